/*
 * Binds the night bath setting layout, whose ConstraintLayout root holds four PickerView children
 * for start and end hour and minute, plus a submit TextView. inflate creates the view tree and
 * forwards its root to bind. bind looks up each child by ID and only then calls the private
 * constructor, so every public field is final and non-null from the start. A tree inflated some
 * other way can be passed to bind directly.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public final class ActivityDeviceMoreNightBathSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerView pvPackerEndHour;

  @NonNull
  public final PickerView pvPackerEndMin;

  @NonNull
  public final PickerView pvPackerStartHour;

  @NonNull
  public final PickerView pvPackerStartMin;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDeviceMoreNightBathSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerView pvPackerEndHour, @NonNull PickerView pvPackerEndMin,
      @NonNull PickerView pvPackerStartHour, @NonNull PickerView pvPackerStartMin,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.pvPackerEndHour = pvPackerEndHour;
    this.pvPackerEndMin = pvPackerEndMin;
    this.pvPackerStartHour = pvPackerStartHour;
    this.pvPackerStartMin = pvPackerStartMin;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreNightBathSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreNightBathSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when a parent is given; the parent only lets the
    // inflater build fitting layout params.
    View root = inflater.inflate(R.layout.activity_device_more_night_bath_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreNightBathSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its ID.
    int id;
    // If the tree lacks, say, pv_packer_start_hour, the two end lookups pass, id becomes
    // R.id.pv_packer_start_hour, and the break skips the remaining lookups.
    missingId: {
      id = R.id.pv_packer_end_hour;
      PickerView pvPackerEndHour = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerEndHour == null) {
        break missingId;
      }

      id = R.id.pv_packer_end_min;
      PickerView pvPackerEndMin = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerEndMin == null) {
        break missingId;
      }

      id = R.id.pv_packer_start_hour;
      PickerView pvPackerStartHour = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerStartHour == null) {
        break missingId;
      }

      id = R.id.pv_packer_start_min;
      PickerView pvPackerStartMin = ViewBindings.findChildViewById(rootView, id);
      if (pvPackerStartMin == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityDeviceMoreNightBathSettingBinding((ConstraintLayout) rootView,
          pvPackerEndHour, pvPackerEndMin, pvPackerStartHour, pvPackerStartMin, tvSubmit);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
