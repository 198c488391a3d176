/*
 * Binds a DeviceInfoSteamedMachine_QX01Activity to its inflated layout. The constructor looks up
 * each required child of the source view by resource id, checks it against the field's declared
 * type and stores it on the activity. It also attaches a debounced click listener to sixteen of
 * those views, and each listener forwards to the activity's single onViewClicked method. The
 * binder keeps the activity and those sixteen clickable views in its own fields, so that unbind
 * can later null every bound field on the activity and detach every listener. The constructor must
 * finish before the activity reads any bound field, and unbind may be called only once after it.
 */
package cn.aldevia.vatti.ui.device.info.sbm_qx01;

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
import cn.aldevia.vatti.widget.SteamingMachineViewQX01;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the binding for one activity instance. After unbind it holds nothing and cannot be reused,
 * because a second unbind throws rather than rebinding.
 */
public class DeviceInfoSteamedMachine_QX01Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled at the start of unbind,
   * where a null value means unbind has already run.
   */
  private DeviceInfoSteamedMachine_QX01Activity target;

  /**
   * Raw reference to a view that received a click listener, kept only so unbind can remove that
   * listener. The same holds for each of the sixteen fields ending in View below, and each is
   * assigned exactly once in the constructor.
   */
  private View tvRightView;

  private View ivCloseWarningView;

  private View tvStemLeftView;

  private View tvStemRightView;

  private View cvCookModeView;

  private View cvCookModeConfigView;

  private View cvSmartRecipeView;

  private View cvCookHelperView;

  private View cvDelayCookView;

  private View llPowerCookView;

  private View llRunCookView;

  private View llBottomCookFinishView;

  private View llPowerView;

  private View cvSmallVCookHelpView;

  private View cvCookAssistView;

  /**
   * Last of the listener-holding fields. Each one pairs with a setOnClickListener(null) call near
   * the end of unbind, so adding a clickable view means adding a field here, the wiring in the
   * constructor and the detach step there.
   */
  private View tvCookView;

  /**
   * Must run on the main thread because it attaches listeners to views. Every id is searched under
   * source. If any lookup or cast fails, an IllegalStateException propagates, and the views found
   * before it stay assigned on the activity with their listeners still attached.
   */
  @UiThread
  public DeviceInfoSteamedMachine_QX01Activity_ViewBinding(
      DeviceInfoSteamedMachine_QX01Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, when the id is absent under source or the view is not of the given class. So
    // the element under this id must be a ConstraintLayout or a subclass of it.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    // Bound with findRequiredView and no class check, so any View type is accepted for this id.
    // The same applies to bg1, bg2 and view1.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // Scratch variable reused for each clickable view. Each one is first fetched as a plain View,
    // then cast into the activity field and kept in the matching field ending in View for unbind.
    View view;
    // The description names both the field and onViewClicked, so a missing-view exception here
    // shows that the view is needed for the field and for click handling.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // castView checks the view already found against TextView. On a mismatch it throws
    // IllegalStateException naming the resource id and the field.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set. A click
    // clears the flag, and the flag is re-enabled by a post to the main thread. So a rapid second
    // tap on this or any other debounced view, arriving before that post runs, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every wired view calls the same handler and passes itself, so onViewClicked must tell
        // the sixteen sources apart from v, for example by its id. The target used here is the
        // captured constructor parameter, not the field, so this listener keeps the activity
        // referenced until unbind removes it.
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // Same steps as for tvRight: look up, cast, store and attach a listener. Here the element must
    // be an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close_warning, "field 'ivCloseWarning' and method 'onViewClicked'");
    target.ivCloseWarning = Utils.castView(view, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    ivCloseWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    // bg1 and bg2 have no class check, so a layout change to any view type under these ids still
    // binds.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    // The element must be a SteamingMachineViewQX01 or a subclass. A plain View or another custom
    // class under this id fails the cast at bind time rather than at first use.
    target.steamingMachineView = Utils.findRequiredViewAsType(source, R.id.steamingMachineView, "field 'steamingMachineView'", SteamingMachineViewQX01.class);
    // Banner and MagicIndicator come from third-party libraries and are only located and stored
    // here. No adapter, listener or configuration is applied, so the activity must set them up
    // after binding.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.ivWaterLevel = Utils.findRequiredViewAsType(source, R.id.iv_water_level, "field 'ivWaterLevel'", ImageView.class);
    target.tvWaterLevel = Utils.findRequiredViewAsType(source, R.id.tv_water_level, "field 'tvWaterLevel'", TextView.class);
    // Water-level icon, text and container are only stored. Their content and visibility are left
    // as the layout declares them until the activity changes them.
    target.llWaterLevel = Utils.findRequiredViewAsType(source, R.id.ll_water_level, "field 'llWaterLevel'", LinearLayout.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.tvDeviceStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_device_status_hint, "field 'tvDeviceStatusHint'", TextView.class);
    // tvStemLeft and tvStemRight are wired identically, and both forward to onViewClicked. Only
    // the view passed as v distinguishes them.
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
    target.llStem = Utils.findRequiredViewAsType(source, R.id.ll_stem, "field 'llStem'", LinearLayout.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceTopText = Utils.findRequiredViewAsType(source, R.id.tv_device_top_text, "field 'tvDeviceTopText'", TextView.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    target.clTvShowNormal = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_normal, "field 'clTvShowNormal'", ConstraintLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // The preheat temperature and percent views are plain TextViews stored for the activity to
    // fill. No text or formatting is applied here.
    target.tvCurPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_cur_preheat_temp, "field 'tvCurPreheatTemp'", TextView.class);
    target.tvTargetPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_target_preheat_temp, "field 'tvTargetPreheatTemp'", TextView.class);
    target.clPreHeatNow = Utils.findRequiredViewAsType(source, R.id.cl_pre_heat_now, "field 'clPreHeatNow'", ConstraintLayout.class);
    target.tvPreheatCenterText = Utils.findRequiredViewAsType(source, R.id.tv_preheat_center_text, "field 'tvPreheatCenterText'", TextView.class);
    target.tvPreheatPercent = Utils.findRequiredViewAsType(source, R.id.tv_preheat_percent, "field 'tvPreheatPercent'", TextView.class);
    target.clTvShowPreheat = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_preheat, "field 'clTvShowPreheat'", ConstraintLayout.class);
    // Each card group below follows one order: icon, title text, hint text, arrow, then the
    // CardView itself. Only the CardView receives a click listener, and the inner views are only
    // stored.
    target.ivCookMode = Utils.findRequiredViewAsType(source, R.id.iv_cook_mode, "field 'ivCookMode'", ImageView.class);
    target.tvCookMode = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode, "field 'tvCookMode'", TextView.class);
    target.tvCookModeHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_hint, "field 'tvCookModeHint'", TextView.class);
    target.ivArrowRightCookMode = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_mode, "field 'ivArrowRightCookMode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_cook_mode, "field 'cvCookMode' and method 'onViewClicked'");
    target.cvCookMode = Utils.castView(view, R.id.cv_cook_mode, "field 'cvCookMode'", CardView.class);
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
    // Card cast to androidx CardView, so the layout must use that class or a subclass under
    // cv_cook_mode_config.
    view = Utils.findRequiredView(source, R.id.cv_cook_mode_config, "field 'cvCookModeConfig' and method 'onViewClicked'");
    target.cvCookModeConfig = Utils.castView(view, R.id.cv_cook_mode_config, "field 'cvCookModeConfig'", CardView.class);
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
    view = Utils.findRequiredView(source, R.id.cv_smart_recipe, "field 'cvSmartRecipe' and method 'onViewClicked'");
    target.cvSmartRecipe = Utils.castView(view, R.id.cv_smart_recipe, "field 'cvSmartRecipe'", CardView.class);
    cvSmartRecipeView = view;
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
    target.ivDelayCook = Utils.findRequiredViewAsType(source, R.id.iv_delay_cook, "field 'ivDelayCook'", ImageView.class);
    target.tvDelayCook = Utils.findRequiredViewAsType(source, R.id.tv_delay_cook, "field 'tvDelayCook'", TextView.class);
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
    // Unlike the neighbouring card groups, cvCollection gets no click listener and no stored raw
    // view here. It is found with findRequiredViewAsType, so unbind only nulls it on the activity.
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvCollectionHint = Utils.findRequiredViewAsType(source, R.id.tv_collection_hint, "field 'tvCollectionHint'", TextView.class);
    target.ivArrowRightCollection = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_collection, "field 'ivArrowRightCollection'", ImageView.class);
    target.cvCollection = Utils.findRequiredViewAsType(source, R.id.cvCollection, "field 'cvCollection'", CardView.class);
    // The field and id are spelled ivPoweCookr and iv_powe_cookr. The activity field and the R
    // entry must keep this exact spelling, or this line no longer compiles.
    target.ivPoweCookr = Utils.findRequiredViewAsType(source, R.id.iv_powe_cookr, "field 'ivPoweCookr'", ImageView.class);
    target.tvPowerCook = Utils.findRequiredViewAsType(source, R.id.tv_power_cook, "field 'tvPowerCook'", TextView.class);
    // llPowerCook, llRunCook, llBottomCookFinish and llPower are clickable LinearLayout
    // containers. The listener sits on the container, while their icon and text children are only
    // stored.
    view = Utils.findRequiredView(source, R.id.ll_power_cook, "field 'llPowerCook' and method 'onViewClicked'");
    target.llPowerCook = Utils.castView(view, R.id.ll_power_cook, "field 'llPowerCook'", LinearLayout.class);
    llPowerCookView = view;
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
    llRunCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSteamControl = Utils.findRequiredViewAsType(source, R.id.ll_steam_control, "field 'llSteamControl'", LinearLayout.class);
    target.llBottomPowerCook = Utils.findRequiredViewAsType(source, R.id.ll_bottom_power_cook, "field 'llBottomPowerCook'", LinearLayout.class);
    // Although the name starts with cl, this element is cast to LinearLayout. The layout must
    // therefore declare a LinearLayout or a subclass under cl_working.
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.llPowerOn = Utils.findRequiredViewAsType(source, R.id.ll_power_on, "field 'llPowerOn'", LinearLayout.class);
    // sv must be the androidx NestedScrollView or a subclass of it. A platform ScrollView under
    // this id would fail the cast.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_cook_finish, "field 'llBottomCookFinish' and method 'onViewClicked'");
    target.llBottomCookFinish = Utils.castView(view, R.id.ll_bottom_cook_finish, "field 'llBottomCookFinish'", LinearLayout.class);
    llBottomCookFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomPower = Utils.findRequiredViewAsType(source, R.id.ll_bottom_power, "field 'llBottomPower'", LinearLayout.class);
    // llOrderStart and llOrderCancel are bound without listeners here, so any click handling for
    // them has to be attached by the activity itself.
    target.llOrderStart = Utils.findRequiredViewAsType(source, R.id.ll_order_start, "field 'llOrderStart'", LinearLayout.class);
    target.llOrderCancel = Utils.findRequiredViewAsType(source, R.id.ll_order_cancel, "field 'llOrderCancel'", LinearLayout.class);
    target.llBottomOrder = Utils.findRequiredViewAsType(source, R.id.ll_bottom_order, "field 'llBottomOrder'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // llMain is cast to ConstraintLayout, while llBottom and the other containers with the same ll
    // prefix are LinearLayouts. The cast class, not the prefix, sets what the layout must declare.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.ivSmallVCookHelp = Utils.findRequiredViewAsType(source, R.id.iv_small_v_cook_help, "field 'ivSmallVCookHelp'", ImageView.class);
    target.tvSmallVCookHelp = Utils.findRequiredViewAsType(source, R.id.tv_small_v_cook_help, "field 'tvSmallVCookHelp'", TextView.class);
    target.tvSmallVCookHelpHint = Utils.findRequiredViewAsType(source, R.id.tv_small_v_cook_help_hint, "field 'tvSmallVCookHelpHint'", TextView.class);
    target.ivArrowRightSmallVCookHelp = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_small_v_cook_help, "field 'ivArrowRightSmallVCookHelp'", ImageView.class);
    // Another card group with the same order: icon, title, hint, arrow, then the listened
    // CardView.
    view = Utils.findRequiredView(source, R.id.cv_small_v_cook_help, "field 'cvSmallVCookHelp' and method 'onViewClicked'");
    target.cvSmallVCookHelp = Utils.castView(view, R.id.cv_small_v_cook_help, "field 'cvSmallVCookHelp'", CardView.class);
    cvSmallVCookHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCookAssist = Utils.findRequiredViewAsType(source, R.id.iv_cook_assist, "field 'ivCookAssist'", ImageView.class);
    target.tvCookAssist = Utils.findRequiredViewAsType(source, R.id.tv_cook_assist, "field 'tvCookAssist'", TextView.class);
    target.tvCookAssistHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_assist_hint, "field 'tvCookAssistHint'", TextView.class);
    target.ivArrowRightCookAssist = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_assist, "field 'ivArrowRightCookAssist'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_cook_assist, "field 'cvCookAssist' and method 'onViewClicked'");
    target.cvCookAssist = Utils.castView(view, R.id.cv_cook_assist, "field 'cvCookAssist'", CardView.class);
    cvCookAssistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCook is the last of the sixteen wired views. Like the others, its listener is removed in
    // unbind through tvCookView.
    view = Utils.findRequiredView(source, R.id.tv_cook, "field 'tvCook' and method 'onViewClicked'");
    target.tvCook = Utils.castView(view, R.id.tv_cook, "field 'tvCook'", TextView.class);
    tvCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views through tvMenuCount are only located and stored, with no listeners. A
    // missing id among them still aborts the whole binding.
    target.clCook = Utils.findRequiredViewAsType(source, R.id.cl_cook, "field 'clCook'", ConstraintLayout.class);
    target.ivCookLeft = Utils.findRequiredViewAsType(source, R.id.iv_cook_left, "field 'ivCookLeft'", ImageView.class);
    target.tvCookTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_cook_title_left, "field 'tvCookTitleLeft'", TextView.class);
    target.tvCookStateLeft = Utils.findRequiredViewAsType(source, R.id.tv_cook_state_left, "field 'tvCookStateLeft'", TextView.class);
    target.ivCookRight = Utils.findRequiredViewAsType(source, R.id.iv_cook_right, "field 'ivCookRight'", ImageView.class);
    target.tvCookTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_cook_title_right, "field 'tvCookTitleRight'", TextView.class);
    target.tvCookStateRight = Utils.findRequiredViewAsType(source, R.id.tv_cook_state_right, "field 'tvCookStateRight'", TextView.class);
    target.ivCloseFireLeft = Utils.findRequiredViewAsType(source, R.id.iv_close_fire_left, "field 'ivCloseFireLeft'", ImageView.class);
    target.ivCloseFireRight = Utils.findRequiredViewAsType(source, R.id.iv_close_fire_right, "field 'ivCloseFireRight'", ImageView.class);
    target.tvCloseFireHint = Utils.findRequiredViewAsType(source, R.id.tv_close_fire_hint, "field 'tvCloseFireHint'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.tvMenuCount = Utils.findRequiredViewAsType(source, R.id.tv_menu_count, "field 'tvMenuCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before nulling it. That way the rest of the method can still
    // clear the activity's fields after the binder has dropped its own reference.
    DeviceInfoSteamedMachine_QX01Activity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other clearing, so the binder counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling each bound field drops the activity's references to the view tree. Any later read of
    // these fields by the activity, such as in a delayed callback, sees null and must check for
    // it.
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
    target.bg1 = null;
    target.bg2 = null;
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
    target.llStem = null;
    target.tvDeviceCenterText = null;
    target.tvDeviceTopText = null;
    target.tvDeviceBottomText = null;
    target.clTvShowNormal = null;
    target.view1 = null;
    target.tvCurPreheatTemp = null;
    target.tvTargetPreheatTemp = null;
    target.clPreHeatNow = null;
    target.tvPreheatCenterText = null;
    target.tvPreheatPercent = null;
    target.clTvShowPreheat = null;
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
    target.ivPoweCookr = null;
    target.tvPowerCook = null;
    target.llPowerCook = null;
    target.ivRunCook = null;
    target.tvRunCook = null;
    target.llRunCook = null;
    target.llSteamControl = null;
    target.llBottomPowerCook = null;
    target.clWorking = null;
    target.tvErrorHint = null;
    target.llPowerOn = null;
    target.sv = null;
    target.llBottomCookFinish = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.llBottomPower = null;
    target.llOrderStart = null;
    target.llOrderCancel = null;
    target.llBottomOrder = null;
    target.llBottom = null;
    target.llMain = null;
    target.ivSmallVCookHelp = null;
    target.tvSmallVCookHelp = null;
    target.tvSmallVCookHelpHint = null;
    target.ivArrowRightSmallVCookHelp = null;
    target.cvSmallVCookHelp = null;
    target.ivCookAssist = null;
    target.tvCookAssist = null;
    target.tvCookAssistHint = null;
    target.ivArrowRightCookAssist = null;
    target.cvCookAssist = null;
    target.tvCook = null;
    target.clCook = null;
    target.ivCookLeft = null;
    target.tvCookTitleLeft = null;
    target.tvCookStateLeft = null;
    target.ivCookRight = null;
    target.tvCookTitleRight = null;
    target.tvCookStateRight = null;
    target.ivCloseFireLeft = null;
    target.ivCloseFireRight = null;
    target.tvCloseFireHint = null;
    target.llMenu = null;
    target.tvMenu = null;
    target.tvMenuCount = null;

    // Listeners are removed through the stored raw views because the activity fields were just set
    // to null. Each listener holds the activity through the captured constructor parameter, so
    // without these calls the views would keep the activity reachable.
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
    cvCookHelperView.setOnClickListener(null);
    cvCookHelperView = null;
    cvDelayCookView.setOnClickListener(null);
    cvDelayCookView = null;
    llPowerCookView.setOnClickListener(null);
    llPowerCookView = null;
    llRunCookView.setOnClickListener(null);
    llRunCookView = null;
    llBottomCookFinishView.setOnClickListener(null);
    llBottomCookFinishView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    cvSmallVCookHelpView.setOnClickListener(null);
    cvSmallVCookHelpView = null;
    cvCookAssistView.setOnClickListener(null);
    cvCookAssistView = null;
    // After this last detach every field ending in View is null, matching the cleared target, and
    // the binder holds no views.
    tvCookView.setOnClickListener(null);
    tvCookView = null;
  }
}
