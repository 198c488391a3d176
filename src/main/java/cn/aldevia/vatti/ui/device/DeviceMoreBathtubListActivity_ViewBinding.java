/*
 * Binds the bathtub-list screen's views to DeviceMoreBathtubListActivity fields and sends six
 * clickable views to its single onViewClicked handler. The constructor looks up each view by id
 * inside a source view and stores it on the activity. For each clickable view it also keeps its
 * own reference, so the listener can be detached later. unbind may run only once after
 * construction; it nulls the activity's fields and removes every listener it set.
 */
package cn.aldevia.vatti.ui.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public class DeviceMoreBathtubListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is null after unbind, which is how a second unbind call is
     * detected.
     */
    private DeviceMoreBathtubListActivity target;

    /**
     * Clickable views are kept here as well as on the activity, because tv_change1, tv_delete2 and
     * tv_change2 have no activity field, yet unbind still has to remove their listeners.
     */
    private View tvRightView;
    private View llOrder1View;
    private View llOrder2View;
    private View tvChange1View;
    private View tvDelete2View;
    private View tvChange2View;

    @UiThread
    public DeviceMoreBathtubListActivity_ViewBinding(DeviceMoreBathtubListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceMoreBathtubListActivity_ViewBinding(final DeviceMoreBathtubListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source. The
        // quoted description names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        // Every listener here forwards to the same onViewClicked, so the activity tells the six
        // views apart only by the id of the view passed in. The debouncing base class filters
        // rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
        target.mIvCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_check1, "field 'mIvCheck1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_order1, "field 'mLlOrder1' and method 'onViewClicked'");
        target.mLlOrder1 = Utils.castView(view, R.id.ll_order1, "field 'mLlOrder1'", LinearLayout.class);
        llOrder1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
        target.mIvCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_check2, "field 'mIvCheck2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_order2, "field 'mLlOrder2' and method 'onViewClicked'");
        target.mLlOrder2 = Utils.castView(view, R.id.ll_order2, "field 'mLlOrder2'", LinearLayout.class);
        llOrder2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both swipe layouts are bound only as fields; no listener is attached to them here.
        target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout1, "field 'mMenuLayout'", EasySwipeMenuLayout.class);
        target.mEasySwipe = Utils.findRequiredViewAsType(source, R.id.swipe_layout2, "field 'mEasySwipe'", EasySwipeMenuLayout.class);
        // From here on, views are bound for clicks only and get no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_change1, "method 'onViewClicked'");
        tvChange1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete2, "method 'onViewClicked'");
        tvDelete2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change2, "method 'onViewClicked'");
        tvChange2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DeviceMoreBathtubListActivity target = this.target;
        // A second unbind fails fast here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Listeners are detached before the references are dropped, so the views no longer hold
        // anonymous listeners that capture the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        llOrder1View.setOnClickListener(null);
        llOrder1View = null;
        llOrder2View.setOnClickListener(null);
        llOrder2View = null;
        tvChange1View.setOnClickListener(null);
        tvChange1View = null;
        tvDelete2View.setOnClickListener(null);
        tvDelete2View = null;
        tvChange2View.setOnClickListener(null);
        tvChange2View = null;
    }
}
