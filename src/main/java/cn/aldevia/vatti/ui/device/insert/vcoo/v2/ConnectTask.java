/*
 * Makes sure the phone is on the device's access point before configuration, sleeping up to about
 * four seconds on whichever thread runs it. It holds a multicast lock, sets pendingFlag when the
 * current SSID contains the product's wifi name fragment, and otherwise checks and reconnects to
 * the AP named by the gubeiApName extra up to five times. It then hands ApConnectRunnable to the
 * UI thread, which reads pendingFlag and carries the activity, timeout and password onward.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.util.Log;

import cn.aldevia.vatti.utils.vcoo.WifiConnect;

class ConnectTask implements Runnable {
    final WifiConnectForVcooActivityV2 activity;

    final int timeoutSeconds;

    final String password;

    ConnectTask(WifiConnectForVcooActivityV2 wifiConnectForVcooActivityV2, int timeoutSeconds,
        String password) {
        this.activity = wifiConnectForVcooActivityV2;
        this.timeoutSeconds = timeoutSeconds;
        this.password = password;
    }

    @Override
    public void run() {
        // A Wi-Fi multicast lock lets the app receive multicast packets; it is created and
        // acquired once, stored on the activity and reused by later runs.
        if (WifiConnectForVcooActivityV2.getMulticastLock(activity) == null) {
            WifiConnectForVcooActivityV2 host = activity;
            WifiConnectForVcooActivityV2.setMulticastLock(host, WifiConnectForVcooActivityV2.getWifiManager(host).createMulticastLock("multicast.test"));
            WifiConnectForVcooActivityV2.getMulticastLock(activity).acquire();
        }
        // 判断当前连接的WiFi是不是古北的AP
        String currentWifi = WifiConnectForVcooActivityV2.getWifiManager(activity).getConnectionInfo().getSSID().toUpperCase();
        String wifiIncludeContent = WifiConnectForVcooActivityV2.getProductModel(activity).wifiIncludeContent.toUpperCase();
        // Both sides are upper-cased, so the match ignores case, and contains() tolerates the
        // quotes getSSID may add around the name.
        if (currentWifi.contains(wifiIncludeContent)) {
            activity.pendingFlag = true;
        }
        // 若没有连上古北AP热点就连接设备热点
        if (!activity.pendingFlag) {
            // Five tries with an 800 ms sleep before each, so about four seconds of waiting plus
            // the time of each connect call.
            for (int i = 0; i < 5; i++) {
                try {
                    Thread.sleep(100 * 8);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (WifiConnectForVcooActivityV2.getWifiManager(activity).getConnectionInfo()
                        .getSSID().equals(activity.getIntent().getStringExtra(
                                "gubeiApName"))) {
                    activity.pendingFlag = true;
                    break;
                }
                // pendingFlag stays true once any attempt succeeds, so it is false after the loop
                // only if all 5 attempts failed.
                activity.pendingFlag |= WifiConnect.connect(activity.getIntent().getStringExtra("gubeiApName"), "",
                        activity.mContext, WifiConnectForVcooActivityV2.getWifiInfo(activity).capabilities);
                Log.e(WifiConnectForVcooActivityV2.getLogTag(activity), "Device AP Connection:" + activity.pendingFlag);
            }
        }
        // Posted whatever the outcome; ApConnectRunnable chooses its branch from pendingFlag.
        activity.runOnUiThread(new ApConnectRunnable(this));
    }
}
