/*
 * Binds the views of the gas water heater detail screen's layout to fields of
 * DeviceInfoWaterHeaterGAS_ZH7iActivity, and later clears those fields. The constructor looks up
 * each view by resource ID under the given root view, casts it to the field's declared type and
 * assigns it to the activity. Nine of the views also get a debounced click listener, and every one
 * of those listeners forwards to the activity's single onViewClicked method. Those nine views are
 * kept in private fields so that unbind can still detach their listeners after it has nulled the
 * activity's fields. unbind may run only once, and only after the constructor.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.GasWaterHeaterView;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoWaterHeaterGAS_ZH7iActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private DeviceInfoWaterHeaterGAS_ZH7iActivity target;

    /**
     * Clickable views are held here as well as in the activity, because unbind clears the
     * activity's fields before it detaches the listeners through these references.
     */
    private View tvRightView;
    private View ivReduceView;
    private View ivAddView;
    private View cvOrderView;
    private View llPowerView;
    private View tvPointMoveView;
    private View cvProgramView;
    private View ivDeviceFilterView;
    private View cvChangeLView;

    /**
     * Must run on the main thread; source is the root whose descendants are searched. A missing ID
     * or a wrong view type stops binding with an IllegalStateException whose message includes the
     * quoted field description. A layout change that drops or retypes one of these views therefore
     * fails as soon as binding runs.
     */
    @UiThread
    public DeviceInfoWaterHeaterGAS_ZH7iActivity_ViewBinding(DeviceInfoWaterHeaterGAS_ZH7iActivity target, View source) {
        this.target = target;

        // Plain View fields need no cast, so findRequiredView only checks that the ID exists under
        // source.
        target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
        target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
        // findRequiredViewAsType finds the view and casts it to the given class, so the layout
        // element for bg must be a ConstraintLayout or a subclass of it.
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
        View view;
        // For clickable views the lookup and the cast are separate steps, so the same View
        // reference can be kept for both the listener and unbind. The description names the field
        // and the handler so that error messages point at both.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled. It re-enables through a message posted to the view, so a rapid
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every clickable view on this screen shares this handler, so onViewClicked must
                // tell them apart by the view passed in.
                target.onViewClicked(view);
            }
        });
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
        target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
        target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
        // Banner and MagicIndicator are bound as independent views; nothing here connects the
        // indicator to the banner.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.waterHeaterView = Utils.findRequiredViewAsType(source, R.id.water_heater_view, "field 'waterHeaterView'", GasWaterHeaterView.class);
        target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
        target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
        View view1;
        // iv_reduce and iv_add are bound the same way as tvRight. Both forward to onViewClicked,
        // so the activity, not this class, decides what a press does.
        view1 = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
        target.ivReduce = Utils.castView(view1, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        ivReduceView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view2, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // seekbar is bound without any listener here, so change handling has to be attached by the
        // activity itself.
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
        target.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cv_seek_bar, "field 'cvSeekBar'", CardView.class);
        target.ivNoColdWater = Utils.findRequiredViewAsType(source, R.id.iv_no_cold_water, "field 'ivNoColdWater'", ImageView.class);
        target.tvNoColdWater = Utils.findRequiredViewAsType(source, R.id.tv_no_cold_water, "field 'tvNoColdWater'", TextView.class);
        // The SwitchView fields are plain bindings; toggling them calls no handler set up in this
        // class.
        target.svNoColdWater = Utils.findRequiredViewAsType(source, R.id.sv_no_cold_water, "field 'svNoColdWater'", SwitchView.class);
        target.ivFallWaterShower = Utils.findRequiredViewAsType(source, R.id.iv_fall_water_shower, "field 'ivFallWaterShower'", ImageView.class);
        target.tvFallWaterShower = Utils.findRequiredViewAsType(source, R.id.tv_fall_water_shower, "field 'tvFallWaterShower'", TextView.class);
        target.svFallWaterShower = Utils.findRequiredViewAsType(source, R.id.sv_fall_water_shower, "field 'svFallWaterShower'", SwitchView.class);
        target.cvSwitch = Utils.findRequiredViewAsType(source, R.id.cv_switch, "field 'cvSwitch'", CardView.class);
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
        target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
        target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
        target.cvOrder = Utils.castView(view3, R.id.cv_order, "field 'cvOrder'", CardView.class);
        cvOrderView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // cl_working must be a LinearLayout in the layout, because the cast checks that exact type
        // at runtime.
        target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
        target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
        target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
        target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
        View view4;
        view4 = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
        target.llPower = Utils.castView(view4, R.id.ll_power, "field 'llPower'", LinearLayout.class);
        llPowerView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // ll_main is cast to ConstraintLayout, so its layout element must be one.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
        target.ivWaterPumpSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_pump_signal, "field 'ivWaterPumpSignal'", ImageView.class);
        target.ivWindFanSignal = Utils.findRequiredViewAsType(source, R.id.iv_wind_fan_signal, "field 'ivWindFanSignal'", ImageView.class);
        target.ivFireSignal = Utils.findRequiredViewAsType(source, R.id.iv_fire_signal, "field 'ivFireSignal'", ImageView.class);
        target.ivWaterSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_signal, "field 'ivWaterSignal'", ImageView.class);
        target.llSignal = Utils.findRequiredViewAsType(source, R.id.ll_signal, "field 'llSignal'", LinearLayout.class);
        target.tvDeviceTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_task_status, "field 'tvDeviceTaskStatus'", TextView.class);
        target.ivPointMove = Utils.findRequiredViewAsType(source, R.id.iv_point_move, "field 'ivPointMove'", ImageView.class);
        View view5;
        // Only the text tv_point_move is clickable. The icon before it and the switch
        // sv_point_move after it are bound without listeners.
        view5 = Utils.findRequiredView(source, R.id.tv_point_move, "field 'tvPointMove' and method 'onViewClicked'");
        target.tvPointMove = Utils.castView(view5, R.id.tv_point_move, "field 'tvPointMove'", TextView.class);
        tvPointMoveView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.svPointMove = Utils.findRequiredViewAsType(source, R.id.sv_point_move, "field 'svPointMove'", SwitchView.class);
        target.cvSwitch2 = Utils.findRequiredViewAsType(source, R.id.cv_switch_2, "field 'cvSwitch2'", CardView.class);
        target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
        target.ivBathMode = Utils.findRequiredViewAsType(source, R.id.iv_bath_mode, "field 'ivBathMode'", ImageView.class);
        target.tvBathMode = Utils.findRequiredViewAsType(source, R.id.tv_bath_mode, "field 'tvBathMode'", TextView.class);
        target.tvBathModeHint = Utils.findRequiredViewAsType(source, R.id.tv_bath_mode_hint, "field 'tvBathModeHint'", TextView.class);
        target.ivArrowRightBathMode = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_bath_mode, "field 'ivArrowRightBathMode'", ImageView.class);
        View view6;
        // cvProgram, cvOrder and cvChangeL are CardView rows where the whole card is the click
        // target. The icons, titles, hints and arrows inside them are bound without listeners.
        view6 = Utils.findRequiredView(source, R.id.cv_program, "field 'cvProgram' and method 'onViewClicked'");
        target.cvProgram = Utils.castView(view6, R.id.cv_program, "field 'cvProgram'", CardView.class);
        cvProgramView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view7;
        // ivDeviceFilter is the only clickable ImageView apart from the reduce and add buttons.
        view7 = Utils.findRequiredView(source, R.id.iv_device_filter, "field 'ivDeviceFilter' and method 'onViewClicked'");
        target.ivDeviceFilter = Utils.castView(view7, R.id.iv_device_filter, "field 'ivDeviceFilter'", ImageView.class);
        ivDeviceFilterView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.ivChangeL = Utils.findRequiredViewAsType(source, R.id.iv_change_l, "field 'ivChangeL'", ImageView.class);
        target.tvChangeL = Utils.findRequiredViewAsType(source, R.id.tv_change_l, "field 'tvChangeL'", TextView.class);
        target.tvChangeLHint = Utils.findRequiredViewAsType(source, R.id.tv_change_l_hint, "field 'tvChangeLHint'", TextView.class);
        View view8;
        view8 = Utils.findRequiredView(source, R.id.cv_change_l, "field 'cvChangeL' and method 'onViewClicked'");
        target.cvChangeL = Utils.castView(view8, R.id.cv_change_l, "field 'cvChangeL'", CardView.class);
        cvChangeLView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Each lookup is independent of the others, so placing these two after cvChangeL has no
        // effect on behaviour.
        target.ivWaterFilterSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_filter_signal, "field 'ivWaterFilterSignal'", ImageView.class);
        target.ivArrowRightChangeL = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_change_l, "field 'ivArrowRightChangeL'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceInfoWaterHeaterGAS_ZH7iActivity target = this.target;
        // A null target means unbind already ran. A second call throws here instead of failing
        // later on the null View fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later call is caught by the check above.
        this.target = null;

        // Every field set in the constructor is nulled, so the views can be collected along with
        // the layout even if the activity object lives on. Activity code that reads these fields
        // after unbind gets null.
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
        target.waterHeaterView = null;
        target.tvDeviceTitle = null;
        target.tvDeviceCenterText = null;
        target.ivReduce = null;
        target.ivAdd = null;
        target.seekbar = null;
        target.cvSeekBar = null;
        target.ivNoColdWater = null;
        target.tvNoColdWater = null;
        target.svNoColdWater = null;
        target.ivFallWaterShower = null;
        target.tvFallWaterShower = null;
        target.svFallWaterShower = null;
        target.cvSwitch = null;
        target.ivOrder = null;
        target.tvItem = null;
        target.tvOrderHint = null;
        target.ivArrowRightOrder = null;
        target.cvOrder = null;
        target.clWorking = null;
        target.tvErrorHint = null;
        target.ivPower = null;
        target.tvPower = null;
        target.llPower = null;
        target.llMain = null;
        target.ivWaterPumpSignal = null;
        target.ivWindFanSignal = null;
        target.ivFireSignal = null;
        target.ivWaterSignal = null;
        target.llSignal = null;
        target.tvDeviceTaskStatus = null;
        target.ivPointMove = null;
        target.tvPointMove = null;
        target.svPointMove = null;
        target.cvSwitch2 = null;
        target.tvDeviceBottomText = null;
        target.ivBathMode = null;
        target.tvBathMode = null;
        target.tvBathModeHint = null;
        target.ivArrowRightBathMode = null;
        target.cvProgram = null;
        target.ivDeviceFilter = null;
        target.ivChangeL = null;
        target.tvChangeL = null;
        target.tvChangeLHint = null;
        target.cvChangeL = null;
        target.ivWaterFilterSignal = null;
        target.ivArrowRightChangeL = null;

        // Each anonymous listener captured the activity, so detaching it removes the view's link
        // to the activity. The private copy is then cleared as well.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivReduceView.setOnClickListener(null);
        ivReduceView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        cvOrderView.setOnClickListener(null);
        cvOrderView = null;
        llPowerView.setOnClickListener(null);
        llPowerView = null;
        tvPointMoveView.setOnClickListener(null);
        tvPointMoveView = null;
        cvProgramView.setOnClickListener(null);
        cvProgramView = null;
        ivDeviceFilterView.setOnClickListener(null);
        ivDeviceFilterView = null;
        cvChangeLView.setOnClickListener(null);
        cvChangeLView = null;
    }
}
