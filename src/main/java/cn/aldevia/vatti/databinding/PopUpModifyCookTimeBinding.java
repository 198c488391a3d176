/*
 * Wraps the pop_up_modify_cook_time layout, rooted in a LinearLayout, behind final typed fields.
 * The layout holds two PickerViews, pvPackerHour and pvPackerMinute, beside several TextViews.
 * inflate builds the view tree and hands it to bind. bind casts the root, resolves five children
 * in order and calls the private constructor, so the object is only ever created with every view
 * present. bind may also be called directly on a view tree inflated elsewhere, provided its root
 * is a LinearLayout carrying the same child ids.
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

public final class PopUpModifyCookTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind supplies the root for both.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView packerApm;

  @NonNull
  public final PickerView pvPackerHour;

  @NonNull
  public final PickerView pvPackerMinute;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStart;

  private PopUpModifyCookTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView packerApm, @NonNull PickerView pvPackerHour,
      @NonNull PickerView pvPackerMinute, @NonNull TextView tvCancel, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.packerApm = packerApm;
    this.pvPackerHour = pvPackerHour;
    this.pvPackerMinute = pvPackerMinute;
    this.tvCancel = tvCancel;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view that was given to bind.
    return rootView;
  }

  @NonNull
  public static PopUpModifyCookTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes first in the block. A non-LinearLayout root fails with ClassCastException
      // before any id is checked, and the missing-view message is never built.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.packer_apm;
      TextView packerApm = ViewBindings.findChildViewById(rootView, id);
      if (packerApm == null) {
        break missingId;
      }

      // The hour picker is resolved before the minute picker. When both are absent, the error
      // names pv_packer_hour.
      id = R.id.pv_packer_hour;
      PickerView pvPackerHour = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerHour == null) {
        break missingId;
      }

      id = R.id.pv_packer_minute;
      PickerView pvPackerMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerMinute == null) {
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

      // rootView is cast a second time for the constructor. It is the same object already held in
      // llRoot.
      return new PopUpModifyCookTimeBinding((LinearLayout) rootView, llRoot, packerApm, pvPackerHour,
          pvPackerMinute, tvCancel, tvStart);
    }
    // Reached only through a break. Here id still holds the id whose lookup returned null, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopUpModifyCookTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root that is unattached and has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpModifyCookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: false is passed and the root is added manually just
    // below. This keeps the return value the inflated root itself.
    View root = inflater.inflate(R.layout.pop_up_modify_cook_time, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    // A bind failure here happens after the root has already been added to parent.
    return bind(root);
  }
}
