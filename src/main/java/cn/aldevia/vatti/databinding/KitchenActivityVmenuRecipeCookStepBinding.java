/*
 * Binds the layout R.layout.kitchen_activity_vmenu_recipe_cook_step to a set of typed, final view
 * references. Both inflate overloads inflate that layout and pass its root to bind. bind finds
 * each required child by id, stops at the first one absent and throws a NullPointerException
 * naming it; otherwise it builds the object through the private constructor. The view under
 * R.id.vTitle is exposed as a LayoutSimpleTitleBarBinding instead of a plain View.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Fields are final and assigned only in the private constructor, so a binding never swaps views; a
 * fresh inflate or bind yields a fresh instance.
 */
public final class KitchenActivityVmenuRecipeCookStepBinding implements ViewBinding {
  /**
   * Root view of the layout, private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPosition2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Holds the binding built from the view under R.id.vTitle, so that included layout's views are
   * reached through it.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTitle;

  /**
   * Only bind calls this, and only after each argument passed its null check.
   */
  private KitchenActivityVmenuRecipeCookStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTool, @NonNull ShapeableImageView ivPic,
      @NonNull ImageView ivPosition, @NonNull LinearLayout llNext, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llTool, @NonNull RecyclerView rvList, @NonNull TextView tvNext,
      @NonNull TextView tvNextTime, @NonNull TextView tvPosition, @NonNull TextView tvPosition2,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull LayoutSimpleTitleBarBinding vTitle) {
    this.rootView = rootView;
    this.clTool = clTool;
    this.ivPic = ivPic;
    this.ivPosition = ivPosition;
    this.llNext = llNext;
    this.llShow = llShow;
    this.llTool = llTool;
    this.rvList = rvList;
    this.tvNext = tvNext;
    this.tvNextTime = tvNextTime;
    this.tvPosition = tvPosition;
    this.tvPosition2 = tvPosition2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenActivityVmenuRecipeCookStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters are left for the caller to
    // supply when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenActivityVmenuRecipeCookStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, which keeps root as the layout's own
    // top view; the parent is still passed so its layout parameters can be built.
    View root = inflater.inflate(R.layout.kitchen_activity_vmenu_recipe_cook_step, parent, false);
    // Attaching manually here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenActivityVmenuRecipeCookStepBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Views are checked in declaration order and only the first missing one is named, e.g. with
    // tvTime and vLine both absent the message names tvTime.
    missingId: {
      id = R.id.clTool;
      ConstraintLayout clTool = ViewBindings.findChildViewById(rootView, id);
      if (clTool == null) {
        break missingId;
      }

      id = R.id.ivPic;
      // The result is cast to the declared type on assignment, so a view under R.id.ivPic of a
      // different class fails here with a ClassCastException rather than the missing-view error.
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPosition;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llShow;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.llTool;
      LinearLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNextTime;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPosition2;
      TextView tvPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // The nested bind is reached only with a non-null view, so an absent include is reported
      // under vTitle.
      LayoutSimpleTitleBarBinding binding_vTitle = LayoutSimpleTitleBarBinding.bind(vTitle);

      // rootView must itself be a ConstraintLayout for this cast to pass.
      return new KitchenActivityVmenuRecipeCookStepBinding((ConstraintLayout) rootView, clTool,
          ivPic, ivPosition, llNext, llShow, llTool, rvList, tvNext, tvNextTime, tvPosition,
          tvPosition2, tvTime, tvTitle, vLine, binding_vTitle);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
