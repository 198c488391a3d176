/*
 * Binds the instant layout, a LinearLayout root with two PickerView children from
 * com.dorrodor.widget, packer_temp_count and packer_temp_time. inflate passes the tree to bind,
 * which looks both up in that order and throws on the first absent ID.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class ActivityDeviceMoreInstantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds and stores this picker. Nothing here sets its values or listeners, so that is
   * left to the caller.
   */
  @NonNull
  public final PickerView packerTempCount;

  @NonNull
  public final PickerView packerTempTime;

  private ActivityDeviceMoreInstantBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView packerTempCount, @NonNull PickerView packerTempTime) {
    this.rootView = rootView;
    this.packerTempCount = packerTempCount;
    this.packerTempTime = packerTempTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreInstantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens by hand below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_more_instant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreInstantBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.packer_temp_count;
      // packer_temp_count is tried first, so if both pickers are missing the message names
      // packer_temp_count.
      PickerView packerTempCount = ViewBindings.findChildViewById(rootView, id);
      if (packerTempCount == null) {
        break missingId;
      }

      id = R.id.packer_temp_time;
      PickerView packerTempTime = ViewBindings.findChildViewById(rootView, id);
      if (packerTempTime == null) {
        break missingId;
      }

      // This line is reached only when both pickers were found. The root is cast to LinearLayout.
      return new ActivityDeviceMoreInstantBinding((LinearLayout) rootView, packerTempCount,
          packerTempTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
