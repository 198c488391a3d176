/*
 * Binds a ConstraintLayout-rooted layout with one PickerView, packerTempCount, and two TextViews,
 * tvHint and tvSave. Both inflate overloads funnel into bind, which checks each id under the root
 * before calling the private constructor, so a returned binding always has all three views.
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

public final class ActivityDeviceMoreHeatingDiffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerView packerTempCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSave;

  private ActivityDeviceMoreHeatingDiffBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerView packerTempCount, @NonNull TextView tvHint, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.packerTempCount = packerTempCount;
    this.tvHint = tvHint;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreHeatingDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreHeatingDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding the root to it is done by hand below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_more_heating_diff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreHeatingDiffBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the view that was not found,
    // skipping the constructor entirely.
    missingId: {
      id = R.id.packerTempCount;
      PickerView packerTempCount = ViewBindings.findChildViewById(rootView, id);
      if (packerTempCount == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityDeviceMoreHeatingDiffBinding((ConstraintLayout) rootView, packerTempCount,
          tvHint, tvSave);
    }
    // The thrown message carries the resource name of the first missing view, checked in the order
    // packerTempCount, tvHint, tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
