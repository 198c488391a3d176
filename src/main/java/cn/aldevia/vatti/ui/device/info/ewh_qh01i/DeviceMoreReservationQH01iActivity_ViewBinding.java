/*
 * Binds the reservation list screen of DeviceMoreReservationQH01iActivity. Nine views go into the
 * activity's fields, and five views send taps to its onViewClicked(View): three of those nine plus
 * cl_order1 and cl_order2. The two cl_order views exist only as click sources and have no activity
 * field. unbind may be called once; it nulls the nine fields and detaches all five listeners.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationQH01iActivity_ViewBinding implements Unbinder {

	private DeviceMoreReservationQH01iActivity target;

	private View mTvRightView;
	private View mIvCheck1View;
	private View mIvCheck2View;
	/**
	 * Click sources with no matching activity field. This binding's reference is the only place
	 * they are kept, and it is what lets unbind detach their listeners.
	 */
	private View clickView1;
	private View clickView2;

	@UiThread
	public DeviceMoreReservationQH01iActivity_ViewBinding(DeviceMoreReservationQH01iActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
		target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
		mTvRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
		// Both check images are clickable. All five listeners call the same method, so the view
		// passed in is what tells iv_check1 apart from cl_order1 and the others.
		view = Utils.findRequiredView(source, R.id.iv_check1, "field 'mIvCheck1' and method 'onViewClicked'");
		target.mIvCheck1 = Utils.castView(view, R.id.iv_check1, "field 'mIvCheck1'", ImageView.class);
		mIvCheck1View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mLlOrder1 = Utils.findRequiredViewAsType(source, R.id.ll_order1, "field 'mLlOrder1'", LinearLayout.class);
		target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_check2, "field 'mIvCheck2' and method 'onViewClicked'");
		target.mIvCheck2 = Utils.castView(view, R.id.iv_check2, "field 'mIvCheck2'", ImageView.class);
		mIvCheck2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mLlOrder2 = Utils.findRequiredViewAsType(source, R.id.ll_order2, "field 'mLlOrder2'", LinearLayout.class);
		// Two fields of the same EasySwipeMenuLayout class, bound from two different ids:
		// menu_layout and easy_swipe.
		target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'mMenuLayout'", EasySwipeMenuLayout.class);
		target.mEasySwipe = Utils.findRequiredViewAsType(source, R.id.easy_swipe, "field 'mEasySwipe'", EasySwipeMenuLayout.class);
		// The description names only the method, because no field receives this view. A missing
		// cl_order1 still throws IllegalStateException.
		view = Utils.findRequiredView(source, R.id.cl_order1, "method 'onViewClicked'");
		clickView1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// cl_order2 is wired exactly like cl_order1 and kept only in clickView2.
		view = Utils.findRequiredView(source, R.id.cl_order2, "method 'onViewClicked'");
		clickView2 = view;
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
		DeviceMoreReservationQH01iActivity target = this.target;
		// Throws on a repeat call, because target was set to null the first time.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvRight = null;
		target.mTvName1 = null;
		target.mIvCheck1 = null;
		target.mLlOrder1 = null;
		target.mTvName2 = null;
		target.mIvCheck2 = null;
		target.mLlOrder2 = null;
		target.mMenuLayout = null;
		target.mEasySwipe = null;

		// All five listeners are removed and their references dropped, including the two container
		// views that the activity never held.
		mTvRightView.setOnClickListener(null);
		mTvRightView = null;
		mIvCheck1View.setOnClickListener(null);
		mIvCheck1View = null;
		mIvCheck2View.setOnClickListener(null);
		mIvCheck2View = null;
		clickView1.setOnClickListener(null);
		clickView1 = null;
		clickView2.setOnClickListener(null);
		clickView2 = null;
	}
}
