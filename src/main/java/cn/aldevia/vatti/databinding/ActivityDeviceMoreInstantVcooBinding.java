/*
 * Binds the instant_vcoo layout. It uses the same two PickerView IDs as the instant layout plus a
 * tv_submit TextView, but its root is a ConstraintLayout instead of a LinearLayout. inflate hands
 * the tree to bind, which resolves the three children in order and only then calls the private
 * constructor.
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

public final class ActivityDeviceMoreInstantVcooBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout, and getRoot returns that type, so callers can use it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerView packerTempCount;

  @NonNull
  public final PickerView packerTempTime;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDeviceMoreInstantVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerView packerTempCount, @NonNull PickerView packerTempTime,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.packerTempCount = packerTempCount;
    this.packerTempTime = packerTempTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreInstantVcooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreInstantVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by hand when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_more_instant_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreInstantVcooBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.packer_temp_count;
      PickerView packerTempCount = ViewBindings.findChildViewById(rootView, id);
      if (packerTempCount == null) {
        break missingId;
      }

      id = R.id.packer_temp_time;
      PickerView packerTempTime = ViewBindings.findChildViewById(rootView, id);
      if (packerTempTime == null) {
        break missingId;
      }

      // tv_submit is checked last. It is reported only when both pickers were found, since a
      // missing picker stops bind earlier.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A tree with the same IDs under a LinearLayout
      // root would find all three children and still throw ClassCastException here.
      return new ActivityDeviceMoreInstantVcooBinding((ConstraintLayout) rootView, packerTempCount,
          packerTempTime, tvSubmit);
    }
    // Converts the ID that stopped the lookups into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
