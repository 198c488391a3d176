/*
 * Binds DevicePageFragment's home-add icon, virtual-device entry, list and refresh layout to the
 * views in source, and sends taps on mIvToVirtual and action to onViewClicked. unbind nulls the
 * fields and strips both listeners so the views no longer hold the fragment.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.belreren.base.wedget.ui.FixedRecyclerView;
import cn.aldevia.vatti.R;

public class DevicePageFragment_ViewBinding implements Unbinder {
    private DevicePageFragment target;

    /**
     * Only views given a click listener are kept, for unbind to clear.
     */
    private View ivToVirtualView;
    private View actionView;

    /**
     * A required id missing from source throws during construction.
     */
    @UiThread
    public DevicePageFragment_ViewBinding(DevicePageFragment target, View source) {
        this.target = target;

        target.mTvHomeAdd = Utils.findRequiredViewAsType(source, R.id.mTvHomeAdd, "field 'mTvHomeAdd'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mIvToVirtual, "field 'mIvToVirtual' and method 'onViewClicked'");
        target.mIvToVirtual = view;
        ivToVirtualView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mRv is bound as FixedRecyclerView, so the layout view with id mRv must be of that type.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", FixedRecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.action, "method 'onViewClicked'");
        actionView = view;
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
        // A second unbind throws because target is already null.
        DevicePageFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHomeAdd = null;
        target.mIvToVirtual = null;
        target.mRv = null;
        target.mSwipe = null;

        ivToVirtualView.setOnClickListener(null);
        ivToVirtualView = null;

        actionView.setOnClickListener(null);
        actionView = null;
    }
}
