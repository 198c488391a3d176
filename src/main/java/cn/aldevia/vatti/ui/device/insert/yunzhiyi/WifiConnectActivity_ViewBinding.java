/*
 * Connects WifiConnectActivity's fields and click handling to its layout. The constructor looks up
 * each view by id, stores it in the matching activity field, and gives the four clickable views
 * debouncing listeners that all call onViewClicked. unbind undoes this: it clears the fields and
 * listeners and refuses to run twice.
 */
package cn.aldevia.vatti.ui.device.insert.yunzhiyi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WifiConnectActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks bindings as already cleared.
     */
    private WifiConnectActivity target;

    /**
     * Each clickable view is kept in its own field so unbind can detach its listener.
     */
    private View view2131298906;

    private View view2131297161;

    private View view2131298455;

    private View view2131299023;

    @UiThread
    public WifiConnectActivity_ViewBinding(final WifiConnectActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.mEditWifiName = Utils.findRequiredViewAsType(source, R.id.edit_wifi_name, "field 'mEditWifiName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_replace_wifi, "field 'mTvReplaceWifi' and method 'onViewClicked'");
        target.mTvReplaceWifi = Utils.castView(view, R.id.tv_replace_wifi, "field 'mTvReplaceWifi'", TextView.class);
        view2131298906 = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, so one tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mIvEye' and method 'onViewClicked'");
        target.mIvEye = Utils.castView(view, R.id.iv_eye, "field 'mIvEye'", ImageView.class);
        view2131297161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_connect, "field 'tvConnect' and method 'onViewClicked'");
        target.tvConnect = Utils.castView(view, R.id.tv_connect, "field 'tvConnect'", TextView.class);
        view2131298455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next button gets only a click handler, with no activity field.
        view = Utils.findRequiredView(source, R.id.action_next, "method 'onViewClicked'");
        view2131299023 = view;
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
        WifiConnectActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these null, the activity's scanner callbacks return early.
        target.mEditWifiName = null;
        target.mTvReplaceWifi = null;
        target.mEditPassword = null;
        target.mIvEye = null;
        target.tvConnect = null;

        // Each listener is detached before the view reference is dropped.
        view2131298906.setOnClickListener(null);
        view2131298906 = null;
        view2131297161.setOnClickListener(null);
        view2131297161 = null;
        view2131298455.setOnClickListener(null);
        view2131298455 = null;
        view2131299023.setOnClickListener(null);
        view2131299023 = null;
    }
}
