/*
 * Handles the single result of the AP configuration call on the main thread. On success it starts
 * a 30-second ScanWaitTimer and registers a DeviceScanListener, both holding this observer and the
 * result, so whichever ends the wait first leads on to storing the MAC and rejoining the home
 * network. On failure it resends through sendConfigAsync until retryCount reaches 3, then reports
 * step 2 as failed. Success, failure and onError all begin by cancelling the activity's waitTimer,
 * which ApConnectRunnable sets to an ApTimeoutTimer.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.util.Log;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ApConfigObserver implements Observer<BLAPConfigResult> {
    final ApConnectRunnable apConnectRunnable;

    ApConfigObserver(ApConnectRunnable apConnectRunnable) {
        this.apConnectRunnable = apConnectRunnable;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(BLAPConfigResult result) {
        // Cancelled first so the AP timeout cannot report failure while this result is being
        // handled.
        apConnectRunnable.connectTask.activity.waitTimer.cancel();
        if (result != null && result.succeed()) {
            Log.e(WifiConnectForVcooActivityV2.getLogTag(apConnectRunnable.connectTask.activity), "古北AP配网成功");
            // configDone starts false here and is set true by DeviceScanListener when the
            // configured device reports online.
            WifiConnectForVcooActivityV2.setConfigDone(apConnectRunnable.connectTask.activity, false);
            // 等待新设备上线
            WifiConnectForVcooActivityV2.setConfigTimer(apConnectRunnable.connectTask
                    .activity, new ScanWaitTimer(this, 30000, 1000, result));
            // 30000 ms with 1000 ms ticks; if the device is not seen online before then, onFinish
            // still runs and the flow continues to the home network.
            WifiConnectForVcooActivityV2.getConfigTimer(apConnectRunnable.connectTask.activity).start();
            BLLet.Controller.setOnDeviceScanListener(new DeviceScanListener(this, result));
        } else {
            Log.e(WifiConnectForVcooActivityV2.getLogTag(apConnectRunnable.connectTask.activity),
                    "古北AP配网失败" + GsonUtils.toJson(result));
            // retryCount is checked before it is incremented; starting from 0, failures at counts
            // 0, 1 and 2 each resend, and the failure at 3 reports step 2 as failed.
            if (apConnectRunnable.connectTask.activity.retryCount >= 3) {
                WifiConnectForVcooActivityV2.notifyStepResult(apConnectRunnable.connectTask.activity, false, 2);
            } else {
                apConnectRunnable.connectTask.activity.retryCount++;
                WifiConnectForVcooActivityV2.sendConfigAsync(apConnectRunnable.connectTask
                        .activity, apConnectRunnable.connectTask.password, apConnectRunnable.connectTask.timeoutSeconds);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        apConnectRunnable.connectTask.activity.waitTimer.cancel();
        // An exception thrown by ApConfigSource.subscribe lands here, and step 2 fails at once
        // with no retry.
        WifiConnectForVcooActivityV2.notifyStepResult(apConnectRunnable.connectTask.activity, false, 2);
    }

    @Override
    public void onComplete() {

    }
}
