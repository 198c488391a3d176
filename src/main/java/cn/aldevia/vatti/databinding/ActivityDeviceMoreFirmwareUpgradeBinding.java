/*
 * Binds the activity_device_more_firmware_upgrade layout to sixteen typed fields, one of them a
 * nested LayoutSimpleTitleBarBinding rather than a raw view. Callers inflate through either
 * inflate overload or pass an existing tree to bind; bind checks fifteen direct views in
 * declaration order, then hands the v_top_bar view to LayoutSimpleTitleBarBinding.bind so the
 * included title bar is exposed through its own binding. Construction happens only in bind, once
 * every lookup has succeeded, and all fields are final.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.DonutProgress;

public final class ActivityDeviceMoreFirmwareUpgradeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoCenter;

  @NonNull
  public final ConstraintLayout llInfo;

  /**
   * Typed as the app's own DonutProgress widget, so the view at pb_update must be of that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DonutProgress pbUpdate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpdateAgain;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvVersionNew;

  @NonNull
  public final TextView tvVersionNewStr;

  @NonNull
  public final TextView tvVersionOld;

  @NonNull
  public final TextView tvVersionOldStr;

  @NonNull
  public final View vOldLine;

  /**
   * Exposed as a binding, not a View, and built from the view found at v_top_bar.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  private ActivityDeviceMoreFirmwareUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout clInfo,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoCenter,
      @NonNull ConstraintLayout llInfo, @NonNull DonutProgress pbUpdate, @NonNull TextView tvInfo,
      @NonNull TextView tvTips, @NonNull TextView tvUpdateAgain, @NonNull TextView tvUpdateNow,
      @NonNull TextView tvVersionNew, @NonNull TextView tvVersionNewStr,
      @NonNull TextView tvVersionOld, @NonNull TextView tvVersionOldStr, @NonNull View vOldLine,
      @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.clInfo = clInfo;
    this.ivLogo = ivLogo;
    this.ivLogoCenter = ivLogoCenter;
    this.llInfo = llInfo;
    this.pbUpdate = pbUpdate;
    this.tvInfo = tvInfo;
    this.tvTips = tvTips;
    this.tvUpdateAgain = tvUpdateAgain;
    this.tvUpdateNow = tvUpdateNow;
    this.tvVersionNew = tvVersionNew;
    this.tvVersionNewStr = tvVersionNewStr;
    this.tvVersionOld = tvVersionOld;
    this.tvVersionOldStr = tvVersionOldStr;
    this.vOldLine = vOldLine;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the root has no container layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityDeviceMoreFirmwareUpgradeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreFirmwareUpgradeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // without adding it; the explicit addView then attaches it only on request, and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.activity_device_more_firmware_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreFirmwareUpgradeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block the message below
    // names the first missing view, for instance cl_info if cl_image exists but cl_info does not.
    int id;
    missingId: {
      id = R.id.cl_image;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, R.id.cl_image);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, R.id.cl_info);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_center;
      ImageView ivLogoCenter = ViewBindings.findChildViewById(rootView, R.id.iv_logo_center);
      if (ivLogoCenter == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ConstraintLayout llInfo = ViewBindings.findChildViewById(rootView, R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.pb_update;
      DonutProgress pbUpdate = ViewBindings.findChildViewById(rootView, R.id.pb_update);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_update_again;
      TextView tvUpdateAgain = ViewBindings.findChildViewById(rootView, R.id.tv_update_again);
      if (tvUpdateAgain == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, R.id.tv_update_now);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_version_new;
      TextView tvVersionNew = ViewBindings.findChildViewById(rootView, R.id.tv_version_new);
      if (tvVersionNew == null) {
        break missingId;
      }

      id = R.id.tv_version_new_str;
      TextView tvVersionNewStr = ViewBindings.findChildViewById(rootView, R.id.tv_version_new_str);
      if (tvVersionNewStr == null) {
        break missingId;
      }

      id = R.id.tv_version_old;
      TextView tvVersionOld = ViewBindings.findChildViewById(rootView, R.id.tv_version_old);
      if (tvVersionOld == null) {
        break missingId;
      }

      id = R.id.tv_version_old_str;
      TextView tvVersionOldStr = ViewBindings.findChildViewById(rootView, R.id.tv_version_old_str);
      if (tvVersionOldStr == null) {
        break missingId;
      }

      id = R.id.v_old_line;
      View vOldLine = ViewBindings.findChildViewById(rootView, R.id.v_old_line);
      if (vOldLine == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      // Found as a plain View first; the title bar binding is built only after the null check, so
      // a missing include reports v_top_bar rather than failing inside the nested bind.
      View vTopBar = ViewBindings.findChildViewById(rootView, R.id.v_top_bar);
      if (vTopBar == null) {
        break missingId;
      }
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // The root is cast to ConstraintLayout here, after every lookup, so a root of another type
      // only fails at this point.
      return new ActivityDeviceMoreFirmwareUpgradeBinding((ConstraintLayout) rootView, clImage,
          clInfo, ivLogo, ivLogoCenter, llInfo, pbUpdate, tvInfo, tvTips, tvUpdateAgain,
          tvUpdateNow, tvVersionNew, tvVersionNewStr, tvVersionOld, tvVersionOldStr, vOldLine,
          binding_vTopBar);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
