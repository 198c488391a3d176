/*
 * Binds the factory Wi-Fi connection layout to seven typed views, two of them LoginEditText
 * widgets. The inflate overloads create the tree and delegate to bind, which checks the ids in a
 * fixed order, stops at the first one not found and throws with its resource name. A view found
 * under an id but of another class surfaces as a ClassCastException at the typed assignment rather
 * than as a missing view.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

public final class ActivityWifiConnectForFactoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginEditText editPassword;

  @NonNull
  public final LoginEditText editWifiName;

  @NonNull
  public final EditText etConfigTime;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvReplaceWifi;

  @NonNull
  public final TextView tvSubmit;

  private ActivityWifiConnectForFactoryBinding(@NonNull LinearLayout rootView,
      @NonNull LoginEditText editPassword, @NonNull LoginEditText editWifiName,
      @NonNull EditText etConfigTime, @NonNull ImageView ivEye, @NonNull TextView tvConnect,
      @NonNull TextView tvReplaceWifi, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editWifiName = editWifiName;
    this.etConfigTime = etConfigTime;
    this.ivEye = ivEye;
    this.tvConnect = tvConnect;
    this.tvReplaceWifi = tvReplaceWifi;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiConnectForFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConnectForFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater; a true value with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_wifi_connect_for_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConnectForFactoryBinding bind(@NonNull View rootView) {
    int id;
    // Ordering matters for diagnostics: if edit_password and edit_wifi_name exist but
    // et_config_time does not, id still holds et_config_time when the block is left, so the
    // message names it.
    missingId: {
      id = R.id.edit_password;
      // findChildViewById is generic, so the cast to LoginEditText happens at this assignment and
      // fails if the view with this id has another class.
      LoginEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_wifi_name;
      LoginEditText editWifiName = ViewBindings.findChildViewById(rootView, id);
      if (editWifiName == null) {
        break missingId;
      }

      id = R.id.et_config_time;
      EditText etConfigTime = ViewBindings.findChildViewById(rootView, id);
      if (etConfigTime == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_replace_wifi;
      TextView tvReplaceWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceWifi == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached once every lookup has returned non-null; the root cast requires a
      // LinearLayout.
      return new ActivityWifiConnectForFactoryBinding((LinearLayout) rootView, editPassword,
          editWifiName, etConfigTime, ivEye, tvConnect, tvReplaceWifi, tvSubmit);
    }
    // Resource name of the first missing id, used to make the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
