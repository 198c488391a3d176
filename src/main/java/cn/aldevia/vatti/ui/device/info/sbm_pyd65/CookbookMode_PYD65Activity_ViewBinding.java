/*
 * Fills the view fields of a CookbookMode_PYD65Activity from its layout and routes clicks on
 * tv_new to the activity's onViewClicked. The constructor looks up each view by id in source and
 * stores it on the target. unbind clears those same fields and detaches the click listener. The
 * constructor runs once per binding, and unbind may follow it only once.
 */
package cn.aldevia.vatti.ui.device.info.sbm_pyd65;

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

public class CookbookMode_PYD65Activity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets this to null, which is how a second unbind call is
   * caught.
   */
  private CookbookMode_PYD65Activity target;

  /**
   * Held apart from target.tvNew so unbind can still reach the view to remove its listener after
   * the activity's fields are nulled.
   */
  private View tvNewView;

  @UiThread
  public CookbookMode_PYD65Activity_ViewBinding(final CookbookMode_PYD65Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view is not of the given class, so a layout lacking any of these views fails
    // right here.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.rvCookMode = Utils.findRequiredViewAsType(source, R.id.rv_cook_mode, "field 'rvCookMode'", RecyclerView.class);
    target.rvCookHelper = Utils.findRequiredViewAsType(source, R.id.rv_cook_helper, "field 'rvCookHelper'", RecyclerView.class);
    target.tvSteamModeGearTitle = Utils.findRequiredViewAsType(source, R.id.tv_steam_mode_gear_title, "field 'tvSteamModeGearTitle'", TextView.class);
    target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
    target.pvPackerTime = Utils.findRequiredViewAsType(source, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
    target.pvPackerGear = Utils.findRequiredViewAsType(source, R.id.pv_packer_gear, "field 'pvPackerGear'", PickerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    // The anonymous listener captures target, so removing it in unbind also drops the view's path
    // back to the activity; debouncing lets a quick double tap reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookbookMode_PYD65Activity target = this.target;
    // Reading into a local and then nulling the field makes a repeated unbind throw instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.clTop = null;
    target.rvCookMode = null;
    target.rvCookHelper = null;
    target.tvSteamModeGearTitle = null;
    target.pvPackerTemperature = null;
    target.pvPackerTime = null;
    target.pvPackerGear = null;
    target.tvNew = null;
    target.tvTime = null;

    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}
