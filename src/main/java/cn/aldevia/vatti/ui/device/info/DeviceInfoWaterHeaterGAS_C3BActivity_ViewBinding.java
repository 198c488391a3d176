/*
 * Binds the gas water heater screen's eight views to fields of its activity and sends clicks on
 * six of them to onViewClicked, which tells them apart by view id. The constructors run on the UI
 * thread once the layout exists. Each clickable view is kept in a field of this class. unbind
 * reverses the work exactly once, nulling the activity fields and detaching the listeners, and
 * throws if called again.
 */
package cn.aldevia.vatti.ui.device.info;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.FireplaceView;

import com.dorrodor.widget.ShapeView;

public class DeviceInfoWaterHeaterGAS_C3BActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind relies on this to detect a second
     * call.
     */
    private DeviceInfoWaterHeaterGAS_C3BActivity target;

    /**
     * One field per clickable view so unbind can detach each listener; spv_isOnline and
     * fireplace_view have no click binding and need none.
     */
    private View viewTvRight;
    private View viewSpvWaterHeating;
    private View viewSpvWaterLife;
    private View viewTvCosy;
    private View viewTvOrder;
    private View viewIvPower;

    @UiThread
    public DeviceInfoWaterHeaterGAS_C3BActivity_ViewBinding(final DeviceInfoWaterHeaterGAS_C3BActivity target) {
        // Lookups start at the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceInfoWaterHeaterGAS_C3BActivity_ViewBinding(final DeviceInfoWaterHeaterGAS_C3BActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, with this description naming the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        viewTvRight = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_isOnline, "field 'mSpvIsOnline'", ShapeView.class);
        view = Utils.findRequiredView(source, R.id.spv_waterLife, "field 'mSpvWaterLife' and method 'onViewClicked'");
        target.mSpvWaterLife = Utils.castView(view, R.id.spv_waterLife, "field 'mSpvWaterLife'", ShapeView.class);
        viewSpvWaterLife = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.spv_waterHeating, "field 'mSpvWaterHeating' and method 'onViewClicked'");
        target.mSpvWaterHeating = Utils.castView(view, R.id.spv_waterHeating, "field 'mSpvWaterHeating'", ShapeView.class);
        viewSpvWaterHeating = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
        target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        viewTvOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cosy, "field 'mTvCosy' and method 'onViewClicked'");
        target.mTvCosy = Utils.castView(view, R.id.tv_cosy, "field 'mTvCosy'", TextView.class);
        viewTvCosy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
        target.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageView.class);
        viewIvPower = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No click listener here; the fireplace view reports changes through the OnChangeListener
        // the activity sets in initView.
        target.mFireplaceView = Utils.findRequiredViewAsType(source, R.id.fireplace_view, "field 'mFireplaceView'", FireplaceView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceInfoWaterHeaterGAS_C3BActivity target = this.target;
        // Makes a repeated unbind fail with a clear IllegalStateException instead of dereferencing
        // the view fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRight = null;
        target.mSpvIsOnline = null;
        target.mSpvWaterLife = null;
        target.mSpvWaterHeating = null;
        target.mTvOrder = null;
        target.mTvCosy = null;
        target.mIvPower = null;
        target.mFireplaceView = null;

        // Detaching each listener releases the anonymous class's reference to the activity before
        // the view references are dropped.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewSpvWaterLife.setOnClickListener(null);
        viewSpvWaterLife = null;
        viewSpvWaterHeating.setOnClickListener(null);
        viewSpvWaterHeating = null;
        viewTvOrder.setOnClickListener(null);
        viewTvOrder = null;
        viewTvCosy.setOnClickListener(null);
        viewTvCosy = null;
        viewIvPower.setOnClickListener(null);
        viewIvPower = null;
    }
}
