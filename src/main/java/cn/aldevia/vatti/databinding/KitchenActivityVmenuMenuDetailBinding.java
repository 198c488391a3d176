/*
 * Holds typed references to the child views of the kitchen_activity_vmenu_menu_detail layout, so a
 * caller can reach each one without its own lookups. A caller either inflates the layout through
 * one of the two inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by resource ID in a fixed order and wraps
 * the v_title child in its own LayoutSimpleTitleBarBinding. It passes the results to the private
 * constructor, so every public field is non-null once an instance exists. The root itself must be
 * a ConstraintLayout, because bind casts it without checking.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class KitchenActivityVmenuMenuDetailBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot; each public view field
   * below refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFood;

  @NonNull
  public final ConstraintLayout clNutrition;

  @NonNull
  public final ConstraintLayout clPeoNutrition;

  @NonNull
  public final ImageView ivPeopleCount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCookBtn;

  @NonNull
  public final LinearLayout llCookInfo;

  @NonNull
  public final LinearLayout llFoodListAccessories;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final RecyclerView rvFoot;

  @NonNull
  public final RecyclerView rvFootAccessories;

  @NonNull
  public final RecyclerView rvMenuTip;

  @NonNull
  public final RecyclerView rvNutrition;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final RecyclerView rvRecipe;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvFoodListAccessories;

  @NonNull
  public final TextView tvFoodMain;

  @NonNull
  public final TextView tvHasFoot;

  @NonNull
  public final TextView tvHasFootAccessories;

  @NonNull
  public final TextView tvMenuCount;

  @NonNull
  public final TextView tvMenuTime;

  @NonNull
  public final TextView tvMenuTip;

  @NonNull
  public final TextView tvNutrition;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvRecipe;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartCook;

  /**
   * vNutrition and vPeople are typed as plain View, so a view of any class under those IDs
   * satisfies the lookup in bind.
   */
  @NonNull
  public final View vNutrition;

  @NonNull
  public final View vPeople;

  /**
   * Unlike the other fields, this holds a nested binding built from the v_title child, so the
   * title bar's own views are reached through it rather than directly from this class.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTitle;

  /**
   * Private, so instances come only from bind, which passes an argument only after its null check
   * succeeded; all fields are final and are set once here.
   */
  private KitchenActivityVmenuMenuDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFood, @NonNull ConstraintLayout clNutrition,
      @NonNull ConstraintLayout clPeoNutrition, @NonNull ImageView ivPeopleCount,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCookBtn,
      @NonNull LinearLayout llCookInfo, @NonNull LinearLayout llFoodListAccessories,
      @NonNull LinearLayout llFoot, @NonNull LinearLayout llPeople, @NonNull RecyclerView rvFoot,
      @NonNull RecyclerView rvFootAccessories, @NonNull RecyclerView rvMenuTip,
      @NonNull RecyclerView rvNutrition, @NonNull RecyclerView rvPeople,
      @NonNull RecyclerView rvRecipe, @NonNull TextView tvFood,
      @NonNull TextView tvFoodListAccessories, @NonNull TextView tvFoodMain,
      @NonNull TextView tvHasFoot, @NonNull TextView tvHasFootAccessories,
      @NonNull TextView tvMenuCount, @NonNull TextView tvMenuTime, @NonNull TextView tvMenuTip,
      @NonNull TextView tvNutrition, @NonNull TextView tvPeople, @NonNull TextView tvPeopleCount,
      @NonNull TextView tvPre, @NonNull TextView tvRecipe, @NonNull TextView tvSave,
      @NonNull TextView tvStartCook, @NonNull View vNutrition, @NonNull View vPeople,
      @NonNull LayoutSimpleTitleBarBinding vTitle) {
    this.rootView = rootView;
    this.clFood = clFood;
    this.clNutrition = clNutrition;
    this.clPeoNutrition = clPeoNutrition;
    this.ivPeopleCount = ivPeopleCount;
    this.llBottom = llBottom;
    this.llCookBtn = llCookBtn;
    this.llCookInfo = llCookInfo;
    this.llFoodListAccessories = llFoodListAccessories;
    this.llFoot = llFoot;
    this.llPeople = llPeople;
    this.rvFoot = rvFoot;
    this.rvFootAccessories = rvFootAccessories;
    this.rvMenuTip = rvMenuTip;
    this.rvNutrition = rvNutrition;
    this.rvPeople = rvPeople;
    this.rvRecipe = rvRecipe;
    this.tvFood = tvFood;
    this.tvFoodListAccessories = tvFoodListAccessories;
    this.tvFoodMain = tvFoodMain;
    this.tvHasFoot = tvHasFoot;
    this.tvHasFootAccessories = tvHasFootAccessories;
    this.tvMenuCount = tvMenuCount;
    this.tvMenuTime = tvMenuTime;
    this.tvMenuTip = tvMenuTip;
    this.tvNutrition = tvNutrition;
    this.tvPeople = tvPeople;
    this.tvPeopleCount = tvPeopleCount;
    this.tvPre = tvPre;
    this.tvRecipe = tvRecipe;
    this.tvSave = tvSave;
    this.tvStartCook = tvStartCook;
    this.vNutrition = vNutrition;
    this.vPeople = vPeople;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenActivityVmenuMenuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container, and the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenActivityVmenuMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the parent only supplies layout parameters
    // for the root. If true were passed, inflate would return the parent rather than the layout's
    // root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.kitchen_activity_vmenu_menu_detail, parent, false);
    // With attachToParent set to true, parent must be non-null; a null parent makes this addView
    // call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the lookups search the same subtree
    // in both cases.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView, building the instance only when all are present;
   * the first absent view ends the method with an exception instead of a partial result.
   */
  @NonNull
  public static KitchenActivityVmenuMenuDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // A labeled block: each break skips the return at its end and falls through to the error
    // report below it. For example, if cl_food is found but cl_nutrition is not, id still holds
    // R.id.cl_nutrition when the break runs, and that is the name reported.
    missingId: {
      // id is assigned before each lookup rather than after, so it always names the view whose
      // lookup failed when a break happens.
      id = R.id.cl_food;
      // The search runs beneath rootView and matches on ID alone; the result is only checked for
      // null here, since the assignment to a typed local relies on the view under that ID being of
      // the declared class.
      ConstraintLayout clFood = ViewBindings.findChildViewById(rootView, id);
      if (clFood == null) {
        break missingId;
      }

      id = R.id.cl_nutrition;
      ConstraintLayout clNutrition = ViewBindings.findChildViewById(rootView, id);
      if (clNutrition == null) {
        break missingId;
      }

      id = R.id.cl_peo_nutrition;
      ConstraintLayout clPeoNutrition = ViewBindings.findChildViewById(rootView, id);
      if (clPeoNutrition == null) {
        break missingId;
      }

      id = R.id.iv_people_count;
      ImageView ivPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleCount == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cook_btn;
      LinearLayout llCookBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCookBtn == null) {
        break missingId;
      }

      id = R.id.ll_cook_info;
      LinearLayout llCookInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCookInfo == null) {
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

      id = R.id.ll_people;
      LinearLayout llPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      // The RecyclerView lookups only check presence; bind sets no adapter or layout manager, so
      // those remain the caller's job.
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

      id = R.id.rv_menu_tip;
      RecyclerView rvMenuTip = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuTip == null) {
        break missingId;
      }

      id = R.id.rv_nutrition;
      RecyclerView rvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (rvNutrition == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.rv_recipe;
      RecyclerView rvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipe == null) {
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

      id = R.id.tv_has_foot;
      TextView tvHasFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvHasFoot == null) {
        break missingId;
      }

      id = R.id.tv_has_foot_accessories;
      TextView tvHasFootAccessories = ViewBindings.findChildViewById(rootView, id);
      if (tvHasFootAccessories == null) {
        break missingId;
      }

      id = R.id.tv_menu_count;
      TextView tvMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCount == null) {
        break missingId;
      }

      id = R.id.tv_menu_time;
      TextView tvMenuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTime == null) {
        break missingId;
      }

      id = R.id.tv_menu_tip;
      TextView tvMenuTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTip == null) {
        break missingId;
      }

      id = R.id.tv_nutrition;
      TextView tvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrition == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_people_count;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_recipe;
      TextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipe == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start_cook;
      TextView tvStartCook = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCook == null) {
        break missingId;
      }

      id = R.id.v_nutrition;
      View vNutrition = ViewBindings.findChildViewById(rootView, id);
      if (vNutrition == null) {
        break missingId;
      }

      id = R.id.v_people;
      View vPeople = ViewBindings.findChildViewById(rootView, id);
      if (vPeople == null) {
        break missingId;
      }

      // The title bar is looked up as a plain View first, because only its presence is checked
      // here; its own children are handled by the nested binding created next.
      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // The nested binding is built only after the v_title lookup succeeded, and it is the last
      // step before construction, so any failure raised inside it comes after all other children
      // were found.
      LayoutSimpleTitleBarBinding binding_vTitle = LayoutSimpleTitleBarBinding.bind(vTitle);

      // The unchecked cast means a root of another class throws ClassCastException here, after all
      // lookups have already passed.
      return new KitchenActivityVmenuMenuDetailBinding((ConstraintLayout) rootView, clFood,
          clNutrition, clPeoNutrition, ivPeopleCount, llBottom, llCookBtn, llCookInfo,
          llFoodListAccessories, llFoot, llPeople, rvFoot, rvFootAccessories, rvMenuTip,
          rvNutrition, rvPeople, rvRecipe, tvFood, tvFoodListAccessories, tvFoodMain, tvHasFoot,
          tvHasFootAccessories, tvMenuCount, tvMenuTime, tvMenuTip, tvNutrition, tvPeople,
          tvPeopleCount, tvPre, tvRecipe, tvSave, tvStartCook, vNutrition, vPeople,
          binding_vTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the view from the layout rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with missing
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
