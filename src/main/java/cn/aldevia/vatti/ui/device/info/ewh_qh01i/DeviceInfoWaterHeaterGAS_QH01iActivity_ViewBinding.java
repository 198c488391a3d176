/*
 * Binds the water-heater info screen of DeviceInfoWaterHeaterGAS_QH01iActivity. Ten views are
 * looked up by id under the root and stored in the activity's fields, and eight of them forward
 * taps to its single onViewClicked(View). Each clickable view is also held here, so unbind can
 * detach its listener after it nulls the activity fields. unbind may be called once, after the
 * constructor.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.WaterHeaterElectricityView;

import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceInfoWaterHeaterGAS_QH01iActivity_ViewBinding implements Unbinder {

	/**
	 * Becomes null after unbind, and the guard in unbind relies on that.
	 */
	private DeviceInfoWaterHeaterGAS_QH01iActivity target;

	/**
	 * Views with click listeners, held apart from the activity fields that unbind clears first.
	 */
	private View mTvRightView;
	private View mSpvOrder1View;
	private View mSpvImmediateView;
	private View mSpvOrder2View;
	private View mTvMiddleView;
	private View mTvMemoryView;
	private View mTvWashSavingView;
	private View mIvPowerView;

	/**
	 * Must run on the main thread. A missing id or a wrong view class throws IllegalStateException
	 * partway through, which leaves the fields bound before it already set.
	 */
	@UiThread
	public DeviceInfoWaterHeaterGAS_QH01iActivity_ViewBinding(DeviceInfoWaterHeaterGAS_QH01iActivity target, View source) {
		this.target = target;

		View view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
		target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
		mTvRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Bound as a ShapeView; no listener is attached.
		target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_isOnline, "field 'mSpvIsOnline'", ShapeView.class);
		// spv_order_1, spv_immediate and spv_order_2 are clickable, unlike spv_isOnline. All three
		// pass the tapped view to onViewClicked.
		view = Utils.findRequiredView(source, R.id.spv_order_1, "field 'mSpvOrder1' and method 'onViewClicked'");
		target.mSpvOrder1 = Utils.castView(view, R.id.spv_order_1, "field 'mSpvOrder1'", ShapeView.class);
		mSpvOrder1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.spv_immediate, "field 'mSpvImmediate' and method 'onViewClicked'");
		target.mSpvImmediate = Utils.castView(view, R.id.spv_immediate, "field 'mSpvImmediate'", ShapeView.class);
		mSpvImmediateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.spv_order_2, "field 'mSpvOrder2' and method 'onViewClicked'");
		target.mSpvOrder2 = Utils.castView(view, R.id.spv_order_2, "field 'mSpvOrder2'", ShapeView.class);
		mSpvOrder2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_middle, "field 'mTvMiddle' and method 'onViewClicked'");
		target.mTvMiddle = Utils.castView(view, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
		mTvMiddleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_memory, "field 'mTvMemory' and method 'onViewClicked'");
		target.mTvMemory = Utils.castView(view, R.id.tv_memory, "field 'mTvMemory'", TextView.class);
		mTvMemoryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The resource id has a double underscore, tv_wash__saving, and the layout must use that
		// exact id for the lookup to succeed.
		view = Utils.findRequiredView(source, R.id.tv_wash__saving, "field 'mTvWashSaving' and method 'onViewClicked'");
		target.mTvWashSaving = Utils.castView(view, R.id.tv_wash__saving, "field 'mTvWashSaving'", TextView.class);
		mTvWashSavingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The power image follows the same pattern, and its taps also go through the shared
		// debouncing guard.
		view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
		target.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageView.class);
		mIvPowerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The WaterHeaterElectricityView is bound last and gets no listener here.
		target.mWaterHeaterView = Utils.findRequiredViewAsType(source, R.id.water_heater_view, "field 'mWaterHeaterView'", WaterHeaterElectricityView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DeviceInfoWaterHeaterGAS_QH01iActivity target = this.target;
		// Guards against a second unbind, which is detected through the target nulled just below.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// All ten activity fields are cleared, including the two that have no listener.
		target.mTvRight = null;
		target.mSpvIsOnline = null;
		target.mSpvOrder1 = null;
		target.mSpvImmediate = null;
		target.mSpvOrder2 = null;
		target.mTvMiddle = null;
		target.mTvMemory = null;
		target.mTvWashSaving = null;
		target.mIvPower = null;
		target.mWaterHeaterView = null;

		// Each of the eight listeners is removed before its stored view is dropped, so the views
		// no longer reach the activity through them.
		mTvRightView.setOnClickListener(null);
		mTvRightView = null;
		mSpvOrder1View.setOnClickListener(null);
		mSpvOrder1View = null;
		mSpvImmediateView.setOnClickListener(null);
		mSpvImmediateView = null;
		mSpvOrder2View.setOnClickListener(null);
		mSpvOrder2View = null;
		mTvMiddleView.setOnClickListener(null);
		mTvMiddleView = null;
		mTvMemoryView.setOnClickListener(null);
		mTvMemoryView = null;
		mTvWashSavingView.setOnClickListener(null);
		mTvWashSavingView = null;
		mIvPowerView.setOnClickListener(null);
		mIvPowerView = null;
	}
}
