/*
 * Full-screen loading dialog that cannot be cancelled, showing a spinning image and a message
 * picked by mode. initView builds the rotation once and restarts it on the image each time.
 * setMode stores the mode and then calls updateView.
 */
package cn.aldevia.vatti.dialog;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

/**
 * Description: Wifi Loading 弹窗
 */

public class WifiLoadingDialog extends BaseDialog {
    private RotateAnimation rotateAnimation;
    private int mode;

    public WifiLoadingDialog() {
        setLayoutId(R.layout.dialog_wifi_loading);
        setCancelable(false);
        setFullScreen(true);
    }

    public void setMode(int mode) {
        this.mode = mode;
        updateView();
    }

    @Override
    protected void initView() {
        super.initView();
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            // One full turn every 2000 ms around the image centre, at constant speed, repeating
            // forever.
            rotateAnimation.setDuration(2000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
        }
        mViewHolder.getView(R.id.iv_loading).startAnimation(rotateAnimation);
        // Mode 0 shows loading, 1 shows connecting, and any other value shows waiting for network.
        mViewHolder.setText(R.id.tv_msg,getString(mode==0? R.string.loading:mode==1?R.string.connecting:R.string.waiting_for_network));
    }
}
