/*
 * Binds the fourteen child views of the activity_scenes_system_v5 layout, together with its
 * ConstraintLayout root, to typed fields. inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up each child by id in a fixed order and passes the found views to
 * the private constructor. The first lookup that returns null breaks out of the labeled block, and
 * the remembered id is reported by resource name in a NullPointerException. Lookups are typed
 * through generic inference, so an id that matches a view of another class fails with
 * ClassCastException at the assignment rather than being stored.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.VcooSwitchView;

public final class ActivityScenesSystemV5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHaveData;

  @NonNull
  public final ConstraintLayout clTvCondition;

  @NonNull
  public final ConstraintLayout clTvResponse;

  /**
   * Named after its layout id as it stands; like the other three ConstraintLayout fields, it is a
   * child of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final RecyclerView rvDeviceAction;

  /**
   * One of two lists bound here; rvDeviceAction is the other, and each has its own id.
   */
  @NonNull
  public final RecyclerView rvDeviceCondition;

  /**
   * A custom widget class; the layout element carrying this id must be a VcooSwitchView or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final VcooSwitchView sbCheck;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView tvActivationConditionStr;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResponseHint;

  @NonNull
  public final TextView tvResponseHint2;

  @NonNull
  public final TextView tvTakeActionStr;

  @NonNull
  public final TextView tvTriggerTip;

  /**
   * Private and reached only from bind. It takes fifteen positional arguments, several of the same
   * type, so the argument order must match this parameter list exactly.
   */
  private ActivityScenesSystemV5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHaveData, @NonNull ConstraintLayout clTvCondition,
      @NonNull ConstraintLayout clTvResponse, @NonNull ConstraintLayout constraintLayout6,
      @NonNull RecyclerView rvDeviceAction, @NonNull RecyclerView rvDeviceCondition,
      @NonNull VcooSwitchView sbCheck, @NonNull SwipeRefreshLayout srlMain,
      @NonNull TextView tvActivationConditionStr, @NonNull TextView tvHint,
      @NonNull TextView tvResponseHint, @NonNull TextView tvResponseHint2,
      @NonNull TextView tvTakeActionStr, @NonNull TextView tvTriggerTip) {
    this.rootView = rootView;
    this.clHaveData = clHaveData;
    this.clTvCondition = clTvCondition;
    this.clTvResponse = clTvResponse;
    this.constraintLayout6 = constraintLayout6;
    this.rvDeviceAction = rvDeviceAction;
    this.rvDeviceCondition = rvDeviceCondition;
    this.sbCheck = sbCheck;
    this.srlMain = srlMain;
    this.tvActivationConditionStr = tvActivationConditionStr;
    this.tvHint = tvHint;
    this.tvResponseHint = tvResponseHint;
    this.tvResponseHint2 = tvResponseHint2;
    this.tvTakeActionStr = tvTakeActionStr;
    this.tvTriggerTip = tvTriggerTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenesSystemV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root carries no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenesSystemV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and attaching is done by hand
    // below. The View handed to bind is therefore always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_scenes_system_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenesSystemV5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id still set to the view just searched. If tvHint is
    // missing, for instance, the message names tvHint, and the five views after it are never
    // looked up.
    missingId: {
      id = R.id.clHaveData;
      ConstraintLayout clHaveData = ViewBindings.findChildViewById(rootView, id);
      if (clHaveData == null) {
        break missingId;
      }

      id = R.id.clTvCondition;
      ConstraintLayout clTvCondition = ViewBindings.findChildViewById(rootView, id);
      if (clTvCondition == null) {
        break missingId;
      }

      id = R.id.clTvResponse;
      ConstraintLayout clTvResponse = ViewBindings.findChildViewById(rootView, id);
      if (clTvResponse == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.rvDeviceAction;
      RecyclerView rvDeviceAction = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceAction == null) {
        break missingId;
      }

      id = R.id.rvDeviceCondition;
      RecyclerView rvDeviceCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceCondition == null) {
        break missingId;
      }

      id = R.id.sbCheck;
      // findChildViewById is generic, so the cast to VcooSwitchView happens at this assignment. A
      // view of another class under this id raises ClassCastException instead of reaching the null
      // check.
      VcooSwitchView sbCheck = ViewBindings.findChildViewById(rootView, id);
      if (sbCheck == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SwipeRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tvActivationConditionStr;
      TextView tvActivationConditionStr = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationConditionStr == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvResponseHint;
      TextView tvResponseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseHint == null) {
        break missingId;
      }

      id = R.id.tvResponseHint2;
      TextView tvResponseHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseHint2 == null) {
        break missingId;
      }

      id = R.id.tvTakeActionStr;
      TextView tvTakeActionStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeActionStr == null) {
        break missingId;
      }

      id = R.id.tvTriggerTip;
      TextView tvTriggerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerTip == null) {
        break missingId;
      }

      // Arguments are positional, and five are TextViews. Swapping two of them would still compile
      // but would store each TextView in the other's field, so this order must follow the
      // constructor's parameter list.
      return new ActivityScenesSystemV5Binding((ConstraintLayout) rootView, clHaveData,
          clTvCondition, clTvResponse, constraintLayout6, rvDeviceAction, rvDeviceCondition,
          sbCheck, srlMain, tvActivationConditionStr, tvHint, tvResponseHint, tvResponseHint2,
          tvTakeActionStr, tvTriggerTip);
    }
    // Runs only after a break; a successful bind has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
