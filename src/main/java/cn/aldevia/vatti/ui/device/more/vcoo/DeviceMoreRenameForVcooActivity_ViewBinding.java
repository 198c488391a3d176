/*
 * Binds the rename screen: two EditText fields, the title-bar views, two LinearLayout rows, and
 * two clickable views, tvSubmit and ivClearInput. Taps on either clickable view reach the
 * activity's onViewClicked with the tapped view. The constructor looks up every id and fails at
 * once if one is missing or of the wrong type. unbind clears the fields, then removes both
 * listeners, and throws if called a second time.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.view.View;
import android.widget.EditText;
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

/**
 * Description:设备--更多--重命名
 */

public class DeviceMoreRenameForVcooActivity_ViewBinding implements Unbinder {
    private DeviceMoreRenameForVcooActivity target;
    /**
     * This field and clearInputView keep the clickable views apart from the activity's fields, so
     * their listeners can still be removed in unbind.
     */
    private View submitView;
    private View clearInputView;

    @UiThread
    public DeviceMoreRenameForVcooActivity_ViewBinding(DeviceMoreRenameForVcooActivity target, View source) {
        this.target = target;
        View view;
        target.mEditDeviceName = Utils.findRequiredViewAsType(source, R.id.edit_device_name, "field 'mEditDeviceName'", EditText.class);
        target.mEditHomeName = Utils.findRequiredViewAsType(source, R.id.edit_home_name, "field 'mEditHomeName'", EditText.class);
        // The field names written here must match the activity's declarations exactly, or this
        // class will not compile.
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        // Casting the view already found avoids a second lookup for the same id.
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivClearInput is cast as an ImageView, unlike the TextView used for submit, so the layout
        // must hold an ImageView or subclass at iv_clear_input.
        view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'ivClearInput' and method 'onViewClicked'");
        target.ivClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
        clearInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same method, so onViewClicked tells submit and clear
                // apart by the view's id.
                target.onViewClicked(v);
            }
        });
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceMoreRenameForVcooActivity target = this.target;
        // The first unbind sets target to null, so a second call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEditDeviceName = null;
        target.mEditHomeName = null;
        target.mTvRight = null;
        target.tvBack = null;
        target.tvTitle = null;
        target.clTitlebar = null;
        target.ll1 = null;
        target.tvSubmit = null;
        target.ivClearInput = null;
        target.ll2 = null;

        // Detaching here drops the activity reference captured by each listener.
        submitView.setOnClickListener(null);
        submitView = null;
        clearInputView.setOnClickListener(null);
        clearInputView = null;

    }
}
