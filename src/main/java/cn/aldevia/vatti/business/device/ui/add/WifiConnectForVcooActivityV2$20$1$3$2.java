package cn.aldevia.vatti.business.device.ui.add;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;

class WifiConnectForVcooActivityV2$20$1$3$2 extends BLDeviceScanListener {
    final WifiConnectForVcooActivityV2$20$1$3 parent;

    public WifiConnectForVcooActivityV2$20$1$3$2(WifiConnectForVcooActivityV2$20$1$3 parent1) {
        this.parent = parent1;
    }

    @Override
    public void onDeviceUpdate(BLDNADevice device, boolean isuStartScan) {

        // Only acts on updates flagged by the second argument.
        if (isuStartScan) {

            //关闭定时器
            if (WifiConnectForVcooActivityV2.getCountDownTimer(parent.parent.parent.activity) != null) {
                // onFinish is called before cancel so the finish work still runs; the field is
                // then cleared so the timer is not reused.
                WifiConnectForVcooActivityV2.getCountDownTimer(parent.parent.parent.activity).onFinish();
                WifiConnectForVcooActivityV2.getCountDownTimer(parent.parent.parent.activity).cancel();
                WifiConnectForVcooActivityV2.setCountDownTimer(parent.parent.parent.activity,null);
            }
            BLLet.Controller.setOnDeviceScanListener(null);

        }
    }
}
