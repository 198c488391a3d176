/*
 * Connects the views of a laid-out hierarchy to the fields of a DeviceInfoAllHoodV1Activity, and
 * later disconnects them. The constructor looks up each view by its resource id under `source`,
 * checks its type, and stores it in the matching activity field. Thirteen of those views also get
 * a click listener, and every one of those listeners forwards to the same
 * `target.onViewClicked(v)`. The binding keeps its own reference to the activity and to those
 * thirteen clickable views. This lets `unbind()` null every activity field, remove every listener,
 * and refuse a second call. The intended order is to construct once, then unbind once.
 */
package cn.aldevia.vatti.ui.device.info.hood_v1;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.hood.HoodViewGreenV1;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ButterKnife's `Unbinder`, so the owner can keep this object and call `unbind()` when
 * the views should no longer be reachable from the activity.
 */
public class DeviceInfoAllHoodV1Activity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set by the constructor and nulled at the start of
   * `unbind()`, and that null value is the only record that the bindings are already cleared.
   */
  private DeviceInfoAllHoodV1Activity target;

  /**
   * Each of these thirteen fields holds the same object as the activity's typed field for a
   * clickable view. They are kept here because `unbind()` nulls the activity's fields before it
   * detaches the listeners, so the listeners have to be reached through these copies.
   */
  private View tvRightView;
  private View cvVentilationView;
  private View cvWashView;
  private View llPowerView;
  private View llDelayShutdownView;
  private View llCancelView;
  private View ivHelpView;
  private View cvAirView;
  private View cvAutoAirView;
  private View ivNewAir1View;
  private View ivNewAir2View;
  private View ivNewAir3View;
  private View ivNewAir4View;

  /**
   * Runs on the main thread. Every id looked up below must exist under `source` with a compatible
   * type. Otherwise a required lookup throws partway through: the fields assigned before the
   * failure stay set, and no binding is returned to unbind them.
   */
  @UiThread
  public DeviceInfoAllHoodV1Activity_ViewBinding(DeviceInfoAllHoodV1Activity target, View source) {
    this.target = target;

    // This one local is reused for each clickable view. It holds the untyped lookup result so that
    // the same object can be cast for the activity field and also kept as a plain `View` for
    // `unbind()`.
    View view;
    // `viewTop` is bound as a plain `View`, so no type check is made, only a check that the id
    // exists.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // The description string names both the field and the click method, so a lookup failure
    // reports which binding needed this id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // `castView` checks that the found view really is a `TextView` before storing it. A view of a
    // different class fails here rather than later in the activity.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, until a reset posted to the main thread runs. This keeps a quick double tap
    // from calling the handler twice. The gate is shared by all such listeners, so taps on two
    // different views in that window also count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor parameter `target`, not the field. Clearing
        // `this.target` in `unbind()` therefore does not silence it; only the
        // `setOnClickListener(null)` calls there do. The thirteen listeners all call this one
        // method, which can tell them apart only through `v`, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.hoodView = Utils.findRequiredViewAsType(source, R.id.hood_view, "field 'hoodView'", HoodViewGreenV1.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cv_seekBar, "field 'cvSeekBar'", CardView.class);
    target.ivConstantWisdom = Utils.findRequiredViewAsType(source, R.id.iv_constant_wisdom, "field 'ivConstantWisdom'", ImageView.class);
    target.tvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.tv_constant_wisdom, "field 'tvConstantWisdom'", TextView.class);
    target.svConstantWisdom = Utils.findRequiredViewAsType(source, R.id.sv_constant_wisdom, "field 'svConstantWisdom'", SwitchView.class);
    target.cvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.cv_constant_wisdom, "field 'cvConstantWisdom'", CardView.class);
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    target.tvLight = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'tvLight'", TextView.class);
    target.svLight = Utils.findRequiredViewAsType(source, R.id.sv_light, "field 'svLight'", SwitchView.class);
    target.cvLight = Utils.findRequiredViewAsType(source, R.id.cv_light, "field 'cvLight'", CardView.class);
    // The icon, label, hint and arrow of the ventilation card are bound without listeners. Only
    // the enclosing card below takes clicks.
    target.ivVentilation = Utils.findRequiredViewAsType(source, R.id.iv_ventilation, "field 'ivVentilation'", ImageView.class);
    target.tvVentilation = Utils.findRequiredViewAsType(source, R.id.tv_ventilation, "field 'tvVentilation'", TextView.class);
    target.tvVentilationHint = Utils.findRequiredViewAsType(source, R.id.tv_ventilation_hint, "field 'tvVentilationHint'", TextView.class);
    target.ivArrowRightVentilation = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_ventilation, "field 'ivArrowRightVentilation'", ImageView.class);
    // Taps anywhere on the ventilation card reach `onViewClicked` with the card itself as `v`, not
    // the child view that was touched.
    view = Utils.findRequiredView(source, R.id.cv_ventilation, "field 'cvVentilation' and method 'onViewClicked'");
    target.cvVentilation = Utils.castView(view, R.id.cv_ventilation, "field 'cvVentilation'", CardView.class);
    cvVentilationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWash = Utils.findRequiredViewAsType(source, R.id.iv_wash, "field 'ivWash'", ImageView.class);
    target.tvWash = Utils.findRequiredViewAsType(source, R.id.tv_wash, "field 'tvWash'", TextView.class);
    target.tvWashHint = Utils.findRequiredViewAsType(source, R.id.tv_wash_hint, "field 'tvWashHint'", TextView.class);
    target.ivArrowRightWash = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_wash, "field 'ivArrowRightWash'", ImageView.class);
    // The wash card is wired the same way as the ventilation card. Its children above are
    // display-only fields.
    view = Utils.findRequiredView(source, R.id.cv_wash, "field 'cvWash' and method 'onViewClicked'");
    target.cvWash = Utils.castView(view, R.id.cv_wash, "field 'cvWash'", CardView.class);
    cvWashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `clWorking` is bound as a `LinearLayout`, so the layout element with this id must be a
    // `LinearLayout` or a subclass, or construction throws.
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // The power row is clickable as a whole. `ivPower` and `tvPower` are bound only so the
    // activity can update them.
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `llMain` is bound as a `ConstraintLayout`; the element with this id must match that type.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    // The delay-shutdown row and the cancel row that follows each get their own listener, and both
    // route to the shared handler.
    view = Utils.findRequiredView(source, R.id.ll_delay_shutdown, "field 'llDelayShutdown' and method 'onViewClicked'");
    target.llDelayShutdown = Utils.castView(view, R.id.ll_delay_shutdown, "field 'llDelayShutdown'", LinearLayout.class);
    llDelayShutdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // `bg1` and `bg2` are plain `View` fields with no type check, like `viewTop`.
    target.bg1 = Utils.findRequiredView(source, R.id.bg_1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg_2, "field 'bg2'");
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.ivDeviceFilter = Utils.findRequiredViewAsType(source, R.id.iv_device_filter, "field 'ivDeviceFilter'", ImageView.class);
    target.ivLinkage = Utils.findRequiredViewAsType(source, R.id.iv_linkage, "field 'ivLinkage'", ImageView.class);
    target.tvLinkage = Utils.findRequiredViewAsType(source, R.id.tv_linkage, "field 'tvLinkage'", TextView.class);
    target.svLinkage = Utils.findRequiredViewAsType(source, R.id.sv_linkage, "field 'svLinkage'", SwitchView.class);
    target.cvLinkage = Utils.findRequiredViewAsType(source, R.id.cv_linkage, "field 'cvLinkage'", CardView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.svLock = Utils.findRequiredViewAsType(source, R.id.sv_lock, "field 'svLock'", SwitchView.class);
    target.cvLock = Utils.findRequiredViewAsType(source, R.id.cv_lock, "field 'cvLock'", CardView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // The help icon is clickable. `ivCancel` and `tvCancel` further down are bound without
    // listeners, so cancel clicks come only from `llCancel`.
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvLockTips = Utils.findRequiredViewAsType(source, R.id.tv_lock_tips, "field 'tvLockTips'", TextView.class);
    target.ivAir = Utils.findRequiredViewAsType(source, R.id.iv_air, "field 'ivAir'", ImageView.class);
    target.tvAir = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tvAir'", TextView.class);
    target.tvAirHint = Utils.findRequiredViewAsType(source, R.id.tv_air_hint, "field 'tvAirHint'", TextView.class);
    target.ivArrowRightAir = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_air, "field 'ivArrowRightAir'", ImageView.class);
    // The air card follows the same card pattern: its four child views are display fields, and the
    // card forwards clicks.
    view = Utils.findRequiredView(source, R.id.cv_air, "field 'cvAir' and method 'onViewClicked'");
    target.cvAir = Utils.castView(view, R.id.cv_air, "field 'cvAir'", CardView.class);
    cvAirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The air-data text views are display-only and have no listener.
    target.tvAirData = Utils.findRequiredViewAsType(source, R.id.tv_air_data, "field 'tvAirData'", TextView.class);
    target.tvAirDataHint = Utils.findRequiredViewAsType(source, R.id.tv_air_data_hint, "field 'tvAirDataHint'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivAirNow = Utils.findRequiredViewAsType(source, R.id.iv_air_now, "field 'ivAirNow'", ImageView.class);
    target.tvAirNow = Utils.findRequiredViewAsType(source, R.id.tv_air_now, "field 'tvAirNow'", TextView.class);
    // Each `SwitchView` bound in this constructor, this one included, gets no listener here. How
    // their toggles are handled is left to the activity.
    target.svAirNow = Utils.findRequiredViewAsType(source, R.id.sv_air_now, "field 'svAirNow'", SwitchView.class);
    target.cvAirNow = Utils.findRequiredViewAsType(source, R.id.cv_air_now, "field 'cvAirNow'", CardView.class);
    target.tvHood = Utils.findRequiredViewAsType(source, R.id.tv_hood, "field 'tvHood'", TextView.class);
    target.tvCook = Utils.findRequiredViewAsType(source, R.id.tv_cook, "field 'tvCook'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivAutoAir = Utils.findRequiredViewAsType(source, R.id.iv_auto_air, "field 'ivAutoAir'", ImageView.class);
    target.tvAutoAir = Utils.findRequiredViewAsType(source, R.id.tv_auto_air, "field 'tvAutoAir'", TextView.class);
    target.tvAutoAirHint = Utils.findRequiredViewAsType(source, R.id.tv_auto_air_hint, "field 'tvAutoAirHint'", TextView.class);
    target.ivArrowRightAutoAir = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_auto_air, "field 'ivArrowRightAutoAir'", ImageView.class);
    // The auto-air card is the last of the card-level click targets bound here.
    view = Utils.findRequiredView(source, R.id.cv_auto_air, "field 'cvAutoAir' and method 'onViewClicked'");
    target.cvAutoAir = Utils.castView(view, R.id.cv_auto_air, "field 'cvAutoAir'", CardView.class);
    cvAutoAirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four icons inside the new-air card are each clickable on their own. The handler receives
    // the specific icon as `v`.
    view = Utils.findRequiredView(source, R.id.iv_new_air_1, "field 'ivNewAir1' and method 'onViewClicked'");
    target.ivNewAir1 = Utils.castView(view, R.id.iv_new_air_1, "field 'ivNewAir1'", ImageView.class);
    ivNewAir1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_air_2, "field 'ivNewAir2' and method 'onViewClicked'");
    target.ivNewAir2 = Utils.castView(view, R.id.iv_new_air_2, "field 'ivNewAir2'", ImageView.class);
    ivNewAir2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the second icon has a matching text field bound. The other three icons have no label
    // field here.
    target.tvNewAir2 = Utils.findRequiredViewAsType(source, R.id.tv_new_air_2, "field 'tvNewAir2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_new_air_3, "field 'ivNewAir3' and method 'onViewClicked'");
    target.ivNewAir3 = Utils.castView(view, R.id.iv_new_air_3, "field 'ivNewAir3'", ImageView.class);
    ivNewAir3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_air_4, "field 'ivNewAir4' and method 'onViewClicked'");
    target.ivNewAir4 = Utils.castView(view, R.id.iv_new_air_4, "field 'ivNewAir4'", ImageView.class);
    ivNewAir4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The new-air card itself is bound without a listener. Clicks in it arrive only through the
    // four icons above.
    target.cvNewAir = Utils.findRequiredViewAsType(source, R.id.cv_new_air, "field 'cvNewAir'", CardView.class);
    // The RGB light row is display and switch only, with no click binding.
    target.ivLightRgb = Utils.findRequiredViewAsType(source, R.id.iv_light_rgb, "field 'ivLightRgb'", ImageView.class);
    target.tvLightRgb = Utils.findRequiredViewAsType(source, R.id.tv_light_rgb, "field 'tvLightRgb'", TextView.class);
    target.cvLightRgb = Utils.findRequiredViewAsType(source, R.id.cv_light_rgb, "field 'cvLightRgb'", CardView.class);
    target.svLightRgb = Utils.findRequiredViewAsType(source, R.id.sv_light_rgb, "field 'svLightRgb'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoAllHoodV1Activity target = this.target;
    // A second call finds `target` already null and throws. Callers must unbind exactly once,
    // after a successful construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above fails for any call that follows, even one
    // made during this method.
    this.target = null;

    // Every view field set in the constructor is nulled here. After `unbind()`, activity code that
    // reads any of them gets `null`, and calling methods on them throws `NullPointerException`.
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
    target.hoodView = null;
    target.tvDeviceTitle = null;
    target.tvDeviceCenterText = null;
    target.seekbar = null;
    target.cvSeekBar = null;
    target.ivConstantWisdom = null;
    target.tvConstantWisdom = null;
    target.svConstantWisdom = null;
    target.cvConstantWisdom = null;
    target.ivLight = null;
    target.tvLight = null;
    target.svLight = null;
    target.cvLight = null;
    target.ivVentilation = null;
    target.tvVentilation = null;
    target.tvVentilationHint = null;
    target.ivArrowRightVentilation = null;
    target.cvVentilation = null;
    target.ivWash = null;
    target.tvWash = null;
    target.tvWashHint = null;
    target.ivArrowRightWash = null;
    target.cvWash = null;
    target.clWorking = null;
    target.tvErrorHint = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.llMain = null;
    target.llDelayShutdown = null;
    target.llCancel = null;
    target.llBottom = null;
    target.bg1 = null;
    target.bg2 = null;
    target.bg = null;
    target.ivDeviceFilter = null;
    target.ivLinkage = null;
    target.tvLinkage = null;
    target.svLinkage = null;
    target.cvLinkage = null;
    target.ivLock = null;
    target.tvLock = null;
    target.svLock = null;
    target.cvLock = null;
    target.nsv = null;
    target.ivHelp = null;
    target.ivCancel = null;
    target.tvLockTips = null;
    target.ivAir = null;
    target.tvAir = null;
    target.tvAirHint = null;
    target.ivArrowRightAir = null;
    target.cvAir = null;
    target.tvAirData = null;
    target.tvAirDataHint = null;
    target.tvCancel = null;
    target.ivAirNow = null;
    target.tvAirNow = null;
    target.svAirNow = null;
    target.cvAirNow = null;
    target.tvHood = null;
    target.tvCook = null;
    target.llTitle = null;
    target.ivAutoAir = null;
    target.tvAutoAir = null;
    target.tvAutoAirHint = null;
    target.ivArrowRightAutoAir = null;
    target.cvAutoAir = null;
    target.ivNewAir1 = null;
    target.ivNewAir2 = null;
    target.tvNewAir2 = null;
    target.ivNewAir3 = null;
    target.ivNewAir4 = null;
    target.cvNewAir = null;
    target.ivLightRgb = null;
    target.tvLightRgb = null;
    target.cvLightRgb = null;
    target.svLightRgb = null;

    // The activity's fields are already null at this point, so the listeners are removed through
    // the binding's own copies. Each detach comes before the copy is nulled, and reversing that
    // pair would make `setOnClickListener` run on `null` and throw.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    cvVentilationView.setOnClickListener(null);
    cvVentilationView = null;
    cvWashView.setOnClickListener(null);
    cvWashView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    llDelayShutdownView.setOnClickListener(null);
    llDelayShutdownView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    cvAirView.setOnClickListener(null);
    cvAirView = null;
    cvAutoAirView.setOnClickListener(null);
    cvAutoAirView = null;
    // The four new-air icons are detached one by one, the same as the cards and rows above.
    // Leaving any out would keep its listener, and through it the activity, reachable from that
    // view.
    ivNewAir1View.setOnClickListener(null);
    ivNewAir1View = null;
    ivNewAir2View.setOnClickListener(null);
    ivNewAir2View = null;
    ivNewAir3View.setOnClickListener(null);
    ivNewAir3View = null;
    ivNewAir4View.setOnClickListener(null);
    ivNewAir4View = null;
  }
}
