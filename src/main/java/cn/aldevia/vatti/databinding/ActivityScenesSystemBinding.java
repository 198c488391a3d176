/*
 * Binds a layout with a ConstraintLayout root, two RecyclerViews (rvDeviceAction,
 * rvDeviceCondition) and five TextViews to final fields. bind checks the seven ids in a fixed
 * order, recording each in id before its lookup so that a failure can be reported by name. It
 * builds the holder only when all seven are found. The inflate overloads just create the tree and
 * delegate to bind.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityScenesSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDeviceAction;

  @NonNull
  public final RecyclerView rvDeviceCondition;

  @NonNull
  public final TextView tvActivationConditionStr;

  @NonNull
  public final TextView tvCreateScene;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTakeActionStr;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so a holder can only come from bind, which has already confirmed every argument is
   * non-null.
   */
  private ActivityScenesSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDeviceAction, @NonNull RecyclerView rvDeviceCondition,
      @NonNull TextView tvActivationConditionStr, @NonNull TextView tvCreateScene,
      @NonNull TextView tvDelete, @NonNull TextView tvTakeActionStr, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.rvDeviceAction = rvDeviceAction;
    this.rvDeviceCondition = rvDeviceCondition;
    this.tvActivationConditionStr = tvActivationConditionStr;
    this.tvCreateScene = tvCreateScene;
    this.tvDelete = tvDelete;
    this.tvTakeActionStr = tvTakeActionStr;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenesSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenesSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own top view rather than parent.
    // Attaching, when requested, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scenes_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenesSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id is reported when several views
      // are missing.
      id = R.id.rv_deviceAction;
      RecyclerView rvDeviceAction = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceAction == null) {
        break missingId;
      }

      id = R.id.rv_deviceCondition;
      RecyclerView rvDeviceCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceCondition == null) {
        break missingId;
      }

      id = R.id.tv_activationConditionStr;
      TextView tvActivationConditionStr = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationConditionStr == null) {
        break missingId;
      }

      id = R.id.tv_createScene;
      TextView tvCreateScene = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateScene == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_takeActionStr;
      TextView tvTakeActionStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeActionStr == null) {
        break missingId;
      }

      // Example: if only tv_takeActionStr were missing, the first five lookups succeed and id is
      // R.id.tv_takeActionStr at the break. This tvTip lookup never runs.
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type raises ClassCastException
      // here, not the missing-view exception.
      return new ActivityScenesSystemBinding((ConstraintLayout) rootView, rvDeviceAction,
          rvDeviceCondition, tvActivationConditionStr, tvCreateScene, tvDelete, tvTakeActionStr,
          tvTip);
    }
    // The id is converted to its package:type/name string so the exception names the absent view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
