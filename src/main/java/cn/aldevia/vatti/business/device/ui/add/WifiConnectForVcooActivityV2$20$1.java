/*
 * Runs on the UI thread after the phone has tried to join the device's access point, and decides
 * what comes next. With the access point joined, it reports step 1 as done, arms a guard timer and
 * starts the AP configuration off the main thread; WifiConnectForVcooActivityV2$20$1$3 receives
 * the result. Without it, a first attempt goes to the guided AP connection screen, and a later
 * attempt reports step 1 as failed.
 */
package cn.aldevia.vatti.business.device.ui.add;

import reactivex.Observable;

import rxandroid.AndroidSchedulers;

import schedulers.Schedulers;

import android.os.CountDownTimer;
import android.util.Log;

import cn.com.broadlink.base.BLConfigParam;

class WifiConnectForVcooActivityV2$20$1 implements Runnable {
    final WifiConnectForVcooActivityV2$20 parent;

    public WifiConnectForVcooActivityV2$20$1(WifiConnectForVcooActivityV2$20 parent1){
        this.parent=parent1;
    }

    @Override
    public void run() {
        //判断古北AP连接状态
        if (parent.activity.isGubeiApConnectSucess
        ) {
            WifiConnectForVcooActivityV2.invokeSetYunZhiYiSearchTogether(parent.activity,parent.timeout);

            WifiConnectForVcooActivityV2.setFirstConfigSuccess(parent.activity,true);
            //已第一次配网成功 解除定时器
            if (WifiConnectForVcooActivityV2.isFirstConfigSuccess(parent.activity)) {
                parent.activity.runOnUiThread(new WifiConnectForVcooActivityV2$20$1$1(this));
            }
            //更新连接手机wifi状态  成功
            WifiConnectForVcooActivityV2.invokeConnectWifiStatus(parent.activity,true, 1, "");
            //重置定时
            CountDownTimer gubeiApConfigTimer = parent.activity.gubeiApConfigTimer;
            // Any earlier guard timer is cancelled first, so only one timer can report a timeout.
            if (gubeiApConfigTimer != null) {
                gubeiApConfigTimer.cancel();
                parent.activity. gubeiApConfigTimer = null;
            }

            // The guard runs one second longer than the local timeout passed to the call below;
            // for example, a timeout of 60 gives 61000 ms.
            parent.activity.gubeiApConfigTimer = new WifiConnectForVcooActivityV2$20$1$2(this,
                    (parent.timeout + 1) * 1000L, 1000);
            parent.activity. gubeiApConfigTimer.start();

            Log.e("WifiConnectForVcooActivity", "开始古北AP配网");
            BLConfigParam config = new BLConfigParam();
            // The timeout is passed as a string of milliseconds, so 60 becomes "60000".
            config.put("CONTROLLER_LOCAL_TIMEOUT", parent.timeout * 1000 + "");
            // The work runs on the background scheduler, and the results come back on the main
            // thread, where the observer works with timers and the UI.
            Observable.create(new WifiConnectForVcooActivityV2$20$1$4(this,
                    config))
                    .subscribeOn(Schedulers.b())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WifiConnectForVcooActivityV2$20$1$3(this));

        } else if (WifiConnectForVcooActivityV2.isFirstConfig(parent.activity)) {
            WifiConnectForVcooActivityV2.invokeGotoGuideAPConnectActivityV2(parent.activity);
        } else {
            //更新连接手机wifi状态  失败
            WifiConnectForVcooActivityV2.invokeConnectWifiStatus(parent.activity,false, 1, "，错误码 2001");
        }

    }
}
