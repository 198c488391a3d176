/*
 * Exposes every id-bearing view of the activity_add_device_success layout as a typed, non-null
 * field. This includes containers, switch views, the device name input, images, texts, divider
 * views and an included title bar. Instances come only from bind, which both inflate overloads
 * also call after inflating. bind resolves each id in turn beneath the root and stops at the first
 * one that is absent. The included title bar is wrapped in its own LayoutSimpleTitleBarBinding, so
 * its views are reached through vTopBar and not as fields here. getRoot hands back the
 * ConstraintLayout root for display.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.VcooSwitchView;

/**
 * Each public field is final and set once in the constructor, so an instance stays tied to the one
 * view tree it was bound from.
 */
public final class ActivityAddDeviceSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the custom VcooSwitchView type, so the view carrying this id in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final VcooSwitchView checkBox;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout clScene;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final VcooSwitchView svScenes;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvEndTip2;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvScenes;

  @NonNull
  public final TextView tvScenesTitle;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvStartTip;

  @NonNull
  public final TextView tvStartTip2;

  @NonNull
  public final TextView tvSubmit;

  /**
   * vLine and vLineSpace are typed as plain View, so any widget class with those ids is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineSpace;

  /**
   * A nested binding rather than a View, because the v_top_bar id marks an included layout with
   * its own set of children.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  /**
   * Private so that every instance passes through bind's null checks first; the argument order
   * must match the call at the end of bind.
   */
  private ActivityAddDeviceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull VcooSwitchView checkBox, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clEnd, @NonNull ConstraintLayout clScene,
      @NonNull ConstraintLayout clStart, @NonNull EditText etDeviceName, @NonNull ImageView ivEnd,
      @NonNull ImageView ivHead, @NonNull ImageView ivStart, @NonNull VcooSwitchView svScenes,
      @NonNull TextView textView19, @NonNull TextView tv1, @NonNull TextView tvEndName,
      @NonNull TextView tvEndTip, @NonNull TextView tvEndTip2, @NonNull TextView tvFamilyName,
      @NonNull TextView tvScenes, @NonNull TextView tvScenesTitle, @NonNull TextView tvStartName,
      @NonNull TextView tvStartTip, @NonNull TextView tvStartTip2, @NonNull TextView tvSubmit,
      @NonNull View vLine, @NonNull View vLineSpace, @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clContent = clContent;
    this.clEnd = clEnd;
    this.clScene = clScene;
    this.clStart = clStart;
    this.etDeviceName = etDeviceName;
    this.ivEnd = ivEnd;
    this.ivHead = ivHead;
    this.ivStart = ivStart;
    this.svScenes = svScenes;
    this.textView19 = textView19;
    this.tv1 = tv1;
    this.tvEndName = tvEndName;
    this.tvEndTip = tvEndTip;
    this.tvEndTip2 = tvEndTip2;
    this.tvFamilyName = tvFamilyName;
    this.tvScenes = tvScenes;
    this.tvScenesTitle = tvScenesTitle;
    this.tvStartName = tvStartName;
    this.tvStartTip = tvStartTip;
    this.tvStartTip2 = tvStartTip2;
    this.tvSubmit = tvSubmit;
    this.vLine = vLine;
    this.vLineSpace = vLineSpace;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the View returned is this layout's ConstraintLayout root,
    // which bind casts below, and not parent.
    View root = inflater.inflate(R.layout.activity_add_device_success, parent, false);
    // Attaching requires a non-null parent; the single-argument inflate passes null with false, so
    // it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break carries the failing id out of the block.
    // For example, if et_device_name is absent, the five lookups before it succeed, and the break
    // leaves id equal to R.id.et_device_name for the message below.
    missingId: {
      id = R.id.checkBox;
      // findChildViewById is generic and takes its type from this assignment. A view with this id
      // but of another class causes a ClassCastException here, not a null result.
      VcooSwitchView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_end;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.cl_scene;
      ConstraintLayout clScene = ViewBindings.findChildViewById(rootView, id);
      if (clScene == null) {
        break missingId;
      }

      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.sv_scenes;
      VcooSwitchView svScenes = ViewBindings.findChildViewById(rootView, id);
      if (svScenes == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.tv_family_name;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_scenes;
      TextView tvScenes = ViewBindings.findChildViewById(rootView, id);
      if (tvScenes == null) {
        break missingId;
      }

      id = R.id.tv_scenes_title;
      TextView tvScenesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScenesTitle == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_space;
      View vLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (vLineSpace == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      // The include's root is found as a plain View first, so a missing include is reported
      // through the same missing-id path as the other views.
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      // Binding the include checks that its own children exist before this outer binding is built.
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // The cast to ConstraintLayout requires the layout's root element to be that class; the
      // nested binding goes in place of the raw v_top_bar view.
      return new ActivityAddDeviceSuccessBinding((ConstraintLayout) rootView, checkBox, clContent,
          clEnd, clScene, clStart, etDeviceName, ivEnd, ivHead, ivStart, svScenes, textView19, tv1,
          tvEndName, tvEndTip, tvEndTip2, tvFamilyName, tvScenes, tvScenesTitle, tvStartName,
          tvStartTip, tvStartTip2, tvSubmit, vLine, vLineSpace, binding_vTopBar);
    }
    // getResourceName turns the numeric id into its "package:id/entry" form, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
