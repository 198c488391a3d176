/*
 * Binds the kitchen_activity_vmenu_food_detail layout, which holds a picture, name, type, summary,
 * nutrition and recommendation views under a title bar, to typed fields. inflate inflates the
 * layout without attaching it, optionally adds the root to a parent, and then delegates to bind.
 * bind resolves each child by ID in a fixed order and returns a binding only when all of them
 * exist. Otherwise it throws NullPointerException naming the first missing ID. The title bar is an
 * included layout, so it is exposed as its own LayoutSimpleTitleBarBinding rather than as a plain
 * view.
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

public final class KitchenActivityVmenuFoodDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type when it constructs the
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNutritionOpen;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llNutrition;

  @NonNull
  public final LinearLayout llNutritionOpen;

  @NonNull
  public final RecyclerView rvFootRec;

  @NonNull
  public final RecyclerView rvNutrition;

  @NonNull
  public final TextView tvFoodRec;

  @NonNull
  public final TextView tvFoodType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNutrition;

  @NonNull
  public final TextView tvNutritionOpen;

  @NonNull
  public final TextView tvSummary;

  /**
   * This is the only nested binding here; it wraps the v_title view and not the view itself.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTitle;

  /**
   * Every parameter has already passed a null check in bind, so each field is non-null for the
   * life of the object.
   */
  private KitchenActivityVmenuFoodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNutritionOpen, @NonNull ImageView ivPic,
      @NonNull LinearLayout llNutrition, @NonNull LinearLayout llNutritionOpen,
      @NonNull RecyclerView rvFootRec, @NonNull RecyclerView rvNutrition,
      @NonNull TextView tvFoodRec, @NonNull TextView tvFoodType, @NonNull TextView tvName,
      @NonNull TextView tvNutrition, @NonNull TextView tvNutritionOpen, @NonNull TextView tvSummary,
      @NonNull LayoutSimpleTitleBarBinding vTitle) {
    this.rootView = rootView;
    this.ivNutritionOpen = ivNutritionOpen;
    this.ivPic = ivPic;
    this.llNutrition = llNutrition;
    this.llNutritionOpen = llNutritionOpen;
    this.rvFootRec = rvFootRec;
    this.rvNutrition = rvNutrition;
    this.tvFoodRec = tvFoodRec;
    this.tvFoodType = tvFoodType;
    this.tvName = tvName;
    this.tvNutrition = tvNutrition;
    this.tvNutritionOpen = tvNutritionOpen;
    this.tvSummary = tvSummary;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenActivityVmenuFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached root; the caller must add getRoot() to a hierarchy itself, for example
    // through an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenActivityVmenuFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own root and never
    // the parent; that is what bind expects to receive.
    View root = inflater.inflate(R.layout.kitchen_activity_vmenu_food_detail, parent, false);
    if (attachToParent) {
      // Runs only when requested, and then parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenActivityVmenuFoodDetailBinding bind(@NonNull View rootView) {
    // Unlike the menu binding, this one makes no separate alias of the root, so the root is cast
    // only once, at construction, after all lookups succeed.
    int id;
    // Reaching the end of this block by break is the only path to the exception below, and id then
    // holds whichever lookup just failed.
    missingId: {
      id = R.id.iv_nutrition_open;
      ImageView ivNutritionOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivNutritionOpen == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_nutrition;
      LinearLayout llNutrition = ViewBindings.findChildViewById(rootView, id);
      if (llNutrition == null) {
        break missingId;
      }

      id = R.id.ll_nutrition_open;
      LinearLayout llNutritionOpen = ViewBindings.findChildViewById(rootView, id);
      if (llNutritionOpen == null) {
        break missingId;
      }

      id = R.id.rv_foot_rec;
      RecyclerView rvFootRec = ViewBindings.findChildViewById(rootView, id);
      if (rvFootRec == null) {
        break missingId;
      }

      id = R.id.rv_nutrition;
      RecyclerView rvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (rvNutrition == null) {
        break missingId;
      }

      id = R.id.tv_food_rec;
      TextView tvFoodRec = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodRec == null) {
        break missingId;
      }

      id = R.id.tv_food_type;
      TextView tvFoodType = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nutrition;
      TextView tvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrition == null) {
        break missingId;
      }

      id = R.id.tv_nutrition_open;
      TextView tvNutritionOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionOpen == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.v_title;
      // This is the last lookup, so if the title bar is missing, all twelve views before it have
      // already been found, and the error names v_title.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // The included title bar is bound only after its container view is confirmed non-null.
      LayoutSimpleTitleBarBinding binding_vTitle = LayoutSimpleTitleBarBinding.bind(vTitle);

      // If the root is not a ConstraintLayout, this cast throws ClassCastException only now, after
      // every child lookup has succeeded.
      return new KitchenActivityVmenuFoodDetailBinding((ConstraintLayout) rootView,
          ivNutritionOpen, ivPic, llNutrition, llNutritionOpen, rvFootRec, rvNutrition, tvFoodRec,
          tvFoodType, tvName, tvNutrition, tvNutritionOpen, tvSummary, binding_vTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name such as the tv_summary entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
