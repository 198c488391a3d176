/*
 * Binds the recycler_cooking_meals layout. inflate builds the view tree from the layout resource,
 * and bind looks up the three children ivHead, shapeCount and tvName and returns a binding whose
 * fields hold them. A missing child stops bind with a NullPointerException naming the first id not
 * found, so a returned binding always has all three views.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundImageView;

import com.dorrodor.widget.ShapeView;

/**
 * A view binding class for the layout: recycler_cooking_meals.xml.
 */
public final class RecyclerCookingMealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  /**
   * Typed as RoundImageView, so a view of another class under iv_head fails with a
   * ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final RoundImageView ivHead;
  
  @NonNull
  public final ShapeView shapeCount;
  
  @NonNull
  public final TextView tvName;
  
  private RecyclerCookingMealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull ShapeView shapeCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.shapeCount = shapeCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCookingMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCookingMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params suited to that container even when it is not
    // attached.
    View root = inflater.inflate(R.layout.recycler_cooking_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCookingMealsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The block only ends early by break; the success path leaves through the return inside it.
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.shape_count;
      ShapeView shapeCount = ViewBindings.findChildViewById(rootView, id);
      if (shapeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast relies on the layout root being a ConstraintLayout; any other root type fails
      // here.
      return new RecyclerCookingMealsBinding((ConstraintLayout) rootView, ivHead, shapeCount,
          tvName);
    }
    // Reached only after a break, with id still holding the failed lookup's id, e.g.
    // R.id.shape_count when ivHead was found but shapeCount was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
