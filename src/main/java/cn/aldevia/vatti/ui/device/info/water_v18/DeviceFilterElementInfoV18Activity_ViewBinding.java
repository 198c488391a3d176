/*
 * Binds DeviceFilterElementInfoV18Activity's views from the inflated source. Plain views are
 * looked up and type-checked by id, while the buy and reset views also get a debounced click
 * listener that forwards to the activity's onViewClicked. unbind nulls every bound field on the
 * activity, detaches those two listeners, and throws if called a second time. A renamed id or
 * changed view class in the layout shows up as an IllegalStateException when the constructor runs.
 */
package cn.aldevia.vatti.ui.device.info.water_v18;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceFilterElementInfoV18Activity_ViewBinding implements Unbinder {
  private DeviceFilterElementInfoV18Activity target;

  /**
   * Held alongside target.tvBuy so unbind can reach the view after the target's fields are gone.
   */
  private View viewTvBuy;

  private View viewTvReset;

  @UiThread
  public DeviceFilterElementInfoV18Activity_ViewBinding(final DeviceFilterElementInfoV18Activity target,
                                                        View source) {
    this.target = target;

    View view;
    // Back and title are only looked up; this binding attaches no click handling to them.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.clPercent = Utils.findRequiredViewAsType(source, R.id.cl_percent, "field 'clPercent'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Using findRequiredView and then castView, rather than findRequiredViewAsType, keeps the
    // untyped View for the listener field set just below.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    // Buy and reset share onViewClicked, which receives the clicked view as v to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    // viewPercent is bound as a plain View with no class check, so a view of any type with this id
    // is accepted.
    target.viewPercent = Utils.findRequiredView(source, R.id.view_percent, "field 'viewPercent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFilterElementInfoV18Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before the fields, so a repeated unbind throws at the check above
    // rather than running twice.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.ivBg = null;
    target.clPercent = null;
    target.ivIcon = null;
    target.tvContent = null;
    target.tvBuy = null;
    target.tvReset = null;
    target.clRoot = null;
    target.viewPercent = null;

    // Each listener captures target, so detaching it here stops the views from keeping the
    // activity reachable.
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
  }
}
