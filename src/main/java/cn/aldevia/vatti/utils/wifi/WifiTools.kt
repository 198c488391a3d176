/*
 * Gives the process one WifiTools, created under synchronized lazy the first time instance.value
 * is read. It holds the system WifiManager, taken from the application context, and a log tag that
 * the receivers use.
 */
package cn.aldevia.vatti.utils.wifi

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import cn.aldevia.vatti.app.AppHolder
import kotlin.LazyThreadSafetyMode

@SuppressLint("MissingPermission")
class WifiTools {
    val tag = "wifi操作"

    val wifiManager: WifiManager

    companion object {
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WifiTools()
        }
    }

    private val appContext = AppHolder.application

    init {
        wifiManager =
            appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

}
