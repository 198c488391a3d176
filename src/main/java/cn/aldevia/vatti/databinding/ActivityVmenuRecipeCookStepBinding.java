/*
 * Binds the activity_vmenu_recipe_cook_step layout, keeping all eighteen of its ID'd children
 * directly as views with no nested bindings. inflate creates the view tree and delegates to bind.
 * bind looks up each child under the root in declaration order and stops at the first one missing,
 * reporting its resource name. When all are found, bind passes them to the private constructor, so
 * a returned instance never holds a null field.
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

public final class ActivityVmenuRecipeCookStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final ConstraintLayout clTool;

  /**
   * Declared as the Material ShapeableImageView, so the layout's iv_pic element must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPosition2;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineB;

  /**
   * Private so that construction goes only through bind. The nineteen parameters, root included,
   * must line up with bind's call, because eight of them are TextViews and a reordering would
   * compile unnoticed.
   */
  private ActivityVmenuRecipeCookStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitlebar, @NonNull ConstraintLayout clTool,
      @NonNull ShapeableImageView ivPic, @NonNull ImageView ivPosition,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llShow, @NonNull RecyclerView rvList,
      @NonNull TextView tvBack, @NonNull TextView tvNext, @NonNull TextView tvNextTime,
      @NonNull TextView tvPosition, @NonNull TextView tvPosition2, @NonNull TextView tvRight,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vBg, @NonNull View vLine,
      @NonNull View vLineB) {
    this.rootView = rootView;
    this.clTitlebar = clTitlebar;
    this.clTool = clTool;
    this.ivPic = ivPic;
    this.ivPosition = ivPosition;
    this.llNext = llNext;
    this.llShow = llShow;
    this.rvList = rvList;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
    this.tvNextTime = tvNextTime;
    this.tvPosition = tvPosition;
    this.tvPosition2 = tvPosition2;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLine = vLine;
    this.vLineB = vLineB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, leaving the caller to place the returned root,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityVmenuRecipeCookStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmenuRecipeCookStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only shapes layout params, and
    // the returned View is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_vmenu_recipe_cook_step, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmenuRecipeCookStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up, so a break from this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.cl_titlebar;
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.cl_tool;
      ConstraintLayout clTool = ViewBindings.findChildViewById(rootView, id);
      if (clTool == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // findChildViewById is generic, so the cast to the declared type happens on this assignment;
      // a mismatch between this type and the layout element fails here, not later.
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // tv_position2 is a distinct ID from tv_position; both must be present, and each is stored
      // in its own field.
      id = R.id.tv_position2;
      TextView tvPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition2 == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vBg, vLine and vLineB are kept as plain Views, so only View methods are available on them
      // without a cast.
      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_b;
      View vLineB = ViewBindings.findChildViewById(rootView, id);
      if (vLineB == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null; the root is cast to
      // ConstraintLayout, which throws ClassCastException if the layout's root is another type.
      return new ActivityVmenuRecipeCookStepBinding((ConstraintLayout) rootView, clTitlebar,
          clTool, ivPic, ivPosition, llNext, llShow, rvList, tvBack, tvNext, tvNextTime, tvPosition,
          tvPosition2, tvRight, tvTime, tvTitle, vBg, vLine, vLineB);
    }
    // Builds the error message from the resource name of the last ID tried. For example, a missing
    // v_line_b, checked last, gives a message ending in ":id/v_line_b", and no binding object is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
