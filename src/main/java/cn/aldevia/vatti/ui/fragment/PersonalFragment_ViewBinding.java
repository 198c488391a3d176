/*
 * Wires a PersonalFragment's views to its fields and routes clicks on two of them to its
 * onViewClicked method, then undoes all of it on unbind. The constructor looks up every view
 * inside source and must run before the fragment reads those fields. unbind may be called only
 * once, and afterwards the fields are null again.
 */
package cn.aldevia.vatti.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.ShapeView;

public class PersonalFragment_ViewBinding implements Unbinder {
    private PersonalFragment target;

    /**
     * Clickable views are kept only so that unbind can detach their listeners.
     */
    private View view2131230789;

    private View view2131231086;

    @UiThread
    public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field when the id is missing from
        // source, so a layout without these views stops binding here.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.spv_toLogin, "field 'mSpvToLogin' and method 'onViewClicked'");
        target.mSpvToLogin = Utils.castView(view, R.id.spv_toLogin, "field 'mSpvToLogin'", ShapeView.class);
        view2131231086 = view;
        // The debouncing listener drops a second click that comes in quick succession. Both
        // clickable views share onViewClicked, which receives the clicked view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvNikeName = Utils.findRequiredViewAsType(source, R.id.tv_nikeName, "field 'mTvNikeName'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cl_toUserInfo, "method 'onViewClicked'");
        view2131230789 = view;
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
        PersonalFragment target = this.target;
        // A second unbind throws instead of passing silently, because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHead = null;
        target.mSpvToLogin = null;
        target.mTvPhone = null;
        target.mTvNikeName = null;
        target.mRv = null;

        // Removing the listeners lets the views drop the anonymous listeners that hold the
        // fragment.
        view2131231086.setOnClickListener(null);
        view2131231086 = null;
        view2131230789.setOnClickListener(null);
        view2131230789 = null;
    }
}
