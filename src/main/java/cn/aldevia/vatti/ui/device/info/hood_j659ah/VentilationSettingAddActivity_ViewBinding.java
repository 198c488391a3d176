/*
 * Binds the add-ventilation-setting screen's views to its fields by id: the title bar, a time card
 * with month, day, hour and minute pickers, and a duration card with one picker. The binding sets
 * no listeners, so the constructor only performs lookups and unbind only clears fields. A second
 * unbind throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.device.info.hood_j659ah;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.Utils;

public class VentilationSettingAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and doubles as the marker that unbinding has already
   * happened.
   */
  private VentilationSettingAddActivity target;

  /**
   * Must run on the main thread with the layout inflated. Each lookup throws IllegalStateException
   * naming the quoted field if the id is missing or the view is not the stated class, for example
   * a picker id that points to a plain TextView.
   */
  @UiThread
  public VentilationSettingAddActivity_ViewBinding(VentilationSettingAddActivity target,
      View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_time_str, "field 'tvTimeStr'", TextView.class);
    // The four time pickers are bound as PickerView from an external widget library; any listeners
    // on them would have to be set by the activity itself.
    target.pvPackerMonth = Utils.findRequiredViewAsType(source, R.id.pv_packer_month, "field 'pvPackerMonth'", PickerView.class);
    target.pvPackerDay = Utils.findRequiredViewAsType(source, R.id.pv_packer_day, "field 'pvPackerDay'", PickerView.class);
    target.pvPackerHour = Utils.findRequiredViewAsType(source, R.id.pv_packer_hour, "field 'pvPackerHour'", PickerView.class);
    target.pvPackerMinute = Utils.findRequiredViewAsType(source, R.id.pv_packer_minute, "field 'pvPackerMinute'", PickerView.class);
    target.cvTime = Utils.findRequiredViewAsType(source, R.id.cv_time, "field 'cvTime'", CardView.class);
    target.tvDurationStr = Utils.findRequiredViewAsType(source, R.id.tv_duration_str, "field 'tvDurationStr'", TextView.class);
    // The duration picker is a separate field from the four time pickers and sits with
    // tvDurationStr inside cvDuration's id group.
    target.pvPackerDuration = Utils.findRequiredViewAsType(source, R.id.pv_packer_duration, "field 'pvPackerDuration'", PickerView.class);
    target.cvDuration = Utils.findRequiredViewAsType(source, R.id.cv_duration, "field 'cvDuration'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VentilationSettingAddActivity target = this.target;
    // The target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to remove, clearing these thirteen fields is all that releases the views;
    // the activity sees null in each afterwards.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvTimeStr = null;
    target.pvPackerMonth = null;
    target.pvPackerDay = null;
    target.pvPackerHour = null;
    target.pvPackerMinute = null;
    target.cvTime = null;
    target.tvDurationStr = null;
    target.pvPackerDuration = null;
    target.cvDuration = null;
  }
}
