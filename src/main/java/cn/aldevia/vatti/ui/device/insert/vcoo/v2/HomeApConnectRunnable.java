/*
 * Runs on a new thread started by ScanWaitTimer after the device has been configured, and brings
 * the phone back to the network stored in the activity's wifi info. Only when the list from
 * getXlinkDevices is empty does it check and reconnect up to five times, then report step 2 as
 * succeeded or failed from the outcome. It sleeps between tries, which is why it does not run on
 * the thread that finished the timer.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.util.Log;

import cn.aldevia.vatti.utils.vcoo.WifiConnect;

class HomeApConnectRunnable implements Runnable {
    final ScanWaitTimer scanWaitTimer;

    HomeApConnectRunnable(ScanWaitTimer scanWaitTimer) {
        this.scanWaitTimer = scanWaitTimer;
    }

    @Override
    public void run() {

        // With entries already in the list, nothing below runs: no reconnect, no step report and
        // no log line.
        if (WifiConnectForVcooActivityV2.getXlinkDevices(scanWaitTimer.apConfigObserver.apConnectRunnable.connectTask.activity).size() == 0) {

            // 古北AP配网成功之后，开始连接路由器热点逻辑
            // 连接路由器热点 循环5次
            boolean result = false;

            for (int i = 0; i < 5; i++) {
                try {
                    Thread.sleep(100 * 8);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // getSSID returns the name wrapped in quotes, so they are stripped before
                // comparing, e.g. "\"HomeNet\"" becomes HomeNet.
                if (WifiConnectForVcooActivityV2.getWifiManager(scanWaitTimer.apConfigObserver.apConnectRunnable.connectTask.activity).getConnectionInfo().getSSID()
                        .replaceAll("\"", "").equals(WifiConnectForVcooActivityV2.getWifiInfo(scanWaitTimer.apConfigObserver.apConnectRunnable.connectTask.activity).SSID)) {
                    result = true;
                    break;
                }
                String ssid = WifiConnectForVcooActivityV2.getWifiInfo(scanWaitTimer.apConfigObserver.apConnectRunnable.connectTask.activity).SSID;
                String passWord = WifiConnectForVcooActivityV2.getWifiInfo(scanWaitTimer.apConfigObserver.apConnectRunnable.connectTask.activity).passWord;
                // result is overwritten on each try, so after the loop it is true only if the SSID
                // check matched or the last connect call returned true.
                result = WifiConnect.connect(ssid, passWord, scanWaitTimer.apConfigObserver.apConnectRunnable.connectTask
                        .activity.mContext, WifiConnectForVcooActivityV2.getWifiInfo(scanWaitTimer.apConfigObserver.apConnectRunnable.connectTask.activity).capabilities);
                Log.e(WifiConnectForVcooActivityV2.getLogTag(scanWaitTimer.apConfigObserver.apConnectRunnable.connectTask
                        .activity), "Device Home AP Connection:" + result);

            }
            if (!result) {
                // Step 2 succeeds or fails on result alone; nothing else is checked here.
                WifiConnectForVcooActivityV2.notifyStepResult(scanWaitTimer.apConfigObserver
                        .apConnectRunnable.connectTask.activity, false, 2);
            } else {
                WifiConnectForVcooActivityV2.notifyStepResult(scanWaitTimer.apConfigObserver
                        .apConnectRunnable.connectTask.activity, true, 2);
            }
            // Logged whether or not the reconnect worked, with the MAC upper-cased but still
            // holding its colons.
            Log.e(WifiConnectForVcooActivityV2.getLogTag(scanWaitTimer.apConfigObserver.apConnectRunnable.connectTask.activity), "博联AP配网已成功 MAC:" + scanWaitTimer.result.getMac().toUpperCase());

        }
    }
}
