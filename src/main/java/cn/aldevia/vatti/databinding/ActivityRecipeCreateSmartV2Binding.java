/*
 * Holds typed references to the views of the activity_recipe_create_smart_v2 layout, so callers
 * avoid repeated id lookups. A caller can inflate the layout through either inflate method, and
 * both end in bind, or it can hand an already inflated root straight to bind. bind resolves each
 * required child view in a fixed order and stops at the first one that is absent, throwing with
 * that view's resource name. Only when every lookup succeeds does bind call the private
 * constructor, so each public field of a built instance is non-null. The root must be a
 * LinearLayout, and getRoot returns that same view.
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

import com.dorrodor.widget.ShapeView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityRecipeCreateSmartV2Binding implements ViewBinding {
  /**
   * The layout's top-level view: bind casts the view it receives to LinearLayout and stores it
   * here, and getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAddRecipeName;

  @NonNull
  public final EditText editSummary;

  @NonNull
  public final LoginEditText editTipsData;

  @NonNull
  public final ImageView ivRecipeHead;

  @NonNull
  public final ImageView ivTipsHead;

  @NonNull
  public final TextView line;

  @NonNull
  public final View line0;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvFoot;

  @NonNull
  public final RecyclerView rvReady;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ShapeView spvTab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFoodHint;

  @NonNull
  public final TextView tvFootAdd;

  @NonNull
  public final TextView tvFootChange;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPublication;

  @NonNull
  public final TextView tvReadyAdd;

  @NonNull
  public final TextView tvReadyChange;

  @NonNull
  public final TextView tvReadyHint;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStepAdd;

  @NonNull
  public final TextView tvStepChange;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTipsHint;

  /**
   * Stores each argument as given without checking it; bind is its only caller, and bind passes
   * views only after every lookup has returned one.
   */
  private ActivityRecipeCreateSmartV2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText editAddRecipeName, @NonNull EditText editSummary,
      @NonNull LoginEditText editTipsData, @NonNull ImageView ivRecipeHead,
      @NonNull ImageView ivTipsHead, @NonNull TextView line, @NonNull View line0,
      @NonNull LinearLayout llRemark, @NonNull RecyclerView rv, @NonNull RecyclerView rvFoot,
      @NonNull RecyclerView rvReady, @NonNull RecyclerView rvTags, @NonNull ShapeView spvTab,
      @NonNull TextView tvCancel, @NonNull TextView tvFoodHint, @NonNull TextView tvFootAdd,
      @NonNull TextView tvFootChange, @NonNull TextView tvHint1, @NonNull TextView tvPreview,
      @NonNull TextView tvPublication, @NonNull TextView tvReadyAdd, @NonNull TextView tvReadyChange,
      @NonNull TextView tvReadyHint, @NonNull TextView tvRelease, @NonNull TextView tvRemark,
      @NonNull TextView tvStepAdd, @NonNull TextView tvStepChange, @NonNull TextView tvTag,
      @NonNull TextView tvTipsHint) {
    this.rootView = rootView;
    this.editAddRecipeName = editAddRecipeName;
    this.editSummary = editSummary;
    this.editTipsData = editTipsData;
    this.ivRecipeHead = ivRecipeHead;
    this.ivTipsHead = ivTipsHead;
    this.line = line;
    this.line0 = line0;
    this.llRemark = llRemark;
    this.rv = rv;
    this.rvFoot = rvFoot;
    this.rvReady = rvReady;
    this.rvTags = rvTags;
    this.spvTab = spvTab;
    this.tvCancel = tvCancel;
    this.tvFoodHint = tvFoodHint;
    this.tvFootAdd = tvFootAdd;
    this.tvFootChange = tvFootChange;
    this.tvHint1 = tvHint1;
    this.tvPreview = tvPreview;
    this.tvPublication = tvPublication;
    this.tvReadyAdd = tvReadyAdd;
    this.tvReadyChange = tvReadyChange;
    this.tvReadyHint = tvReadyHint;
    this.tvRelease = tvRelease;
    this.tvRemark = tvRemark;
    this.tvStepAdd = tvStepAdd;
    this.tvStepChange = tvStepChange;
    this.tvTag = tvTag;
    this.tvTipsHint = tvTipsHint;
  }

  /**
   * Declares LinearLayout instead of View, a narrower return type that the override allows, so
   * callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeCreateSmartV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root gets no
    // layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeCreateSmartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here because inflating with attach set to true returns the parent rather than
    // the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_recipe_create_smart_v2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout elsewhere; the root must be a LinearLayout, or the
   * cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityRecipeCreateSmartV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so that after a break it still holds the id that failed, and
    // leaving the block skips the constructor. For example, if ll_remark is absent, the seven
    // earlier lookups succeed, the break happens at that step, and the message names ll_remark's
    // resource.
    missingId: {
      id = R.id.edit_add_recipe_name;
      EditText editAddRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (editAddRecipeName == null) {
        // break leaves the labeled block at once, so later views are not looked up.
        break missingId;
      }

      id = R.id.edit_summary;
      EditText editSummary = ViewBindings.findChildViewById(rootView, id);
      if (editSummary == null) {
        break missingId;
      }

      id = R.id.edit_tips_data;
      // The lookup takes its target type from the variable, so a view with this id that is not a
      // LoginEditText fails with ClassCastException rather than the missing-view error.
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

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The id assignment sits inside the call argument here, but it still runs before the lookup,
      // so the error path reports line0 correctly.
      View line0 = ViewBindings.findChildViewById(rootView, id = R.id.line0);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_foot;
      RecyclerView rvFoot = ViewBindings.findChildViewById(rootView, id);
      if (rvFoot == null) {
        break missingId;
      }

      id = R.id.rv_ready;
      RecyclerView rvReady = ViewBindings.findChildViewById(rootView, id);
      if (rvReady == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.spv_tab;
      ShapeView spvTab = ViewBindings.findChildViewById(rootView, id);
      if (spvTab == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_publication;
      TextView tvPublication = ViewBindings.findChildViewById(rootView, id);
      if (tvPublication == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tips_hint;
      TextView tvTipsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsHint == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. Argument order must match the
      // constructor's parameter order: many arguments share a type, so a swap would still compile
      // but bind the wrong views.
      return new ActivityRecipeCreateSmartV2Binding((LinearLayout) rootView, editAddRecipeName,
          editSummary, editTipsData, ivRecipeHead, ivTipsHead, line, line0, llRemark, rv, rvFoot,
          rvReady, rvTags, spvTab, tvCancel, tvFoodHint, tvFootAdd, tvFootChange, tvHint1,
          tvPreview, tvPublication, tvReadyAdd, tvReadyChange, tvReadyHint, tvRelease, tvRemark,
          tvStepAdd, tvStepChange, tvTag, tvTipsHint);
    }
    // Reached only after a break. id is the first id, in lookup order, whose view was not found,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
