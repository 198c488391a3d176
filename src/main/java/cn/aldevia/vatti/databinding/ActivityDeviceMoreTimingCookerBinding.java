/*
 * Binds the activity_device_more_timing_cooker layout, a LinearLayout root with a single
 * PickerView, to the typed field packerTempCount. The inflate overloads inflate it detached,
 * attach it if asked, and then call bind. bind returns a binding only when the picker is found,
 * and otherwise throws a NullPointerException with the picker's resource name.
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

public final class ActivityDeviceMoreTimingCookerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView packerTempCount;

  /**
   * Private, so instances come only from bind, after the picker has been found.
   */
  private ActivityDeviceMoreTimingCookerBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView packerTempCount) {
    this.rootView = rootView;
    this.packerTempCount = packerTempCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreTimingCookerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreTimingCookerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that root is its own top view; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_device_more_timing_cooker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreTimingCookerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With only one required view, any failure reports packer_temp_count.
      id = R.id.packer_temp_count;
      PickerView packerTempCount = ViewBindings.findChildViewById(rootView, id);
      if (packerTempCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityDeviceMoreTimingCookerBinding((LinearLayout) rootView, packerTempCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
