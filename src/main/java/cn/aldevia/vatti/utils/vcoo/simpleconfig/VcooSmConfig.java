/*
 * Provisions devices over Wi-Fi with the native simpleconfiglib library. It first joins the phone
 * to the access point chosen by the caller, then starts the library's broadcast with that
 * network's SSID, BSSID and password, and reports the outcome to a single listener. A process-wide
 * singleton holds the context, the WifiManager, the library handle, the countdown timer and
 * several flags. The worker thread, the UI-thread countdown and the library's message handler all
 * read and write that state. init must run before startSmartConfig, and the context must be an
 * Activity, because the countdown is posted with runOnUiThread. Control runs from startSmartConfig
 * on a new thread through connect_action, which retries connect_specific_SSID, then into
 * startToConfigure and Configure_action, whose wait ends on the timer, on a handler message or on
 * the total configuration time.
 */
package cn.aldevia.vatti.utils.vcoo.simpleconfig;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import cn.belreren.base.util.LogUtil;

import com.blankj.utilcode.util.GsonUtils;
import cn.aldevia.vatti.utils.wifi.WifiConnectHelper;
import com.realtek.simpleconfiglib.SCLibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VcooSmConfig {

    /**
     * PIN passed to the library as both the default and the current PIN in Configure_action.
     */
    private static final String defaultPINcode = "";

    /**
     * Length of one configuration run in milliseconds. It sets both the UI countdown and
     * SCLibrary.TotalConfigTimeMs, so changing it moves both together.
     */
    private static final int CONFIGTIMEOUT = 120 * 1000;

    /**
     * Device count passed to rtk_sc_set_deviceNum for each run.
     */
    private int cfgDeviceNumber = 1;

    private Context mContext;

    /**
     * Ends waits when true: the poll loops in connect_specific_SSID and Configure_action both stop
     * on it. The countdown's onFinish, the Config Finish and Config Timeout messages, and the end
     * of Configure_action set it. connect_action, startToConfigure and Configure_action clear it
     * before waiting.
     */
    private boolean TimesupFlag_cfg;

    /**
     * One library handle per singleton. init calls rtk_sc_init on it and destory calls
     * rtk_sc_exit.
     */
    private SCLibrary SCLib = new SCLibrary();

    private String TAG = VcooSmConfig.class.getSimpleName();

    private WifiManager mWifiManager;

    /**
     * Raised when configuration starts and cleared by onFinish, by Config Timeout or by a negative
     * Configure_action result. startToConfigure reads it after the wait to choose between success
     * and failure.
     */
    private boolean ConfigureAPProFlag;

    /**
     * Keeps connect_action's wait loop going. Clearing it from another thread makes that loop
     * return false on its next round.
     */
    private boolean ConnectAPProFlag;

    /**
     * Result of the last connect_action, written at its end and returned by it.
     */
    private boolean WifiConnected = false;

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile VcooSmConfig mVcooLink;

    /**
     * Created on the UI thread by startToConfigure and set back to null by its own onFinish. A
     * null value therefore tells the worker thread that the timeout has already been reported.
     */
    private CountDownTimer countDownTimer;

    static {
        // Loads the native code when the class is first initialised, so it is present before any
        // SCLibrary call made through this class.
        System.loadLibrary("simpleconfiglib");
    }

    private VcooSmConfig() {
    }

    /**
     * The second null test inside the lock stops two threads that both passed the first test from
     * each building an instance.
     */
    public static VcooSmConfig getInstance() {
        if (mVcooLink == null) {
            synchronized (VcooSmConfig.class) {
                if (mVcooLink == null) mVcooLink = new VcooSmConfig();
            }
        }
        return mVcooLink;
    }

    /**
     * The order matters: rtk_sc_init first, then the handler so library messages reach MsgHandler,
     * then WifiInit. MsgHandler uses Handler's no-argument constructor, which binds to the calling
     * thread's Looper, so init has to run on a thread that has one, such as the main thread.
     */
    public void init(Context context) {
        this.mContext = context;
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        SCLib.rtk_sc_init();
        SCLib.TreadMsgHandler = new MsgHandler();
        SCLib.WifiInit(context);
    }

    /**
     * The listener is dropped before the library exits, so later timer ticks or worker steps
     * produce no callbacks. The singleton and its context remain.
     */
    public void destory() {
        mVcooSmListenner = null;
        if (SCLib != null) SCLib.rtk_sc_exit();
    }

    public SCLibrary getSCLib() {
        return SCLib;
    }


    private VcooSmListenner mVcooSmListenner;

    /**
     * On success smConfig gets true and the connected station list; on timeout or failure it gets
     * false and null. tempData gets the countdown text once per second.
     */
    public interface VcooSmListenner {
        void smConfig(boolean result, List<HashMap<String, Object>> reseponse); // SM配网结果

        void tempData(String response);
    }


    /**
     * Without a scan result this returns with no callback. The SSID and BSSID of the network
     * joined now are recorded before switching. On success connect_action replaces both with the
     * target network's SSID and BSSID.
     */
    public void startSmartConfig(final ScanResult finalResult, String pwd) {
        if (finalResult == null) {
            return;
        }

        SCCtlOps.ConnectedSSID = mWifiManager.getConnectionInfo().getSSID();
        SCCtlOps.ConnectedBSSID = mWifiManager.getConnectionInfo()
                .getBSSID();
        // StoredPasswd and ConnectedPasswd both take the caller's password. Configure_action later
        // sends ConnectedPasswd to the library unless the network is marked open.
        SCCtlOps.ConnectedPasswd = "";
        SCCtlOps.StoredPasswd = pwd;
        SCCtlOps.ConnectedPasswd = pwd;

        // Runs on a new thread because connecting and configuring sleep and poll for up to several
        // minutes. If connect_action is interrupted, the exception is only printed and the
        // listener is not called.
        new Thread() {
            public void run() {
                try {
                    // The flag goes up before connecting so connect_action's wait loop keeps
                    // running. It is checked again afterwards and cleared before configuration
                    // begins.
                    setConnectAPProFlag(VcooSmConfig.this, true);
                    if (tryConnectAction(VcooSmConfig.this, finalResult, pwd)) {
                        if (getConnectAPProFlag(VcooSmConfig.this)) {
                            setConnectAPProFlag(VcooSmConfig.this, false);
                            LogUtil.e("=========开始配网============");
                            startConfiguring(VcooSmConfig.this);

                        }
                    } else {
                        Log.e(getTAG(VcooSmConfig.this), "connect AP:" + finalResult.SSID
                                + "fail");
                        if (getVcooSmListenner(VcooSmConfig.this) != null)
                            getVcooSmListenner(VcooSmConfig.this).smConfig(false, null);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Replaces the single listener. Passing null silences all later callbacks.
     */
    public void setVcooLinkListener(VcooSmListenner vcooSmListenner) {
        this.mVcooSmListenner = vcooSmListenner;
    }

    /**
     * Runs on the worker thread. The countdown is posted to the UI thread because CountDownTimer
     * needs a Looper, while this thread then blocks in Configure_action until the run ends.
     */
    private void startToConfigure() {
        ConfigureAPProFlag = true;
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An earlier countdown is cancelled and dropped first, so two timers never tick
                // against the same singleton.
                if (getCountDownTimer(VcooSmConfig.this) != null) {
                    getCountDownTimer(VcooSmConfig.this).cancel();
                    setCountDownTimer(VcooSmConfig.this, null);
                }
                setCountDownTimer(VcooSmConfig.this, new CountDownTimer(CONFIGTIMEOUT, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 119 500 ms left shows as 119.
                        long time = millisUntilFinished / 1000;
                        LogUtil.e("配网倒计时：(" + time + ")");
                        if (getVcooSmListenner(VcooSmConfig.this) != null)
                            getVcooSmListenner(VcooSmConfig.this).tempData("配网倒计时：(" + time + ")");
                    }

                    // Timeout path. It nulls the timer and reports failure itself, clears
                    // ConfigureAPProFlag so the worker does not report success, and raises
                    // TimesupFlag_cfg so the wait in Configure_action ends within a second.
                    @Override
                    public void onFinish() {
                        setCountDownTimer(VcooSmConfig.this, null);
                        setConfigureAPProFlag(VcooSmConfig.this, false);
                        setTimesupFlagCfg(VcooSmConfig.this, true);
                        getSCLibOf(VcooSmConfig.this).rtk_sc_stop();
                        getSCLibOf(VcooSmConfig.this).SoftAP_ss_close();
                        LogUtil.e("==========配网超时==========");
                        if (getVcooSmListenner(VcooSmConfig.this) != null)
                            getVcooSmListenner(VcooSmConfig.this).smConfig(false, null);
                    }
                });
                getCountDownTimer(VcooSmConfig.this).start();
            }
        });

        // Cleared so a true value left over from an earlier run does not end the wait at once.
        TimesupFlag_cfg = false;
        // A negative result means no SSID was recorded (-1) or no IP arrived within about 20 s
        // (-2). The library is then stopped and the flag cleared, so the failure branch below
        // runs.
        if (Configure_action() < 0) {
            ConfigureAPProFlag = false;
            SCLib.rtk_sc_stop();
        }

        Log.d(TAG, "ReadyCount Finish!!!");

        // ConfigureAPProFlag is still true here only if the wait in Configure_action ended without
        // the countdown firing, for example after a Config Finish message. onFinish and a Config
        // Timeout message clear it, and so does a negative result from Configure_action. The
        // listener therefore gets success only in that case.
        if (ConfigureAPProFlag == true) {
            ConfigureAPProFlag = false;
            SCLib.rtk_sc_stop();

            @SuppressWarnings("unchecked")
            List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();

            SCLib.rtk_sc_get_connected_sta_num();

            // The list passed in is filled by rtk_sc_get_connected_sta_info, then logged as JSON
            // and handed to the listener.
            SCLib.rtk_sc_get_connected_sta_info(list);

            LogUtil.e("设备配网成功：" + GsonUtils.toJson(list));
            if (mVcooSmListenner != null)
                mVcooSmListenner.smConfig(true, list);
            countDownTimer.cancel();

        } else if (countDownTimer != null) {
            countDownTimer.cancel();
            LogUtil.e("==========配网失败==========");
            if (mVcooSmListenner != null)
                mVcooSmListenner.smConfig(false, null);
        }
    }

    /**
     * These static accessors take the instance explicitly and are used by the worker thread, the
     * timer and the handler to reach its private state.
     */
    public static boolean getConnectAPProFlag(VcooSmConfig vcooSmConfig) {
        return vcooSmConfig.ConnectAPProFlag;
    }

    public static SCLibrary getSCLibOf(VcooSmConfig vcooSmConfig) {
        return vcooSmConfig.SCLib;
    }

    public static String getTAG(VcooSmConfig vcooSmConfig) {
        return vcooSmConfig.TAG;
    }

    public static CountDownTimer getCountDownTimer(VcooSmConfig vcooSmConfig) {
        return vcooSmConfig.countDownTimer;
    }

    public static VcooSmListenner getVcooSmListenner(VcooSmConfig vcooSmConfig) {
        return vcooSmConfig.mVcooSmListenner;
    }

    public static void setConfigureAPProFlag(VcooSmConfig vcooSmConfig, boolean configureAPProFlag) {
        vcooSmConfig.ConfigureAPProFlag = configureAPProFlag;
    }

    public static void setConnectAPProFlag(VcooSmConfig vcooSmConfig, boolean connectAPProFlag) {
        vcooSmConfig.ConnectAPProFlag = connectAPProFlag;
    }

    public static void setTimesupFlagCfg(VcooSmConfig vcooSmConfig, boolean timesupFlagCfg) {
        vcooSmConfig.TimesupFlag_cfg = timesupFlagCfg;
    }

    public static void setAllSSID(VcooSmConfig vcooSmConfig, String allSSID) {
        vcooSmConfig.allSSID = allSSID;
    }

    public static void setCountDownTimer(VcooSmConfig vcooSmConfig, CountDownTimer countDownTimer) {
        vcooSmConfig.countDownTimer = countDownTimer;
    }

    /**
     * Passes connect_action's InterruptedException through to the worker thread in
     * startSmartConfig.
     */
    public static boolean tryConnectAction(VcooSmConfig vcooSmConfig, ScanResult result, String passwd)
            throws InterruptedException {
        return vcooSmConfig.connect_action(result, passwd);
    }

    public static void startConfiguring(VcooSmConfig vcooSmConfig) {
        vcooSmConfig.startToConfigure();
    }


    /**
     * Returns true only when active is still set and the SSID joined at the end equals the scan
     * result's SSID. It makes up to 30 forced connect attempts with a 15 s stuck limit each, waits
     * in half-second steps for association, polls for DHCP values and then compares SSIDs. On
     * success it overwrites the recorded SSID, BSSID and password with the target's.
     */
    private boolean connect_action(ScanResult s_result,
                                   String StoredProfilePasswd) throws InterruptedException {

        WifiManager mWifi = mWifiManager;

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo;

        long connectionTimeStart = System.currentTimeMillis();
        Log.d(TAG, "connect_action START");

        // Wi-Fi is switched on before anything else, since every later step needs the radio.
        if (!mWifi.isWifiEnabled() && mWifi.getWifiState() != 2) {
            mWifi.setWifiEnabled(true);
        }

        // This null check comes after the enable step, so a null result can still switch Wi-Fi on.
        if (s_result == null)
            return false;

        // Cleared so the poll loop in connect_specific_SSID is not cut short by a flag left from
        // an earlier run.
        TimesupFlag_cfg = false;

        int retryCount = 0;
        boolean active = false;
        int MaxRetryConnectAP = 30;

        // Stops at the first successful attempt. retryCount is then k for success on attempt k, or
        // 31 after all 30 attempts fail, because the post-increment also runs on the failing test.
        while (retryCount++ < MaxRetryConnectAP) {
            if (connect_specific_SSID(s_result,
                    StoredProfilePasswd, 15, true, retryCount)) {
                active = true;
                break;
            } else {
                Log.d(TAG, "retry (" + retryCount
                        + ") to connect remote AP:" + s_result.SSID);
            }
        }

        // the wait counter continues from the retry count
        int MaxConnectCount = 60;
        // Inside the counter window 10 to 15, Wi-Fi is re-enabled and active is forced true. For
        // example, success on attempt 3 starts the counter at 3 and reaches the window after 7
        // half-second rounds. After 30 failures it starts at 31, so the window is never hit and
        // active stays false.
        int getIP_timeout = 10;
        int getIP_End_timeout = 15;
        // Sleeps at least once, then ends when the supplicant is COMPLETED, when Wi-Fi reports
        // connected, or when the counter passes 60. From 31 that is about 30 rounds, or 15 s.
        do {
            Thread.sleep(500);
            networkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            retryCount++;
            Log.d(TAG, "=======connect AP======= wait"
                    + String.valueOf(MaxConnectCount - retryCount)
                    + " mWifi State: " + networkInfo.getState());
            // A cleared ConnectAPProFlag aborts the whole connect with false, skipping the DHCP
            // and SSID checks.
            if (!ConnectAPProFlag) {
                return false;
            } else if (retryCount >= getIP_timeout
                    && retryCount <= getIP_End_timeout) {
                int wifiState = mWifi.getWifiState();
                if (wifiState != WifiManager.WIFI_STATE_ENABLING) {
                    mWifi.setWifiEnabled(true);
                    Log.w(TAG, "wifiManager.setWifiEnabled(true)");
                    active = true;
                }
            }
        } while (mWifi.getConnectionInfo().getSupplicantState() != SupplicantState.COMPLETED
                && !networkInfo.isConnected() && retryCount <= MaxConnectCount);

        WifiConnected = false;

        // Wait until DNS, Default Gateway, Server and IP Address are assigned.
        DhcpInfo dhcpInfo_origin = null;
        // Each outer try polls isWiFiConnect every 100 ms, up to 101 times (about 10 s). It then
        // requires DNS, gateway, DHCP server and IP to all be nonzero, and calls reconnect
        // otherwise. Netmask is not checked. After 100 tries, or after one try when no attempt is
        // active, the code goes on with whatever DHCP values it has.
        int tries = 0;
        final int MaxRetry = 100;
        int checkConnectTimeout;
        do {
            checkConnectTimeout = 0;
            final int sleepTime = 100;
            tries++;
            do {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isWiFiConnect()) {
                    break;
                }
            } while (checkConnectTimeout++ < MaxRetry);

            Log.d(TAG, "connect ation=>checkConnected: " + tries + "-"
                    + checkConnectTimeout);

            mWifi = (WifiManager) mContext
                    .getSystemService(Context.WIFI_SERVICE);
            dhcpInfo_origin = mWifi.getDhcpInfo();

            if (dhcpInfo_origin.dns1 != 0 && dhcpInfo_origin.gateway != 0
                    && dhcpInfo_origin.serverAddress != 0
                    && dhcpInfo_origin.ipAddress != 0)
                break;
            else
                mWifi.reconnect();

        } while (active && tries < MaxRetry);

        // Only show log, not to use it
        String netstr = IntegerLE2IPStr(dhcpInfo_origin.dns1);
        Log.i(TAG, "(target AP)DNS 1: " + netstr);
        netstr = IntegerLE2IPStr(dhcpInfo_origin.serverAddress);
        Log.i(TAG, "(target AP)Server IP: " + netstr);
        netstr = IntegerLE2IPStr(dhcpInfo_origin.gateway);
        Log.i(TAG, "(target AP)Default Gateway: " + netstr);
        netstr = IntegerLE2IPStr(dhcpInfo_origin.ipAddress);
        Log.i(TAG, "(target AP)IP Address: " + netstr);
        netstr = IntegerLE2IPStr(dhcpInfo_origin.netmask);
        Log.i(TAG, "(target AP)Subnet Mask: " + netstr);

        // getSSID may return the name in double quotes. They are stripped only when the first
        // character is a quote, so "Home" becomes Home. A mismatch clears active, so joining a
        // different network is not reported as success.
        if (mWifi.getConnectionInfo().getSSID() != null) {
            String SSID_compare = mWifi.getConnectionInfo().getSSID();
            int index = SSID_compare.indexOf("\"");
            if (index == 0) {
                // remove header and end double-quote symbol ("abc" to abc)
                SSID_compare = SSID_compare.substring(1,
                        SSID_compare.length() - 1);
            }
            if (!s_result.SSID.equals(SSID_compare)) {
                active = false;
            }

            Log.d(TAG, "Home AP's SSID is "
                    + mWifi.getConnectionInfo().getSSID() + " ("
                    + mWifi.getConnectionInfo().getBSSID() + ")");
        }

        // The target's SSID, BSSID and password replace the network recorded in startSmartConfig,
        // and Configure_action broadcasts these values.
        if (active == true) {
            WifiConnected = true;
            SCCtlOps.ConnectedSSID = s_result.SSID;
            SCCtlOps.ConnectedBSSID = s_result.BSSID;
            SCCtlOps.ConnectedPasswd = StoredProfilePasswd;
        } else
            WifiConnected = false;

        // When the current time reads lower than the start, the else branch adds it to
        // Long.MAX_VALUE minus the start instead of subtracting. The figure is only logged.
        Long connection_tm = System.currentTimeMillis();
        if (connection_tm >= connectionTimeStart)
            connection_tm = connection_tm - connectionTimeStart;
        else
            connection_tm = (Long.MAX_VALUE - connectionTimeStart)
                    + connection_tm;
        Log.d(TAG, "connect_action END: " + connection_tm + " ms");

        return WifiConnected;
    }


    /**
     * One connect attempt. When not forced and already on the target SSID, it returns true at
     * once. Otherwise it finds a saved configuration, tries the password on it, falls back to
     * adding a new network, then polls once per second. It returns true when Wi-Fi is connected
     * after a successful enable, or when the supplicant is COMPLETED on the target SSID.
     */
    private boolean connect_specific_SSID(ScanResult s_result, String passwd,
                                          int MaxStuckTime, boolean bForceReconnect, int retryCount) {

        WifiInfo mWifiInfo = null;
        WifiConfiguration config_current = null;
        int alreadystuck_count = 0;
        String current_SSID = "";

        Log.w(TAG, "connect_specific_SSID " + s_result.frequency + " ("
                + ieee80211_frequency_to_channel(s_result.frequency) + ") "
                + s_result.SSID + " BSSID:" + s_result.BSSID + " retryCount: "
                + retryCount + " timeout:" + MaxStuckTime);

        WifiManager mWifi = mWifiManager;
        mWifiInfo = mWifi.getConnectionInfo();

        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        String security = "";

        if (SCLib.getConnectedWifiSSID() != null) {
            current_SSID = SCLib.getConnectedWifiSSID();

            // strip the surrounding double quotes
            if (current_SSID != null && current_SSID.length() > 0) {
                int index = current_SSID.indexOf("\"");
                if (index == 0)
                    current_SSID = current_SSID.substring(1,
                            current_SSID.length() - 1);

                // The early return needs an equal SSID, an SSID that does not begin with "@RSC",
                // and no forced reconnect. connect_action always passes true, so its calls never
                // take this exit.
                if (s_result.SSID.equals(current_SSID)
                        && current_SSID.indexOf("@RSC") != 0 && !bForceReconnect) {
                    Log.d(TAG, "The " + current_SSID + " is connected.");
                    return true;
                }
            }
        }

        config_current = null;
        // A configuration with a specific BSSID (not null and not "any") matches only on an equal
        // BSSID, compared case-insensitively, with an empty or equal SSID. Any other configuration
        // needs a nonempty equal SSID. When a configuration's SSID is null, current_SSID keeps its
        // previous value.
        List<WifiConfiguration> existingConfigs = mWifi.getConfiguredNetworks();
        if (existingConfigs != null) {
            for (int i = 0; i < existingConfigs.size(); i++) {
                WifiConfiguration config = existingConfigs.get(i);

                if (config.SSID != null)  {
                    int index = config.SSID.indexOf("\"");
                    if (index == 0)
                        current_SSID = config.SSID.substring(1,
                                config.SSID.length() - 1);
                    else
                        current_SSID = config.SSID;
                }

                if (config.BSSID != null && !config.BSSID.equalsIgnoreCase("any")) {

                    if (config.BSSID.equalsIgnoreCase(s_result.BSSID)) {
                        if (current_SSID.length() <= 0
                                || current_SSID.equals(s_result.SSID)) {
                            config_current = config;
                            break; // continue with this!
                        }
                    } // continue and search if it exists another configuration
                    // with AP's BSSID
                } else {
                    if (current_SSID.length() > 0
                            && current_SSID.equals(s_result.SSID)) {
                        config_current = config;
                        break;
                    }
                }
            }
        }

        boolean enableNetwork = false;

        if (config_current != null) {

            // The password is changed on the configuration that WifiConnectHelper.getWifiConfiguration finds by
            // scan result and security, not on the loop's match. That match only decides whether
            // this path is tried at all.
            security = WifiConnectHelper.ConfigSec.getScanResultSecurity(s_result);
            WifiConfiguration config_origin = WifiConnectHelper.getWifiConfiguration(mWifi, s_result, security);
            if (config_origin != null) {

                enableNetwork = WifiConnectHelper.changePasswordAndConnect(
                        mContext, mWifi, config_origin, passwd,
                        0);

                if (!enableNetwork) {

                    Log.d(TAG, "changePasswordAndConnect_directly");
                    config_current = WifiConnectHelper.getWifiConfiguration(mWifi, s_result, security);

                    if (config_current != null)
                        enableNetwork = WifiConnectHelper.changePasswordAndConnect_directly(
                                mContext, mWifi,
                                config_current, passwd,
                                0);
                } else {
                    Log.i(TAG, "Using wifi configuration");
                }

            } else
                Log.d(TAG, "config_origin = null");
        }

        // Reached when no saved configuration could be enabled. keepnetworks comes from the secure
        // setting wifi_num_open_networks_kept, or 10 when it is absent.
        if (enableNetwork == false) {
            Log.i(TAG, "To use new wifi configuration");
            final int defaultOpenNetworksMax = 10;
            int keepnetworks = Settings.Secure.getInt(
                    mContext.getContentResolver(),
                    "wifi_num_open_networks_kept", defaultOpenNetworksMax);

            Log.d(TAG, "connectToNewNetwork");
            enableNetwork = WifiConnectHelper.connectToNewNetwork(
                    mContext, mWifi, s_result, passwd, keepnetworks);

            if (enableNetwork == false) {
                enableNetwork = WifiConnectHelper.connectToNewNetwork_directly(mContext, mWifi,
                        s_result, passwd, keepnetworks);
                // After both new-network tries fail, Wi-Fi is turned off on retries 2, 4, 6 and so
                // on. The poll loop below turns it back on after its first one-second sleep, which
                // cycles the radio.
                if (enableNetwork == false) {
                    if (retryCount % 2 == 0) // every 2nd retry
                    {
                        Log.w(TAG, "wifiManager.setWifiEnabled(false)");
                        mWifi.setWifiEnabled(false);
                    }
                }
            }
        }

        if (!enableNetwork)
            Log.d(TAG, "=======connect_specific_AP======= enableNetwork: "
                    + String.valueOf(enableNetwork));

        NetworkInfo.DetailedState lastState = NetworkInfo.DetailedState.IDLE;
        NetworkInfo.DetailedState networkStateNow = null;
        SupplicantState supplicantStateNow = SupplicantState.UNINITIALIZED;
        SupplicantState supplicantLastState = SupplicantState.UNINITIALIZED;

        int connectedCount = 0;
        int getIPretry = 0;
        int supplicantState_ping_fail_count = 0;
        int disconnect_count = 0;
        int stuck_count = 0;

        // Besides the while test, the loop ends on TimesupFlag_cfg, on a COMPLETED supplicant,
        // after 3 scanning rounds, after 3 DISCONNECTED rounds or after more than 20 connecting
        // rounds. None of these counters is reset inside the loop.
        do {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            connectedCount++;

            if (TimesupFlag_cfg) {
                break;
            }
            if (!mWifi.isWifiEnabled()) {
                Log.w(TAG, "wifiManager.setWifiEnabled(true)");
                mWifi.setWifiEnabled(true);
            }

            mWifiInfo = mWifi.getConnectionInfo();
            if (mWifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                break;
            }

            networkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            networkStateNow = networkInfo.getDetailedState();

            supplicantStateNow = mWifi.getConnectionInfo()
                    .getSupplicantState();

            // log only when the state changed
            if (lastState != networkStateNow
                    || supplicantLastState != supplicantStateNow) {
                Log.d(TAG, "connect AP=== wait"
                        + String.valueOf(connectedCount) + " mWifi State: "
                        + networkStateNow + " " + supplicantStateNow + " "
                        + WifiInfo.getDetailedStateOf(supplicantStateNow));
                lastState = networkStateNow;
                supplicantLastState = supplicantStateNow;
            }

            // stuck check : supplicant keeps scanning
            if (supplicantStateNow == SupplicantState.SCANNING
                    || WifiInfo.getDetailedStateOf(supplicantStateNow) == NetworkInfo.DetailedState.SCANNING) {

                if (!mWifi.pingSupplicant()) {
                    Log.e(TAG, "wifiManager.pingSupplicant():"
                            + mWifi.pingSupplicant());
                }

                // The count rises on every scanning round whatever pingSupplicant returns. The
                // ping only adds an error log.
                supplicantState_ping_fail_count++;

                if (supplicantState_ping_fail_count >= 3) {
                    break;
                }
            }

            // stuck check : network is disconnected forever
            if (networkStateNow == NetworkInfo.DetailedState.DISCONNECTED) {
                disconnect_count++;
                if (disconnect_count >= 3) {
                    break;
                }
            }

            // the first two rounds that are not fully scanning reset the stuck counter
            if (networkStateNow != NetworkInfo.DetailedState.DISCONNECTED
                    || supplicantStateNow != SupplicantState.SCANNING
                    || WifiInfo.getDetailedStateOf(supplicantStateNow) != NetworkInfo.DetailedState.SCANNING) {
                if ((++stuck_count) < 3) {
                    alreadystuck_count = 0;
                }
            }

            // still connecting or obtaining an IP address
            if (networkStateNow == NetworkInfo.DetailedState.OBTAINING_IPADDR
                    || supplicantStateNow == SupplicantState.ASSOCIATING
                    || WifiInfo.getDetailedStateOf(supplicantStateNow) == NetworkInfo.DetailedState.OBTAINING_IPADDR
                    || WifiInfo.getDetailedStateOf(supplicantStateNow) == NetworkInfo.DetailedState.CONNECTING) {
                Log.d(TAG, "getIPretry:" + getIPretry
                        + " networkStateNow:" + networkStateNow + " "
                        + WifiInfo.getDetailedStateOf(supplicantStateNow));
                // While connecting, alreadystuck_count is reset here and then rises to 1, so the
                // MaxStuckTime limit cannot end the loop. Only the 21st such round, through
                // getIPretry, can.
                getIPretry++;
                if (getIPretry > 20) {
                    break;
                }
                alreadystuck_count = 0;
            }

            alreadystuck_count++;
        } while (!isWiFiConnect() && alreadystuck_count < MaxStuckTime);

        // When getSSID is null, current_SSID keeps its earlier value for the checks below.
        if (mWifi.getConnectionInfo().getSSID() != null) {
            current_SSID = mWifi.getConnectionInfo().getSSID();
            int index = current_SSID.indexOf("\"");
            if (index == 0) {
                // remove header and end double-quote symbol ("abc" to abc)
                current_SSID = current_SSID
                        .substring(1, current_SSID.length() - 1);
            }
            if (!s_result.SSID.equals(current_SSID)) {
                Log.e(TAG, "s_result.SSID:" + s_result.SSID + " v.s. s_SSID:"
                        + current_SSID);
                enableNetwork = false;
            }
        }

        networkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // mWifiInfo here is the snapshot from the last round that passed the timesup check, or
        // from the start of the method if none did.
        if (enableNetwork == true && networkInfo.isConnected()) {
            Log.d(TAG, "SSID is " + current_SSID + " connection spend("
                    + connectedCount + ")s");
            return true;
        } else if (mWifiInfo.getSupplicantState() == SupplicantState.COMPLETED
                && s_result.SSID.equals(current_SSID)) {
            Log.d(TAG, "SSID is " + current_SSID + " connection spend("
                    + connectedCount + ")s !!");
            return true;
        } else {
            Log.e(TAG, "active:" + enableNetwork + " mWifi.isConnected():"
                    + networkInfo.isConnected());
            Log.e(TAG, "SSID is " + current_SSID + " connection spend("
                    + connectedCount + ")s xxxxxxxxxx");
            return false;
        }

    }

    // Converts a Wi-Fi frequency in MHz to its channel number.
    public int ieee80211_frequency_to_channel(int freq) {
        if (freq == 2484)
            return 14;

        // Channels below 2484 MHz are 5 MHz apart from a base of 2407, so 2412 gives 1 and 2437
        // gives 6.
        if (freq < 2484)
            return (freq - 2407) / 5;

        // Frequencies above 2484 MHz use freq/5 - 1000, so 5180 gives 36.
        return freq / 5 - 1000;
    }

    /**
     * DhcpInfo packs an address with its first octet in the low byte. For example, 0x0100A8C0
     * gives 192.168.0.1. Masking each shift with 0xff also handles a negative int: a high byte of
     * 0xC0 still prints as 192.
     */
    private static String IntegerLE2IPStr(int i) {
        return (i & 0xff) + "." + (i >> 8 & 0xff) + "."
                + (i >> 16 & 0xff) + "." + (i >> 24 & 0xff);
    }

    /**
     * Holds the String from the message that is logged as SiteSurveyFinish.
     */
    private String allSSID;

    /**
     * Runs on the thread whose Looper was current when init ran. Cases are told apart by msg.what
     * and are named here by their log text.
     */
    public class MsgHandler extends Handler {
        private MsgHandler() {
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 240:
                    Log.d("MsgHandler", "SiteSurveyFinish!!!!");
                    allSSID = (String) msg.obj;
                    break;
                case 0:
                    Log.d("MsgHandler", "Config SuccessACK");
                    break;
                case 1:
                    // The message's byte array goes to SCCtlOps.handle_discover_ack.
                    SCCtlOps
                            .handle_discover_ack((byte[]) msg.obj);
                    boolean is_Open_Network = SCCtlOps.IsOpenNetwork;

                    break;
                case 3:
                    Log.d("MsgHandler", "Del Profile ACK");
                    SCCtlOps.rtk_sc_control_reset();

                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            android.os.Process
                                    .setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                            byte[] discoverByte = SCCtlOps
                                    .rtk_sc_gen_discover_packet(getSCLibOf(VcooSmConfig.this).rtk_sc_get_default_pin());
                            try {
                                Thread.sleep(10000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            getSCLibOf(VcooSmConfig.this).rtk_sc_send_discover_packet(discoverByte, "255.255.255.255");
                            Message msg = Message.obtain();
                            msg.obj = null;
                            msg.what = -2;
                            getSCLibOf(VcooSmConfig.this).TreadMsgHandler.sendMessage(msg);
                        }

                    }).start();
                    break;
                case 4:
                    Log.d("MsgHandler", "Rename Device ACK");
                    SCCtlOps.rtk_sc_control_reset();
                    break;
                case 6:
                    // Raising the flag ends Configure_action's wait while ConfigureAPProFlag stays
                    // true, which startToConfigure treats as success.
                    Log.d("MsgHandler", "Config Finish");
                    getSCLibOf(VcooSmConfig.this).rtk_sc_stop();
                    setTimesupFlagCfg(VcooSmConfig.this, true);
                    break;
                case -1:
                    // Also clears ConfigureAPProFlag, so the same wait ends and startToConfigure
                    // takes its failure branch.
                    Log.e("MsgHandler", "Config Timeout");
                    setConfigureAPProFlag(VcooSmConfig.this, false);
                    getSCLibOf(VcooSmConfig.this).rtk_sc_stop();
                    setTimesupFlagCfg(VcooSmConfig.this, true);
                    break;
                case -2:
                    Log.d("MsgHandler", "Discovery timeout.");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns -1 with no recorded SSID and -2 when no IP arrives. Otherwise it loads the profile
     * into the library, starts it and blocks until the flag is set or the total time passes, then
     * returns 1 in either case.
     */
    private int Configure_action() {
        Log.w(TAG,
                "====================Configure_action R1 Start====================");

        if (SCCtlOps.ConnectedSSID == null)
            return -1;


        // Reads the IP once and then up to 200 more times at 100 ms each, so the wait is about 20
        // s before -2 is returned.
        int ip = SCLib.WifiGetIpInt();
        int trying = 200;
        int sleepTime = 100;
        while (trying > 0 && ip == 0) {
            ip = SCLib.WifiGetIpInt();
            trying--;
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (ip == 0) {
            return -2;
        }

        // The library is reset, each field is set, and the profile is built from them by
        // rtk_sc_build_profile after the last setter.
        SCLib.rtk_sc_reset();

        SCLib.rtk_sc_set_default_pin(defaultPINcode);
        SCLib.rtk_sc_set_pin(defaultPINcode);
        SCLib.rtk_sc_set_ssid(SCCtlOps.ConnectedSSID);
        SCLib.rtk_sc_set_bssid(SCCtlOps.ConnectedBSSID);

        if (!SCCtlOps.IsOpenNetwork)
            SCLib.rtk_sc_set_password(SCCtlOps.ConnectedPasswd);
        TimesupFlag_cfg = false;
        SCLib.rtk_sc_set_deviceNum(cfgDeviceNumber);
        SCLib.rtk_sc_set_ip(ip);
        SCLib.rtk_sc_build_profile();

        // These static timing fields are set before rtk_sc_start: total and old-mode time equal
        // CONFIGTIMEOUT, with one profile round, 600 ms between profiles, 6 ms between packets and
        // each packet sent once.
        int TotalConfigTime = CONFIGTIMEOUT;
        SCLibrary.TotalConfigTimeMs = TotalConfigTime;
        SCLibrary.OldModeConfigTimeMs = TotalConfigTime;
        SCLibrary.ProfileSendRounds = 1;
        SCLibrary.ProfileSendTimeIntervalMs = 600;
        SCLibrary.PacketSendTimeIntervalMs = 6;
        SCLibrary.EachPacketSendCounts = 1;

        Log.i(TAG, "Android v" + Build.VERSION.RELEASE + " Phone: "
                + Build.MANUFACTURER + " " + Build.MODEL);

        SCLib.rtk_sc_start();

        int times = 0, check_internet_count = 0;
        // One round per second. The loop ends on TimesupFlag_cfg or once times*1000 reaches the
        // total, which is 120 rounds for 120 000 ms. check_internet_count counts consecutive
        // disconnected seconds and wraps to 0 at 5, without affecting the exit.
        do {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            times++;

            if (!isWiFiConnect()) {
                check_internet_count++;
            } else {
                check_internet_count = 0;
            }

            if (check_internet_count >= 5) {
                check_internet_count = 0;
            }

        } while (TimesupFlag_cfg == false
                && ((times * 1000) < TotalConfigTime));

        // Left true after the run, so any poll that checks the flag exits at once until the next
        // run clears it.
        TimesupFlag_cfg = true;

        Log.w(TAG,
                "====================Configure_action R1 End====================");

        return 1;
    }

    /**
     * Counts a COMPLETED supplicant as connected even when the Wi-Fi NetworkInfo is not yet
     * connected, for example before an IP address is assigned.
     */
    private boolean isWiFiConnect() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isConnect = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        if (!isConnect) {
            WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            wm.getConnectionInfo();
            if (wm.getConnectionInfo().getSupplicantState() ==
                    SupplicantState.COMPLETED) {//有连接
                isConnect = true;
            }
        }
        return isConnect;
    }
}
