/*
 * Binds dialog_select_gear to two PickerView fields, three text views and a plain view called
 * view, all non-null once built. Both inflate paths end in bind, which resolves children in a
 * fixed order and throws naming the first id it cannot find. The root is exposed through getRoot
 * as a ConstraintLayout; nothing else is stored and no field changes after construction.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrodor.widget.PickerView;

import cn.aldevia.vatti.R;

public final class DialogSelectGearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerView pvPackerTime;

  @NonNull
  public final PickerView pvPackerTimeStr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitleStr;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order must match the single call in bind, since several parameters share a type and
   * a swap would still compile.
   */
  private DialogSelectGearBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerView pvPackerTime, @NonNull PickerView pvPackerTimeStr,
      @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull TextView tvTitleStr,
      @NonNull View view) {
    this.rootView = rootView;
    this.pvPackerTime = pvPackerTime;
    this.pvPackerTimeStr = pvPackerTimeStr;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitleStr = tvTitleStr;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGearBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is built detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_gear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGearBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in this order, so with several views missing the error reports pv_packer_time
      // before any later one.
      id = R.id.pv_packer_time;
      PickerView pvPackerTime = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTime == null) {
        break missingId;
      }

      id = R.id.pv_packer_time_str;
      PickerView pvPackerTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title_str;
      TextView tvTitleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStr == null) {
        break missingId;
      }

      // The result is used as a bare View with no cast, so any view type with this id satisfies
      // the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new DialogSelectGearBinding((ConstraintLayout) rootView, pvPackerTime, pvPackerTimeStr,
          tvCancel, tvSure, tvTitleStr, view);
    }
    // After a break, id is the lookup that returned null; getResourceName converts it to a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
