/*
 * Drives device Wi-Fi provisioning over UDP broadcast and also scans nearby access points for ones
 * whose SSID contains the keyword. init() opens the listener on port 10760; a COMMINFO reply
 * stores the device's server address and version and starts the product-info request; a TMPID/PKEY
 * reply stops that request and starts sending the home Wi-Fi credentials; a WIFICONF reply ends
 * with success. Each request is resent every 3000 ms up to three times, and both share the
 * sequence counter. notifyResult() is the single exit: it sets stopped, cancels every timer,
 * reconnects the phone to targetResult on a background thread and reports to the listener.
 */
package cn.aldevia.vatti.utils.vcoo;


import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.bean.configwifi.Command;
import cn.aldevia.vatti.bean.configwifi.revice.CmdRecivceWifiConfig;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveProductInfo;
import cn.aldevia.vatti.bean.configwifi.send.CmdReviceAdressInfo;
import cn.aldevia.vatti.bean.configwifi.send.CmdSendGetProductInfo;
import cn.aldevia.vatti.bean.configwifi.send.CmdSendWifiConfig;
import cn.aldevia.vatti.utils.wifi.Wifi;
import cn.aldevia.vatti.utils.wifi.WifiConnectHelper;
import cn.aldevia.vatti.utils.wifi.WifiConnector;

import com.blankj.utilcode.util.GsonUtils;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import cn.belreren.base.util.SharedPreferencesUtils;

/**
 * Lazily created singleton, so every caller shares the timers, the socket and the result fields
 * below.
 */
public class VcooLink {

    private String tag = "VcooLink";

    private WifiManager wifiManager;
    private long timeoutMillis = 6000;

    private Context context;

    /**
     * Set once a result has been reported; both send timers check it and stop resending once it is
     * true.
     */
    private boolean stopped = false;
    private int retryLimit = 60;
    private ScanResult targetResult;
    private String password;
    private String ssid;
    private String bssid;
    /**
     * Comma-separated list of matching SSIDs, appended on every scan, so names repeat across
     * scans, e.g. "VCoo_A,VCoo_A,".
     */
    private String foundSsids = "";

    /**
     * Matched case-insensitively as a substring, so "my-vcoo-01" matches as well as "VCoo_1".
     */
    public static String ssidKeyword = "VCoo";
    private WiFiScanReceiver scanReceiver;
    private CountDownTimer countDownTimer;

    /**
     * Matching scan result with the smallest absolute RSSI seen so far; kept across scans.
     */
    private ScanResult strongestResult;

    private ConnectivityManager connectivityManager;
    /**
     * volatile so the double-checked locking in getInstance() never hands out a partly built
     * instance.
     */
    private static volatile VcooLink instance;

    /**
     * Checked by both timers before reporting a timeout; a true value makes them stop without
     * calling the listener.
     */
    private boolean done = false;
    private boolean sending = false;

    private ConfigCallback listener;

    private TcpClient udpClient;

    /**
     * Filled from the TMPID/PKEY reply and passed to onResult; it is still null if provisioning
     * fails before that reply arrives.
     */
    private CmdReciveProductInfo productInfo;

    /**
     * The COMMINFO reply's CVER string; it is parsed with Integer.valueOf for every outgoing
     * packet, so it must be numeric once sending starts.
     */
    private String version = "";
    private String serverIp = "";
    private String serverPort = "";

    /**
     * Packet sequence number, shared by both send timers; each timer uses 1 to 3, and it is reset
     * to 1 between phases.
     */
    private int sequence=1;

    /**
     * While this field is non-null, startProductInfoRequest() does nothing; only notifyResult()
     * sets it back to null.
     */
    private Timer productInfoTimer;

    /**
     * Same guard for startWifiConfigSend(); it is cleared only in notifyResult(), so a second
     * WIFICONFIG phase needs a result in between.
     */
    private Timer wifiConfigTimer;

    private VcooLink() {

    }

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two threads that passed the first check from each creating one.
     */
    public static VcooLink getInstance() {
        if (null == instance) {
            synchronized (VcooLink.class) {
                if (null == instance) {
                    instance = new VcooLink();
                }
            }
        }
        return instance;
    }

