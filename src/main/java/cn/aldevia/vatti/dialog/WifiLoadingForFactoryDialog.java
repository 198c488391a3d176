/*
 * Same spinner dialog and layout as the plain loading dialog, but the message counts down the
 * seconds left for sending the network provisioning packet. setCountdownSeconds stores the text
 * and calls updateView, and initView puts it into the message.
 */
package cn.aldevia.vatti.dialog;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

public class WifiLoadingForFactoryDialog extends BaseDialog {
    private RotateAnimation rotateAnimation;
    private int mode;
    /**
     * Held as text and inserted as is, so the caller does any formatting. The default is 60.
     */
    private String countdownSeconds = "60";

    public WifiLoadingForFactoryDialog() {
        setLayoutId(R.layout.dialog_wifi_loading);
        setCancelable(false);
        setFullScreen(true);
    }

    public void setMode(int mode) {
        this.mode = mode;
        updateView();
    }

    public void setCountdownSeconds(String countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
        updateView();
    }

    @Override
    protected void initView() {
        super.initView();
        // The animation is built once and reused, so later initView calls only restart it on the
        // image.
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(2000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
        }
        mViewHolder.getView(R.id.iv_loading).startAnimation(rotateAnimation);
        mViewHolder.setText(R.id.tv_msg, "距离发送配网包结束还有" + countdownSeconds + "秒");
    }
}
