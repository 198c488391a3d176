/*
 * Queries Android system services for connectivity state: whether an active network is available,
 * whether Wi-Fi is switched on, the current Wi-Fi connection info, and a coarse network class.
 * Services are looked up by their raw string names, and no state is kept between calls.
 */
package cn.belreren.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class NetWorkUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService("connectivity");
        // No active network counts as unavailable, and the catch turns any failure of the query
        // into false.
        if (mgr != null && mgr.getActiveNetworkInfo() != null) {
            try {
                return mgr.getActiveNetworkInfo().isAvailable();
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public static boolean isWifiAvailable(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        if (wifiManager == null) {
            return false;
        }
        return wifiManager.isWifiEnabled();
    }

    public static WifiInfo getCurConnectWifiInfo(Context context) {
        return ((WifiManager) context.getApplicationContext().getSystemService("wifi")).getConnectionInfo();
    }

    /**
     * Returns 0 with no active network or a type other than 0 or 1, 1 for
     * ConnectivityManager.TYPE_WIFI, and 2, 3 or 4 for TYPE_MOBILE depending on subtype and
     * roaming.
     */
    public static int getAPNType(Context context) {
        int netType = 0;
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (networkInfo == null) {
            return 0;
        }
        int nType = networkInfo.getType();
        if (nType == 1) {
            netType = 1;
        } else if (nType == 0) {
            int subtype = networkInfo.getSubtype();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            // Subtype 13 (LTE) gives 4 only when not roaming; roaming LTE matches no later test
            // and ends as 2.
            if (subtype == 13 && !telephonyManager.isNetworkRoaming()) {
                netType = 4;
            } else if (subtype == 3 || subtype == 8 || (subtype == 5 && !telephonyManager.isNetworkRoaming())) {
                netType = 3;
            } else {
                netType = 2;
                if (subtype != 1 && subtype != 2 && subtype == 4) {
                    telephonyManager.isNetworkRoaming();
                }
            }
        }
        return netType;
    }
}
