/*
 * Binds a layout whose LinearLayout root holds six TextViews: tv1 and five views numbered tvGear1
 * to tvGear5. inflate builds the tree from R.layout.activity_device_more_nrogjtemomg_agent and
 * hands it to bind. bind resolves the six IDs in order before constructing, so no field is ever
 * left null.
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

public final class ActivityDeviceMoreNrogjtemomgAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGear1;

  @NonNull
  public final TextView tvGear2;

  @NonNull
  public final TextView tvGear3;

  @NonNull
  public final TextView tvGear4;

  @NonNull
  public final TextView tvGear5;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityDeviceMoreNrogjtemomgAgentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tvGear1, @NonNull TextView tvGear2,
      @NonNull TextView tvGear3, @NonNull TextView tvGear4, @NonNull TextView tvGear5) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvGear1 = tvGear1;
    this.tvGear2 = tvGear2;
    this.tvGear3 = tvGear3;
    this.tvGear4 = tvGear4;
    this.tvGear5 = tvGear5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreNrogjtemomgAgentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreNrogjtemomgAgentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding to the parent happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_device_more_nrogjtemomg_agent, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreNrogjtemomgAgentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its ID.
    int id;
    // The gear views are looked up 1 to 5 after tv1. If tv_gear_3 is missing, id is R.id.tv_gear_3
    // at the break, and gears 4 and 5 are not searched.
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_gear_1;
      TextView tvGear1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGear1 == null) {
        break missingId;
      }

      id = R.id.tv_gear_2;
      TextView tvGear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGear2 == null) {
        break missingId;
      }

      id = R.id.tv_gear_3;
      TextView tvGear3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGear3 == null) {
        break missingId;
      }

      id = R.id.tv_gear_4;
      TextView tvGear4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGear4 == null) {
        break missingId;
      }

      id = R.id.tv_gear_5;
      TextView tvGear5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGear5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new ActivityDeviceMoreNrogjtemomgAgentBinding((LinearLayout) rootView, tv1, tvGear1,
          tvGear2, tvGear3, tvGear4, tvGear5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
