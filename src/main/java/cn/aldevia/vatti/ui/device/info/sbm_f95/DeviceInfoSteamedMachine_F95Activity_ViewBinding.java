/*
 * Connects the F95 device-info activity's fields to the views of its inflated layout, and routes
 * taps on fourteen of those views to the activity's single click handler. The constructor looks up
 * each view by resource id, starting from the root view passed in, and writes it straight into the
 * activity's fields. It must therefore run after the layout exists and before the activity reads
 * any of them. Required views must be present or binding fails at once, while optional ones stay
 * null when their id is absent. The clickable views are also kept in this object's own fields, so
 * unbind can later detach their listeners and clear everything it set; unbind may be called only
 * once.
 */
package cn.aldevia.vatti.ui.device.info.sbm_f95;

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
import cn.aldevia.vatti.widget.SteamingMachineViewYA05;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements the library's Unbinder, so the activity can hold this object after binding and
 * release every view reference it set through one call when its views are torn down.
 */
public class DeviceInfoSteamedMachine_F95Activity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is non-null from construction until unbind, and unbind treats
   * a null value as proof of a second call.
   */
  private DeviceInfoSteamedMachine_F95Activity activity;

  /**
   * Each of the fourteen View fields below holds the exact view that got a click listener. unbind
   * must reach that same instance to set its listener back to null, because by then the activity's
   * own field has already been cleared.
   */
  private View tvRightView;

  private View cvCookModeView;

  private View cvSmartRecipeView;

  private View cvCustomRecipeView;

  private View cvCookHelperView;

  private View llPowerView;

  private View cvCookModeConfigView;

  private View llRunView;

  private View llOrderStartView;

  private View llOrderCancelView;

  private View cvCookAssistView;

  private View cvDelayCookView;

  private View cvCollectionView;

  /**
   * Last of the listener holders. Each one is assigned once in the constructor, so all of them are
   * non-null whenever unbind runs, and the unguarded setOnClickListener calls there rely on that.
   */
  private View llBottomCookFinishView;

  /**
   * Runs on the UI thread, as view lookups and listener registration must. target receives the
   * views and source is the root searched for every id. Lookups run in a fixed order. If a
   * required view is missing or a view has the wrong type, the library throws before later fields
   * are set, which leaves the activity only partly bound.
   */
  @UiThread
  public DeviceInfoSteamedMachine_F95Activity_ViewBinding(
      DeviceInfoSteamedMachine_F95Activity target, View source) {
    // Stored first so unbind can reach the target later; the target parameter itself is also
    // captured by each click listener below.
    this.activity = target;

    // Scratch reference reused for each clickable view. It holds the untyped lookup result until
    // both the typed activity field and the listener have been set from it.
    View view;
    // A required lookup makes the library throw an IllegalStateException whose message includes
    // the quoted description, so a layout without bg_1 fails here rather than later in the
    // activity. Untyped required lookups like this one need no cast and return a plain View.
    target.bg1 = Utils.findRequiredView(source, R.id.bg_1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg_2, "field 'bg2'");
    // Optional lookups return null when the id is absent under source, so the activity must
    // null-check fields such as bg before use. A view that exists but is not a ConstraintLayout
    // still makes the cast helper throw.
    target.bg = Utils.findOptionalViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findOptionalViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findOptionalViewAsType(source, R.id.spv_isOnline, "field 'spvIsOnline'", ShapeView.class);
    // Every clickable view here is looked up as required, because a listener cannot be attached to
    // a missing view. The description names both the field and the handler, so an error message
    // points at both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // The typed lookup starts from the view just found, not from source. View.findViewById matches
    // the view itself when its own id equals the one requested, so this call only narrows the type
    // to TextView and throws if that cast fails.
    target.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Kept here as well as in the activity, so unbind can still detach the listener after
    // target.tvRight has been set to null.
    tvRightView = view;
    // The library's debouncing listener drops a click that arrives before it re-enables clicks on
    // the next main-thread pass. Its enabled flag is shared by all such listeners, so two quick
    // taps on these views yield a single handler call, even when the taps land on different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every clickable view forwards to this same method with the tapped view. The activity's
        // onViewClicked therefore has to tell the fourteen sources apart from the view it
        // receives, and a new clickable view added here needs handling there too.
        target.onViewClicked(view);
      }
    });
    target.clTop = Utils.findOptionalViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findOptionalViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivCloseWarning = Utils.findOptionalViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findOptionalViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findOptionalViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.banner = Utils.findOptionalViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findOptionalViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.steamingMachineView = Utils.findOptionalViewAsType(source, R.id.steamingMachineView, "field 'steamingMachineView'", SteamingMachineViewYA05.class);
    target.ivCookMode = Utils.findOptionalViewAsType(source, R.id.iv_cook_mode, "field 'ivCookMode'", ImageView.class);
    target.tvCookMode = Utils.findOptionalViewAsType(source, R.id.tv_cook_mode, "field 'tvCookMode'", TextView.class);
    target.tvCookModeHint = Utils.findOptionalViewAsType(source, R.id.tv_cook_mode_hint, "field 'tvCookModeHint'", TextView.class);
    target.ivArrowRightCookMode = Utils.findOptionalViewAsType(source, R.id.iv_arrow_right_cook_mode, "field 'ivArrowRightCookMode'", ImageView.class);
    // Same three steps as for tvRight: a required lookup, narrowing to CardView, then the view is
    // kept for unbind and given a listener that calls the shared handler.
    view = Utils.findRequiredView(source, R.id.cv_cook_mode, "field 'cvCookMode' and method 'onViewClicked'");
    target.cvCookMode = Utils.findRequiredViewAsType(view, R.id.cv_cook_mode, "field 'cvCookMode'", CardView.class);
    cvCookModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivSmartRecipe = Utils.findOptionalViewAsType(source, R.id.iv_smart_recipe, "field 'ivSmartRecipe'", ImageView.class);
    target.tvSmartRecipe = Utils.findOptionalViewAsType(source, R.id.tv_smart_recipe, "field 'tvSmartRecipe'", TextView.class);
    target.tvSmartRecipeHint = Utils.findOptionalViewAsType(source, R.id.tv_smart_recipe_hint, "field 'tvSmartRecipeHint'", TextView.class);
    target.ivArrowRightSmartRecipe = Utils.findOptionalViewAsType(source, R.id.iv_arrow_right_smart_recipe, "field 'ivArrowRightSmartRecipe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_smart_recipe, "field 'cvSmartRecipe' and method 'onViewClicked'");
    target.cvSmartRecipe = Utils.findRequiredViewAsType(view, R.id.cv_smart_recipe, "field 'cvSmartRecipe'", CardView.class);
    cvSmartRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivCustomRecipe = Utils.findOptionalViewAsType(source, R.id.iv_custom_recipe, "field 'ivCustomRecipe'", ImageView.class);
    target.tvCustomRecipe = Utils.findOptionalViewAsType(source, R.id.tv_custom_recipe, "field 'tvCustomRecipe'", TextView.class);
    target.tvCustomRecipeHint = Utils.findOptionalViewAsType(source, R.id.tv_custom_recipe_hint, "field 'tvCustomRecipeHint'", TextView.class);
    target.ivArrowRightCustomRecipe = Utils.findOptionalViewAsType(source, R.id.iv_arrow_right_custom_recipe, "field 'ivArrowRightCustomRecipe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_custom_recipe, "field 'cvCustomRecipe' and method 'onViewClicked'");
    target.cvCustomRecipe = Utils.findRequiredViewAsType(view, R.id.cv_custom_recipe, "field 'cvCustomRecipe'", CardView.class);
    cvCustomRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivCookHelper = Utils.findOptionalViewAsType(source, R.id.iv_cook_helper, "field 'ivCookHelper'", ImageView.class);
    target.tvCookHelper = Utils.findOptionalViewAsType(source, R.id.tv_cook_helper, "field 'tvCookHelper'", TextView.class);
    target.tvCookHelperHint = Utils.findOptionalViewAsType(source, R.id.tv_cook_helper_hint, "field 'tvCookHelperHint'", TextView.class);
    target.ivArrowRightCookHelper = Utils.findOptionalViewAsType(source, R.id.iv_arrow_right_cook_helper, "field 'ivArrowRightCookHelper'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_cook_helper, "field 'cvCookHelper' and method 'onViewClicked'");
    target.cvCookHelper = Utils.findRequiredViewAsType(view, R.id.cv_cook_helper, "field 'cvCookHelper'", CardView.class);
    cvCookHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // From ivLight to tvPower every lookup is optional. No listener is attached to svLight or
    // cvSwitch, so tapping them reaches no handler through this class.
    target.ivLight = Utils.findOptionalViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    target.tvNoColdWater = Utils.findOptionalViewAsType(source, R.id.tv_no_cold_water, "field 'tvNoColdWater'", TextView.class);
    target.svLight = Utils.findOptionalViewAsType(source, R.id.sv_light, "field 'svLight'", SwitchView.class);
    target.ivWaterTank = Utils.findOptionalViewAsType(source, R.id.iv_water_tank, "field 'ivWaterTank'", ImageView.class);
    target.tvFallWaterShower = Utils.findOptionalViewAsType(source, R.id.tv_fall_water_shower, "field 'tvFallWaterShower'", TextView.class);
    target.cvSwitch = Utils.findOptionalViewAsType(source, R.id.cv_switch, "field 'cvSwitch'", CardView.class);
    target.clWorking = Utils.findOptionalViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findOptionalViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.ivPower = Utils.findOptionalViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findOptionalViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // The power control is a LinearLayout rather than a card. If the layout declared ll_power as
    // another type, the typed lookup below would throw even though this untyped lookup succeeded.
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.findRequiredViewAsType(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llMain = Utils.findOptionalViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.tvDeviceTopText = Utils.findOptionalViewAsType(source, R.id.tv_device_top_text, "field 'tvDeviceTopText'", TextView.class);
    target.tvDeviceCenterText = Utils.findOptionalViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomText = Utils.findOptionalViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    target.clTvShowNormal = Utils.findOptionalViewAsType(source, R.id.cl_tv_show_normal, "field 'clTvShowNormal'", ConstraintLayout.class);
    target.tvDeviceStatus = Utils.findOptionalViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    // view1, like bg1, bg2 and viewTop, is a required plain View, so these four ids must exist
    // under source. Most labels and images around them are optional and may be absent.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tvCurPreheatTemp = Utils.findOptionalViewAsType(source, R.id.tv_cur_preheat_temp, "field 'tvCurPreheatTemp'", TextView.class);
    target.tvTargetPreheatTemp = Utils.findOptionalViewAsType(source, R.id.tv_target_preheat_temp, "field 'tvTargetPreheatTemp'", TextView.class);
    target.clPreHeatNow = Utils.findOptionalViewAsType(source, R.id.cl_pre_heat_now, "field 'clPreHeatNow'", ConstraintLayout.class);
    target.tvPreheatCenterText = Utils.findOptionalViewAsType(source, R.id.tv_preheat_center_text, "field 'tvPreheatCenterText'", TextView.class);
    target.tvPreheatPercent = Utils.findOptionalViewAsType(source, R.id.tv_preheat_percent, "field 'tvPreheatPercent'", TextView.class);
    target.clTvShowPreheat = Utils.findOptionalViewAsType(source, R.id.cl_tv_show_preheat, "field 'clTvShowPreheat'", ConstraintLayout.class);
    target.tvDeviceStatusHint = Utils.findOptionalViewAsType(source, R.id.tv_device_status_hint, "field 'tvDeviceStatusHint'", TextView.class);
    target.ivCookModeConfig = Utils.findOptionalViewAsType(source, R.id.iv_cook_mode_config, "field 'ivCookModeConfig'", ImageView.class);
    target.tvCookModeConfig = Utils.findOptionalViewAsType(source, R.id.tv_cook_mode_config, "field 'tvCookModeConfig'", TextView.class);
    target.tvCookModeConfigHint = Utils.findOptionalViewAsType(source, R.id.tv_cook_mode_config_hint, "field 'tvCookModeConfigHint'", TextView.class);
    target.ivArrowRightCookModeConfig = Utils.findOptionalViewAsType(source, R.id.iv_arrow_right_cook_mode_config, "field 'ivArrowRightCookModeConfig'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_cook_mode_config, "field 'cvCookModeConfig' and method 'onViewClicked'");
    target.cvCookModeConfig = Utils.findRequiredViewAsType(view, R.id.cv_cook_mode_config, "field 'cvCookModeConfig'", CardView.class);
    cvCookModeConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvDelayCook = Utils.findOptionalViewAsType(source, R.id.tv_delay_cook, "field 'tvDelayCook'", TextView.class);
    target.tvCollection = Utils.findOptionalViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.ivRun = Utils.findOptionalViewAsType(source, R.id.iv_run, "field 'ivRun'", ImageView.class);
    target.tvRun = Utils.findOptionalViewAsType(source, R.id.tv_run, "field 'tvRun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_run, "field 'llRun' and method 'onViewClicked'");
    target.llRun = Utils.findRequiredViewAsType(view, R.id.ll_run, "field 'llRun'", LinearLayout.class);
    llRunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llBottom = Utils.findOptionalViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llWaterLevel = Utils.findOptionalViewAsType(source, R.id.ll_water_level, "field 'llWaterLevel'", LinearLayout.class);
    target.ivWaterLevel = Utils.findOptionalViewAsType(source, R.id.iv_water_level, "field 'ivWaterLevel'", ImageView.class);
    target.iv1 = Utils.findOptionalViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.clProbeMode = Utils.findOptionalViewAsType(source, R.id.cl_probe_mode, "field 'clProbeMode'", ConstraintLayout.class);
    // The scroll container is optional. When the layout has no sv, the activity's sv field stays
    // null, and any scrolling code in the activity must allow for that.
    target.sv = Utils.findOptionalViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.llBottomPower = Utils.findOptionalViewAsType(source, R.id.ll_bottom_power, "field 'llBottomPower'", LinearLayout.class);
    // Both order controls, start here and cancel next, are required and clickable. They must exist
    // under source whatever their visibility, since findViewById also finds views that are gone or
    // invisible.
    view = Utils.findRequiredView(source, R.id.ll_order_start, "field 'llOrderStart' and method 'onViewClicked'");
    target.llOrderStart = Utils.findRequiredViewAsType(view, R.id.ll_order_start, "field 'llOrderStart'", LinearLayout.class);
    llOrderStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_cancel, "field 'llOrderCancel' and method 'onViewClicked'");
    target.llOrderCancel = Utils.findRequiredViewAsType(view, R.id.ll_order_cancel, "field 'llOrderCancel'", LinearLayout.class);
    llOrderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llBottomOrder = Utils.findOptionalViewAsType(source, R.id.ll_bottom_order, "field 'llBottomOrder'", LinearLayout.class);
    target.tvWaterLevel = Utils.findOptionalViewAsType(source, R.id.tv_water_level, "field 'tvWaterLevel'", TextView.class);
    target.clWaterTank = Utils.findOptionalViewAsType(source, R.id.cl_water_tank, "field 'clWaterTank'", ConstraintLayout.class);
    target.ivDeviceInfoH5 = Utils.findOptionalViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.ivCookAssist = Utils.findOptionalViewAsType(source, R.id.iv_cook_assist, "field 'ivCookAssist'", ImageView.class);
    target.tvCookAssist = Utils.findOptionalViewAsType(source, R.id.tv_cook_assist, "field 'tvCookAssist'", TextView.class);
    // The cook-assist card is bound in two parts: its icon, label and card here, and its hint text
    // and arrow near the end. The order does not change the result, because each lookup searches
    // source on its own.
    view = Utils.findRequiredView(source, R.id.cv_cook_assist, "field 'cvCookAssist' and method 'onViewClicked'");
    target.cvCookAssist = Utils.findRequiredViewAsType(view, R.id.cv_cook_assist, "field 'cvCookAssist'", CardView.class);
    cvCookAssistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivDelayCook = Utils.findOptionalViewAsType(source, R.id.iv_delay_cook, "field 'ivDelayCook'", ImageView.class);
    target.tvDelayCookHint = Utils.findOptionalViewAsType(source, R.id.tv_delay_cook_hint, "field 'tvDelayCookHint'", TextView.class);
    target.ivArrowRightDelayCook = Utils.findOptionalViewAsType(source, R.id.iv_arrow_right_delay_cook, "field 'ivArrowRightDelayCook'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_delay_cook, "field 'cvDelayCook' and method 'onViewClicked'");
    target.cvDelayCook = Utils.findRequiredViewAsType(view, R.id.cv_delay_cook, "field 'cvDelayCook'", CardView.class);
    cvDelayCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivCollection = Utils.findOptionalViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollectionHint = Utils.findOptionalViewAsType(source, R.id.tv_collection_hint, "field 'tvCollectionHint'", TextView.class);
    target.ivArrowRightCollection = Utils.findOptionalViewAsType(source, R.id.iv_arrow_right_collection, "field 'ivArrowRightCollection'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_collection, "field 'cvCollection' and method 'onViewClicked'");
    target.cvCollection = Utils.findRequiredViewAsType(view, R.id.cv_collection, "field 'cvCollection'", CardView.class);
    cvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The last clickable view. With it, listeners are registered on fourteen views, matching the
    // fourteen holder fields that unbind clears.
    view = Utils.findRequiredView(source, R.id.ll_bottom_cook_finish, "field 'llBottomCookFinish' and method 'onViewClicked'");
    target.llBottomCookFinish = Utils.findRequiredViewAsType(view, R.id.ll_bottom_cook_finish, "field 'llBottomCookFinish'", LinearLayout.class);
    llBottomCookFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // From here to the end only optional lookups remain, so nothing after this point fails for a
    // missing id; only a view of the wrong type would throw.
    target.ivOpenWater = Utils.findOptionalViewAsType(source, R.id.iv_open_water, "field 'ivOpenWater'", ImageView.class);
    target.tvConstantWisdom = Utils.findOptionalViewAsType(source, R.id.tv_constant_wisdom, "field 'tvConstantWisdom'", TextView.class);
    target.svConstantWisdom = Utils.findOptionalViewAsType(source, R.id.sv_constant_wisdom, "field 'svConstantWisdom'", SwitchView.class);
    target.cvConstantWisdom = Utils.findOptionalViewAsType(source, R.id.cv_constant_wisdom, "field 'cvConstantWisdom'", CardView.class);
    target.svWaterTank = Utils.findOptionalViewAsType(source, R.id.sv_water_tank, "field 'svWaterTank'", SwitchView.class);
    target.tvCookAssistHint = Utils.findOptionalViewAsType(source, R.id.tv_cook_assist_hint, "field 'tvCookAssistHint'", TextView.class);
    target.ivArrowRightCookAssist = Utils.findOptionalViewAsType(source, R.id.iv_arrow_right_cook_assist, "field 'ivArrowRightCookAssist'", ImageView.class);
    target.ivKeepWarm = Utils.findOptionalViewAsType(source, R.id.iv_keep_warm, "field 'ivKeepWarm'", ImageView.class);
    target.tvKeepWarm = Utils.findOptionalViewAsType(source, R.id.tv_keep_warm, "field 'tvKeepWarm'", TextView.class);
    target.svKeepWarm = Utils.findOptionalViewAsType(source, R.id.sv_keep_warm, "field 'svKeepWarm'", SwitchView.class);
    target.cvKeepWarm = Utils.findOptionalViewAsType(source, R.id.cv_keep_warm, "field 'cvKeepWarm'", CardView.class);
    target.ivClean = Utils.findOptionalViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvClean = Utils.findOptionalViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.svClean = Utils.findOptionalViewAsType(source, R.id.sv_clean, "field 'svClean'", SwitchView.class);
    // No SwitchView, including svClean, gets a listener in this class, so toggling one reaches no
    // handler through this binding.
    target.cvClean = Utils.findOptionalViewAsType(source, R.id.cv_clean, "field 'cvClean'", CardView.class);
  }

  /**
   * Releases everything the constructor set. CallSuper means an overriding subclass must still
   * call this to clear the fields and detach the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the fields be cleared through target after this.activity is reset. A
    // second call finds null and throws IllegalStateException, so callers must unbind exactly
    // once.
    DeviceInfoSteamedMachine_F95Activity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on any later call even if a step
    // below throws.
    this.activity = null;

    // Every activity view field is set to null, optional ones included, so the activity no longer
    // holds the view tree. Any activity code that reads these fields after unbind, such as a late
    // callback, will get null.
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
    target.banner = null;
    target.magicIndicator = null;
    target.steamingMachineView = null;
    target.ivCookMode = null;
    target.tvCookMode = null;
    target.tvCookModeHint = null;
    target.ivArrowRightCookMode = null;
    target.cvCookMode = null;
    target.ivSmartRecipe = null;
    target.tvSmartRecipe = null;
    target.tvSmartRecipeHint = null;
    target.ivArrowRightSmartRecipe = null;
    target.cvSmartRecipe = null;
    target.ivCustomRecipe = null;
    target.tvCustomRecipe = null;
    target.tvCustomRecipeHint = null;
    target.ivArrowRightCustomRecipe = null;
    target.cvCustomRecipe = null;
    target.ivCookHelper = null;
    target.tvCookHelper = null;
    target.tvCookHelperHint = null;
    target.ivArrowRightCookHelper = null;
    target.cvCookHelper = null;
    target.ivLight = null;
    target.tvNoColdWater = null;
    target.svLight = null;
    target.ivWaterTank = null;
    target.tvFallWaterShower = null;
    target.cvSwitch = null;
    target.clWorking = null;
    target.tvErrorHint = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.llMain = null;
    target.tvDeviceTopText = null;
    target.tvDeviceCenterText = null;
    target.tvDeviceBottomText = null;
    target.clTvShowNormal = null;
    target.tvDeviceStatus = null;
    target.view1 = null;
    target.tvCurPreheatTemp = null;
    target.tvTargetPreheatTemp = null;
    target.clPreHeatNow = null;
    target.tvPreheatCenterText = null;
    target.tvPreheatPercent = null;
    target.clTvShowPreheat = null;
    target.tvDeviceStatusHint = null;
    target.ivCookModeConfig = null;
    target.tvCookModeConfig = null;
    target.tvCookModeConfigHint = null;
    target.ivArrowRightCookModeConfig = null;
    target.cvCookModeConfig = null;
    target.tvDelayCook = null;
    target.tvCollection = null;
    target.ivRun = null;
    target.tvRun = null;
    target.llRun = null;
    target.llBottom = null;
    target.llWaterLevel = null;
    target.ivWaterLevel = null;
    target.iv1 = null;
    target.clProbeMode = null;
    target.sv = null;
    target.llBottomPower = null;
    target.llOrderStart = null;
    target.llOrderCancel = null;
    target.llBottomOrder = null;
    target.tvWaterLevel = null;
    target.clWaterTank = null;
    target.ivDeviceInfoH5 = null;
    target.ivCookAssist = null;
    target.tvCookAssist = null;
    target.cvCookAssist = null;
    target.ivDelayCook = null;
    target.tvDelayCookHint = null;
    target.ivArrowRightDelayCook = null;
    target.cvDelayCook = null;
    target.ivCollection = null;
    target.tvCollectionHint = null;
    target.ivArrowRightCollection = null;
    target.cvCollection = null;
    target.llBottomCookFinish = null;
    target.ivOpenWater = null;
    target.tvConstantWisdom = null;
    target.svConstantWisdom = null;
    target.cvConstantWisdom = null;
    target.svWaterTank = null;
    target.tvCookAssistHint = null;
    target.ivArrowRightCookAssist = null;
    target.ivKeepWarm = null;
    target.tvKeepWarm = null;
    target.svKeepWarm = null;
    target.cvKeepWarm = null;
    target.ivClean = null;
    target.tvClean = null;
    target.svClean = null;
    target.cvClean = null;

    // Listeners are removed through the holder fields because the activity's matching fields are
    // already null. Removing them drops the anonymous listeners that capture target, so these
    // views no longer keep the activity reachable.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    cvCookModeView.setOnClickListener(null);
    cvCookModeView = null;
    cvSmartRecipeView.setOnClickListener(null);
    cvSmartRecipeView = null;
    cvCustomRecipeView.setOnClickListener(null);
    cvCustomRecipeView = null;
    cvCookHelperView.setOnClickListener(null);
    cvCookHelperView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    cvCookModeConfigView.setOnClickListener(null);
    cvCookModeConfigView = null;
    llRunView.setOnClickListener(null);
    llRunView = null;
    llOrderStartView.setOnClickListener(null);
    llOrderStartView = null;
    llOrderCancelView.setOnClickListener(null);
    llOrderCancelView = null;
    cvCookAssistView.setOnClickListener(null);
    cvCookAssistView = null;
    cvDelayCookView.setOnClickListener(null);
    cvDelayCookView = null;
    cvCollectionView.setOnClickListener(null);
    cvCollectionView = null;
    // These calls depend on the constructor having completed, which is what makes each holder
    // non-null. Nulling each holder right after its call means this object keeps no view reference
    // once unbind returns.
    llBottomCookFinishView.setOnClickListener(null);
    llBottomCookFinishView = null;
  }
}
