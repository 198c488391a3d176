/*
 * Shows a bottom popup that reports progress while adding a device over NFC: a busy message, two
 * kinds of failure message and a timeout message. The constructor calls initView first because the
 * click listeners it then sets use the views that initView looks up. The views are public fields,
 * so callers can read or change them. Each show method changes only some of these views, so what
 * is displayed depends on the order of calls.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldevia.vatti.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import razerdp.basepopup.BasePopupWindow;

/**
 * NFC添加设备状态弹框
 */
public class NfcDeviceBindPopUp extends BasePopupWindow {
    public int bindCount = 0;
    public TextView tvLeft;
    public TextView tvRight;
    ImageView ivCancel;
    public TextView tvTitle;
    public TextView tvHint;
    public ImageView ivIcon;
    public ImageView ivError;
    public LinearLayout llBottom;

    public NfcDeviceBindPopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_nfc_device_bind));
        initView();
        setPopupGravity(Gravity.BOTTOM);
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 300));
        // The left button and the close icon both just dismiss; tvRight gets no click listener
        // here.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initView() {
        ivIcon = findViewById(R.id.iv_icon);
        ivError = findViewById(R.id.iv_error);
        tvTitle = findViewById(R.id.tv_title);
        tvHint = findViewById(R.id.tv_hint);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        llBottom = findViewById(R.id.ll_bottom);
        ivCancel = findViewById(R.id.iv_cancel);
    }

    /**
     * Hides the bottom buttons and the error icon while adding is in progress.
     */
    public void showBindView() {
        llBottom.setVisibility(View.GONE);
        ivError.setVisibility(View.GONE);
        tvHint.setText("正在添加设备，请稍后...");
    }

    /**
     * Shows the exit and retry buttons, but does not change the visibility of ivError or tvLeft.
     */
    public void showErrorView() {
        llBottom.setVisibility(View.VISIBLE);
        tvLeft.setText("退出");
        tvRight.setText("重试");
        tvHint.setText("添加失败，网络异常\n请检查网络设置后重试");
    }

    public void showErrorView2() {
        llBottom.setVisibility(View.VISIBLE);
        tvHint.setText("添加失败，请稍后重试");
        // Nothing in this class makes tvLeft visible again, so a later showErrorView still shows
        // no left button.
        tvLeft.setVisibility(View.GONE);
        tvRight.setText("好的");
    }

    public void showTimeOutView() {
        // Only the hint text changes; the buttons and icons stay as earlier calls left them.
        tvHint.setText("添加失败，网络异常\n请检查网络设置后重试");
    }

}
