/*
 * Binds five views of OrderSettingDDE60Activity by resource id, and sends taps on tv_addOrder to
 * its onViewClicked through a debounced listener. unbind may run once; it nulls those fields and
 * detaches that listener.
 */
package cn.aldevia.vatti.ui.device.info.ewh_dde60;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderSettingDDE60Activity_ViewBinding implements Unbinder {

	private OrderSettingDDE60Activity target;

	/**
	 * The only clickable view. It is kept here so unbind can remove its listener after the
	 * activity's field has been cleared.
	 */
	private View tvAddOrderView;

	@UiThread
	public OrderSettingDDE60Activity_ViewBinding(OrderSettingDDE60Activity target, View source) {
		this.target = target;

		target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		// A missing tv_addOrder id, or a view there that is not a TextView, throws
		// IllegalStateException naming tvAddOrder.
		View view = Utils.findRequiredView(source, R.id.tv_addOrder, "field 'tvAddOrder' and method 'onViewClicked'");
		target.tvAddOrder = Utils.castView(view, R.id.tv_addOrder, "field 'tvAddOrder'", TextView.class);
		tvAddOrderView = view;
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
		OrderSettingDDE60Activity target = this.target;
		// A second call throws, because the first call set target to null.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvBack = null;
		target.tvTitle = null;
		target.clTitlebar = null;
		target.rv = null;
		target.tvAddOrder = null;

		tvAddOrderView.setOnClickListener(null);
		tvAddOrderView = null;
	}
}
