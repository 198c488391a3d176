/*
 * Binds the activity_device_more_reservation_wash layout, a LinearLayout root holding three
 * PickerView widgets, to the typed fields packerApm, packerHour and packerMinute. Both inflate
 * overloads inflate the layout detached, attach it only if asked, and then call bind. bind finds
 * each picker under the root and throws a NullPointerException that names the first id it cannot
 * find, so any binding it returns holds all three pickers.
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

public final class ActivityDeviceMoreReservationWashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView packerApm;

  @NonNull
  public final PickerView packerHour;

  @NonNull
  public final PickerView packerMinute;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ActivityDeviceMoreReservationWashBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView packerApm, @NonNull PickerView packerHour,
      @NonNull PickerView packerMinute) {
    this.rootView = rootView;
    this.packerApm = packerApm;
    this.packerHour = packerHour;
    this.packerMinute = packerMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreReservationWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreReservationWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, root is always the layout's own top view; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_device_more_reservation_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreReservationWashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order apm, hour, minute; a layout that lacks both packer_hour and
      // packer_minute is reported as missing packer_hour.
      id = R.id.packer_apm;
      PickerView packerApm = ViewBindings.findChildViewById(rootView, id);
      if (packerApm == null) {
        break missingId;
      }

      id = R.id.packer_hour;
      PickerView packerHour = ViewBindings.findChildViewById(rootView, id);
      if (packerHour == null) {
        break missingId;
      }

      id = R.id.packer_minute;
      PickerView packerMinute = ViewBindings.findChildViewById(rootView, id);
      if (packerMinute == null) {
        break missingId;
      }

      // The root passed in or inflated must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityDeviceMoreReservationWashBinding((LinearLayout) rootView, packerApm,
          packerHour, packerMinute);
    }
    // getResourceName turns the id left by the break into a readable resource name, which becomes
    // the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
