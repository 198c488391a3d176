/*
 * Stops the activity's config timeout timer and immediately runs its onFinish, so the timer's
 * expiry work happens now instead of when its countdown would have run out.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

class CancelTimerRunnable implements Runnable {
    final ApConnectRunnable apConnectRunnable;

    CancelTimerRunnable(ApConnectRunnable apConnectRunnable) {
        this.apConnectRunnable = apConnectRunnable;
    }

    @Override
    public void run() {
        // 取消Timer
        if (WifiConnectForVcooActivityV2.getConfigTimeoutTimer(apConnectRunnable.connectTask.activity) != null) {
            // cancel comes first so the countdown cannot also reach its end and run onFinish a
            // second time.
            WifiConnectForVcooActivityV2.getConfigTimeoutTimer(apConnectRunnable.connectTask.activity).cancel();
            //直接执行onFinish方法
            WifiConnectForVcooActivityV2.getConfigTimeoutTimer(apConnectRunnable.connectTask.activity).onFinish();
        }
    }
}
