/*
 * Broadcast receiver for Wi-Fi scan completion. On each broadcast it logs under WifiTools' tag and
 * reads scanResults from the WifiManager held by WifiTools.
 */
package cn.aldevia.vatti.utils.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * 扫描Wifi广播接收
 */
class WifiScanReceiver(wifiTools: WifiTools) : BroadcastReceiver() {
    private val wifiTools = wifiTools
    override fun onReceive(context: Context, intent: Intent) {
        Log.d(wifiTools.tag, "Wifi扫描完成")
        val wifiManager = wifiTools.wifiManager
        val wifiScanResultList = wifiManager.scanResults
    }

}
