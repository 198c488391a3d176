package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

/**
 * Binds the share list's SwipeRefreshLayout and RecyclerView (the page's @BindView fields).
 */
public class ShareManagerFragment_ViewBinding implements Unbinder {
    private ShareManagerFragment target;

    @UiThread
    public ShareManagerFragment_ViewBinding(ShareManagerFragment target, View source) {
        this.target = target;

        // Throws when the layout has no view with this id or the view has another type. The page
        // cannot open without both views.
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareManagerFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the fragment holds no views, so a destroyed view tree is not kept.
        target.mSwipe = null;
        target.mRv = null;
    }
}
