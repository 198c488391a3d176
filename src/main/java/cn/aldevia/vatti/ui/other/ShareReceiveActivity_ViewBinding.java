/*
 * Assigns ShareReceiveActivity's icon and message views from a given source view and sends clicks
 * on three buttons to its onViewClicked. The buttons have no activity fields; they are kept here
 * only so unbind can detach their listeners. unbind clears everything once and throws on a second
 * call.
 */
package cn.aldevia.vatti.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class ShareReceiveActivity_ViewBinding implements Unbinder {
    private ShareReceiveActivity target;

    /**
     * The names are positional: in order they hold the btnOk, btnIgnore and btnForget views.
     */
    private View firstButton;
    private View secondButton;
    private View thirdButton;

    @UiThread
    public ShareReceiveActivity_ViewBinding(final ShareReceiveActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type fails here through Utils, naming the field in the
        // error.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIvIcon'", ImageView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessageWhoShare, "field 'mTvMessage'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btnOk, "method 'onViewClicked'");
        this.firstButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked receives the clicked view, so it can tell the three buttons apart
                // by id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnIgnore, "method 'onViewClicked'");
        this.secondButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnForget, "method 'onViewClicked'");
        this.thirdButton = view;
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
        ShareReceiveActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mIvIcon = null;
            target.mTvMessage = null;

            this.firstButton.setOnClickListener(null);
            this.firstButton = null;
            this.secondButton.setOnClickListener(null);
            this.secondButton = null;
            this.thirdButton.setOnClickListener(null);
            this.thirdButton = null;
        }
    }
}
