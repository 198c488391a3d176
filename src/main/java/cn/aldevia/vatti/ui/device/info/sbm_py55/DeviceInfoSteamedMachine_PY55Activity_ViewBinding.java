/*
 * Attaches the views of an inflated layout to fields on a DeviceInfoSteamedMachine_PY55Activity
 * and sends clicks on twenty of those views to its single onViewClicked(View) handler, then
 * reverses all of it in unbind. The constructor searches the source view tree by resource id,
 * casts each match to the field's declared type and stores it on the activity. For each clickable
 * view it also keeps its own reference, so unbind can still reach the view after the activity's
 * fields are nulled. The constructor runs once; unbind may follow at most once, since a second
 * call throws IllegalStateException. Each listener is a DebouncingOnClickListener, which filters
 * rapid repeated clicks before calling doClick.
 */
package cn.aldevia.vatti.ui.device.info.sbm_py55;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPY55;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceInfoSteamedMachine_PY55Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this object fills. unbind sets it to null, so a null value means the
   * bindings are already cleared.
   */
  private DeviceInfoSteamedMachine_PY55Activity target;

  /**
   * Each of these private View fields holds a clickable view for this object alone. unbind nulls
   * the activity's matching fields first, so it detaches listeners through these references
   * instead.
   */
  private View tvRightView;

  /**
   * Only the warning close icon on the powered layout is clickable; its power-off twin
   * ivCloseWarningOff gets no listener and no field here.
   */
  private View ivCloseWarningView;

  private View tvStemLeftView;

  private View tvStemRightView;

  /**
   * The six recipe and mode cards from cvCookMode to cvDelayCook each get one of these references;
   * cvConstantWisdom and cvCollection are bound without listeners and have none.
   */
  private View cvCookModeView;

  private View cvCookModeConfigView;

  private View cvSmartRecipeView;

  private View cvCustomRecipeView;

  private View cvCookHelperView;

  private View cvDelayCookView;

  /**
   * From here down, the references cover clickable rows in the bottom bars and hood controls, in
   * the order the constructor binds them.
   */
  private View llPowerView;

  private View llRunView;

  private View llHoodLightView;

  private View llWarmFoodView;

  private View llLockView;

  private View llHoodCleanView;

  private View llPowerCookView;

  private View llRunCookView;

  private View llBottomCookFinishView;

  private View llHoodSmartWindView;

  /**
   * Must run on the UI thread. Every lookup is required: if source has no view with the given id,
   * Utils throws IllegalStateException with the quoted field description in its message. A wrong
   * view type at an id also throws, through the cast helpers. Because the lookups run one after
   * another, a failure midway leaves the earlier fields set on target and the later ones
   * untouched.
   */
  @UiThread
  public DeviceInfoSteamedMachine_PY55Activity_ViewBinding(
      DeviceInfoSteamedMachine_PY55Activity target, View source) {
    // Stored first so unbind can find the activity. The listeners below capture the constructor
    // parameter instead.
    this.target = target;

    // Scratch variable that each clickable view passes through. It lets one found view be both
    // cast into the activity's field and kept in this object's own field.
    View view;
    // bg1, bg2, viewTop, view1 and view are kept as plain View, so they need no type cast.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    // The AsType lookup finds the view and casts it in one call, for fields that need a concrete
    // widget type.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_isOnline, "field 'spvIsOnline'", ShapeView.class);
    // Clickable views are looked up in two steps. The description names both the field and
    // onViewClicked, so a missing id reports that both the binding and the click handler are
    // affected.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView before it is assigned. The uncast
    // reference is saved on the next line.
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The anonymous listener captures the constructor's target parameter, so it keeps the activity
    // reachable until unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method and passes itself as v, so the handler can
        // tell the twenty sources apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.clTop, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // Same two-step pattern as tvRight. Its field, ivCloseWarningView, lets unbind remove this
    // listener later.
    view = Utils.findRequiredView(source, R.id.ivCloseWarning, "field 'ivCloseWarning' and method 'onViewClicked'");
    target.ivCloseWarning = Utils.castView(view, R.id.ivCloseWarning, "field 'ivCloseWarning'", ImageView.class);
    ivCloseWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.clWarning, "field 'clWarning'", ConstraintLayout.class);
    // The animated image slot is a CircleImageView, so a plain ImageView at ivGif would fail the
    // cast.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.ivGif, "field 'ivGif'", CircleImageView.class);
    // Powered-state steamer widget. A second SteamingMachineViewPY55 for the power-off layout is
    // bound later as steamingMachineViewOff.
    target.steamingMachineView = Utils.findRequiredViewAsType(source, R.id.steamingMachineView, "field 'steamingMachineView'", SteamingMachineViewPY55.class);
    // Third-party widgets are written with fully qualified class names, as the file has no imports
    // for them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", com.youth.banner.Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", net.lucode.hackware.magicindicator.MagicIndicator.class);
    target.ivWaterLevel = Utils.findRequiredViewAsType(source, R.id.iv_water_level, "field 'ivWaterLevel'", ImageView.class);
    target.tvWaterLevel = Utils.findRequiredViewAsType(source, R.id.tv_water_level, "field 'tvWaterLevel'", TextView.class);
    target.llWaterLevel = Utils.findRequiredViewAsType(source, R.id.ll_water_level, "field 'llWaterLevel'", LinearLayout.class);
    // Status text and hint. Unlike the stem tabs just below, they receive no clicks.
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.tvDeviceStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_device_status_hint, "field 'tvDeviceStatusHint'", TextView.class);
    // The left and right stem tabs are separate clickable TextViews that both go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_stem_left, "field 'tvStemLeft' and method 'onViewClicked'");
    target.tvStemLeft = Utils.castView(view, R.id.tv_stem_left, "field 'tvStemLeft'", TextView.class);
    tvStemLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stem_right, "field 'tvStemRight' and method 'onViewClicked'");
    target.tvStemRight = Utils.castView(view, R.id.tv_stem_right, "field 'tvStemRight'", TextView.class);
    tvStemRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeviceTopText = Utils.findRequiredViewAsType(source, R.id.tv_device_top_text, "field 'tvDeviceTopText'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    // clTvShowNormal and clTvShowPreheat are separate containers for the normal and preheat text
    // groups. Both are bound whatever the activity later shows.
    target.clTvShowNormal = Utils.findRequiredViewAsType(source, R.id.clTvShowNormal, "field 'clTvShowNormal'", ConstraintLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvCurPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_cur_preheat_temp, "field 'tvCurPreheatTemp'", TextView.class);
    target.tvTargetPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_target_preheat_temp, "field 'tvTargetPreheatTemp'", TextView.class);
    target.clPreHeatNow = Utils.findRequiredViewAsType(source, R.id.clPreHeatNow, "field 'clPreHeatNow'", ConstraintLayout.class);
    target.tvPreheatCenterText = Utils.findRequiredViewAsType(source, R.id.tv_preheat_center_text, "field 'tvPreheatCenterText'", TextView.class);
    target.tvPreheatPercent = Utils.findRequiredViewAsType(source, R.id.tv_preheat_percent, "field 'tvPreheatPercent'", TextView.class);
    target.clTvShowPreheat = Utils.findRequiredViewAsType(source, R.id.clTvShowPreheat, "field 'clTvShowPreheat'", ConstraintLayout.class);
    target.ivOpenWater = Utils.findRequiredViewAsType(source, R.id.iv_open_water, "field 'ivOpenWater'", ImageView.class);
    target.tvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.tv_constant_wisdom, "field 'tvConstantWisdom'", TextView.class);
    // The switch is a SwitchView from the app's widget package; the card holding it below has no
    // click listener here.
    target.svConstantWisdom = Utils.findRequiredViewAsType(source, R.id.sv_constant_wisdom, "field 'svConstantWisdom'", SwitchView.class);
    target.cvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.cv_constant_wisdom, "field 'cvConstantWisdom'", androidx.cardview.widget.CardView.class);
    // Each recipe or mode card is bound in the same order: icon, title, hint, right arrow, then
    // the clickable card itself.
    target.ivCookMode = Utils.findRequiredViewAsType(source, R.id.iv_cook_mode, "field 'ivCookMode'", ImageView.class);
    target.tvCookMode = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode, "field 'tvCookMode'", TextView.class);
    target.tvCookModeHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_hint, "field 'tvCookModeHint'", TextView.class);
    target.ivArrowRightCookMode = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_mode, "field 'ivArrowRightCookMode'", ImageView.class);
    // The card, not its icon or text, receives the click. The children are only bound for display.
    view = Utils.findRequiredView(source, R.id.cv_cook_mode, "field 'cvCookMode' and method 'onViewClicked'");
    target.cvCookMode = Utils.castView(view, R.id.cv_cook_mode, "field 'cvCookMode'", androidx.cardview.widget.CardView.class);
    cvCookModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCookModeConfig = Utils.findRequiredViewAsType(source, R.id.iv_cook_mode_config, "field 'ivCookModeConfig'", ImageView.class);
    target.tvCookModeConfig = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_config, "field 'tvCookModeConfig'", TextView.class);
    target.tvCookModeConfigHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_config_hint, "field 'tvCookModeConfigHint'", TextView.class);
    target.ivArrowRightCookModeConfig = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_mode_config, "field 'ivArrowRightCookModeConfig'", ImageView.class);
    // Same card pattern for the cook mode config entry.
    view = Utils.findRequiredView(source, R.id.cv_cook_mode_config, "field 'cvCookModeConfig' and method 'onViewClicked'");
    target.cvCookModeConfig = Utils.castView(view, R.id.cv_cook_mode_config, "field 'cvCookModeConfig'", androidx.cardview.widget.CardView.class);
    cvCookModeConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_smart_recipe, "field 'ivSmartRecipe'", ImageView.class);
    target.tvSmartRecipe = Utils.findRequiredViewAsType(source, R.id.tv_smart_recipe, "field 'tvSmartRecipe'", TextView.class);
    target.tvSmartRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_smart_recipe_hint, "field 'tvSmartRecipeHint'", TextView.class);
    target.ivArrowRightSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_smart_recipe, "field 'ivArrowRightSmartRecipe'", ImageView.class);
    // Same card pattern for the smart recipe entry.
    view = Utils.findRequiredView(source, R.id.cv_smart_recipe, "field 'cvSmartRecipe' and method 'onViewClicked'");
    target.cvSmartRecipe = Utils.castView(view, R.id.cv_smart_recipe, "field 'cvSmartRecipe'", androidx.cardview.widget.CardView.class);
    cvSmartRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCustomRecipe = Utils.findRequiredViewAsType(source, R.id.iv_custom_recipe, "field 'ivCustomRecipe'", ImageView.class);
    target.tvCustomRecipe = Utils.findRequiredViewAsType(source, R.id.tv_custom_recipe, "field 'tvCustomRecipe'", TextView.class);
    target.tvCustomRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_custom_recipe_hint, "field 'tvCustomRecipeHint'", TextView.class);
    target.ivArrowRightCustomRecipe = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_custom_recipe, "field 'ivArrowRightCustomRecipe'", ImageView.class);
    // Same card pattern for the custom recipe entry.
    view = Utils.findRequiredView(source, R.id.cv_custom_recipe, "field 'cvCustomRecipe' and method 'onViewClicked'");
    target.cvCustomRecipe = Utils.castView(view, R.id.cv_custom_recipe, "field 'cvCustomRecipe'", androidx.cardview.widget.CardView.class);
    cvCustomRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCookHelper = Utils.findRequiredViewAsType(source, R.id.iv_cook_helper, "field 'ivCookHelper'", ImageView.class);
    target.tvCookHelper = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper, "field 'tvCookHelper'", TextView.class);
    target.tvCookHelperHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper_hint, "field 'tvCookHelperHint'", TextView.class);
    target.ivArrowRightCookHelper = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_helper, "field 'ivArrowRightCookHelper'", ImageView.class);
    // Same card pattern for the cook helper entry.
    view = Utils.findRequiredView(source, R.id.cv_cook_helper, "field 'cvCookHelper' and method 'onViewClicked'");
    target.cvCookHelper = Utils.castView(view, R.id.cv_cook_helper, "field 'cvCookHelper'", androidx.cardview.widget.CardView.class);
    cvCookHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDelayCook = Utils.findRequiredViewAsType(source, R.id.iv_delay_cook, "field 'ivDelayCook'", ImageView.class);
    target.tvDelayCook = Utils.findRequiredViewAsType(source, R.id.tv_delay_cook, "field 'tvDelayCook'", TextView.class);
    target.tvDelayCookHint = Utils.findRequiredViewAsType(source, R.id.tv_delay_cook_hint, "field 'tvDelayCookHint'", TextView.class);
    target.ivArrowRightDelayCook = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_delay_cook, "field 'ivArrowRightDelayCook'", ImageView.class);
    // Same card pattern for the delay cook entry, the last card with a listener.
    view = Utils.findRequiredView(source, R.id.cv_delay_cook, "field 'cvDelayCook' and method 'onViewClicked'");
    target.cvDelayCook = Utils.castView(view, R.id.cv_delay_cook, "field 'cvDelayCook'", androidx.cardview.widget.CardView.class);
    cvDelayCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The collection card follows the same four-child layout but gets no listener, so it has no
    // View field here and unbind only nulls it.
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvCollectionHint = Utils.findRequiredViewAsType(source, R.id.tv_collection_hint, "field 'tvCollectionHint'", TextView.class);
    target.ivArrowRightCollection = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_collection, "field 'ivArrowRightCollection'", ImageView.class);
    target.cvCollection = Utils.findRequiredViewAsType(source, R.id.cv_collection, "field 'cvCollection'", androidx.cardview.widget.CardView.class);
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.clWorking, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    // From here to clPowerOff, the views belong to the power-on card and the power-off layout. The
    // off layout repeats the warning, steamer and centre-text elements under Off-suffixed ids.
    target.cvPowerOn = Utils.findRequiredViewAsType(source, R.id.cvPowerOn, "field 'cvPowerOn'", androidx.cardview.widget.CardView.class);
    target.imageView2Off = Utils.findRequiredViewAsType(source, R.id.imageView2Off, "field 'imageView2Off'", ImageView.class);
    target.ivCloseWarningOff = Utils.findRequiredViewAsType(source, R.id.ivCloseWarningOff, "field 'ivCloseWarningOff'", ImageView.class);
    target.clWarningOff = Utils.findRequiredViewAsType(source, R.id.clWarningOff, "field 'clWarningOff'", ConstraintLayout.class);
    target.steamingMachineViewOff = Utils.findRequiredViewAsType(source, R.id.steamingMachineViewOff, "field 'steamingMachineViewOff'", SteamingMachineViewPY55.class);
    target.tvDeviceCenterTextOff = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text_off, "field 'tvDeviceCenterTextOff'", TextView.class);
    target.clTvShowNormalOff = Utils.findRequiredViewAsType(source, R.id.clTvShowNormalOff, "field 'clTvShowNormalOff'", ConstraintLayout.class);
    target.clPowerOff = Utils.findRequiredViewAsType(source, R.id.clPowerOff, "field 'clPowerOff'", ConstraintLayout.class);
    // sv is a NestedScrollView field on the activity; it is not a SwitchView despite the sv prefix
    // used for svConstantWisdom.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // The power row is clickable as a whole; its icon and text just above are only displayed.
    view = Utils.findRequiredView(source, R.id.llPower, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.llPower, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRun = Utils.findRequiredViewAsType(source, R.id.iv_run, "field 'ivRun'", ImageView.class);
    target.tvRun = Utils.findRequiredViewAsType(source, R.id.tv_run, "field 'tvRun'", TextView.class);
    // llEmpty is bound between the run row's children and the run row itself, but gets no
    // listener.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // The run row in the first bottom bar. llRunCook further down is a separate row in another
    // bar.
    view = Utils.findRequiredView(source, R.id.llRun, "field 'llRun' and method 'onViewClicked'");
    target.llRun = Utils.castView(view, R.id.llRun, "field 'llRun'", LinearLayout.class);
    llRunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom bars and the order start and cancel rows are bound without listeners here, so any
    // clicks on them are not routed to onViewClicked by this object.
    target.llBottomPower = Utils.findRequiredViewAsType(source, R.id.llBottomPower, "field 'llBottomPower'", LinearLayout.class);
    target.llOrderStart = Utils.findRequiredViewAsType(source, R.id.llOrderStart, "field 'llOrderStart'", LinearLayout.class);
    target.llOrderCancel = Utils.findRequiredViewAsType(source, R.id.llOrderCancel, "field 'llOrderCancel'", LinearLayout.class);
    target.llBottomOrder = Utils.findRequiredViewAsType(source, R.id.llBottomOrder, "field 'llBottomOrder'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.clProbeMode = Utils.findRequiredViewAsType(source, R.id.clProbeMode, "field 'clProbeMode'", ConstraintLayout.class);
    // llMain is declared as a ConstraintLayout despite its ll prefix; the cast fails if the layout
    // uses another type at this id.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", ConstraintLayout.class);
    target.llPowerOn = Utils.findRequiredViewAsType(source, R.id.llPowerOn, "field 'llPowerOn'", LinearLayout.class);
    target.tvHoodGearTitle = Utils.findRequiredViewAsType(source, R.id.tv_hood_gear_title, "field 'tvHoodGearTitle'", TextView.class);
    // Seek bar from the warkiz IndicatorSeekBar library. sbGear5 below is a second, separate seek
    // bar.
    target.sbGear = Utils.findRequiredViewAsType(source, R.id.sb_gear, "field 'sbGear'", com.warkiz.widget.IndicatorSeekBar.class);
    // target.view is the activity field for R.id.view. It is unrelated to the local scratch
    // variable view used for clickable lookups.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvOrderStr = Utils.findRequiredViewAsType(source, R.id.tv_order_str, "field 'tvOrderStr'", TextView.class);
    target.ivHoodLight = Utils.findRequiredViewAsType(source, R.id.iv_hood_light, "field 'ivHoodLight'", ImageView.class);
    // The hood light, warm food, lock and hood clean rows each bind their icon first, then the
    // clickable row. Their text labels are bound afterwards as a group.
    view = Utils.findRequiredView(source, R.id.llHoodLight, "field 'llHoodLight' and method 'onViewClicked'");
    target.llHoodLight = Utils.castView(view, R.id.llHoodLight, "field 'llHoodLight'", LinearLayout.class);
    llHoodLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWarmFood = Utils.findRequiredViewAsType(source, R.id.iv_warm_food, "field 'ivWarmFood'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llWarmFood, "field 'llWarmFood' and method 'onViewClicked'");
    target.llWarmFood = Utils.castView(view, R.id.llWarmFood, "field 'llWarmFood'", LinearLayout.class);
    llWarmFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    // The lock row is clickable; any lock state shown is left to the activity.
    view = Utils.findRequiredView(source, R.id.llLock, "field 'llLock' and method 'onViewClicked'");
    target.llLock = Utils.castView(view, R.id.llLock, "field 'llLock'", LinearLayout.class);
    llLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll1 sits between the lock and hood clean rows in binding order and has no listener.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ivHoodClean = Utils.findRequiredViewAsType(source, R.id.iv_hood_clean, "field 'ivHoodClean'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llHoodClean, "field 'llHoodClean' and method 'onViewClicked'");
    target.llHoodClean = Utils.castView(view, R.id.llHoodClean, "field 'llHoodClean'", LinearLayout.class);
    llHoodCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four hood and lock labels are bound after their rows, so a missing label id fails only
    // after those rows already have listeners.
    target.tvHoodLight = Utils.findRequiredViewAsType(source, R.id.tv_hood_light, "field 'tvHoodLight'", TextView.class);
    target.tvWarmFood = Utils.findRequiredViewAsType(source, R.id.tv_warm_food, "field 'tvWarmFood'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.tvHoodClean = Utils.findRequiredViewAsType(source, R.id.tv_hood_clean, "field 'tvHoodClean'", TextView.class);
    // Field and id are used as spelled: ivPoweCookr at R.id.iv_powe_cookr.
    target.ivPoweCookr = Utils.findRequiredViewAsType(source, R.id.iv_powe_cookr, "field 'ivPoweCookr'", ImageView.class);
    target.tvPowerCook = Utils.findRequiredViewAsType(source, R.id.tv_power_cook, "field 'tvPowerCook'", TextView.class);
    // Power and run rows in the cooking bottom bar. Each is bound separately from llPower and
    // llRun and has its own listener and View field.
    view = Utils.findRequiredView(source, R.id.llPowerCook, "field 'llPowerCook' and method 'onViewClicked'");
    target.llPowerCook = Utils.castView(view, R.id.llPowerCook, "field 'llPowerCook'", LinearLayout.class);
    llPowerCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRunCook = Utils.findRequiredViewAsType(source, R.id.iv_run_cook, "field 'ivRunCook'", ImageView.class);
    target.tvRunCook = Utils.findRequiredViewAsType(source, R.id.tv_run_cook, "field 'tvRunCook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRunCook, "field 'llRunCook' and method 'onViewClicked'");
    target.llRunCook = Utils.castView(view, R.id.llRunCook, "field 'llRunCook'", LinearLayout.class);
    llRunCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cooking bottom bar container itself, like llBottomPower, is not clickable.
    target.llBottomPowerCook = Utils.findRequiredViewAsType(source, R.id.llBottomPowerCook, "field 'llBottomPowerCook'", LinearLayout.class);
    target.tvDelayHood = Utils.findRequiredViewAsType(source, R.id.tv_delay_hood, "field 'tvDelayHood'", TextView.class);
    target.cvHood = Utils.findRequiredViewAsType(source, R.id.cvHood, "field 'cvHood'", androidx.cardview.widget.CardView.class);
    target.llStem = Utils.findRequiredViewAsType(source, R.id.llStem, "field 'llStem'", LinearLayout.class);
    // The cook-finish bottom row is clickable and shares onViewClicked with every other clickable
    // view.
    view = Utils.findRequiredView(source, R.id.llBottomCookFinish, "field 'llBottomCookFinish' and method 'onViewClicked'");
    target.llBottomCookFinish = Utils.castView(view, R.id.llBottomCookFinish, "field 'llBottomCookFinish'", LinearLayout.class);
    llBottomCookFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Second gear seek bar, bound alongside sbGear with no listener from this object.
    target.sbGear5 = Utils.findRequiredViewAsType(source, R.id.sb_gear_5, "field 'sbGear5'", com.warkiz.widget.IndicatorSeekBar.class);
    target.ivHoodSmartWind = Utils.findRequiredViewAsType(source, R.id.iv_hood_smart_wind, "field 'ivHoodSmartWind'", ImageView.class);
    target.tvHoodSmartWind = Utils.findRequiredViewAsType(source, R.id.tv_hood_smart_wind, "field 'tvHoodSmartWind'", TextView.class);
    // The last clickable view. Its reference closes the listener list that unbind walks.
    view = Utils.findRequiredView(source, R.id.llHoodSmartWind, "field 'llHoodSmartWind' and method 'onViewClicked'");
    target.llHoodSmartWind = Utils.castView(view, R.id.llHoodSmartWind, "field 'llHoodSmartWind'", LinearLayout.class);
    llHoodSmartWindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, because this.target is nulled on the following lines while the fields below
    // still have to be cleared through it.
    DeviceInfoSteamedMachine_PY55Activity target = this.target;
    // A null target means unbind already ran, so the call fails loudly instead of reaching the
    // null View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the object counts as unbound as soon as this line runs.
    this.target = null;

    // Every view field the constructor assigned is nulled, in the same order, so the activity no
    // longer holds references into the view tree. Later reads of these fields in the activity
    // return null.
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
    // Display-only text and container fields need only nulling; their views never got listeners
    // from this object.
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
    // The recipe and mode cards with listeners are nulled here too, but their listeners are only
    // removed further down, through this object's own View fields.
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
    // Power-on and power-off layout fields, cleared in constructor order.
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
    // Both gear seek bars, sbGear here and sbGear5 below, are only nulled, since no listener was
    // set on them here.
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
    target.llBottomCookFinish = null;
    target.sbGear5 = null;
    target.ivHoodSmartWind = null;
    target.tvHoodSmartWind = null;
    // Last activity field. Past this point, target's fields hold no views from this binding.
    target.llHoodSmartWind = null;

    // Listeners are removed through this object's saved references, because the matching activity
    // fields are already null. Setting the listener to null releases the anonymous listener, and
    // with it the captured activity.
    tvRightView.setOnClickListener(null);
    // Each saved reference is dropped right after its listener is removed, so this object holds no
    // views either.
    tvRightView = null;
    ivCloseWarningView.setOnClickListener(null);
    ivCloseWarningView = null;
    tvStemLeftView.setOnClickListener(null);
    tvStemLeftView = null;
    tvStemRightView.setOnClickListener(null);
    tvStemRightView = null;
    // The six clickable cards are detached in the order they were bound.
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
    // The bottom bar and hood rows follow, still in constructor order.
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
    // The cook-finish row is detached like the others; there is no special teardown for it.
    llBottomCookFinishView.setOnClickListener(null);
    llBottomCookFinishView = null;
    // Final listener removal. After this line neither the activity nor this object holds a view or
    // listener from this binding.
    llHoodSmartWindView.setOnClickListener(null);
    llHoodSmartWindView = null;
  }
}
