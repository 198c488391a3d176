/*
 * Binds the device rename layout, a LinearLayout root with two EditText fields, editDeviceName and
 * editHomeName. inflate creates the tree and delegates to bind, which finds both fields before
 * building the instance, so neither field is null.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceMoreRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDeviceName;

  @NonNull
  public final EditText editHomeName;

  private ActivityDeviceMoreRenameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editDeviceName, @NonNull EditText editHomeName) {
    this.rootView = rootView;
    this.editDeviceName = editDeviceName;
    this.editHomeName = editHomeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under the caller's control in the next
    // step.
    View root = inflater.inflate(R.layout.activity_device_more_rename, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreRenameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its ID.
    int id;
    // editDeviceName is checked first, so if both views are absent the error names
    // edit_device_name.
    missingId: {
      id = R.id.edit_device_name;
      EditText editDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceName == null) {
        break missingId;
      }

      id = R.id.edit_home_name;
      EditText editHomeName = ViewBindings.findChildViewById(rootView, id);
      if (editHomeName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDeviceMoreRenameBinding((LinearLayout) rootView, editDeviceName,
          editHomeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
