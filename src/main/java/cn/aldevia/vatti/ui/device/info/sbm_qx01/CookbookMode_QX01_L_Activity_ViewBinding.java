/*
 * Maps the views of a CookbookMode_QX01_L_Activity screen onto its fields, including three pickers
 * and time and temperature labels, and forwards clicks on tv_new to onViewClicked. The constructor
 * finds each view by id inside source and assigns it. unbind clears every field set there and
 * removes the listener. Only one unbind per binding is allowed.
 */
package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CookbookMode_QX01_L_Activity_ViewBinding implements Unbinder {
  private CookbookMode_QX01_L_Activity target;

  /**
   * Separate handle on the tv_new view that survives the clearing of target.tvNew, so the listener
   * can be detached at the end of unbind.
   */
  private View tvNewView;

  @UiThread
  public CookbookMode_QX01_L_Activity_ViewBinding(final CookbookMode_QX01_L_Activity target,
      View source) {
    this.target = target;

    View view;
    // Any lookup whose id is missing or whose view is not the named class throws
    // IllegalStateException that names the quoted field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.rvCookMode = Utils.findRequiredViewAsType(source, R.id.rv_cook_mode, "field 'rvCookMode'", RecyclerView.class);
    target.tvSteamModeGearTitle = Utils.findRequiredViewAsType(source, R.id.tv_steam_mode_gear_title, "field 'tvSteamModeGearTitle'", TextView.class);
    target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
    target.pvPackerTime = Utils.findRequiredViewAsType(source, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
    target.pvPackerGear = Utils.findRequiredViewAsType(source, R.id.pv_packer_gear, "field 'pvPackerGear'", PickerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    // Because of debouncing, a burst of taps on tv_new triggers onViewClicked once; the listener
    // captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Found after the listener is set; lookup order here has no effect on the result beyond which
    // missing view is reported first.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookbookMode_QX01_L_Activity target = this.target;
    // Guard against calling unbind twice: this.target is nulled just below, so the next call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.clTop = null;
    target.rvCookMode = null;
    target.tvSteamModeGearTitle = null;
    target.pvPackerTemperature = null;
    target.pvPackerTime = null;
    target.pvPackerGear = null;
    target.tvNew = null;
    target.tvTime = null;
    target.tvTemperature = null;

    // Removing the listener also drops the reference it captured to the activity.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}
