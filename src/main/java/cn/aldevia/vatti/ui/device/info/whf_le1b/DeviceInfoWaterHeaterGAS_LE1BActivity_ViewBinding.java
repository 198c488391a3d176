/*
 * Binds the LE1B gas water heater's main device screen to its activity. The constructor looks up
 * eleven views and assigns each one to an activity field. Six of them (mTvRight, mTvOrder,
 * mTvCosy, mIvPower, mSpvWaterLife and mSpvWaterHeating) get debounced listeners. Each of those
 * listeners calls target.onViewClicked(v), passing the view that was clicked. The six clickable
 * views are kept in this object's own fields so unbind() can detach their listeners after the
 * activity fields are nulled. Any missing id or wrong widget type throws IllegalStateException
 * when the binding is constructed.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.FireplaceView;

import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceInfoWaterHeaterGAS_LE1BActivity_ViewBinding implements Unbinder {
    private DeviceInfoWaterHeaterGAS_LE1BActivity target;

    /**
     * One field per clickable view. Each listener captures target, so unbind() needs these
     * references to break that link once the activity's own fields are null.
     */
    private View mTvRightView;
    private View mTvOrderView;
    private View mTvCosyView;
    private View mIvPowerView;
    private View mSpvWaterLifeView;
    private View mSpvWaterHeatingView;

    /**
     * The order of lookups does not matter for correctness. Each lookup is independent, and a
     * failure at any point throws before the later fields are assigned.
     */
    @UiThread
    public DeviceInfoWaterHeaterGAS_LE1BActivity_ViewBinding(DeviceInfoWaterHeaterGAS_LE1BActivity target, View source) {
        this.target = target;

        // The local variable view is reused for each clickable lookup, and each value is saved
        // into its View field right away. Reordering these statements without keeping the save
        // would leave a listener that unbind() cannot remove.
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        mTvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mSpvIsOnline, mFireplaceView, tvBack, tvTitle and spvOrderPoint are bound without
        // listeners. Clicks on them do not reach onViewClicked through this class.
        target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
        target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        mTvOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cosy, "field 'mTvCosy' and method 'onViewClicked'");
        target.mTvCosy = Utils.castView(view, R.id.tv_cosy, "field 'mTvCosy'", TextView.class);
        mTvCosyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
        target.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageView.class);
        mIvPowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFireplaceView = Utils.findRequiredViewAsType(source, R.id.fireplaceView, "field 'mFireplaceView'", FireplaceView.class);
        // Two ShapeView instances are clickable here, not only TextView and ImageView ones. The
        // castView target type follows the type of each field.
        view = Utils.findRequiredView(source, R.id.spv_water_life, "field 'mSpvWaterLife' and method 'onViewClicked'");
        target.mSpvWaterLife = Utils.castView(view, R.id.spv_water_life, "field 'mSpvWaterLife'", ShapeView.class);
        mSpvWaterLifeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.spv_water_heating, "field 'mSpvWaterHeating' and method 'onViewClicked'");
        target.mSpvWaterHeating = Utils.castView(view, R.id.spv_water_heating, "field 'mSpvWaterHeating'", ShapeView.class);
        mSpvWaterHeatingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvBack is bound here with no click listener, unlike the clickable header view tv_right.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.spvOrderPoint = Utils.findRequiredViewAsType(source, R.id.spv_order_point, "field 'spvOrderPoint'", ShapeView.class);
    }

    /**
     * Clears all eleven activity fields, then removes the six listeners. this.target is nulled
     * first, so a second call throws IllegalStateException instead of proceeding.
     */
    @Override
    @CallSuper
    public void unbind() {
        DeviceInfoWaterHeaterGAS_LE1BActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvRight = null;
        target.mSpvIsOnline = null;
        target.mTvOrder = null;
        target.mTvCosy = null;
        target.mIvPower = null;
        target.mFireplaceView = null;
        target.mSpvWaterLife = null;
        target.mSpvWaterHeating = null;
        target.tvBack = null;
        target.tvTitle = null;
        target.spvOrderPoint = null;
        // Each listener is set to null before its reference is dropped, so a view that outlives
        // the activity no longer holds the activity through the listener.
        mTvRightView.setOnClickListener(null);
        mTvRightView = null;
        mTvOrderView.setOnClickListener(null);
        mTvOrderView = null;
        mTvCosyView.setOnClickListener(null);
        mTvCosyView = null;
        mIvPowerView.setOnClickListener(null);
        mIvPowerView = null;
        mSpvWaterLifeView.setOnClickListener(null);
        mSpvWaterLifeView = null;
        mSpvWaterHeatingView.setOnClickListener(null);
        mSpvWaterHeatingView = null;
    }
}
