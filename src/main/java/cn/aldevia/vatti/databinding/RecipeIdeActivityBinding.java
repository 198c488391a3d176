/*
 * Binds the recipe_ide_activity layout: a LinearLayout root plus seven required children, which
 * are a ConstraintLayout, three ImageViews, two TextViews and a ViewPager2. Callers either
 * inflate, which creates the tree and then binds it, or bind an existing tree. bind resolves the
 * ids in a fixed order. It either returns an instance whose public fields are all non-null or
 * throws before any instance exists, so no partly bound object is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.aldevia.vatti.R;

public final class RecipeIdeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFood;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ViewPager2 vpFood;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * against null.
   */
  private RecipeIdeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFood, @NonNull ImageView ivFood, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvBtn, @NonNull TextView tvContent,
      @NonNull ViewPager2 vpFood) {
    this.rootView = rootView;
    this.clFood = clFood;
    this.ivFood = ivFood;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.vpFood = vpFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeIdeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent. The inflated LinearLayout then has no layout params from
    // a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeIdeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view returned is the layout root itself, which bind needs to
    // cast. Passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.recipe_ide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeIdeActivityBinding bind(@NonNull View rootView) {
    int id;
    // A lookup failure breaks out with id still set to the id just searched. For example, a tree
    // lacking vp_food gets through the first six checks and reports vp_food's resource name.
    missingId: {
      id = R.id.cl_food;
      ConstraintLayout clFood = ViewBindings.findChildViewById(rootView, id);
      if (clFood == null) {
        break missingId;
      }

      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vp_food;
      ViewPager2 vpFood = ViewBindings.findChildViewById(rootView, id);
      if (vpFood == null) {
        break missingId;
      }

      return new RecipeIdeActivityBinding((LinearLayout) rootView, clFood, ivFood, ivLeft, ivRight,
          tvBtn, tvContent, vpFood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
