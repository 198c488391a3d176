/*
 * Wraps the device-added-success layout, whose ScrollView root holds two EditText fields and a
 * submit TextView. inflate builds the view tree from the layout and passes it to bind. bind looks
 * up the three children by id, in order, and either returns a binding over them or throws, naming
 * the first absent one.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * 设备添加成功
 */
public final class ActivityDeviceAddSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editDeviceName;

  @NonNull
  public final EditText editHomeName;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDeviceAddSuccessBinding(@NonNull ScrollView rootView,
      @NonNull EditText editDeviceName, @NonNull EditText editHomeName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editDeviceName = editDeviceName;
    this.editHomeName = editHomeName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachToParent decides attachment on
    // the next lines, and parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_device_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; with edit_device_name present but edit_home_name missing,
    // the second check breaks out and the message names edit_home_name.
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with a ClassCastException, only after all
      // three children were found.
      return new ActivityDeviceAddSuccessBinding((ScrollView) rootView, editDeviceName,
          editHomeName, tvSubmit);
    }
    // Reached only through a break, when id holds the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
