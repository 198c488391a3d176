/*
 * Resolves the food-detail layout into final fields: an image, a summary text, three RecyclerViews
 * with their text labels and separator views, the nutrition-open controls and an included title
 * bar. inflate creates the view tree and hands it to bind. bind looks up each id in turn and stops
 * at the first absent one by throwing a NullPointerException with its resource name. The fields
 * keep the views found at bind time, so views swapped into the tree later are not seen through
 * them.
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

public final class ActivityVmenuFoodDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind requires it to be a ConstraintLayout.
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
  public final RecyclerView rvFoodType;

  /**
   * This field is filled from the id rv_foot_rec, and its name follows that id as spelled.
   */
  @NonNull
  public final RecyclerView rvFootRec;

  @NonNull
  public final RecyclerView rvNutrition;

  @NonNull
  public final TextView tvFoodRec;

  @NonNull
  public final TextView tvFoodType;

  @NonNull
  public final TextView tvNutrition;

  @NonNull
  public final TextView tvNutritionOpen;

  @NonNull
  public final TextView tvSummary;

  /**
   * These View-typed fields accept any view class, because bind stores what it finds under each id
   * without a narrower type.
   */
  @NonNull
  public final View vFoodType;

  @NonNull
  public final View vLineFoodRec;

  @NonNull
  public final View vLineFoodType;

  @NonNull
  public final View vLineNutrition;

  @NonNull
  public final View vNutrition;

  /**
   * This is the only nested binding here, and the title bar's own views are reached through it.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTitle;

  private ActivityVmenuFoodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNutritionOpen, @NonNull ImageView ivPic,
      @NonNull LinearLayout llNutrition, @NonNull LinearLayout llNutritionOpen,
      @NonNull RecyclerView rvFoodType, @NonNull RecyclerView rvFootRec,
      @NonNull RecyclerView rvNutrition, @NonNull TextView tvFoodRec,
      @NonNull TextView tvFoodType, @NonNull TextView tvNutrition,
      @NonNull TextView tvNutritionOpen, @NonNull TextView tvSummary, @NonNull View vFoodType,
      @NonNull View vLineFoodRec, @NonNull View vLineFoodType, @NonNull View vLineNutrition,
      @NonNull View vNutrition, @NonNull LayoutSimpleTitleBarBinding vTitle) {
    this.rootView = rootView;
    this.ivNutritionOpen = ivNutritionOpen;
    this.ivPic = ivPic;
    this.llNutrition = llNutrition;
    this.llNutritionOpen = llNutritionOpen;
    this.rvFoodType = rvFoodType;
    this.rvFootRec = rvFootRec;
    this.rvNutrition = rvNutrition;
    this.tvFoodRec = tvFoodRec;
    this.tvFoodType = tvFoodType;
    this.tvNutrition = tvNutrition;
    this.tvNutritionOpen = tvNutritionOpen;
    this.tvSummary = tvSummary;
    this.vFoodType = vFoodType;
    this.vLineFoodRec = vLineFoodRec;
    this.vLineFoodType = vLineFoodType;
    this.vLineNutrition = vLineNutrition;
    this.vNutrition = vNutrition;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmenuFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it
   * unchecked.
   */
  @NonNull
  public static ActivityVmenuFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params, while attaching is left to
    // the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_vmenu_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmenuFoodDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order decides the message: if tv_summary and v_title are both absent, tv_summary is reported
    // because it is checked earlier.
    missingId: {
      id = R.id.iv_nutrition_open;
      // For typed fields, a view of a different class under the same id throws ClassCastException
      // at this assignment rather than the missing-view error.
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

      id = R.id.rv_food_type;
      RecyclerView rvFoodType = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodType == null) {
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

      id = R.id.v_food_type;
      View vFoodType = ViewBindings.findChildViewById(rootView, id);
      if (vFoodType == null) {
        break missingId;
      }

      id = R.id.v_line_food_rec;
      View vLineFoodRec = ViewBindings.findChildViewById(rootView, id);
      if (vLineFoodRec == null) {
        break missingId;
      }

      id = R.id.v_line_food_type;
      View vLineFoodType = ViewBindings.findChildViewById(rootView, id);
      if (vLineFoodType == null) {
        break missingId;
      }

      id = R.id.v_line_nutrition;
      View vLineNutrition = ViewBindings.findChildViewById(rootView, id);
      if (vLineNutrition == null) {
        break missingId;
      }

      id = R.id.v_nutrition;
      View vNutrition = ViewBindings.findChildViewById(rootView, id);
      if (vNutrition == null) {
        break missingId;
      }

      id = R.id.v_title;
      // The include's root is checked here, so an absent v_title reports this id. Any id missing
      // inside the title bar is reported by LayoutSimpleTitleBarBinding.bind instead.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      LayoutSimpleTitleBarBinding binding_vTitle = LayoutSimpleTitleBarBinding.bind(vTitle);

      // This line is reached only after all eighteen lookups succeed. The arguments must follow
      // the constructor's order, because many share a type, and swapping two TextViews or
      // RecyclerViews would compile but bind the wrong views.
      return new ActivityVmenuFoodDetailBinding((ConstraintLayout) rootView, ivNutritionOpen, ivPic,
          llNutrition, llNutritionOpen, rvFoodType, rvFootRec, rvNutrition, tvFoodRec, tvFoodType,
          tvNutrition, tvNutritionOpen, tvSummary, vFoodType, vLineFoodRec, vLineFoodType,
          vLineNutrition, vNutrition, binding_vTitle);
    }
    // id is the one whose lookup returned null, because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
