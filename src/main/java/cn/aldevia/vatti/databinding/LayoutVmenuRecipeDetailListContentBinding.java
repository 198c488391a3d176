/*
 * Holds direct references to the views of the recipe detail list content layout, whose root is a
 * NestedScrollView, including ConstraintLayout and LinearLayout containers as well as list, text
 * and plain views. Both inflate overloads inflate R.layout.layout_vmenu_recipe_detail_list_content
 * and pass the root to bind; bind can also be called on a view already inflated from that layout.
 * bind looks up each child by ID, uses the root itself for nsvContent, and either builds the
 * binding through the private constructor or throws on the first view it cannot find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutVmenuRecipeDetailListContentBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as nsvContent, since bind casts the root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is set once in the constructor from a view that bind located, so none is
   * null once a binding exists.
   */
  @NonNull
  public final ConstraintLayout clFood;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView ivTipsHead;

  @NonNull
  public final LinearLayout llFoodListAccessories;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvFoot;

  @NonNull
  public final RecyclerView rvFootAccessories;

  @NonNull
  public final RecyclerView rvReady;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvFoodListAccessories;

  @NonNull
  public final TextView tvFoodMain;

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

  /**
   * Only bind calls this, after every lookup has succeeded; the constructor just stores the
   * references.
   */
  private LayoutVmenuRecipeDetailListContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clFood, @NonNull ConstraintLayout clTip,
      @NonNull ImageView ivTipsHead, @NonNull LinearLayout llFoodListAccessories,
      @NonNull LinearLayout llFoot, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvFoot, @NonNull RecyclerView rvFootAccessories,
      @NonNull RecyclerView rvReady, @NonNull RecyclerView rvStep, @NonNull TextView tvFood,
      @NonNull TextView tvFoodListAccessories, @NonNull TextView tvFoodMain,
      @NonNull TextView tvReady, @NonNull TextView tvStep, @NonNull TextView tvSummary,
      @NonNull TextView tvTips, @NonNull TextView tvTipsData, @NonNull View vBottom) {
    this.rootView = rootView;
    this.clFood = clFood;
    this.clTip = clTip;
    this.ivTipsHead = ivTipsHead;
    this.llFoodListAccessories = llFoodListAccessories;
    this.llFoot = llFoot;
    this.nsvContent = nsvContent;
    this.rvFoot = rvFoot;
    this.rvFootAccessories = rvFootAccessories;
    this.rvReady = rvReady;
    this.rvStep = rvStep;
    this.tvFood = tvFood;
    this.tvFoodListAccessories = tvFoodListAccessories;
    this.tvFoodMain = tvFoodMain;
    this.tvReady = tvReady;
    this.tvStep = tvStep;
    this.tvSummary = tvSummary;
    this.tvTips = tvTips;
    this.tvTipsData = tvTipsData;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given a container's layout
   * params; the caller has to add getRoot() itself.
   */
  @NonNull
  public static LayoutVmenuRecipeDetailListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVmenuRecipeDetailListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; attaching is done separately below,
    // so the third argument is always false.
    View root = inflater.inflate(R.layout.layout_vmenu_recipe_detail_list_content, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVmenuRecipeDetailListContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw after it. The assignment to id before
    // each lookup makes sure the error names the view that was actually missing.
    missingId: {
      id = R.id.cl_food;
      ConstraintLayout clFood = ViewBindings.findChildViewById(rootView, id);
      if (clFood == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.iv_tips_head;
      ImageView ivTipsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsHead == null) {
        break missingId;
      }

      id = R.id.ll_food_list_accessories;
      LinearLayout llFoodListAccessories = ViewBindings.findChildViewById(rootView, id);
      if (llFoodListAccessories == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      LinearLayout llFoot = ViewBindings.findChildViewById(rootView, id);
      if (llFoot == null) {
        break missingId;
      }

      // The lookup helper searches only descendants, so the root itself is cast for nsvContent. A
      // root of another type throws a ClassCastException here, after the first five lookups.
      NestedScrollView nsvContent = (NestedScrollView) rootView;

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

      // The second cast of the same root means rootView and nsvContent refer to one object.
      return new LayoutVmenuRecipeDetailListContentBinding((NestedScrollView) rootView, clFood,
          clTip, ivTipsHead, llFoodListAccessories, llFoot, nsvContent, rvFoot, rvFootAccessories,
          rvReady, rvStep, tvFood, tvFoodListAccessories, tvFoodMain, tvReady, tvStep, tvSummary,
          tvTips, tvTipsData, vBottom);
    }
    // Only reachable through a break. id holds the first missing view's ID, which is turned into
    // its full resource name, for example package:id/ll_foot when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Later views are not checked, so the message reports only the first missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
