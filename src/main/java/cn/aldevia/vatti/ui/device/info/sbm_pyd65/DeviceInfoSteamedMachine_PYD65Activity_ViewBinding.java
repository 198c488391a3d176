/*
 * Connects the views of the PYD65 device screen to fields on
 * DeviceInfoSteamedMachine_PYD65Activity, and later releases them, under the Butter Knife Unbinder
 * contract. The constructor finds each view by resource id under the given root, checks its class,
 * and stores it on the activity. For nineteen clickable views it also installs a debouncing
 * listener that forwards to the activity's single onViewClicked(View) handler. Those nineteen
 * views are kept in private fields here, which is the only state shared between the constructor
 * and unbind. unbind must run at most once after construction; it nulls every activity field and
 * detaches each listener so the views stop pointing back at the activity.
 */
package cn.aldevia.vatti.ui.device.info.sbm_pyd65;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPY55;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds only the activity reference and the clickable views, while all other view fields live on
 * the activity itself. This object is therefore the one place that records which listeners must be
 * removed.
 */
public class DeviceInfoSteamedMachine_PYD65Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the already-cleared marker
   * and throws on a second call.
   */
  private DeviceInfoSteamedMachine_PYD65Activity activity;

  /**
   * Each of these nineteen fields keeps the raw View that got a click listener in the constructor,
   * so unbind can call setOnClickListener(null) on exactly those views. They are typed View rather
   * than the cast subtype because only the listener has to be released.
   */
  private View rightButtonView;
  private View closeWarningView;
  private View stemLeftView;
  private View stemRightView;
  private View cookModeView;
  private View cookModeConfigView;
  private View smartRecipeView;
  private View customRecipeView;
  private View cookHelperView;
  private View delayCookView;
  private View powerView;
  private View hoodLightView;
  private View hoodCleanView;
  private View powerCookView;
  private View runCookView;
  private View hoodSmartWindView;
  private View hoodStrongWindView;
  private View bottomCookFinishView;
  private View hoodPowerView;

  /**
   * Must run on the main thread because it reads and changes views. Every lookup is required: if
   * the layout under source lacks any of these ids, or a view has an incompatible class, Butter
   * Knife's Utils throws an IllegalStateException naming the quoted field. Fields assigned before
   * that point stay set on target.
   */
  @UiThread
  public DeviceInfoSteamedMachine_PYD65Activity_ViewBinding(
      DeviceInfoSteamedMachine_PYD65Activity target, View source) {
    // Saved for unbind, which uses it to reach the fields it must null and then resets it to mark
    // the binding as cleared.
    this.activity = target;

    // A plain View lookup such as bg1 performs no type check. The quoted string is used only in
    // the error message when the id is missing.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    // findRequiredViewAsType combines the lookup with a cast to the given class, so the activity
    // must declare bg as a ConstraintLayout or a supertype of it.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // Scratch variable reused for every clickable view. It holds the uncast View so that one
    // object is both cast into the activity field and saved for unbind.
    View view;
    // The description names both the field and onViewClicked, so a missing id reports that the
    // click binding failed as well as the field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // castView checks the class of the view already found. A mismatch throws with the field
    // description instead of a bare ClassCastException.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Saved before the listener is set so unbind can detach it later.
    rightButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The anonymous
    // class captures target, which is why unbind must clear the listener to break the reference
    // from this view back to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nineteen listeners call the same handler with the clicked view, so onViewClicked has
        // to branch on the view's id. For example, a tap on the right title button arrives with
        // v.getId() == R.id.tv_right.
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // Follows the same lookup, cast, save and listen sequence as tv_right, with the warning close
    // icon cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close_warning, "field 'ivCloseWarning' and method 'onViewClicked'");
    target.ivCloseWarning = Utils.castView(view, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    closeWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The warning container itself gets no listener; only its close icon is clickable.
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    // Custom widget classes must match the declared field type or be subclasses of it:
    // CircleImageView here and SteamingMachineViewPY55 on the next line.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.steamingMachineView = Utils.findRequiredViewAsType(source, R.id.steaming_machine_view, "field 'steamingMachineView'", SteamingMachineViewPY55.class);
    // Banner and MagicIndicator come from external libraries. Only their classes are checked here;
    // no adapter, data or pages are configured.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.ivWaterLevel = Utils.findRequiredViewAsType(source, R.id.iv_water_level, "field 'ivWaterLevel'", ImageView.class);
    target.tvWaterLevel = Utils.findRequiredViewAsType(source, R.id.tv_water_level, "field 'tvWaterLevel'", TextView.class);
    target.llWaterLevel = Utils.findRequiredViewAsType(source, R.id.ll_water_level, "field 'llWaterLevel'", LinearLayout.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.tvDeviceStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_device_status_hint, "field 'tvDeviceStatusHint'", TextView.class);
    // Each of the two tv_stem views gets its own listener and its own saved field, even though
    // both feed the same handler. Removing one here requires removing its matching pair of lines
    // in unbind.
    view = Utils.findRequiredView(source, R.id.tv_stem_left, "field 'tvStemLeft' and method 'onViewClicked'");
    target.tvStemLeft = Utils.castView(view, R.id.tv_stem_left, "field 'tvStemLeft'", TextView.class);
    stemLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stem_right, "field 'tvStemRight' and method 'onViewClicked'");
    target.tvStemRight = Utils.castView(view, R.id.tv_stem_right, "field 'tvStemRight'", TextView.class);
    stemRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three device text views are bound as plain references; this class sets no text on them.
    target.tvDeviceTopText = Utils.findRequiredViewAsType(source, R.id.tvDeviceTopText, "field 'tvDeviceTopText'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tvDeviceCenterText, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tvDeviceBottomText, "field 'tvDeviceBottomText'", TextView.class);
    target.clTvShowNormal = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_normal, "field 'clTvShowNormal'", ConstraintLayout.class);
    // view1 is taken as a plain View, so the activity field may have any View type.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // The current and target preheat temperature views are bound as TextView and receive no
    // listener.
    target.tvCurPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_cur_preheat_temp, "field 'tvCurPreheatTemp'", TextView.class);
    target.tvTargetPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_target_preheat_temp, "field 'tvTargetPreheatTemp'", TextView.class);
    target.clPreHeatNow = Utils.findRequiredViewAsType(source, R.id.cl_pre_heat_now, "field 'clPreHeatNow'", ConstraintLayout.class);
    target.tvPreheatCenterText = Utils.findRequiredViewAsType(source, R.id.tvPreheatCenterText, "field 'tvPreheatCenterText'", TextView.class);
    target.tvPreheatPercent = Utils.findRequiredViewAsType(source, R.id.tv_preheat_percent, "field 'tvPreheatPercent'", TextView.class);
    target.clTvShowPreheat = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_preheat, "field 'clTvShowPreheat'", ConstraintLayout.class);
    target.ivOpenWater = Utils.findRequiredViewAsType(source, R.id.iv_open_water, "field 'ivOpenWater'", ImageView.class);
    // The constant wisdom SwitchView gets no click listener from this class; only its reference is
    // stored.
    target.tvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.tv_constant_wisdom, "field 'tvConstantWisdom'", TextView.class);
    target.svConstantWisdom = Utils.findRequiredViewAsType(source, R.id.sv_constant_wisdom, "field 'svConstantWisdom'", SwitchView.class);
    target.cvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.cv_constant_wisdom, "field 'cvConstantWisdom'", CardView.class);
    target.ivCookMode = Utils.findRequiredViewAsType(source, R.id.iv_cook_mode, "field 'ivCookMode'", ImageView.class);
    target.tvCookMode = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode, "field 'tvCookMode'", TextView.class);
    target.tvCookModeHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_hint, "field 'tvCookModeHint'", TextView.class);
    target.ivArrowRightCookMode = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_mode, "field 'ivArrowRightCookMode'", ImageView.class);
    // Each card row has the same shape: the icon, title, hint and arrow are bound for display
    // only, and the enclosing CardView alone is clickable. A tap anywhere in the card therefore
    // reaches onViewClicked with the card's id, not the id of the child that was touched.
    view = Utils.findRequiredView(source, R.id.cv_cook_mode, "field 'cvCookMode' and method 'onViewClicked'");
    target.cvCookMode = Utils.castView(view, R.id.cv_cook_mode, "field 'cvCookMode'", CardView.class);
    cookModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cook mode config card repeats that row pattern: four display views, then the clickable
    // card.
    target.ivCookModeConfig = Utils.findRequiredViewAsType(source, R.id.iv_cook_mode_config, "field 'ivCookModeConfig'", ImageView.class);
    target.tvCookModeConfig = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_config, "field 'tvCookModeConfig'", TextView.class);
    target.tvCookModeConfigHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_config_hint, "field 'tvCookModeConfigHint'", TextView.class);
    target.ivArrowRightCookModeConfig = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_mode_config, "field 'ivArrowRightCookModeConfig'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_cook_mode_config, "field 'cvCookModeConfig' and method 'onViewClicked'");
    target.cvCookModeConfig = Utils.castView(view, R.id.cv_cook_mode_config, "field 'cvCookModeConfig'", CardView.class);
    cookModeConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The smart recipe card follows the same pattern, with cv_smart_recipe as the click target.
    target.ivSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_smart_recipe, "field 'ivSmartRecipe'", ImageView.class);
    target.tvSmartRecipe = Utils.findRequiredViewAsType(source, R.id.tv_smart_recipe, "field 'tvSmartRecipe'", TextView.class);
    target.tvSmartRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_smart_recipe_hint, "field 'tvSmartRecipeHint'", TextView.class);
    target.ivArrowRightSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_smart_recipe, "field 'ivArrowRightSmartRecipe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_smart_recipe, "field 'cvSmartRecipe' and method 'onViewClicked'");
    target.cvSmartRecipe = Utils.castView(view, R.id.cv_smart_recipe, "field 'cvSmartRecipe'", CardView.class);
    smartRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The custom recipe card follows the same pattern, with cv_custom_recipe as the click target.
    target.ivCustomRecipe = Utils.findRequiredViewAsType(source, R.id.iv_custom_recipe, "field 'ivCustomRecipe'", ImageView.class);
    target.tvCustomRecipe = Utils.findRequiredViewAsType(source, R.id.tv_custom_recipe, "field 'tvCustomRecipe'", TextView.class);
    target.tvCustomRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_custom_recipe_hint, "field 'tvCustomRecipeHint'", TextView.class);
    target.ivArrowRightCustomRecipe = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_custom_recipe, "field 'ivArrowRightCustomRecipe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_custom_recipe, "field 'cvCustomRecipe' and method 'onViewClicked'");
    target.cvCustomRecipe = Utils.castView(view, R.id.cv_custom_recipe, "field 'cvCustomRecipe'", CardView.class);
    customRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cook helper card follows the same pattern, with cv_cook_helper as the click target.
    target.ivCookHelper = Utils.findRequiredViewAsType(source, R.id.iv_cook_helper, "field 'ivCookHelper'", ImageView.class);
    target.tvCookHelper = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper, "field 'tvCookHelper'", TextView.class);
    target.tvCookHelperHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper_hint, "field 'tvCookHelperHint'", TextView.class);
    target.ivArrowRightCookHelper = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_helper, "field 'ivArrowRightCookHelper'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_cook_helper, "field 'cvCookHelper' and method 'onViewClicked'");
    target.cvCookHelper = Utils.castView(view, R.id.cv_cook_helper, "field 'cvCookHelper'", CardView.class);
    cookHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delay cook card follows the same pattern, with cv_delay_cook as the click target.
    target.ivDelayCook = Utils.findRequiredViewAsType(source, R.id.iv_delay_cook, "field 'ivDelayCook'", ImageView.class);
    target.tvDelayCook = Utils.findRequiredViewAsType(source, R.id.tv_delay_cook, "field 'tvDelayCook'", TextView.class);
    target.tvDelayCookHint = Utils.findRequiredViewAsType(source, R.id.tv_delay_cook_hint, "field 'tvDelayCookHint'", TextView.class);
    target.ivArrowRightDelayCook = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_delay_cook, "field 'ivArrowRightDelayCook'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_delay_cook, "field 'cvDelayCook' and method 'onViewClicked'");
    target.cvDelayCook = Utils.castView(view, R.id.cv_delay_cook, "field 'cvDelayCook'", CardView.class);
    delayCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The collection card is bound like the other rows but gets no listener here. It therefore has
    // no saved field, and unbind has nothing to detach for it.
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvCollectionHint = Utils.findRequiredViewAsType(source, R.id.tv_collection_hint, "field 'tvCollectionHint'", TextView.class);
    target.ivArrowRightCollection = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_collection, "field 'ivArrowRightCollection'", ImageView.class);
    target.cvCollection = Utils.findRequiredViewAsType(source, R.id.cv_collection, "field 'cvCollection'", CardView.class);
    // cl_working is cast to LinearLayout despite its prefix, and ll_main further down is cast to
    // ConstraintLayout. The cast must follow the layout's real class, not the id.
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    // Lookup order has no effect on the result, because each call searches source independently
    // and only reads from it.
    target.cvPowerOn = Utils.findRequiredViewAsType(source, R.id.cv_power_on, "field 'cvPowerOn'", CardView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // The power row is clickable as a whole LinearLayout; its icon and text above are bound only
    // for display.
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    powerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom power, order start, order cancel and order bar layouts are all bound without
    // listeners from this class.
    target.llBottomPower = Utils.findRequiredViewAsType(source, R.id.ll_bottom_power, "field 'llBottomPower'", LinearLayout.class);
    target.llOrderStart = Utils.findRequiredViewAsType(source, R.id.ll_order_start, "field 'llOrderStart'", LinearLayout.class);
    target.llOrderCancel = Utils.findRequiredViewAsType(source, R.id.ll_order_cancel, "field 'llOrderCancel'", LinearLayout.class);
    target.llBottomOrder = Utils.findRequiredViewAsType(source, R.id.ll_bottom_order, "field 'llBottomOrder'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.clProbeMode = Utils.findRequiredViewAsType(source, R.id.cl_probe_mode, "field 'clProbeMode'", ConstraintLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.llPowerOn = Utils.findRequiredViewAsType(source, R.id.ll_power_on, "field 'llPowerOn'", LinearLayout.class);
    // sbGear is an IndicatorSeekBar bound only as a reference; no seek or click callback is
    // attached in this class.
    target.sbGear = Utils.findRequiredViewAsType(source, R.id.sb_gear, "field 'sbGear'", IndicatorSeekBar.class);
    // Assigns the activity field named view. The local variable of the same name is not changed
    // and still holds the ll_power view from earlier.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivHoodLight = Utils.findRequiredViewAsType(source, R.id.iv_hood_light, "field 'ivHoodLight'", ImageView.class);
    // The hood light row is clickable; its text view is bound separately a few lines later.
    view = Utils.findRequiredView(source, R.id.ll_hood_light, "field 'llHoodLight' and method 'onViewClicked'");
    target.llHoodLight = Utils.castView(view, R.id.ll_hood_light, "field 'llHoodLight'", LinearLayout.class);
    hoodLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_1 sits between two clickable hood rows but is bound for reference only.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ivHoodClean = Utils.findRequiredViewAsType(source, R.id.iv_hood_clean, "field 'ivHoodClean'", ImageView.class);
    // The hood clean row is clickable in the same way as the hood light row.
    view = Utils.findRequiredView(source, R.id.ll_hood_clean, "field 'llHoodClean' and method 'onViewClicked'");
    target.llHoodClean = Utils.castView(view, R.id.ll_hood_clean, "field 'llHoodClean'", LinearLayout.class);
    hoodCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHoodLight = Utils.findRequiredViewAsType(source, R.id.tv_hood_light, "field 'tvHoodLight'", TextView.class);
    target.tvHoodClean = Utils.findRequiredViewAsType(source, R.id.tv_hood_clean, "field 'tvHoodClean'", TextView.class);
    // ivPoweCookr keeps this spelling in both the id and the field. A rename must change the
    // layout id and the activity field together, or this lookup no longer compiles.
    target.ivPoweCookr = Utils.findRequiredViewAsType(source, R.id.iv_powe_cookr, "field 'ivPoweCookr'", ImageView.class);
    target.tvPowerCook = Utils.findRequiredViewAsType(source, R.id.tv_power_cook, "field 'tvPowerCook'", TextView.class);
    // The power cook and run cook rows that follow are clickable LinearLayouts, each saved for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_power_cook, "field 'llPowerCook' and method 'onViewClicked'");
    target.llPowerCook = Utils.castView(view, R.id.ll_power_cook, "field 'llPowerCook'", LinearLayout.class);
    powerCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRunCook = Utils.findRequiredViewAsType(source, R.id.iv_run_cook, "field 'ivRunCook'", ImageView.class);
    target.tvRunCook = Utils.findRequiredViewAsType(source, R.id.tv_run_cook, "field 'tvRunCook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_run_cook, "field 'llRunCook' and method 'onViewClicked'");
    target.llRunCook = Utils.castView(view, R.id.ll_run_cook, "field 'llRunCook'", LinearLayout.class);
    runCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom power cook bar, delay hood text, hood card and stem layout are containers or
    // labels with no listener here.
    target.llBottomPowerCook = Utils.findRequiredViewAsType(source, R.id.ll_bottom_power_cook, "field 'llBottomPowerCook'", LinearLayout.class);
    target.tvDelayHood = Utils.findRequiredViewAsType(source, R.id.tv_delay_hood, "field 'tvDelayHood'", TextView.class);
    target.cvHood = Utils.findRequiredViewAsType(source, R.id.cv_hood, "field 'cvHood'", CardView.class);
    target.llStem = Utils.findRequiredViewAsType(source, R.id.ll_stem, "field 'llStem'", LinearLayout.class);
    target.ivHoodSmartWind = Utils.findRequiredViewAsType(source, R.id.iv_hood_smart_wind, "field 'ivHoodSmartWind'", ImageView.class);
    target.tvHoodSmartWind = Utils.findRequiredViewAsType(source, R.id.tv_hood_smart_wind, "field 'tvHoodSmartWind'", TextView.class);
    // The smart wind and strong wind hood rows are clickable. Their icons and texts are bound just
    // before each row.
    view = Utils.findRequiredView(source, R.id.ll_hood_smart_wind, "field 'llHoodSmartWind' and method 'onViewClicked'");
    target.llHoodSmartWind = Utils.castView(view, R.id.ll_hood_smart_wind, "field 'llHoodSmartWind'", LinearLayout.class);
    hoodSmartWindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHoodStrongWind = Utils.findRequiredViewAsType(source, R.id.iv_hood_strong_wind, "field 'ivHoodStrongWind'", ImageView.class);
    target.tvHoodStrongWind = Utils.findRequiredViewAsType(source, R.id.tv_hood_strong_wind, "field 'tvHoodStrongWind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hood_strong_wind, "field 'llHoodStrongWind' and method 'onViewClicked'");
    target.llHoodStrongWind = Utils.castView(view, R.id.ll_hood_strong_wind, "field 'llHoodStrongWind'", LinearLayout.class);
    hoodStrongWindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_bottom_cook_finish has no separate icon or text binding; the whole layout is both the
    // field and the click target.
    view = Utils.findRequiredView(source, R.id.ll_bottom_cook_finish, "field 'llBottomCookFinish' and method 'onViewClicked'");
    target.llBottomCookFinish = Utils.castView(view, R.id.ll_bottom_cook_finish, "field 'llBottomCookFinish'", LinearLayout.class);
    bottomCookFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lock screen card binds a SwitchView with no click listener from this class, like the
    // constant wisdom switch.
    target.ivLockScreen = Utils.findRequiredViewAsType(source, R.id.iv_lock_screen, "field 'ivLockScreen'", ImageView.class);
    target.tvLockScreen = Utils.findRequiredViewAsType(source, R.id.tv_lock_screen, "field 'tvLockScreen'", TextView.class);
    target.svLockScreen = Utils.findRequiredViewAsType(source, R.id.sv_lock_screen, "field 'svLockScreen'", SwitchView.class);
    target.cvLock = Utils.findRequiredViewAsType(source, R.id.cv_lock, "field 'cvLock'", CardView.class);
    // The hood power row is bound before its own icon and text. That order is harmless because
    // each lookup is independent.
    view = Utils.findRequiredView(source, R.id.ll_hood_power, "field 'llHoodPower' and method 'onViewClicked'");
    target.llHoodPower = Utils.castView(view, R.id.ll_hood_power, "field 'llHoodPower'", LinearLayout.class);
    hoodPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHoodPower = Utils.findRequiredViewAsType(source, R.id.iv_hood_power, "field 'ivHoodPower'", ImageView.class);
    target.tvHoodPower = Utils.findRequiredViewAsType(source, R.id.tv_hood_power, "field 'tvHoodPower'", TextView.class);
    // The remaining steam control layout and hood error card views are bound for display only.
    target.llSteamControl = Utils.findRequiredViewAsType(source, R.id.ll_steam_control, "field 'llSteamControl'", LinearLayout.class);
    target.tvHoodErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_hood_error_title, "field 'tvHoodErrorTitle'", TextView.class);
    target.tvHoodErrorContent = Utils.findRequiredViewAsType(source, R.id.tv_hood_error_content, "field 'tvHoodErrorContent'", TextView.class);
    // Last required lookup. Once it succeeds, every field and all nineteen listeners are in place.
    target.cvHoodError = Utils.findRequiredViewAsType(source, R.id.cv_hood_error, "field 'cvHoodError'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is reset, so the rest of the method can still reach the
    // activity after the binding is marked cleared.
    DeviceInfoSteamedMachine_PYD65Activity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before any other work: if a later step throws, the binding already reads as cleared,
    // and a retry fails at the check above instead of repeating part of the work.
    this.activity = null;

    // Nulling the activity's fields drops its references to the views. Any later use of one of
    // them then fails with a NullPointerException rather than acting on a detached view.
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
    target.sv = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.llBottomPower = null;
    target.llOrderStart = null;
    target.llOrderCancel = null;
    target.llBottomOrder = null;
    target.llBottom = null;
    target.iv1 = null;
    target.clProbeMode = null;
    target.llMain = null;
    target.llPowerOn = null;
    target.sbGear = null;
    // This is the activity field named view; no local variable is involved here.
    target.view = null;
    target.ivHoodLight = null;
    target.llHoodLight = null;
    target.ll1 = null;
    target.ivHoodClean = null;
    target.llHoodClean = null;
    target.tvHoodLight = null;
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
    target.ivHoodSmartWind = null;
    target.tvHoodSmartWind = null;
    target.llHoodSmartWind = null;
    target.ivHoodStrongWind = null;
    target.tvHoodStrongWind = null;
    target.llHoodStrongWind = null;
    target.llBottomCookFinish = null;
    target.ivLockScreen = null;
    target.tvLockScreen = null;
    target.svLockScreen = null;
    target.cvLock = null;
    target.llHoodPower = null;
    target.ivHoodPower = null;
    target.tvHoodPower = null;
    target.llSteamControl = null;
    target.tvHoodErrorTitle = null;
    target.tvHoodErrorContent = null;
    target.cvHoodError = null;

    // Listeners are removed after the fields are cleared. Each anonymous listener holds target, so
    // detaching it removes the reference from these views back to the activity that this class
    // created.
    rightButtonView.setOnClickListener(null);
    // Nulling the saved view after its listener is removed leaves no view reachable through this
    // binding once unbind returns.
    rightButtonView = null;
    closeWarningView.setOnClickListener(null);
    closeWarningView = null;
    stemLeftView.setOnClickListener(null);
    stemLeftView = null;
    stemRightView.setOnClickListener(null);
    stemRightView = null;
    cookModeView.setOnClickListener(null);
    cookModeView = null;
    cookModeConfigView.setOnClickListener(null);
    cookModeConfigView = null;
    smartRecipeView.setOnClickListener(null);
    smartRecipeView = null;
    customRecipeView.setOnClickListener(null);
    customRecipeView = null;
    cookHelperView.setOnClickListener(null);
    cookHelperView = null;
    delayCookView.setOnClickListener(null);
    delayCookView = null;
    powerView.setOnClickListener(null);
    powerView = null;
    hoodLightView.setOnClickListener(null);
    hoodLightView = null;
    hoodCleanView.setOnClickListener(null);
    hoodCleanView = null;
    powerCookView.setOnClickListener(null);
    powerCookView = null;
    runCookView.setOnClickListener(null);
    runCookView = null;
    hoodSmartWindView.setOnClickListener(null);
    hoodSmartWindView = null;
    hoodStrongWindView.setOnClickListener(null);
    hoodStrongWindView = null;
    bottomCookFinishView.setOnClickListener(null);
    bottomCookFinishView = null;
    // Last of the nineteen. A new clickable view needs a field above, a save and a listener in the
    // constructor, and a matching pair of lines here, or its listener stays attached after unbind.
    hoodPowerView.setOnClickListener(null);
    hoodPowerView = null;
  }
}
