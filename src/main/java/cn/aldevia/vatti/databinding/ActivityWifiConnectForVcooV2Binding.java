/*
 * Binds the activity_wifi_connect_for_vcoo_v2 layout to final, typed fields so its views are not
 * looked up again. Callers start with an inflate method, which inflates the layout and passes its
 * root to bind. bind finds the fifteen required children by id, in a fixed order, and calls the
 * private constructor only when all of them are present. A missing child ends binding with a
 * NullPointerException naming that id, so a returned instance has every field set.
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

public final class ActivityWifiConnectForVcooV2Binding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivDeviceConnectStatus;

  @NonNull
  public final ImageView ivDeviceConnectToWifi;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSendDataToDevice;

  @NonNull
  public final TextView tvConfigHint;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceConnectStatus;

  @NonNull
  public final TextView tvDeviceConnectToWifi;

  @NonNull
  public final TextView tvFailHint;

  @NonNull
  public final TextView tvFailHintTop;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvSendDataToDevice;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Holds a nested binding built in bind from the title bar view, not the view itself, so the
   * bar's children are reached through that object's fields.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  /**
   * Private, so instances come only from bind, which passes a checked non-null view for every
   * parameter.
   */
  private ActivityWifiConnectForVcooV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView ivDeviceConnectStatus,
      @NonNull ImageView ivDeviceConnectToWifi, @NonNull ImageView ivHead,
      @NonNull ImageView ivSendDataToDevice, @NonNull TextView tvConfigHint,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvDeviceConnectStatus,
      @NonNull TextView tvDeviceConnectToWifi, @NonNull TextView tvFailHint,
      @NonNull TextView tvFailHintTop, @NonNull TextView tvQuit, @NonNull TextView tvSendDataToDevice,
      @NonNull TextView tvSubmit, @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.ivDeviceConnectStatus = ivDeviceConnectStatus;
    this.ivDeviceConnectToWifi = ivDeviceConnectToWifi;
    this.ivHead = ivHead;
    this.ivSendDataToDevice = ivSendDataToDevice;
    this.tvConfigHint = tvConfigHint;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceConnectStatus = tvDeviceConnectStatus;
    this.tvDeviceConnectToWifi = tvDeviceConnectToWifi;
    this.tvFailHint = tvFailHint;
    this.tvFailHintTop = tvFailHintTop;
    this.tvQuit = tvQuit;
    this.tvSendDataToDevice = tvSendDataToDevice;
    this.tvSubmit = tvSubmit;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached for the
   * caller to place.
   */
  @NonNull
  public static ActivityWifiConnectForVcooV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConnectForVcooV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and returns the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_wifi_connect_for_vcoo_v2, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConnectForVcooV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // A null lookup breaks out of the block and skips the return, so the code after the block runs
    // only on failure. For example, if tv_fail_hint is absent, the nine lookups before it succeed,
    // id still holds tv_fail_hint's id at the break, and the views after it are never searched.
    missingId: {
      id = R.id.constraintLayout4;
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
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_send_data_to_device;
      ImageView ivSendDataToDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivSendDataToDevice == null) {
        break missingId;
      }

      id = R.id.tv_config_hint;
      TextView tvConfigHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigHint == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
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

      id = R.id.tv_fail_hint;
      TextView tvFailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFailHint == null) {
        break missingId;
      }

      id = R.id.tv_fail_hint_top;
      TextView tvFailHintTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFailHintTop == null) {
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

      id = R.id.v_topBar;
      // Found as a plain View because it is turned into its own binding just below.
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // Reached only when all fifteen lookups have succeeded.
      return new ActivityWifiConnectForVcooV2Binding((ConstraintLayout) rootView, constraintLayout4,
          ivDeviceConnectStatus, ivDeviceConnectToWifi, ivHead, ivSendDataToDevice, tvConfigHint,
          tvConnectStatus, tvDeviceConnectStatus, tvDeviceConnectToWifi, tvFailHint, tvFailHintTop,
          tvQuit, tvSendDataToDevice, tvSubmit, binding_vTopBar);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message is readable;
    // every break follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
