/*
 * Binds the dish-washer info screen's views to fields of its activity and sends clicks on four of
 * them to the activity's single onViewClicked handler. The two-argument constructor does the
 * lookups and stores each clickable view in its own field. unbind needs those fields to detach
 * each listener later. unbind must run once, after construction. It nulls the activity's view
 * fields and those listeners, and a second call throws.
 */
package cn.aldevia.vatti.ui.device.info;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.DishWasherView;

import com.dorrodor.widget.ShapeView;

public class DeviceInfoDishWasherActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared, which is how a
     * repeated unbind is detected.
     */
    private DeviceInfoDishWasherActivity target;

    /**
     * Kept only so unbind can remove their click listeners; iv_power has no activity field, so
     * this is the only reference to it here.
     */
    private View viewIvPower;
    private View viewTvOrder;
    private View viewTvRight;
    private View viewTvWashType;

    @UiThread
    public DeviceInfoDishWasherActivity_ViewBinding(DeviceInfoDishWasherActivity target) {
        // The decor view is the root of the activity's window, so the layout must already be set
        // when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceInfoDishWasherActivity_ViewBinding(final DeviceInfoDishWasherActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the hierarchy; the description string names
        // the field and method in that exception's message.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        viewTvRight = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before handing
        // the click to doClick, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_isOnline, "field 'mSpvIsOnline'", ShapeView.class);
        target.mDishWasherView = Utils.findRequiredViewAsType(source, R.id.dishWasherView, "field 'mDishWasherView'", DishWasherView.class);
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
        target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        viewTvOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_washType, "field 'mTvWashType' and method 'onViewClicked'");
        target.mTvWashType = Utils.castView(view, R.id.tv_washType, "field 'mTvWashType'", TextView.class);
        viewTvWashType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'mIvDrop'", ImageView.class);
        target.mTvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'mTvWater'", TextView.class);
        target.mTvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'mTvElectricity'", TextView.class);
        target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
        target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
        // iv_power is looked up only for its click listener; the activity gets no field for it.
        view = Utils.findRequiredView(source, R.id.iv_power, "method 'onViewClicked'");
        viewIvPower = view;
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
        DeviceInfoDishWasherActivity target = this.target;
        // Turns a repeated unbind into a clear IllegalStateException instead of a null dereference
        // on the already-cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRight = null;
        target.mSpvIsOnline = null;
        target.mDishWasherView = null;
        target.mTvOrder = null;
        target.mTvWashType = null;
        target.mIvDrop = null;
        target.mTvWater = null;
        target.mTvElectricity = null;
        target.mTvTemp = null;
        target.mClContent = null;

        // Removing each listener drops the anonymous class's captured reference to the activity,
        // so views that outlive it no longer reach it.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewTvOrder.setOnClickListener(null);
        viewTvOrder = null;
        viewTvWashType.setOnClickListener(null);
        viewTvWashType = null;
        viewIvPower.setOnClickListener(null);
        viewIvPower = null;
    }
}
