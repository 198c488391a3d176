/*
 * Background work that runs when the 30-second post-config timer finishes. If no devices have been
 * collected, it checks the phone's Wi-Fi up to five times, 800 ms apart, and asks to reconnect to
 * the saved network between checks. It then reports step 2's result to the activity.
 */
package cn.aldevia.vatti.business.device.ui.add;

import android.util.Log;

import cn.aldevia.vatti.utils.vcoo.WifiConnect;

class WifiConnectForVcooActivityV2$20$1$3$1$1 implements Runnable {
    final WifiConnectForVcooActivityV2$20$1$3$1 parent;

    public WifiConnectForVcooActivityV2$20$1$3$1$1(WifiConnectForVcooActivityV2$20$1$3$1 parent1) {
        this.parent = parent1;
    }

    @Override
    public void run() {
        // When the device list is not empty, nothing happens here; the polling and the report run
        // only for an empty list.
        if (WifiConnectForVcooActivityV2.getAllYunZhiYiDevice(parent.parent.parent.parent.activity).size()==0){
            //没有扫描到设备，重连家庭wifi
            boolean isCheckYuanZhiConnectSucess = false;
            String yunZhiErrorMsg = "";
            // Each pass sleeps first, so the first check comes after 800 ms and the loop takes at
            // most about 4 s; an interruption is only printed, and the loop goes on.
            for (int i = 0; i < 5; i++) {
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Quote characters are stripped before comparing, because Android returns the SSID
                // quoted, so "Home" becomes Home.
                if (WifiConnectForVcooActivityV2.getWifiManager(parent.parent.parent.parent.activity).getConnectionInfo().getSSID().replaceAll("\"", "").equals(WifiConnectForVcooActivityV2.getVcooWifiInfo(parent.parent.parent.parent.activity).SSID)) {
                    //连接成功
                    isCheckYuanZhiConnectSucess = true;
                    break;
                }
                //重试连接
                boolean isReconnectRequested = WifiConnect.setConfigAndConnect(WifiConnectForVcooActivityV2.getVcooWifiInfo(parent.parent.parent.parent.activity).SSID, WifiConnectForVcooActivityV2.getVcooWifiInfo(parent.parent.parent.parent.activity).passWord, parent.parent.parent.parent.activity.mContext, WifiConnectForVcooActivityV2.getVcooWifiInfo(parent.parent.parent.parent.activity).capabilities);
                Log.e("WifiConnectForVcooActivity", "Device Home AP Connection:" + isReconnectRequested);
            }

            // A failure carries the 2004 suffix, and a success passes the message, which is still
            // empty.
            WifiConnectForVcooActivityV2.invokeConnectWifiStatus(parent.parent.parent.parent.activity, isCheckYuanZhiConnectSucess, 2, !isCheckYuanZhiConnectSucess ? "，错误码 2004" : yunZhiErrorMsg);
            Log.e("WifiConnectForVcooActivity", "博联AP配网已成功 MAC:" + parent.apResult.getMac().toUpperCase());
            return;
        }
    }
}
