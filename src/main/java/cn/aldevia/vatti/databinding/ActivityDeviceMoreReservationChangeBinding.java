/*
 * Binds the reservation change layout, a LinearLayout root with four PickerView children for the
 * end and start hour and minute. Its IDs are packer_* rather than the pv_packer_* IDs used by the
 * bath setting bindings, so bind cannot be used on those layouts. inflate creates the tree and
 * forwards it to bind, which finds all four pickers before constructing, leaving no field null.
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

public final class ActivityDeviceMoreReservationChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView packerEndTimeHour;

  @NonNull
  public final PickerView packerEndTimeMinute;

  @NonNull
  public final PickerView packerStartTimeHour;

  @NonNull
  public final PickerView packerStartTimeMinute;

  private ActivityDeviceMoreReservationChangeBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView packerEndTimeHour, @NonNull PickerView packerEndTimeMinute,
      @NonNull PickerView packerStartTimeHour, @NonNull PickerView packerStartTimeMinute) {
    this.rootView = rootView;
    this.packerEndTimeHour = packerEndTimeHour;
    this.packerEndTimeMinute = packerEndTimeMinute;
    this.packerStartTimeHour = packerStartTimeHour;
    this.packerStartTimeMinute = packerStartTimeMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreReservationChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreReservationChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.activity_device_more_reservation_change, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreReservationChangeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its ID.
    int id;
    // Lookups go end hour, end minute, start hour, start minute. A tree lacking only
    // packer_start_time_minute passes three checks and leaves id at R.id.packer_start_time_minute.
    missingId: {
      id = R.id.packer_end_time_hour;
      PickerView packerEndTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (packerEndTimeHour == null) {
        break missingId;
      }

      id = R.id.packer_end_time_minute;
      PickerView packerEndTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (packerEndTimeMinute == null) {
        break missingId;
      }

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

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityDeviceMoreReservationChangeBinding((LinearLayout) rootView,
          packerEndTimeHour, packerEndTimeMinute, packerStartTimeHour, packerStartTimeMinute);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
