/*
 * Wires the views of a DeviceInfoSteamedMachine_PY12Activity screen into that activity's fields,
 * and routes taps on 21 of those views to the activity's onViewClicked method. The constructor
 * looks up each view by resource id inside the given root view and casts it to the field's
 * declared type. It stores each view on the activity. For every clickable view it also keeps its
 * own reference and attaches a debouncing click listener that forwards the tapped view. unbind
 * reverses this: it nulls the activity's view fields, detaches every listener and drops the stored
 * references. It works only once per instance; a second call throws.
 */
package cn.aldevia.vatti.ui.device.info.sbm_py12;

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
import cn.aldevia.vatti.widget.SteamingMachineViewPY12;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ButterKnife's Unbinder so the owner can release all bindings with one unbind call.
 * The only state shared between the constructor and unbind is the target activity plus one View
 * reference per click binding.
 */
public class DeviceInfoSteamedMachine_PY12Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is non-null from construction until the first unbind,
   * and its null value is how unbind recognises that the bindings were already cleared.
   */
  private DeviceInfoSteamedMachine_PY12Activity target;

  /**
   * Each of these View fields holds the exact view that received a click listener, so unbind can
   * detach that listener without looking the view up again. The constructor sets all 21 and unbind
   * nulls all 21.
   */
  private View tvRightView;

  private View ivCloseWarningView;

  private View tvStemLeftView;

  private View tvStemRightView;

  private View cvCookModeView;

  private View cvCookModeConfigView;

  private View cvSmartRecipeView;

  private View cvCustomRecipeView;

  private View cvCookHelperView;

  private View cvDelayCookView;

  private View llPowerView;

  private View llRunView;

  private View llHoodLightView;

  private View llWarmFoodView;

  private View llLockView;

  private View llHoodCleanView;

  private View llPowerCookView;

  private View llRunCookView;

  private View cvCookAssistView;

  private View llBottomCookFinishView;

  private View llHoodSmartWindView;

  /**
   * Binds in a single pass, in the order the statements appear. If any required lookup fails, it
   * throws; the activity then keeps whatever fields were assigned before the failure, and this
   * binding object never reaches the caller. The annotation marks the constructor for the UI
   * thread, where Android views must be touched.
   */
  @UiThread
  public DeviceInfoSteamedMachine_PY12Activity_ViewBinding(final DeviceInfoSteamedMachine_PY12Activity target, View source) {
    // Kept so unbind can reach the activity later. The click listeners below do not read this
    // field; they capture the final constructor parameter instead, which is why unbind must detach
    // them separately.
    this.target = target;

    // Scratch variable reused for every clickable view. It holds the untyped lookup result just
    // long enough to cast it into the activity's field, remember it in the matching …View field
    // and attach the listener, so all three refer to the same instance.
    View view;
    // findRequiredView returns an untyped View and is used where the activity's field is declared
    // as plain View. The quoted text names the field in the exception raised when the id is absent
    // from source.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    // findRequiredViewAsType finds and casts in one step. If the element with this id is not a
    // ConstraintLayout, construction fails here with an exception instead of later, at the field's
    // first use.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // For clickable views the lookup description names both the field and onViewClicked. A missing
    // tv_right therefore reports which field and which handler depend on it.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // castView performs the typed cast separately from the lookup. That keeps the untyped view
    // available for the stored reference and the listener that follow.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The listener is ButterKnife's DebouncingOnClickListener. It filters out taps that follow an
    // accepted tap too closely before doClick is called, rather than passing every raw click
    // through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same onViewClicked, with the tapped view as the
        // argument, so that method must tell the 21 sources apart itself. target here is the
        // captured constructor parameter, not this.target.
        target.onViewClicked(p0);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The close icon in the warning bar is clickable here. Its counterpart iv_close_warning_off,
    // further down, is bound only as a field, so taps on it never reach onViewClicked through this
    // class.
    view = Utils.findRequiredView(source, R.id.iv_close_warning, "field 'ivCloseWarning' and method 'onViewClicked'");
    target.ivCloseWarning = Utils.castView(view, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    ivCloseWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts like clWarning are fetched with the type they have in the layout. This
    // class only assigns them; it never changes their visibility or content.
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    // The same custom widget type is bound twice, here and as steamingMachineViewOff further down,
    // under different ids. Each id must resolve to a SteamingMachineViewPY12, or construction
    // fails at that line.
    target.steamingMachineView = Utils.findRequiredViewAsType(source, R.id.steamingMachineView, "field 'steamingMachineView'", SteamingMachineViewPY12.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The water-level icon, text and row are plain field bindings; none of them gets a click
    // listener here.
    target.ivWaterLevel = Utils.findRequiredViewAsType(source, R.id.iv_water_level, "field 'ivWaterLevel'", ImageView.class);
    target.tvWaterLevel = Utils.findRequiredViewAsType(source, R.id.tv_water_level, "field 'tvWaterLevel'", TextView.class);
    target.llWaterLevel = Utils.findRequiredViewAsType(source, R.id.ll_water_level, "field 'llWaterLevel'", LinearLayout.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.tvDeviceStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_device_status_hint, "field 'tvDeviceStatusHint'", TextView.class);
    // tv_stem_left and tv_stem_right receive identical listeners. Only the view passed to
    // onViewClicked distinguishes the two taps.
    view = Utils.findRequiredView(source, R.id.tv_stem_left, "field 'tvStemLeft' and method 'onViewClicked'");
    target.tvStemLeft = Utils.castView(view, R.id.tv_stem_left, "field 'tvStemLeft'", TextView.class);
    tvStemLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stem_right, "field 'tvStemRight' and method 'onViewClicked'");
    target.tvStemRight = Utils.castView(view, R.id.tv_stem_right, "field 'tvStemRight'", TextView.class);
    tvStemRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeviceTopText = Utils.findRequiredViewAsType(source, R.id.tv_device_top_text, "field 'tvDeviceTopText'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    // The normal and preheat text groups are each bound once, as separate ConstraintLayouts. Their
    // references stay on the activity until unbind, so later updates to them never repeat these
    // lookups.
    target.clTvShowNormal = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_normal, "field 'clTvShowNormal'", ConstraintLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // The current and target preheat temperature texts are plain TextView bindings without
    // listeners; whatever fills them runs outside this class.
    target.tvCurPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_cur_preheat_temp, "field 'tvCurPreheatTemp'", TextView.class);
    target.tvTargetPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_target_preheat_temp, "field 'tvTargetPreheatTemp'", TextView.class);
    target.clPreHeatNow = Utils.findRequiredViewAsType(source, R.id.cl_pre_heat_now, "field 'clPreHeatNow'", ConstraintLayout.class);
    target.tvPreheatCenterText = Utils.findRequiredViewAsType(source, R.id.tv_preheat_center_text, "field 'tvPreheatCenterText'", TextView.class);
    target.tvPreheatPercent = Utils.findRequiredViewAsType(source, R.id.tv_preheat_percent, "field 'tvPreheatPercent'", TextView.class);
    target.clTvShowPreheat = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_preheat, "field 'clTvShowPreheat'", ConstraintLayout.class);
    target.ivOpenWater = Utils.findRequiredViewAsType(source, R.id.iv_open_water, "field 'ivOpenWater'", ImageView.class);
    target.tvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.tv_constant_wisdom, "field 'tvConstantWisdom'", TextView.class);
    // svConstantWisdom is cast to SwitchView but gets no click binding here, so any reaction to
    // toggling it has to be attached elsewhere.
    target.svConstantWisdom = Utils.findRequiredViewAsType(source, R.id.sv_constant_wisdom, "field 'svConstantWisdom'", SwitchView.class);
    target.cvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.cv_constant_wisdom, "field 'cvConstantWisdom'", CardView.class);
    target.ivCookMode = Utils.findRequiredViewAsType(source, R.id.iv_cook_mode, "field 'ivCookMode'", ImageView.class);
    target.tvCookMode = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode, "field 'tvCookMode'", TextView.class);
    target.tvCookModeHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_hint, "field 'tvCookModeHint'", TextView.class);
    target.ivArrowRightCookMode = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_mode, "field 'ivArrowRightCookMode'", ImageView.class);
    // Each card row from here on follows one pattern. The icon, title, hint and arrow are bound as
    // plain fields, and only the enclosing CardView receives the click listener. A tap handled by
    // the card therefore reaches onViewClicked with the card, not an inner view, as the argument.
    view = Utils.findRequiredView(source, R.id.cv_cook_mode, "field 'cvCookMode' and method 'onViewClicked'");
    target.cvCookMode = Utils.castView(view, R.id.cv_cook_mode, "field 'cvCookMode'", CardView.class);
    cvCookModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCookModeConfig = Utils.findRequiredViewAsType(source, R.id.iv_cook_mode_config, "field 'ivCookModeConfig'", ImageView.class);
    target.tvCookModeConfig = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_config, "field 'tvCookModeConfig'", TextView.class);
    target.tvCookModeConfigHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_config_hint, "field 'tvCookModeConfigHint'", TextView.class);
    target.ivArrowRightCookModeConfig = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_mode_config, "field 'ivArrowRightCookModeConfig'", ImageView.class);
    // Same card pattern for the cook-mode configuration row; cv_cook_mode_config is the view
    // handed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cv_cook_mode_config, "field 'cvCookModeConfig' and method 'onViewClicked'");
    target.cvCookModeConfig = Utils.castView(view, R.id.cv_cook_mode_config, "field 'cvCookModeConfig'", CardView.class);
    cvCookModeConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_smart_recipe, "field 'ivSmartRecipe'", ImageView.class);
    target.tvSmartRecipe = Utils.findRequiredViewAsType(source, R.id.tv_smart_recipe, "field 'tvSmartRecipe'", TextView.class);
    target.tvSmartRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_smart_recipe_hint, "field 'tvSmartRecipeHint'", TextView.class);
    target.ivArrowRightSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_smart_recipe, "field 'ivArrowRightSmartRecipe'", ImageView.class);
    // Same card pattern for the smart-recipe row; only cv_smart_recipe is clickable through this
    // binding.
    view = Utils.findRequiredView(source, R.id.cv_smart_recipe, "field 'cvSmartRecipe' and method 'onViewClicked'");
    target.cvSmartRecipe = Utils.castView(view, R.id.cv_smart_recipe, "field 'cvSmartRecipe'", CardView.class);
    cvSmartRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCustomRecipe = Utils.findRequiredViewAsType(source, R.id.iv_custom_recipe, "field 'ivCustomRecipe'", ImageView.class);
    target.tvCustomRecipe = Utils.findRequiredViewAsType(source, R.id.tv_custom_recipe, "field 'tvCustomRecipe'", TextView.class);
    target.tvCustomRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_custom_recipe_hint, "field 'tvCustomRecipeHint'", TextView.class);
    target.ivArrowRightCustomRecipe = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_custom_recipe, "field 'ivArrowRightCustomRecipe'", ImageView.class);
    // Same card pattern for the custom-recipe row, with cv_custom_recipe as the tap source.
    view = Utils.findRequiredView(source, R.id.cv_custom_recipe, "field 'cvCustomRecipe' and method 'onViewClicked'");
    target.cvCustomRecipe = Utils.castView(view, R.id.cv_custom_recipe, "field 'cvCustomRecipe'", CardView.class);
    cvCustomRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCookHelper = Utils.findRequiredViewAsType(source, R.id.iv_cook_helper, "field 'ivCookHelper'", ImageView.class);
    target.tvCookHelper = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper, "field 'tvCookHelper'", TextView.class);
    target.tvCookHelperHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper_hint, "field 'tvCookHelperHint'", TextView.class);
    target.ivArrowRightCookHelper = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_helper, "field 'ivArrowRightCookHelper'", ImageView.class);
    // Same card pattern for the cook-helper row, with cv_cook_helper as the tap source.
    view = Utils.findRequiredView(source, R.id.cv_cook_helper, "field 'cvCookHelper' and method 'onViewClicked'");
    target.cvCookHelper = Utils.castView(view, R.id.cv_cook_helper, "field 'cvCookHelper'", CardView.class);
    cvCookHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDelayCook = Utils.findRequiredViewAsType(source, R.id.iv_delay_cook, "field 'ivDelayCook'", ImageView.class);
    target.tvDelayCook = Utils.findRequiredViewAsType(source, R.id.tv_delay_cook, "field 'tvDelayCook'", TextView.class);
    target.tvDelayCookHint = Utils.findRequiredViewAsType(source, R.id.tv_delay_cook_hint, "field 'tvDelayCookHint'", TextView.class);
    target.ivArrowRightDelayCook = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_delay_cook, "field 'ivArrowRightDelayCook'", ImageView.class);
    // Same card pattern for the delayed-cook row, with cv_delay_cook as the tap source.
    view = Utils.findRequiredView(source, R.id.cv_delay_cook, "field 'cvDelayCook' and method 'onViewClicked'");
    target.cvDelayCook = Utils.castView(view, R.id.cv_delay_cook, "field 'cvDelayCook'", CardView.class);
    cvDelayCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collection row binds icon, title, hint and arrow like the rows above.
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvCollectionHint = Utils.findRequiredViewAsType(source, R.id.tv_collection_hint, "field 'tvCollectionHint'", TextView.class);
    target.ivArrowRightCollection = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_collection, "field 'ivArrowRightCollection'", ImageView.class);
    // Unlike the other card rows, cvCollection receives no listener here. Its resource id is
    // written in camel case and must match R.id.cvCollection exactly.
    target.cvCollection = Utils.findRequiredViewAsType(source, R.id.cvCollection, "field 'cvCollection'", CardView.class);
    // clWorking is found as a LinearLayout despite its prefix. The cast follows the element's real
    // type in the layout, not the field name.
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    // cvPowerOn is a plain CardView binding and, unlike the recipe cards, gets no listener.
    target.cvPowerOn = Utils.findRequiredViewAsType(source, R.id.cv_power_on, "field 'cvPowerOn'", CardView.class);
    // These Off views mirror the powered-on warning bar, machine view and centre text under
    // separate ids. All are bound as fields only, with no listeners.
    target.imageView2Off = Utils.findRequiredViewAsType(source, R.id.imageView2_off, "field 'imageView2Off'", ImageView.class);
    target.ivCloseWarningOff = Utils.findRequiredViewAsType(source, R.id.iv_close_warning_off, "field 'ivCloseWarningOff'", ImageView.class);
    target.clWarningOff = Utils.findRequiredViewAsType(source, R.id.cl_warning_off, "field 'clWarningOff'", ConstraintLayout.class);
    target.steamingMachineViewOff = Utils.findRequiredViewAsType(source, R.id.steaming_machine_view_off, "field 'steamingMachineViewOff'", SteamingMachineViewPY12.class);
    target.tvDeviceCenterTextOff = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text_off, "field 'tvDeviceCenterTextOff'", TextView.class);
    target.clTvShowNormalOff = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_normal_off, "field 'clTvShowNormalOff'", ConstraintLayout.class);
    target.clPowerOff = Utils.findRequiredViewAsType(source, R.id.cl_power_off, "field 'clPowerOff'", ConstraintLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // llPower and llRun are clickable rows whose inner icon and label are plain fields. A tap on
    // either row reports the row layout itself.
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRun = Utils.findRequiredViewAsType(source, R.id.iv_run, "field 'ivRun'", ImageView.class);
    target.tvRun = Utils.findRequiredViewAsType(source, R.id.tv_run, "field 'tvRun'", TextView.class);
    // llEmpty is looked up between the run icon and the run row, but it takes no part in the click
    // wiring.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_run, "field 'llRun' and method 'onViewClicked'");
    target.llRun = Utils.castView(view, R.id.ll_run, "field 'llRun'", LinearLayout.class);
    llRunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom-bar containers are plain bindings. llOrderStart and llOrderCancel get no click
    // listener in this class.
    target.llBottomPower = Utils.findRequiredViewAsType(source, R.id.ll_bottom_power, "field 'llBottomPower'", LinearLayout.class);
    target.llOrderStart = Utils.findRequiredViewAsType(source, R.id.ll_order_start, "field 'llOrderStart'", LinearLayout.class);
    target.llOrderCancel = Utils.findRequiredViewAsType(source, R.id.ll_order_cancel, "field 'llOrderCancel'", LinearLayout.class);
    target.llBottomOrder = Utils.findRequiredViewAsType(source, R.id.ll_bottom_order, "field 'llBottomOrder'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // llMain is cast to ConstraintLayout even though its prefix suggests a LinearLayout; the cast
    // must match the layout element or construction throws.
    target.clProbeMode = Utils.findRequiredViewAsType(source, R.id.cl_probe_mode, "field 'clProbeMode'", ConstraintLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.llPowerOn = Utils.findRequiredViewAsType(source, R.id.ll_power_on, "field 'llPowerOn'", LinearLayout.class);
    target.tvHoodGearTitle = Utils.findRequiredViewAsType(source, R.id.tv_hood_gear_title, "field 'tvHoodGearTitle'", TextView.class);
    // sbGear is an IndicatorSeekBar from an external widget library. No change listener is
    // attached to it here.
    target.sbGear = Utils.findRequiredViewAsType(source, R.id.sb_gear, "field 'sbGear'", IndicatorSeekBar.class);
    // target.view is an activity field literally named view, distinct from the local scratch
    // variable; it takes the untyped R.id.view lookup.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvOrderStr = Utils.findRequiredViewAsType(source, R.id.tv_order_str, "field 'tvOrderStr'", TextView.class);
    target.ivHoodLight = Utils.findRequiredViewAsType(source, R.id.iv_hood_light, "field 'ivHoodLight'", ImageView.class);
    // Hood light, warm food, lock and hood clean form four rows. Each binds its icon as a field
    // and its row layout as the clickable view. Their text labels are bound after all four rows.
    view = Utils.findRequiredView(source, R.id.ll_hood_light, "field 'llHoodLight' and method 'onViewClicked'");
    target.llHoodLight = Utils.castView(view, R.id.ll_hood_light, "field 'llHoodLight'", LinearLayout.class);
    llHoodLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWarmFood = Utils.findRequiredViewAsType(source, R.id.iv_warm_food, "field 'ivWarmFood'", ImageView.class);
    // The warm-food row reports llWarmFood to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_warm_food, "field 'llWarmFood' and method 'onViewClicked'");
    target.llWarmFood = Utils.castView(view, R.id.ll_warm_food, "field 'llWarmFood'", LinearLayout.class);
    llWarmFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    // The lock row reports llLock to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_lock, "field 'llLock' and method 'onViewClicked'");
    target.llLock = Utils.castView(view, R.id.ll_lock, "field 'llLock'", LinearLayout.class);
    llLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ivHoodClean = Utils.findRequiredViewAsType(source, R.id.iv_hood_clean, "field 'ivHoodClean'", ImageView.class);
    // The hood-clean row reports llHoodClean to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_hood_clean, "field 'llHoodClean' and method 'onViewClicked'");
    target.llHoodClean = Utils.castView(view, R.id.ll_hood_clean, "field 'llHoodClean'", LinearLayout.class);
    llHoodCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHoodLight = Utils.findRequiredViewAsType(source, R.id.tv_hood_light, "field 'tvHoodLight'", TextView.class);
    target.tvWarmFood = Utils.findRequiredViewAsType(source, R.id.tv_warm_food, "field 'tvWarmFood'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.tvHoodClean = Utils.findRequiredViewAsType(source, R.id.tv_hood_clean, "field 'tvHoodClean'", TextView.class);
    // ivPoweCookr is used exactly as spelled, matching R.id.iv_powe_cookr. The field name and the
    // id must both keep this spelling for the assignment and lookup to compile.
    target.ivPoweCookr = Utils.findRequiredViewAsType(source, R.id.iv_powe_cookr, "field 'ivPoweCookr'", ImageView.class);
    target.tvPowerCook = Utils.findRequiredViewAsType(source, R.id.tv_power_cook, "field 'tvPowerCook'", TextView.class);
    // llPowerCook and llRunCook form a second power/run pair with their own listeners, separate
    // from llPower and llRun. onViewClicked therefore receives a distinct view for each of the
    // four rows.
    view = Utils.findRequiredView(source, R.id.ll_power_cook, "field 'llPowerCook' and method 'onViewClicked'");
    target.llPowerCook = Utils.castView(view, R.id.ll_power_cook, "field 'llPowerCook'", LinearLayout.class);
    llPowerCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRunCook = Utils.findRequiredViewAsType(source, R.id.iv_run_cook, "field 'ivRunCook'", ImageView.class);
    target.tvRunCook = Utils.findRequiredViewAsType(source, R.id.tv_run_cook, "field 'tvRunCook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_run_cook, "field 'llRunCook' and method 'onViewClicked'");
    target.llRunCook = Utils.castView(view, R.id.ll_run_cook, "field 'llRunCook'", LinearLayout.class);
    llRunCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottomPowerCook, cvHood and llStem are plain container bindings without listeners.
    target.llBottomPowerCook = Utils.findRequiredViewAsType(source, R.id.ll_bottom_power_cook, "field 'llBottomPowerCook'", LinearLayout.class);
    target.tvDelayHood = Utils.findRequiredViewAsType(source, R.id.tv_delay_hood, "field 'tvDelayHood'", TextView.class);
    target.cvHood = Utils.findRequiredViewAsType(source, R.id.cv_hood, "field 'cvHood'", CardView.class);
    target.llStem = Utils.findRequiredViewAsType(source, R.id.ll_stem, "field 'llStem'", LinearLayout.class);
    target.ivCookAssist = Utils.findRequiredViewAsType(source, R.id.iv_cook_assist, "field 'ivCookAssist'", ImageView.class);
    target.tvCookAssist = Utils.findRequiredViewAsType(source, R.id.tv_cook_assist, "field 'tvCookAssist'", TextView.class);
    target.tvCookAssistHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_assist_hint, "field 'tvCookAssistHint'", TextView.class);
    target.ivArrowRightCookAssist = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_assist, "field 'ivArrowRightCookAssist'", ImageView.class);
    // The cook-assist card follows the same card pattern, with cv_cook_assist as the only
    // clickable view.
    view = Utils.findRequiredView(source, R.id.cv_cook_assist, "field 'cvCookAssist' and method 'onViewClicked'");
    target.cvCookAssist = Utils.castView(view, R.id.cv_cook_assist, "field 'cvCookAssist'", CardView.class);
    cvCookAssistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole llBottomCookFinish layout is clickable, and no inner views of it are bound
    // separately.
    view = Utils.findRequiredView(source, R.id.ll_bottom_cook_finish, "field 'llBottomCookFinish' and method 'onViewClicked'");
    target.llBottomCookFinish = Utils.castView(view, R.id.ll_bottom_cook_finish, "field 'llBottomCookFinish'", LinearLayout.class);
    llBottomCookFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llEmpty2 is a separate plain LinearLayout binding, independent of llEmpty.
    target.llEmpty2 = Utils.findRequiredViewAsType(source, R.id.ll_empty2, "field 'llEmpty2'", LinearLayout.class);
    target.ivHoodSmartWind = Utils.findRequiredViewAsType(source, R.id.iv_hood_smart_wind, "field 'ivHoodSmartWind'", ImageView.class);
    target.tvHoodSmartWind = Utils.findRequiredViewAsType(source, R.id.tv_hood_smart_wind, "field 'tvHoodSmartWind'", TextView.class);
    // The last click binding; llHoodSmartWindView is the final stored reference that unbind
    // detaches.
    view = Utils.findRequiredView(source, R.id.ll_hood_smart_wind, "field 'llHoodSmartWind' and method 'onViewClicked'");
    target.llHoodSmartWind = Utils.castView(view, R.id.ll_hood_smart_wind, "field 'llHoodSmartWind'", LinearLayout.class);
    llHoodSmartWindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is cleared before the activity's view fields are
    // reset below.
    DeviceInfoSteamedMachine_PY12Activity target = this.target;
    // Guards against a double release. After the first call target is null, so a second call on
    // the same instance throws IllegalStateException here. Without the guard it would reach
    // setOnClickListener on already-nulled View fields and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later statement failed, the instance would already
    // count as unbound.
    this.target = null;

    // Every view field the constructor assigned is nulled, so the activity stops referencing the
    // views. Activity code that reads these fields after unbind sees null and must check for it.
    target.bg1 = null;
    target.bg2 = null;
    target.bg = null;
    target.viewTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.ivDeviceInfoH5 = null;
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
    target.tvStemLeft = null;
    target.tvStemRight = null;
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
    target.ivOpenWater = null;
    target.tvConstantWisdom = null;
    target.svConstantWisdom = null;
    target.cvConstantWisdom = null;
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
    target.ivDelayCook = null;
    target.tvDelayCook = null;
    target.tvDelayCookHint = null;
    target.ivArrowRightDelayCook = null;
    target.cvDelayCook = null;
    target.ivCollection = null;
    target.tvCollection = null;
    target.tvCollectionHint = null;
    target.ivArrowRightCollection = null;
    target.cvCollection = null;
    target.clWorking = null;
    target.tvErrorHint = null;
    target.cvPowerOn = null;
    target.imageView2Off = null;
    target.ivCloseWarningOff = null;
    target.clWarningOff = null;
    target.steamingMachineViewOff = null;
    target.tvDeviceCenterTextOff = null;
    target.clTvShowNormalOff = null;
    target.clPowerOff = null;
    target.sv = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.ivRun = null;
    target.tvRun = null;
    target.llEmpty = null;
    target.llRun = null;
    target.llBottomPower = null;
    target.llOrderStart = null;
    target.llOrderCancel = null;
    target.llBottomOrder = null;
    target.llBottom = null;
    target.iv1 = null;
    target.clProbeMode = null;
    target.llMain = null;
    target.llPowerOn = null;
    target.tvHoodGearTitle = null;
    target.sbGear = null;
    target.view = null;
    target.tvOrderStr = null;
    target.ivHoodLight = null;
    target.llHoodLight = null;
    target.ivWarmFood = null;
    target.llWarmFood = null;
    target.ivLock = null;
    target.llLock = null;
    target.ll1 = null;
    target.ivHoodClean = null;
    target.llHoodClean = null;
    target.tvHoodLight = null;
    target.tvWarmFood = null;
    target.tvLock = null;
    target.tvHoodClean = null;
    target.ivPoweCookr = null;
    target.tvPowerCook = null;
    target.llPowerCook = null;
    target.ivRunCook = null;
    target.tvRunCook = null;
    target.llRunCook = null;
    target.llBottomPowerCook = null;
    target.tvDelayHood = null;
    target.cvHood = null;
    target.llStem = null;
    target.ivCookAssist = null;
    target.tvCookAssist = null;
    target.tvCookAssistHint = null;
    target.ivArrowRightCookAssist = null;
    target.cvCookAssist = null;
    target.llBottomCookFinish = null;
    target.llEmpty2 = null;
    target.ivHoodSmartWind = null;
    target.tvHoodSmartWind = null;
    target.llHoodSmartWind = null;

    // Listeners are removed separately because each one holds the activity through the captured
    // constructor parameter. Nulling this.target alone would leave the view → listener → activity
    // chain in place. All 21 stored views are non-null here, because a missing view makes the
    // constructor throw before the binding exists.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivCloseWarningView.setOnClickListener(null);
    ivCloseWarningView = null;
    tvStemLeftView.setOnClickListener(null);
    tvStemLeftView = null;
    tvStemRightView.setOnClickListener(null);
    tvStemRightView = null;
    cvCookModeView.setOnClickListener(null);
    cvCookModeView = null;
    cvCookModeConfigView.setOnClickListener(null);
    cvCookModeConfigView = null;
    cvSmartRecipeView.setOnClickListener(null);
    cvSmartRecipeView = null;
    cvCustomRecipeView.setOnClickListener(null);
    cvCustomRecipeView = null;
    cvCookHelperView.setOnClickListener(null);
    cvCookHelperView = null;
    cvDelayCookView.setOnClickListener(null);
    cvDelayCookView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    llRunView.setOnClickListener(null);
    llRunView = null;
    llHoodLightView.setOnClickListener(null);
    llHoodLightView = null;
    llWarmFoodView.setOnClickListener(null);
    llWarmFoodView = null;
    llLockView.setOnClickListener(null);
    llLockView = null;
    llHoodCleanView.setOnClickListener(null);
    llHoodCleanView = null;
    llPowerCookView.setOnClickListener(null);
    llPowerCookView = null;
    llRunCookView.setOnClickListener(null);
    llRunCookView = null;
    cvCookAssistView.setOnClickListener(null);
    cvCookAssistView = null;
    llBottomCookFinishView.setOnClickListener(null);
    llBottomCookFinishView = null;
    llHoodSmartWindView.setOnClickListener(null);
    // With the last reference dropped, the binding holds nothing and offers no way to bind again.
    // A new view hierarchy needs a new binding instance.
    llHoodSmartWindView = null;
  }
}
