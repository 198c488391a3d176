/*
 * Wraps one inflated recycler_cooking_choice_v2 layout and exposes its six child views as typed
 * final fields, so callers reach them without id lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each child by id in a fixed order and only then
 * calls the private constructor, so no instance exists with a missing view. getRoot hands back the
 * ConstraintLayout root for the caller to place.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.ShapeView;

/**
 * A view binding class for the layout: recycler_cooking_choice_v2.xml.
 */
public final class RecyclerCookingChoiceV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final CardView cvPic;
  
  @NonNull
  public final ImageView ivCollect;
  
  @NonNull
  public final ImageView ivHead;
  
  @NonNull
  public final ShapeView shapeSmart;
  
  @NonNull
  public final ShapeView shapeTime;
  
  @NonNull
  public final TextView tvName;
  
  private RecyclerCookingChoiceV2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPic,
      @NonNull ImageView ivCollect, @NonNull ImageView ivHead, @NonNull ShapeView shapeSmart,
      @NonNull ShapeView shapeTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvPic = cvPic;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.shapeSmart = shapeSmart;
    this.shapeTime = shapeTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCookingChoiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCookingChoiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params here and adding happens in the next step; the inflater therefore returns the layout
    // root itself, not the parent.
    View root = inflater.inflate(R.layout.recycler_cooking_choice_v2, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here, since parent is
      // @Nullable but is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCookingChoiceV2Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, while success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this order and stop at the first miss; with iv_collect and tv_name both
      // absent, only iv_collect is reported.
      id = R.id.cv_pic;
      CardView cvPic = ViewBindings.findChildViewById(rootView, id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerCookingChoiceV2Binding((ConstraintLayout) rootView, cvPic, ivCollect,
          ivHead, shapeSmart, shapeTime, tvName);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
