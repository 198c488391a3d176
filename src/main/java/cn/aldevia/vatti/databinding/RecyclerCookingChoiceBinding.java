/*
 * Inflates or binds the recycler_cooking_choice layout, a ConstraintLayout root holding a
 * CardView, a RoundImageView, two ShapeViews and two TextViews. The short inflate overload passes
 * a null parent to the longer one, which inflates without attaching, optionally adds the root to
 * the parent, then calls bind. bind checks the six children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. An instance exists only when all six
 * were found, so every public field is non-null.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundImageView;

import com.dorrodor.widget.ShapeView;

public final class RecyclerCookingChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvIvHead;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ShapeView shapeSmart;

  @NonNull
  public final ShapeView shapeTime;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind with every lookup having succeeded.
   */
  private RecyclerCookingChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvIvHead, @NonNull RoundImageView ivHead, @NonNull ShapeView shapeSmart,
      @NonNull ShapeView shapeTime, @NonNull TextView tvCollection, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvIvHead = cvIvHead;
    this.ivHead = ivHead;
    this.shapeSmart = shapeSmart;
    this.shapeTime = shapeTime;
    this.tvCollection = tvCollection;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCookingChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCookingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.recycler_cooking_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCookingChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that at a break it names the failing view. For
      // example, if cv_iv_head, iv_head and shape_smart are found but shape_time is not, the
      // message names shape_time, and tv_collection and tv_name are never searched.
      id = R.id.cv_iv_head;
      CardView cvIvHead = ViewBindings.findChildViewById(rootView, id);
      if (cvIvHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.shape_smart;
      ShapeView shapeSmart = ViewBindings.findChildViewById(rootView, id);
      if (shapeSmart == null) {
        break missingId;
      }

      id = R.id.shape_time;
      ShapeView shapeTime = ViewBindings.findChildViewById(rootView, id);
      if (shapeTime == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // six children exist.
      return new RecyclerCookingChoiceBinding((ConstraintLayout) rootView, cvIvHead, ivHead,
          shapeSmart, shapeTime, tvCollection, tvName);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources, in place of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
