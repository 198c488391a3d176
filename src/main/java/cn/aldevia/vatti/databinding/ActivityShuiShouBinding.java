/*
 * Gives typed access to fifteen child views of the activity_shui_shou layout under a LinearLayout
 * root. bind resolves them one at a time in declaration order and stops at the first failure with
 * an exception naming that id, so a binding exists only when all fifteen were found. The inflate
 * overloads create the view tree and defer to bind. After that, callers read the public final
 * fields, which are never reassigned.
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

public final class ActivityShuiShouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clResetConfigFile;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Argument order must match the order in which bind passes its locals, since several parameters
   * share a type. Swapping tv1 and tv2 here or at the call would still compile but would silently
   * bind the wrong views.
   */
  private ActivityShuiShouBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout clResetConfigFile, @NonNull ConstraintLayout clTitlebar,
      @NonNull ImageView iv1, @NonNull ImageView ivBack, @NonNull RecyclerView rv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvBack,
      @NonNull TextView tvCost, @NonNull TextView tvRight, @NonNull TextView tvSum,
      @NonNull TextView tvTitle, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.clResetConfigFile = clResetConfigFile;
    this.clTitlebar = clTitlebar;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBack = tvBack;
    this.tvCost = tvCost;
    this.tvRight = tvRight;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, the top of the view tree that holds every
    // field below.
    return rootView;
  }

  @NonNull
  public static ActivityShuiShouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuiShouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type without adding the root. The addView below does the attaching when
    // requested.
    View root = inflater.inflate(R.layout.activity_shui_shou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuiShouBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing required view.
    int id;
    // Every step sets id before its lookup, so on a break id names the view that failed. The
    // fifteen lookups run in field order, so a layout missing both tv_sum and view_line2 reports
    // tv_sum only.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.clResetConfigFile;
      ConstraintLayout clResetConfigFile = ViewBindings.findChildViewById(rootView, id);
      if (clResetConfigFile == null) {
        break missingId;
      }

      id = R.id.clTitlebar;
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The resource name is tv_sum while the field is tvSum: the id constant keeps the layout's
      // spelling and the field uses camel case.
      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast to LinearLayout relies on the layout's top element being that type. Any other
      // root type throws ClassCastException here.
      return new ActivityShuiShouBinding((LinearLayout) rootView, cl1, clResetConfigFile, clTitlebar,
          iv1, ivBack, rv, tv1, tv2, tvBack, tvCost, tvRight, tvSum, tvTitle, viewLine1, viewLine2);
    }
    // Example: with view_line1 absent, id equals R.id.view_line1 and the thrown
    // NullPointerException message ends in id/view_line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
