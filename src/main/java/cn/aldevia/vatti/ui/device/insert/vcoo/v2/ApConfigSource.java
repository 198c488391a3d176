/*
 * Makes the blocking AP configuration call and emits its result as the only item.
 * ApConnectRunnable subscribes it on the io scheduler, so the call runs off the main thread, and
 * ApConfigObserver receives the result.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import cn.aldevia.vatti.utils.vcoo.VcooWifiConnect;

class ApConfigSource implements ObservableOnSubscribe<BLAPConfigResult> {
    final ApConnectRunnable apConnectRunnable;

    final BLConfigParam param;

    ApConfigSource(ApConnectRunnable apConnectRunnable, BLConfigParam param) {
        this.apConnectRunnable = apConnectRunnable;
        this.param = param;
    }

    @Override
    public void subscribe(ObservableEmitter<BLAPConfigResult> emitter) throws Exception {
        // Sends the SSID from the activity's wifi info, ConnectTask's password and a security type
        // derived from that network's capabilities; this subscribe calls no onComplete, and an
        // exception goes to the observer's onError.
        emitter.onNext(BLLet.Controller.deviceAPConfig(
                WifiConnectForVcooActivityV2.getWifiInfo(apConnectRunnable.connectTask
                        .activity).SSID, apConnectRunnable.connectTask.password, VcooWifiConnect.getGubeiWifiType(WifiConnectForVcooActivityV2.getWifiInfo(apConnectRunnable.connectTask
                        .activity).capabilities), param));
    }
}
