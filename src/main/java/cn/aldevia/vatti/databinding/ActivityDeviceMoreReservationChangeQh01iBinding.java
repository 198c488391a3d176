/*
 * Binds a reservation change layout whose LinearLayout root has only two PickerView children, for
 * start hour and start minute. It reuses the packer_start_time_* IDs of
 * ActivityDeviceMoreReservationChangeBinding but has no end-time pickers. inflate creates the tree
 * from R.layout.activity_device_more_reservation_change_qh01i and passes it to bind, which finds
 * both pickers before constructing.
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

public final class ActivityDeviceMoreReservationChangeQh01iBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView packerStartTimeHour;

  @NonNull
  public final PickerView packerStartTimeMinute;

  private ActivityDeviceMoreReservationChangeQh01iBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView packerStartTimeHour, @NonNull PickerView packerStartTimeMinute) {
    this.rootView = rootView;
    this.packerStartTimeHour = packerStartTimeHour;
    this.packerStartTimeMinute = packerStartTimeMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreReservationChangeQh01iBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreReservationChangeQh01iBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; attachToRoot is always false.
    View root = inflater.inflate(R.layout.activity_device_more_reservation_change_qh01i, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreReservationChangeQh01iBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its ID.
    int id;
    // The hour picker is checked first, so a tree with neither picker reports
    // packer_start_time_hour.
    missingId: {
      id = R.id.packer_start_time_hour;
      PickerView packerStartTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (packerStartTimeHour == null) {
        break missingId;
      }

      id = R.id.packer_start_time_minute;
      PickerView packerStartTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (packerStartTimeMinute == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDeviceMoreReservationChangeQh01iBinding((LinearLayout) rootView,
          packerStartTimeHour, packerStartTimeMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
