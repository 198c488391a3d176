/*
 * Connects the hood detail screen's view tree to the activity's fields and click handler, and
 * undoes that later. The constructor looks up each view by id under the given source view, casts
 * it to the field's type and stores it on the target activity. Eight of those views also get a
 * debounced click listener, and every one of them forwards to the same target.onViewClicked
 * method. Each of those eight views is also kept in a private field of this binding. unbind then
 * nulls every field it set on the activity and removes the eight listeners, and it can succeed
 * only once per binding.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6052h;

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
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.hood.HoodViewGreenJ6052H;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoAllHoodActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here is how unbind knows it
   * already ran, so a second call throws instead of touching the activity again.
   */
  private DeviceInfoAllHoodActivity target;

  /**
   * Each of the eight *View fields holds the raw View that got a click listener. They are kept
   * apart from the typed fields on the activity so unbind can still detach the listeners after it
   * has nulled those fields.
   */
  private View tvRightView;

  private View cvVentilationView;

  private View cvWashView;

  private View llPowerView;

  private View llDelayShutdownView;

  private View llCancelView;

  private View ivHelpView;

  private View cvAirView;

  /**
   * Must run on the main thread after the layout is inflated. Each lookup throws
   * IllegalStateException, carrying the quoted description, when an id is missing from source or
   * the found view is not of the requested class. The layout's ids and widget classes must
   * therefore match the activity's field types exactly, or the screen fails while binding.
   */
  @UiThread
  public DeviceInfoAllHoodActivity_ViewBinding(final DeviceInfoAllHoodActivity target, View source) {
    this.target = target;

    // Kept as a plain View with no cast, so any widget class with this id is accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    View view;
    // Clickable views are fetched untyped first and then cast. The one View object thus fills the
    // typed field on the activity and is also kept here for the listener. The description names
    // both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener lets through only the first click of a rapid burst. All eight
    // listeners call the same onViewClicked with the clicked view, so telling the sources apart is
    // left to that method and the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    // The cast is to the project's CircleImageView, so a plain ImageView under this id in the
    // layout would fail the binding.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The cast is to HoodViewGreenJ6052H, so the layout must declare that widget or a subclass of
    // it under hood_view.
    target.hoodView = Utils.findRequiredViewAsType(source, R.id.hood_view, "field 'hoodView'", HoodViewGreenJ6052H.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cv_seek_bar, "field 'cvSeekBar'", CardView.class);
    target.ivConstantWisdom = Utils.findRequiredViewAsType(source, R.id.iv_constant_wisdom, "field 'ivConstantWisdom'", ImageView.class);
    target.tvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.tv_constant_wisdom, "field 'tvConstantWisdom'", TextView.class);
    target.svConstantWisdom = Utils.findRequiredViewAsType(source, R.id.sv_constant_wisdom, "field 'svConstantWisdom'", SwitchView.class);
    target.cvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.cv_constant_wisdom, "field 'cvConstantWisdom'", CardView.class);
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    target.tvLight = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'tvLight'", TextView.class);
    target.svLight = Utils.findRequiredViewAsType(source, R.id.sv_light, "field 'svLight'", SwitchView.class);
    target.cvLight = Utils.findRequiredViewAsType(source, R.id.cv_light, "field 'cvLight'", CardView.class);
    target.ivVentilation = Utils.findRequiredViewAsType(source, R.id.iv_ventilation, "field 'ivVentilation'", ImageView.class);
    target.tvVentilation = Utils.findRequiredViewAsType(source, R.id.tv_ventilation, "field 'tvVentilation'", TextView.class);
    target.tvVentilationHint = Utils.findRequiredViewAsType(source, R.id.tv_ventilation_hint, "field 'tvVentilationHint'", TextView.class);
    target.ivArrowRightVentilation = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_ventilation, "field 'ivArrowRightVentilation'", ImageView.class);
    // The whole card is the click target, not the arrow or text inside it; those inner views are
    // bound only as fields.
    view = Utils.findRequiredView(source, R.id.cv_ventilation, "field 'cvVentilation' and method 'onViewClicked'");
    target.cvVentilation = Utils.castView(view, R.id.cv_ventilation, "field 'cvVentilation'", CardView.class);
    cvVentilationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivWash = Utils.findRequiredViewAsType(source, R.id.iv_wash, "field 'ivWash'", ImageView.class);
    target.tvWash = Utils.findRequiredViewAsType(source, R.id.tv_wash, "field 'tvWash'", TextView.class);
    target.tvWashHint = Utils.findRequiredViewAsType(source, R.id.tv_wash_hint, "field 'tvWashHint'", TextView.class);
    target.ivArrowRightWash = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_wash, "field 'ivArrowRightWash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_wash, "field 'cvWash' and method 'onViewClicked'");
    target.cvWash = Utils.castView(view, R.id.cv_wash, "field 'cvWash'", CardView.class);
    cvWashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Despite its name, this field is cast to LinearLayout, so the view under cl_working must be a
    // LinearLayout or a subclass.
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Cast to ConstraintLayout even though the name starts with ll, so the layout element under
    // ll_main must be a ConstraintLayout.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_delay_shutdown, "field 'llDelayShutdown' and method 'onViewClicked'");
    target.llDelayShutdown = Utils.castView(view, R.id.ll_delay_shutdown, "field 'llDelayShutdown'", LinearLayout.class);
    llDelayShutdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llCancel is the clickable container; ivCancel and tvCancel, bound further down, have no
    // listener of their own. Taps on them reach onViewClicked only if the container receives them.
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // bg1 and bg2 are kept as untyped Views, so any widget class fits these ids.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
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
    // The help icon is the only ImageView here wired to onViewClicked; the other icons are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvLockTips = Utils.findRequiredViewAsType(source, R.id.tv_lock_tips, "field 'tvLockTips'", TextView.class);
    target.ivAir = Utils.findRequiredViewAsType(source, R.id.iv_air, "field 'ivAir'", ImageView.class);
    target.tvAir = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tvAir'", TextView.class);
    target.tvAirHint = Utils.findRequiredViewAsType(source, R.id.tv_air_hint, "field 'tvAirHint'", TextView.class);
    target.ivArrowRightAir = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_air, "field 'ivArrowRightAir'", ImageView.class);
    // Last of the eight clicked views. Its raw View goes into cvAirView so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.cv_air, "field 'cvAir' and method 'onViewClicked'");
    target.cvAir = Utils.castView(view, R.id.cv_air, "field 'cvAir'", CardView.class);
    cvAirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAirData = Utils.findRequiredViewAsType(source, R.id.tv_air_data, "field 'tvAirData'", TextView.class);
    target.tvAirDataHint = Utils.findRequiredViewAsType(source, R.id.tv_air_data_hint, "field 'tvAirDataHint'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivAirNow = Utils.findRequiredViewAsType(source, R.id.iv_air_now, "field 'ivAirNow'", ImageView.class);
    target.tvAirNow = Utils.findRequiredViewAsType(source, R.id.tv_air_now, "field 'tvAirNow'", TextView.class);
    target.svAirNow = Utils.findRequiredViewAsType(source, R.id.sv_air_now, "field 'svAirNow'", SwitchView.class);
    target.cvAirNow = Utils.findRequiredViewAsType(source, R.id.cv_air_now, "field 'cvAirNow'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoAllHoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step throws, the binding still counts as
    // unbound and a retry fails fast.
    this.target = null;

    // After these assignments, any activity code that reads a view field gets null, so it must not
    // run once unbind has been called.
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

    // The listeners are detached through the stored raw Views because the activity's fields are
    // already null. Each anonymous listener holds the activity, so removing it ends the views'
    // reference to the target.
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
  }
}
