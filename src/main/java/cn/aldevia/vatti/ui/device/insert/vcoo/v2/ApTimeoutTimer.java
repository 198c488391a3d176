/*
 * Counts down the AP configuration window and, when it runs out, reports step 2 as failed unless a
 * device MAC has been stored by then; ticks do nothing.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.os.CountDownTimer;
import android.text.TextUtils;

class ApTimeoutTimer extends CountDownTimer {
    final ApConnectRunnable apConnectRunnable;

    ApTimeoutTimer(ApConnectRunnable apConnectRunnable, long l, long l1) {
        super(l, l1);
        this.apConnectRunnable = apConnectRunnable;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        // ScanWaitTimer.onFinish stores the MAC after a successful configuration, so a null or
        // empty MAC here means no success arrived in time.
        if (TextUtils.isEmpty(WifiConnectForVcooActivityV2.getDeviceMac(apConnectRunnable.connectTask.activity))) {
            // 连接AP配网失败
            WifiConnectForVcooActivityV2.notifyStepResult(apConnectRunnable.connectTask.activity, false, 2);
        }
    }
}
