/*
 * Binds SettingMacActivity to its layout. The constructor stores the required RecyclerView in mRv
 * and routes debounced clicks on the add button to onViewClicked. unbind, allowed once, clears
 * that field and that listener.
 */
package cn.aldevia.vatti.ui.device.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingMacActivity_ViewBinding implements Unbinder
{
	private SettingMacActivity target;

	private View view2131299023;

	@UiThread
	public SettingMacActivity_ViewBinding(final SettingMacActivity target,
			View source)
	{
		this.target = target;

		View view;
		target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
		// Only the click handler is bound for this view, so it is kept in view2131299023 just for
		// unbind to detach.
		view = Utils.findRequiredView(source, R.id.tv_setting_add, "method 'onViewClicked'");
		view2131299023 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		SettingMacActivity target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRv = null;

		view2131299023.setOnClickListener(null);
		view2131299023 = null;
	}
}
