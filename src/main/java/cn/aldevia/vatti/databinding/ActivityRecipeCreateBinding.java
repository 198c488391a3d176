/*
 * Binds the activity_recipe_create layout: two text-entry fields, two images, two plain Views,
 * five RecyclerViews and twenty-one TextViews, all under a LinearLayout root. Both inflate
 * overloads end in bind. bind resolves every id in a fixed order and builds an instance only when
 * all 32 are present; otherwise it throws a NullPointerException naming the first absent id. The
 * private constructor is reached only from bind, so every instance carries a non-null reference in
 * each field. This class sets no adapters or listeners; the caller wires those after binding.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

public final class ActivityRecipeCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSummary;

  /**
   * Typed as the app's own LoginEditText, so the layout must declare that class, or a subclass,
   * under edit_tips_data.
   */
  @NonNull
  public final LoginEditText editTipsData;

  @NonNull
  public final ImageView ivRecipeHead;

  @NonNull
  public final ImageView ivTipsHead;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  /**
   * This class sets no adapter on any of the five RecyclerViews; rows appear only once the caller
   * attaches one.
   */
  @NonNull
  public final RecyclerView rvFoot;

  @NonNull
  public final RecyclerView rvFootDefault;

  @NonNull
  public final RecyclerView rvReady;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvAddRecipeNameHint;

  @NonNull
  public final TextView tvFoodHint;

  @NonNull
  public final TextView tvFootAdd;

  @NonNull
  public final TextView tvFootChange;

  @NonNull
  public final TextView tvFootDefaultHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvReadyAdd;

  @NonNull
  public final TextView tvReadyChange;

  @NonNull
  public final TextView tvReadyHint;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSelectTool;

  @NonNull
  public final TextView tvSelectWay;

  @NonNull
  public final TextView tvStepAdd;

  @NonNull
  public final TextView tvStepChange;

  @NonNull
  public final TextView tvStepHint;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTipsHint;

  @NonNull
  public final TextView tvToolHint;

  @NonNull
  public final TextView tvWayHint;

  private ActivityRecipeCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSummary, @NonNull LoginEditText editTipsData,
      @NonNull ImageView ivRecipeHead, @NonNull ImageView ivTipsHead, @NonNull View line0,
      @NonNull View line1, @NonNull RecyclerView rvFoot, @NonNull RecyclerView rvFootDefault,
      @NonNull RecyclerView rvReady, @NonNull RecyclerView rvStep, @NonNull RecyclerView rvTags,
      @NonNull TextView tvAddRecipeNameHint, @NonNull TextView tvFoodHint,
      @NonNull TextView tvFootAdd, @NonNull TextView tvFootChange,
      @NonNull TextView tvFootDefaultHint, @NonNull TextView tvHint1, @NonNull TextView tvReadyAdd,
      @NonNull TextView tvReadyChange, @NonNull TextView tvReadyHint, @NonNull TextView tvRelease,
      @NonNull TextView tvSelectTime, @NonNull TextView tvSelectTool, @NonNull TextView tvSelectWay,
      @NonNull TextView tvStepAdd, @NonNull TextView tvStepChange, @NonNull TextView tvStepHint,
      @NonNull TextView tvTag, @NonNull TextView tvTimeHint, @NonNull TextView tvTipsHint,
      @NonNull TextView tvToolHint, @NonNull TextView tvWayHint) {
    this.rootView = rootView;
    this.editSummary = editSummary;
    this.editTipsData = editTipsData;
    this.ivRecipeHead = ivRecipeHead;
    this.ivTipsHead = ivTipsHead;
    this.line0 = line0;
    this.line1 = line1;
    this.rvFoot = rvFoot;
    this.rvFootDefault = rvFootDefault;
    this.rvReady = rvReady;
    this.rvStep = rvStep;
    this.rvTags = rvTags;
    this.tvAddRecipeNameHint = tvAddRecipeNameHint;
    this.tvFoodHint = tvFoodHint;
    this.tvFootAdd = tvFootAdd;
    this.tvFootChange = tvFootChange;
    this.tvFootDefaultHint = tvFootDefaultHint;
    this.tvHint1 = tvHint1;
    this.tvReadyAdd = tvReadyAdd;
    this.tvReadyChange = tvReadyChange;
    this.tvReadyHint = tvReadyHint;
    this.tvRelease = tvRelease;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectTool = tvSelectTool;
    this.tvSelectWay = tvSelectWay;
    this.tvStepAdd = tvStepAdd;
    this.tvStepChange = tvStepChange;
    this.tvStepHint = tvStepHint;
    this.tvTag = tvTag;
    this.tvTimeHint = tvTimeHint;
    this.tvTipsHint = tvTipsHint;
    this.tvToolHint = tvToolHint;
    this.tvWayHint = tvWayHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's top-level layout_ attributes have no parent to build params
    // from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent only supplies
    // layout params, and root stays the layout's own top view rather than becoming the parent.
    View root = inflater.inflate(R.layout.activity_recipe_create, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if edit_summary and edit_tips_data resolve but iv_recipe_head does not, id still
    // holds R.id.iv_recipe_head when the break runs, and the 29 lookups after it never happen.
    missingId: {
      id = R.id.edit_summary;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when no view carries the id, which is the only case that triggers
      // the break.
      EditText editSummary = ViewBindings.findChildViewById(rootView, id);
      if (editSummary == null) {
        break missingId;
      }

      id = R.id.edit_tips_data;
      // The result is typed generically, so a plain EditText under edit_tips_data throws
      // ClassCastException on this assignment, not the missing-view NullPointerException.
      LoginEditText editTipsData = ViewBindings.findChildViewById(rootView, id);
      if (editTipsData == null) {
        break missingId;
      }

      id = R.id.iv_recipe_head;
      ImageView ivRecipeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeHead == null) {
        break missingId;
      }

      id = R.id.iv_tips_head;
      ImageView ivTipsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsHead == null) {
        break missingId;
      }

      id = R.id.line0;
      // line0 and line1 are bound as plain View, so any view class under these ids is accepted.
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rv_foot;
      // If the tree holds two views with this id, the search returns the first one it meets, and
      // the other stays unbound.
      RecyclerView rvFoot = ViewBindings.findChildViewById(rootView, id);
      if (rvFoot == null) {
        break missingId;
      }

      id = R.id.rv_foot_default;
      RecyclerView rvFootDefault = ViewBindings.findChildViewById(rootView, id);
      if (rvFootDefault == null) {
        break missingId;
      }

      id = R.id.rv_ready;
      RecyclerView rvReady = ViewBindings.findChildViewById(rootView, id);
      if (rvReady == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_add_recipe_name_hint;
      TextView tvAddRecipeNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecipeNameHint == null) {
        break missingId;
      }

      id = R.id.tv_food_hint;
      TextView tvFoodHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodHint == null) {
        break missingId;
      }

      id = R.id.tv_foot_add;
      TextView tvFootAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFootAdd == null) {
        break missingId;
      }

      id = R.id.tv_foot_change;
      TextView tvFootChange = ViewBindings.findChildViewById(rootView, id);
      if (tvFootChange == null) {
        break missingId;
      }

      id = R.id.tv_foot_default_hint;
      TextView tvFootDefaultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFootDefaultHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_ready_add;
      TextView tvReadyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyAdd == null) {
        break missingId;
      }

      id = R.id.tv_ready_change;
      TextView tvReadyChange = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyChange == null) {
        break missingId;
      }

      id = R.id.tv_ready_hint;
      TextView tvReadyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyHint == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_select_tool;
      TextView tvSelectTool = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTool == null) {
        break missingId;
      }

      id = R.id.tv_select_way;
      TextView tvSelectWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWay == null) {
        break missingId;
      }

      id = R.id.tv_step_add;
      TextView tvStepAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvStepAdd == null) {
        break missingId;
      }

      id = R.id.tv_step_change;
      TextView tvStepChange = ViewBindings.findChildViewById(rootView, id);
      if (tvStepChange == null) {
        break missingId;
      }

      // R.id.tv_step_hint is the same number the cooking binding looks up. The search is confined
      // to the given rootView, so each binding finds the copy in its own tree.
      id = R.id.tv_step_hint;
      TextView tvStepHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHint == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_tips_hint;
      TextView tvTipsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsHint == null) {
        break missingId;
      }

      id = R.id.tv_tool_hint;
      TextView tvToolHint = ViewBindings.findChildViewById(rootView, id);
      if (tvToolHint == null) {
        break missingId;
      }

      id = R.id.tv_way_hint;
      TextView tvWayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWayHint == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast then throws ClassCastException if the
      // layout's top view is not a LinearLayout, so changing the root element's type means
      // changing this cast and the field type together.
      return new ActivityRecipeCreateBinding((LinearLayout) rootView, editSummary, editTipsData,
          ivRecipeHead, ivTipsHead, line0, line1, rvFoot, rvFootDefault, rvReady, rvStep, rvTags,
          tvAddRecipeNameHint, tvFoodHint, tvFootAdd, tvFootChange, tvFootDefaultHint, tvHint1,
          tvReadyAdd, tvReadyChange, tvReadyHint, tvRelease, tvSelectTime, tvSelectTool,
          tvSelectWay, tvStepAdd, tvStepChange, tvStepHint, tvTag, tvTimeHint, tvTipsHint,
          tvToolHint, tvWayHint);
    }
    // getResourceName gives the package:id/name form of the failing id, e.g. ending in
    // id/iv_recipe_head for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that name, so the first absent id
    // in lookup order is the only one reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
