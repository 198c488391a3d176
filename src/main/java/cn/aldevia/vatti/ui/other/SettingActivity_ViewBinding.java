/*
 * Assigns SettingActivity's view fields from views found in a given source view and routes the
 * clicks of five of them to onViewClicked. The constructor fails through Utils when a required id
 * is absent or has the wrong type, and it keeps each clickable view so unbind can detach its
 * listener. unbind clears every field it set and may run once; a second call throws.
 */
package cn.aldevia.vatti.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that null to detect a repeated call.
     */
    private SettingActivity target;

    /**
     * Kept only so unbind can remove their click listeners; the views that also have activity
     * fields are stored there too.
     */
    private View messageEnableView;
    private View resetPhoneView;
    private View resetPasswordView;
    private View loginOutView;
    private View clearCacheView;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_message_enable, "field 'mIvMessageEnable' and method 'onViewClicked'");
        target.mIvMessageEnable = Utils.castView(view, R.id.iv_message_enable, "field 'mIvMessageEnable'", ImageView.class);
        this.messageEnableView = view;
        // Butter Knife's debouncing listener filters out rapid repeat clicks, so a double tap does
        // not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.top_tool_bar_back_tv, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.top_tool_bar_title_tv, "field 'tvTitle'", TextView.class);
        target.tvRight =  Utils.findRequiredViewAsType(source, R.id.top_tool_bar_right_tv, "field 'tvRight'", TextView.class);
        target.clTitlebar =  Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_reset_phone, "field 'llResetPhone' and method 'onViewClicked'");
        target.llResetPhone =  Utils.castView(view, R.id.ll_reset_phone, "field 'llResetPhone'", LinearLayout.class);
        this.resetPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'tvResetPassword' and method 'onViewClicked'");
        target.tvResetPassword = Utils.castView(view, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
        this.resetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLoginOut' and method 'onViewClicked'");
        target.tvLoginOut = Utils.castView(view, R.id.tv_logout, "field 'tvLoginOut'", TextView.class);
        this.loginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view has no activity field; it is only kept for its listener, and its clicks reach
        // the iv_clear_cache case.
        view = Utils.findRequiredView(source, R.id.iv_clear_cache, "method 'onViewClicked'");
        this.clearCacheView = view;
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
        // The local copy lets the field be cleared first while the activity's fields are still
        // reachable through it.
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mIvMessageEnable = null;
            target.mTvPhone = null;
            target.tvBack = null;
            target.tvTitle = null;
            target.tvRight = null;
            target.clTitlebar = null;
            target.llResetPhone = null;
            target.tvResetPassword = null;
            target.tvClearCache = null;
            target.tvCacheSize = null;
            target.tvLoginOut = null;
            // Removing each listener drops the reference its anonymous class holds to the
            // activity.
            this.messageEnableView.setOnClickListener(null);
            this.messageEnableView = null;
            this.resetPhoneView.setOnClickListener(null);
            this.resetPhoneView = null;
            this.resetPasswordView.setOnClickListener(null);
            this.resetPasswordView = null;
            this.loginOutView.setOnClickListener(null);
            this.loginOutView = null;
            this.clearCacheView.setOnClickListener(null);
            this.clearCacheView = null;
        }
    }
}
