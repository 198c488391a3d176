package cn.aldevia.sdk.v5.module.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.v5.base.XLinkEnvironmentNotifyHelper;

import java.io.File;

/**
 * Android start of the SDK: the app makes its log settings with newLogConfigBuilder(context) and
 * passes the finished config to init, which initializes the SDK and from then on reports the
 * phone's network changes (Wi-Fi or another network) to it.
 */
public class XLinkInitHelper {
    private static Context sContext;
    private static BroadcastReceiver sNetworkReceiver;

    /**
     * Log settings that write to the app's files folder unless told otherwise.
     */
    public static XLog.LogConfig.Builder newLogConfigBuilder(Context context) {
        // The application context is kept so the receiver outlives the screen that built the
        // config; the given context is used only when there is none.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return XLog.LogConfig.newBuilder().setLogoutPath(new File(context.getFilesDir(), "xlink").getPath());
    }

    /**
     * synchronized so two init calls can't both see no receiver and register it twice.
     */
    public static synchronized void init(XLinkConfig config) {
        XLinkSDK.init(config);
        // Registers only once, and only after newLogConfigBuilder stored a context; init without
        // it starts the SDK but reports no network changes.
        if (sContext != null && sNetworkReceiver == null) {
            sNetworkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    notifyNetwork(context);
                }
            };
            sContext.registerReceiver(sNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private static void notifyNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        boolean wifi = connected && info.getType() == ConnectivityManager.TYPE_WIFI;
        // Wi-Fi gives (true, false), another network (false, true), none (false, false); both are
        // never true.
        XLinkEnvironmentNotifyHelper.getInstance().notifyNetworkEnvironmentChanged(wifi, connected && !wifi);
    }

    private XLinkInitHelper() {
    }
}
