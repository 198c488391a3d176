/*
 * Runs a timed Wi-Fi scan and sorts nearby networks into typed WifiGroup entries for a listener,
 * using one shared instance. Networks are matched as follows: an SSID containing "VCOO" whose
 * third dash-separated part is "VT" or "BL" becomes type 1 or 3, and one containing "@RSC" becomes
 * type 2. Call setListener and then start2 with a context and a duration in seconds. start2 resets
 * the run, starts a CountDownTimer and requests a scan on a new thread. Each scan-results
 * broadcast rebuilds wifiList and results, and then either ends the run at once on a match or
 * schedules another scan five seconds later. The timer's finish step regroups wifiList, reports to
 * the listener, then releases the receiver, the listener and the shared instance.
 */
package cn.aldevia.vatti.utils.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JudgeWifiModule {
    /**
     * Set back to null by release, so the next getInstance after a finished run builds a fresh
     * module with empty lists.
     */
    private static JudgeWifiModule instance;

    private String TAG = "JudgeWifiModule";

    public static int STATE_IDLE = 1;
    public static int STATE_SCANNING = 2;
    public static int STATE_FINISHED = 3;

    private Context context;

    private WifiManager wifiManager;
    private WiFiScanReceiver scanReceiver;

    private CountDownTimer timer;


    private List<Wifi> wifiList = new ArrayList<>();

    /**
     * Stays -1 until a network matches; otherwise it holds the type of the last matching network
     * in list order, e.g. the list [VCOO-a-VT, x@RSC] leaves 2.
     */
    public int wifiType = -1;
    /**
     * The same list object is cleared and refilled on each grouping pass, and that object is what
     * the listener receives.
     */
    public ArrayList<WifiGroup> results = new ArrayList<>();

    /**
     * Moves IDLE to SCANNING on a scan request and to FINISHED when results arrive; startScan
     * reads it to decide whether to register the receiver and whether to request a scan.
     */
    public int state = STATE_IDLE;

    private ScanListener listener;

    public interface ScanListener {
        void onTypeSelected(int wifiType);

        void onResultsReady(ArrayList<WifiGroup> results);

        void onStateChanged(int state);
    }


    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized JudgeWifiModule getInstance() {
        if (instance == null) {
            instance = new JudgeWifiModule();
        }
        return instance;
    }

    private JudgeWifiModule() {
    }

    /**
     * Clears the scan list and type and cancels any running timer, but leaves results untouched,
     * so groups from a previous run stay until the next broadcast or timer finish clears them.
     */
    private void reset() {
        wifiList.clear();
        state = STATE_IDLE;
        wifiType = -1;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * scan wifi, only when wifi is enabled
     */
    private void startScan() {
        // With Wi-Fi off, no receiver is registered and no scan is requested; only the timer ends
        // the run, and it then reports an empty result set.
        if (!wifiManager.isWifiEnabled()) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        //注册广播接受者，扫描结束后将对应广播
        if (state == STATE_IDLE) {
            // Registration happens only from IDLE, so a retry started from FINISHED reuses the
            // receiver that is still registered instead of registering it twice.
            context.registerReceiver(scanReceiver, intentFilter);
        }
        // Lets the receiver's five-second retry request a new scan, since the request below runs
        // only from IDLE.
        if (state == STATE_FINISHED) {
            state = STATE_IDLE;
        }
        if (state == STATE_IDLE) {
            //开始扫描
            boolean result = wifiManager.startScan();
            // Logs whether the system accepted the scan request.
            Log.e(TAG, "scan:" + result);
            state = STATE_SCANNING;
        }
    }

    public void release() {
        removeListener();
        try {
            // When the timer finishes, it has already unregistered the receiver before calling
            // this, so this second unregister throws and the exception is caught here.
            context.unregisterReceiver(scanReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelling the timer after clearing the instance also stops the receiver's retry loop,
        // which checks timer for null.
        instance = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * start scan
     *
     * @param millis second
     */
    public void start2(Context context, int millis) {
        // The millis parameter is taken as seconds: 30 gives a 30000 ms timer.
        this.context = context;
        //wifi管理者
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A new receiver per run, so the unregister calls always refer to the receiver of the
        // current run.
        scanReceiver = new WiFiScanReceiver();

        // Cancels a timer left over from an earlier start2 call before the new one is assigned.
        reset();
        (timer = new CountDownTimer(millis * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                try {
                    // Wrapped because no receiver was registered if Wi-Fi was off, and the
                    // receiver may already have been unregistered.
                    context.unregisterReceiver(scanReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                state = STATE_FINISHED;

                results.clear();
                for (Wifi wifi : wifiList) {
                    // Upper-casing makes the "VCOO" and "@RSC" checks case-insensitive, unlike the
                    // type part checked below.
                    if (wifi.scanResult.SSID.toUpperCase().contains("VCOO")) {
                        // Index 2 requires at least two '-' in the SSID, as in "VCOO-x-VT"; with
                        // fewer, no type is matched. The split is case-sensitive, so
                        // only upper-case "VT" and "BL" match.
                        String[] parts = wifi.scanResult.SSID.split("-");
                        String cloudtype = parts.length > 2 ? parts[2] : "";
                        switch (cloudtype) {
                            case "VT":
                                wifiType = 1;
                                // results is cleared before this loop, so entries already added
                                // by the receiver are not added again.
                                results.add(new WifiGroup(1, wifi));
                                break;
                            case "BL":
                                wifiType = 3;
                                results.add(new WifiGroup(3, wifi));
                                break;
                        }
                    } else if (wifi.scanResult.SSID.toUpperCase().contains("@RSC")) {
                        wifiType = 2;
                        results.add(new WifiGroup(2, wifi));
                    }
                }

                // The listener is called in the order type, then state, then results; release
                // below clears it afterwards, so each run reports at most once through it.
                if (listener != null) {
                    listener.onTypeSelected(wifiType);
                    listener.onStateChanged(state);
                    listener.onResultsReady(results);
                }
                release();
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Registration and the scan request happen on this worker thread, not on the
                // caller's.
                startScan();
            }
        }).start();
    }

    public void removeListener() {
        this.listener = null;
    }


    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    /**
     * 广播接受者
     */
    protected class WiFiScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Keyed by SSID so that several access points sharing a name collapse into one Wifi
            // entry.
            Map<String, Wifi> map = new HashMap<>();

            List<Wifi> newlist = new ArrayList<>();

            List<ScanResult> list = wifiManager.getScanResults();

            //已连接的wifi？
            WifiInfo wifiConnectInfo = wifiManager.getConnectionInfo();
            String connectName = null;
            String connectBssid = null;
            if (wifiConnectInfo != null) {
                connectBssid = wifiConnectInfo.getBSSID();
                // strip surrounding quotes
                connectName = wifiConnectInfo.getSSID();//wifi名称
                if (connectName.startsWith("\"")) {
                    connectName = connectName.substring(1, connectName.length() - 1);
                }
            }

            for (ScanResult scanResult : list) {
                String name = scanResult.SSID;
                // hide empty name
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                // WPA2 is tested before WPA because "WPA2" also contains "WPA"; e.g.
                // "[WPA2-PSK-CCMP]" gives WPA2, and capabilities with none of the three give OPEN.
                WifiConnector.SecurityMode mode = WifiConnector.SecurityMode.OPEN;
                String capabilities = scanResult.capabilities;
                if (capabilities != null) {
                    if (capabilities.contains("WPA2") || capabilities.contains("wpa2")) {
                        mode = WifiConnector.SecurityMode.WPA2;
                    } else if (capabilities.contains("WPA") || capabilities.contains("wpa")) {
                        mode = WifiConnector.SecurityMode.WPA;
                    } else if (capabilities.contains("WEP") || capabilities.contains("wep")) {
                        mode = WifiConnector.SecurityMode.WEP;
                    }
                }
                if (map.get(name) != null) {
                    Wifi wifi = map.get(name);
                    //去重
                    if (!wifi.isConnected() && scanResult.BSSID.equals(connectBssid)) {
                        wifi.setConnected(scanResult.BSSID.equals(connectBssid));
                        wifi.securityMode = mode;
                        wifi.scanResult = scanResult;
                    }
                } else {
                    Wifi wifi = new Wifi(name, mode, scanResult);
                    wifi.setConnected(scanResult.BSSID.equals(connectBssid));
                    newlist.add(wifi);
                    map.put(name, wifi);
                }
            }


            // Replaces the list wholesale, so the timer's finish step always groups the most
            // recent broadcast.
            wifiList = newlist;

            // Same grouping as the timer's finish step, so results can be checked here before the
            // timer runs out.
            results.clear();
            for (Wifi wifi : wifiList) {
                if (wifi.scanResult.SSID.toUpperCase().contains("VCOO")) {
                    String[] parts = wifi.scanResult.SSID.split("-");
                    String cloudtype = parts.length > 2 ? parts[2] : "";
                    switch (cloudtype) {
                        case "VT":
                            wifiType = 1;
                            results.add(new WifiGroup(1, wifi));
                            break;
                        case "BL":
                            wifiType = 3;
                            results.add(new WifiGroup(3, wifi));
                            break;
                    }
                } else if (wifi.scanResult.SSID.toUpperCase().contains("@RSC")) {
                    wifiType = 2;
                    results.add(new WifiGroup(2, wifi));
                }
            }

            state = STATE_FINISHED;

            // On any match the timer is cancelled and its finish step is run directly, which
            // reports at once and releases the module.
            if (results.size() > 0) {
                if (timer != null) {
                    timer.cancel();
                    timer.onFinish();
                }
            }

            // With no match, another scan is requested after 5000 ms, but only while a timer
            // exists, so no retry is scheduled after release or reset has nulled it.
            if (results.size() == 0) {
                if (timer != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startScan();
                        }
                    }, 5000);

                }
            }
        }
    }

}
