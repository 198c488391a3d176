/*
 * Connects the device_ctr_temp layout to typed fields: up and down image views and labels for
 * name, value and unit. The inflate overloads create the tree and hand it to bind. bind checks the
 * five children in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id it did not find.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceCtrTempBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private DeviceCtrTempBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivUp, @NonNull TextView tvName, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCtrTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCtrTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done by addView so that the
    // returned view is the layout root that bind expects. A true attachToParent with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.device_ctr_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCtrTempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks: iv_down, iv_up, tv_name, tv_unit, tv_value. The first absent one decides
      // the id that is reported.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, otherwise ClassCastException
      // is thrown.
      return new DeviceCtrTempBinding((ConstraintLayout) rootView, ivDown, ivUp, tvName, tvUnit,
          tvValue);
    }
    // Example: if iv_down and iv_up exist but tv_name is absent, id still equals R.id.tv_name.
    // Later ids are never checked, and the message ends with a name such as ...:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
