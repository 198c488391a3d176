package cn.aldevia.vatti.ui.aftersale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class SendConfigFileActivity_ViewBinding implements Unbinder {
    private SendConfigFileActivity target;

    private View tvBackView;
    private View tvSubmitView;
    private View tvQuitView;
    private View tvGoConfigWifiView;

    @UiThread
    public SendConfigFileActivity_ViewBinding(final SendConfigFileActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
        target.tvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tvConnectStatus, "field 'tvConnectStatus'", TextView.class);
        target.tvDeviceConnectStatus = Utils.findRequiredViewAsType(source, R.id.tvDeviceConnectStatus, "field 'tvDeviceConnectStatus'", TextView.class);
        target.ivDeviceConnectStatus = Utils.findRequiredViewAsType(source, R.id.ivDeviceConnectStatus, "field 'ivDeviceConnectStatus'", ImageView.class);
        target.tvSendDataToDevice = Utils.findRequiredViewAsType(source, R.id.tvSendDataToDevice, "field 'tvSendDataToDevice'", TextView.class);
        target.ivSendDataToDevice = Utils.findRequiredViewAsType(source, R.id.ivSendDataToDevice, "field 'ivSendDataToDevice'", ImageView.class);
        target.tvDeviceConnectToWifi = Utils.findRequiredViewAsType(source, R.id.tvDeviceConnectToWifi, "field 'tvDeviceConnectToWifi'", TextView.class);
        target.ivDeviceConnectToWifi = Utils.findRequiredViewAsType(source, R.id.ivDeviceConnectToWifi, "field 'ivDeviceConnectToWifi'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.constraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'constraintLayout4'", ConstraintLayout.class);
        target.tvFailHint = Utils.findRequiredViewAsType(source, R.id.tvFailHint, "field 'tvFailHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvQuit, "field 'tvQuit' and method 'onViewClicked'");
        target.tvQuit = Utils.castView(view, R.id.tvQuit, "field 'tvQuit'", TextView.class);
        tvQuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGoConfigWifi, "field 'tvGoConfigWifi' and method 'onViewClicked'");
        target.tvGoConfigWifi = Utils.castView(view, R.id.tvGoConfigWifi, "field 'tvGoConfigWifi'", TextView.class);
        tvGoConfigWifiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendConfigFileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.clTitlebar = null;
        target.tvConnectStatus = null;
        target.tvDeviceConnectStatus = null;
        target.ivDeviceConnectStatus = null;
        target.tvSendDataToDevice = null;
        target.ivSendDataToDevice = null;
        target.tvDeviceConnectToWifi = null;
        target.ivDeviceConnectToWifi = null;
        target.tvSubmit = null;
        target.ivHead = null;
        target.constraintLayout4 = null;
        target.tvFailHint = null;
        target.tvQuit = null;
        target.tvGoConfigWifi = null;
        target.tvTimer = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvQuitView.setOnClickListener(null);
        tvQuitView = null;
        tvGoConfigWifiView.setOnClickListener(null);
        tvGoConfigWifiView = null;
    }
}
