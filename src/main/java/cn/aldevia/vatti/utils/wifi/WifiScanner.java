/*
 * Runs one Wi-Fi scan on a background thread and reports the deduplicated access points through a
 * listener. search() enables Wi-Fi if needed, registers the inner receiver, starts the scan, then
 * blocks on a lock condition for up to WIFI_SEARCH_TIMEOUT seconds. The receiver builds the list,
 * calls onScanWifiSuccess, then sets mIsWifiScanCompleted and signals the waiting thread; if no
 * signal arrives in time, onScanWifiTimeout fires instead. The receiver is unregistered after the
 * wait either way.
 */
package cn.aldevia.vatti.utils.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WifiScanner implements Serializable {

    /**
     * Maximum wait, in seconds, for scan results before the timeout callback.
     */
    private static final int WIFI_SEARCH_TIMEOUT = 20;

    private Context mContext;
    private WifiManager mWifiManager;
    private ScanWifiListener mScanWifiListener;
    private WiFiScanReceiver mWifiReceiver;
    private Lock mLock;
    private Condition mCondition;
    /**
     * Written by the receiver under mLock; the searching thread reads it after the wait to tell a
     * real signal from a timeout.
     */
    private boolean mIsWifiScanCompleted = false;

    public WifiScanner(Context context, ScanWifiListener scanWifiListener) {
        mContext = context;
        mScanWifiListener = scanWifiListener;
        mLock = new ReentrantLock();
        mCondition = mLock.newCondition();
        mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mWifiReceiver = new WiFiScanReceiver();
    }

    public WifiManager getWifiManager() {
        return mWifiManager;
    }

    public void search() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Asks the system to turn Wi-Fi on only when it is neither on nor already turning
                // on.
                if (mWifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED && mWifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLING) {
                    mWifiManager.setWifiEnabled(true);
                }

                // Re-checks the state; if Wi-Fi still is not enabled or enabling, the thread ends
                // without scanning and neither listener callback is invoked.
                if (mWifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED && mWifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLING) {
                    return;
                }
                // Registered before startScan so the results broadcast cannot arrive before anyone
                // listens for it.
                mContext.registerReceiver(mWifiReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
                mWifiManager.startScan();
                mLock.lock();
                try {
                    mIsWifiScanCompleted = false;
                    // Waits up to 20 seconds; the receiver's signalAll wakes it early after it has
                    // set the completion flag.
                    mCondition.await(WIFI_SEARCH_TIMEOUT, TimeUnit.SECONDS);
                    if (!mIsWifiScanCompleted) {
                        mScanWifiListener.onScanWifiTimeout();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mLock.unlock();
                try {
                    // Runs after the wait whether it timed out or not; an IllegalArgumentException
                    // from unregistering is only printed.
                    mContext.unregisterReceiver(mWifiReceiver);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public interface ScanWifiListener {
        void onScanWifiSuccess(List<Wifi> mWifis);

        void onScanWifiTimeout();
    }

    public class WiFiScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context c, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, c, intent);
            // mScanAps keys each SSID to its single Wifi entry so several access points
            // broadcasting the same name collapse into one item in mWifis.
            Map<String, Wifi> mScanAps = new HashMap<>();
            List<Wifi> mWifis = new ArrayList<>();
            List<ScanResult> mScanResults = mWifiManager.getScanResults();
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            String currentNetCapsWifiName = null;
            String currentBssid = null;
            if (wifiInfo != null) {
                currentBssid = wifiInfo.getBSSID();
                currentNetCapsWifiName = wifiInfo.getSSID();
                // Strips the surrounding quotes the connection info puts around a readable SSID,
                // so "Home" becomes Home.
                if (currentNetCapsWifiName.startsWith("\"")) {
                    currentNetCapsWifiName = currentNetCapsWifiName.substring(1, currentNetCapsWifiName.length() - 1);
                }
            }
            for (ScanResult result : mScanResults) {
                String ssid = result.SSID;
                if (TextUtils.isEmpty(ssid)) {
                    continue;
                }

                String capabilities = result.capabilities;
                // Defaults to OPEN; WPA2 is tested before WPA because a string like
                // [WPA2-PSK-CCMP] also contains "WPA" and would otherwise be labelled WPA.
                WifiConnector.SecurityMode sm = WifiConnector.SecurityMode.OPEN;
                if (capabilities != null) {
                    if (capabilities.contains("WPA2") || capabilities.contains("wpa2")) {
                        sm = WifiConnector.SecurityMode.WPA2;
                    } else if (capabilities.contains("WPA") || capabilities.contains("wpa")) {
                        sm = WifiConnector.SecurityMode.WPA;
                    } else if (capabilities.contains("WEP") || capabilities.contains("wep")) {
                        sm = WifiConnector.SecurityMode.WEP;
                    }
                }

                // For a repeated SSID the first entry is kept, and only replaced in place when
                // this result's BSSID matches the current connection and the entry is not yet
                // marked connected.
                if (mScanAps.get(ssid) != null) {
                    Wifi v = mScanAps.get(ssid);
                    if (!v.isConnected() && result.BSSID.equals(currentBssid)) {
                        v.setConnected(result.BSSID.equals(currentBssid));
                        v.securityMode = sm;
                        v.scanResult = result;
                    }
                } else {
                    Wifi netCaps = new Wifi(ssid, sm, result);
                    netCaps.setConnected(result.BSSID.equals(currentBssid));
                    mWifis.add(netCaps);
                    mScanAps.put(ssid, netCaps);
                }
            }
            // The listener receives the list before the completion flag is set and the waiting
            // thread is released.
            mScanWifiListener.onScanWifiSuccess(mWifis);
            mLock.lock();
            mIsWifiScanCompleted = true;
            mCondition.signalAll();
            mLock.unlock();
        }
    }
}
