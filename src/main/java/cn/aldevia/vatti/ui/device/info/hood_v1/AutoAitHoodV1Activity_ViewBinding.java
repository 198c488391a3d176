/*
 * Binds the title bar, the automatic-air SwitchView, its value text, the ventilation hint and the
 * arrow icon of AutoAitHoodV1Activity into its fields. No view gets a click listener here, so the
 * binding keeps no views of its own, only the target. The constructor does every lookup against
 * the supplied root view. unbind nulls the same ten fields and must be called at most once.
 */
package cn.aldevia.vatti.ui.device.info.hood_v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SwitchView;

import butterknife.internal.Utils;

public class AutoAitHoodV1Activity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which also lets a second unbind call be detected.
   */
  private AutoAitHoodV1Activity target;

  @UiThread
  public AutoAitHoodV1Activity_ViewBinding(AutoAitHoodV1Activity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvAirAuto = Utils.findRequiredViewAsType(source, R.id.tv_AirAuto, "field 'tvAirAuto'", TextView.class);
    // SwitchView is the app's own widget class, so this lookup works only if the layout declares
    // that type for sv_AirAuto.
    target.svAirAuto = Utils.findRequiredViewAsType(source, R.id.sv_AirAuto, "field 'svAirAuto'", SwitchView.class);
    target.tvAirAutoValue = Utils.findRequiredViewAsType(source, R.id.tv_AirAutoValue, "field 'tvAirAutoValue'", TextView.class);
    target.tvVentilationHint = Utils.findRequiredViewAsType(source, R.id.tv_ventilation_hint, "field 'tvVentilationHint'", TextView.class);
    target.ivArrowRightAirAutoValue = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_AirAutoValue, "field 'ivArrowRightAirAutoValue'", ImageView.class);
    target.clAirAutoValue = Utils.findRequiredViewAsType(source, R.id.cl_AirAutoValue, "field 'clAirAutoValue'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoAitHoodV1Activity target = this.target;
    // Throws on a second call because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the activity object itself is still
    // alive.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvAirAuto = null;
    target.svAirAuto = null;
    target.tvAirAutoValue = null;
    target.tvVentilationHint = null;
    target.ivArrowRightAirAutoValue = null;
    target.clAirAutoValue = null;
  }
}
