/*
 * Binds the Wi-Fi connection layout, whose root is a LinearLayout, to seven typed view fields.
 * inflate creates the tree and hands it to bind, which looks up every required id in declaration
 * order and fails fast with a NullPointerException naming the first absent one. All fields are
 * final and set once by the private constructor, so an instance always reflects the tree it was
 * bound to.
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

public final class ActivityWifiConnectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, only cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editWifiName;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvReceiveData;

  @NonNull
  public final TextView tvReplaceWifi;

  @NonNull
  public final TextView tvSubmit;

  private ActivityWifiConnectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPassword, @NonNull EditText editWifiName, @NonNull ImageView ivEye,
      @NonNull TextView tvConnect, @NonNull TextView tvReceiveData,
      @NonNull TextView tvReplaceWifi, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editWifiName = editWifiName;
    this.ivEye = ivEye;
    this.tvConnect = tvConnect;
    this.tvReceiveData = tvReceiveData;
    this.tvReplaceWifi = tvReplaceWifi;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; only the explicit addView below does, and that call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConnectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is reassigned
    // before every search so it names the view that broke out.
    missingId: {
      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_wifi_name;
      EditText editWifiName = ViewBindings.findChildViewById(rootView, id);
      if (editWifiName == null) {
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

      id = R.id.tv_receive_data;
      TextView tvReceiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveData == null) {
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

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWifiConnectBinding((LinearLayout) rootView, editPassword, editWifiName,
          ivEye, tvConnect, tvReceiveData, tvReplaceWifi, tvSubmit);
    }
    // Converts the failing numeric id to its resource name so the exception message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
