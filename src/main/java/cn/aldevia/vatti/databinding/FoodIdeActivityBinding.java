/*
 * Binds the food_ide_activity layout, a LinearLayout root holding three ImageViews, a TextView and
 * a ViewPager2, to typed references. Each inflate overload inflates the layout and passes the root
 * to bind. bind looks up the five children in declaration order and returns an instance only if
 * none is missing. Callers read the views from the public fields and reach the tree through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.aldevia.vatti.R;

public final class FoodIdeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvBtn;

  /**
   * Fetched like any other child; bind only stores the reference and configures nothing on it.
   */
  @NonNull
  public final ViewPager2 vpFood;

  private FoodIdeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFood,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvBtn,
      @NonNull ViewPager2 vpFood) {
    this.rootView = rootView;
    this.ivFood = ivFood;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvBtn = tvBtn;
    this.vpFood = vpFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodIdeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodIdeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // while the attach decision stays with the branch below.
    View root = inflater.inflate(R.layout.food_ide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodIdeActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id tracks the lookup in progress. If ivLeft is missing, the block breaks with id equal to
    // R.id.ivLeft, and ivRight, tvBtn and vpFood are never looked up.
    missingId: {
      id = R.id.ivFood;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.vpFood;
      ViewPager2 vpFood = ViewBindings.findChildViewById(rootView, id);
      if (vpFood == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the LinearLayout cast throws
      // ClassCastException if bind was given a root of another type.
      return new FoodIdeActivityBinding((LinearLayout) rootView, ivFood, ivLeft, ivRight, tvBtn,
          vpFood);
    }
    // The exception is a NullPointerException whose text carries the resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
