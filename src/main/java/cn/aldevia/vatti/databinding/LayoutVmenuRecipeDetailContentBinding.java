/*
 * Holds direct references to the views of the recipe detail content layout, whose root is a
 * NestedScrollView, so callers do not have to look views up again. An instance comes from either
 * inflate overload, which inflates R.layout.layout_vmenu_recipe_detail_content and hands the root
 * to bind, or from calling bind on a view already inflated from that layout. bind finds 30 child
 * views by ID, takes the root itself for nsvContent, and passes all of them to the private
 * constructor, which stores them in final fields that never change afterwards. If any required
 * view is absent, bind throws instead of returning a partial binding.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutVmenuRecipeDetailContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as nsvContent, because bind casts the root for
   * both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is assigned once in the constructor from a view that bind found, so
   * each one is non-null for the life of the binding and lies inside rootView.
   */
  @NonNull
  public final CardView cvTipsHead;

  @NonNull
  public final ImageView ivTipsHead;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * The RecyclerView fields are only located here; this class attaches no adapter or layout
   * manager, so the caller has to supply them.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvFoot;

  @NonNull
  public final RecyclerView rvFootAccessories;

  @NonNull
  public final RecyclerView rvNutrition;

  @NonNull
  public final RecyclerView rvReady;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvFoodListAccessories;

  @NonNull
  public final TextView tvFoodMain;

  @NonNull
  public final TextView tvNutrition;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsData;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vCategory;

  @NonNull
  public final View vFood;

  @NonNull
  public final View vLineCategory;

  @NonNull
  public final View vLineFood;

  @NonNull
  public final View vLineNutrition;

  @NonNull
  public final View vLineReady;

  @NonNull
  public final View vLineStep;

  @NonNull
  public final View vLineTip;

  @NonNull
  public final View vNutrition;

  @NonNull
  public final View vReady;

  @NonNull
  public final View vStep;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor only stores the references.
   */
  private LayoutVmenuRecipeDetailContentBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvTipsHead, @NonNull ImageView ivTipsHead,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvFoot, @NonNull RecyclerView rvFootAccessories,
      @NonNull RecyclerView rvNutrition, @NonNull RecyclerView rvReady, @NonNull RecyclerView rvStep,
      @NonNull TextView tvCategory, @NonNull TextView tvFood,
      @NonNull TextView tvFoodListAccessories, @NonNull TextView tvFoodMain,
      @NonNull TextView tvNutrition, @NonNull TextView tvReady, @NonNull TextView tvStep,
      @NonNull TextView tvSummary, @NonNull TextView tvTips, @NonNull TextView tvTipsData,
      @NonNull View vBottom, @NonNull View vCategory, @NonNull View vFood,
      @NonNull View vLineCategory, @NonNull View vLineFood, @NonNull View vLineNutrition,
      @NonNull View vLineReady, @NonNull View vLineStep, @NonNull View vLineTip,
      @NonNull View vNutrition, @NonNull View vReady, @NonNull View vStep) {
    this.rootView = rootView;
    this.cvTipsHead = cvTipsHead;
    this.ivTipsHead = ivTipsHead;
    this.nsvContent = nsvContent;
    this.rvCategory = rvCategory;
    this.rvFoot = rvFoot;
    this.rvFootAccessories = rvFootAccessories;
    this.rvNutrition = rvNutrition;
    this.rvReady = rvReady;
    this.rvStep = rvStep;
    this.tvCategory = tvCategory;
    this.tvFood = tvFood;
    this.tvFoodListAccessories = tvFoodListAccessories;
    this.tvFoodMain = tvFoodMain;
    this.tvNutrition = tvNutrition;
    this.tvReady = tvReady;
    this.tvStep = tvStep;
    this.tvSummary = tvSummary;
    this.tvTips = tvTips;
    this.tvTipsData = tvTipsData;
    this.vBottom = vBottom;
    this.vCategory = vCategory;
    this.vFood = vFood;
    this.vLineCategory = vLineCategory;
    this.vLineFood = vLineFood;
    this.vLineNutrition = vLineNutrition;
    this.vLineReady = vLineReady;
    this.vLineStep = vLineStep;
    this.vLineTip = vLineTip;
    this.vNutrition = vNutrition;
    this.vReady = vReady;
    this.vStep = vStep;
  }

  /**
   * Gives back the exact root that was inflated or bound, typed as NestedScrollView because bind
   * casts it to that type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a container to show it.
   */
  @NonNull
  public static LayoutVmenuRecipeDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVmenuRecipeDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so that the root gets layout params matching it;
    // attaching is always false here and is done by addView below instead.
    View root = inflater.inflate(R.layout.layout_vmenu_recipe_detail_content, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVmenuRecipeDetailContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single error exit. Any failed lookup breaks out to the throw below,
    // which skips the remaining lookups and the constructor call. The success path leaves only
    // through the return. Each step assigns id before its lookup, so id always names the view
    // being searched for at the moment a lookup fails.
    missingId: {
      id = R.id.cv_tips_head;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries this ID.
      CardView cvTipsHead = ViewBindings.findChildViewById(rootView, id);
      if (cvTipsHead == null) {
        break missingId;
      }

      id = R.id.iv_tips_head;
      ImageView ivTipsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsHead == null) {
        break missingId;
      }

      // The root itself fills nsvContent, so it is cast here rather than searched for. A root that
      // is not a NestedScrollView throws a ClassCastException at this point, after the first two
      // lookups have succeeded.
      NestedScrollView nsvContent = (NestedScrollView) rootView;

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_foot;
      RecyclerView rvFoot = ViewBindings.findChildViewById(rootView, id);
      if (rvFoot == null) {
        break missingId;
      }

      id = R.id.rv_foot_accessories;
      RecyclerView rvFootAccessories = ViewBindings.findChildViewById(rootView, id);
      if (rvFootAccessories == null) {
        break missingId;
      }

      id = R.id.rv_nutrition;
      RecyclerView rvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (rvNutrition == null) {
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

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_food;
      TextView tvFood = ViewBindings.findChildViewById(rootView, id);
      if (tvFood == null) {
        break missingId;
      }

      id = R.id.tv_food_list_accessories;
      TextView tvFoodListAccessories = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodListAccessories == null) {
        break missingId;
      }

      id = R.id.tv_food_main;
      TextView tvFoodMain = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodMain == null) {
        break missingId;
      }

      id = R.id.tv_nutrition;
      TextView tvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrition == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      TextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_data;
      TextView tvTipsData = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsData == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_category;
      View vCategory = ViewBindings.findChildViewById(rootView, id);
      if (vCategory == null) {
        break missingId;
      }

      id = R.id.v_food;
      View vFood = ViewBindings.findChildViewById(rootView, id);
      if (vFood == null) {
        break missingId;
      }

      id = R.id.v_line_category;
      View vLineCategory = ViewBindings.findChildViewById(rootView, id);
      if (vLineCategory == null) {
        break missingId;
      }

      id = R.id.v_line_food;
      View vLineFood = ViewBindings.findChildViewById(rootView, id);
      if (vLineFood == null) {
        break missingId;
      }

      id = R.id.v_line_nutrition;
      View vLineNutrition = ViewBindings.findChildViewById(rootView, id);
      if (vLineNutrition == null) {
        break missingId;
      }

      id = R.id.v_line_ready;
      View vLineReady = ViewBindings.findChildViewById(rootView, id);
      if (vLineReady == null) {
        break missingId;
      }

      id = R.id.v_line_step;
      View vLineStep = ViewBindings.findChildViewById(rootView, id);
      if (vLineStep == null) {
        break missingId;
      }

      id = R.id.v_line_tip;
      View vLineTip = ViewBindings.findChildViewById(rootView, id);
      if (vLineTip == null) {
        break missingId;
      }

      id = R.id.v_nutrition;
      View vNutrition = ViewBindings.findChildViewById(rootView, id);
      if (vNutrition == null) {
        break missingId;
      }

      id = R.id.v_ready;
      View vReady = ViewBindings.findChildViewById(rootView, id);
      if (vReady == null) {
        break missingId;
      }

      id = R.id.v_step;
      View vStep = ViewBindings.findChildViewById(rootView, id);
      if (vStep == null) {
        break missingId;
      }

      // The root is cast again for the typed rootView field, so rootView and nsvContent end up as
      // one object.
      return new LayoutVmenuRecipeDetailContentBinding((NestedScrollView) rootView, cvTipsHead,
          ivTipsHead, nsvContent, rvCategory, rvFoot, rvFootAccessories, rvNutrition, rvReady,
          rvStep, tvCategory, tvFood, tvFoodListAccessories, tvFoodMain, tvNutrition, tvReady,
          tvStep, tvSummary, tvTips, tvTipsData, vBottom, vCategory, vFood, vLineCategory,
          vLineFood, vLineNutrition, vLineReady, vLineStep, vLineTip, vNutrition, vReady, vStep);
    }
    // Reached only through a break. id still holds the ID of the first missing view. For example,
    // if rv_step is absent, the name is resolved to the form package:id/rv_step.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract. Views after the first
    // missing one are never checked, so only that one is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
