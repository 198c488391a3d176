/*
 * Binds the title bar, start-time hour and minute pickers, end-time hour and minute pickers and
 * save text of AirSettingAddHoodV1Activity into its fields, using Butter Knife lookups against a
 * given root view. The constructor does every lookup once and hooks only tv_right to the
 * activity's onViewClicked. tvSave gets a field but no listener here. unbind reverses the work and
 * may run only once per binding.
 */
package cn.aldevia.vatti.ui.device.info.hood_v1;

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

public class AirSettingAddHoodV1Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private AirSettingAddHoodV1Activity target;

  /**
   * Kept apart from target.tvRight so unbind can still reach the clicked view after the activity's
   * fields are set to null.
   */
  private View viewTvRight;

  @UiThread
  public AirSettingAddHoodV1Activity_ViewBinding(final AirSettingAddHoodV1Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler: the view is fetched untyped here and
    // cast on the next line, and the description string names both uses.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled and the
    // main thread has moved on, so a fast double tap on tv_right reaches onViewClicked once.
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
    target.pvPackerHourEnd = Utils.findRequiredViewAsType(source, R.id.pv_packer_hour_end, "field 'pvPackerHourEnd'", PickerView.class);
    target.pvPackerMinuteEnd = Utils.findRequiredViewAsType(source, R.id.pv_packer_minute_end, "field 'pvPackerMinuteEnd'", PickerView.class);
    target.constraintLayout7 = Utils.findRequiredViewAsType(source, R.id.constraintLayout7, "field 'constraintLayout7'", ConstraintLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirSettingAddHoodV1Activity target = this.target;
    // The first call sets this.target to null, so a second call fails here instead of silently
    // clearing nothing.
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

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable after unbinding.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
