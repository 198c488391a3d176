/*
 * Holds typed references to the views of the activity_scenes_system_v3 layout, filled in once and
 * never reassigned. inflate turns that layout into a view tree and passes the root to bind; bind
 * can also be called on a root inflated elsewhere. bind looks up twenty-two ids beneath the root
 * one after another and builds the instance only if none is missing; otherwise it throws with the
 * name of the first missing id. getRoot returns the ConstraintLayout root that contains all of
 * these views.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.suke.widget.SwitchButton;

public final class ActivityScenesSystemV3Binding implements ViewBinding {
  /**
   * The root given to bind after its cast to ConstraintLayout; it is private, with getRoot as its
   * only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and non-null in any instance, because the constructor is reached
   * only after bind has checked each one.
   */
  @NonNull
  public final ConstraintLayout clHaveData;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clScenesSwitch;

  @NonNull
  public final ConstraintLayout clTvCondition;

  @NonNull
  public final ConstraintLayout clTvResponse;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  /**
   * llNoEnoughData is looked up as a LinearLayout; a layout that put another view type under this
   * id would make bind throw ClassCastException at that assignment instead of the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout llNoEnoughData;

  @NonNull
  public final RecyclerView rvDeviceAction;

  @NonNull
  public final RecyclerView rvDeviceCondition;

  @NonNull
  public final RecyclerView rvNoEnoughDataVirtual;

  @NonNull
  public final RecyclerView rvVirtual;

  @NonNull
  public final SwitchButton sbCheck;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvActivationConditionStr;

  @NonNull
  public final TextView tvNoEnoughDataHint;

  @NonNull
  public final TextView tvResponseHint;

  @NonNull
  public final TextView tvTakeActionStr;

  @NonNull
  public final TextView tvTriggerTip;

  /**
   * Private, so bind is the only producer; its twenty-two view arguments follow the order of the
   * call at the end of bind, and several share a type, so a reordering would compile but put views
   * into the wrong fields.
   */
  private ActivityScenesSystemV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHaveData, @NonNull ConstraintLayout clNoData,
      @NonNull ConstraintLayout clScenesSwitch, @NonNull ConstraintLayout clTvCondition,
      @NonNull ConstraintLayout clTvResponse, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ImageView imageView10, @NonNull ImageView imageView9,
      @NonNull LinearLayout llNoEnoughData, @NonNull RecyclerView rvDeviceAction,
      @NonNull RecyclerView rvDeviceCondition, @NonNull RecyclerView rvNoEnoughDataVirtual,
      @NonNull RecyclerView rvVirtual, @NonNull SwitchButton sbCheck,
      @NonNull SwipeRefreshLayout srlMain, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView tvActivationConditionStr,
      @NonNull TextView tvNoEnoughDataHint, @NonNull TextView tvResponseHint,
      @NonNull TextView tvTakeActionStr, @NonNull TextView tvTriggerTip) {
    this.rootView = rootView;
    this.clHaveData = clHaveData;
    this.clNoData = clNoData;
    this.clScenesSwitch = clScenesSwitch;
    this.clTvCondition = clTvCondition;
    this.clTvResponse = clTvResponse;
    this.constraintLayout5 = constraintLayout5;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.llNoEnoughData = llNoEnoughData;
    this.rvDeviceAction = rvDeviceAction;
    this.rvDeviceCondition = rvDeviceCondition;
    this.rvNoEnoughDataVirtual = rvNoEnoughDataVirtual;
    this.rvVirtual = rvVirtual;
    this.sbCheck = sbCheck;
    this.srlMain = srlMain;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.tvActivationConditionStr = tvActivationConditionStr;
    this.tvNoEnoughDataHint = tvNoEnoughDataHint;
    this.tvResponseHint = tvResponseHint;
    this.tvTakeActionStr = tvTakeActionStr;
    this.tvTriggerTip = tvTriggerTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout root is what the caller attaches, since every public field is a view
    // inside it.
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent supplies layout params and the root stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityScenesSystemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenesSystemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when a parent
    // is given, which bind needs; attaching, if asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_scenes_system_v3, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it; the add
    // happens before bind, so a failing bind leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenesSystemV3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id, then breaks out of the labeled block on a null result; the
    // code after the block therefore sees the id of the first view not found, and it never runs
    // when all are found because the block ends in a return.
    missingId: {
      id = R.id.clHaveData;
      ConstraintLayout clHaveData = ViewBindings.findChildViewById(rootView, id);
      if (clHaveData == null) {
        break missingId;
      }

      id = R.id.clNoData;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.clScenesSwitch;
      ConstraintLayout clScenesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clScenesSwitch == null) {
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

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // The resource id is ll_no_enough_data while the field is llNoEnoughData; the error after
      // the block uses the resource name, so a missing view here is reported as
      // id/ll_no_enough_data.
      id = R.id.ll_no_enough_data;
      LinearLayout llNoEnoughData = ViewBindings.findChildViewById(rootView, id);
      if (llNoEnoughData == null) {
        break missingId;
      }

      id = R.id.rv_device_action;
      RecyclerView rvDeviceAction = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceAction == null) {
        break missingId;
      }

      id = R.id.rv_device_condition;
      RecyclerView rvDeviceCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceCondition == null) {
        break missingId;
      }

      id = R.id.rv_no_enough_data_virtual;
      RecyclerView rvNoEnoughDataVirtual = ViewBindings.findChildViewById(rootView, id);
      if (rvNoEnoughDataVirtual == null) {
        break missingId;
      }

      id = R.id.rvVirtual;
      RecyclerView rvVirtual = ViewBindings.findChildViewById(rootView, id);
      if (rvVirtual == null) {
        break missingId;
      }

      id = R.id.sbCheck;
      SwitchButton sbCheck = ViewBindings.findChildViewById(rootView, id);
      if (sbCheck == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SwipeRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tvActivationConditionStr;
      TextView tvActivationConditionStr = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationConditionStr == null) {
        break missingId;
      }

      id = R.id.tv_no_enough_data_hint;
      TextView tvNoEnoughDataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEnoughDataHint == null) {
        break missingId;
      }

      id = R.id.tvResponseHint;
      TextView tvResponseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseHint == null) {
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

      // Only reached after all twenty-two lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityScenesSystemV3Binding((ConstraintLayout) rootView, clHaveData, clNoData,
          clScenesSwitch, clTvCondition, clTvResponse, constraintLayout5, imageView10, imageView9,
          llNoEnoughData, rvDeviceAction, rvDeviceCondition, rvNoEnoughDataVirtual, rvVirtual,
          sbCheck, srlMain, textView18, textView19, tvActivationConditionStr, tvNoEnoughDataHint,
          tvResponseHint, tvTakeActionStr, tvTriggerTip);
    }
    // The id left over from the break is turned into its full resource name; for example, a
    // missing tvTriggerTip yields a message ending in id/tvTriggerTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
