/*
 * Provisions a device onto the phone's home Wi-Fi network through the native SimpleConfig library,
 * in one of two modes. Smart link broadcasts the network profile from the phone. Soft AP joins the
 * device's own access point, sends it the profile directly, then rejoins the home network, and can
 * fall back to smart link when needSmartLink is set. initialize creates one process-wide instance
 * and getInstance returns it; each start method records the target and start time, then runs the
 * whole sequence on a new thread. MsgHandler, cancel and that thread share the success flag, the
 * device MAC and one lock condition, and the listener hears the outcome only for runs that were
 * not canceled.
 */
package cn.aldevia.vatti.utils.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.annotation.NonNull;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;

import com.realtek.simpleconfiglib.SCLibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RealtekConfigureHelperV2 {
    private static final String TAG = "RealtekConfigureHelper";

    static {
        // Loads the native code before any SCLibrary call; if the library cannot be loaded, class
        // initialization fails with UnsatisfiedLinkError and the class is unusable.
        System.loadLibrary("simpleconfiglib");
    }

    /**
     * compareAndSet on this flag lets only the first initialize call build the instance; later
     * calls, even with another context, are ignored.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Assigned once by initialize; getInstance returns it only after the flag above is set.
     */
    private static RealtekConfigureHelperV2 sInstance;

    /**
     * Static, so it is shared by every run; canAPConfigure measures elapsed time from it to bound
     * the soft AP retry loops.
     */
    private static long mStartTime = 0;
    /**
     * Set by cancel and cleared by resetCancelStatus at the start of each worker thread; every
     * wait loop polls it so a cancel ends the run early and suppresses the listener callback.
     */
    private final AtomicBoolean canceled = new AtomicBoolean(false);
    /**
     * The one library handle for this instance; both configure modes, cancel and MsgHandler drive
     * it.
     */
    private final SCLibrary sSCLib;

    private final Context mContext;
    private final WifiManager mWifiManager;
    private final ConnectivityManager mConnectivityManager;

    /**
     * SSID prefix of the device's soft AP.
     */
    public static final String SOFTAP_SSID_PREFIX = "@RSC";

    /**
     * Message codes delivered by the library to MsgHandler; any other code is ignored there.
     */
    private static final int SITE_SURVEY_FINISH = 240;
    private static final int CFG_SUCCESS_ACK = 0;

    public interface OnConfigureListener {
        void onConfigureResult(boolean success, String mac);
    }

    /**
     * Held without surrounding quotes, as the start methods strip them before storing.
     */
    private String mTargetSSID;
    private String mTargetBSSID;
    private String mTargetPwd;
    /**
     * Only startSoftAP sets this; it is the home network the soft AP run reconnects to after
     * talking to the device.
     */
    private VcooWifiInfo mTargetWifi;
    private boolean isOpenNetwork;
    /**
     * Passed to the library as the number of devices to configure; nothing in this class changes
     * it from 1.
     */
    private int mCfgDeviceNumber = 1;
    /**
     * Null until a run finds the device: softAPConfigure fills it from the soft AP BSSID,
     * otherwise MsgHandler fills it from the ack.
     */
    private String mDeviceMac;
    /**
     * Written by MsgHandler when the site survey ends; the soft AP search loops clear it, then
     * poll until it is non-empty, and the value "ERROR" counts as a failed search.
     */
    private String allSSID = "";
    /**
     * Reset by each start method, set by MsgHandler on the ack or by softAPConfigure after a
     * successful send, and reported to the listener.
     */
    private boolean configureSuccess;
    /**
     * Bounds each wait on mCondition; canAPConfigure also allows the soft AP loops half of it.
     */
    private long mConfigureTimeout = CONFIGURE_TIMEOUT;
    private OnConfigureListener mConfigureListener;
    /**
     * The worker thread waits on mCondition under this lock; MsgHandler and cancel signal it to
     * end the wait early.
     */
    private Lock mLock = new ReentrantLock();
    private Condition mCondition = mLock.newCondition();

    /**
     * Keeps only the application context so the long-lived singleton does not hold the caller's
     * context.
     */
    private RealtekConfigureHelperV2(@NonNull Context context) {
        mContext = context.getApplicationContext();

        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mConnectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        sSCLib = new SCLibrary();
        // The library is initialized before the handler is attached and WifiInit runs, so messages
        // it posts reach a ready handler.
        sSCLib.rtk_sc_init();
        // MsgHandler uses Handler's no-argument constructor, which binds it to the calling
        // thread's Looper; initialize must therefore run on a thread that has one, such as the
        // main thread, and library messages are handled on that thread.
        sSCLib.TreadMsgHandler = new MsgHandler();
        sSCLib.WifiInit(context.getApplicationContext());
    }

    public static RealtekConfigureHelperV2 getInstance() {
        if (!initialized.get()) {
            // Calling getInstance before initialize is a programming error, so it fails fast
            // instead of returning null.
            throw new IllegalStateException("RealtekConfigureHelper has not initialized yet, " +
                    "please call initialize method first.");
        }
        return sInstance;
    }

    public static void initialize(@NonNull Context context) {
        if (initialized.compareAndSet(false, true)) {
            sInstance = new RealtekConfigureHelperV2(context);
        }
    }

    /**
     * Converts to milliseconds; for example 90 seconds gives 90000 ms, which is also the wait per
     * phase, and the soft AP loops may then run for 45000 ms.
     */
    public void setConfigureTimeout(int timeout, TimeUnit unit) {
        mConfigureTimeout = unit.toMillis(timeout);
    }

    public void setOnConfigureListener(OnConfigureListener listener) {
        mConfigureListener = listener;
    }

    /**
     * Returns at once; the fields set here are read by the new thread, and the listener is called
     * from that thread, not the caller's. Quotes are stripped only when present at both ends, so
     * "\"Home\"" becomes "Home" while "Home" is kept.
     */
    public void startSmartLink(@NonNull VcooWifiInfo targetWifi, String pwd, boolean openNetwork) {
        mStartTime = SystemClock.uptimeMillis();
        mTargetSSID = (targetWifi.SSID.startsWith("\"") && targetWifi.SSID.endsWith("\""))
                ? targetWifi.SSID.substring(1, targetWifi.SSID.length() - 1) : targetWifi.SSID;
        mTargetBSSID = targetWifi.BSSID;
        mTargetPwd = pwd;
        isOpenNetwork = openNetwork;
        configureSuccess = false;
        mDeviceMac = null;

        Thread configureThread = new Thread() {
            @Override
            public void run() {
                // Clears a cancel left over from an earlier run; without this, every loop of the
                // new run would stop at its first check.
                resetCancelStatus();

                // Returns 1 once broadcasting has started, -1 when no SSID is set and -2 when the
                // phone has no IP address.
                int ret = RealtekConfigureHelperV2.this.simpleConfigure();
                // On a negative result the thread skips the wait, so the listener hears false with
                // a null MAC straight away.
                if (ret > 0) {
                    // wait for the timeout or cancel.
                    mLock.lock();
                    try {
                        // Ends when MsgHandler signals the ack, when cancel signals, or when the
                        // timeout passes; the outcome is read from configureSuccess in every case.
                        mCondition.await(mConfigureTimeout, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mLock.unlock();
                }

                // A canceled run reports nothing, so the caller of cancel gets no callback.
                if (!isCanceled() && mConfigureListener != null) {
                    mConfigureListener.onConfigureResult(configureSuccess, mDeviceMac);
                }
            }
        };
        configureThread.start();
    }

    /**
     * Same target handling as startSmartLink, plus mTargetWifi for rejoining the home network;
     * needSmartLink decides whether a failed soft AP run falls back to smart link.
     */
    public void startSoftAP(@NonNull VcooWifiInfo targetWifi, String pwd, boolean openNetwork, boolean needSmartLink) {
        mStartTime = SystemClock.uptimeMillis();
        mTargetSSID = (targetWifi.SSID.startsWith("\"") && targetWifi.SSID.endsWith("\""))
                ? targetWifi.SSID.substring(1, targetWifi.SSID.length() - 1) : targetWifi.SSID;
        mTargetBSSID = targetWifi.BSSID;
        mTargetPwd = pwd;
        mTargetWifi = targetWifi;
        isOpenNetwork = openNetwork;
        configureSuccess = false;
        mDeviceMac = null;

        Thread configureThread = new Thread() {
            @Override
            public void run() {
                resetCancelStatus();

                // Returns 1 after the profile reached the device, -11 when the device's AP was not
                // found, and 0 when every connect-and-send attempt failed.
                int ret = RealtekConfigureHelperV2.this.softAPConfigure();
                // The loop below runs up to 11 passes (tryToReconnect 0 through 10) and ends early
                // once connected, canceled or out of the time budget.
                int tryToReconnect = 0;
                // Not reset between passes, so the DHCP checks below total at most 99 across all
                // reconnect passes.
                int checkConnected_count = 0;
                String homeAP_bssid = "";
                boolean connectOK = false;
                do {
                    XLog.d(TAG, "re-connect to home AP:" + tryToReconnect);
                    // connect_softAP is false, so if the phone is already on the target SSID the
                    // helper returns true without reconnecting.
                    if (connect_vcoo_specific_SSID(mTargetWifi, mTargetPwd, 30, false, tryToReconnect)) {
                        while (++checkConnected_count < 100 && canAPConfigure()) {
                            // sometimes the connected network takes some time to update, so wait a small while for it.
                            int idle = 0;
                            do {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } while (isWiFiDisconnected() && idle++ < 30 && canAPConfigure());

                            XLog.d(TAG, "back to remote AP=>checkConnected: " + checkConnected_count + "-" + idle);
                            DhcpInfo dhcpinfo = mWifiManager.getDhcpInfo();
                            homeAP_bssid = mWifiManager.getConnectionInfo().getBSSID();
                            if (homeAP_bssid != null) {
                                // The home network counts as rejoined only with a DHCP server, an
                                // own IP address and a real, non-zero BSSID.
                                if (dhcpinfo.serverAddress != 0 && dhcpinfo.ipAddress != 0
                                        && homeAP_bssid.length() > 0 && !homeAP_bssid.equals("00:00:00:00:00:00")) {
                                    connectOK = true;
                                    XLog.d(TAG, "homeAP_bssid: " + homeAP_bssid);
                                    break;
                                }

                                XLog.w(TAG, "homeAP_bssid: " + homeAP_bssid);
                            } else {
                                XLog.e(TAG, "shomeAP bssid is null");
                            }

                            // Every tenth check asks the platform to reconnect, in case the join
                            // stalled.
                            if (checkConnected_count % 10 == 0) {
                                mWifiManager.reconnect();
                            }
                        }
                    }
                } while (tryToReconnect++ < 10 && !connectOK && canAPConfigure());

                XLog.d(TAG, "re-connect to home AP end");

                // softAPConfigure sets configureSuccess in the same step that makes it return 1.
                if (ret == 1) {      // SoftAP configure completed
                    if (!configureSuccess && !isCanceled()) {
                        // wait for the timeout or cancel.
                        mLock.lock();
                        try {
                            mCondition.await(mConfigureTimeout, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        mLock.unlock();
                    }
                } else {        // SoftAP configure error or cancel
                    // The fallback runs on the home network just rejoined, whose IP address
                    // simpleConfigure needs.
                    if (needSmartLink && !isCanceled()) {
                        // fall back to the smart link configuration
                        ret = RealtekConfigureHelperV2.this.simpleConfigure();
                        if (ret > 0) {
                            // wait for the timeout or cancel.
                            mLock.lock();
                            try {
                                mCondition.await(mConfigureTimeout, TimeUnit.MILLISECONDS);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            mLock.unlock();
                        }
                    }
                }

                if (!isCanceled() && mConfigureListener != null) {
                    mConfigureListener.onConfigureResult(configureSuccess, mDeviceMac);
                }
            }
        };
        configureThread.start();
    }

    /**
     * Only the first call after a run starts does anything; it stops both library modes and wakes
     * any thread waiting on mCondition so the run ends early.
     */
    public void cancel() {
        if (canceled.compareAndSet(false, true)) {
            sSCLib.SoftAP_ss_close();
            sSCLib.rtk_sc_stop();
            mLock.lock();
            mCondition.signalAll();
            mLock.unlock();
        }
    }

    public boolean isCanceled() {
        return canceled.get();
    }

    /**
     * Handles the messages posted by the SimpleConfig library.
     */
    public class MsgHandler extends Handler {
        /**
         * Private, so only the outer class creates the instance it hands to the library.
         */
        private MsgHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CFG_SUCCESS_ACK:
                    XLog.d(TAG, "Receive configure success message.");
                    // Stopping both modes after the ack ends the library's sending, whichever mode
                    // was running.
                    configureSuccess = true;
                    // terminate the configure action and wake up the waiting thread.
                    sSCLib.SoftAP_ss_close();
                    sSCLib.rtk_sc_stop();
                    // A soft AP run has the MAC from the soft AP already; smart link takes it from the ack.
                    if (mDeviceMac == null) {
                        List<HashMap<String, Object>> info = new ArrayList<HashMap<String, Object>>();
                        // The library fills this list with the stations that answered; the MAC of
                        // the first one becomes the device MAC with colons removed, so
                        // "a1:b2:c3:d4:e5:f6" becomes "a1b2c3d4e5f6".
                        sSCLib.rtk_sc_get_connected_sta_info(info);
                        mDeviceMac = ((String) info.get(0).get("MAC")).replace(":", "");
                    }
                    mLock.lock();
                    mCondition.signalAll();
                    mLock.unlock();

                    break;

                case SITE_SURVEY_FINISH:
                    XLog.d(TAG, "SiteSurveyFinish!!!!");
                    // Polled by the soft AP search loops in softAPConfigure, which treat the value
                    // "ERROR" as a failed search.
                    allSSID = (String) msg.obj;
                    break;
            }
        }
    }

    /**
     * A compile-time constant of 60000 ms, which is why the field initializer above can use it
     * even though it is declared later.
     */
    private static final int CONFIGURE_TIMEOUT = 60 * 1000;

    /**
     * Starts smart-link broadcasting of the target profile and returns without waiting; success
     * arrives later as CFG_SUCCESS_ACK in MsgHandler.
     */
    private int simpleConfigure() {
        XLog.w(TAG, "====================Configure_action normal method Start====================");
        if (mTargetSSID == null)
            return -1;  //error

        //get myIP
        int myIP = sSCLib.WifiGetIpInt();
        // Polls for the phone's IP address up to 200 times at 100 ms, about 20 seconds; a cancel
        // ends the poll and, if no address was found, the method returns -2.
        int count = 200;
        while (count > 0 && myIP == 0 && !isCanceled()) {
            myIP = sSCLib.WifiGetIpInt();
            count--;

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (myIP == 0) {
            XLog.w(TAG, "Configure failed, can't get ip address.");
            return -2;
        }

        // Clears the library's previous profile so no field from an earlier run leaks into this
        // one.
        sSCLib.rtk_sc_reset();

        sSCLib.rtk_sc_set_pin(null);
        sSCLib.rtk_sc_set_ssid(mTargetSSID);
        sSCLib.rtk_sc_set_bssid(mTargetBSSID);

        // Open networks get no password in the profile.
        if (!isOpenNetwork) {
            sSCLib.rtk_sc_set_password(mTargetPwd);
        }

        sSCLib.rtk_sc_set_deviceNum(mCfgDeviceNumber);
        sSCLib.rtk_sc_set_ip(myIP);
        // The profile is built only after every field is set, since later setter calls would not
        // be included.
        sSCLib.rtk_sc_build_profile();

        // These timing values are static on SCLibrary and must be set before rtk_sc_start for this
        // run to use them.
        SCLibrary.TotalConfigTimeMs = 60000;
        SCLibrary.OldModeConfigTimeMs = 60000;
        SCLibrary.ProfileSendRounds = 1;
        SCLibrary.ProfileSendTimeIntervalMs = 600;
        SCLibrary.PacketSendTimeIntervalMs = 6;
        SCLibrary.EachPacketSendCounts = 1;

        XLog.i(TAG, "Android v" + Build.VERSION.RELEASE + " Phone: " + Build.MANUFACTURER + " " + Build.MODEL);
        sSCLib.rtk_sc_start();

        XLog.w(TAG, "====================Configure_action normal End====================");
        return 1;
    }

    /**
     * Waits for a home connection, records the home AP's values, searches for the device's soft
     * AP, then makes up to 10 attempts to join it, confirm a DHCP lease from it and send the
     * profile. The first successful send sets mDeviceMac and configureSuccess and returns 1.
     */
    private int softAPConfigure() {
        XLog.w(TAG, "====================Configure_softAP Start====================");
        XLog.d(TAG, "cfgDeviceNumber: " + mCfgDeviceNumber);
        ScanResult dut_by_scanResults;
        int ret = 0;
        sSCLib.rtk_sc_reset();          // reset status of smartlink

        XLog.d(TAG, "!!!!!!!!!!!!!!!0. check if wifi is connected");
        NetworkInfo mWifi;
        // Waits up to 10 seconds, checking once a second, for the phone to be on Wi-Fi, so the
        // home AP values read next are current.
        int count = 10;
        while (count-- > 0) {
            if (isCanceled() || canceled.get()) {
                break;
            }

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mWifi = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWifi.getState() == NetworkInfo.State.CONNECTED && mWifi.isConnected()) {
                break;
            }
        }
        // The home IP address, BSSID and DHCP server recorded here are later compared with the new
        // connection to tell the soft AP from the home AP.
        int homeAP_ipInt = mWifiManager.getConnectionInfo().getIpAddress();
        String homeAP_bssid = mWifiManager.getConnectionInfo().getBSSID();
        // remember the DHCP server address of the home AP
        DhcpInfo dhcpInfo = mWifiManager.getDhcpInfo();
        int server_ip_int = dhcpInfo.serverAddress;

        int current_channel = getCurrentChannel(mWifiManager);
        // getCurrentChannel returns -1 when the current AP is not in the scan results, which
        // counts as a low channel; 5180 MHz gives channel 36, which counts as high.
        boolean is_high_channel = current_channel >= 14;
        // Cleared before SoftAPInit so the poll below waits for this survey's result, not an old
        // one.
        allSSID = "";
        sSCLib.SoftAP_setSSID_prefix(SOFTAP_SSID_PREFIX, false);
        sSCLib.SoftAPInit(mCfgDeviceNumber, homeAP_ipInt, is_high_channel);
        XLog.d(TAG, "!!!!!!!!!!!!!!!1. search DUT AP");
        // 600 polls at 100 ms give the search about 60 seconds; whatever is left is reused by the
        // second search.
        count = 600;
        while (!canceled.get()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (allSSID.length() != 0)
                break;
            if (--count <= 0 || isCanceled())
                break;
        }

        dut_by_scanResults = sSCLib.getDUT_by_scanResults();
        // Fails when the survey reported "ERROR", reported nothing before the budget ran out, or
        // the library matched no scan result.
        if (allSSID.equals("ERROR") || allSSID.length() == 0 || dut_by_scanResults == null) {
            XLog.e(TAG, "try to get scanResults fail");
            return -11;
        }

        XLog.d(TAG, "!!!!!!!!!!!!!!!2. connect soft AP");
        int s_count = 0;
        String softAp_bssid = "";
        boolean clearIP = false;
        int count_close = 10;
        // Attempts are numbered 1 through 10; an attempt that joins the home AP or fails the send
        // moves on to the next.
        while (s_count++ < count_close && !canceled.get()) {
            // On the fifth attempt the device's AP is searched for again. That search runs only on
            // the leftover count, so if the first search used it all, it ends after one 100 ms
            // tick.
            if (s_count == 5) {
                allSSID = "";
                sSCLib.SoftAPInit(mCfgDeviceNumber, homeAP_ipInt, is_high_channel);
                XLog.d(TAG, "!!!!!!!!!!!!!!!1. search DUT AP again");
                // the remaining search time of the first search is used
                while (!canceled.get()) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (allSSID.length() != 0)
                        break;
                    if (--count <= 0)
                        break;
                }

                dut_by_scanResults = sSCLib.getDUT_by_scanResults();
                if (allSSID.equals("ERROR") || allSSID.length() == 0 || dut_by_scanResults == null) {
                    XLog.e(TAG, "try to get scanResults fail");
                    return -11;
                }

                XLog.d(TAG, "!!!!!!!!!!!!!!!2. connect soft AP again");
            }

            XLog.w(TAG, ">>> CONNECT Count: " + s_count);
            if (!canceled.get()) {
                String password = "12345678";
                // connect_softAP is true, so the helper always rejoins instead of keeping the
                // current network.
                if (connect_specific_SSID(dut_by_scanResults, password, 30, true, s_count)) {
                    int checkConnected_count = 0;
                    // Up to 40 checks, each taking at least 500 ms; the loop breaks early once the
                    // phone holds a lease from a network other than the home AP.
                    while (checkConnected_count < 40 && canAPConfigure()) {
                        checkConnected_count++;
                        // sometimes the connected network takes some time to update, so wait a small while for it.
                        int idle = 0;
                        // Waits at most 30 times 250 ms, 7.5 seconds, for the link to come up
                        // before reading DHCP state.
                        while (idle++ < 30 && isWiFiDisconnected()) {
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
                        XLog.d(TAG, " (soft AP)check DHCP: " + checkConnected_count + "-" + idle + " ===========");
                        dhcpInfo = mWifiManager.getDhcpInfo();
                        softAp_bssid = mWifiManager.getConnectionInfo().getBSSID();

                        // Latches for the rest of this method once an IP address of 0 is seen,
                        // meaning the home lease was dropped and any new lease is fresh.
                        if (dhcpInfo.ipAddress == 0) {
                            clearIP = true;
                        }
                        if (softAp_bssid != null) {
                            if (dhcpInfo.serverAddress != 0 && dhcpInfo.ipAddress != 0
                                    && softAp_bssid.length() > 0 && !softAp_bssid.equals("00:00:00:00:00:00")) {
                                // With a dropped lease seen, any non-home BSSID with a DHCP server
                                // is accepted; otherwise the DHCP server must also differ from the
                                // home one, so a stale home lease is not taken for the soft AP.
                                if (clearIP) {
                                    if (!softAp_bssid.equals(homeAP_bssid) && dhcpInfo.serverAddress != 0) {
                                        break;
                                    }
                                    XLog.d(TAG, "#1 check renew IP!!!!!");
                                } else {
                                    if (!softAp_bssid.equals(homeAP_bssid) && server_ip_int != dhcpInfo.serverAddress) {
                                        break;
                                    }
                                    XLog.d(TAG, "#2 check renew IP!!!!!");
                                }
                            } else {
                                XLog.w(TAG, "DHCP check@ softAp_bssid:" + softAp_bssid + "(" + softAp_bssid.length() + ")");
                            }
                        } else {
                            XLog.e(TAG, "softAp_bssid is null");
                        }

                        // Every second check asks the platform to reconnect so it requests a lease
                        // again.
                        if (checkConnected_count % 2 == 0) {
                            mWifiManager.reconnect();
                            XLog.e(TAG, "reconnect for DHCP lease IP");
                        }
                    }

                    // The lease checks may have run out without a break, so the connection is
                    // checked again: the SSID, unquoted, must start with the soft AP prefix and
                    // the BSSID must differ from the target home BSSID.
                    String s_SSID = mWifiManager.getConnectionInfo().getSSID();
                    if (s_SSID.indexOf("\"") == 0) {
                        s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
                    }
                    if (mTargetBSSID.equals(softAp_bssid) ||  s_SSID.indexOf(SOFTAP_SSID_PREFIX) != 0) {
                        XLog.e(TAG, "The connected AP is remote AP(" + mWifiManager.getConnectionInfo().getSSID()+
                                ")!!! " + mTargetBSSID + " v.s. " + softAp_bssid );
                        continue;
                    }

                    if (softAp_bssid == null) {
                        XLog.e(TAG, "softAp BSSID is null");
                        continue;
                    }

                    int serverAddress = dhcpInfo.serverAddress;
                    if (serverAddress == 0) {
                        // fall back to the soft AP's default server address
                        serverAddress = 0x0FF4A8C0;
                    }

                    XLog.d(TAG, "!!!!!!!!!!!!!!!3. send profile");
                    String sResult = "";
                    XLog.i(TAG, "Send: " + mTargetSSID + " BSSID:" + mTargetBSSID);
                    // A non-empty reply from the device counts as success.
                    sResult = sSCLib.softAP_cmd_send(mTargetSSID, mTargetPwd, mTargetBSSID, "", serverAddress, softAp_bssid, 0);
                    if (sResult.length() > 0) {
                        // Setting the MAC here stops MsgHandler from replacing it when an ack
                        // arrives later, since it fills the MAC only while it is null.
                        mDeviceMac = softAp_bssid.replace(":","");
                        configureSuccess = true;
                        ret = 1;
                        break;
                    } else {
                        XLog.e(TAG, "softAP_cmd_send FAIL !!!");
                    }
                } else {
                    XLog.e(TAG, "retry (" + s_count + ") to connect soft AP: " + dut_by_scanResults.SSID);
                }
            }
        }
        // Reports the time in whole seconds since the start method ran.
        XLog.w(TAG, "====================Configure_softAP End================ spend " + (SystemClock.uptimeMillis() - mStartTime) / 1000);
        return ret;
    }

    /**
     * Joins the network in a VcooWifiInfo and waits for the link, returning true once the phone is
     * on that SSID. It reuses a saved configuration when one matches, otherwise adds a new one;
     * count_close limits the idle polls and try_count changes the poll interval and whether Wi-Fi
     * is turned off after a failed add.
     */
    private boolean connect_vcoo_specific_SSID(VcooWifiInfo result, String password, int count_close, boolean connect_softAP, int try_count) {
        String s_SSID = "";
        XLog.w(TAG, "connect_specific_SSID " + result.frequency + " (" + ieee80211_frequency_to_channel(result.frequency) +
                ") " + result.SSID + " BSSID:" + result.BSSID + " retryCount: " + try_count + " timeout:" + count_close);
        WifiInfo mWiFiInfo = mWifiManager.getConnectionInfo();
        // keep the current network
        if (sSCLib.getConnectedWifiSSID() != null) {
            s_SSID = sSCLib.getConnectedWifiSSID();
            if (s_SSID != null && s_SSID.length() > 0) {
                if (s_SSID.indexOf("\"") == 0) {
                    s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
                }
                // Keeps an existing connection to the target unless the target is a soft AP or the
                // caller asked to rejoin.
                if (result.SSID.equals(s_SSID) && s_SSID.indexOf(SOFTAP_SSID_PREFIX) != 0 && !connect_softAP) {
                    XLog.d(TAG, "The " + s_SSID + " is connected.");
                    return true;
                }
            }
        }

        WifiConfiguration config_origin = null;
        List<WifiConfiguration> configurations = mWifiManager.getConfiguredNetworks();
        if (configurations != null) {
            for (int i = 0; i < configurations.size(); i++) {
                WifiConfiguration config = configurations.get(i);
                if (config.SSID != null) {
                    if (config.SSID.indexOf("\"") == 0) {
                        s_SSID = config.SSID.substring(1, config.SSID.length() - 1);
                    } else {
                        s_SSID = config.SSID;
                    }
                }
                // Saved entries without a fixed BSSID, or with "any", match by SSID alone; entries
                // with a BSSID must match it, and their SSID is checked only when it is non-empty.
                if (config.BSSID == null || config.BSSID.equalsIgnoreCase("any")) {
                    if (s_SSID.length() > 0 && s_SSID.equals(result.SSID)) {
                        config_origin = config;
                        break;
                    }
                } else {
                    if (config.BSSID.equalsIgnoreCase(result.BSSID)
                            && (s_SSID.length() <= 0 || s_SSID.equals(result.SSID))) {
                        config_origin = config;
                        break;
                    }
                }
            }
        }

        boolean active_config_origin = false;
        if (config_origin != null) {
            // The matched entry only decides whether this branch runs; the network enabled is the
            // configuration WifiConnectHelper returns for result.
            String configSecurity = WifiConnectHelper.ConfigSec.getScanResultSecurity(result);
            WifiConfiguration config_new = WifiConnectHelper.getWifiConfiguration
                    (mWifiManager, result, configSecurity);
            if (config_new != null) {
                // enableNetwork with true disables other networks so the phone moves to this one;
                // a configuration that cannot be enabled is removed.
                active_config_origin = mWifiManager.enableNetwork(config_new.networkId, true);
                if (!active_config_origin) {
                    mWifiManager.removeNetwork(config_new.networkId);
                }
            } else {
                XLog.d(TAG, "config_origin = null");
            }
        }

        // open the other network if needed
        if (!active_config_origin) {
            XLog.i(TAG, "To use new wifi configuration");
            // Reads the platform setting for kept open networks, falling back to 10, and passes it
            // to WifiConnectHelper.
            int NUM_OPEN_NETWORKS_KEPT = Settings.Secure.getInt(mContext.getContentResolver(),
                    Settings.Secure.WIFI_NUM_OPEN_NETWORKS_KEPT, 10);

            XLog.d(TAG, "connectToNewNetwork");
            active_config_origin = WifiConnectHelper.connectToNewNetwork(mContext, mWifiManager, result,
                    password, NUM_OPEN_NETWORKS_KEPT);
            if (!active_config_origin) {
                //try to connect directly
                active_config_origin = WifiConnectHelper.connectToNewNetwork_directly(mContext, mWifiManager, result,
                        password, NUM_OPEN_NETWORKS_KEPT);

                // On even try_count, Wi-Fi is turned off after both adds fail; the poll loop below
                // turns it back on on its next round.
                if (!active_config_origin && (try_count % 2) == 0) {
                    XLog.w(TAG, "wifiManager.setWifiEnabled(false)");
                    mWifiManager.setWifiEnabled(false);
                }
            }
        }

        int idle = 0, loop = 0, loopPauseCount = 0, wifiScanCount = 0, wifiDisconnectCount = 0, wifiScanLoop = 0;

        DetailedState last_mStateDetailed = DetailedState.IDLE;
        SupplicantState last_mSupplicantState = SupplicantState.UNINITIALIZED;
        // Sleep per poll; from the fifth try it grows by (try_count % 3) * 250 ms, so try 5 waits
        // 1500 ms, try 6 1000 ms and try 7 1250 ms.
        int retryCount = 1000;
        if (try_count > 4)
            retryCount = retryCount + try_count % 3 * 250;

        // Polls until the supplicant completes, a counter limit is hit, idle reaches count_close,
        // the time budget runs out or the run is canceled; idle resets while the link is still
        // making progress.
        do {
            try {
                Thread.sleep(retryCount);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            idle++;
            loop++;

            if (canceled.get())
                break;

            if (!mWifiManager.isWifiEnabled()) {
                XLog.w(TAG, "wifiManager.setWifiEnabled(true)");
                mWifiManager.setWifiEnabled(true);
            }

            mWiFiInfo = mWifiManager.getConnectionInfo();
            // A completed supplicant handshake counts as connected even before ConnectivityManager
            // reports it.
            if (mWiFiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                break;
            }

            NetworkInfo mWifi = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            DetailedState mDetailedState = mWifi.getDetailedState();
            SupplicantState mSupplicantState = mWifiManager.getConnectionInfo().getSupplicantState();
            XLog.d(TAG, "connect AP=== wait" + String.valueOf(loop) + " mWifi State: " + mDetailedState + " " + mSupplicantState + " " + WifiInfo.getDetailedStateOf(mSupplicantState));

            if (last_mStateDetailed != mDetailedState
                    || last_mSupplicantState != mSupplicantState) {
                last_mStateDetailed = mDetailedState;
                last_mSupplicantState = mSupplicantState;
            }

            // While the phone is associating, idle keeps growing so a stuck association still ends
            // at count_close.
            if ((mSupplicantState == SupplicantState.ASSOCIATING || mSupplicantState == SupplicantState.ASSOCIATED) &&
                    WifiInfo.getDetailedStateOf(mSupplicantState) == DetailedState.CONNECTING) {
                XLog.d(TAG, "continue");
            } else {
                // unless it stays disconnected and scanning, restart the idle time for the first rounds
                if (!((mDetailedState == DetailedState.DISCONNECTED && mSupplicantState == SupplicantState.SCANNING)
                        && (WifiInfo.getDetailedStateOf(mSupplicantState) == DetailedState.SCANNING))
                        && ++wifiScanLoop < 3) {
                    idle = 0;
                }

                // still connecting or obtaining an IP address, give up after too many rounds
                if ((mDetailedState == DetailedState.OBTAINING_IPADDR || mSupplicantState == SupplicantState.ASSOCIATING)
                        || (WifiInfo.getDetailedStateOf(mSupplicantState) == DetailedState.OBTAINING_IPADDR
                        || WifiInfo.getDetailedStateOf(mSupplicantState) == DetailedState.CONNECTING)) {
                    // Stops after 21 rounds spent connecting or obtaining an address, however
                    // often idle was reset.
                    if (++wifiDisconnectCount > 20) {
                        break;
                    } else
                        idle = 0;
                }

                if (mSupplicantState == SupplicantState.SCANNING
                        || (WifiInfo.getDetailedStateOf(mSupplicantState) == DetailedState.SCANNING)) {
                    if (!mWifiManager.pingSupplicant()) {
                        XLog.e(TAG, "wifiManager.pingSupplicant():" + mWifiManager.pingSupplicant());
                    }
                    // try too many times, close this round
                    if (++wifiScanCount >= 10) {
                        break;
                    }
                }
                // Ten disconnected rounds end the wait.
                if (mDetailedState == DetailedState.DISCONNECTED) {
                    if (++loopPauseCount >= 10) {
                        break;
                    }
                }
            }
        } while (isWiFiDisconnected() && idle < count_close && canAPConfigure());

        // The final SSID must match the target, after removing quotes, or the activation result is
        // discarded.
        if (mWifiManager.getConnectionInfo().getSSID() != null) {
            s_SSID = mWifiManager.getConnectionInfo().getSSID();
            if (s_SSID.indexOf("\"") == 0) {
                s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
            }
            if (!result.SSID.equals(s_SSID)) {
                XLog.e(TAG, "s_result.SSID:" + result.SSID + " v.s. s_SSID:" + s_SSID);
                active_config_origin = false;
            }
        }
        NetworkInfo mWifi = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Success needs either an active configuration with a connected network or, failing that,
        // a completed supplicant on the target SSID as of the last poll.
        if (active_config_origin && mWifi.isConnected()) {
            XLog.d(TAG, "SSID is " + s_SSID + " connection spend(" + loop + ")s");
            return true;
        } else {
            if (mWiFiInfo.getSupplicantState() == SupplicantState.COMPLETED
                    && result.SSID.equals(s_SSID)) {
                XLog.d(TAG, "SSID is " + s_SSID + " connection spend(" + loop + ")s !!");
                return true;
            }
        }

        XLog.e(TAG, "active:" + active_config_origin + " mWifi.isConnected():" + mWifi.isConnected());
        XLog.e(TAG, "SSID is " + s_SSID + " connection spend(" + loop + ")s xxxxxxxxxx");
        return false;
    }

    /**
     * Performs the same join-and-wait sequence as connect_vcoo_specific_SSID, for a ScanResult;
     * softAPConfigure uses it to join the device's AP.
     */
    private boolean connect_specific_SSID(ScanResult result, String password, int count_close,
                                          boolean connect_softAP, int try_count) {
        String s_SSID = "";
        XLog.w(TAG, "connect_specific_SSID " + result.frequency + " (" + ieee80211_frequency_to_channel(result.frequency) +
                ") " + result.SSID + " BSSID:" + result.BSSID + " retryCount: " + try_count + " timeout:" + count_close);
        WifiInfo mWiFiInfo = mWifiManager.getConnectionInfo();
        // keep the current network
        if (sSCLib.getConnectedWifiSSID() != null) {
            s_SSID = sSCLib.getConnectedWifiSSID();
            if (s_SSID != null && s_SSID.length() > 0) {
                if (s_SSID.indexOf("\"") == 0) {
                    s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
                }
                // With connect_softAP true, or a current SSID with the soft AP prefix, the method
                // always goes on to rejoin.
                if (result.SSID.equals(s_SSID) && s_SSID.indexOf(SOFTAP_SSID_PREFIX) != 0 && !connect_softAP) {
                    XLog.d(TAG, "The " + s_SSID + " is connected.");
                    return true;
                }
            }
        }

        WifiConfiguration config_origin = null;
        List<WifiConfiguration> configurations = mWifiManager.getConfiguredNetworks();
        if (configurations != null) {
            for (int i = 0; i < configurations.size(); i++) {
                WifiConfiguration config = configurations.get(i);
                if (config.SSID != null) {
                    if (config.SSID.indexOf("\"") == 0) {
                        s_SSID = config.SSID.substring(1, config.SSID.length() - 1);
                    } else {
                        s_SSID = config.SSID;
                    }
                }
                // The same matching rules apply as for the home network: by SSID when the saved
                // entry has no BSSID or "any", by BSSID otherwise.
                if (config.BSSID == null || config.BSSID.equalsIgnoreCase("any")) {
                    if (s_SSID.length() > 0 && s_SSID.equals(result.SSID)) {
                        config_origin = config;
                        break;
                    }
                } else {
                    if (config.BSSID.equalsIgnoreCase(result.BSSID)
                            && (s_SSID.length() <= 0 || s_SSID.equals(result.SSID))) {
                        config_origin = config;
                        break;
                    }
                }
            }
        }

        boolean active_config_origin = false;
        if (config_origin != null) {
            String configSecurity = WifiConnectHelper.ConfigSec.getScanResultSecurity(result);
            WifiConfiguration config_new = WifiConnectHelper.getWifiConfiguration
                    (mWifiManager, result, configSecurity);
            if (config_new != null) {
                // Enabling with other networks disabled moves the phone off the home AP; a
                // configuration that cannot be enabled is removed.
                active_config_origin = mWifiManager.enableNetwork(config_new.networkId, true);
                if (!active_config_origin) {
                    mWifiManager.removeNetwork(config_new.networkId);
                }
            } else {
                XLog.d(TAG, "config_origin = null");
            }
        }

        // open the other network if needed
        if (!active_config_origin) {
            XLog.i(TAG, "To use new wifi configuration");
            int NUM_OPEN_NETWORKS_KEPT = Settings.Secure.getInt(mContext.getContentResolver(),
                    Settings.Secure.WIFI_NUM_OPEN_NETWORKS_KEPT, 10);

            XLog.d(TAG, "connectToNewNetwork");
            active_config_origin = WifiConnectHelper.connectToNewNetwork(mContext, mWifiManager, result,
                    password, NUM_OPEN_NETWORKS_KEPT);
            if (!active_config_origin) {
                //try to connect directly
                active_config_origin = WifiConnectHelper.connectToNewNetwork_directly(mContext, mWifiManager, result,
                        password, NUM_OPEN_NETWORKS_KEPT);

                // Wi-Fi is turned off only on even attempts, and the poll loop turns it back on on
                // its next round.
                if (!active_config_origin && (try_count % 2) == 0) {
                    XLog.w(TAG, "wifiManager.setWifiEnabled(false)");
                    mWifiManager.setWifiEnabled(false);
                }
            }
        }

        int idle = 0, loop = 0, loopPauseCount = 0, wifiScanCount = 0, wifiDisconnectCount = 0, wifiScanLoop = 0;

        DetailedState last_mStateDetailed = DetailedState.IDLE;
        SupplicantState last_mSupplicantState = SupplicantState.UNINITIALIZED;
        int retryCount = 1000;
        // From the fifth attempt the sleep grows by (try_count % 3) * 250 ms, so attempt 8 sleeps
        // 1500 ms.
        if (try_count > 4)
            retryCount = retryCount + try_count % 3 * 250;

        do {
            try {
                Thread.sleep(retryCount);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            idle++;
            loop++;

            if (canceled.get())
                break;

            if (!mWifiManager.isWifiEnabled()) {
                XLog.w(TAG, "wifiManager.setWifiEnabled(true)");
                mWifiManager.setWifiEnabled(true);
            }

            mWiFiInfo = mWifiManager.getConnectionInfo();
            // The loop ends as soon as the supplicant reports COMPLETED.
            if (mWiFiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                break;
            }

            NetworkInfo mWifi = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            DetailedState mDetailedState = mWifi.getDetailedState();
            SupplicantState mSupplicantState = mWifiManager.getConnectionInfo().getSupplicantState();
            XLog.d(TAG, "connect AP=== wait" + String.valueOf(loop) + " mWifi State: " + mDetailedState + " " + mSupplicantState + " " + WifiInfo.getDetailedStateOf(mSupplicantState));

            if (last_mStateDetailed != mDetailedState
                    || last_mSupplicantState != mSupplicantState) {
                last_mStateDetailed = mDetailedState;
                last_mSupplicantState = mSupplicantState;
            }

            if ((mSupplicantState == SupplicantState.ASSOCIATING || mSupplicantState == SupplicantState.ASSOCIATED) &&
                    WifiInfo.getDetailedStateOf(mSupplicantState) == DetailedState.CONNECTING) {
                XLog.d(TAG, "continue");
            } else {
                // unless it stays disconnected and scanning, restart the idle time for the first rounds
                if (!((mDetailedState == DetailedState.DISCONNECTED && mSupplicantState == SupplicantState.SCANNING)
                        && (WifiInfo.getDetailedStateOf(mSupplicantState) == DetailedState.SCANNING))
                        && ++wifiScanLoop < 3) {
                    idle = 0;
                }

                // still connecting or obtaining an IP address, give up after too many rounds
                if ((mDetailedState == DetailedState.OBTAINING_IPADDR || mSupplicantState == SupplicantState.ASSOCIATING)
                        || (WifiInfo.getDetailedStateOf(mSupplicantState) == DetailedState.OBTAINING_IPADDR
                        || WifiInfo.getDetailedStateOf(mSupplicantState) == DetailedState.CONNECTING)) {
                    // More than 20 connecting or address-pending rounds end the wait even though
                    // idle was reset.
                    if (++wifiDisconnectCount > 20) {
                        break;
                    } else
                        idle = 0;
                }

                if (mSupplicantState == SupplicantState.SCANNING
                        || (WifiInfo.getDetailedStateOf(mSupplicantState) == DetailedState.SCANNING)) {
                    if (!mWifiManager.pingSupplicant()) {
                        XLog.e(TAG, "wifiManager.pingSupplicant():" + mWifiManager.pingSupplicant());
                    }
                    // try too many times, close this round
                    if (++wifiScanCount >= 10) {
                        break;
                    }
                }
                if (mDetailedState == DetailedState.DISCONNECTED) {
                    if (++loopPauseCount >= 10) {
                        break;
                    }
                }
            }
        } while (isWiFiDisconnected() && idle < count_close && canAPConfigure());

        if (mWifiManager.getConnectionInfo().getSSID() != null) {
            s_SSID = mWifiManager.getConnectionInfo().getSSID();
            if (s_SSID.indexOf("\"") == 0) {
                s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
            }
            // A connection to some other SSID does not count, even if enabling the configuration
            // succeeded.
            if (!result.SSID.equals(s_SSID)) {
                XLog.e(TAG, "s_result.SSID:" + result.SSID + " v.s. s_SSID:" + s_SSID);
                active_config_origin = false;
            }
        }
        NetworkInfo mWifi = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (active_config_origin && mWifi.isConnected()) {
            XLog.d(TAG, "SSID is " + s_SSID + " connection spend(" + loop + ")s");
            return true;
        } else {
            // Without an active configuration, a completed supplicant on the target SSID, as of
            // the last poll, still counts.
            if (mWiFiInfo.getSupplicantState() == SupplicantState.COMPLETED
                    && result.SSID.equals(s_SSID)) {
                XLog.d(TAG, "SSID is " + s_SSID + " connection spend(" + loop + ")s !!");
                return true;
            }
        }

        XLog.e(TAG, "active:" + active_config_origin + " mWifi.isConnected():" + mWifi.isConnected());
        XLog.e(TAG, "SSID is " + s_SSID + " connection spend(" + loop + ")s xxxxxxxxxx");
        return false;
    }

    /**
     * Uses integer division: 2484 MHz is channel 14, 2412 MHz gives (2412 - 2407) / 5 = 1, 2437
     * MHz gives 6, and 5180 MHz gives 5180 / 5 - 1000 = 36.
     */
    private int ieee80211_frequency_to_channel(int frequency) {
        if (frequency == 2484)
            return 14;
        if (frequency < 2484)
            return (frequency - 2407) / 5;
        else
            return frequency / 5 - 1000;
    }

    /**
     * Finds the current AP in the latest scan results by BSSID and by the quoted SSID with its
     * quotes removed, and returns its channel, or -1 when no result matches.
     */
    private int getCurrentChannel(WifiManager wifiManager) {
        WifiInfo mWiFiInfo = wifiManager.getConnectionInfo();
        List<ScanResult> allWifi = wifiManager.getScanResults();
        for (ScanResult result : allWifi) {
            if (result.BSSID.equalsIgnoreCase(mWiFiInfo.getBSSID())
                    && result.SSID.equalsIgnoreCase(mWiFiInfo.getSSID().substring(1, mWiFiInfo.getSSID().length() - 1))) {
                return ieee80211_frequency_to_channel(result.frequency);
            }
        }
        return -1;
    }

    /**
     * Treats the link as up when either ConnectivityManager reports a connection or the supplicant
     * has completed, since the two can update at different times.
     */
    private boolean isWiFiDisconnected() {
        NetworkInfo mWifi = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean wifiIsConnect = mWifi.isConnected();
        if (!wifiIsConnect) {
            if (mWifiManager.getConnectionInfo().getSupplicantState() == SupplicantState.COMPLETED) {
                wifiIsConnect = true;
            }
        }
        return !wifiIsConnect;
    }

    /**
     * True while less than half the configure timeout has passed since the start method ran and no
     * cancel occurred; with the default 60000 ms, the soft AP loops stop after 30000 ms.
     */
    private boolean canAPConfigure() {
        final long time = SystemClock.uptimeMillis() - mStartTime;
        XLog.d(TAG, "CanAPConfigure: spend time " + time);
        return time < (mConfigureTimeout / 2) && !isCanceled();
    }

    /**
     * Called at the start of each worker thread so a cancel from an earlier run does not stop this
     * one.
     */
    private void resetCancelStatus() {
        if (isCanceled()) {
            canceled.set(false);
        }
    }
}
