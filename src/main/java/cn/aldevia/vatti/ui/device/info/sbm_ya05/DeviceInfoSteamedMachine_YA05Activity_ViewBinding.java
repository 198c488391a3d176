package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import viewbinding.ViewClickListener;
import viewbinding.ViewFinder;

/**
 * Binds the activity's layout views into its fields and routes every clickable view to
 * target.onViewClicked, which must tell the views apart by the View it receives, since all
 * handlers share one method.
 */
public class DeviceInfoSteamedMachine_YA05Activity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind(); unbind() clears it first, so a second
     * unbind() throws instead of running again.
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
     * Must run on the UI thread with a fully inflated source, because every lookup is required: a
     * missing id makes ViewFinder fail here instead of leaving a null field behind.
     */
    @UiThread
    public DeviceInfoSteamedMachine_YA05Activity_ViewBinding(final DeviceInfoSteamedMachine_YA05Activity target, View source) {
        this.target = target;

        View view;
        target.bg1 = ViewFinder.findRequiredView(source, R.id.bg_1, "field 'bg1'");
        target.bg2 = ViewFinder.findRequiredView(source, R.id.bg_2, "field 'bg2'");
        target.bg = ViewFinder.findRequiredViewAsType(source, R.id.bg, "field 'bg'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.viewTop = ViewFinder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.tvBack = ViewFinder.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", android.widget.TextView.class);
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        target.spvIsOnline = ViewFinder.findRequiredViewAsType(source, R.id.spv_isOnline, "field 'spvIsOnline'", com.dorrodor.widget.ShapeView.class);
        // For each clickable view the same View is kept three ways: cast into the target field,
        // held locally in tvRightView for unbind(), and given the listener. The description names
        // both the field and onViewClicked so a lookup failure points at both.
        view = ViewFinder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = ViewFinder.castView(view, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
        tvRightView = view;
        // The listener closes over the final target parameter, not this.target, so it still
        // reaches the activity after unbind() nulls the field; that is why unbind() has to remove
        // each listener itself.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.clTop = ViewFinder.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.imageView2 = ViewFinder.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", android.widget.ImageView.class);
        target.ivCloseWarning = ViewFinder.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", android.widget.ImageView.class);
        target.clWarning = ViewFinder.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.ivGif = ViewFinder.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", cn.aldevia.vatti.widget.CircleImageView.class);
        target.banner = ViewFinder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", com.youth.banner.Banner.class);
        target.magicIndicator = ViewFinder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", net.lucode.hackware.magicindicator.MagicIndicator.class);
        target.steamingMachineView = ViewFinder.findRequiredViewAsType(source, R.id.steamingMachineView, "field 'steamingMachineView'", cn.aldevia.vatti.widget.SteamingMachineViewYA05.class);
        target.ivCookMode = ViewFinder.findRequiredViewAsType(source, R.id.iv_cookMode, "field 'ivCookMode'", android.widget.ImageView.class);
        target.tvCookMode = ViewFinder.findRequiredViewAsType(source, R.id.tv_cookMode, "field 'tvCookMode'", android.widget.TextView.class);
        target.tvCookModeHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_cookModeHint, "field 'tvCookModeHint'", android.widget.TextView.class);
        target.ivArrowRightCookMode = ViewFinder.findRequiredViewAsType(source, R.id.iv_arrowRight_cookMode, "field 'ivArrowRightCookMode'", android.widget.ImageView.class);
        // Same pattern as tv_right: cast, keep for unbind(), then attach a listener that forwards
        // to onViewClicked.
        view = ViewFinder.findRequiredView(source, R.id.cv_cookMode, "field 'cvCookMode' and method 'onViewClicked'");
        target.cvCookMode = ViewFinder.castView(view, R.id.cv_cookMode, "field 'cvCookMode'", androidx.cardview.widget.CardView.class);
        cvCookModeView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSmartRecipe = ViewFinder.findRequiredViewAsType(source, R.id.iv_smartRecipe, "field 'ivSmartRecipe'", android.widget.ImageView.class);
        target.tvSmartRecipe = ViewFinder.findRequiredViewAsType(source, R.id.tv_smartRecipe, "field 'tvSmartRecipe'", android.widget.TextView.class);
        target.tvSmartRecipeHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_smartRecipeHint, "field 'tvSmartRecipeHint'", android.widget.TextView.class);
        target.ivArrowRightSmartRecipe = ViewFinder.findRequiredViewAsType(source, R.id.iv_arrowRight_smartRecipe, "field 'ivArrowRightSmartRecipe'", android.widget.ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.cv_smartRecipe, "field 'cvSmartRecipe' and method 'onViewClicked'");
        target.cvSmartRecipe = ViewFinder.castView(view, R.id.cv_smartRecipe, "field 'cvSmartRecipe'", androidx.cardview.widget.CardView.class);
        cvSmartRecipeView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCustomRecipe = ViewFinder.findRequiredViewAsType(source, R.id.iv_customRecipe, "field 'ivCustomRecipe'", android.widget.ImageView.class);
        target.tvCustomRecipe = ViewFinder.findRequiredViewAsType(source, R.id.tv_customRecipe, "field 'tvCustomRecipe'", android.widget.TextView.class);
        target.tvCustomRecipeHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_customRecipeHint, "field 'tvCustomRecipeHint'", android.widget.TextView.class);
        target.ivArrowRightCustomRecipe = ViewFinder.findRequiredViewAsType(source, R.id.iv_arrowRight_customRecipe, "field 'ivArrowRightCustomRecipe'", android.widget.ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.cv_customRecipe, "field 'cvCustomRecipe' and method 'onViewClicked'");
        target.cvCustomRecipe = ViewFinder.castView(view, R.id.cv_customRecipe, "field 'cvCustomRecipe'", androidx.cardview.widget.CardView.class);
        cvCustomRecipeView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCookHelper = ViewFinder.findRequiredViewAsType(source, R.id.iv_cookHelper, "field 'ivCookHelper'", android.widget.ImageView.class);
        target.tvCookHelper = ViewFinder.findRequiredViewAsType(source, R.id.tv_cookHelper, "field 'tvCookHelper'", android.widget.TextView.class);
        target.tvCookHelperHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_cookHelperHint, "field 'tvCookHelperHint'", android.widget.TextView.class);
        target.ivArrowRightCookHelper = ViewFinder.findRequiredViewAsType(source, R.id.iv_arrowRight_cookHelper, "field 'ivArrowRightCookHelper'", android.widget.ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.cv_cookHelper, "field 'cvCookHelper' and method 'onViewClicked'");
        target.cvCookHelper = ViewFinder.castView(view, R.id.cv_cookHelper, "field 'cvCookHelper'", androidx.cardview.widget.CardView.class);
        cvCookHelperView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLight = ViewFinder.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", android.widget.ImageView.class);
        target.tvNoColdWater = ViewFinder.findRequiredViewAsType(source, R.id.tv_noColdWater, "field 'tvNoColdWater'", android.widget.TextView.class);
        // SwitchView toggles are bound as fields only; any reaction to them is wired elsewhere,
        // not here.
        target.svLight = ViewFinder.findRequiredViewAsType(source, R.id.sv_light, "field 'svLight'", cn.aldevia.vatti.widget.SwitchView.class);
        target.ivWaterTank = ViewFinder.findRequiredViewAsType(source, R.id.iv_waterTank, "field 'ivWaterTank'", android.widget.ImageView.class);
        target.tvFallWaterShower = ViewFinder.findRequiredViewAsType(source, R.id.tv_fallWaterShower, "field 'tvFallWaterShower'", android.widget.TextView.class);
        target.svWaterTank = ViewFinder.findRequiredViewAsType(source, R.id.sv_waterTank, "field 'svWaterTank'", cn.aldevia.vatti.widget.SwitchView.class);
        target.cvSwitch = ViewFinder.findRequiredViewAsType(source, R.id.cv_switch, "field 'cvSwitch'", androidx.cardview.widget.CardView.class);
        target.ivClean = ViewFinder.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", android.widget.ImageView.class);
        target.tvClean = ViewFinder.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", android.widget.TextView.class);
        target.tvCleanHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_cleanHint, "field 'tvCleanHint'", android.widget.TextView.class);
        target.ivArrowRightClean = ViewFinder.findRequiredViewAsType(source, R.id.iv_arrowRight_clean, "field 'ivArrowRightClean'", android.widget.ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.cv_clean, "field 'cvClean' and method 'onViewClicked'");
        target.cvClean = ViewFinder.castView(view, R.id.cv_clean, "field 'cvClean'", androidx.cardview.widget.CardView.class);
        cvCleanView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        // clWorking is cast to LinearLayout despite its cl prefix; the cast type has to match the
        // layout's real view class or castView fails at bind time.
        target.clWorking = ViewFinder.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", android.widget.LinearLayout.class);
        target.tvErrorHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_errorHint, "field 'tvErrorHint'", android.widget.TextView.class);
        target.ivPower = ViewFinder.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", android.widget.ImageView.class);
        target.tvPower = ViewFinder.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", android.widget.TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
        target.llPower = ViewFinder.castView(view, R.id.ll_power, "field 'llPower'", android.widget.LinearLayout.class);
        llPowerView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        // llMain is cast to ConstraintLayout, not LinearLayout; the declared type in the activity
        // must agree with this cast.
        target.llMain = ViewFinder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.tvDeviceTopText = ViewFinder.findRequiredViewAsType(source, R.id.tv_deviceTopText, "field 'tvDeviceTopText'", android.widget.TextView.class);
        target.tvDeviceCenterText = ViewFinder.findRequiredViewAsType(source, R.id.tv_deviceCenterText, "field 'tvDeviceCenterText'", android.widget.TextView.class);
        target.tvDeviceBottomText = ViewFinder.findRequiredViewAsType(source, R.id.tv_deviceBottomText, "field 'tvDeviceBottomText'", android.widget.TextView.class);
        target.clTvShowNormal = ViewFinder.findRequiredViewAsType(source, R.id.cl_tv_show_normal, "field 'clTvShowNormal'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.tvDeviceStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_deviceStatus, "field 'tvDeviceStatus'", android.widget.TextView.class);
        // The field view1 is bound from the id view_, so renaming either the field or the id means
        // updating this lookup string and id together.
        target.view1 = ViewFinder.findRequiredView(source, R.id.view_, "field 'view1'");
        target.tvCurPreheatTemp = ViewFinder.findRequiredViewAsType(source, R.id.tv_curPreheatTemp, "field 'tvCurPreheatTemp'", android.widget.TextView.class);
        target.tvTargetPreheatTemp = ViewFinder.findRequiredViewAsType(source, R.id.tv_targetPreheatTemp, "field 'tvTargetPreheatTemp'", android.widget.TextView.class);
        target.clPreHeatNow = ViewFinder.findRequiredViewAsType(source, R.id.cl_pre_heat_now, "field 'clPreHeatNow'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.tvPreheatCenterText = ViewFinder.findRequiredViewAsType(source, R.id.tv_preheatCenterText, "field 'tvPreheatCenterText'", android.widget.TextView.class);
        target.tvPreheatPercent = ViewFinder.findRequiredViewAsType(source, R.id.tv_preheatPercent, "field 'tvPreheatPercent'", android.widget.TextView.class);
        target.clTvShowPreheat = ViewFinder.findRequiredViewAsType(source, R.id.cl_tv_show_preheat, "field 'clTvShowPreheat'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.tvDeviceStatusHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_deviceStatusHint, "field 'tvDeviceStatusHint'", android.widget.TextView.class);
        target.ivCookModeConfig = ViewFinder.findRequiredViewAsType(source, R.id.iv_cookModeConfig, "field 'ivCookModeConfig'", android.widget.ImageView.class);
        target.tvCookModeConfig = ViewFinder.findRequiredViewAsType(source, R.id.tv_cookModeConfig, "field 'tvCookModeConfig'", android.widget.TextView.class);
        target.tvCookModeConfigHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_cookModeConfigHint, "field 'tvCookModeConfigHint'", android.widget.TextView.class);
        target.ivArrowRightCookModeConfig = ViewFinder.findRequiredViewAsType(source, R.id.iv_arrowRight_cookModeConfig, "field 'ivArrowRightCookModeConfig'", android.widget.ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.cv_cookModeConfig, "field 'cvCookModeConfig' and method 'onViewClicked'");
        target.cvCookModeConfig = ViewFinder.castView(view, R.id.cv_cookModeConfig, "field 'cvCookModeConfig'", androidx.cardview.widget.CardView.class);
        cvCookModeConfigView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        // tvDelayCook and tvCollection are plain TextViews yet clickable; each gets its own kept
        // View so its listener can be removed in unbind().
        view = ViewFinder.findRequiredView(source, R.id.tv_delayCook, "field 'tvDelayCook' and method 'onViewClicked'");
        target.tvDelayCook = ViewFinder.castView(view, R.id.tv_delayCook, "field 'tvDelayCook'", android.widget.TextView.class);
        tvDelayCookView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
        target.tvCollection = ViewFinder.castView(view, R.id.tv_collection, "field 'tvCollection'", android.widget.TextView.class);
        tvCollectionView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.llCookFinish = ViewFinder.findRequiredViewAsType(source, R.id.ll_cookFinish, "field 'llCookFinish'", android.widget.LinearLayout.class);
        target.ivRun = ViewFinder.findRequiredViewAsType(source, R.id.iv_run, "field 'ivRun'", android.widget.ImageView.class);
        target.tvRun = ViewFinder.findRequiredViewAsType(source, R.id.tv_run, "field 'tvRun'", android.widget.TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.ll_run, "field 'llRun' and method 'onViewClicked'");
        target.llRun = ViewFinder.castView(view, R.id.ll_run, "field 'llRun'", android.widget.LinearLayout.class);
        llRunView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = ViewFinder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", android.widget.LinearLayout.class);
        target.llWaterLevel = ViewFinder.findRequiredViewAsType(source, R.id.ll_waterLevel, "field 'llWaterLevel'", android.widget.LinearLayout.class);
        target.ivWaterLevel = ViewFinder.findRequiredViewAsType(source, R.id.iv_waterLevel, "field 'ivWaterLevel'", android.widget.ImageView.class);
        target.iv1 = ViewFinder.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", android.widget.ImageView.class);
        target.clProbeMode = ViewFinder.findRequiredViewAsType(source, R.id.cl_probeMode, "field 'clProbeMode'", androidx.constraintlayout.widget.ConstraintLayout.class);
        // sv is the NestedScrollView; the cast fails at bind time if the layout uses a different
        // scroll container.
        target.sv = ViewFinder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", androidx.core.widget.NestedScrollView.class);
        target.llBottomPower = ViewFinder.findRequiredViewAsType(source, R.id.ll_bottomPower, "field 'llBottomPower'", android.widget.LinearLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.ll_orderStart, "field 'llOrderStart' and method 'onViewClicked'");
        target.llOrderStart = ViewFinder.castView(view, R.id.ll_orderStart, "field 'llOrderStart'", android.widget.LinearLayout.class);
        llOrderStartView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_orderCancel, "field 'llOrderCancel' and method 'onViewClicked'");
        target.llOrderCancel = ViewFinder.castView(view, R.id.ll_orderCancel, "field 'llOrderCancel'", android.widget.LinearLayout.class);
        llOrderCancelView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottomOrder = ViewFinder.findRequiredViewAsType(source, R.id.ll_bottomOrder, "field 'llBottomOrder'", android.widget.LinearLayout.class);
        target.tvWaterLevel = ViewFinder.findRequiredViewAsType(source, R.id.tv_waterLevel, "field 'tvWaterLevel'", android.widget.TextView.class);
        target.clWaterTank = ViewFinder.findRequiredViewAsType(source, R.id.cl_waterTank, "field 'clWaterTank'", androidx.constraintlayout.widget.ConstraintLayout.class);
        target.ivDeviceInfoH5 = ViewFinder.findRequiredViewAsType(source, R.id.iv_deviceInfoH5, "field 'ivDeviceInfoH5'", android.widget.ImageView.class);
        target.tvScenesTest = ViewFinder.findRequiredViewAsType(source, R.id.tv_scenesTest, "field 'tvScenesTest'", android.widget.TextView.class);
        // tvScenesTest is only a label, while the clickable target is the surrounding card
        // cv_scenesTest.
        view = ViewFinder.findRequiredView(source, R.id.cv_scenesTest, "field 'cvScenesTest' and method 'onViewClicked'");
        target.cvScenesTest = ViewFinder.castView(view, R.id.cv_scenesTest, "field 'cvScenesTest'", androidx.cardview.widget.CardView.class);
        cvScenesTestView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Order matters: target is cleared first so repeat calls fail fast, then fields, then
     * listeners. Each kept click view is dereferenced without a null check, which holds because
     * the constructor always sets all of them or throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        DeviceInfoSteamedMachine_YA05Activity target = this.target;
        // A second unbind() is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to views so the view tree is not kept alive through
        // these fields after unbinding.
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

        // Removing listeners matters because each one holds the activity through its captured
        // target; leaving them would keep the activity reachable from the views.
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
        cvScenesTestView.setOnClickListener(null);
        cvScenesTestView = null;
    }
}
