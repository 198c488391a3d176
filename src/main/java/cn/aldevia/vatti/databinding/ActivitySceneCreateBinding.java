/*
 * Binds the activity_scene_create layout to typed fields, including a nested binding for an
 * included title bar. inflate builds the tree from the layout and passes its root to bind. bind
 * runs 30 lookups by ID in field order and stops with an exception at the first view that is
 * absent. Only when all are found is the v_top_bar subtree handed to
 * LayoutSimpleTitleBarBinding.bind and the private constructor called with the root, 29 views and
 * that nested binding, so no public field of an instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * Instances are only built by bind, either directly on an existing tree or through inflate; the
 * constructor is private, so callers can't assemble one with missing views.
 */
public final class ActivitySceneCreateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnd;

  /**
   * Declared as LinearLayout, while clEnd is a ConstraintLayout; the element with ID cl_end_name
   * must be a LinearLayout, or bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final LinearLayout clEndName;

  @NonNull
  public final ConstraintLayout clStart;

  /**
   * Same rule as clEndName: cl_start_name must be a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout clStartName;

  @NonNull
  public final ConstraintLayout clStartTop;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivEndName;

  @NonNull
  public final ImageView ivEndStatus;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStartName;

  @NonNull
  public final ImageView ivStartStatus;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndContent;

  @NonNull
  public final TextView tvEndCount;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvEndTip2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartContent;

  @NonNull
  public final TextView tvStartCount;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvStartTip;

  @NonNull
  public final TextView tvStartTip2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vBottom;

  /**
   * Holds a binding object rather than a view; its own fields reach the views inside the subtree
   * found at v_top_bar.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  /**
   * Takes 31 arguments in the order bind passes them; many share the type TextView or ImageView,
   * so swapping two of them here or at the call would still compile and bind the wrong views.
   */
  private ActivitySceneCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnd, @NonNull LinearLayout clEndName,
      @NonNull ConstraintLayout clStart, @NonNull LinearLayout clStartName,
      @NonNull ConstraintLayout clStartTop, @NonNull ImageView ivEnd,
      @NonNull ImageView ivEndName, @NonNull ImageView ivEndStatus, @NonNull ImageView ivStart,
      @NonNull ImageView ivStartName, @NonNull ImageView ivStartStatus,
      @NonNull TextView tvBottomTip, @NonNull TextView tvContent, @NonNull TextView tvDel,
      @NonNull TextView tvEnd, @NonNull TextView tvEndContent, @NonNull TextView tvEndCount,
      @NonNull TextView tvEndName, @NonNull TextView tvEndTip, @NonNull TextView tvEndTip2,
      @NonNull TextView tvName, @NonNull TextView tvStart, @NonNull TextView tvStartContent,
      @NonNull TextView tvStartCount, @NonNull TextView tvStartName, @NonNull TextView tvStartTip,
      @NonNull TextView tvStartTip2, @NonNull TextView tvSubmit, @NonNull View vBottom,
      @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.clEnd = clEnd;
    this.clEndName = clEndName;
    this.clStart = clStart;
    this.clStartName = clStartName;
    this.clStartTop = clStartTop;
    this.ivEnd = ivEnd;
    this.ivEndName = ivEndName;
    this.ivEndStatus = ivEndStatus;
    this.ivStart = ivStart;
    this.ivStartName = ivStartName;
    this.ivStartStatus = ivStartStatus;
    this.tvBottomTip = tvBottomTip;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvEnd = tvEnd;
    this.tvEndContent = tvEndContent;
    this.tvEndCount = tvEndCount;
    this.tvEndName = tvEndName;
    this.tvEndTip = tvEndTip;
    this.tvEndTip2 = tvEndTip2;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvStartContent = tvStartContent;
    this.tvStartCount = tvStartCount;
    this.tvStartName = tvStartName;
    this.tvStartTip = tvStartTip;
    this.tvStartTip2 = tvStartTip2;
    this.tvSubmit = tvSubmit;
    this.vBottom = vBottom;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when non-null, only provides layout params. Attaching
    // happens in addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(cn.aldevia.vatti.R.layout.activity_scene_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so breaking out of this block leaves id at the first
    // missing view. For example, if cl_start is absent, the lookups from cl_start_name onward
    // never run and the message names cl_start.
    missingId: {
      id = R.id.cl_end;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.cl_end_name;
      LinearLayout clEndName = ViewBindings.findChildViewById(rootView, id);
      if (clEndName == null) {
        break missingId;
      }

      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.cl_start_name;
      LinearLayout clStartName = ViewBindings.findChildViewById(rootView, id);
      if (clStartName == null) {
        break missingId;
      }

      id = R.id.cl_start_top;
      ConstraintLayout clStartTop = ViewBindings.findChildViewById(rootView, id);
      if (clStartTop == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_end_name;
      ImageView ivEndName = ViewBindings.findChildViewById(rootView, id);
      if (ivEndName == null) {
        break missingId;
      }

      id = R.id.iv_end_status;
      ImageView ivEndStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEndStatus == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_start_name;
      ImageView ivStartName = ViewBindings.findChildViewById(rootView, id);
      if (ivStartName == null) {
        break missingId;
      }

      id = R.id.iv_start_status;
      ImageView ivStartStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStartStatus == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_content;
      TextView tvEndContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndContent == null) {
        break missingId;
      }

      id = R.id.tv_end_count;
      TextView tvEndCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCount == null) {
        break missingId;
      }

      id = R.id.tv_end_name;
      TextView tvEndName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.tv_end_tip;
      TextView tvEndTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTip == null) {
        break missingId;
      }

      id = R.id.tv_end_tip2;
      TextView tvEndTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTip2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_content;
      TextView tvStartContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStartContent == null) {
        break missingId;
      }

      id = R.id.tv_start_count;
      TextView tvStartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCount == null) {
        break missingId;
      }

      id = R.id.tv_start_name;
      TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tv_start_tip;
      TextView tvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTip == null) {
        break missingId;
      }

      id = R.id.tv_start_tip2;
      TextView tvStartTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTip2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // v_bottom is only required to exist; it is held as a plain View, so any view type fits.
      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      // Found as a plain View first, so that an absent include reports v_top_bar through the same
      // missing-ID message as the other children.
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      // Binds the included subtree separately, only after all 30 lookups above succeed; an
      // exception from this call propagates out of bind directly rather than through the message
      // code below.
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // The cast to ConstraintLayout happens last, so a root of another type passes every lookup
      // and then fails here with ClassCastException.
      return new ActivitySceneCreateBinding((ConstraintLayout) rootView, clEnd, clEndName, clStart,
          clStartName, clStartTop, ivEnd, ivEndName, ivEndStatus, ivStart, ivStartName, ivStartStatus,
          tvBottomTip, tvContent, tvDel, tvEnd, tvEndContent, tvEndCount, tvEndName, tvEndTip,
          tvEndTip2, tvName, tvStart, tvStartContent, tvStartCount, tvStartName, tvStartTip,
          tvStartTip2, tvSubmit, vBottom, binding_vTopBar);
    }
    // getResourceName turns the stored ID into its full name, e.g. one ending in :id/cl_start, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
