/*
 * Source for the Observable built in WifiConnectForVcooActivityV2$20$1. On subscription it makes
 * one blocking AP configuration call with the saved network's SSID, the entered password and a
 * Wi-Fi type derived from the saved capabilities, then emits the result.
 */
package cn.aldevia.vatti.business.device.ui.add;

import reactivex.ObservableEmitter;
import reactivex.ObservableOnSubscribe;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;
import cn.aldevia.vatti.utils.vcoo.VcooWifiConnect;

class WifiConnectForVcooActivityV2$20$1$4 implements ObservableOnSubscribe<BLAPConfigResult> {
    final WifiConnectForVcooActivityV2$20$1 parent;
    final  BLConfigParam blConfigParam;

   public WifiConnectForVcooActivityV2$20$1$4(WifiConnectForVcooActivityV2$20$1 parent1, BLConfigParam blConfigParam1){
       this.parent=parent1;
       this.blConfigParam=blConfigParam1;
   }

    @Override
    public void subscribe(ObservableEmitter<BLAPConfigResult> e) throws Exception {
        // This runs on the scheduler chosen by subscribeOn, which keeps the blocking call off the
        // main thread; blConfigParam carries the local timeout in milliseconds.
        BLAPConfigResult apResult = BLLet.Controller.deviceAPConfig(WifiConnectForVcooActivityV2.getVcooWifiInfo(parent.parent.activity).SSID, parent.parent.password, VcooWifiConnect.getGubeiWifiType(WifiConnectForVcooActivityV2.getVcooWifiInfo(parent.parent.activity).capabilities), blConfigParam);
        e.onNext(apResult);
    }
}