    /**
     * udp 监听
     */
    private void startUdpListener(){
        try {
            udpClient=new TcpClient("255.255.255.255",10760,256);
            udpClient.setCallback(new ReceiveCallback() {
                @Override
                public void callback(String str) {
                    try {
                        // Only packets containing "RCMD" are treated as replies to the two
                        // requests; COMMINFO is checked separately further down, so one packet can
                        // trigger both branches.
                        if (str.contains("RCMD")) {
                            if(str.contains("TMPID/PKEY")){    //收设备信息的指令回调
                                if(str.contains("{")) {
                                    // The JSON body is taken from the first "{" to the end of the
                                    // packet; for "RCMD TMPID/PKEY {\"A\":1}" it is "{\"A\":1}".
                                    String json_productInfo = str.substring(str.indexOf("{"), str.length());
                                    CmdReciveProductInfo cmdReciveProductInfo = GsonUtils.fromJson(json_productInfo, CmdReciveProductInfo.class);
                                    productInfo = cmdReciveProductInfo;
                                    Log.e(tag, "Udp_ReciveMeg:" + json_productInfo);
                                    if(productInfoTimer!=null)
                                        productInfoTimer.cancel();
                                    // Resets the shared counter so the Wi-Fi config phase starts
                                    // again at 1 rather than where the product-info phase stopped.
                                    sequence = 1;
                                    // The credentials come from the ssid, password and bssid
                                    // fields; the shown code never assigns them, so they must be
                                    // set before this reply arrives.
                                    startWifiConfigSend(ssid,password,bssid);
                                }else{
                                    Log.e(tag, "Udp_ReciveMeg:CmdReciveProductInfo  error");
                                }
                            }else if(str.contains("WIFICONF")){  //收配置wifi的指令回调
                                if(str.contains("{")) {
                                    String json_wifiConfig = str.substring(str.indexOf("{"), str.length());
                                    CmdRecivceWifiConfig cmdRecivceWifiConfig = GsonUtils.fromJson(json_wifiConfig, CmdRecivceWifiConfig.class);
                                    // Stops the resend loop before reporting, so its timeout
                                    // branch cannot also call notifyResult(1).
                                    if(wifiConfigTimer!=null)
                                        wifiConfigTimer.cancel();
                                    // Success: notifyResult cancels the remaining timers and
                                    // passes productInfo from the earlier TMPID/PKEY reply to the
                                    // listener.
                                    notifyResult(0);  //完成配网
                                    Log.e(tag, "Udp_ReciveMeg:" + json_wifiConfig);
                                }else{
                                    Log.e(tag, "Udp_ReciveMeg:CmdReciveProductInfo  error");
                                }
                            }
                        }
                        // COMMINFO opens the exchange: it supplies the server address, port and
                        // protocol version that later packets depend on.
                        if(str.contains("COMMINFO")){
                            if(str.contains("{")) {
                                String json_commInfo = str.substring(str.indexOf("{"), str.length());
                                CmdReviceAdressInfo cmdReviceAdressInfo = GsonUtils.fromJson(json_commInfo, CmdReviceAdressInfo.class);
                                Log.e(tag, "Udp_ReciveMeg:" + json_commInfo);
                                serverIp = cmdReviceAdressInfo.COMIP;
                                serverPort = cmdReviceAdressInfo.COMPORT;
                                version = cmdReviceAdressInfo.CVER;
                                // Also published on APP, where code outside this class can read
                                // the device's protocol version.
                                APP.commVersion = version;
                                Log.e(tag, "Udp_ReciveMeg:" + json_commInfo);
                                // Does nothing if a product-info timer already exists, so repeated
                                // COMMINFO packets do not start parallel request loops.
                                startProductInfoRequest();
                            }else{
                                Log.e(tag, "Udp_ReciveMeg:CmdReviceAdressInfo  error");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (SocketException e) {
            e.printStackTrace();
            Log.e(tag, "udp_10760创建失败!!!");
        }
    }

    /**
     * 广播发送获取设备信息的指令
     */
    private void startProductInfoRequest(){
        // The timer fires at once, then every 3000 ms; runs 1 to 3 send with sequence 1, 2 and 3,
        // and the fourth run, about 9 s after the start, takes the timeout branch.
        if(productInfoTimer == null) {
            sequence = 1;
            productInfoTimer = new Timer();
            productInfoTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Once stopped is set by notifyResult, the next run goes to the else
                            // branch and cancels itself.
                            if(sequence <= 3 && !stopped) { //最多发3次
                                CmdSendGetProductInfo cmdSendGetProductInfo = new CmdSendGetProductInfo();
                                cmdSendGetProductInfo.CMP = "VATTI";
                                cmdSendGetProductInfo.CMD = "TMPID/PKEY";
                                cmdSendGetProductInfo.TOKEN = SharedPreferencesUtils.getString("login","token");
                                String json = BLJSON.toJSONString(cmdSendGetProductInfo);
                                // The version parsed from CVER and the current sequence number are
                                // packed with the JSON by Command.setJson.
                                byte[] data = Command.setJson(Integer.valueOf(version), sequence, 3, 0, json);
                                udpClient.send(data);
                                Log.e(tag, "Udp_SendMeg:" + cmdSendGetProductInfo.CMD);
                                Log.e("test", "Udp_SendMeg:" + cmdSendGetProductInfo.CMD);
                                sequence++;
                            }else{
                                sequence = 1;
                                cancel();
                                // Timeout: after three unanswered sends the listener gets
                                // onResult(false, productInfo) unless done is already set.
                                if(done)return;  // 如果发送完3次没回调指令表示超时   回调配网失败的接口
                                notifyResult(1);
                            }
                        }
                    }, 0, 3000);
        }
    }

    /**
     * 广播发送wifi配置的指令
     */
    private void startWifiConfigSend(final String ssidValue, final String passwordValue , final String bssidValue){
        // Called from the TMPID/PKEY reply, with sequence already reset to 1; the resend and
        // timeout rules are the same as in startProductInfoRequest().
        if(wifiConfigTimer == null){
            wifiConfigTimer = new Timer();
            wifiConfigTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if(sequence <= 3 && !stopped) { //最多发3次
                        CmdSendWifiConfig cmdSendWifiConfig = new CmdSendWifiConfig();
                        cmdSendWifiConfig.CMP = "VATTI";
                        cmdSendWifiConfig.CMD = "WIFICONFIG";
                        cmdSendWifiConfig.SSID = ssidValue;
                        cmdSendWifiConfig.PWD = passwordValue;
                        // Colons are removed from the BSSID, so "AA:BB:CC:DD:EE:FF" is sent as
                        // "AABBCCDDEEFF".
                        cmdSendWifiConfig.BSSID = bssidValue.replaceAll(":","");
                        String json = BLJSON.toJSONString(cmdSendWifiConfig);
                        byte[] data = Command.setJson(Integer.valueOf(version), sequence, 3, 0, json);
                        udpClient.send(data);
                        Log.e(tag, "Udp_SendMeg:" + cmdSendWifiConfig.CMD);
                        sequence++;
                    }else {
                        // Reached after three sends without a WIFICONF reply, or once stopped is
                        // set; the listener then gets a failure unless done is true.
                        sequence = 1;
                        cancel();
                        if(done)return;  // 如果发送完3次没回调指令表示超时   回调配网失败的接口
                        notifyResult(1);
                    }
                }
            },0,3000);
        }
    }


    /**
     * Must be called before any other method: it sets the managers used by the connect and scan
     * code and opens the UDP socket that starts the exchange.
     */
    public void init(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        this.scanReceiver = new WiFiScanReceiver();
        // Opens the socket once per init call; the scan receiver is only created here, and the
        // shown code does not register it.
        startUdpListener();
    }

    public void setListener(ConfigCallback listener) {
        this.listener = listener;
    }

    /**
     * 回调
     * @param result 结果，-1：连接失败；0：配网成功；1：配网失败
     */
    private void notifyResult(int result) {
        // Starts the reconnect to targetResult on a separate thread, so the WifiManager calls do
        // not block the caller, which may be a timer or socket thread.
        connectInBackground();
        // Set before the timers are cancelled, so a run that is already executing takes its else
        // branch instead of sending again.
        stopped = true;
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Cancelled and set to null so that a later COMMINFO or TMPID/PKEY reply can create new
        // timers.
        if (wifiConfigTimer != null) {
            wifiConfigTimer.cancel();
            wifiConfigTimer = null;
        }
        if (productInfoTimer != null) {
            productInfoTimer.cancel();
            productInfoTimer = null;
        }
        // Codes: -1 calls onFailure, 0 reports success, 1 reports failure; any other value reaches
        // no listener method.
        switch (result){
            case -1:
                if (listener != null) listener.onFailure();
                break;
            case 0:
                if (listener != null) listener.onResult(true,productInfo);  //成功
                break;
            case 1:
                if (listener != null) listener.onResult(false,productInfo);  //失败
                break;
        }
    }

    // 配网结果的回调接口
    public interface ConfigCallback {

        /**
         * Reserved for code -1, a failed connection; the shown code reports only 0 and 1.
         */
        void onFailure();

        /**
         * isSuccessful is true only after a WIFICONF reply; productInfo is null if the TMPID/PKEY
         * reply never arrived.
         */
        void onResult( boolean isSuccessful, CmdReciveProductInfo productInfo);
    }

    /**
     * A new plain thread on each call; it reads the targetResult and password fields at the time
     * it runs.
     */
    private void connectInBackground() {
        new Thread() {
            public void run() {
                super.run();
                connectForResult(0, targetResult,
                        password);
            }
        }.start();
    }

    /**
     * Uses the targetResult and password fields rather than its parameters, and returns early when
     * there is no target.
     */
    private void connectForResult(int retrying, ScanResult scanRet,
                                  String pass) {
        if (targetResult == null) {
            return;
        }
        // 如果当前已经连接的是该设备wifi
        if (wifiManager.getConnectionInfo().getSSID().contains(targetResult.SSID)) {
            // getSSID() returns the name in quotes, e.g. "\"VCoo_1\"", so contains() is used
            // rather than equals().
            return;
        }
        WifiConfiguration config = null;
        String networkSSID = targetResult.SSID;
        // 判断之前是否已经连接过了
        config = findConfiguredNetwork(networkSSID);

        // build new wifi configuration if no one matched
        if (config == null) {
            // An empty password selects auth 1 (open network, KeyMgmt.NONE); any other password
            // selects auth 3 (WPA-PSK).
            config = createConfiguration(networkSSID,
                    password,
                    password.length()==0 ? 1 : 3);
        }

        // Disables the network the phone is on now, so the system does not rejoin it instead of
        // the target.
        if(wifiManager.getConnectionInfo()!=null){
            wifiManager.disableNetwork(wifiManager.getConnectionInfo().getNetworkId());
        }

        boolean enabled;
        // A positive networkId means the configuration is already saved, so it is enabled and
        // updated; otherwise it is added and saved first.
        if (config.networkId > 0) {
            enabled = wifiManager.enableNetwork(config.networkId, true);
            wifiManager.updateNetwork(config);
        } else {
            wifiManager.addNetwork(config);
            wifiManager.saveConfiguration();
            enabled = wifiManager.enableNetwork(config.networkId, true);
        }

        wifiManager.reconnect();
        // If enabling fails, the connection is retried through WifiConnectHelper, first normally,
        // then with its retry method.
        if (!enabled) {
            Log.e(tag, "To use new wifi configuration");
            // Reads the system setting "wifi_num_open_networks_kept", or 10 if it is absent, and
            // passes it to both helper calls.
            int current = Settings.Secure.getInt(context.getContentResolver(),
                    "wifi_num_open_networks_kept", 10);
            Log.e(tag, "connectToNewNetwork" );
            // If both helper attempts fail, the current network is disabled and the phone is left
            // without a Wi-Fi connection.
            if (!WifiConnectHelper.connectToNewNetwork(context, wifiManager, targetResult, password,
                    current)) {
                if (!WifiConnectHelper
                        .retryConnectToNewNetwork(context, wifiManager, targetResult, password,
                                current)) {
                    Log.e(tag, "wifiManager.setWifiEnabled(false)");
                    // 断开无线网络
                    if(wifiManager.getConnectionInfo()!=null){
                        wifiManager.disableNetwork(wifiManager.getConnectionInfo().getNetworkId());
                    }

                }
            }
        }
    }

    /**
     * Builds a configuration for the given network.
     *
     * @param auth
     *            1: no password; 2: WEP; 3: WPA
     */
    private WifiConfiguration createConfiguration(String ssid,
                                                  String password, int auth) {
        // Every allowed set is cleared first, so only the bits for the chosen auth mode below are
        // set.
        WifiConfiguration config = new WifiConfiguration();
        // General
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        // WifiManager expects SSIDs and keys in double quotes, so "VCoo_1" is stored as
        // "\"VCoo_1\"".
        config.SSID = String.format("\"%s\"", ssid);
        // remove an existing configuration for the same SSID
        WifiConfiguration existingConfig = findConfiguredNetwork(ssid);
        // Removes any saved entry with the same SSID, so the returned configuration is the only
        // one for that name.
        if (existingConfig != null) {
            wifiManager.removeNetwork(existingConfig.networkId);
        }
        // An auth value other than 1, 2 or 3 leaves the configuration with no key management set.
        switch (auth) {
            case 1: {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            }
            case 3: {
                // The PSK is quoted, which marks it as a passphrase rather than a hex key.
                config.preSharedKey = String.format("\"%s\"", password);
                config.hiddenSSID = false;
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                config.status = WifiConfiguration.Status.ENABLED;
                break;
            }
            case 2: {
                config.hiddenSSID = false;
                config.wepKeys[0] = "\"" + password + "\"";
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            }
        }
        return config;
    }

    /**
     * Compares against the quoted form, so "VCoo_1" matches the saved entry "\"VCoo_1\""; returns
     * the first match or null.
     */
    private WifiConfiguration findConfiguredNetwork(String ssid) {
        for(WifiConfiguration net : wifiManager.getConfiguredNetworks()){
            if (net.SSID.equals(String.format("\"%s\"", ssid))) {
                return net;
            }
        }
        return null;
    }


    /**
     * Handles two broadcasts: network-state changes, which are only logged, and scan results,
     * which update strongestResult and foundSsids.
     */
    protected class WiFiScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context cxt, Intent intent) {
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION
                    .equals(intent.getAction())) {
                Log.e(tag, "NETWORK_STATE_CHANGED_ACTION");
                Parcelable parcelableExtra = intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (null != parcelableExtra) {
                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                    if (state == NetworkInfo.State.CONNECTED) {
                        Log.e(tag, "连接的SSID是:" + wifiManager.getConnectionInfo().getSSID());
                    }
                }
            }
            // Builds one Wifi entry per distinct SSID from the latest scan, then picks the
            // matching ones.
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION
                    .equals(intent.getAction())) {
                String thisSSID = null;
                Map<String, Wifi> wifiTable = new HashMap<String, Wifi>();
                List<Wifi> wifiList = new ArrayList<Wifi>();
                List<ScanResult> scanResults = wifiManager.getScanResults();
                WifiInfo wInfo = wifiManager.getConnectionInfo();
                // Strips the surrounding quotes, so "\"Home\"" becomes "Home".
                if (wInfo != null) {
                    thisSSID = wInfo.getSSID();
                    if (thisSSID.startsWith("\"")) {
                        thisSSID = thisSSID.substring(1, thisSSID.length() - 1);
                    }
                }
                for (ScanResult ret : scanResults) {
                    String retSSID = ret.SSID;
                    // Hidden networks report an empty SSID and are skipped.
                    if(TextUtils.isEmpty(retSSID))
                        continue;
                    WifiConnector.SecurityMode mode = WifiConnector.SecurityMode.OPEN;
                    String capabilities = ret.capabilities;
                    if (capabilities != null) {
                        // WPA2 is tested first because "WPA2" also contains "WPA";
                        // "[WPA2-PSK-CCMP][ESS]" is classed as WPA2, and capabilities without WPA
                        // or WEP stay OPEN.
                        if (capabilities.contains("WPA2")
                                || capabilities.contains("wpa2")) {
                            mode = WifiConnector.SecurityMode.WPA2;
                        } else if (capabilities.contains("WPA")
                                || capabilities.contains("wpa")) {
                            mode = WifiConnector.SecurityMode.WPA;
                        } else if (capabilities.contains("WEP")
                                || capabilities.contains("wep")) {
                            mode = WifiConnector.SecurityMode.WEP;
                        }
                    }
                    // When an SSID repeats, e.g. several access points on one network, the first
                    // entry is kept, and its mode and scan result change only under the condition
                    // below.
                    if (wifiTable.get(retSSID) != null) {
                        Wifi w = wifiTable.get(retSSID);
                        if (!w.isConnected() && ret.BSSID.equals(thisSSID)) {
                            w.setConnected(ret.BSSID.equals(thisSSID));
                            w.securityMode = mode;
                            w.scanResult = ret;
                        }
                    } else {
                        // New SSIDs go into both the table, which is used for the duplicate check,
                        // and the list, which keeps scan order for the loop below.
                        Wifi w = new Wifi(retSSID, mode, ret);
                        w.setConnected(ret.BSSID.equals(thisSSID));
                        wifiList.add(w);
                        wifiTable.put(retSSID, w);
                    }
                }
                // Only entries whose SSID contains the keyword, ignoring case, are compared.
                for (Wifi wifi : wifiList) {
                    if (wifi.scanResult.SSID.toUpperCase().contains(ssidKeyword.toUpperCase())) {
                        foundSsids += wifi.scanResult.SSID + ",";
                        // The first match starts the comparison, so the comparison below always
                        // has a value.
                        if (strongestResult == null)
                            strongestResult = wifi.scanResult;
                        // RSSI values are negative dBm, so a smaller absolute value is stronger:
                        // at -40 and -70, 40 < 70 and the -40 result is kept.
                        if (Math.abs(wifi.scanResult.level) < Math.abs(strongestResult.level)) {
                            strongestResult = wifi.scanResult;
                        }
                    }
                }
            }
        }

    }

}
