/*
 * Holds direct, typed references to the views of the activity_custom_recipe_edit_i23019 layout so
 * callers never repeat the lookups themselves. Both inflate methods build the layout and hand its
 * root to bind. bind looks up each required id under that root, stops at the first one it cannot
 * find, and otherwise passes every view to the private constructor. The resulting object only
 * stores these references in final fields and exposes the root through getRoot. It keeps no other
 * state and never changes the views it holds.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RegexEditText;

public final class ActivityCustomRecipeEditI23019Binding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Declared as the app's RegexEditText, so the view bind finds under et_name must be of that
   * class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RegexEditText etName;

  @NonNull
  public final RegexEditText etRemark;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconCooker;

  @NonNull
  public final ImageView ivIconHood;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llIcon;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so the only way to get an instance is through bind after all twenty-five lookups have
   * succeeded; each argument is stored unchanged in a final field, and the references stay fixed
   * for the life of the binding.
   */
  private ActivityCustomRecipeEditI23019Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull RegexEditText etName,
      @NonNull RegexEditText etRemark, @NonNull ImageView ivIcon, @NonNull ImageView ivIconCooker,
      @NonNull ImageView ivIconHood, @NonNull ImageView ivRemark, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llIcon, @NonNull RelativeLayout rlIcon,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlRemark, @NonNull RecyclerView rv,
      @NonNull TextView tv1, @NonNull TextView tvAdd, @NonNull TextView tvBack,
      @NonNull TextView tvCreate, @NonNull TextView tvLeft, @NonNull TextView tvMore,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull View view2, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etName = etName;
    this.etRemark = etRemark;
    this.ivIcon = ivIcon;
    this.ivIconCooker = ivIconCooker;
    this.ivIconHood = ivIconHood;
    this.ivRemark = ivRemark;
    this.llBottom = llBottom;
    this.llIcon = llIcon;
    this.rlIcon = rlIcon;
    this.rlName = rlName;
    this.rlRemark = rlRemark;
    this.rv = rv;
    this.tv1 = tv1;
    this.tvAdd = tvAdd;
    this.tvBack = tvBack;
    this.tvCreate = tvCreate;
    this.tvLeft = tvLeft;
    this.tvMore = tvMore;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the same view that was passed to bind, or the one inflate created, with no copy or
   * lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a parent
   * and the caller must place it somewhere itself.
   */
  @NonNull
  public static ActivityCustomRecipeEditI23019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach and adds the root by hand afterwards, so the value
   * inflated is the layout root itself; a non-null parent still lets the inflater create layout
   * params for the root. Passing attachToParent as true requires a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityCustomRecipeEditI23019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_recipe_edit_i23019, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception is
      // thrown after the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order, from cl_top to view_5, and only among the descendants of
   * rootView; id always holds the last id tried, so after a break it names the first view that was
   * absent. For example, if cl_top and et_name are found but et_remark is not, the block is left
   * with id equal to R.id.et_remark, and the later lookups never run.
   */
  @NonNull
  public static ActivityCustomRecipeEditI23019Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_name;
      RegexEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      RegexEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_cooker;
      ImageView ivIconCooker = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCooker == null) {
        break missingId;
      }

      id = R.id.iv_icon_hood;
      ImageView ivIconHood = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHood == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      RelativeLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast of rootView is the first
      // type check on the root itself.
      return new ActivityCustomRecipeEditI23019Binding((ConstraintLayout) rootView, clTop, etName,
          etRemark, ivIcon, ivIconCooker, ivIconHood, ivRemark, llBottom, llIcon, rlIcon, rlName,
          rlRemark, rv, tv1, tvAdd, tvBack, tvCreate, tvLeft, tvMore, tvRight, tvTitle, view1,
          view2, view4, view5);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_title yields a message
    // ending in ":id/tv_title" after the package name; the failure is reported as a
    // NullPointerException rather than a return of null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
