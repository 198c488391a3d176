package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;

/**
 * Ends the wait as soon as any device reports online, not only the one just configured.
 */
class DeviceScanListener implements BLDeviceScanListener {
    final ApConfigObserver apConfigObserver;

    DeviceScanListener(ApConfigObserver apConfigObserver) {
        this.apConfigObserver = apConfigObserver;
    }

    @Override
    public void onDeviceUpdate(BLDNADevice device, boolean online) {
        if (online) {
            // Marked done before the timer finish runs, so that work sees the device as online.
            WifiConnectForVcooActivityV2.setConfigDone(apConfigObserver.apConnectRunnable.connectTask.activity, true);
            //设备在线，取消定时器
            if (WifiConnectForVcooActivityV2.getConfigTimer(apConfigObserver.apConnectRunnable.connectTask.activity) != null) {
                // onFinish is called by hand, since cancel alone never triggers it; the timer is
                // then dropped so this runs once.
                WifiConnectForVcooActivityV2.getConfigTimer(apConfigObserver.apConnectRunnable.connectTask.activity).onFinish();
                WifiConnectForVcooActivityV2.getConfigTimer(apConfigObserver.apConnectRunnable.connectTask.activity).cancel();
                WifiConnectForVcooActivityV2.setConfigTimer(apConfigObserver.apConnectRunnable.connectTask.activity, null);
            }
            BLLet.Controller.setOnDeviceScanListener(null);
        }
    }
}
