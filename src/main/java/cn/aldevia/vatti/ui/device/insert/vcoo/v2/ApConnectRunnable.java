/*
 * Runs on the UI thread after ConnectTask has tried to join the device's access point, and
 * branches on the activity's pendingFlag. When joined, it reports step 1 as done, arms an
 * ApTimeoutTimer for timeoutSeconds plus one second, and starts the AP configuration call, whose
 * result ApConfigObserver handles. When not joined, it opens the guide page on first launch or
 * otherwise reports step 1 as failed.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.util.Log;

import cn.com.broadlink.base.BLConfigParam;

import io.reactivex.Observable;


import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

class ApConnectRunnable implements Runnable {
    final ConnectTask connectTask;

    ApConnectRunnable(ConnectTask connectTask) {
        this.connectTask = connectTask;
    }

    @Override
    public void run() {
        if (connectTask.activity.pendingFlag) {
            WifiConnectForVcooActivityV2.startSyncScanTask(connectTask.activity, connectTask.timeoutSeconds);
            WifiConnectForVcooActivityV2.setLinkSuccess(connectTask.activity, true);
            // Because this already runs on the UI thread, runOnUiThread executes
            // CancelTimerRunnable immediately, before step 1 is reported below.
            if (WifiConnectForVcooActivityV2.isLinkSuccess(connectTask.activity))
                connectTask.activity.runOnUiThread(new CancelTimerRunnable(this));
            WifiConnectForVcooActivityV2.notifyStepResult(connectTask.activity, true, 1);
            // 开始计算超时时间
            if (connectTask.activity.waitTimer != null) {
                // A timer left from an earlier attempt is cancelled and dropped so it cannot fire
                // alongside the new one.
                connectTask.activity.waitTimer.cancel();
                connectTask.activity.waitTimer = null;
            }
            // One second longer than the SDK timeout set below; e.g. 60 seconds gives a 61000 ms
            // timer against a 60000 ms SDK timeout.
            connectTask.activity.waitTimer = new ApTimeoutTimer(this, (connectTask.timeoutSeconds + 1) * 1000, 1000);
            connectTask.activity.waitTimer.start();//开始倒计时
            // 开始AP模式配网
            Log.e(WifiConnectForVcooActivityV2.getLogTag(connectTask.activity), "开始古北AP配网");
            BLConfigParam bl_config_param = new BLConfigParam();
            // The value is a string of milliseconds, e.g. "60000" for 60 seconds.
            bl_config_param.put("CONTROLLER_LOCAL_TIMEOUT", connectTask.timeoutSeconds * 1000 + "");//超时时间
            // Subscribing on io keeps the blocking SDK call off the UI thread, and observing on
            // main lets ApConfigObserver work with timers and the activity.
            Observable.create(new ApConfigSource(this, bl_config_param)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApConfigObserver(this));
        } else {
            if (WifiConnectForVcooActivityV2.isFirstLaunch(connectTask.activity)) {
                WifiConnectForVcooActivityV2.goToGuideApPage(connectTask.activity);
            } else {
                WifiConnectForVcooActivityV2.notifyStepResult(connectTask.activity, false, 1);
            }
        }
    }
}
