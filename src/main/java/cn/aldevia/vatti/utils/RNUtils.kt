/*
 * Stores a host-and-port string under the debug_http_host key in the default shared preferences;
 * apply writes it asynchronously.
 */
package cn.aldevia.vatti.utils

import android.content.Context
import android.preference.PreferenceManager

object RNUtils {

    /**ip+端口*/
    fun setRNHostAndPort(context: Context?, hostAndPort: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("debug_http_host", hostAndPort).apply()
    }

}
