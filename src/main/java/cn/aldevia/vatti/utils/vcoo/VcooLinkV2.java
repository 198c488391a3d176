/*
 * Provisions a device over its own access point, then hands it the home network's credentials
 * through UDP. connect() stores the target network, starts a countdown and runs configureDirect()
 * on a worker thread. That method scans for an SSID containing ssidPrefix, picks the strongest
 * match and joins it with defaultPassword, falling back to configureViaSoftAp() after five direct
 * attempts. Replies reaching recvListener drive the exchange: a COMMINFO reply stores the protocol
 * version and starts a once-per-second product-info request. A TMPID/PKEY reply swaps that for a
 * once-per-second WIFICONFIG send, and a WIFICONF reply ends the run through stop(). stop() also
 * runs when the countdown expires or a send timer passes 30 attempts; it rejoins the home network,
 * closes the sockets and cancels every timer.
 */
package cn.aldevia.vatti.utils.vcoo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.bean.configwifi.Command;
import cn.aldevia.vatti.bean.configwifi.revice.CmdRecivceWifiConfig;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveProductInfo;
import cn.aldevia.vatti.bean.configwifi.send.CmdReviceAdressInfo;
import cn.aldevia.vatti.bean.configwifi.send.CmdSendGetProductInfo;
import cn.aldevia.vatti.bean.configwifi.send.CmdSendWifiConfig;
import cn.aldevia.vatti.utils.wifi.Wifi;
import cn.aldevia.vatti.utils.wifi.WifiConnector;
import cn.aldevia.vatti.utils.wifi.WifiConnectHelper;

import com.blanke.xsocket.tcp.client.bean.TcpMsg;
import com.blankj.utilcode.util.GsonUtils;

import com.blanke.xsocket.udp.client.RemoteAddress;

import com.blanke.xsocket.udp.client.UdpSocket;

import com.blanke.xsocket.udp.client.UdpPacket;

import com.blanke.xsocket.udp.client.UdpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;

public class VcooLinkV2 {
    private final String tag = "VcooLink";

    private WifiManager wifiManager;
    private ConnectivityManager connectivityManager;
    private WifiManager.MulticastLock multicastLock;

    /**
     * Public and mutable, so other classes may change it. The scan receiver matches it
     * case-insensitively, but configureViaSoftAp and connectSpecificSsid test it case-sensitively
     * with indexOf or contains.
     */
    public static String ssidPrefix = "VCoo";
    /**
     * Key used to join the device access point, both in configureDirect and in every
     * connectSpecificSsid attempt from configureViaSoftAp.
     */
    public static String defaultPassword = "12345678";

    /**
     * Milliseconds. canContinueConnecting allows only half of it, 3000 ms counted from startTime,
     * so the soft-AP DHCP and association waits share a 3 s budget.
     */
    private long time_out = 6000;
    private String ssid;
    private String bssid;
    private String password;
    private ScanResult targetResult;

    private Timer configTimer;
    private Timer productTimer;

    private CmdSendGetProductInfo productInfoRequest;
    private CmdReciveProductInfo productInfo;
    private boolean configFlag;
    private boolean stopped = false;
    private Context context;
    private WiFiScanReceiver scanReceiver;
    private boolean sent;

    /**
     * Countdown length in seconds; connect overwrites it on every run, so the 60 only applies if
     * the countdown starts without connect.
     */
    private int durationSec = 60;
    private CountDownTimer countDownTimer;
    /**
     * Comma-separated SSIDs of matching scan results, appended by the receiver and cleared by
     * reset(). The wait loops poll its length, so any non-empty value ends a scan wait.
     */
    private String scanReport = "";

    /**
     * Destination of every packet sent by the product-info and Wi-Fi-config timers.
     */
    private RemoteAddress remoteAddress;

    private int configStep = 1;

    public interface Callback {

    }

