/*
 * Connects a steam machine screen's activity to the widgets of its layout and sends their clicks
 * back to it. The constructor finds each widget by resource id inside the given root view and
 * checks its class. It stores each widget in a field of the activity. For fourteen clickable views
 * it also installs a debounced listener that forwards to the activity's single onViewClicked
 * method. unbind undoes all of this: it nulls every activity field, removes the fourteen listeners
 * through references kept here, and drops the activity, so it can run only once and only after the
 * constructor has finished.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23019;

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
import cn.aldevia.vatti.widget.SteamingMachineViewYA05;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implementing Unbinder lets the activity keep this object and release every binding and listener
 * through one unbind call.
 */
public class DeviceInfoSteamedMachine_i23019Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value means the bindings are
   * already released, which unbind uses to reject a second call.
   */
  private DeviceInfoSteamedMachine_i23019Activity target;

  /**
   * Untyped reference to the tv_right view, kept apart from the activity's tvRight field so unbind
   * can still detach its listener after that field has been nulled. The thirteen fields below do
   * the same for the other clickable views.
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
   * Last of the fourteen listener holders. Each one has a matching setOnClickListener in the
   * constructor and a matching detach in unbind, so a new clickable view needs all three.
   */
  private View llBottomCookFinishView;

  /**
   * Must run on the main thread, since it reads views and sets listeners. Every lookup searches
   * inside source, so source must be the root of a layout that holds all these ids. The first id
   * that is missing or has the wrong class throws IllegalStateException with the quoted field name
   * in its message. The fields bound before that point stay set on the activity.
   */
  @UiThread
  public DeviceInfoSteamedMachine_i23019Activity_ViewBinding(
      DeviceInfoSteamedMachine_i23019Activity target, View source) {
    // Stored first; every later step writes into this same activity.
    this.target = target;

    // bg1, bg2, viewTop and view1 are bound as plain View, so only their presence is checked, not
    // their class.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    // findRequiredViewAsType both finds and casts, so a bg view that is not a ConstraintLayout
    // stops binding here rather than failing later at first use.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // Scratch variable reused for every clickable view: each is fetched untyped, cast into the
    // activity field, and then kept in its own holder field for unbind.
    View view;
    // The description names both the field and the onViewClicked method, so an error for a missing
    // tv_right mentions both uses of the view.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Kept beside the typed field because unbind nulls target.tvRight before it detaches
    // listeners, and it needs this reference to reach the view.
    tvRightView = view;
    // DebouncingOnClickListener ignores a further click that arrives before its re-enable step has
    // run on the main thread, so a fast double tap calls onViewClicked once. The same wrapper is
    // used for all fourteen clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Here target is the constructor parameter captured by the listener, not the field. The
        // listener therefore keeps the activity reachable even after unbind clears this.target,
        // which is why unbind also removes every listener. All fourteen views share this handler,
        // so the activity must tell them apart, for example by v.getId().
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
    // The class check means the layout must use SteamingMachineViewYA05 or a subclass for this id.
    target.steamingMachineView = Utils.findRequiredViewAsType(source, R.id.steaming_machine_view, "field 'steamingMachineView'", SteamingMachineViewYA05.class);
    target.ivCookMode = Utils.findRequiredViewAsType(source, R.id.iv_cook_mode, "field 'ivCookMode'", ImageView.class);
    target.tvCookMode = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode, "field 'tvCookMode'", TextView.class);
    target.tvCookModeHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_hint, "field 'tvCookModeHint'", TextView.class);
    target.ivArrowRightCookMode = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_mode, "field 'ivArrowRightCookMode'", ImageView.class);
    // Same steps as for tv_right: cv_cook_mode is fetched, cast to CardView for cvCookMode, kept
    // in cvCookModeView and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cv_cook_mode, "field 'cvCookMode' and method 'onViewClicked'");
    target.cvCookMode = Utils.castView(view, R.id.cv_cook_mode, "field 'cvCookMode'", CardView.class);
    cvCookModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon, title, hint and arrow of the smart recipe card are bound as references only; this
    // class gives the listener to the card itself, not to these four views.
    target.ivSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_smart_recipe, "field 'ivSmartRecipe'", ImageView.class);
    target.tvSmartRecipe = Utils.findRequiredViewAsType(source, R.id.tv_smart_recipe, "field 'tvSmartRecipe'", TextView.class);
    target.tvSmartRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_smart_recipe_hint, "field 'tvSmartRecipeHint'", TextView.class);
    target.ivArrowRightSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_smart_recipe, "field 'ivArrowRightSmartRecipe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_smart_recipe, "field 'cvSmartRecipe' and method 'onViewClicked'");
    target.cvSmartRecipe = Utils.castView(view, R.id.cv_smart_recipe, "field 'cvSmartRecipe'", CardView.class);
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
    view = Utils.findRequiredView(source, R.id.cv_custom_recipe, "field 'cvCustomRecipe' and method 'onViewClicked'");
    target.cvCustomRecipe = Utils.castView(view, R.id.cv_custom_recipe, "field 'cvCustomRecipe'", CardView.class);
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
    view = Utils.findRequiredView(source, R.id.cv_cook_helper, "field 'cvCookHelper' and method 'onViewClicked'");
    target.cvCookHelper = Utils.castView(view, R.id.cv_cook_helper, "field 'cvCookHelper'", CardView.class);
    cvCookHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The light and water tank views, including both SwitchView instances, are bound as references
    // only. This class attaches no listener to either switch, so their changes do not pass through
    // onViewClicked.
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    target.tvNoColdWater = Utils.findRequiredViewAsType(source, R.id.tv_no_cold_water, "field 'tvNoColdWater'", TextView.class);
    target.svLight = Utils.findRequiredViewAsType(source, R.id.sv_light, "field 'svLight'", SwitchView.class);
    target.ivWaterTank = Utils.findRequiredViewAsType(source, R.id.iv_water_tank, "field 'ivWaterTank'", ImageView.class);
    target.tvFallWaterShower = Utils.findRequiredViewAsType(source, R.id.tv_fall_water_shower, "field 'tvFallWaterShower'", TextView.class);
    target.svWaterTank = Utils.findRequiredViewAsType(source, R.id.sv_water_tank, "field 'svWaterTank'", SwitchView.class);
    target.cvSwitch = Utils.findRequiredViewAsType(source, R.id.cv_switch, "field 'cvSwitch'", CardView.class);
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // castView fails binding if ll_power is found but is not a LinearLayout, even though
    // findRequiredView succeeded just before.
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llMain is checked as a ConstraintLayout, while clWorking above is checked as a LinearLayout.
    // The classes passed here, not the name prefixes, are what the layout must match.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.tvDeviceTopText = Utils.findRequiredViewAsType(source, R.id.tv_device_top_text, "field 'tvDeviceTopText'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    target.clTvShowNormal = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_normal, "field 'clTvShowNormal'", ConstraintLayout.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    // Plain View like bg1, so only its presence is checked.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // The preheat temperature and percent views are bound as references only; nothing here writes
    // to them.
    target.tvCurPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_cur_preheat_temp, "field 'tvCurPreheatTemp'", TextView.class);
    target.tvTargetPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_target_preheat_temp, "field 'tvTargetPreheatTemp'", TextView.class);
    target.clPreHeatNow = Utils.findRequiredViewAsType(source, R.id.cl_pre_heat_now, "field 'clPreHeatNow'", ConstraintLayout.class);
    target.tvPreheatCenterText = Utils.findRequiredViewAsType(source, R.id.tv_preheat_center_text, "field 'tvPreheatCenterText'", TextView.class);
    target.tvPreheatPercent = Utils.findRequiredViewAsType(source, R.id.tv_preheat_percent, "field 'tvPreheatPercent'", TextView.class);
    target.clTvShowPreheat = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_preheat, "field 'clTvShowPreheat'", ConstraintLayout.class);
    target.tvDeviceStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_device_status_hint, "field 'tvDeviceStatusHint'", TextView.class);
    target.ivCookModeConfig = Utils.findRequiredViewAsType(source, R.id.iv_cook_mode_config, "field 'ivCookModeConfig'", ImageView.class);
    target.tvCookModeConfig = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_config, "field 'tvCookModeConfig'", TextView.class);
    target.tvCookModeConfigHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_config_hint, "field 'tvCookModeConfigHint'", TextView.class);
    target.ivArrowRightCookModeConfig = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_mode_config, "field 'ivArrowRightCookModeConfig'", ImageView.class);
    // The cook mode config card follows the same fetch, cast, hold and listen steps as the other
    // cards.
    view = Utils.findRequiredView(source, R.id.cv_cook_mode_config, "field 'cvCookModeConfig' and method 'onViewClicked'");
    target.cvCookModeConfig = Utils.castView(view, R.id.cv_cook_mode_config, "field 'cvCookModeConfig'", CardView.class);
    cvCookModeConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDelayCook and tvCollection are bound well before their cards further down. The lookup
    // order only decides which field is reported first when the layout lacks several ids.
    target.tvDelayCook = Utils.findRequiredViewAsType(source, R.id.tv_delay_cook, "field 'tvDelayCook'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.ivRun = Utils.findRequiredViewAsType(source, R.id.iv_run, "field 'ivRun'", ImageView.class);
    target.tvRun = Utils.findRequiredViewAsType(source, R.id.tv_run, "field 'tvRun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_run, "field 'llRun' and method 'onViewClicked'");
    target.llRun = Utils.castView(view, R.id.ll_run, "field 'llRun'", LinearLayout.class);
    llRunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llWaterLevel = Utils.findRequiredViewAsType(source, R.id.ll_water_level, "field 'llWaterLevel'", LinearLayout.class);
    target.ivWaterLevel = Utils.findRequiredViewAsType(source, R.id.iv_water_level, "field 'ivWaterLevel'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.clProbeMode = Utils.findRequiredViewAsType(source, R.id.cl_probe_mode, "field 'clProbeMode'", ConstraintLayout.class);
    // sv must be a NestedScrollView or a subclass of it, since the cast accepts subclasses.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.llBottomPower = Utils.findRequiredViewAsType(source, R.id.ll_bottom_power, "field 'llBottomPower'", LinearLayout.class);
    // Order start and order cancel are separate rows, each with its own listener and holder field,
    // even though both call the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_order_start, "field 'llOrderStart' and method 'onViewClicked'");
    target.llOrderStart = Utils.castView(view, R.id.ll_order_start, "field 'llOrderStart'", LinearLayout.class);
    llOrderStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_cancel, "field 'llOrderCancel' and method 'onViewClicked'");
    target.llOrderCancel = Utils.castView(view, R.id.ll_order_cancel, "field 'llOrderCancel'", LinearLayout.class);
    llOrderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llBottomOrder, the container of those two rows, gets no listener here.
    target.llBottomOrder = Utils.findRequiredViewAsType(source, R.id.ll_bottom_order, "field 'llBottomOrder'", LinearLayout.class);
    target.tvWaterLevel = Utils.findRequiredViewAsType(source, R.id.tv_water_level, "field 'tvWaterLevel'", TextView.class);
    target.clWaterTank = Utils.findRequiredViewAsType(source, R.id.cl_water_tank, "field 'clWaterTank'", ConstraintLayout.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.ivCookAssist = Utils.findRequiredViewAsType(source, R.id.iv_cook_assist, "field 'ivCookAssist'", ImageView.class);
    target.tvCookAssist = Utils.findRequiredViewAsType(source, R.id.tv_cook_assist, "field 'tvCookAssist'", TextView.class);
    target.tvCookAssistHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_assist_hint, "field 'tvCookAssistHint'", TextView.class);
    target.ivArrowRightCookAssist = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_assist, "field 'ivArrowRightCookAssist'", ImageView.class);
    // The cook assist, delay cook and collection cards each get their own holder field and
    // listener, in the same order in which unbind later detaches them.
    view = Utils.findRequiredView(source, R.id.cv_cook_assist, "field 'cvCookAssist' and method 'onViewClicked'");
    target.cvCookAssist = Utils.castView(view, R.id.cv_cook_assist, "field 'cvCookAssist'", CardView.class);
    cvCookAssistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDelayCook = Utils.findRequiredViewAsType(source, R.id.iv_delay_cook, "field 'ivDelayCook'", ImageView.class);
    target.tvDelayCookHint = Utils.findRequiredViewAsType(source, R.id.tv_delay_cook_hint, "field 'tvDelayCookHint'", TextView.class);
    target.ivArrowRightDelayCook = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_delay_cook, "field 'ivArrowRightDelayCook'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_delay_cook, "field 'cvDelayCook' and method 'onViewClicked'");
    target.cvDelayCook = Utils.castView(view, R.id.cv_delay_cook, "field 'cvDelayCook'", CardView.class);
    cvDelayCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollectionHint = Utils.findRequiredViewAsType(source, R.id.tv_collection_hint, "field 'tvCollectionHint'", TextView.class);
    target.ivArrowRightCollection = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_collection, "field 'ivArrowRightCollection'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_collection, "field 'cvCollection' and method 'onViewClicked'");
    target.cvCollection = Utils.castView(view, R.id.cv_collection, "field 'cvCollection'", CardView.class);
    cvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding. Once it returns without throwing, all ninety-nine activity fields and fourteen
    // listeners are in place.
    view = Utils.findRequiredView(source, R.id.ll_bottom_cook_finish, "field 'llBottomCookFinish' and method 'onViewClicked'");
    target.llBottomCookFinish = Utils.castView(view, R.id.ll_bottom_cook_finish, "field 'llBottomCookFinish'", LinearLayout.class);
    llBottomCookFinishView = view;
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
    // Copied into a local so the field can be cleared at once while the steps below still reach
    // the activity.
    DeviceInfoSteamedMachine_i23019Activity target = this.target;
    // A second call throws here with this message instead of failing later with a
    // NullPointerException on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else makes any repeat call hit the check above, even if a
    // later step throws.
    this.target = null;

    // Nulls the ninety-nine fields the constructor set, in the same order, so the activity no
    // longer points at the views of the released layout. Each field added to the constructor needs
    // a matching line here.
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
    target.svWaterTank = null;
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
    target.tvCookAssistHint = null;
    target.ivArrowRightCookAssist = null;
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

    // Listeners are removed after the activity fields are nulled, through the holder fields. Each
    // anonymous listener captured the activity, so clearing it from its view is what stops the
    // view tree from keeping the activity alive.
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
    // Last of the fourteen detach pairs. After it, this object holds no view and no activity, and
    // any later unbind call throws.
    llBottomCookFinishView.setOnClickListener(null);
    llBottomCookFinishView = null;
  }
}
