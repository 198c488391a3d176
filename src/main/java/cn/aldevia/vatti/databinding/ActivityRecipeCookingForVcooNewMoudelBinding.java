/*
 * Holds typed references to the views of the activity_recipe_cooking_for_vcoo_new_moudel layout,
 * whose top view is a LinearLayout. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order. It then either builds the
 * binding with every reference set or throws, naming the first id it could not find. All fields
 * are final, so a binding keeps pointing at the tree it was bound to.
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
import androidx.viewpager.widget.ViewPager;

import cn.aldevia.vatti.R;

public final class ActivityRecipeCookingForVcooNewMoudelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TextView tvStepHint;

  @NonNull
  public final TextView tvStepPosition;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBg;

  /**
   * Nothing in this class sets an adapter on the pager, so it shows no pages until the caller
   * supplies one.
   */
  @NonNull
  public final ViewPager vp;

  private ActivityRecipeCookingForVcooNewMoudelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext, @NonNull ImageView ivPrevious,
      @NonNull TextView tvStepHint, @NonNull TextView tvStepPosition, @NonNull TextView tvTemp,
      @NonNull TextView tvTest, @NonNull TextView tvTime, @NonNull View viewBg,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvStepHint = tvStepHint;
    this.tvStepPosition = tvStepPosition;
    this.tvTemp = tvTemp;
    this.tvTest = tvTest;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeCookingForVcooNewMoudelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout's own top-level layout_ attributes have no parent to build
    // params from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeCookingForVcooNewMoudelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent then only
    // supplies layout params, and the separate addView does the attaching, so root stays the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_recipe_cooking_for_vcoo_new_moudel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeCookingForVcooNewMoudelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if iv_back and iv_next are found but iv_previous is not, the break leaves id
    // holding R.id.iv_previous, and the seven lookups after it never run.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic return type means a view of another class under this id throws
      // ClassCastException at this assignment instead of coming back null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.tv_step_hint;
      TextView tvStepHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHint == null) {
        break missingId;
      }

      id = R.id.tv_step_position;
      TextView tvStepPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvStepPosition == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast then requires the layout's top view to
      // be a LinearLayout.
      return new ActivityRecipeCookingForVcooNewMoudelBinding((LinearLayout) rootView, ivBack,
          ivNext, ivPrevious, tvStepHint, tvStepPosition, tvTemp, tvTest, tvTime, viewBg, vp);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
