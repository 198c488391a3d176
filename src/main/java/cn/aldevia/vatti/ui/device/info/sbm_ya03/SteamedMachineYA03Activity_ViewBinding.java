/*
 * Binds thirty-seven views of the device screen from the inflated layout into the activity's
 * fields. Nine of them also get a debounced click listener that forwards to the activity's single
 * onViewClicked, passing the tapped view so one handler can serve them all. The constructor must
 * run on the UI thread with a layout containing every id. Unbind reverses it once: it nulls the
 * fields first, then detaches the listeners through this class's own references to the nine
 * clickable views.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SteamingMachineView;
import cn.aldevia.vatti.widget.steamedmachine.CircleProgress;

import com.dorrodor.widget.ShapeView;

public class SteamedMachineYA03Activity_ViewBinding implements Unbinder {
    private SteamedMachineYA03Activity target;

    /**
     * The nine views that carry listeners, kept here because unbind nulls the target's fields
     * before it detaches listeners and must still reach these views.
     */
    private View mTvRightView;
    private View ivPowerView;
    private View ivGifView;
    private View llLightView;
    private View llWashView;
    private View llCookerView;
    private View llCustomizeView;
    private View llSmartView;
    private View llHelperView;

    @UiThread
    public SteamedMachineYA03Activity_ViewBinding(final SteamedMachineYA03Activity target, View source) {
        this.target = target;

        // Reused for each clickable lookup; it holds the raw view between the required-view check
        // and the typed cast.
        View view;
        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view has the wrong class, so a layout lacking any of these ids fails here rather
        // than later with a null field.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
        // The right title-bar view is clickable: it is found untyped, cast to TextView, stored for
        // unbind, then given a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        mTvRightView = view;
        // Each anonymous listener captures the final target, so the view holds the activity until
        // unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
        // Power view follows the same clickable pattern, typed as ImageView.
        view = Utils.findRequiredView(source, R.id.iv_power, "field 'ivPower' and method 'onViewClicked'");
        target.ivPower = Utils.castView(view, R.id.iv_power, "field 'ivPower'", ImageView.class);
        ivPowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Non-clickable views are bound directly by type; no reference is kept here because unbind
        // only needs to null the target's fields.
        target.spvOrderPoint = Utils.findRequiredViewAsType(source, R.id.spv_order_point, "field 'spvOrderPoint'", ShapeView.class);
        target.spvBathtubPoint = Utils.findRequiredViewAsType(source, R.id.spv_bathtub_point, "field 'spvBathtubPoint'", ShapeView.class);
        // Custom widgets are checked against their own class, so a plain View at this id fails the
        // cast.
        target.steamingMachineView = Utils.findRequiredViewAsType(source, R.id.steamingMachineView, "field 'steamingMachineView'", SteamingMachineView.class);
        view = Utils.findRequiredView(source, R.id.iv_gif, "field 'ivGif' and method 'onViewClicked'");
        // Cast to ShapedImageView rather than ImageView, so the view at iv_gif must be that class
        // or a subclass.
        target.ivGif = Utils.castView(view, R.id.iv_gif, "field 'ivGif'", ShapedImageView.class);
        ivGifView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
        target.ivWash = Utils.findRequiredViewAsType(source, R.id.iv_wash, "field 'ivWash'", ImageView.class);
        target.tvWash = Utils.findRequiredViewAsType(source, R.id.tv_wash, "field 'tvWash'", TextView.class);
        target.ivCooking = Utils.findRequiredViewAsType(source, R.id.iv_cooking, "field 'ivCooking'", ImageView.class);
        target.tvCooking = Utils.findRequiredViewAsType(source, R.id.tv_cooking, "field 'tvCooking'", TextView.class);
        target.ivCustom = Utils.findRequiredViewAsType(source, R.id.iv_custom, "field 'ivCustom'", ImageView.class);
        target.tvCustomize = Utils.findRequiredViewAsType(source, R.id.tv_customize, "field 'tvCustomize'", TextView.class);
        target.ivSmart = Utils.findRequiredViewAsType(source, R.id.iv_smart, "field 'ivSmart'", ImageView.class);
        target.tvSmart = Utils.findRequiredViewAsType(source, R.id.tv_smart, "field 'tvSmart'", TextView.class);
        target.ivHelper = Utils.findRequiredViewAsType(source, R.id.iv_helper, "field 'ivHelper'", ImageView.class);
        target.tvHelper = Utils.findRequiredViewAsType(source, R.id.tv_helper, "field 'tvHelper'", TextView.class);
        target.tvTipsCaveat = Utils.findRequiredViewAsType(source, R.id.tv_tips_caveat, "field 'tvTipsCaveat'", TextView.class);
        target.ivWaterLevel = Utils.findRequiredViewAsType(source, R.id.iv_water_level, "field 'ivWaterLevel'", ImageView.class);
        target.llTopLeft = Utils.findRequiredViewAsType(source, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
        target.ivSteamGearSteam = Utils.findRequiredViewAsType(source, R.id.iv_steam_gear_steam, "field 'ivSteamGearSteam'", ImageView.class);
        // The six containers below are the clickable targets for their modes; the icon and text
        // views bound above for the same modes carry no listener here.
        view = Utils.findRequiredView(source, R.id.ll_light, "field 'llLight' and method 'onViewClicked'");
        target.llLight = Utils.castView(view, R.id.ll_light, "field 'llLight'", LinearLayout.class);
        llLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wash, "field 'llWash' and method 'onViewClicked'");
        target.llWash = Utils.castView(view, R.id.ll_wash, "field 'llWash'", LinearLayout.class);
        llWashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cooker, "field 'llCooker' and method 'onViewClicked'");
        target.llCooker = Utils.castView(view, R.id.ll_cooker, "field 'llCooker'", LinearLayout.class);
        llCookerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customize, "field 'llCustomize' and method 'onViewClicked'");
        target.llCustomize = Utils.castView(view, R.id.ll_customize, "field 'llCustomize'", LinearLayout.class);
        llCustomizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_smart, "field 'llSmart' and method 'onViewClicked'");
        target.llSmart = Utils.castView(view, R.id.ll_smart, "field 'llSmart'", LinearLayout.class);
        llSmartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_helper, "field 'llHelper' and method 'onViewClicked'");
        target.llHelper = Utils.castView(view, R.id.ll_helper, "field 'llHelper'", LinearLayout.class);
        llHelperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining status views are bound without listeners.
        target.pbPreHeat = Utils.findRequiredViewAsType(source, R.id.pb_pre_heat, "field 'pbPreHeat'", CircleProgress.class);
        target.tvPreHeatFinish = Utils.findRequiredViewAsType(source, R.id.tv_pre_heat_finish, "field 'tvPreHeatFinish'", TextView.class);
        target.llWarn = Utils.findRequiredViewAsType(source, R.id.ll_warn, "field 'llWarn'", LinearLayout.class);
        target.tvLight = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'tvLight'", TextView.class);
        target.llWaterLevel = Utils.findRequiredViewAsType(source, R.id.ll_water_level, "field 'llWaterLevel'", LinearLayout.class);
        target.llSteamGear = Utils.findRequiredViewAsType(source, R.id.ll_steam_gear, "field 'llSteamGear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SteamedMachineYA03Activity target = this.target;
        // Target was set to null by the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared, so the activity no longer holds these
        // views after unbinding.
        target.tvBack = null;
        target.tvTitle = null;
        target.mSpvIsOnline = null;
        target.mTvRight = null;
        target.clTop = null;
        target.ivPower = null;
        target.spvOrderPoint = null;
        target.spvBathtubPoint = null;
        target.steamingMachineView = null;
        target.ivGif = null;
        target.ivLight = null;
        target.ivWash = null;
        target.tvWash = null;
        target.ivCooking = null;
        target.tvCooking = null;
        target.ivCustom = null;
        target.tvCustomize = null;
        target.ivSmart = null;
        target.tvSmart = null;
        target.ivHelper = null;
        target.tvHelper = null;
        target.tvTipsCaveat = null;
        target.ivWaterLevel = null;
        target.llTopLeft = null;
        target.ivSteamGearSteam = null;
        target.llLight = null;
        target.llWash = null;
        target.llCooker = null;
        target.llCustomize = null;
        target.llSmart = null;
        target.llHelper = null;
        target.pbPreHeat = null;
        target.tvPreHeatFinish = null;
        target.llWarn = null;
        target.tvLight = null;
        target.llWaterLevel = null;
        target.llSteamGear = null;

        // Listeners are removed through the stored views, since the target's fields were nulled
        // above; without this each view keeps a listener that refers to the activity.
        mTvRightView.setOnClickListener(null);
        mTvRightView = null;
        ivPowerView.setOnClickListener(null);
        ivPowerView = null;
        ivGifView.setOnClickListener(null);
        ivGifView = null;
        llLightView.setOnClickListener(null);
        llLightView = null;
        llWashView.setOnClickListener(null);
        llWashView = null;
        llCookerView.setOnClickListener(null);
        llCookerView = null;
        llCustomizeView.setOnClickListener(null);
        llCustomizeView = null;
        llSmartView.setOnClickListener(null);
        llSmartView = null;
        llHelperView.setOnClickListener(null);
        llHelperView = null;
    }
}
