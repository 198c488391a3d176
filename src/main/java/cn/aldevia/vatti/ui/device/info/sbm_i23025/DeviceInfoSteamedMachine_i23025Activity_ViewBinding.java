/*
 * Binds the views of one inflated layout to the fields of a
 * DeviceInfoSteamedMachine_i23025Activity, and later releases them. The constructor finds each
 * view by resource id under the given source view, casts it to the field's declared type and
 * stores it directly in the activity's field. Fourteen of these views also get a debounced click
 * listener that forwards to the activity's single onViewClicked method, and the binding keeps its
 * own reference to each of them. unbind must run once, after construction: it nulls the activity's
 * view fields and detaches those fourteen listeners.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23025;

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
 * 蒸烤一体机(I23025)详情页的视图绑定
 */
public class DeviceInfoSteamedMachine_i23025Activity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. The constructor sets it and unbind clears it, so
     * null here means the bindings are already released.
     */
    private DeviceInfoSteamedMachine_i23025Activity target;

    /**
     * Raw views that received a click listener. They are kept here rather than read back from the
     * activity because unbind nulls the activity's fields first and still needs these references
     * to remove each listener. Each is the same object as the matching typed field on the
     * activity; for example, tvRightView is target.tvRight.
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
    private View llBottomCookFinishView;

    /**
     * Must run on the main thread because it touches views and installs listeners. Every lookup is
     * required, so a layout missing any listed id throws IllegalStateException and stops
     * construction partway. The fields set before the failure stay set, and no Unbinder is
     * returned to undo them.
     */
    @UiThread
    public DeviceInfoSteamedMachine_i23025Activity_ViewBinding(final DeviceInfoSteamedMachine_i23025Activity target, View source) {
        // Set before any lookup so that unbind later finds the same activity the fields were
        // written into.
        this.target = target;

        // findRequiredView returns a plain View with no cast, which is why bg1, bg2, viewTop and
        // view1 only need to be Views. The quoted text names the field in the exception message if
        // the id is absent.
        target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
        target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
        // findRequiredViewAsType is a lookup plus a cast. If the id exists but the view is another
        // class, it throws IllegalStateException naming the field, not a bare ClassCastException.
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_isOnline, "field 'spvIsOnline'", ShapeView.class);
        // A scratch variable reused by every clickable view below. Each block reassigns it before
        // use, so no value leaks from one block into the next.
        View view;
        // For a view that is both a field and a click source, lookup and cast are split. The
        // untyped result feeds the listener and tvRightView, and castView produces the typed
        // field. The message names onViewClicked too, so a missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // DebouncingOnClickListener drops a click while an earlier click's re-enable task is still
        // waiting on the main thread. The flag it checks is shared by all its instances, so two
        // different views tapped before that task runs produce one onViewClicked call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The listener captures the final constructor parameter, not this.target, so it
                // keeps the activity reachable from the view until unbind removes it. Every click
                // source passes the tapped view here, and that view is the only thing telling the
                // activity which control fired.
                target.onViewClicked(clickedView);
            }
        });
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
        target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
        // ivGif must be the app's CircleImageView and steamingMachineView must be
        // SteamingMachineViewYA05. The cast checks the runtime class, so swapping either widget in
        // the layout for a plain ImageView or View fails at bind time, not later.
        target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
        // The Banner and MagicIndicator widgets are only stored here. This binding attaches no
        // listener or adapter to them.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.steamingMachineView = Utils.findRequiredViewAsType(source, R.id.steamingMachineView, "field 'steamingMachineView'", SteamingMachineViewYA05.class);
        target.ivCookMode = Utils.findRequiredViewAsType(source, R.id.iv_cook_mode, "field 'ivCookMode'", ImageView.class);
        target.tvCookMode = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode, "field 'tvCookMode'", TextView.class);
        target.tvCookModeHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_hint, "field 'tvCookModeHint'", TextView.class);
        target.ivArrowRightCookMode = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_mode, "field 'ivArrowRightCookMode'", ImageView.class);
        // Same four steps as tvRight: find the raw view, keep it in cvCookModeView, cast it to
        // CardView for the field, and attach a forwarding listener. Every clickable card and row
        // below repeats this pattern.
        view = Utils.findRequiredView(source, R.id.cv_cook_mode, "field 'cvCookMode' and method 'onViewClicked'");
        target.cvCookMode = Utils.castView(view, R.id.cv_cook_mode, "field 'cvCookMode'", CardView.class);
        cvCookModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The image, title, hint and arrow inside each card are bound only as fields. Only the
        // enclosing CardView gets a listener from this binding.
        target.ivSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_smart_recipe, "field 'ivSmartRecipe'", ImageView.class);
        target.tvSmartRecipe = Utils.findRequiredViewAsType(source, R.id.tv_smart_recipe, "field 'tvSmartRecipe'", TextView.class);
        target.tvSmartRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_smart_recipe_hint, "field 'tvSmartRecipeHint'", TextView.class);
        target.ivArrowRightSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_smart_recipe, "field 'ivArrowRightSmartRecipe'", ImageView.class);
        // Smart recipe card. Its raw view is kept so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.cv_smart_recipe, "field 'cvSmartRecipe' and method 'onViewClicked'");
        target.cvSmartRecipe = Utils.castView(view, R.id.cv_smart_recipe, "field 'cvSmartRecipe'", CardView.class);
        cvSmartRecipeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivCustomRecipe = Utils.findRequiredViewAsType(source, R.id.iv_custom_recipe, "field 'ivCustomRecipe'", ImageView.class);
        target.tvCustomRecipe = Utils.findRequiredViewAsType(source, R.id.tv_custom_recipe, "field 'tvCustomRecipe'", TextView.class);
        target.tvCustomRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_custom_recipe_hint, "field 'tvCustomRecipeHint'", TextView.class);
        target.ivArrowRightCustomRecipe = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_custom_recipe, "field 'ivArrowRightCustomRecipe'", ImageView.class);
        // Custom recipe card, wired the same way. Its click also reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.cv_custom_recipe, "field 'cvCustomRecipe' and method 'onViewClicked'");
        target.cvCustomRecipe = Utils.castView(view, R.id.cv_custom_recipe, "field 'cvCustomRecipe'", CardView.class);
        cvCustomRecipeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivCookHelper = Utils.findRequiredViewAsType(source, R.id.iv_cook_helper, "field 'ivCookHelper'", ImageView.class);
        target.tvCookHelper = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper, "field 'tvCookHelper'", TextView.class);
        target.tvCookHelperHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper_hint, "field 'tvCookHelperHint'", TextView.class);
        target.ivArrowRightCookHelper = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_helper, "field 'ivArrowRightCookHelper'", ImageView.class);
        // Cook helper card. It is the fourth card that forwards to the shared handler.
        view = Utils.findRequiredView(source, R.id.cv_cook_helper, "field 'cvCookHelper' and method 'onViewClicked'");
        target.cvCookHelper = Utils.castView(view, R.id.cv_cook_helper, "field 'cvCookHelper'", CardView.class);
        cvCookHelperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The light and water-tank switches are bound without listeners. This binding gives no
        // SwitchView any click handling.
        target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
        target.tvNoColdWater = Utils.findRequiredViewAsType(source, R.id.tv_no_cold_water, "field 'tvNoColdWater'", TextView.class);
        target.svLight = Utils.findRequiredViewAsType(source, R.id.sv_light, "field 'svLight'", SwitchView.class);
        target.ivWaterTank = Utils.findRequiredViewAsType(source, R.id.iv_water_tank, "field 'ivWaterTank'", ImageView.class);
        target.tvFallWaterShower = Utils.findRequiredViewAsType(source, R.id.tv_fall_water_shower, "field 'tvFallWaterShower'", TextView.class);
        target.svWaterTank = Utils.findRequiredViewAsType(source, R.id.sv_water_tank, "field 'svWaterTank'", SwitchView.class);
        target.cvSwitch = Utils.findRequiredViewAsType(source, R.id.cv_switch, "field 'cvSwitch'", CardView.class);
        // clWorking is cast to LinearLayout, so the layout must put that id on a LinearLayout or a
        // subclass, or construction throws.
        target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
        target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
        target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
        target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
        // The power row is a LinearLayout, not a card, but it is wired the same way and forwards
        // to the same handler.
        view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
        target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
        llPowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
        target.tvDeviceTopText = Utils.findRequiredViewAsType(source, R.id.tv_device_top_text, "field 'tvDeviceTopText'", TextView.class);
        target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
        target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
        target.clTvShowNormal = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_normal, "field 'clTvShowNormal'", ConstraintLayout.class);
        target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
        // view1 is kept as a plain View with no cast, like bg1 and viewTop.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.tvCurPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_cur_preheat_temp, "field 'tvCurPreheatTemp'", TextView.class);
        target.tvTargetPreheatTemp = Utils.findRequiredViewAsType(source, R.id.tv_target_preheat_temp, "field 'tvTargetPreheatTemp'", TextView.class);
        // The preheat views are bound as separate fields. Nothing here decides which of the normal
        // or preheat containers is shown.
        target.clPreHeatNow = Utils.findRequiredViewAsType(source, R.id.cl_preHeat_now, "field 'clPreHeatNow'", ConstraintLayout.class);
        target.tvPreheatCenterText = Utils.findRequiredViewAsType(source, R.id.tv_preheat_center_text, "field 'tvPreheatCenterText'", TextView.class);
        target.tvPreheatPercent = Utils.findRequiredViewAsType(source, R.id.tv_preheat_percent, "field 'tvPreheatPercent'", TextView.class);
        target.clTvShowPreheat = Utils.findRequiredViewAsType(source, R.id.cl_tv_show_preheat, "field 'clTvShowPreheat'", ConstraintLayout.class);
        target.tvDeviceStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_device_status_hint, "field 'tvDeviceStatusHint'", TextView.class);
        target.ivCookModeConfig = Utils.findRequiredViewAsType(source, R.id.iv_cook_mode_config, "field 'ivCookModeConfig'", ImageView.class);
        target.tvCookModeConfig = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_config, "field 'tvCookModeConfig'", TextView.class);
        target.tvCookModeConfigHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_mode_config_hint, "field 'tvCookModeConfigHint'", TextView.class);
        target.ivArrowRightCookModeConfig = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_mode_config, "field 'ivArrowRightCookModeConfig'", ImageView.class);
        // Cook mode config card. Its raw view goes to cvCookModeConfigView for listener removal.
        view = Utils.findRequiredView(source, R.id.cv_cook_mode_config, "field 'cvCookModeConfig' and method 'onViewClicked'");
        target.cvCookModeConfig = Utils.castView(view, R.id.cv_cook_mode_config, "field 'cvCookModeConfig'", CardView.class);
        cvCookModeConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tvDelayCook and tvCollection are bound here, away from their cards further down. The
        // order of lookups has no effect on behaviour, except that a missing id stops every lookup
        // after it.
        target.tvDelayCook = Utils.findRequiredViewAsType(source, R.id.tv_delayCook, "field 'tvDelayCook'", TextView.class);
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        target.ivRun = Utils.findRequiredViewAsType(source, R.id.iv_run, "field 'ivRun'", ImageView.class);
        target.tvRun = Utils.findRequiredViewAsType(source, R.id.tv_run, "field 'tvRun'", TextView.class);
        // Run row. Its tap forwards to onViewClicked like the power row.
        view = Utils.findRequiredView(source, R.id.ll_run, "field 'llRun' and method 'onViewClicked'");
        target.llRun = Utils.castView(view, R.id.ll_run, "field 'llRun'", LinearLayout.class);
        llRunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llWaterLevel = Utils.findRequiredViewAsType(source, R.id.ll_water_level, "field 'llWaterLevel'", LinearLayout.class);
        target.ivWaterLevel = Utils.findRequiredViewAsType(source, R.id.iv_water_level, "field 'ivWaterLevel'", ImageView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.clProbeMode = Utils.findRequiredViewAsType(source, R.id.cl_probeMode, "field 'clProbeMode'", ConstraintLayout.class);
        // sv must be a NestedScrollView, or the cast throws.
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
        target.llBottomPower = Utils.findRequiredViewAsType(source, R.id.ll_bottom_power, "field 'llBottomPower'", LinearLayout.class);
        // Order start and order cancel each get their own listener, yet both call onViewClicked.
        // Because the debounce flag is shared, tapping one right after the other, before the
        // re-enable task runs, loses the second tap.
        view = Utils.findRequiredView(source, R.id.ll_order_start, "field 'llOrderStart' and method 'onViewClicked'");
        target.llOrderStart = Utils.castView(view, R.id.ll_order_start, "field 'llOrderStart'", LinearLayout.class);
        llOrderStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Order cancel row. Its raw view goes to llOrderCancelView.
        view = Utils.findRequiredView(source, R.id.ll_order_cancel, "field 'llOrderCancel' and method 'onViewClicked'");
        target.llOrderCancel = Utils.castView(view, R.id.ll_order_cancel, "field 'llOrderCancel'", LinearLayout.class);
        llOrderCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llBottomOrder = Utils.findRequiredViewAsType(source, R.id.ll_bottom_order, "field 'llBottomOrder'", LinearLayout.class);
        target.tvWaterLevel = Utils.findRequiredViewAsType(source, R.id.tv_water_level, "field 'tvWaterLevel'", TextView.class);
        target.clWaterTank = Utils.findRequiredViewAsType(source, R.id.cl_waterTank, "field 'clWaterTank'", ConstraintLayout.class);
        target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
        target.ivCookAssist = Utils.findRequiredViewAsType(source, R.id.iv_cook_assist, "field 'ivCookAssist'", ImageView.class);
        target.tvCookAssist = Utils.findRequiredViewAsType(source, R.id.tv_cook_assist, "field 'tvCookAssist'", TextView.class);
        target.tvCookAssistHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_assist_hint, "field 'tvCookAssistHint'", TextView.class);
        target.ivArrowRightCookAssist = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_assist, "field 'ivArrowRightCookAssist'", ImageView.class);
        // Cook assist card, wired with the same find, keep, cast and listen steps.
        view = Utils.findRequiredView(source, R.id.cv_cook_assist, "field 'cvCookAssist' and method 'onViewClicked'");
        target.cvCookAssist = Utils.castView(view, R.id.cv_cook_assist, "field 'cvCookAssist'", CardView.class);
        cvCookAssistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivDelayCook = Utils.findRequiredViewAsType(source, R.id.iv_delay_cook, "field 'ivDelayCook'", ImageView.class);
        target.tvDelayCookHint = Utils.findRequiredViewAsType(source, R.id.tv_delay_cook_hint, "field 'tvDelayCookHint'", TextView.class);
        target.ivArrowRightDelayCook = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_delay_cook, "field 'ivArrowRightDelayCook'", ImageView.class);
        // Delay cook card. Its title text view was bound earlier as tvDelayCook.
        view = Utils.findRequiredView(source, R.id.cv_delay_cook, "field 'cvDelayCook' and method 'onViewClicked'");
        target.cvDelayCook = Utils.castView(view, R.id.cv_delay_cook, "field 'cvDelayCook'", CardView.class);
        cvDelayCookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        target.tvCollectionHint = Utils.findRequiredViewAsType(source, R.id.tv_collection_hint, "field 'tvCollectionHint'", TextView.class);
        target.ivArrowRightCollection = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_collection, "field 'ivArrowRightCollection'", ImageView.class);
        // Collection card. Its title text view was bound earlier as tvCollection.
        view = Utils.findRequiredView(source, R.id.cv_collection, "field 'cvCollection' and method 'onViewClicked'");
        target.cvCollection = Utils.castView(view, R.id.cv_collection, "field 'cvCollection'", CardView.class);
        cvCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The last clickable view. It brings the count of stored raw views and listeners to
        // fourteen, matching the fields declared above.
        view = Utils.findRequiredView(source, R.id.ll_bottom_cook_finish, "field 'llBottomCookFinish' and method 'onViewClicked'");
        target.llBottomCookFinish = Utils.castView(view, R.id.ll_bottom_cook_finish, "field 'llBottomCookFinish'", LinearLayout.class);
        llBottomCookFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceInfoSteamedMachine_i23025Activity target = this.target;
        // A second call finds this.target null and throws, so callers must unbind exactly once.
        // The local copy lets the clearing below still reach the activity after the field is
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so a repeated call reports the bindings as already
        // cleared and does not run the clearing again.
        this.target = null;

        // Nulls every field the constructor set, in the same order, so the activity stops
        // referencing the views. Any code that reads these fields after unbind sees null and must
        // check for it.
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

        // Listeners are removed through the held raw views because the activity's fields were
        // nulled just above. Without this step, each view would keep its anonymous listener and,
        // through it, the activity. These fields are never null here: a constructor that returned
        // has set all fourteen, and a repeated call already threw.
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
        // The last listener. After this the binding holds no view or activity and cannot be used
        // again.
        llBottomCookFinishView.setOnClickListener(null);
        llBottomCookFinishView = null;
    }
}
