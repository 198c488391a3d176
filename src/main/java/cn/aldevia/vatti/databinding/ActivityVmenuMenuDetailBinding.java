/*
 * Holds typed references to the ID'd views of the activity_vmenu_menu_detail layout, so callers do
 * not repeat findViewById lookups. Both inflate overloads end in bind. bind resolves each child
 * under the root in a fixed order, wraps the title-bar child in its own
 * LayoutSimpleTitleBarBinding, and hands everything to the private constructor. bind either
 * returns a fully populated instance or throws, so every public field is non-null and never
 * reassigned. The root must be a ConstraintLayout, because bind casts it and getRoot returns it
 * with that type.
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

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * concrete layout this binding is for.
 */
public final class ActivityVmenuMenuDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNutrition;

  @NonNull
  public final ImageView ivPeopleCount;

  @NonNull
  public final LinearLayout llBottom;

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
  public final View vFood;

  @NonNull
  public final View vLineFood;

  @NonNull
  public final View vLineMenuTip;

  @NonNull
  public final View vMenuTip;

  /**
   * Holds a nested binding rather than a View: bind finds the v_title view and passes it to
   * LayoutSimpleTitleBarBinding.bind, so the title bar's own children are reached through this
   * field.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTitle;

  /**
   * Private so that instances only come from bind, which has already checked that none of the
   * thirty arguments is null before calling here.
   */
  private ActivityVmenuMenuDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNutrition, @NonNull ImageView ivPeopleCount,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFoodListAccessories,
      @NonNull LinearLayout llFoot, @NonNull LinearLayout llPeople, @NonNull RecyclerView rvFoot,
      @NonNull RecyclerView rvFootAccessories, @NonNull RecyclerView rvMenuTip,
      @NonNull RecyclerView rvNutrition, @NonNull RecyclerView rvPeople,
      @NonNull RecyclerView rvRecipe, @NonNull TextView tvFood,
      @NonNull TextView tvFoodListAccessories, @NonNull TextView tvFoodMain,
      @NonNull TextView tvMenuCount, @NonNull TextView tvMenuTime, @NonNull TextView tvMenuTip,
      @NonNull TextView tvNutrition, @NonNull TextView tvPeople, @NonNull TextView tvPeopleCount,
      @NonNull TextView tvPre, @NonNull TextView tvRecipe, @NonNull TextView tvSave,
      @NonNull View vFood, @NonNull View vLineFood, @NonNull View vLineMenuTip,
      @NonNull View vMenuTip, @NonNull LayoutSimpleTitleBarBinding vTitle) {
    this.rootView = rootView;
    this.clNutrition = clNutrition;
    this.ivPeopleCount = ivPeopleCount;
    this.llBottom = llBottom;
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
    this.tvMenuCount = tvMenuCount;
    this.tvMenuTime = tvMenuTime;
    this.tvMenuTip = tvMenuTip;
    this.tvNutrition = tvNutrition;
    this.tvPeople = tvPeople;
    this.tvPeopleCount = tvPeopleCount;
    this.tvPre = tvPre;
    this.tvRecipe = tvRecipe;
    this.tvSave = tvSave;
    this.vFood = vFood;
    this.vLineFood = vLineFood;
    this.vLineMenuTip = vLineMenuTip;
    this.vMenuTip = vMenuTip;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityVmenuMenuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmenuMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, so the parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_vmenu_menu_detail, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any View whose tree carries these IDs, not only one inflated here, but the root
   * itself must be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityVmenuMenuDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break out of this labeled block, it still
    // holds the ID that failed; the code after the block turns that ID into a readable name.
    missingId: {
      id = R.id.cl_nutrition;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when none has the ID, which is what each check below tests.
      ConstraintLayout clNutrition = ViewBindings.findChildViewById(rootView, id);
      if (clNutrition == null) {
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

      id = R.id.v_food;
      View vFood = ViewBindings.findChildViewById(rootView, id);
      if (vFood == null) {
        break missingId;
      }

      id = R.id.v_line_food;
      View vLineFood = ViewBindings.findChildViewById(rootView, id);
      if (vLineFood == null) {
        break missingId;
      }

      id = R.id.v_line_menu_tip;
      View vLineMenuTip = ViewBindings.findChildViewById(rootView, id);
      if (vLineMenuTip == null) {
        break missingId;
      }

      id = R.id.v_menu_tip;
      View vMenuTip = ViewBindings.findChildViewById(rootView, id);
      if (vMenuTip == null) {
        break missingId;
      }

      // Looked up as a plain View because only the wrapping binding is kept;
      // LayoutSimpleTitleBarBinding.bind then resolves that layout's own children.
      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      LayoutSimpleTitleBarBinding binding_vTitle = LayoutSimpleTitleBarBinding.bind(vTitle);

      // Reached only after all twenty-nine child lookups succeed. Arguments must follow the
      // constructor's parameter order: twelve are TextViews and six are RecyclerViews, so a
      // swapped pair would still compile but would wire the wrong view to a field.
      return new ActivityVmenuMenuDetailBinding((ConstraintLayout) rootView, clNutrition,
          ivPeopleCount, llBottom, llFoodListAccessories, llFoot, llPeople, rvFoot,
          rvFootAccessories, rvMenuTip, rvNutrition, rvPeople, rvRecipe, tvFood,
          tvFoodListAccessories, tvFoodMain, tvMenuCount, tvMenuTime, tvMenuTip, tvNutrition,
          tvPeople, tvPeopleCount, tvPre, tvRecipe, tvSave, vFood, vLineFood, vLineMenuTip, vMenuTip,
          binding_vTitle);
    }
    // Converts the failing ID to its resource name. For example, if clNutrition is found but
    // iv_people_count is absent, id equals R.id.iv_people_count at the break, and the message ends
    // in ":id/iv_people_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
