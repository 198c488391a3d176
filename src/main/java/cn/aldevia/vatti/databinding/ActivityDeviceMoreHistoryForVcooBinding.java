/*
 * Binds the activity_device_more_history_for_vcoo layout, whose root is a LinearLayout, and
 * exposes one ConstraintLayout, three LinearLayouts and ten TextViews. Creation goes from inflate
 * to bind to the private constructor, or from bind alone for a tree inflated elsewhere. bind
 * checks fourteen IDs in declaration order and stops at the first absent one. As a result, no
 * instance exists unless every field can be filled. The fields are final, so the binding keeps the
 * views it was built with.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceMoreHistoryForVcooBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * ll_bar, ll_ch4 and ll_co are bound as LinearLayout. If the layout gave any of them another
   * view type, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llCh4;

  @NonNull
  public final LinearLayout llCo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvCH4;

  @NonNull
  public final TextView tvCO;

  @NonNull
  public final TextView tvGasCurrent;

  @NonNull
  public final TextView tvGasTotal;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvWaterCurrent;

  @NonNull
  public final TextView tvWaterTotal;

  /**
   * The argument order must match the call in bind. Most parameters share the TextView type, so a
   * swap would still compile but store the wrong view in a field.
   */
  private ActivityDeviceMoreHistoryForVcooBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull LinearLayout llBar, @NonNull LinearLayout llCh4,
      @NonNull LinearLayout llCo, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBar, @NonNull TextView tvCH4, @NonNull TextView tvCO,
      @NonNull TextView tvGasCurrent, @NonNull TextView tvGasTotal, @NonNull TextView tvHint,
      @NonNull TextView tvWaterCurrent, @NonNull TextView tvWaterTotal) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.llBar = llBar;
    this.llCh4 = llCh4;
    this.llCo = llCo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBar = tvBar;
    this.tvCH4 = tvCH4;
    this.tvCO = tvCO;
    this.tvGasCurrent = tvGasCurrent;
    this.tvGasTotal = tvGasTotal;
    this.tvHint = tvHint;
    this.tvWaterCurrent = tvWaterCurrent;
    this.tvWaterTotal = tvWaterTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreHistoryForVcooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreHistoryForVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params. addView follows when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_more_history_for_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreHistoryForVcooBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ID spellings are mixed (clTop, tv_CH4, tv_gas_current). Each must match the layout
      // exactly, including case, or the lookup returns null and bind throws.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_ch4;
      LinearLayout llCh4 = ViewBindings.findChildViewById(rootView, id);
      if (llCh4 == null) {
        break missingId;
      }

      id = R.id.ll_co;
      LinearLayout llCo = ViewBindings.findChildViewById(rootView, id);
      if (llCo == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_CH4;
      TextView tvCH4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCH4 == null) {
        break missingId;
      }

      id = R.id.tv_CO;
      TextView tvCO = ViewBindings.findChildViewById(rootView, id);
      if (tvCO == null) {
        break missingId;
      }

      id = R.id.tv_gas_current;
      TextView tvGasCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvGasCurrent == null) {
        break missingId;
      }

      id = R.id.tv_gas_total;
      TextView tvGasTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGasTotal == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_water_current;
      TextView tvWaterCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterCurrent == null) {
        break missingId;
      }

      // This is the last lookup. Because bind stops at the first gap, a layout missing several
      // views reports them one per failed bind, in this order.
      id = R.id.tv_water_total;
      TextView tvWaterTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTotal == null) {
        break missingId;
      }

      // This line is reached only after all fourteen lookups return non-null. The cast requires a
      // LinearLayout root.
      return new ActivityDeviceMoreHistoryForVcooBinding((LinearLayout) rootView, clTop, llBar,
          llCh4, llCo, tv1, tv2, tvBar, tvCH4, tvCO, tvGasCurrent, tvGasTotal, tvHint,
          tvWaterCurrent, tvWaterTotal);
    }
    // The message is built from the resource name of the first missing ID, the one id held when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
