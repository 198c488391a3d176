/*
 * Holds typed references to the five children of the recycler_cooking_smart layout plus its
 * ConstraintLayout root. A caller either inflates through one of the two inflate overloads, which
 * both end in bind, or calls bind on a view it already inflated. bind checks ivHead, shapeSmart,
 * shapeTime, tvCollection and tvName in that order and either builds the binding or throws. Fields
 * are final and set once, so a binding keeps pointing at the same views.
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
 * A view binding class for the layout: recycler_cooking_smart.xml.
 */
public final class RecyclerCookingSmartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final RoundImageView ivHead;
  
  @NonNull
  public final ShapeView shapeSmart;
  
  @NonNull
  public final ShapeView shapeTime;
  
  /**
   * Required like every other field; a root without tv_collection makes bind throw rather than
   * leave this null.
   */
  @NonNull
  public final TextView tvCollection;
  
  @NonNull
  public final TextView tvName;
  
  private RecyclerCookingSmartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull ShapeView shapeSmart, @NonNull ShapeView shapeTime,
      @NonNull TextView tvCollection, @NonNull TextView tvName) {
    this.rootView = rootView;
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
  public static RecyclerCookingSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false, producing a detached
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCookingSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false and attaching is decided by attachToParent below, so
    // the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.recycler_cooking_smart, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCookingSmartBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null the id needed for
    // the message is already in place.
    missingId: {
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

      // All five lookups succeeded here; the constructor only stores the references.
      return new RecyclerCookingSmartBinding((ConstraintLayout) rootView, ivHead, shapeSmart,
          shapeTime, tvCollection, tvName);
    }
    // Example: a root lacking shape_time passes ivHead and shapeSmart, breaks at shapeTime, and
    // the message names shape_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
