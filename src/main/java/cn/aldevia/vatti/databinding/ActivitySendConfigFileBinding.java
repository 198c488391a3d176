/*
 * Holds typed references to the views of the activity_send_config_file layout, so an activity can
 * reach its children without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id, wraps the title bar view in its
 * own binding, and only then calls the private constructor. Since bind is the only caller of that
 * constructor and it stops at the first missing view, every public field of a built binding is
 * non-null. The binding keeps no other state, so one instance belongs to one inflated tree.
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
import cn.aldevia.vatti.widget.DonutProgress;

public final class ActivitySendConfigFileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the layout
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivDeviceConnectStatus;

  @NonNull
  public final ImageView ivDeviceConnectToWifi;

  /**
   * Declared as a ConstraintLayout here, while the smart-config layout binds the same iv_head id
   * to an ImageView, so each binding's field type follows its own layout.
   */
  @NonNull
  public final ConstraintLayout ivHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoCenter;

  @NonNull
  public final ImageView ivSendDataToDevice;

  /**
   * Typed with the app's own DonutProgress widget, so the layout must declare that class under
   * pb_update for the assignment in bind to succeed.
   */
  @NonNull
  public final DonutProgress pbUpdate;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceConnectStatus;

  @NonNull
  public final TextView tvDeviceConnectToWifi;

  @NonNull
  public final TextView tvErrmsg;

  @NonNull
  public final TextView tvFailHint;

  @NonNull
  public final TextView tvGoConfigWifi;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvSendDataToDevice;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Not a view but the nested binding for the included title bar; the title bar's children are
   * reached through it.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  /**
   * Private so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivitySendConfigFileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView ivDeviceConnectStatus,
      @NonNull ImageView ivDeviceConnectToWifi, @NonNull ConstraintLayout ivHead,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoCenter,
      @NonNull ImageView ivSendDataToDevice, @NonNull DonutProgress pbUpdate,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvDeviceConnectStatus,
      @NonNull TextView tvDeviceConnectToWifi, @NonNull TextView tvErrmsg,
      @NonNull TextView tvFailHint, @NonNull TextView tvGoConfigWifi, @NonNull TextView tvQuit,
      @NonNull TextView tvSendDataToDevice, @NonNull TextView tvSubmit,
      @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.ivDeviceConnectStatus = ivDeviceConnectStatus;
    this.ivDeviceConnectToWifi = ivDeviceConnectToWifi;
    this.ivHead = ivHead;
    this.ivLogo = ivLogo;
    this.ivLogoCenter = ivLogoCenter;
    this.ivSendDataToDevice = ivSendDataToDevice;
    this.pbUpdate = pbUpdate;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceConnectStatus = tvDeviceConnectStatus;
    this.tvDeviceConnectToWifi = tvDeviceConnectToWifi;
    this.tvErrmsg = tvErrmsg;
    this.tvFailHint = tvFailHint;
    this.tvGoConfigWifi = tvGoConfigWifi;
    this.tvQuit = tvQuit;
    this.tvSendDataToDevice = tvSendDataToDevice;
    this.tvSubmit = tvSubmit;
    this.vTopBar = vTopBar;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; this is the view to hand to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySendConfigFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendConfigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root rather than parent, which is
    // what bind needs; parent is passed only so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_send_config_file, parent, false);
    // Attaching is done by hand afterwards; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendConfigFileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed check breaks out with id still holding the id just looked up, so
    // the code after the block can name the first missing view.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported; if constraintLayout4 and tv_quit are both absent, the message names
      // constraintLayout4.
      id = R.id.constraintLayout4;
      // findChildViewById returns null when no view under the root has this id, which is what each
      // null check catches.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.iv_device_connect_status;
      ImageView ivDeviceConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnectStatus == null) {
        break missingId;
      }

      id = R.id.iv_device_connect_to_wifi;
      ImageView ivDeviceConnectToWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnectToWifi == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ConstraintLayout ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_center;
      ImageView ivLogoCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCenter == null) {
        break missingId;
      }

      id = R.id.iv_send_data_to_device;
      ImageView ivSendDataToDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivSendDataToDevice == null) {
        break missingId;
      }

      id = R.id.pb_update;
      // The result is assigned to DonutProgress; a view of another class under this id fails with
      // ClassCastException here rather than producing a null.
      DonutProgress pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tv_connectStatus;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_connect_status;
      TextView tvDeviceConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_connect_to_wifi;
      TextView tvDeviceConnectToWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectToWifi == null) {
        break missingId;
      }

      id = R.id.tv_errmsg;
      TextView tvErrmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrmsg == null) {
        break missingId;
      }

      id = R.id.tv_fail_hint;
      TextView tvFailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFailHint == null) {
        break missingId;
      }

      id = R.id.tv_go_config_wifi;
      TextView tvGoConfigWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvGoConfigWifi == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_send_data_to_device;
      TextView tvSendDataToDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDataToDevice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vTopBar;
      // Looked up as a plain View because it is only handed to LayoutSimpleTitleBarBinding.bind
      // next.
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      // The nested bind resolves the title bar's own children before the outer binding exists;
      // anything it throws passes straight out of this method and no outer instance is created.
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivitySendConfigFileBinding((LinearLayout) rootView, constraintLayout4,
          ivDeviceConnectStatus, ivDeviceConnectToWifi, ivHead, ivLogo, ivLogoCenter,
          ivSendDataToDevice, pbUpdate, tvConnectStatus, tvDeviceConnectStatus,
          tvDeviceConnectToWifi, tvErrmsg, tvFailHint, tvGoConfigWifi, tvQuit, tvSendDataToDevice,
          tvSubmit, binding_vTopBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string, so with iv_logo absent the message ends in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException; the resource name in its message identifies which
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
