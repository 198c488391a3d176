/*
 * Binds a LinearLayout-rooted layout with eight TextView fields: tv1, tv2, tvCH4, tvCO, current
 * and total gas fields, and current and total water fields. Callers either inflate a fresh tree or
 * pass an existing root to bind, and both paths lead to a chain of id lookups that ends in the
 * private constructor. Any failed lookup aborts construction with an exception naming the missing
 * id, so a returned binding has no null fields.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceMoreHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCH4;

  @NonNull
  public final TextView tvCO;

  @NonNull
  public final TextView tvGasCurrent;

  @NonNull
  public final TextView tvGasTotal;

  @NonNull
  public final TextView tvWaterCurrent;

  @NonNull
  public final TextView tvWaterTotal;

  private ActivityDeviceMoreHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCH4, @NonNull TextView tvCO,
      @NonNull TextView tvGasCurrent, @NonNull TextView tvGasTotal,
      @NonNull TextView tvWaterCurrent, @NonNull TextView tvWaterTotal) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCH4 = tvCH4;
    this.tvCO = tvCO;
    this.tvGasCurrent = tvGasCurrent;
    this.tvGasTotal = tvGasTotal;
    this.tvWaterCurrent = tvWaterCurrent;
    this.tvWaterTotal = tvWaterTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is done separately,
    // and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_more_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names exactly the view that
    // failed. For example, if tv1 and tv2 resolve but tvCH4 does not, the error names tvCH4, and
    // the remaining five views are never searched for.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCH4;
      TextView tvCH4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCH4 == null) {
        break missingId;
      }

      id = R.id.tvCO;
      TextView tvCO = ViewBindings.findChildViewById(rootView, id);
      if (tvCO == null) {
        break missingId;
      }

      id = R.id.tvGasCurrent;
      TextView tvGasCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvGasCurrent == null) {
        break missingId;
      }

      id = R.id.tvGasTotal;
      TextView tvGasTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGasTotal == null) {
        break missingId;
      }

      id = R.id.tvWaterCurrent;
      TextView tvWaterCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterCurrent == null) {
        break missingId;
      }

      id = R.id.tvWaterTotal;
      TextView tvWaterTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTotal == null) {
        break missingId;
      }

      return new ActivityDeviceMoreHistoryBinding((LinearLayout) rootView, tv1, tv2, tvCH4, tvCO,
          tvGasCurrent, tvGasTotal, tvWaterCurrent, tvWaterTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
