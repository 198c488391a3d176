/*
 * Wires the views of a layout into fields of DeviceInfoSteamedMachine_YA05Activity and sends
 * clicks on fourteen of them to that activity's onViewClicked. The constructor looks up each view
 * by resource id under the given source view and assigns it to the matching activity field. For
 * each clickable view it also keeps a private reference and attaches a ButterKnife debouncing
 * listener. unbind reverses this and must run at most once, after the constructor: it nulls every
 * activity field, then detaches every listener.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, whose single unbind method is the only way the bindings made
 * here are released; between construction and that call the activity fields point at live views.
 */
public class DeviceInfoSteamedMachine_YA05Activity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; a null value is how unbind detects
     * that it already ran.
     */
    private DeviceInfoSteamedMachine_YA05Activity target;

    // Views with click listeners, released again in unbind()
    private View tvRightView;

    private View cvCookModeView;

    private View cvSmartRecipeView;

    private View cvCustomRecipeView;

    private View cvCookHelperView;

    private View cvCleanView;

    private View llPowerView;

    private View cvCookModeConfigView;

    private View tvDelayCookView;

    private View tvCollectionView;

    private View llRunView;

    private View llOrderStartView;

    private View llOrderCancelView;

    private View cvScenesTestView;

    /**
     * Runs every lookup in layout order against source, so each id must exist under that view with
     * the expected class. The first missing or mismatched id makes ButterKnife's Utils throw
     * IllegalStateException. That aborts the constructor with the earlier fields already assigned
     * and the earlier listeners already attached. The annotation marks it for the UI thread.
     */
    @UiThread
    public DeviceInfoSteamedMachine_YA05Activity_ViewBinding(final DeviceInfoSteamedMachine_YA05Activity target, View source) {
        this.target = target;

        // Scratch holder reused by every clickable binding below: each fetches the untyped View
        // first and then casts it, so the same instance gets both the activity field and the
        // listener.
        View view;
        // Plain findRequiredView only checks that the id is present and returns an untyped View,
        // with no class check; bg2, viewTop and view1 are bound the same way.
        target.bg1 = Utils.findRequiredView(source, R.id.bg_1, "field 'bg1'");
        target.bg2 = Utils.findRequiredView(source, R.id.bg_2, "field 'bg2'");
        // The AsType variant requires the id and also checks the found view against the given
        // class. Changing a widget type in the layout without changing this class argument
        // therefore fails here at bind time, not at first use.
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", android.widget.TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_isOnline, "field 'spvIsOnline'", com.dorrodor.widget.ShapeView.class);
        // The description string names the method as well as the field, so a missing tv_right
        // reports both in the exception message; the text serves only that message.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        // castView checks the class of the view already found instead of searching the tree a
        // second time.
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        // Kept in a private field because unbind nulls target.tvRight before it detaches
        // listeners, and then reaches the view only through this reference; the same pattern
        // repeats for every clickable view below.
        tvRightView = view;
        // The debouncing listener ignores clicks that arrive too soon after a previous one, so a
        // quick double tap does not trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                // Calls through the final constructor parameter, not this.target, so the listener
                // keeps the activity reachable until unbind removes it; onViewClicked gets the
                // clicked View and must tell the fourteen sources apart from it.
                target.onViewClicked(v);
            }
        });
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", android.widget.ImageView.class);
        target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", android.widget.ImageView.class);
        target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", cn.aldevia.vatti.widget.CircleImageView.class);
        // Banner from the com.youth.banner library; only the reference is stored, nothing here
        // configures it.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", com.youth.banner.Banner.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", net.lucode.hackware.magicindicator.MagicIndicator.class);
        // The custom widget is bound like any other view, and no listener is attached to it here.
        target.steamingMachineView = Utils.findRequiredViewAsType(source, R.id.steamingMachineView, "field 'steamingMachineView'", cn.aldevia.vatti.widget.SteamingMachineViewYA05.class);
        target.ivCookMode = Utils.findRequiredViewAsType(source, R.id.iv_cookMode, "field 'ivCookMode'", android.widget.ImageView.class);
        target.tvCookMode = Utils.findRequiredViewAsType(source, R.id.tv_cookMode, "field 'tvCookMode'", android.widget.TextView.class);
        target.tvCookModeHint = Utils.findRequiredViewAsType(source, R.id.tv_cookModeHint, "field 'tvCookModeHint'", android.widget.TextView.class);
        target.ivArrowRightCookMode = Utils.findRequiredViewAsType(source, R.id.iv_arrowRight_cookMode, "field 'ivArrowRightCookMode'", android.widget.ImageView.class);
        // The whole card is the click target for this entry; the icon, texts and arrow bound just
        // above have no listeners of their own.
        view = Utils.findRequiredView(source, R.id.cv_cookMode, "field 'cvCookMode' and method 'onViewClicked'");
        target.cvCookMode = Utils.castView(view, R.id.cv_cookMode, "field 'cvCookMode'", androidx.cardview.widget.CardView.class);
        cvCookModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_smartRecipe, "field 'ivSmartRecipe'", android.widget.ImageView.class);
        target.tvSmartRecipe = Utils.findRequiredViewAsType(source, R.id.tv_smartRecipe, "field 'tvSmartRecipe'", android.widget.TextView.class);
        target.tvSmartRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_smartRecipeHint, "field 'tvSmartRecipeHint'", android.widget.TextView.class);
        target.ivArrowRightSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_arrowRight_smartRecipe, "field 'ivArrowRightSmartRecipe'", android.widget.ImageView.class);
        // Same find, cast, store and listen sequence as cv_cookMode; skipping the store step would
        // make unbind throw NullPointerException when it detaches this listener.
        view = Utils.findRequiredView(source, R.id.cv_smartRecipe, "field 'cvSmartRecipe' and method 'onViewClicked'");
        target.cvSmartRecipe = Utils.castView(view, R.id.cv_smartRecipe, "field 'cvSmartRecipe'", androidx.cardview.widget.CardView.class);
        cvSmartRecipeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCustomRecipe = Utils.findRequiredViewAsType(source, R.id.iv_customRecipe, "field 'ivCustomRecipe'", android.widget.ImageView.class);
        target.tvCustomRecipe = Utils.findRequiredViewAsType(source, R.id.tv_customRecipe, "field 'tvCustomRecipe'", android.widget.TextView.class);
        target.tvCustomRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_customRecipeHint, "field 'tvCustomRecipeHint'", android.widget.TextView.class);
        target.ivArrowRightCustomRecipe = Utils.findRequiredViewAsType(source, R.id.iv_arrowRight_customRecipe, "field 'ivArrowRightCustomRecipe'", android.widget.ImageView.class);
        // The click lands in the same onViewClicked as every other clickable view here, told apart
        // only by the View passed in.
        view = Utils.findRequiredView(source, R.id.cv_customRecipe, "field 'cvCustomRecipe' and method 'onViewClicked'");
        target.cvCustomRecipe = Utils.castView(view, R.id.cv_customRecipe, "field 'cvCustomRecipe'", androidx.cardview.widget.CardView.class);
        cvCustomRecipeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCookHelper = Utils.findRequiredViewAsType(source, R.id.iv_cookHelper, "field 'ivCookHelper'", android.widget.ImageView.class);
        target.tvCookHelper = Utils.findRequiredViewAsType(source, R.id.tv_cookHelper, "field 'tvCookHelper'", android.widget.TextView.class);
        target.tvCookHelperHint = Utils.findRequiredViewAsType(source, R.id.tv_cookHelperHint, "field 'tvCookHelperHint'", android.widget.TextView.class);
        target.ivArrowRightCookHelper = Utils.findRequiredViewAsType(source, R.id.iv_arrowRight_cookHelper, "field 'ivArrowRightCookHelper'", android.widget.ImageView.class);
        // Bound the same way; adding another clickable card means adding a private field, this
        // sequence, and the matching two detach lines in unbind.
        view = Utils.findRequiredView(source, R.id.cv_cookHelper, "field 'cvCookHelper' and method 'onViewClicked'");
        target.cvCookHelper = Utils.castView(view, R.id.cv_cookHelper, "field 'cvCookHelper'", androidx.cardview.widget.CardView.class);
        cvCookHelperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", android.widget.ImageView.class);
        target.tvNoColdWater = Utils.findRequiredViewAsType(source, R.id.tv_noColdWater, "field 'tvNoColdWater'", android.widget.TextView.class);
        // Switch views are bound without listeners, so no toggle handling is wired by this class.
        target.svLight = Utils.findRequiredViewAsType(source, R.id.sv_light, "field 'svLight'", cn.aldevia.vatti.widget.SwitchView.class);
        target.ivWaterTank = Utils.findRequiredViewAsType(source, R.id.iv_waterTank, "field 'ivWaterTank'", android.widget.ImageView.class);
        target.tvFallWaterShower = Utils.findRequiredViewAsType(source, R.id.tv_fallWaterShower, "field 'tvFallWaterShower'", android.widget.TextView.class);
        target.svWaterTank = Utils.findRequiredViewAsType(source, R.id.sv_waterTank, "field 'svWaterTank'", cn.aldevia.vatti.widget.SwitchView.class);
        target.cvSwitch = Utils.findRequiredViewAsType(source, R.id.cv_switch, "field 'cvSwitch'", androidx.cardview.widget.CardView.class);
        target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", android.widget.ImageView.class);
        target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", android.widget.TextView.class);
        target.tvCleanHint = Utils.findRequiredViewAsType(source, R.id.tv_cleanHint, "field 'tvCleanHint'", android.widget.TextView.class);
        target.ivArrowRightClean = Utils.findRequiredViewAsType(source, R.id.iv_arrowRight_clean, "field 'ivArrowRightClean'", android.widget.ImageView.class);
        // Uses the same listener pattern; like the others, a missing cv_clean id throws and skips
        // every binding that follows it.
        view = Utils.findRequiredView(source, R.id.cv_clean, "field 'cvClean' and method 'onViewClicked'");
        target.cvClean = Utils.castView(view, R.id.cv_clean, "field 'cvClean'", androidx.cardview.widget.CardView.class);
        cvCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", android.widget.LinearLayout.class);
        target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_errorHint, "field 'tvErrorHint'", android.widget.TextView.class);
        target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", android.widget.ImageView.class);
        target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", android.widget.TextView.class);
        // A LinearLayout row, not a card, takes this listener. Taps on its icon and text reach it
        // as well, unless those children are made clickable themselves.
        view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
        target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", android.widget.LinearLayout.class);
        llPowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.tvDeviceTopText = Utils.findRequiredViewAsType(source, R.id.tv_deviceTopText, "field 'tvDeviceTopText'", android.widget.TextView.class);
        target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_deviceCenterText, "field 'tvDeviceCenterText'", android.widget.TextView.class);
        target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_deviceBottomText, "field 'tvDeviceBottomText'", android.widget.TextView.class);
        target.clTvShowNormal = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_normal, "field 'clTvShowNormal'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_deviceStatus, "field 'tvDeviceStatus'", android.widget.TextView.class);
        // The id view_ is bound untyped to the field view1; the description string carries the
        // field name, not the id.
        target.view1 = Utils.findRequiredView(source, R.id.view_, "field 'view1'");
        target.tvCurPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_curPreheatTemp, "field 'tvCurPreheatTemp'", android.widget.TextView.class);
        target.tvTargetPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_targetPreheatTemp, "field 'tvTargetPreheatTemp'", android.widget.TextView.class);
        target.clPreHeatNow = Utils.findRequiredViewAsType(source, R.id.cl_pre_heat_now, "field 'clPreHeatNow'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.tvPreheatCenterText = Utils.findRequiredViewAsType(source, R.id.tv_preheatCenterText, "field 'tvPreheatCenterText'", android.widget.TextView.class);
        target.tvPreheatPercent = Utils.findRequiredViewAsType(source, R.id.tv_preheatPercent, "field 'tvPreheatPercent'", android.widget.TextView.class);
        target.clTvShowPreheat = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_preheat, "field 'clTvShowPreheat'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.tvDeviceStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_deviceStatusHint, "field 'tvDeviceStatusHint'", android.widget.TextView.class);
        target.ivCookModeConfig = Utils.findRequiredViewAsType(source, R.id.iv_cookModeConfig, "field 'ivCookModeConfig'", android.widget.ImageView.class);
        target.tvCookModeConfig = Utils.findRequiredViewAsType(source, R.id.tv_cookModeConfig, "field 'tvCookModeConfig'", android.widget.TextView.class);
        target.tvCookModeConfigHint = Utils.findRequiredViewAsType(source, R.id.tv_cookModeConfigHint, "field 'tvCookModeConfigHint'", android.widget.TextView.class);
        target.ivArrowRightCookModeConfig = Utils.findRequiredViewAsType(source, R.id.iv_arrowRight_cookModeConfig, "field 'ivArrowRightCookModeConfig'", android.widget.ImageView.class);
        view = Utils.findRequiredView(source, R.id.cv_cookModeConfig, "field 'cvCookModeConfig' and method 'onViewClicked'");
        target.cvCookModeConfig = Utils.castView(view, R.id.cv_cookModeConfig, "field 'cvCookModeConfig'", androidx.cardview.widget.CardView.class);
        cvCookModeConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        // A bare TextView, not a container, receives this listener; its click goes to the same
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_delayCook, "field 'tvDelayCook' and method 'onViewClicked'");
        target.tvDelayCook = Utils.castView(view, R.id.tv_delayCook, "field 'tvDelayCook'", android.widget.TextView.class);
        tvDelayCookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        // Also clickable and stored privately, so unbind can detach it later.
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
        target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", android.widget.TextView.class);
        tvCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.llCookFinish = Utils.findRequiredViewAsType(source, R.id.ll_cookFinish, "field 'llCookFinish'", android.widget.LinearLayout.class);
        target.ivRun = Utils.findRequiredViewAsType(source, R.id.iv_run, "field 'ivRun'", android.widget.ImageView.class);
        target.tvRun = Utils.findRequiredViewAsType(source, R.id.tv_run, "field 'tvRun'", android.widget.TextView.class);
        // The run row is bound as a LinearLayout with its own listener.
        view = Utils.findRequiredView(source, R.id.ll_run, "field 'llRun' and method 'onViewClicked'");
        target.llRun = Utils.castView(view, R.id.ll_run, "field 'llRun'", android.widget.LinearLayout.class);
        llRunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", android.widget.LinearLayout.class);
        target.llWaterLevel = Utils.findRequiredViewAsType(source, R.id.ll_waterLevel, "field 'llWaterLevel'", android.widget.LinearLayout.class);
        target.ivWaterLevel = Utils.findRequiredViewAsType(source, R.id.iv_waterLevel, "field 'ivWaterLevel'", android.widget.ImageView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", android.widget.ImageView.class);
        target.clProbeMode = Utils.findRequiredViewAsType(source, R.id.cl_probeMode, "field 'clProbeMode'", androidx.constraintlayout.widget.ConstraintLayout.class);
        // The scroll container is bound only to give the activity access to it.
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", androidx.core.widget.NestedScrollView.class);
        target.llBottomPower = Utils.findRequiredViewAsType(source, R.id.ll_bottomPower, "field 'llBottomPower'", android.widget.LinearLayout.class);
        // The start and cancel rows get separate listeners but the same handler, so onViewClicked
        // must decide between them from the View it is passed.
        view = Utils.findRequiredView(source, R.id.ll_orderStart, "field 'llOrderStart' and method 'onViewClicked'");
        target.llOrderStart = Utils.castView(view, R.id.ll_orderStart, "field 'llOrderStart'", android.widget.LinearLayout.class);
        llOrderStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_orderCancel, "field 'llOrderCancel' and method 'onViewClicked'");
        target.llOrderCancel = Utils.castView(view, R.id.ll_orderCancel, "field 'llOrderCancel'", android.widget.LinearLayout.class);
        llOrderCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottomOrder = Utils.findRequiredViewAsType(source, R.id.ll_bottomOrder, "field 'llBottomOrder'", android.widget.LinearLayout.class);
        target.tvWaterLevel = Utils.findRequiredViewAsType(source, R.id.tv_waterLevel, "field 'tvWaterLevel'", android.widget.TextView.class);
        target.clWaterTank = Utils.findRequiredViewAsType(source, R.id.cl_waterTank, "field 'clWaterTank'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_deviceInfoH5, "field 'ivDeviceInfoH5'", android.widget.ImageView.class);
        target.tvScenesTest = Utils.findRequiredViewAsType(source, R.id.tv_scenesTest, "field 'tvScenesTest'", android.widget.TextView.class);
        // Last binding, looked up after tv_scenesTest; its listener is the fourteenth, matching
        // the fourteen detach pairs at the end of unbind.
        view = Utils.findRequiredView(source, R.id.cv_scenesTest, "field 'cvScenesTest' and method 'onViewClicked'");
        target.cvScenesTest = Utils.castView(view, R.id.cv_scenesTest, "field 'cvScenesTest'", androidx.cardview.widget.CardView.class);
        cvScenesTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * After the guard it nulls all activity fields in constructor order, then detaches and drops
     * the fourteen listener views. Subclasses that override it must call this version, as the
     * annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the field can be cleared before the rest of the work.
        DeviceInfoSteamedMachine_YA05Activity target = this.target;
        // A second call fails here rather than touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so the binding already counts as released even if a later step
        // throws.
        this.target = null;

        // Code in the activity that reads these fields after unbind will see null.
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
        target.ivClean = null;
        target.tvClean = null;
        target.tvCleanHint = null;
        target.ivArrowRightClean = null;
        target.cvClean = null;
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
        target.llCookFinish = null;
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
        target.tvScenesTest = null;
        target.cvScenesTest = null;

        // Listeners are removed through the private copies because the activity fields were just
        // nulled. Each anonymous listener holds the activity, so detaching is what breaks the link
        // from view to activity.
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
        cvCleanView.setOnClickListener(null);
        cvCleanView = null;
        llPowerView.setOnClickListener(null);
        llPowerView = null;
        cvCookModeConfigView.setOnClickListener(null);
        cvCookModeConfigView = null;
        tvDelayCookView.setOnClickListener(null);
        tvDelayCookView = null;
        tvCollectionView.setOnClickListener(null);
        tvCollectionView = null;
        llRunView.setOnClickListener(null);
        llRunView = null;
        llOrderStartView.setOnClickListener(null);
        llOrderStartView = null;
        llOrderCancelView.setOnClickListener(null);
        llOrderCancelView = null;
        // Final detach; the number of detach pairs must stay equal to the number of listener
        // fields set in the constructor.
        cvScenesTestView.setOnClickListener(null);
        cvScenesTestView = null;
    }
}
