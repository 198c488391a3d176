/*
 * Binds the activity_device_message layout: a ConstraintLayout root holding a RecyclerView and an
 * included title bar. The title bar is exposed as a nested LayoutSimpleTitleBarBinding rather than
 * a raw view. bind finds both children by id, wraps the title bar view through
 * LayoutSimpleTitleBarBinding.bind, and throws naming the first missing id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFamily;

  /**
   * Holds a binding, not a view, so the title bar's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  private ActivityDeviceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFamily, @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.rvFamily = rvFamily;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a call with attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_device_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvFamily;
      RecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.vTopBar;
      // Found as a plain View because it is only handed on to the nested binding's bind below.
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      // Runs only once vTopBar is known to be non-null; any exception from the nested bind
      // propagates out before this object is built.
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      return new ActivityDeviceMessageBinding((ConstraintLayout) rootView, rvFamily,
          binding_vTopBar);
    }
    // id holds rvFamily or vTopBar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
