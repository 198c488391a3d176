/*
 * Scan listener registered together with the 30-second timer after a successful AP configuration.
 * When the configured device reports in, it ends the wait early by driving the timer's finish
 * path, and then it unregisters itself.
 */
package cn.aldevia.vatti.business.device.ui.add;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;

class WifiConnectForVcooActivityV2$20$1$3$2 extends BLDeviceScanListener {
    final WifiConnectForVcooActivityV2$20$1$3 parent;
    final BLAPConfigResult apResult;

    public WifiConnectForVcooActivityV2$20$1$3$2(WifiConnectForVcooActivityV2$20$1$3 parent1, BLAPConfigResult apResult) {
        this.parent = parent1;
        this.apResult = apResult;
    }

    @Override
    public void onDeviceUpdate(BLDNADevice device, boolean isuStartScan) {

        // Only acts on updates flagged by the second argument for the configured device (MAC of the config result).
        if (isuStartScan
                && device.getMacAddress().replaceAll(":", "").equalsIgnoreCase(apResult.getMac().replaceAll(":", ""))) {

            //关闭定时器
            if (WifiConnectForVcooActivityV2.getCountDownTimer(parent.parent.parent.activity) != null) {
                // onFinish runs the MAC recording and the background follow-up right away. The
                // cancel afterwards stops the timer from calling onFinish a second time at expiry,
                // and clearing the field keeps later updates from repeating this.
                WifiConnectForVcooActivityV2.getCountDownTimer(parent.parent.parent.activity).onFinish();
                WifiConnectForVcooActivityV2.getCountDownTimer(parent.parent.parent.activity).cancel();
                WifiConnectForVcooActivityV2.setCountDownTimer(parent.parent.parent.activity,null);
            }
            BLLet.Controller.setOnDeviceScanListener(null);

        }
    }
}
