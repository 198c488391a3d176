/*
 * Binds the activity_custom_recipe_edit_ya05 layout to one object with a typed field per required
 * view, so code can reach each view by field instead of by id. inflate creates the layout and
 * calls bind on its root. bind finds all twenty-seven required views beneath that root or throws
 * for the first one absent. Only on full success does it call the private constructor, which
 * stores every reference. After that the binding is read-only: it exposes the views and the root
 * and keeps no further state.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityCustomRecipeEditYa05Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is stored as a ConstraintLayout because bind casts the
   * incoming view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconCooker;

  @NonNull
  public final ImageView ivIconHood;

  @NonNull
  public final ImageView ivRemark;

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
  public final TextView tvMore;

  /**
   * A plain TextView here, so the name shown in this layout is set through TextView calls; bind
   * requires a view of this type under tv_name.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartCook;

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

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, and only once each of the twenty-seven views has been found, so no field
   * can be null; the fields are final and never reassigned.
   */
  private ActivityCustomRecipeEditYa05Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconCooker, @NonNull ImageView ivIconHood,
      @NonNull ImageView ivRemark, @NonNull RelativeLayout llIcon, @NonNull RelativeLayout rlIcon,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlRemark, @NonNull RecyclerView rv,
      @NonNull TextView tv1, @NonNull TextView tvAdd, @NonNull TextView tvBack,
      @NonNull TextView tvCreate, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvOrder, @NonNull TextView tvRemark, @NonNull TextView tvSave,
      @NonNull TextView tvStartCook, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull View view2, @NonNull View view4, @NonNull View view5, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivIcon = ivIcon;
    this.ivIconCooker = ivIconCooker;
    this.ivIconHood = ivIconHood;
    this.ivRemark = ivRemark;
    this.llIcon = llIcon;
    this.rlIcon = rlIcon;
    this.rlName = rlName;
    this.rlRemark = rlRemark;
    this.rv = rv;
    this.tv1 = tv1;
    this.tvAdd = tvAdd;
    this.tvBack = tvBack;
    this.tvCreate = tvCreate;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvStartCook = tvStartCook;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.viewTop = viewTop;
  }

  /**
   * Gives back the root that bind received or that inflate created, without any further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attaching turned off, so the root is
   * returned detached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityCustomRecipeEditYa05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; when attachToParent is true the root is added with
   * parent.addView before binding, so parent must not be null in that case. Returning bind(root)
   * means the caller always gets the binding, never the parent.
   */
  @NonNull
  public static ActivityCustomRecipeEditYa05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_recipe_edit_ya05, parent, false);
    if (attachToParent) {
      // Done before bind, so a layout missing a required view is already in parent by the time the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids in the written order, cl_bottom first and view_top last, searching only below
   * rootView; because id is updated before each lookup, a break leaves it on the first missing
   * view. For example, if everything through tv_save is found but tv_start_cook is not, id ends as
   * R.id.tv_start_cook, and tv_title and the later views are never looked up.
   */
  @NonNull
  public static ActivityCustomRecipeEditYa05Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // cl_bottom is checked before cl_top, so when both are missing the error names cl_bottom.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start_cook;
      TextView tvStartCook = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCook == null) {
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

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Only reached with all lookups non-null; the cast of rootView to ConstraintLayout throws a
      // ClassCastException if the root is of another type, even when every child was found.
      return new ActivityCustomRecipeEditYa05Binding((ConstraintLayout) rootView, clBottom, clTop,
          ivIcon, ivIconCooker, ivIconHood, ivRemark, llIcon, rlIcon, rlName, rlRemark, rv, tv1,
          tvAdd, tvBack, tvCreate, tvMore, tvName, tvOrder, tvRemark, tvSave, tvStartCook, tvTitle,
          view1, view2, view4, view5, viewTop);
    }
    // The message carries the full resource name in package:id/entry form, for example ending in
    // ":id/view_top" when only that view is missing; a NullPointerException is thrown so bind
    // never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