    private VcooLinkV2() {
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile VcooLinkV2 instance;

    /**
     * The first null check skips locking on the common path; the second, inside the lock, stops
     * two racing threads from each creating an instance.
     */
    public static VcooLinkV2 getInstance() {
        if (instance == null) {
            synchronized (VcooLinkV2.class) {
                if (instance == null) {
                    instance = new VcooLinkV2();
                }
            }
        }
        return instance;
    }

    /**
     * Each socket is stopped, joined and then released. One try block wraps everything, so an
     * exception from the receive socket skips the send socket and the multicast lock.
     */
    public void closeClients() {
        try {
            if (recvClient != null) {
                recvClient.stop();
                recvClient.join();
                recvClient.release();
            }
            if (sendClient != null) {
                sendClient.stop();
                sendClient.join();
                sendClient.release();
            }
            if (multicastLock != null) {
                multicastLock.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private UdpSocket sendClient;
    private String udpPort = "10760";

    /**
     * Set from the COMMINFO reply and passed through Integer.valueOf by both send timers, so it
     * must hold a number before either timer fires.
     */
    private String protocolVersion = "";
    private String comIp = "";
    private String comPort = "";
    /**
     * Only logs socket events; received data is handled by recvListener.
     */
    private UdpListener sendListener = new UdpListener() {
        @Override
        public void onError(UdpSocket socket, String msg, Exception e) {

            LogUtil.d(tag, "onError：" + socket + msg + e);
        }

        @Override
        public void onReceive(UdpSocket socket, UdpPacket packet) {//接收消息
            LogUtil.d(tag, "mSend" + udpPort + "Udp" + "接收了" + packet.getText());
        }

        @Override
        public void onStart(UdpSocket socket) {//启动发送端口
            LogUtil.d(tag, "mSend" + udpPort + "Udp" + "已启动");
        }

        @Override
        public void onStop(UdpSocket socket) {
            LogUtil.d(tag, "mSend" + udpPort + "Udp" + "已停止");
        }

        @Override
        public void onSend(UdpSocket socket, UdpPacket packet) {
            LogUtil.d(tag, "mSend" + udpPort + "Udp" + "发送了" + packet.getText());
        }


    };
    private UdpSocket recvClient;
    /**
     * Dispatches incoming packets by substring match on their text and drives the protocol from
     * one reply to the next.
     */
    private UdpListener recvListener = new UdpListener() {
        @Override
        public void onError(UdpSocket socket, String msg, Exception e) {
            Log.e(tag, "onError：" + socket + msg + e);
        }

        @Override
        public void onReceive(UdpSocket socket, UdpPacket packet) {
            try {
                // Every payload is cut from the first "{" to the end and parsed with GsonUtils. A
                // malformed body throws, and the catch at the bottom swallows it, leaving all
                // state unchanged.
                String temp = packet.getText();
                Log.e(tag, "receiveMsg:" + temp);
                if (temp.contains("RCMD")) {
                    if (temp.contains("TMPID/PKEY")) {
                        if (temp.contains("{")) {
                            String d = temp.substring(temp.indexOf("{"), temp.length());
                            // The parsed SSID and BSSID are overwritten with the home network's
                            // values from targetResult, which connect must have set before any
                            // reply arrives.
                            CmdReciveProductInfo info = GsonUtils.fromJson(d, CmdReciveProductInfo.class);
                            productInfo = info;
                            productInfo.BSSID = targetResult.BSSID;
                            productInfo.SSID = targetResult.SSID;
                            Log.e(tag, "Udp_ReciveMeg:" + d);
                            // The product-info timer is cancelled before step is reset, because
                            // both timers count their attempts in the same step field.
                            if (productTimer != null)
                                productTimer.cancel();

                            // Restarts the shared attempt counter so the configuration sender gets
                            // a full 30 tries; e.g. if the product reply arrives at step 7, config
                            // sends run from 1 to 30.
                            step = 1;

                            // startSendWifiConfig only creates a timer while configTimer is null,
                            // so a repeated product reply does not start a second sender.
                            startSendWifiConfig(ssid, password, bssid);

                        } else {
                            Log.e(tag, "Udp_ReciveMeg:CmdReciveProductInfo  error");

                        }
                    } else if (temp.contains("WIFICONF")) {
                        if (temp.contains("{")) {
                            String d = temp.substring(temp.indexOf("{"), temp.length());
                            // Only the arrival of this reply matters: its parsed content is not
                            // read. The config timer is cancelled and the run is closed.
                            CmdRecivceWifiConfig info = GsonUtils.fromJson(d, CmdRecivceWifiConfig.class);
                            if (configTimer != null)
                                configTimer.cancel();
                            stop(0);
                            Log.e(tag, "Udp_ReciveMeg:" + d);
                        } else {
                            Log.e(tag, "Udp_ReciveMeg:CmdReciveProductInfo  error");
                        }
                    }

                }
                // Checked outside the RCMD block, so a packet containing both markers runs both
                // branches.
                if (temp.contains("COMMINFO")) {
                    if (temp.contains("{")) {
                        String d = temp.substring(temp.indexOf("{"), temp.length());
                        CmdReviceAdressInfo info = GsonUtils.fromJson(d, CmdReviceAdressInfo.class);
                        Log.e(tag, "Udp_ReciveMeg:" + d);
                        comIp = info.COMIP;
                        comPort = info.COMPORT;
                        protocolVersion = info.CVER;
                        // Also published on APP so code outside this class sees the protocol
                        // version the device reported.
                        APP.protocolVersion = protocolVersion;
                        Log.e(tag, "Udp_ReciveMeg:" + d);
                        // The productTimer null check inside startSendProductInfo stops repeated
                        // COMMINFO replies from starting more senders.
                        startSendProductInfo();
                    } else {
                        Log.e(tag, "Udp_ReciveMeg:CmdReviceAdressInfo  error");
                    }
                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        @Override
        public void onStart(UdpSocket socket) {
            LogUtil.d(tag, "mRecive" + udpPort + "Udp" + "已启动");
        }

        @Override
        public void onStop(UdpSocket socket) {
            LogUtil.d(tag, "mRecive" + udpPort + "Udp" + "已停止");
        }

        @Override
        public void onSend(UdpSocket socket, UdpPacket packet) {

        }


    };

    /**
     * Clears per-run scan and timer state and lowers stopped so the wait loops can run again; step
     * and timedOut are left as they are.
     */
    private void reset() {
        configTimer = null;
        productTimer = null;
        scanReport = "";
        stopped = false;
        softApResult = null;
    }

    // Collects scan results and keeps the strongest VCoo soft AP.
    protected class WiFiScanReceiver extends BroadcastReceiver {

        /**
         * The receiver is registered by startWifiScan and unregistered by the configure methods
         * after each wait. Most actions only log, and only scan results change state.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            if ("android.net.wifi.STATE_CHANGE".equals(intent.getAction())) {
                Log.e(tag, "NETWORK_STATE_CHANGED_ACTION");
                Parcelable parcelable = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (null != parcelable) {
                    NetworkInfo networkInfo = (NetworkInfo) parcelable;
                    NetworkInfo.State state = networkInfo.getState();
                    boolean isConnected = state == NetworkInfo.State.CONNECTED;
                    if (isConnected) {
                        Log.e(tag, "连接的SSID是:" + wifiManager.getConnectionInfo().getSSID());
                    }
                }
            }
            // Reads EXTRA_WIFI_STATE from the network-state broadcast; when the extra is absent
            // the default -1 matches no case and nothing is logged.
            if ("android.net.wifi.STATE_CHANGE".equals(intent.getAction())) {
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
                Log.e("WIFI状态", "wifiState:" + wifiState);
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_DISABLED:
                        Log.e("WIFI状态", "wifiState:" + "WIFI_STATE_DISABLED");
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:
                        Log.e("WIFI状态", "wifiState:" + "WIFI_STATE_DISABLING");
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        Log.e("WIFI状态", "wifiState:" + "WIFI_STATE_ENABLING");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        Log.e("WIFI状态", "wifiState:" + "WIFI_STATE_ENABLED");
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        Log.e("WIFI状态", "wifiState:" + "WIFI_STATE_UNKNOWN");
                        break;
                }
            }

            if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction())) {
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 1);
                Log.e("WIFI状态", wifiState + "");
            }

            if ("android.net.wifi.supplicant.CONNECTION_CHANGE".equals(intent.getAction())) {
                boolean isConnected = intent.getBooleanExtra(WifiManager.EXTRA_WIFI_STATE, false);
                Log.e("WIFI状态", isConnected + "");
            }

            if ("android.net.wifi.supplicant.STATE_CHANGE".equals(intent.getAction())) {
                int supl_error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 1);
                Log.e("WIFI状态", supl_error + "");
            }


            // Builds one Wifi entry per non-empty SSID, then keeps the strongest entry whose SSID
            // contains the prefix in softApResult.
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                Map<String, Wifi> wifiMap = new HashMap<>();
                List<Wifi> wifiList = new ArrayList<>();
                List<ScanResult> scanResults = wifiManager.getScanResults();
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // getSSID returns the name wrapped in quotes when it is readable text, so the
                // quotes are stripped before comparison, e.g. "\"Home\"" becomes Home.
                String currentSsid = null;
                if (wifiInfo != null) {
                    currentSsid = wifiInfo.getSSID();
                    if (currentSsid.startsWith("\"")) {
                        currentSsid = currentSsid.substring(1, currentSsid.length() - 1);
                    }
                }
                for (ScanResult scanResult : scanResults) {
                    String ssid = scanResult.SSID;
                    if (TextUtils.isEmpty(ssid)) {
                        continue;
                    }
                    String cap = scanResult.capabilities; // 加密方式
                    WifiConnector.SecurityMode securityMode = WifiConnector.SecurityMode.OPEN;
                    if (cap != null) {
                        // WPA2 is tested before WPA because "WPA2" also contains "WPA"; e.g.
                        // "[WPA2-PSK-CCMP][ESS]" maps to WPA2, and capabilities with none of the
                        // three markers stay OPEN.
                        if (cap.contains("WPA2") || cap.contains("wpa2")) {
                            securityMode = WifiConnector.SecurityMode.WPA2;
                        } else if (cap.contains("WPA") || cap.contains("wpa")) {
                            securityMode = WifiConnector.SecurityMode.WPA;
                        } else if (cap.contains("WEP") || cap.contains("wep")) {
                            securityMode = WifiConnector.SecurityMode.WEP;
                        }
                    }
                    // For a duplicate SSID the first scan result is kept, and a later one replaces
                    // it only when its BSSID equals currentSsid.
                    if (wifiMap.get(ssid) != null) {
                        Wifi mWifi = wifiMap.get(ssid);
                        if (!mWifi.isConnected()) {
                            // 没有连接
                            if (scanResult.BSSID.equals(currentSsid)) {
                                // 当前连接的WiFi
                                mWifi.setConnected(scanResult.BSSID.equals(currentSsid));
                                mWifi.securityMode = securityMode;
                                mWifi.scanResult = scanResult;
                            }
                        }
                        continue;
                    }
                    Wifi wifi = new Wifi(ssid, securityMode, scanResult);
                    wifi.setConnected(scanResult.BSSID.equals(currentSsid));
                    wifiList.add(wifi);
                    wifiMap.put(ssid, wifi);
                }
                for (Wifi w : wifiList) {
                    // Levels are negative dBm, so the smaller absolute value is the stronger
                    // signal; e.g. -45 replaces -70 because 45 < 70.
                    if (w.scanResult.SSID.toUpperCase().contains(ssidPrefix.toUpperCase())) {

                        // scanReport grows across broadcasts until reset(), so results from an
                        // earlier scan in the same run still count as found.
                        scanReport += w.scanResult.SSID + ",";
                        if (softApResult == null) {
                            softApResult = w.scanResult;
                        }
                        if (Math.abs(w.scanResult.level) < Math.abs(softApResult.level)) {
                            softApResult = w.scanResult;
                        }
                    }
                }
                // With no match yet and the run not stopped, another scan is requested after 5 s.
                // The Handler binds to the receiver's thread, the main thread for a receiver
                // registered without a handler.
                if (scanReport == null || scanReport.length() == 0) {
                    if (!stopped) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                startWifiScan();
                            }
                        }, 5000);
                    }
                }
            }
        }
    }

    /**
     * Rejoins the home network on a separate thread so stop(), which may be called from a timer or
     * the main thread, does not block on the Wi-Fi calls.
     */
    private void connectInBackground() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                connectWifi(0, targetResult, password);
            }
        }.start();
    }

    /**
     * Attempt number shared by both send timers, 1 to 30. It is sent in each packet and reset to 1
     * whenever a timer finishes or the product reply arrives.
     */
    private int step = 1;

    /**
     * Set only by the countdown's onFinish. The send timers read it to skip their own stop() after
     * the countdown has already stopped the run.
     */
    private boolean timedOut = false;

    /**
     * Order: the home-network rejoin starts first, then the sockets close and stopped is raised so
     * worker loops exit. Finally every timer is cancelled and nulled, so the null checks in the
     * start methods allow a fresh timer next run.
     */
    private void stop(int msg) {

        connectInBackground();
        closeClients();
        stopped = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (configTimer != null) {
            configTimer.cancel();
            configTimer = null;
        }
        if (productTimer != null) {
            productTimer.cancel();
            productTimer = null;
        }
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }

    }

    private Timer retryTimer;


    /**
     * If enabling Wi-Fi has not moved the state to enabled or enabling, it returns without
     * registering or scanning. The unregister calls after each wait catch the resulting
     * IllegalArgumentException.
     */
    private void startWifiScan() {
        if (wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED && wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLING) {
            wifiManager.setWifiEnabled(true);
        }
        if (wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED && wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLING) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.supplicant.STATE_CHANGE");
        filter.addAction("android.net.wifi.SCAN_RESULTS");
        context.registerReceiver(scanReceiver, filter);
        boolean b = wifiManager.startScan();
        Log.e(tag, "startScan:" + b);
    }


    private long startTime = 0;

    /**
     * Worked example: 2500 ms after startTime with stopped false it returns true; at 3000 ms it
     * returns false, because 3000 is not below 6000 / 2.
     */
    private boolean canContinueConnecting() {
        long l = SystemClock.uptimeMillis() - startTime;
        Log.e(tag, "CanAPConfigure: spend time " + l);
        return l < time_out / 2 && stopped == false;
    }


    /**
     * Fallback join that retries with rescans and then checks the DHCP lease. It returns early
     * when the phone is already on a device access point.
     */
    private void configureViaSoftAp() {

        // Matches the connected SSID case-insensitively against an upper-case literal, so an
        // existing device connection skips the whole procedure.
        if (wifiManager.getConnectionInfo().getSSID().toUpperCase().contains("VCOO")) {
            return;
        }
        reset();
        Log.e(tag, "====================Configure_softAP Start====================");
        Log.e(tag, "!!!!!!!!!!!!!!!0. check if wifi is connected");
        int i, j;
        boolean connected;
        int count;
        // Waits up to ten one-second polls for the current Wi-Fi to report connected, leaving
        // early when the run stops.
        for (i = 0; i < 10; i++) {
            if (stopped) break;
            if (stopped) break;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWifi.getState() == NetworkInfo.State.CONNECTED && mWifi.isConnected()) {
                break;
            }
        }

        wifiManager.getConnectionInfo().getIpAddress();
        // The pre-join BSSID and DHCP server address are the baseline: the DHCP loop treats the
        // device network as joined only once these change.
        String old_BSSID = wifiManager.getConnectionInfo().getBSSID();
        DhcpInfo dhcpinfo = wifiManager.getDhcpInfo();
        int last_serverAddress = dhcpinfo.serverAddress;
        getCurrentChannel(wifiManager);

        if (stopped) return;

        Log.e(tag, "!!!!!!!!!!!!!!!1. search DUT AP");
        startWifiScan();
        // 600 polls of 100 ms give the first scan about 60 s to fill scanReport. The rescan at
        // attempt 5 consumes the same counter.
        count = 6 * 100;
        while (!stopped) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (scanReport.length() != 0 || --count <= 0) break;
            if (stopped) break;
        }
        try {
            context.unregisterReceiver(scanReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        ScanResult result = softApResult;
        // Stops the whole run when nothing matched, so no connection attempts start without a
        // target.
        if (scanReport.equals("ERROR") || scanReport.length() == 0 || result == null) {
            Log.e(tag, "try to get scanResults fail");
            stop(1);
            return;
        }

        Log.e(tag, "!!!!!!!!!!!!!!!2. connect soft AP");

        String softAp_bssid = "";
        int success = 0;
        // Up to ten join attempts numbered j = 1 to 10. Attempt 5 first rescans, and j also sets
        // the wait interval and Wi-Fi toggling inside connectSpecificSsid.
        for (i = 0, j = 0; i < 10; i++) {
            if (stopped) break;

            j = i + 1;
            if (j == 5) {
                //search AP first
                scanReport = "";
                startWifiScan();
                Log.e(tag, "!!!!!!!!!!!!!!!1. search DUT AP again");

                // the wait budget is shared with the first scan
                while (!stopped) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // If the first scan used up the counter, --count takes it from 0 to -1 and
                    // this loop exits after a single 100 ms sleep.
                    if (scanReport.length() != 0 || --count <= 0) break;
                    if (stopped) break;
                }
                try {
                    context.unregisterReceiver(scanReceiver);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                result = softApResult;
                // Here a failed rescan only logs, and result may become null. connectSpecificSsid
                // returns false for null, so the remaining attempts fail and continue.
                if (scanReport.equals("ERROR") || scanReport.length() == 0 || result == null) {
                    Log.e(tag, "try to get scanResults fail");
                }

                Log.e(tag, "!!!!!!!!!!!!!!!2. connect soft AP again");

            }


            Log.e(tag, ">>> CONNECT Count: " + j);
            if (stopped) break;
            // Passes a 30-poll timeout and true for s_auth_error_as_failure, so
            // connectSpecificSsid never takes its early already-connected shortcut here.
            connected = !connectSpecificSsid(result, defaultPassword, 30, true, j) ? false : true;
            if (connected == false) {
                Log.e(tag, "retry (" + j + ") to connect soft AP: " + result.SSID);
                continue;
            }
            if (connected == true) {
                int k, m, x;
                // Up to 40 rounds while the 3 s budget lasts. Each round first waits up to 30 ×
                // 250 ms while checkNetworkConnected reports not connected, then 500 ms more, then
                // reads the lease.
                for (k = 0, m = 0, x = 0; k < 40 && canContinueConnecting(); k++) {
                    for (m++, x = 0; x < 30; x++) {
                        if (!checkNetworkConnected()) break;
                        try {
                            Thread.sleep(250);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Log.e(tag, " (soft AP)check DHCP: " + m + "-" + (x + 1) + " ===========");
                    dhcpinfo = wifiManager.getDhcpInfo();
                    softAp_bssid = wifiManager.getConnectionInfo().getBSSID();
                    // success counts rounds that saw no IP address; once non-zero, the exit test
                    // below only needs a new BSSID and a non-zero server.
                    if (dhcpinfo.ipAddress == 0) {
                        success++;
                    }
                    if (softAp_bssid != null) {
                        // A zero server, zero IP, empty BSSID or all-zero BSSID means no usable
                        // lease yet, so the round only logs and polling goes on.
                        if (dhcpinfo.serverAddress == 0 || dhcpinfo.ipAddress == 0 || softAp_bssid.length() <= 0 || softAp_bssid.equals("00:00:00:00:00:00")) {
                            Log.e(tag, "DHCP check@ softAp_bssid:" + softAp_bssid + "(" + softAp_bssid.length() + ")");
                        } else if (success != 0) {
                            if (!softAp_bssid.equals(old_BSSID) && dhcpinfo.serverAddress != 0) {
                                break;
                            }
                            Log.e(tag, "#1 check renew IP!!!!!");
                        } else {
                            // When every round had an IP, leaving also requires the DHCP server to
                            // differ from the one recorded before joining.
                            if (!softAp_bssid.equals(old_BSSID) && last_serverAddress != dhcpinfo.serverAddress) {
                                break;
                            }
                            Log.e(tag, "#2 check renew IP!!!!!");
                        }
                    } else Log.e(tag, "softAp_bssid is null");
                    // Odd rounds (1, 3, 5…) call reconnect to push for a fresh lease.
                    if (k % 2 == 1) {
                        wifiManager.reconnect();
                        Log.e(tag, "reconnect for DHCP lease IP");
                    }
                }

                String temp_s = wifiManager.getConnectionInfo().getSSID();
                if (temp_s.indexOf("\"") == 0) temp_s = temp_s.substring(1, temp_s.length() - 1);

                // Treats the connection as the home network when the BSSID equals the target's or
                // the SSID does not start with the prefix, case-sensitively; both branches only
                // log.
                if (bssid.equals(softAp_bssid) || temp_s.indexOf(ssidPrefix) != 0) {
                    Log.e(tag, "The connected AP is remote AP(" + wifiManager.getConnectionInfo().getSSID() + ")!!! " + bssid + " v.s. " + softAp_bssid);
                } else {
                    if (softAp_bssid != null) {
                        Log.e(tag, "!!!!!!!!!!!!!!!3. send profile");
                        Log.e(tag, "Send: " + ssid + " ****** BSSID:" + bssid);
                    } else Log.e(tag, "softAp BSSID is null");
                }
            }
        }

        long timeSpent = SystemClock.uptimeMillis() - startTime;
        Log.e(tag, "====================Configure_softAP End================ spend " + (timeSpent / 1000));
    }

    /**
     * Main worker path started by connect. It repeats the connect wait and scan from
     * configureViaSoftAp, then tries WifiConnect.connect five times at 200 ms intervals before
     * falling back.
     */
    private void configureDirect() {
        reset();
        Log.e(tag, "====================Configure_softAP Start====================");
        Log.e(tag, "!!!!!!!!!!!!!!!0. check if wifi is connected");
        int i;
        int count;
        for (i = 0; i < 10; i++) {
            if (stopped) break;
            if (stopped) break;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWifi.getState() == NetworkInfo.State.CONNECTED && mWifi.isConnected()) {
                break;
            }
        }

        wifiManager.getConnectionInfo().getIpAddress();
        wifiManager.getConnectionInfo().getBSSID();
        int last_serverAddress = wifiManager.getDhcpInfo().serverAddress;
        getCurrentChannel(wifiManager);

        if (stopped) return;

        Log.e(tag, "!!!!!!!!!!!!!!!1. search DUT AP");
        startWifiScan();
        count = 6 * 100;
        while (!stopped) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (scanReport.length() != 0 || --count <= 0) break;
            if (stopped) break;
        }
        try {
            context.unregisterReceiver(scanReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        ScanResult result = softApResult;
        if (scanReport.equals("ERROR") || scanReport.length() == 0 || result == null) {
            Log.e(tag, "try to get scanResults fail");
            stop(1);
            return;
        }
        for (int k = 0; k < 5; k++) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Checked before each attempt, so a successful attempt is noticed at the next
            // iteration's check 200 ms later.
            if (wifiManager.getConnectionInfo().getSSID().toUpperCase().contains("VCOO")) {
                return;
            }
            boolean connection = WifiConnect.connect(result.SSID, defaultPassword, context, result.capabilities);
            Log.e(tag, "Connection:" + connection);
            // The fifth attempt hands over to configureViaSoftAp, which returns at once if that
            // attempt already joined a device access point.
            if (k == 4) {
                configureViaSoftAp();
            }
        }
    }

    /**
     * Fires immediately and then every 1000 ms, sending attempts 1 to 30. After attempt 30, or
     * once stopped, it resets step and cancels itself, and calls stop(1) unless the countdown
     * already timed out.
     */
    private void startSendProductInfo() {
        if (productTimer == null) {
            productTimer = new Timer();

            productTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (step <= 30 && !stopped) {
                        // The request and its random 11-character upper-case token are built once
                        // and reused for every resend, including later runs, since nothing clears
                        // productInfoRequest.
                        if (productInfoRequest == null) {
                            productInfoRequest = new CmdSendGetProductInfo();
                            productInfoRequest.CMP = "VATTI";
                            productInfoRequest.CMD = "TMPID/PKEY";
                            String trace = SysUtils.randomString(11).toUpperCase();
                            productInfoRequest.TOKEN = trace;
                        }
                        String jsonString = BLJSON.toJSONString(productInfoRequest);
                        // Command.setJson receives the reported protocol version, the current step
                        // and the same 30 that bounds the loop, along with the JSON body.
                        byte[] b = Command.setJson(Integer.valueOf(protocolVersion), step, 30, 0, jsonString);
                        sendClient.send(new UdpPacket(b, remoteAddress, TcpMsg.MsgType.Send), false);
                        Log.e(tag, "Udp_SendMeg:" + jsonString);
                        Log.e(tag, "发送--------获取设备信息包");
                        step++;
                    } else {
                        step = 1;
                        // TimerTask.cancel stops only this task; the Timer object stays in
                        // productTimer until stop() cancels and nulls it.
                        cancel();
                        if (timedOut) {
                            return;
                        }
                        stop(1);
                    }
                }

            }, 0, 1000);
        }
    }

    /**
     * Same schedule and 30-attempt limit as the product-info sender, continuing from the step
     * reset by the product reply.
     */
    private void startSendWifiConfig(String ssid, String password, String bssid) {
        if (configTimer == null) {
            configTimer = new Timer();
            configTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (step <= 30 && !stopped) {
                        CmdSendWifiConfig cmdSendWifiConfig = new CmdSendWifiConfig();
                        cmdSendWifiConfig.CMP = "VATTI";
                        cmdSendWifiConfig.CMD = "WIFICONFIG";
                        cmdSendWifiConfig.SSID = ssid;
                        cmdSendWifiConfig.PWD = password;
                        // 默认开放加密
                        WifiConnector.SecurityMode securityMode = WifiConnector.SecurityMode.OPEN;
                        // Classifies the home network's security the same way as the scan
                        // receiver, from targetResult's capabilities string.
                        String capabilities = targetResult.capabilities;
                        if (capabilities != null) {
                            if (capabilities.contains("WPA2") || capabilities.contains("wpa2")) {
                                securityMode = WifiConnector.SecurityMode.WPA2;
                            } else if (capabilities.contains("WPA") || capabilities.contains("wpa")) {
                                securityMode = WifiConnector.SecurityMode.WPA;
                            } else if (capabilities.contains("WEP") || capabilities.contains("wep")) {
                                securityMode = WifiConnector.SecurityMode.WEP;
                            }
                        }
                        boolean result = securityMode.name().equals(WifiConnector.SecurityMode.OPEN.name());
                        // Maps OPEN to "0", WEP to "1" and WPA or WPA2 to "8"; e.g.
                        // "[WPA-PSK-TKIP][ESS]" gives WPA and so "8".
                        cmdSendWifiConfig.SECURE = "" + (result ? "0" : WifiConnector.SecurityMode.WEP.name().equals(securityMode.name()) ? "1" : "8");
                        // Colons are removed, so "aa:bb:cc:dd:ee:ff" is sent as "aabbccddeeff".
                        cmdSendWifiConfig.BSSID = bssid.replaceAll(":", "");
                        String jsonString = BLJSON.toJSONString(cmdSendWifiConfig);
                        byte[] b = Command.setJson(Integer.valueOf(protocolVersion), step, 30, 0, jsonString);
                        sendClient.send(new UdpPacket(b, remoteAddress, TcpMsg.MsgType.Send), false);//发送配网信息
                        Log.e(tag, "Udp_SendMeg:" + cmdSendWifiConfig.CMD);
                        Log.e(tag, "发送配网包");
                        step++;
                    } else {
                        step = 1;
                        cancel();
                        if (timedOut) {
                            return;
                        }
                        stop(1);
                    }
                }

            }, 0, 1000);

        }
    }

    /**
     * Replaces any previous countdown with one lasting durationSec seconds; ticks are ignored. On
     * finish it raises timedOut before stop(-1), so the send timers will not stop the run a second
     * time.
     */
    private void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // CountDownTimer posts to the creating thread's Looper, so connect must be called from a
        // thread that has one, such as the main thread.
        countDownTimer = new CountDownTimer(durationSec * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                timedOut = true;
                stop(-1);
            }
        };
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * Entry point. It records the home network and context, starts the countdown and runs
     * configureDirect on a new thread, so it returns at once.
     */
    public void connect(@NonNull Context context, @NonNull ScanResult result, String password, boolean needCallback, boolean isSoftAp, @NonNull int durationSec) {
        startTime = SystemClock.uptimeMillis();
        this.context = context;
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        scanReceiver = new WiFiScanReceiver();

        String ssid = result.SSID;

        // Strips surrounding quotes, e.g. "\"Home\"" becomes Home, for the SSID later sent to the
        // device; targetResult keeps the raw value.
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        this.ssid = ssid;
        this.bssid = result.BSSID;
        this.password = password;
        this.targetResult = result;
        this.configFlag = needCallback;
        this.durationSec = durationSec;
        sent = false;
        productInfo = null;
        startCountdown();
        new Thread() {
            @Override
            public void run() {
                configureDirect();
            }
        }.start();
    }

    /**
     * Rejoins the home network. It does nothing if already connected to it, reuses a saved
     * configuration or builds one (type 1 when the password is empty, else type 3), and then falls
     * back to WifiConnectHelper.
     */
    private void connectWifi(int netID, ScanResult result, String password) {
        WifiConfiguration wc;
        if (wifiManager.getConnectionInfo().getSSID().contains(targetResult.SSID))
            return;

        WifiConfiguration config = findConfiguredNetwork(targetResult.SSID);
        if (config == null) {
            wc = createWifiConfig(targetResult.SSID, this.password, this.password.length() == 0 ? 1 : 3);
        } else {
            wc = config;
        }
        boolean succeed = false;
        if (wifiManager.getConnectionInfo() != null) {
            WifiInfo connectionInfo0 = wifiManager.getConnectionInfo();
            wifiManager.disableNetwork(connectionInfo0.getNetworkId());
        }
        // A configuration built by createWifiConfig has no positive networkId, so it takes the add
        // branch; a saved one is enabled directly.
        if (wc.networkId > 0) {
            succeed = wifiManager.enableNetwork(wc.networkId, true);
            wifiManager.updateNetwork(wc);
        } else {
            wifiManager.addNetwork(wc);
            wifiManager.saveConfiguration();
            succeed = wifiManager.enableNetwork(wc.networkId, true);
        }
        wifiManager.reconnect();

        if (!succeed) {
            Log.e(tag, "To use new wifi configuration");
            // Upper bound passed to WifiConnectHelper, read from the secure setting with 10 as the
            // default when it is unset.
            int maxNum = Settings.Secure.getInt(this.context.getContentResolver(), "wifi_num_open_networks_kept", 10);
            Log.e(tag, "connectToNewNetwork");
            succeed = WifiConnectHelper.connectToNewNetwork(this.context, wifiManager, targetResult, this.password, maxNum);
            if (!succeed)
                succeed = WifiConnectHelper.retryConnectToNewNetwork(this.context, wifiManager, targetResult, this.password, maxNum);
            if (succeed)
                return;
            Log.e(tag, "wifiManager.setWifiEnabled(false)");
            if (wifiManager.getConnectionInfo() != null) {
                WifiInfo connectionInfo0 = wifiManager.getConnectionInfo();
                wifiManager.disableNetwork(connectionInfo0.getNetworkId());
            }
        }
    }

    /**
     * Joins s_result and polls its state. It returns true when the connected SSID equals
     * s_result.SSID and either the network reports connected after activation or the supplicant
     * reached COMPLETED.
     */
    private boolean connectSpecificSsid(ScanResult s_result, String s_password, int s_connect_timeout, boolean s_auth_error_as_failure, int s_retry_count) {
        String s_SSID = "";
        boolean active = false;
        int i, ii, count, j, k = 0, err;
        NetworkInfo mWifi;

        List<WifiConfiguration> orig_configNets;
        WifiConfiguration config_origin = null;
        if (s_result == null) return false;
        Log.e(tag, "connect_specific_SSID " + s_result.frequency + " (" + frequencyToChannel(s_result.frequency) + ") " + s_result.SSID + " BSSID:" + s_result.BSSID + " retryCount: " + s_retry_count + " timeout:" + s_connect_timeout);
        WifiInfo wInfo = wifiManager.getConnectionInfo();
        if (wifiManager != null && wifiManager.getConnectionInfo().getSSID() != null) {
            s_SSID = wifiManager.getConnectionInfo().getSSID();
            if (s_SSID != null && s_SSID.length() > 0) {
                if (s_SSID.indexOf("\"") == 0)
                    s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
                // This shortcut needs s_auth_error_as_failure to be false, and configureViaSoftAp
                // always passes true.
                if (s_result.SSID.equals(s_SSID) && s_SSID.contains(ssidPrefix) && !s_auth_error_as_failure) {
                    Log.e(tag, "The " + s_SSID + " is connected.");
                    return true;
                }
            }
        }

        orig_configNets = wifiManager.getConfiguredNetworks();
        if (orig_configNets != null) {
            for (ii = 0; ii < orig_configNets.size(); ii++) {
                WifiConfiguration l_wifi = orig_configNets.get(ii);
                String orig_BSSID;
                if (l_wifi.SSID != null) {
                    if (l_wifi.SSID.indexOf("\"") == 0)
                        s_SSID = l_wifi.SSID.substring(1, l_wifi.SSID.length() - 1);
                    else s_SSID = l_wifi.SSID;
                }
                orig_BSSID = l_wifi.BSSID;
                // A saved entry with a specific BSSID must match s_result's BSSID, and its SSID
                // when it has one. An entry with no BSSID or "any" matches on a non-empty equal
                // SSID; e.g. BSSID "any", SSID "Dev1" matches a scan result named Dev1.
                if (orig_BSSID != null && !orig_BSSID.equalsIgnoreCase("any")
                        ? l_wifi.BSSID.equalsIgnoreCase(s_result.BSSID) && (s_SSID.length() <= 0 || s_SSID.equals(s_result.SSID))
                        : s_SSID.length() > 0 && s_SSID.equals(s_result.SSID)) {
                    config_origin = l_wifi;
                    break;
                }
            }
        }
        // For a saved match it returns true if already on that SSID. Otherwise it adds a fresh
        // configuration and a hidden WPA-PSK one and enables both, removing the fresh one if
        // enabling fails.
        if (config_origin != null) {
            if (wifiManager.getConnectionInfo().getSSID().contains(s_result.SSID)) {

                return true;
            }
            String autch = s_password.length() == 0 ? "NONE" : "WPA";
            WifiConfiguration temp_conf = createWifiConfig(s_result.SSID, s_password, autch.equals("NONE") ? 1 : 3);
            wifiManager.addNetwork(temp_conf);
            WifiConfiguration mBroadcast = new WifiConfiguration();
            mBroadcast.allowedAuthAlgorithms.clear();
            mBroadcast.allowedGroupCiphers.clear();
            mBroadcast.allowedKeyManagement.clear();
            mBroadcast.allowedPairwiseCiphers.clear();
            mBroadcast.allowedProtocols.clear();
            mBroadcast.SSID = "\"" + s_result.SSID + "\"";
            mBroadcast.preSharedKey = "\"" + s_password + "\"";

            mBroadcast.hiddenSSID = true;
            mBroadcast.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            mBroadcast.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            mBroadcast.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            mBroadcast.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            mBroadcast.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            mBroadcast.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            mBroadcast.status = WifiConfiguration.Status.ENABLED;
            int reslut = wifiManager.addNetwork(mBroadcast);
            Log.e("TAG", reslut + "   ");
            wifiManager.enableNetwork(reslut, true);
            if (temp_conf != null) {
                active = wifiManager.enableNetwork(temp_conf.networkId, true);
                wifiManager.reconnect();
                if (!active) {
                    wifiManager.removeNetwork(temp_conf.networkId);
                }
            } else {
                Log.e(tag, "config_origin = null");
            }
        }
        // When no path activated the network, Wi-Fi is switched off on even attempt numbers (2, 4,
        // 6…). The first pass of the wait loop switches it back on.
        if (active == false) {
            Log.e(tag, "To use new wifi configuration");
            int maxNum = Settings.Secure.getInt(this.context.getContentResolver(), "wifi_num_open_networks_kept", 10);
            Log.e(tag, "connectToNewNetwork");
            active = WifiConnectHelper.connectToNewNetwork(this.context, wifiManager, s_result, s_password, maxNum);
            if (!active)
                active = WifiConnectHelper.retryConnectToNewNetwork(this.context, wifiManager, s_result, s_password, maxNum);
            if (!active) {
                if (s_retry_count % 2 == 0) {
                    Log.e(tag, "wifiManager.setWifiEnabled(false)");
                    wifiManager.setWifiEnabled(false);

                }
            }
        }
        NetworkInfo.DetailedState lastNetworkInfo = NetworkInfo.DetailedState.IDLE;
        SupplicantState lastWifiInfo = SupplicantState.UNINITIALIZED;
        i = 0;
        ii = 0;
        count = 0;
        k = 0;
        j = 0;
        err = 0;

        int wait_interval = 1000;
        // Attempts above 4 lengthen the poll: j=5 gives 1000 + 250·2 = 1500 ms, j=6 gives 1000 ms,
        // j=7 gives 1250 ms.
        if (s_retry_count > 4) wait_interval += (250 * (s_retry_count % 3));
        // Polls until the supplicant reports COMPLETED, the network reports connected, i reaches
        // s_connect_timeout, the 3 s budget ends, the run stops, or one of the counters below hits
        // its limit.
        do {
            try {
                Thread.sleep(wait_interval);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ii++;
            i++;
            if (stopped)
                break;
            if (!wifiManager.isWifiEnabled()) {
                Log.e(tag, "wifiManager.setWifiEnabled(true)");
                wifiManager.setWifiEnabled(true);
            }
            wInfo = wifiManager.getConnectionInfo();
            if (wInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                break;
            }

            NetworkInfo.DetailedState networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getDetailedState();
            SupplicantState wifiInfo = wifiManager.getConnectionInfo().getSupplicantState();
            Log.e(tag, "connect AP=== wait" + String.valueOf(ii) + " mWifi State: " + networkInfo + " " + wifiInfo + " " + WifiInfo.getDetailedStateOf(wifiInfo));
            if (lastNetworkInfo != networkInfo || lastWifiInfo != wifiInfo) {
                lastNetworkInfo = networkInfo;
                lastWifiInfo = wifiInfo;
            }
            if ((wifiInfo == SupplicantState.ASSOCIATING || wifiInfo == SupplicantState.ASSOCIATED) && WifiInfo.getDetailedStateOf(wifiInfo) == NetworkInfo.DetailedState.CONNECTING) {
                Log.e(tag, "continue");
            } else {
                // The first two polls that are not a plain disconnected scan reset i to 0, so the
                // timeout restarts while the link is still settling.
                if (!(networkInfo == NetworkInfo.DetailedState.DISCONNECTED && wifiInfo == SupplicantState.SCANNING && WifiInfo.getDetailedStateOf(wifiInfo) == NetworkInfo.DetailedState.SCANNING)
                        && ++k < 3) i = 0;

                // Association or address acquisition resets i each time but can do so at most 20
                // times before the loop gives up.
                if (networkInfo == NetworkInfo.DetailedState.OBTAINING_IPADDR || wifiInfo == SupplicantState.ASSOCIATING || WifiInfo.getDetailedStateOf(wifiInfo) == NetworkInfo.DetailedState.OBTAINING_IPADDR || WifiInfo.getDetailedStateOf(wifiInfo) == NetworkInfo.DetailedState.CONNECTING) {
                    if (++count > 20)
                        break;
                    i = 0;
                }
                // Ten polls seen scanning end the wait; pingSupplicant is only consulted for
                // logging.
                if (wifiInfo == SupplicantState.SCANNING || WifiInfo.getDetailedStateOf(wifiInfo) == NetworkInfo.DetailedState.SCANNING) {
                    if (wifiManager.pingSupplicant() == false) {
                        Log.e(tag, "wifiManager.pingSupplicant():" + wifiManager.pingSupplicant());
                    }
                    if (++j >= 10) break;
                }
                // Ten polls seen disconnected end the wait.
                if (networkInfo == NetworkInfo.DetailedState.DISCONNECTED) {
                    if (++err >= 10)
                        break;
                }
            }
        } while ((checkNetworkConnected() == true) && (i < s_connect_timeout && canContinueConnecting() == true));
        if (this.wifiManager.getConnectionInfo().getSSID() != null) {
            s_SSID = this.wifiManager.getConnectionInfo().getSSID();
            if (s_SSID.indexOf("\"") == 0)
                s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
            // Ending on a different SSID clears active, so only the COMPLETED-with-same-SSID
            // branch below can still succeed.
            if (s_result.SSID.equals(s_SSID) == false) {
                Log.e(tag, "s_result.SSID:" + s_result.SSID + " v.s. s_SSID:" + s_SSID);
                active = false;
            }
        }
        mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (active == true && mWifi.isConnected()) {
            Log.e(tag, "SSID is " + s_SSID + " connection spend(" + ii + ")s");
            return true;
        } else if (wInfo.getSupplicantState() == SupplicantState.COMPLETED && s_result.SSID.equals(s_SSID)) {
            Log.e(tag, "SSID is " + s_SSID + " connection spend(" + ii + ")s !!");
            return true;
        } else {
            Log.e(tag, "active:" + active + " mWifi.isConnected():" + mWifi.isConnected());
            Log.e(tag, "SSID is " + s_SSID + " connection spend(" + ii + ")s xxxxxxxxxx");
        }
        return false;
    }

    /**
     * 创建连接wifi的配置
     */
    private WifiConfiguration createWifiConfig(String ssid, String password, int curType) {

        // curType 1 builds an open network, 2 a WEP shared-key one and 3 a WPA-PSK one. Any other
        // value returns a configuration holding only the quoted SSID.
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();

        config.SSID = "\"" + ssid + "\"";
        // Removes any saved network with the same SSID before returning, so after this call
        // findConfiguredNetwork no longer finds it.
        WifiConfiguration tempConfig = this.findConfiguredNetwork(ssid);
        if (tempConfig != null) {
            wifiManager.removeNetwork(tempConfig.networkId);
        }
        switch (curType) {
            case 1:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case 2:
                config.hiddenSSID = false;
                config.wepKeys[0] = "\"" + password + "\"";
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case 3:
                config.preSharedKey = "\"" + password + "\"";
                config.hiddenSSID = false;
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);

                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);

                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                config.status = WifiConfiguration.Status.ENABLED;
                break;
        }
        return config;
    }

    /**
     * Looks for the scan result matching the current BSSID and unquoted SSID and returns its
     * channel, or -1 when none matches.
     */
    private int getCurrentChannel(WifiManager wifiManager) {
        WifiInfo info = wifiManager.getConnectionInfo();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        for (ScanResult scanResult : scanResults) {
            if (scanResult.BSSID.equalsIgnoreCase(info.getBSSID()) && scanResult.SSID.equalsIgnoreCase(info.getSSID().substring(1, info.getSSID().length() - 1))) {
                return frequencyToChannel(scanResult.frequency);
            }
        }
        return -1;
    }

    private int frequencyToChannel(int freq) {
        // 2484 MHz is channel 14; lower 2.4 GHz values give (f - 2407) / 5, e.g. 2437 → 6; higher
        // values give f / 5 - 1000, e.g. 5180 → 36.
        return freq == 2484 ? 14 : (freq < 2484 ? (freq - 2407) / 5
                : freq / 5 - 1000);
    }

    /**
     * Saved SSIDs are stored quoted, so the argument is wrapped in quotes before comparison; the
     * first match wins.
     */
    private WifiConfiguration findConfiguredNetwork(String ssid) {
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        for (WifiConfiguration tempConfig : configuredNetworks) {
            if (tempConfig.SSID.equals("\"" + ssid + "\"")) {
                return tempConfig;
            }
        }
        return null;
    }

    // Returns true while the Wi-Fi network is not connected yet.
    private boolean checkNetworkConnected() {
        // Counts supplicant state COMPLETED as connected even when ConnectivityManager has not yet
        // reported the network as connected.
        boolean check_connected = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        if (check_connected == false && wifiManager.getConnectionInfo().getSupplicantState() == SupplicantState.COMPLETED) {
            check_connected = true;
        }
        return !check_connected;
    }

    /**
     * Strongest scan result containing the prefix. reset() clears it, the scan receiver sets it,
     * and the configure methods read it after their scan waits.
     */
    private ScanResult softApResult;
}
