/*
 * Binds the dialog_select_start_time layout to typed fields. inflate parses the layout and calls
 * bind, which finds three PickerView wheels, cancel and confirm texts, a title and a plain view by
 * ID and stores them in final fields. Any missing child ends binding with a NullPointerException
 * naming that ID.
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

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class DialogSelectStartTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerView pvPacker1;

  @NonNull
  public final PickerView pvPacker2;

  @NonNull
  public final PickerView pvPacker3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitleStr;

  @NonNull
  public final View view;

  /**
   * Private; bind calls it only once all seven lookups succeed, so every field is non-null.
   */
  private DialogSelectStartTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerView pvPacker1, @NonNull PickerView pvPacker2, @NonNull PickerView pvPacker3,
      @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull TextView tvTitleStr,
      @NonNull View view) {
    this.rootView = rootView;
    this.pvPacker1 = pvPacker1;
    this.pvPacker2 = pvPacker2;
    this.pvPacker3 = pvPacker3;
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
  public static DialogSelectStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_select_start_time, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStartTimeBinding bind(@NonNull View rootView) {
    // Set before every lookup so the throw at the end names the first ID not found; for example,
    // if the three pickers and tv_cancel are found but tv_sure is not, the message names tv_sure.
    int id;
    missingId: {
      id = R.id.pv_packer_1;
      PickerView pvPacker1 = ViewBindings.findChildViewById(rootView, id);
      if (pvPacker1 == null) {
        break missingId;
      }

      id = R.id.pv_packer_2;
      PickerView pvPacker2 = ViewBindings.findChildViewById(rootView, id);
      if (pvPacker2 == null) {
        break missingId;
      }

      id = R.id.pv_packer_3;
      PickerView pvPacker3 = ViewBindings.findChildViewById(rootView, id);
      if (pvPacker3 == null) {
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

      id = R.id.tvTitleStr;
      TextView tvTitleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStr == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout rooted in another type fails here with
      // ClassCastException.
      return new DialogSelectStartTimeBinding((ConstraintLayout) rootView, pvPacker1, pvPacker2,
          pvPacker3, tvCancel, tvSure, tvTitleStr, view);
    }
    // Builds the message from the full resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
