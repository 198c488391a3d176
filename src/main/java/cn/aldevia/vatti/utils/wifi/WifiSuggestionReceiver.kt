/*
 * Broadcast receiver that compares the incoming intent's action with the Wi-Fi network-suggestion
 * post-connection action string.
 */
package cn.aldevia.vatti.utils.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WifiSuggestionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action.equals("android.net.wifi.action.WIFI_NETWORK_SUGGESTION_POST_CONNECTION")) {

        }
    }
}
