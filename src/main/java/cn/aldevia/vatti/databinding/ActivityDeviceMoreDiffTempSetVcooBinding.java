/*
 * Binds the activity_device_more_diff_temp_set_vcoo layout, a ConstraintLayout root holding four
 * PickerView fields and one TextView. Inflation flows through the three-argument inflate into
 * bind, which looks up each child in a fixed order and constructs the binding only when all five
 * are present; otherwise it throws. Nothing is shared between instances and no field changes after
 * construction.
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

public final class ActivityDeviceMoreDiffTempSetVcooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerView pvBabyTemp;

  @NonNull
  public final PickerView pvManTemp;

  @NonNull
  public final PickerView pvOldManTemp;

  @NonNull
  public final PickerView pvWomenTemp;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDeviceMoreDiffTempSetVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerView pvBabyTemp, @NonNull PickerView pvManTemp,
      @NonNull PickerView pvOldManTemp, @NonNull PickerView pvWomenTemp,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.pvBabyTemp = pvBabyTemp;
    this.pvManTemp = pvManTemp;
    this.pvOldManTemp = pvOldManTemp;
    this.pvWomenTemp = pvWomenTemp;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityDeviceMoreDiffTempSetVcooBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreDiffTempSetVcooBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false here; when the caller asked for attachment, addView does
    // it afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_device_more_diff_temp_set_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreDiffTempSetVcooBinding bind(@NonNull View rootView) {
    // id is updated just before each lookup, so after a break it holds the first id in this order
    // that was not found; for example, if pv_baby_temp is present but pv_man_temp is not, the
    // message names pv_man_temp and the later three are never looked up.
    int id;
    missingId: {
      id = R.id.pv_baby_temp;
      PickerView pvBabyTemp = ViewBindings.findChildViewById(rootView, R.id.pv_baby_temp);
      if (pvBabyTemp == null) {
        break missingId;
      }

      id = R.id.pv_man_temp;
      PickerView pvManTemp = ViewBindings.findChildViewById(rootView, R.id.pv_man_temp);
      if (pvManTemp == null) {
        break missingId;
      }

      id = R.id.pv_old_man_temp;
      PickerView pvOldManTemp = ViewBindings.findChildViewById(rootView, R.id.pv_old_man_temp);
      if (pvOldManTemp == null) {
        break missingId;
      }

      id = R.id.pv_women_temp;
      PickerView pvWomenTemp = ViewBindings.findChildViewById(rootView, R.id.pv_women_temp);
      if (pvWomenTemp == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type would fail
      // here with ClassCastException after all lookups succeed.
      return new ActivityDeviceMoreDiffTempSetVcooBinding((ConstraintLayout) rootView, pvBabyTemp,
          pvManTemp, pvOldManTemp, pvWomenTemp, tvSubmit);
    }
    // Missing views are reported as NullPointerException with the resource name, for example
    // "Missing required view with ID: cn.aldevia.vatti:id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
