/*
 * Binds a ConstraintLayout-rooted layout with two PickerView widgets and a submit TextView,
 * exposed as pv1, pv2 and tvSubmit. inflate builds the tree and hands it to bind. bind looks up
 * each id under the root and constructs the binding only when all three are found; otherwise it
 * throws.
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

public final class ActivityDeviceMoreHeatEnergySaveVcooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerView pv1;

  @NonNull
  public final PickerView pv2;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDeviceMoreHeatEnergySaveVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerView pv1, @NonNull PickerView pv2, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.pv1 = pv1;
    this.pv2 = pv2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreHeatEnergySaveVcooBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreHeatEnergySaveVcooBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false lets the parent supply layout params without the
    // view being added twice. When attachToParent is true the parent must be non-null, or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_device_more_heat_energy_save_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreHeatEnergySaveVcooBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while id keeps the
    // id of the view that was missing.
    missingId: {
      id = R.id.pv1;
      PickerView pv1 = ViewBindings.findChildViewById(rootView, id);
      if (pv1 == null) {
        break missingId;
      }

      id = R.id.pv2;
      PickerView pv2 = ViewBindings.findChildViewById(rootView, id);
      if (pv2 == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new ActivityDeviceMoreHeatEnergySaveVcooBinding((ConstraintLayout) rootView, pv1, pv2,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
