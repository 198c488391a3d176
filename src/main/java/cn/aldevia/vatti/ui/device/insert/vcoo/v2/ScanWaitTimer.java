/*
 * Bounds the wait for the newly configured device to appear online. It finishes after its
 * 30-second run started by ApConfigObserver, or early when DeviceScanListener calls onFinish;
 * either way it stops device scan callbacks, stores the MAC and starts HomeApConnectRunnable on a
 * new thread.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.os.CountDownTimer;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;

class ScanWaitTimer extends CountDownTimer {
    final ApConfigObserver apConfigObserver;

    final BLAPConfigResult result;

    ScanWaitTimer(ApConfigObserver apConfigObserver, long l, long l1, BLAPConfigResult result) {
        super(l, l1);
        this.apConfigObserver = apConfigObserver;
        this.result = result;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        BLLet.Controller.setOnDeviceScanListener(null);
        // 保存去掉冒号的大写MAC地址
        WifiConnectForVcooActivityV2.setDeviceMac(apConfigObserver.apConnectRunnable.connectTask
                .activity, result.getMac().replaceAll(":", "").toUpperCase());

        // HomeApConnectRunnable sleeps and reconnects for several seconds, so it gets its own
        // thread instead of blocking the caller of onFinish.
        new Thread(new HomeApConnectRunnable(this)).start();
    }
}
