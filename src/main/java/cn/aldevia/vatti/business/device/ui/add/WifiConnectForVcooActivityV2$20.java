/*
 * Worker that makes sure the phone is on the device's own access point before configuration
 * starts. It takes a multicast lock once. It accepts the current network if the SSID contains the
 * product's marker text, and otherwise checks and reconnects up to five times. The outcome is kept
 * in the activity's isGubeiApConnectSucess and handed to WifiConnectForVcooActivityV2$20$1 on the
 * UI thread.
 */
package cn.aldevia.vatti.business.device.ui.add;

import android.util.Log;

import cn.aldevia.vatti.utils.vcoo.WifiConnect;

class WifiConnectForVcooActivityV2$20 implements Runnable{
    final WifiConnectForVcooActivityV2 activity;
    /**
     * Timeout in seconds; later code multiplies it by 1000 for the timers and the local timeout.
     */
    final int timeout;
    final String password;

    public WifiConnectForVcooActivityV2$20(WifiConnectForVcooActivityV2 activity1,int timeout1,String password1){
        this.activity=activity1;
        this.timeout=timeout1;
        this.password=password1;

    }

    @Override
    public void run() {
        //等待古北AP连接
        if (WifiConnectForVcooActivityV2.getMulticastLock(activity) == null){
            WifiConnectForVcooActivityV2.setMulticastLock(activity,WifiConnectForVcooActivityV2.getWifiManager(activity).createMulticastLock("multicast.test")) ;
            WifiConnectForVcooActivityV2.getMulticastLock(activity).acquire();
        }
        // This is a case-insensitive substring test, so an SSID such as "abc-Device-01" matches
        // the marker text device.
        if (WifiConnectForVcooActivityV2.getWifiManager(activity).getConnectionInfo().getSSID().toUpperCase().contains(WifiConnectForVcooActivityV2.getProductModel(activity).getWifiIncludeContent().toUpperCase())) {
            activity.isGubeiApConnectSucess = true;
        }
        if (!activity.isGubeiApConnectSucess) {
            for (int i = 0; i < 5; i++) {
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (WifiConnectForVcooActivityV2.getWifiManager(activity).getConnectionInfo().getSSID().equals(activity.getIntent().getStringExtra("gubeiApName"))) {
                    activity.isGubeiApConnectSucess = true;
                    break;
                }
                //重试连接
                activity.isGubeiApConnectSucess = WifiConnect.setConfigAndConnect(activity.getIntent().getStringExtra("gubeiApName"), "", activity.mContext, WifiConnectForVcooActivityV2.getVcooWifiInfo(activity).capabilities);
                Log.e("WifiConnectForVcooActivity", "Device AP Connection:" + activity.isGubeiApConnectSucess);
            }
        }

        activity.runOnUiThread(new WifiConnectForVcooActivityV2$20$1(this));

    }
}
