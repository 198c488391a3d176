/*
 * Binds the title bar, two pairs of hour and minute pickers and tv_save from source onto the
 * target activity. A debounced click listener goes only on tv_right, and it forwards to
 * target.onViewClicked. unbind nulls every field, then removes that listener through the view the
 * binding kept for itself; a second unbind throws because target is already null.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6052h;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AirSettingAddJ6052HActivity_ViewBinding implements Unbinder {
  private AirSettingAddJ6052HActivity target;

  /**
   * The only clickable view here; it is kept so unbind can detach its listener after
   * target.tvRight is cleared.
   */
  private View tvRightView;

  /**
   * Must be called on the main thread. A missing id or a view of the wrong type makes the lookup
   * throw partway, and the fields bound before that point stay assigned.
   */
  @UiThread
  public AirSettingAddJ6052HActivity_ViewBinding(final AirSettingAddJ6052HActivity target,
      View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description names both the field and onViewClicked, so a lookup failure reports
    // everything that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.pvPackerHour = Utils.findRequiredViewAsType(source, R.id.pv_packer_hour, "field 'pvPackerHour'", PickerView.class);
    target.pvPackerMinute = Utils.findRequiredViewAsType(source, R.id.pv_packer_minute, "field 'pvPackerMinute'", PickerView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // Bound separately from pvPackerHour and pvPackerMinute; the binding sets up no relation
    // between the two pairs.
    target.pvPackerHourEnd = Utils.findRequiredViewAsType(source, R.id.pv_packer_hour_end, "field 'pvPackerHourEnd'", PickerView.class);
    target.pvPackerMinuteEnd = Utils.findRequiredViewAsType(source, R.id.pv_packer_minute_end, "field 'pvPackerMinuteEnd'", PickerView.class);
    target.constraintLayout7 = Utils.findRequiredViewAsType(source, R.id.constraintLayout7, "field 'constraintLayout7'", ConstraintLayout.class);
    // tvSave gets no listener in this binding, so nothing here routes its clicks.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirSettingAddJ6052HActivity target = this.target;
    // Throws on a second unbind because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tv1 = null;
    target.pvPackerHour = null;
    target.pvPackerMinute = null;
    target.cl1 = null;
    target.tv2 = null;
    target.pvPackerHourEnd = null;
    target.pvPackerMinuteEnd = null;
    target.constraintLayout7 = null;
    target.tvSave = null;

    // Runs after the fields are nulled, so it must use the stored view rather than target.tvRight.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
