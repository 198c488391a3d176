/*
 * Binds the share-list screen: mTvEmpty, mTvShare, a RecyclerView and a submit view whose tap
 * calls the activity's onViewClicked with no argument. unbind clears all four fields and the
 * listener, and a second call throws.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceMoreShareListForVcooActivity_ViewBinding implements Unbinder {
    private DeviceMoreShareListForVcooActivity target;

    /**
     * Kept apart from mTvSubmit so the listener can still be removed after that field is set to
     * null.
     */
    private View submitView;
    @UiThread
    public DeviceMoreShareListForVcooActivity_ViewBinding(DeviceMoreShareListForVcooActivity target, View source) {
        this.target = target;
        View view;
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
        // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no view, so it cannot tell callers apart; only tv_submit is
                // wired to it.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceMoreShareListForVcooActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvEmpty = null;
        target.mTvShare = null;
        target.mRv = null;
        target.mTvSubmit = null;

        // Taking the listener off drops its captured reference to the activity.
        submitView.setOnClickListener(null);
        submitView = null;

    }
}
