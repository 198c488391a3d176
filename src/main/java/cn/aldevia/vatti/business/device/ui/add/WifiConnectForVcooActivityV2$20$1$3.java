/*
 * Receives the result of the AP configuration call on the main thread. A success starts the
 * 30-second wait and its device scan listener. A failure repeats the configuration until the retry
 * count reaches 3 and then reports step 2 as failed. An error from the call reports failure at
 * once.
 */
package cn.aldevia.vatti.business.device.ui.add;

import reactivex.Observer;

import disposables.Disposable;

import android.util.Log;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;

import com.blankj.utilcode.util.p_2;

class WifiConnectForVcooActivityV2$20$1$3 implements Observer<BLAPConfigResult> {
    final WifiConnectForVcooActivityV2$20$1 parent;

    public WifiConnectForVcooActivityV2$20$1$3(WifiConnectForVcooActivityV2$20$1 parent1) {
        this.parent = parent1;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BLAPConfigResult apResult) {

        // After any result arrives, the guard timer's 2004 failure report must not fire on top of
        // the outcome decided below.
        parent.parent.activity.gubeiApConfigTimer.cancel();//取消默认时长定时器

        if (apResult != null && apResult.succeed()) {
            //成功
            Log.e("WifiConnectForVcooActivity", "古北AP配网成功");

            // The timer is stored on the activity before the listener is registered, so the
            // listener can finish and clear it when the device shows up.
            WifiConnectForVcooActivityV2.setCountDownTimer( parent.parent.activity,new WifiConnectForVcooActivityV2$20$1$3$1(this, 30000, 1000, apResult));
            WifiConnectForVcooActivityV2.getCountDownTimer(parent.parent.activity).start();
            BLLet.Controller.setOnDeviceScanListener(new WifiConnectForVcooActivityV2$20$1$3$2(this, apResult));

        } else {
            Log.e("WifiConnectForVcooActivity", "古北AP配网失败" + p_2.i(apResult));
            // The counter lives on the activity, so each re-invocation shares it. At 3 or more the
            // failure is final; otherwise the counter is incremented and the same password and
            // timeout are sent again.
            if (parent.parent.activity.gubeiApRetryNum >= 3) {
                WifiConnectForVcooActivityV2.invokeConnectWifiStatus(parent.parent.activity,false, 2, "，错误码 2010 MSG:" + apResult.getError());
            } else {
                parent.parent.activity.gubeiApRetryNum++;
                WifiConnectForVcooActivityV2.invokeGubeiAPConfig(parent.parent.activity,parent.parent.password, parent.parent.timeout);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        parent.parent.activity.gubeiApConfigTimer.cancel();//取消默认时长定时器
        //报错 默认本次配网失败
        WifiConnectForVcooActivityV2.invokeConnectWifiStatus(parent.parent.activity,false, 2, "，错误码 2005");

    }

    @Override
    public void onComplete() {

    }
}
