/*
 * Exposes the pop_up_modify_temp_and_time layout's root LinearLayout and seven required children
 * through final fields. The children are three PickerViews and four TextViews. Control always
 * passes through bind: the inflate overloads only build the view tree and optionally attach it.
 * bind resolves the children one id at a time and stops at the first that is absent. The private
 * constructor receives nine references, with the root passed twice, and does nothing besides
 * storing them. A successfully returned object therefore has every field non-null.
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

import com.dorrodor.widget.PickerView;

public final class PopUpModifyTempAndTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout instance as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PickerView pvPackerMin;

  @NonNull
  public final PickerView pvPackerTempDown;

  /**
   * pvPackerTempUp and pvPackerTempDown are separate pickers with separate ids. Each is checked
   * independently during bind.
   */
  @NonNull
  public final PickerView pvPackerTempUp;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTempDown;

  @NonNull
  public final TextView tvTempUp;

  /**
   * Trusts bind to pass non-null views. It performs no checks itself and cannot be called from
   * outside the class.
   */
  private PopUpModifyTempAndTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull PickerView pvPackerMin,
      @NonNull PickerView pvPackerTempDown, @NonNull PickerView pvPackerTempUp,
      @NonNull TextView tvCancel, @NonNull TextView tvStart, @NonNull TextView tvTempDown,
      @NonNull TextView tvTempUp) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.pvPackerMin = pvPackerMin;
    this.pvPackerTempDown = pvPackerTempDown;
    this.pvPackerTempUp = pvPackerTempUp;
    this.tvCancel = tvCancel;
    this.tvStart = tvStart;
    this.tvTempDown = tvTempDown;
    this.tvTempUp = tvTempUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpModifyTempAndTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Casting the root before the lookups makes a wrong root type surface as ClassCastException,
      // not as a missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.pv_packer_min;
      PickerView pvPackerMin = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerMin == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence: pv_packer_min, pv_packer_temp_down, pv_packer_temp_up,
      // then the four TextViews. The first gap decides which id the exception reports.
      id = R.id.pv_packer_temp_down;
      PickerView pvPackerTempDown = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTempDown == null) {
        break missingId;
      }

      id = R.id.pv_packer_temp_up;
      PickerView pvPackerTempUp = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTempUp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_temp_down;
      TextView tvTempDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDown == null) {
        break missingId;
      }

      id = R.id.tv_temp_up;
      TextView tvTempUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUp == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded. The root appears twice, once as rootView
      // and once as llRoot.
      return new PopUpModifyTempAndTimeBinding((LinearLayout) rootView, llRoot, pvPackerMin,
          pvPackerTempDown, pvPackerTempUp, tvCancel, tvStart, tvTempDown, tvTempUp);
    }
    // id is the last id attempted, which is the one that came back null. For example, a layout
    // missing only tv_temp_up reaches this after six successful lookups and reports tv_temp_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopUpModifyTempAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpModifyTempAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets the inflater apply the root's layout attributes against
    // parent. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.pop_up_modify_temp_and_time, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // The root may already be in parent when bind throws for a missing child.
    return bind(root);
  }
}
