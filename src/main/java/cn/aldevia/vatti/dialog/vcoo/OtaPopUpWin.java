package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.DonutProgress;
import razerdp.basepopup.BasePopupWindow;

/**
 * Firmware upgrade progress card: device name, progress ring, status line, percentage, and a
 * confirm/retry button with a cancel button that the caller shows on failure. It stays open on
 * outside taps and the back key; cancel closes it. The device pages name the views differently,
 * so each one is also reachable under those names (tvName, tvPercent, tvAction, btnConfirm,
 * btnRetry, failView, failureView, btnCancel).
 */
public class OtaPopUpWin extends BasePopupWindow {

    /**
     * The aliases below share views. btnConfirm, btnRetry, tvAction and tvConfirm are one view, so
     * the last listener set through any of them is the one that runs.
     */
    public TextView tvDeviceName;
    public TextView tvName;
    public DonutProgress progressBar;
    public TextView tvStatus;
    public TextView tvProgress;
    public TextView tvPercent;
    public TextView tvConfirm;
    public TextView tvAction;
    public TextView btnConfirm;
    public TextView btnRetry;
    public View failView;
    public View failureView;
    public View btnCancel;

    public OtaPopUpWin(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_ota_upgrade));
        tvDeviceName = findViewById(R.id.tv_device_name);
        tvName = tvDeviceName;
        progressBar = findViewById(R.id.progress_bar);
        tvStatus = findViewById(R.id.tv_status);
        tvProgress = findViewById(R.id.tv_progress);
        tvPercent = tvProgress;
        tvConfirm = findViewById(R.id.tv_confirm);
        tvAction = tvConfirm;
        btnConfirm = tvConfirm;
        btnRetry = tvConfirm;
        // The cancel view is also exposed as failView and failureView. The caller shows or hides
        // it on failure.
        failView = findViewById(R.id.tv_cancel);
        failureView = failView;
        btnCancel = failView;
        // 85% of the screen width, truncated; 1080 px gives 918.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.85));
        setPopupGravity(Gravity.CENTER);
        // Together with the back key being disabled below, only a dismiss from code or the cancel
        // view closes the card during an upgrade.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        // Replaced if a caller sets a listener through btnCancel, failView or failureView.
        failView.setOnClickListener(v -> dismiss());
    }
}
