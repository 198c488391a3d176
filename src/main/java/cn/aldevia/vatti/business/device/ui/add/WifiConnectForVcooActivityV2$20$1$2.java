/*
 * Guard timer for the AP configuration step, which WifiConnectForVcooActivityV2$20$1 starts for
 * (timeout + 1) seconds; its ticks do nothing.
 */
package cn.aldevia.vatti.business.device.ui.add;

import android.os.CountDownTimer;
import android.text.TextUtils;

class WifiConnectForVcooActivityV2$20$1$2 extends CountDownTimer{
    final WifiConnectForVcooActivityV2$20$1 parent;

    public WifiConnectForVcooActivityV2$20$1$2(WifiConnectForVcooActivityV2$20$1 parent1, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.parent=parent1;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // An empty device name or MAC means the success path in
        // WifiConnectForVcooActivityV2$20$1$3$1 never recorded one, so step 2 is reported as
        // failed.
        if (TextUtils.isEmpty(WifiConnectForVcooActivityV2.getDeviceNameOrMac(parent.parent.activity))){
            WifiConnectForVcooActivityV2.invokeConnectWifiStatus(parent.parent.activity, false, 2, "，错误码 2004");
        }
    }
}
