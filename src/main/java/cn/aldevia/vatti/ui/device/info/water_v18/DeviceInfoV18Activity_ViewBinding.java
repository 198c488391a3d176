/*
 * Connects DeviceInfoV18Activity to its inflated layout. The constructor resolves 44 views by id
 * into the activity's fields, including third-party widgets such as a LineChart, a Banner and a
 * MagicIndicator. It attaches a debounced click listener to seven of those views, and all seven
 * forward to the activity's single onViewClicked. The seven clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after it has nulled all 44 activity
 * fields. The constructor must run once the layout is set, and unbind may be called only once.
 */
package cn.aldevia.vatti.ui.device.info.water_v18;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.WaterView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoV18Activity_ViewBinding implements Unbinder {
  private DeviceInfoV18Activity target;

  /**
   * There is one field per clickable view. Each exists only so unbind can call
   * setOnClickListener(null) on the view, because the target's copy is cleared first.
   */
  private View viewTvRight;

  private View viewClVpc;

  private View viewClRo;

  private View viewIvHelp;

  private View viewIvPower;

  private View viewLlPower;

  private View viewTvDetail;

  @UiThread
  public DeviceInfoV18Activity_ViewBinding(final DeviceInfoV18Activity target, View source) {
    this.target = target;

    View view;
    // bg1, bg2, viewTop, view1 and view3 are bound as plain View with no class check, so their
    // layout type can change freely. Every findRequiredViewAsType call instead fails at bind time
    // if the layout declares a different class for that id.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // If the layout declares another class for this id, the type check throws
    // IllegalStateException here, at bind time, rather than a ClassCastException at first use.
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // tvRight is the only title-bar view given a click listener; tvBack is just looked up.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The activity receives the VerticalViewPager subclass, not a plain ViewPager, so the layout
    // tag for this id must keep that class.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.rlCircle = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'rlCircle'", RelativeLayout.class);
    target.waterView = Utils.findRequiredViewAsType(source, R.id.waterView, "field 'waterView'", WaterView.class);
    target.tvDeviceTopText = Utils.findRequiredViewAsType(source, R.id.tv_device_top_text, "field 'tvDeviceTopText'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    target.clTvShowNormal = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_normal, "field 'clTvShowNormal'", ConstraintLayout.class);
    // clVpc and clRo are whole ConstraintLayout panels made clickable. A tap inside either panel
    // that no child consumes reaches onViewClicked with the panel as v.
    view = Utils.findRequiredView(source, R.id.cl_vpc, "field 'clVpc' and method 'onViewClicked'");
    target.clVpc = Utils.castView(view, R.id.cl_vpc, "field 'clVpc'", ConstraintLayout.class);
    viewClVpc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_ro, "field 'clRo' and method 'onViewClicked'");
    target.clRo = Utils.castView(view, R.id.cl_ro, "field 'clRo'", ConstraintLayout.class);
    viewClRo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    // The id ll_main is checked against ConstraintLayout; declaring any other class for it in the
    // layout makes binding fail here.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    viewIvHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // The chart is only handed to the activity here; no chart setup happens in this binding.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvVpc = Utils.findRequiredViewAsType(source, R.id.tv_vpc, "field 'tvVpc'", TextView.class);
    target.tvVpcPercent = Utils.findRequiredViewAsType(source, R.id.tv_vpc_percent, "field 'tvVpcPercent'", TextView.class);
    target.tvRo = Utils.findRequiredViewAsType(source, R.id.tv_ro, "field 'tvRo'", TextView.class);
    target.tvRoPercent = Utils.findRequiredViewAsType(source, R.id.tv_ro_percent, "field 'tvRoPercent'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.tvVpcDay = Utils.findRequiredViewAsType(source, R.id.tv_vpc_day, "field 'tvVpcDay'", TextView.class);
    target.tvRoDay = Utils.findRequiredViewAsType(source, R.id.tv_ro_day, "field 'tvRoDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.tvDeviceHint = Utils.findRequiredViewAsType(source, R.id.tv_device_hint, "field 'tvDeviceHint'", TextView.class);
    // ivPower and llPower each get their own listener, so onViewClicked receives whichever of the
    // two views was tapped.
    view = Utils.findRequiredView(source, R.id.iv_power, "field 'ivPower' and method 'onViewClicked'");
    target.ivPower = Utils.castView(view, R.id.iv_power, "field 'ivPower'", ImageView.class);
    viewIvPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    viewLlPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null. Nulling
    // this.target first is what makes a second call throw.
    DeviceInfoV18Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the activity does not hold views after
    // unbinding. A newly bound field needs a matching line.
    target.bg1 = null;
    target.bg2 = null;
    target.bg = null;
    target.viewTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.spvIsOnline = null;
    target.tvRight = null;
    target.clTop = null;
    target.imageView2 = null;
    target.viewpager = null;
    target.ivCloseWarning = null;
    target.clWarning = null;
    target.ivGif = null;
    target.rlCircle = null;
    target.waterView = null;
    target.tvDeviceTopText = null;
    target.tvDeviceCenterText = null;
    target.tvDeviceBottomText = null;
    target.clTvShowNormal = null;
    target.clVpc = null;
    target.clRo = null;
    target.banner = null;
    target.magicIndicator = null;
    target.tvErrorHint = null;
    target.llMain = null;
    target.ivHelp = null;
    target.view3 = null;
    target.chart = null;
    target.view1 = null;
    target.tvVpc = null;
    target.tvVpcPercent = null;
    target.tvRo = null;
    target.tvRoPercent = null;
    target.ivDeviceInfoH5 = null;
    target.tvVpcDay = null;
    target.tvRoDay = null;
    target.tvDetail = null;
    target.clBottom = null;
    target.tvDeviceHint = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.llBottom = null;

    // Listeners are cleared in a different order from the one they were bound in. Each view is
    // handled on its own, so the order has no effect.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewClVpc.setOnClickListener(null);
    viewClVpc = null;
    viewClRo.setOnClickListener(null);
    viewClRo = null;
    viewIvHelp.setOnClickListener(null);
    viewIvHelp = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewIvPower.setOnClickListener(null);
    viewIvPower = null;
    viewLlPower.setOnClickListener(null);
    viewLlPower = null;
  }
}
