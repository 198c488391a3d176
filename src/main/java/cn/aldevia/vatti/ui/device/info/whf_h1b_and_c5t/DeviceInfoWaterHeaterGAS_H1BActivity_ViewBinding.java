/*
 * Finds the water-heater info screen's twelve views in a given root view, stores them in the
 * activity's fields, and sends clicks on eight of them to the activity's single
 * onViewClicked(View) handler. The constructor does all the binding in one pass on the UI thread.
 * unbind() reverses it by nulling the activity's fields and detaching every listener the
 * constructor set. The binding keeps its own references to the activity and to each clickable
 * view, so both methods share that state. unbind() is meant to run once, after a completed
 * constructor.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.FireplaceH1bView;

import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The activity is held only between construction and unbind(); a null target marks the binding as
 * already released.
 */
public class DeviceInfoWaterHeaterGAS_H1BActivity_ViewBinding implements Unbinder {
    private DeviceInfoWaterHeaterGAS_H1BActivity target;

    /**
     * Only the clickable views are kept here, so that unbind() can remove their listeners; the
     * four display-only views need no field of their own.
     */
    private View tvRightView;
    private View tvOrderView;
    private View tvCosyView;
    private View ivPowerView;
    private View tvOrderHeatView;
    private View tvInstantView;
    private View spvWaterLifeView;
    private View spvWaterHeatingView;

    /**
     * Every lookup is required: if an id is missing from source, or a view is not of the expected
     * class, the helper throws and binding stops partway, with the earlier fields already set.
     */
    @UiThread
    public DeviceInfoWaterHeaterGAS_H1BActivity_ViewBinding(DeviceInfoWaterHeaterGAS_H1BActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message, which names the field and
        // method that needed this id.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so
        // a fast double tap reaches the activity once. The anonymous listener captures target,
        // which is why unbind() has to detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same handler serves all eight clickable views, so it must tell them apart by
                // the view it receives.
                target.onViewClicked(v);
            }
        });
        // This view only displays state: it is bound by type in one call and gets no listener.
        target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
        target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        tvOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cosy, "field 'mTvCosy' and method 'onViewClicked'");
        target.mTvCosy = Utils.castView(view, R.id.tv_cosy, "field 'mTvCosy'", TextView.class);
        tvCosyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
        target.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageView.class);
        ivPowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The custom fireplace view is bound by type, so a layout element of another class makes
        // the lookup throw.
        target.mFireplaceView = Utils.findRequiredViewAsType(source, R.id.fireplaceView, "field 'mFireplaceView'", FireplaceH1bView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_heat, "field 'tvOrderHeat' and method 'onViewClicked'");
        target.tvOrderHeat = Utils.castView(view, R.id.tv_order_heat, "field 'tvOrderHeat'", TextView.class);
        tvOrderHeatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_instant, "field 'tvInstant' and method 'onViewClicked'");
        target.tvInstant = Utils.castView(view, R.id.tv_instant, "field 'tvInstant'", TextView.class);
        tvInstantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two point views are also display-only and are left out of the click routing.
        target.spvOrderPoint = Utils.findRequiredViewAsType(source, R.id.spv_order_point, "field 'spvOrderPoint'", ShapeView.class);
        target.spvOrderHeatPoint = Utils.findRequiredViewAsType(source, R.id.spv_order_heat_point, "field 'spvOrderHeatPoint'", ShapeView.class);
        view = Utils.findRequiredView(source, R.id.spv_water_life, "field 'mSpvWaterLife' and method 'onViewClicked'");
        target.mSpvWaterLife = Utils.castView(view, R.id.spv_water_life, "field 'mSpvWaterLife'", ShapeView.class);
        spvWaterLifeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.spv_water_heating, "field 'mSpvWaterHeating' and method 'onViewClicked'");
        target.mSpvWaterHeating = Utils.castView(view, R.id.spv_water_heating, "field 'mSpvWaterHeating'", ShapeView.class);
        spvWaterHeatingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is copied to a local and this.target is nulled before any clearing, so a
        // second unbind() call fails fast instead of clearing twice.
        DeviceInfoWaterHeaterGAS_H1BActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all twelve fields drops the activity's references to the views.
        target.mTvRight = null;
        target.mSpvIsOnline = null;
        target.mTvOrder = null;
        target.mTvCosy = null;
        target.mIvPower = null;
        target.mFireplaceView = null;
        target.tvOrderHeat = null;
        target.tvInstant = null;
        target.spvOrderPoint = null;
        target.spvOrderHeatPoint = null;
        target.mSpvWaterLife = null;
        target.mSpvWaterHeating = null;

        // Removing each listener breaks the chain from the view to the captured activity. Each
        // view field is then nulled, so the binding holds nothing either.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvOrderView.setOnClickListener(null);
        tvOrderView = null;
        tvCosyView.setOnClickListener(null);
        tvCosyView = null;
        ivPowerView.setOnClickListener(null);
        ivPowerView = null;
        tvOrderHeatView.setOnClickListener(null);
        tvOrderHeatView = null;
        tvInstantView.setOnClickListener(null);
        tvInstantView = null;
        spvWaterLifeView.setOnClickListener(null);
        spvWaterLifeView = null;
        spvWaterHeatingView.setOnClickListener(null);
        spvWaterHeatingView = null;
    }
}
