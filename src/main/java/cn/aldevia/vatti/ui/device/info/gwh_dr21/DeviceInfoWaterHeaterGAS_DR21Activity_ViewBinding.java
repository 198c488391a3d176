/*
 * Connects the DR21 gas water heater screen's inflated layout to its activity. The constructor
 * looks up each required view under the given root by resource id and stores it in the activity's
 * matching field. It also attaches debounced click listeners to seven of those views, and every
 * listener calls the activity's single onViewClicked(View). unbind() undoes this by clearing the
 * activity's view fields and then detaching the seven listeners. The constructor must run once on
 * the UI thread after the layout exists, and unbind() may succeed only once after it; once it
 * returns, every bound field on the activity is null.
 */
package cn.aldevia.vatti.ui.device.info.gwh_dr21;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoWaterHeaterGAS_DR21Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled by unbind(), so a null here is what
   * marks the bindings as already cleared.
   */
  private DeviceInfoWaterHeaterGAS_DR21Activity target;

  /**
   * Each private View field below keeps the view that received a click listener, so unbind() can
   * still reach it after the activity's own fields have been nulled.
   */
  private View tvRightView;

  private View ivReduceView;

  private View ivAddView;

  private View cvProgramView;

  private View tvPointMoveView;

  private View cvOrderView;

  private View llPowerView;

  /**
   * Binds in one pass from top to bottom. If a lookup fails, the exception stops the constructor
   * there, leaving earlier activity fields set and later ones untouched. The source must be the
   * root that contains every id used below.
   */
  @UiThread
  public DeviceInfoWaterHeaterGAS_DR21Activity_ViewBinding(
      final DeviceInfoWaterHeaterGAS_DR21Activity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, because those need both a field assignment
    // and a listener from one lookup.
    View view;
    // Plain findRequiredView with no cast, because the field only needs a View; the quoted text is
    // used only in the failure message when the id is absent.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // The description names both the field and the handler, so a missing tv_right reports that
    // both bindings depend on it.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the description if the layout
    // holds another type. The class passed here, not the field prefix, decides what the layout
    // must contain.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The anonymous listener captures the final target parameter, not this.target. It therefore
    // keeps a reference to the activity until unbind() replaces it with null. The debouncing base
    // class drops repeat clicks that arrive before it re-enables itself.
    tvRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners forward the clicked view itself, so onViewClicked must tell the
        // sources apart from that view, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    target.tvDeviceTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_task_status, "field 'tvDeviceTaskStatus'", TextView.class);
    target.ivWaterPumpSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_pump_signal, "field 'ivWaterPumpSignal'", ImageView.class);
    target.ivWindFanSignal = Utils.findRequiredViewAsType(source, R.id.iv_wind_fan_signal, "field 'ivWindFanSignal'", ImageView.class);
    target.ivFireSignal = Utils.findRequiredViewAsType(source, R.id.iv_fire_signal, "field 'ivFireSignal'", ImageView.class);
    target.ivWaterSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_signal, "field 'ivWaterSignal'", ImageView.class);
    target.llSignal = Utils.findRequiredViewAsType(source, R.id.ll_signal, "field 'llSignal'", LinearLayout.class);
    // The reduce and add image views are the two step controls bound next to the seek bar; both
    // send their clicks through the same shared handler.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    ivReduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    ivAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar and its card get no listener here, so any progress handling has to be attached
    // by the activity itself.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cv_seek_bar, "field 'cvSeekBar'", CardView.class);
    target.ivNoColdWater = Utils.findRequiredViewAsType(source, R.id.iv_no_cold_water, "field 'ivNoColdWater'", ImageView.class);
    target.tvNoColdWater = Utils.findRequiredViewAsType(source, R.id.tv_no_cold_water, "field 'tvNoColdWater'", TextView.class);
    // The switch views for the no-cold-water, fall-water-shower and point-move rows are only
    // looked up here. Their toggle listeners are not set by this binding.
    target.svNoColdWater = Utils.findRequiredViewAsType(source, R.id.sv_no_cold_water, "field 'svNoColdWater'", SwitchView.class);
    target.cvNoColdWater = Utils.findRequiredViewAsType(source, R.id.cv_no_cold_water, "field 'cvNoColdWater'", CardView.class);
    target.ivFallWaterShower = Utils.findRequiredViewAsType(source, R.id.iv_fall_water_shower, "field 'ivFallWaterShower'", ImageView.class);
    target.tvFallWaterShower = Utils.findRequiredViewAsType(source, R.id.tv_fall_water_shower, "field 'tvFallWaterShower'", TextView.class);
    target.svFallWaterShower = Utils.findRequiredViewAsType(source, R.id.sv_fall_water_shower, "field 'svFallWaterShower'", SwitchView.class);
    target.cvFallWaterShower = Utils.findRequiredViewAsType(source, R.id.cv_fall_water_shower, "field 'cvFallWaterShower'", CardView.class);
    target.ivBathMode = Utils.findRequiredViewAsType(source, R.id.iv_bath_mode, "field 'ivBathMode'", ImageView.class);
    target.tvBathMode = Utils.findRequiredViewAsType(source, R.id.tv_bath_mode, "field 'tvBathMode'", TextView.class);
    target.tvBathModeHint = Utils.findRequiredViewAsType(source, R.id.tv_bath_mode_hint, "field 'tvBathModeHint'", TextView.class);
    target.ivArrowRightBathMode = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_bath_mode, "field 'ivArrowRightBathMode'", ImageView.class);
    // The whole program card is the click target, not its inner icon or text, so a tap anywhere on
    // the card reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.cv_program, "field 'cvProgram' and method 'onViewClicked'");
    target.cvProgram = Utils.castView(view, R.id.cv_program, "field 'cvProgram'", CardView.class);
    cvProgramView = view;
    cvProgramView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPointMove = Utils.findRequiredViewAsType(source, R.id.iv_point_move, "field 'ivPointMove'", ImageView.class);
    // Only the text label of the point-move row is clickable here, while its card and switch are
    // bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_point_move, "field 'tvPointMove' and method 'onViewClicked'");
    target.tvPointMove = Utils.castView(view, R.id.tv_point_move, "field 'tvPointMove'", TextView.class);
    tvPointMoveView = view;
    tvPointMoveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svPointMove = Utils.findRequiredViewAsType(source, R.id.sv_point_move, "field 'svPointMove'", SwitchView.class);
    target.cvPointMove = Utils.findRequiredViewAsType(source, R.id.cv_point_move, "field 'cvPointMove'", CardView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    // The order card is clickable as a whole, like the program card above.
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    cvOrderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as LinearLayout despite its cl prefix, so the layout must declare a LinearLayout under
    // cl_working or the cast fails.
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // The power row is the last clickable view, bound as a LinearLayout and routed to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    llPowerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as ConstraintLayout despite its ll prefix; again, the declared class is what castView
    // enforces.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivShape = Utils.findRequiredViewAsType(source, R.id.iv_shape, "field 'ivShape'", ImageView.class);
    target.ivTransport = Utils.findRequiredViewAsType(source, R.id.iv_transport, "field 'ivTransport'", ImageView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoWaterHeaterGAS_DR21Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard field is cleared before anything else, so any later call fails fast even if the
    // clearing below throws partway.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity lives on. Any
    // code that reads these fields after unbind() gets null.
    target.viewTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.spvIsOnline = null;
    target.tvRight = null;
    target.clTop = null;
    target.imageView2 = null;
    target.ivCloseWarning = null;
    target.clWarning = null;
    target.ivGif = null;
    target.banner = null;
    target.magicIndicator = null;
    target.tvDeviceTitle = null;
    target.tvDeviceCenterText = null;
    target.tvDeviceBottomText = null;
    target.tvDeviceTaskStatus = null;
    target.ivWaterPumpSignal = null;
    target.ivWindFanSignal = null;
    target.ivFireSignal = null;
    target.ivWaterSignal = null;
    target.llSignal = null;
    target.ivReduce = null;
    target.ivAdd = null;
    target.seekbar = null;
    target.cvSeekBar = null;
    target.ivNoColdWater = null;
    target.tvNoColdWater = null;
    target.svNoColdWater = null;
    target.cvNoColdWater = null;
    target.ivFallWaterShower = null;
    target.tvFallWaterShower = null;
    target.svFallWaterShower = null;
    target.cvFallWaterShower = null;
    target.ivBathMode = null;
    target.tvBathMode = null;
    target.tvBathModeHint = null;
    target.ivArrowRightBathMode = null;
    target.cvProgram = null;
    target.ivPointMove = null;
    target.tvPointMove = null;
    target.svPointMove = null;
    target.cvPointMove = null;
    target.ivOrder = null;
    target.tvItem = null;
    target.tvOrderHint = null;
    target.ivArrowRightOrder = null;
    target.cvOrder = null;
    target.clWorking = null;
    target.tvErrorHint = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.llMain = null;
    target.ivBg = null;
    target.ivShape = null;
    target.ivTransport = null;
    target.nsv = null;

    // Listeners are removed last, through the private copies, because each one still holds the
    // activity through its captured target. Leaving one set would keep the activity reachable from
    // its view.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    cvProgramView.setOnClickListener(null);
    cvProgramView = null;
    tvPointMoveView.setOnClickListener(null);
    tvPointMoveView = null;
    cvOrderView.setOnClickListener(null);
    cvOrderView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
  }
}
