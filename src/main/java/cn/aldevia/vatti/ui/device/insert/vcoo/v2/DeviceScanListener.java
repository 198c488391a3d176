/*
 * Watches SDK device updates after a successful AP configuration so the wait in ScanWaitTimer can
 * end early. On a match it marks config done, runs the timer's onFinish at once, cancels and
 * clears the timer, and unregisters itself from the controller.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;

/**
 * Ends the wait as soon as the device just configured (the MAC of the config result) reports
 * online; other devices reporting online are ignored.
 */
class DeviceScanListener implements BLDeviceScanListener {
    final ApConfigObserver apConfigObserver;

    final BLAPConfigResult result;

    DeviceScanListener(ApConfigObserver apConfigObserver, BLAPConfigResult result) {
        this.apConfigObserver = apConfigObserver;
        this.result = result;
    }

    @Override
    public void onDeviceUpdate(BLDNADevice device, boolean online) {
        // Colons are stripped and case is ignored on both sides, e.g. "b4:43:0d:aa:bb:cc" matches
        // "B4430DAABBCC".
        if (online
                && device.getMacAddress().replaceAll(":", "").equalsIgnoreCase(result.getMac().replaceAll(":", ""))) {
            WifiConnectForVcooActivityV2.setConfigDone(apConfigObserver.apConnectRunnable.connectTask.activity, true);
            //设备在线，取消定时器
            if (WifiConnectForVcooActivityV2.getConfigTimer(apConfigObserver.apConnectRunnable.connectTask.activity) != null) {
                // onFinish runs before cancel so the MAC is stored and the home-network reconnect
                // starts now; cancel then stops the countdown from running onFinish again, and the
                // null keeps later code from reaching the old timer.
                WifiConnectForVcooActivityV2.getConfigTimer(apConfigObserver.apConnectRunnable.connectTask.activity).onFinish();
                WifiConnectForVcooActivityV2.getConfigTimer(apConfigObserver.apConnectRunnable.connectTask.activity).cancel();
                WifiConnectForVcooActivityV2.setConfigTimer(apConfigObserver.apConnectRunnable.connectTask.activity, null);
            }
            // ScanWaitTimer.onFinish already clears the listener; this call also covers the case
            // where the timer was already null.
            BLLet.Controller.setOnDeviceScanListener(null);
        }
    }
}
