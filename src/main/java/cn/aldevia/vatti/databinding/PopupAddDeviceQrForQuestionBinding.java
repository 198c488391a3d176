/*
 * Wraps the popup_add_device_qr_for_question layout, rooted in a LinearLayout, in an object
 * holding that root and five required children by type. inflate produces the view tree and calls
 * bind. bind resolves the children by id and passes them to the private constructor, which only
 * stores them. In this binding the root cast sits between two lookups: llMode is found first, then
 * the root is cast to LinearLayout and stored as rlRoot. The result is that a missing ll_mode is
 * reported before a wrong root type would be noticed.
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

public final class PopupAddDeviceQrForQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMode;

  /**
   * The same LinearLayout as rootView, available under a separate public name.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared only as View, so nothing widget-specific is available without a cast.
   */
  @NonNull
  public final View view;

  private PopupAddDeviceQrForQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMode, @NonNull LinearLayout rlRoot, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.llMode = llMode;
    this.rlRoot = rlRoot;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddDeviceQrForQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // ll_mode is looked up before the root is cast. Its absence reports a missing view even if
      // the root is also the wrong type.
      id = R.id.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      // The cast runs after llMode is found. A non-LinearLayout root then throws
      // ClassCastException, and the remaining four ids are never looked up.
      LinearLayout rlRoot = (LinearLayout) rootView;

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view is the final lookup. When it returns null, the exception names view even though every
      // other child was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice here, filling rootView and rlRoot with the same object.
      return new PopupAddDeviceQrForQuestionBinding((LinearLayout) rootView, llMode, rlRoot,
          tvCancel, tvSure, tvTitle, view);
    }
    // Only reachable through a break. id at this point is the id whose lookup returned null, and
    // getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopupAddDeviceQrForQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Both parent and attachment are off, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddDeviceQrForQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here, so parent only informs the root's layout params. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_add_device_qr_for_question, parent, false);
    if (attachToParent) {
      // Calls parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // Binding happens after the optional attach. If bind throws, the root remains in parent.
    return bind(root);
  }
}
