/*
 * Connects the views of an inflated layout to the fields of a DeviceInfoPM08Activity and routes
 * clicks back to it. The constructor looks up each view in `source` by resource id, checks its
 * type and stores it in the matching activity field. It gives eleven of those views a debounced
 * click listener that forwards to the activity's single onViewClicked method, and keeps each of
 * these views in a field of its own. unbind later reverses both steps: it nulls every activity
 * field and detaches the eleven listeners. unbind works once per instance; a second call throws.
 */
package cn.aldevia.vatti.ui.device.info.integrated_pm08;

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

import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPM08;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoPM08Activity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, and that null is how a second unbind
   * call is detected and rejected.
   */
  private DeviceInfoPM08Activity target;

  /**
   * This and the ten fields below hold the views that got a click listener; they exist only so
   * unbind can clear those listeners after the activity's own fields are already null.
   */
  private View tvRightView;

  private View tvCancelHoodView;

  private View cvCookModeView;

  private View cvCookModeConfigView;

  private View cvSmartRecipeView;

  private View cvCleanView;

  private View tvDelayCookView;

  private View llPowerView;

  private View llRunView;

  private View llOrderStartView;

  private View llOrderCancelView;

  /**
   * Must run on the main thread after the layout containing all these ids is inflated under
   * `source`; any lookup that finds no view, or a view of the wrong class, throws at once and
   * leaves the activity partly bound.
   */
  @UiThread
  public DeviceInfoPM08Activity_ViewBinding(final DeviceInfoPM08Activity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, so the same reference can be cast into the
    // activity field, saved for unbind and given a listener.
    View view;
    // bg1, bg2, viewTop and view1 are bound as plain View, so any element type with these ids is
    // accepted and no cast check happens.
    target.bg1 = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.view_bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.view_bg2, "field 'bg2'");
    target.bg = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.view_bg, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // The description names both the field and onViewClicked so that a missing-view error points
    // at the click binding too; the string only feeds the exception message.
    view = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // castView is used instead of a second lookup because the view was already found; it only
    // verifies that the found view is a TextView.
    target.tvRight = Utils.castView(view, cn.aldevia.vatti.R.id.tv_right, "field 'tvRight'", TextView.class);
    // Saved before the listener is attached so unbind can remove this exact listener even after
    // target.tvRight has been nulled.
    tvRightView = view;
    // Butter Knife's debouncing listener shares one enabled flag across all its instances, so
    // after a click on any of these eleven views, further clicks are dropped until a re-enable
    // posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener captures the constructor's final target directly, so it keeps calling the
        // activity until unbind detaches it; nulling this.target alone would not stop clicks.
        target.onViewClicked(clickedView);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.steamingMachineView = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.steamingMachineView, "field 'steamingMachineView'", SteamingMachineViewPM08.class);
    target.banner = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.ivWaterLevel = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_water_level, "field 'ivWaterLevel'", ImageView.class);
    target.tvWaterLevel = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_water_level, "field 'tvWaterLevel'", TextView.class);
    target.llWaterLevel = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.ll_water_level, "field 'llWaterLevel'", LinearLayout.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.tvDeviceStatusHint = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_device_status_hint, "field 'tvDeviceStatusHint'", TextView.class);
    target.tvDeviceTopText = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_device_top_text, "field 'tvDeviceTopText'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    target.clTvShowNormal = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.cl_tv_show_normal, "field 'clTvShowNormal'", ConstraintLayout.class);
    target.view1 = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.view_1, "field 'view1'");
    // The field names differ from their layout ids here (tv_preheat_temp_now, tv_preheat_order);
    // renaming either side means updating the id reference, since the lookup uses only the id.
    target.tvCurPreheatTemp = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_preheat_temp_now, "field 'tvCurPreheatTemp'", TextView.class);
    target.tvTargetPreheatTemp = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_preheat_order, "field 'tvTargetPreheatTemp'", TextView.class);
    target.clPreHeatNow = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.cl_pre_heat_now, "field 'clPreHeatNow'", ConstraintLayout.class);
    // Preheat fields bound to ids named for frying (tv_fry_center_text, tv_fry_percent); the
    // lookup goes by id only, so the layout must define these exact ids.
    target.tvPreheatCenterText = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_fry_center_text, "field 'tvPreheatCenterText'", TextView.class);
    target.tvPreheatPercent = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_fry_percent, "field 'tvPreheatPercent'", TextView.class);
    target.clTvShowPreheat = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.cl_tv_show_preheat, "field 'clTvShowPreheat'", ConstraintLayout.class);
    // Like tvRight, the cancel view is found, cast, stored for unbind and given a forwarding
    // listener; every clickable view below follows the same four steps.
    view = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.tv_cancel_hood, "field 'tvCancelHood' and method 'onViewClicked'");
    target.tvCancelHood = Utils.castView(view, cn.aldevia.vatti.R.id.tv_cancel_hood, "field 'tvCancelHood'", TextView.class);
    tvCancelHoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cvHoodHint = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.cv_hood_hint, "field 'cvHoodHint'", CardView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.cvSeekBar = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.cv_seek_bar, "field 'cvSeekBar'", CardView.class);
    target.ivLight = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_light, "field 'ivLight'", ImageView.class);
    target.tvNoColdWater = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_no_cold_water, "field 'tvNoColdWater'", TextView.class);
    target.svLightSteam = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.sv_light_steam, "field 'svLightSteam'", SwitchView.class);
    target.ivLight2 = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_light2, "field 'ivLight2'", ImageView.class);
    target.tvFallWaterShower = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_fall_water_shower, "field 'tvFallWaterShower'", TextView.class);
    target.svLightHood = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.sv_light_hood, "field 'svLightHood'", SwitchView.class);
    target.cvSwitch = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.cv_switch, "field 'cvSwitch'", CardView.class);
    target.ivCookMode = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_cook_mode, "field 'ivCookMode'", ImageView.class);
    target.tvCookMode = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_cook_mode, "field 'tvCookMode'", TextView.class);
    target.tvCookModeHint = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_cook_mode_hint, "field 'tvCookModeHint'", TextView.class);
    target.ivArrowRightCookMode = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_arrow_right_cook_mode, "field 'ivArrowRightCookMode'", ImageView.class);
    // The CardView itself takes the click, not the image, texts or arrow inside it, so taps
    // anywhere on the card reach onViewClicked with cvCookMode as the clicked view.
    view = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.cv_cook_mode, "field 'cvCookMode' and method 'onViewClicked'");
    target.cvCookMode = Utils.castView(view, cn.aldevia.vatti.R.id.cv_cook_mode, "field 'cvCookMode'", CardView.class);
    cvCookModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivCookModeConfig = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_cook_mode_config, "field 'ivCookModeConfig'", ImageView.class);
    target.tvCookModeConfig = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_cook_mode_config, "field 'tvCookModeConfig'", TextView.class);
    target.tvCookModeConfigHint = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_cook_mode_config_hint, "field 'tvCookModeConfigHint'", TextView.class);
    target.ivArrowRightCookModeConfig = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_arrow_right_cook_mode_config, "field 'ivArrowRightCookModeConfig'", ImageView.class);
    view = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.cv_cook_mode_config, "field 'cvCookModeConfig' and method 'onViewClicked'");
    target.cvCookModeConfig = Utils.castView(view, cn.aldevia.vatti.R.id.cv_cook_mode_config, "field 'cvCookModeConfig'", CardView.class);
    cvCookModeConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivSmartRecipe = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_smart_recipe, "field 'ivSmartRecipe'", ImageView.class);
    target.tvSmartRecipe = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_smart_recipe, "field 'tvSmartRecipe'", TextView.class);
    target.tvSmartRecipeHint = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_smart_recipe_hint, "field 'tvSmartRecipeHint'", TextView.class);
    target.ivArrowRightSmartRecipe = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_arrow_right_smart_recipe, "field 'ivArrowRightSmartRecipe'", ImageView.class);
    view = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.cv_smart_recipe, "field 'cvSmartRecipe' and method 'onViewClicked'");
    target.cvSmartRecipe = Utils.castView(view, cn.aldevia.vatti.R.id.cv_smart_recipe, "field 'cvSmartRecipe'", CardView.class);
    cvSmartRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivClean = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvClean = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.tvCleanHint = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_clean_hint, "field 'tvCleanHint'", TextView.class);
    target.ivArrowRightClean = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_arrow_right_clean, "field 'ivArrowRightClean'", ImageView.class);
    view = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.cv_clean, "field 'cvClean' and method 'onViewClicked'");
    target.cvClean = Utils.castView(view, cn.aldevia.vatti.R.id.cv_clean, "field 'cvClean'", CardView.class);
    cvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The only clickable view here not wrapped in a card or linear layout besides tvRight and
    // tvCancelHood; it reaches the same onViewClicked, so the activity must tell it apart by id.
    view = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.tv_delay_cook, "field 'tvDelayCook' and method 'onViewClicked'");
    target.tvDelayCook = Utils.castView(view, cn.aldevia.vatti.R.id.tv_delay_cook, "field 'tvDelayCook'", TextView.class);
    tvDelayCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llCookFinish = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.ll_cook_finish, "field 'llCookFinish'", LinearLayout.class);
    // Cast to LinearLayout, so the element with id cl_working must be a LinearLayout or subclass,
    // or castView throws during binding.
    target.clWorking = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.sv, "field 'sv'", NestedScrollView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_power, "field 'tvPower'", TextView.class);
    // llPower and llRun below take the click as whole rows; their inner icon and label are bound
    // separately only for display updates.
    view = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, cn.aldevia.vatti.R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivRun = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_run, "field 'ivRun'", ImageView.class);
    target.tvRun = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_run, "field 'tvRun'", TextView.class);
    view = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.ll_run, "field 'llRun' and method 'onViewClicked'");
    target.llRun = Utils.castView(view, cn.aldevia.vatti.R.id.ll_run, "field 'llRun'", LinearLayout.class);
    llRunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBottomPower = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.ll_bottom_power, "field 'llBottomPower'", LinearLayout.class);
    // The two order rows are also routed to onViewClicked; llBottomOrder, bound next, is their
    // container, and only the rows themselves listen.
    view = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.ll_order_start, "field 'llOrderStart' and method 'onViewClicked'");
    target.llOrderStart = Utils.castView(view, cn.aldevia.vatti.R.id.ll_order_start, "field 'llOrderStart'", LinearLayout.class);
    llOrderStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, cn.aldevia.vatti.R.id.ll_order_cancel, "field 'llOrderCancel' and method 'onViewClicked'");
    target.llOrderCancel = Utils.castView(view, cn.aldevia.vatti.R.id.ll_order_cancel, "field 'llOrderCancel'", LinearLayout.class);
    llOrderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBottomOrder = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.ll_bottom_order, "field 'llBottomOrder'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_1, "field 'iv1'", ImageView.class);
    target.clProbeMode = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.cl_probe_mode, "field 'clProbeMode'", ConstraintLayout.class);
    // Cast to ConstraintLayout, so the element with id ll_main must be a ConstraintLayout or
    // subclass.
    target.llMain = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.tvHoodHint = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.tv_hood_hint, "field 'tvHoodHint'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, cn.aldevia.vatti.R.id.iv_deviceInfoH5, "field 'ivDeviceInfoH5'", ImageView.class);
  }

  /**
   * Must be called on the instance returned by binding; after it returns every bound activity
   * field is null, so the activity must not touch those views afterward.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are, so a repeated call fails
    // at the null check instead of running twice.
    DeviceInfoPM08Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Clearing each field drops the activity's references into the view hierarchy, so the views
    // can be collected after unbind.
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
    target.ivCloseWarning = null;
    target.clWarning = null;
    target.ivGif = null;
    target.steamingMachineView = null;
    target.banner = null;
    target.magicIndicator = null;
    target.ivWaterLevel = null;
    target.tvWaterLevel = null;
    target.llWaterLevel = null;
    target.tvDeviceStatus = null;
    target.tvDeviceStatusHint = null;
    target.tvDeviceTopText = null;
    target.tvDeviceCenterText = null;
    target.tvDeviceBottomText = null;
    target.clTvShowNormal = null;
    target.view1 = null;
    target.tvCurPreheatTemp = null;
    target.tvTargetPreheatTemp = null;
    target.clPreHeatNow = null;
    target.tvPreheatCenterText = null;
    target.tvPreheatPercent = null;
    target.clTvShowPreheat = null;
    target.tvCancelHood = null;
    target.cvHoodHint = null;
    target.seekbar = null;
    target.cvSeekBar = null;
    target.ivLight = null;
    target.tvNoColdWater = null;
    target.svLightSteam = null;
    target.ivLight2 = null;
    target.tvFallWaterShower = null;
    target.svLightHood = null;
    target.cvSwitch = null;
    target.ivCookMode = null;
    target.tvCookMode = null;
    target.tvCookModeHint = null;
    target.ivArrowRightCookMode = null;
    target.cvCookMode = null;
    target.ivCookModeConfig = null;
    target.tvCookModeConfig = null;
    target.tvCookModeConfigHint = null;
    target.ivArrowRightCookModeConfig = null;
    target.cvCookModeConfig = null;
    target.ivSmartRecipe = null;
    target.tvSmartRecipe = null;
    target.tvSmartRecipeHint = null;
    target.ivArrowRightSmartRecipe = null;
    target.cvSmartRecipe = null;
    target.ivClean = null;
    target.tvClean = null;
    target.tvCleanHint = null;
    target.ivArrowRightClean = null;
    target.cvClean = null;
    target.tvDelayCook = null;
    target.llCookFinish = null;
    target.clWorking = null;
    target.tvErrorHint = null;
    target.sv = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.ivRun = null;
    target.tvRun = null;
    target.llRun = null;
    target.llBottomPower = null;
    target.llOrderStart = null;
    target.llOrderCancel = null;
    target.llBottomOrder = null;
    target.llBottom = null;
    target.iv1 = null;
    target.clProbeMode = null;
    target.llMain = null;
    target.tvHoodHint = null;
    target.ivDeviceInfoH5 = null;

    // Detaching the listeners matters because each one captures the activity; a view still holding
    // one would keep the activity reachable and could still deliver clicks to it.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCancelHoodView.setOnClickListener(null);
    tvCancelHoodView = null;
    cvCookModeView.setOnClickListener(null);
    cvCookModeView = null;
    cvCookModeConfigView.setOnClickListener(null);
    cvCookModeConfigView = null;
    cvSmartRecipeView.setOnClickListener(null);
    cvSmartRecipeView = null;
    cvCleanView.setOnClickListener(null);
    cvCleanView = null;
    tvDelayCookView.setOnClickListener(null);
    tvDelayCookView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    llRunView.setOnClickListener(null);
    llRunView = null;
    llOrderStartView.setOnClickListener(null);
    llOrderStartView = null;
    llOrderCancelView.setOnClickListener(null);
    llOrderCancelView = null;
  }
}
