/*
 * Timer armed for 30 seconds after a successful AP configuration. Whether it expires or the scan
 * listener finishes it early, onFinish stops scanning, records the configured device's MAC and
 * hands off to a background thread.
 */
package cn.aldevia.vatti.business.device.ui.add;

import android.os.CountDownTimer;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;

class WifiConnectForVcooActivityV2$20$1$3$1 extends CountDownTimer {
    final WifiConnectForVcooActivityV2$20$1$3 parent;
    final BLAPConfigResult apResult;

    public WifiConnectForVcooActivityV2$20$1$3$1(WifiConnectForVcooActivityV2$20$1$3 parent, long millisInFuture, long countDownInterval, BLAPConfigResult apResult) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
        this.apResult = apResult;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        BLLet.Controller.setOnDeviceScanListener(null);
        // The MAC is stored without colons and in upper case, so a1:b2:c3:d4:e5:f6 becomes
        // A1B2C3D4E5F6.
        WifiConnectForVcooActivityV2.setDeviceNameOrMac(parent.parent.parent.activity, apResult.getMac().replaceAll(":", "").toUpperCase());

        // A separate thread is used because the follow-up sleeps and polls Wi-Fi.
        new Thread(new WifiConnectForVcooActivityV2$20$1$3$1$1(this)).start();

    }
}
