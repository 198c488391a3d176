/*
 * Binds the activity_device_add_select layout, whose root is a LinearLayout, to two typed fields:
 * the RecyclerView rv and a nested title bar binding. inflate creates the views and hands the root
 * to bind. bind checks both children and builds the object only if both are present.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceAddSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  private ActivityDeviceAddSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAddSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the call returns the layout root itself and not the parent,
    // and bind relies on that root.
    View root = inflater.inflate(R.layout.activity_device_add_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddSelectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // A missing rv has already been reported by this point, so this check only catches a layout
      // that has the list but no title bar.
      id = R.id.v_top_bar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // The root is cast to LinearLayout, so a layout whose root changes type fails here with a
      // ClassCastException.
      return new ActivityDeviceAddSelectBinding((LinearLayout) rootView, rv, binding_vTopBar);
    }
    // Only a break reaches this line, and id then names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
