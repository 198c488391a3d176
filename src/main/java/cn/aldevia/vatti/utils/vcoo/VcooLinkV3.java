/*
 * Drives three UDP exchanges with a device from one shared instance, each on its own background
 * thread. vcooSendConfigFile sends file URLs with the CFGV command, then waits for VcooHttpServer
 * to report the files fetched. initSearch broadcasts FINDDEV and passes on each reply. vcooApLink
 * asks the device for its product info before sending the router's Wi-Fi settings. All three read
 * the stopped flag and publish their open socket in the socket field, so destory can end whichever
 * is running by closing it, and results reach the listeners through runnables posted on the main
 * looper.
 */
package cn.aldevia.vatti.utils.vcoo;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.bean.configwifi.Command;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveFindDevice;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveProductInfo;
import cn.aldevia.vatti.bean.configwifi.send.CmdSendConfigFileInfo;
import cn.aldevia.vatti.bean.configwifi.send.CmdSendGetProductInfo;
import cn.aldevia.vatti.bean.configwifi.send.CmdSendSearchDevice;
import cn.aldevia.vatti.bean.configwifi.send.CmdSendWifiConfig;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.httpserver.VcooHttpServer;
import cn.com.broadlink.base.fastjson.BLJSON;

import cn.belreren.base.util.SysUtils;

import com.blankj.utilcode.util.FileUtils;

/**
 * 售后：手机连上设备热点后，把配置文件(PF)和WiFi固件(FW)的下载地址发给设备（UDP，CFGV命令），
 * 设备再从手机的本地HTTP服务(VcooHttpServer)下载文件。
 */
public class VcooLinkV3 {
    private static final String TAG = "VcooLinkV3";
    /** 设备接收命令的UDP端口（与VcooLinkV2相同） */
    private static final int UDP_PORT = 10760;
    /** 局域网搜索设备的广播端口 */
    private static final int SEARCH_PORT = 17603;

    /**
     * Volatile so the double-checked locking in getInstance never hands a half-built instance to
     * another thread.
     */
    private static volatile VcooLinkV3 instance;

    /**
     * The worker threads post listener callbacks here, so those callbacks run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WifiManager wifiManager;
    private VcooSendConfigFileListenner sendConfigFileListener;
    /**
     * Set by destory and cleared by each entry point. The worker loops check it on each pass and
     * skip their final callback when it is set, so a stopped run reports nothing.
     */
    private volatile boolean stopped;
    /**
     * Socket of the worker that is running, set when it opens and cleared in its finally block.
     * destory closes it to wake a blocked receive.
     */
    private volatile DatagramSocket socket;
    /**
     * Written by the HTTP server's file-sent callback and read by the CFGV worker. Both start true
     * when there is no such file to send.
     */
    private boolean profileSent;
    private boolean wifiBinSent;

    /**
     * Outcome of vcooSendConfigFile. The calls made in this class are posted on the main thread.
     */
    public interface VcooSendConfigFileListenner {
        /** 每个文件被设备取走后：配置文件、WiFi固件、其他 */
        void onTempConfigResult(boolean isProFilePush, boolean isWifiBin, boolean isOther);

        /** 设备写入配置的最终结果 */
        void onConfigResult(boolean isSuccess, boolean timeOut);

        /** 文件传给设备的结果 */
        void sendFileResult(boolean isSuccess, boolean timeOut);

        /** 设备固件版本过低，不支持写入配置文件 */
        void isOldWifiBin();
    }

    /** 局域网搜索设备的结果 */
    public interface VcooLinkSearchListenner {
        /** 每个回复了FINDDEV的设备 */
        void searchDevice(CmdReciveFindDevice findDevice);

        /** 搜索时间到 */
        void timeOut();
    }

    /** AP配网（手机连着设备热点）的进度和结果 */
    public interface VcooLinkListenner {
        /** 过程信息 */
        void tempData(String msg);

        /** 手机当前是否连着设备的热点 */
        void deviceApConnectStatus(boolean isConnectDevice);

        /** 配网结束：设备信息，以及取设备信息(TMPID/PKEY)、下发WiFi(WIFICONFIG)是否被设备回复 */
        void softAp(boolean connectSuccess, CmdReciveProductInfo cmdReciveProductInfo, boolean isSendTokenSuccess, boolean isSendWifiSuccess);

        /** 设备在规定时间内没有回复 */
        void timeOut();

        /** 手机没有连着设备的热点 */
        void notFindAp();
    }

    /**
     * Read inside the posted runnables, not when they are queued. A listener swapped or cleared by
     * destory before a runnable runs is the one that gets, or skips, the call.
     */
    private VcooLinkSearchListenner searchListener;
    private VcooLinkListenner linkListener;

    private VcooLinkV3() {
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static VcooLinkV3 getInstance() {
        if (instance == null) {
            synchronized (VcooLinkV3.class) {
                if (instance == null) {
                    instance = new VcooLinkV3();
                }
            }
        }
        return instance;
    }

    /**
     * Takes the WifiManager from the application context rather than the given one, and clears
     * stopped.
     */
    public void init(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        stopped = false;
    }

    public void setVcooSendConfigFileListener(VcooSendConfigFileListenner listener) {
        this.sendConfigFileListener = listener;
    }

    /**
     * 发送CFGV命令，每秒一次，直到设备回复；设备回复后等它把文件都下载完，timeoutSec秒内没完成算超时。
     */
    public void vcooSendConfigFile(Context context, String wifiIncludeContent, String productKey, int timeoutSec,
                                   String profileName, String wifiBinName) {
        if (wifiManager == null) {
            init(context);
        }
        stopped = false;
        // A file with no name counts as already delivered. With only a profile, the run finishes
        // once the device acknowledges and the profile is fetched.
        profileSent = TextUtils.isEmpty(profileName);
        wifiBinSent = TextUtils.isEmpty(wifiBinName);
        // The phone's own address goes into the download URLs. The DHCP server address of the
        // current network is taken as the device's address.
        String phoneIp = intToIp(wifiManager.getConnectionInfo().getIpAddress());
        String deviceIp = intToIp(wifiManager.getDhcpInfo().serverAddress);

        CmdSendConfigFileInfo cmd = new CmdSendConfigFileInfo();
        cmd.CMP = "VATTI";
        cmd.CMD = "CFGV";
        if (!TextUtils.isEmpty(profileName)) {
            cmd.PF = new CmdSendConfigFileInfo.PFBean();
            cmd.PF.url = VcooHttpServer.fileUrl(phoneIp, profileName);
            // The MD5 of the file as stored under FILE_PATH travels with its URL.
            cmd.PF.MD5 = FileUtils.getFileMD5ToString(new File(VcooHttpServer.FILE_PATH, profileName));
        }
        if (!TextUtils.isEmpty(wifiBinName)) {
            cmd.FW = new CmdSendConfigFileInfo.FWBean();
            cmd.FW.url = VcooHttpServer.fileUrl(phoneIp, wifiBinName);
            cmd.FW.MD5 = FileUtils.getFileMD5ToString(new File(VcooHttpServer.FILE_PATH, wifiBinName));
        }
        // Serialised once: the worker resends this same JSON on every attempt, each time in a new
        // frame with the next step number.
        final String json = BLJSON.toJSONString(cmd);

        // Replaces any earlier file-sent listener on the server. It runs on whatever thread the
        // server calls it from, and only flips the two flags and posts progress.
        VcooHttpServer.setOnFileSentListener(fileName -> {
            if (fileName.equals(profileName)) {
                profileSent = true;
            } else if (fileName.equals(wifiBinName)) {
                wifiBinSent = true;
            }
            // A flag that starts true for an empty name is not reported as a pushed file. With no
            // profile name, pf stays false even though profileSent is true.
            final boolean pf = profileSent && !TextUtils.isEmpty(profileName);
            final boolean fw = wifiBinSent && !TextUtils.isEmpty(wifiBinName);
            mainHandler.post(() -> {
                if (sendConfigFileListener != null) {
                    sendConfigFileListener.onTempConfigResult(pf, fw, false);
                }
            });
        });

        // The UDP exchange runs on its own thread named after TAG, so this method returns at once.
        new Thread(() -> run(deviceIp, json, timeoutSec), TAG).start();
    }

    private void run(String deviceIp, String json, int timeoutSec) {
        // Example: timeoutSec 60 gives a deadline 60000 ms ahead. The long literal keeps the
        // product from overflowing int.
        long deadline = System.currentTimeMillis() + timeoutSec * 1000L;
        boolean acknowledged = false;
        int step = 1;
        try (DatagramSocket udp = new DatagramSocket()) {
            socket = udp;
            // The one-second receive timeout paces the loop. While unacknowledged, CFGV goes out
            // about once a second; afterwards each pass just waits up to a second before checking
            // the file flags again.
            udp.setSoTimeout(1000);
            InetAddress device = InetAddress.getByName(deviceIp);
            byte[] buffer = new byte[1024];
            while (!stopped && System.currentTimeMillis() < deadline) {
                if (!acknowledged) {
                    byte[] frame = Command.setJson(1, step++, 30, 0, json);
                    udp.send(new DatagramPacket(frame, frame.length, device, UDP_PORT));
                    LogUtil.d(TAG, "Udp_SendMeg:" + json);
                }
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    udp.receive(packet);
                    String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                    LogUtil.d(TAG, "receiveMsg:" + text);
                    // Any reply whose text contains both RCMD and CFGV counts as the
                    // acknowledgement. Other replies are logged and ignored.
                    if (text.contains("RCMD") && text.contains("CFGV")) {
                        acknowledged = true;
                    }
                } catch (SocketTimeoutException ignored) {
                    // 继续重发或等待文件下载
                }
                // Success needs both the acknowledgement and every named file fetched. A file
                // fetched before the acknowledgement still counts, because the HTTP callback sets
                // the flags, not this loop.
                if (acknowledged && profileSent && wifiBinSent) {
                    finish(true, false);
                    return;
                }
            }
        } catch (Exception e) {
            // A SocketException after stopped comes from the socket closed by destory and is
            // expected. Any other exception is printed and, with stopped still false, ends as a
            // timeout below.
            if (!(e instanceof SocketException && stopped)) {
                e.printStackTrace();
            }
        } finally {
            socket = null;
        }
        // Reached on deadline or error; after a stop no result is posted.
        if (!stopped) {
            finish(false, true);
        }
    }

    private void finish(boolean success, boolean timeOut) {
        // Sampled on the worker thread before posting. Example: a timeout with both files fetched
        // but no CFGV acknowledgement gives sendFileResult(true, false) and onConfigResult(false,
        // true). A timeout with a file missing gives sendFileResult(false, true).
        final boolean filesSent = profileSent && wifiBinSent;
        mainHandler.post(() -> {
            if (sendConfigFileListener == null) {
                return;
            }
            sendConfigFileListener.sendFileResult(filesSent, !filesSent && timeOut);
            sendConfigFileListener.onConfigResult(success, timeOut);
        });
    }

    public void setVcooLinkSearchListener(VcooLinkSearchListenner listener) {
        this.searchListener = listener;
    }

    public void setVcooLinkListener(VcooLinkListenner listener) {
        this.linkListener = listener;
    }

    /**
     * 局域网搜索：每1.7秒广播一次FINDDEV，seconds秒内把回复的设备交给搜索监听，时间到回调timeOut。
     */
    public void initSearch(Context context, VcooWifiInfo wifiInfo, int seconds) {
        if (wifiManager == null) {
            init(context);
        }
        stopped = false;
        // Surrounding double quotes are removed from the SSID. A missing Wi-Fi info or SSID is
        // sent as an empty string.
        String ssid = wifiInfo == null || wifiInfo.SSID == null ? "" : wifiInfo.SSID.replace("\"", "");
        new Thread(() -> search(ssid, seconds), TAG).start();
    }

    private void search(String ssid, int seconds) {
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        int step = 1;
        try (DatagramSocket udp = new DatagramSocket()) {
            socket = udp;
            udp.setBroadcast(true);
            // The half-second receive timeout lets the loop check the send time and the deadline
            // at least twice a second, while broadcasts go out every 1.7 s.
            udp.setSoTimeout(500);
            InetAddress broadcast = InetAddress.getByName("255.255.255.255");
            byte[] buffer = new byte[1024];
            // Zero makes the first pass broadcast at once.
            long nextSend = 0;
            while (!stopped && System.currentTimeMillis() < deadline) {
                if (System.currentTimeMillis() >= nextSend) {
                    CmdSendSearchDevice cmd = new CmdSendSearchDevice();
                    cmd.CMP = "VATTI";
                    cmd.CMD = "FINDDEV";
                    cmd.DEVTYPE = "";
                    cmd.SSID = ssid;
                    String json = BLJSON.toJSONString(cmd);
                    byte[] frame = Command.setJson(1, step++, seconds, 0, json);
                    try {
                        udp.send(new DatagramPacket(frame, frame.length, broadcast, SEARCH_PORT));
                        LogUtil.d(TAG, "Udp_SendMeg:" + json);
                    } catch (java.io.IOException e) {
                        // 广播发不出去（没有可用网络）时不提前结束：到时间才回调timeOut
                        LogUtil.d(TAG, "Udp_SendFail:" + e.getMessage());
                    }
                    // The next broadcast is due 1700 ms after this attempt, whether or not the
                    // send succeeded.
                    nextSend = System.currentTimeMillis() + 1700;
                }
                String text = receive(udp, buffer);
                if (text != null && text.contains("{")) {
                    // Everything before the first '{' is dropped, so only the JSON part is parsed.
                    CmdReciveFindDevice found = BLJSON.parseObject(text.substring(text.indexOf("{")), CmdReciveFindDevice.class);
                    // Replies without a TEMPID are skipped. There is no de-duplication, so a
                    // device that answers several broadcasts is reported once per reply.
                    if (found != null && !TextUtils.isEmpty(found.TEMPID)) {
                        mainHandler.post(() -> {
                            if (searchListener != null) {
                                searchListener.searchDevice(found);
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            if (!(e instanceof SocketException && stopped)) {
                e.printStackTrace();
            }
        } finally {
            socket = null;
        }
        // When the search ran to its deadline, or failed, without being stopped, timeOut is
        // posted.
        if (!stopped) {
            mainHandler.post(() -> {
                if (searchListener != null) {
                    searchListener.timeOut();
                }
            });
        }
    }

    /**
     * AP配网：手机须连着名字含wifiIncludeContent的设备热点；先取设备信息(TMPID/PKEY)，再下发路由器的
     * SSID/密码(WIFICONFIG)，每秒重发一次直到设备回复，seconds秒内没有设备信息算超时。
     * needCallback为true时把过程信息交给tempData。
     */
    public void vcooApLink(Context context, VcooWifiInfo wifiInfo, String password, String wifiIncludeContent,
                           String productKey, boolean needCallback, boolean isSoftAp, int seconds) {
        if (wifiManager == null) {
            init(context);
        }
        stopped = false;
        // The current SSID must contain wifiIncludeContent, ignoring case. An empty
        // wifiIncludeContent or a null SSID counts as not on the device hotspot.
        String currentSsid = wifiManager.getConnectionInfo().getSSID();
        boolean onDeviceAp = currentSsid != null && !TextUtils.isEmpty(wifiIncludeContent)
                && currentSsid.toUpperCase().contains(wifiIncludeContent.toUpperCase());
        // These two callbacks run directly on the caller's thread, not through mainHandler.
        if (linkListener != null) {
            linkListener.deviceApConnectStatus(onDeviceAp);
        }
        if (!onDeviceAp) {
            if (linkListener != null) {
                linkListener.notFindAp();
            }
            return;
        }
        // The hotspot's DHCP server address is used as the device's address.
        String deviceIp = intToIp(wifiManager.getDhcpInfo().serverAddress);
        new Thread(() -> apLink(deviceIp, wifiInfo, password, productKey, needCallback, seconds), TAG).start();
    }

    private void apLink(String deviceIp, VcooWifiInfo wifiInfo, String password, String productKey,
                        boolean needCallback, int seconds) {
        // Example: seconds 30 ends the exchange 30000 ms from now, whatever stage it has reached.
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        CmdReciveProductInfo productInfo = null;
        boolean wifiAcknowledged = false;
        int step = 1;
        try (DatagramSocket udp = new DatagramSocket()) {
            socket = udp;
            udp.setSoTimeout(1000);
            InetAddress device = InetAddress.getByName(deviceIp);
            byte[] buffer = new byte[1024];
            // Built once, so every TMPID/PKEY request in this run carries the same random token.
            String json = productInfoJson();
            while (!stopped && System.currentTimeMillis() < deadline && !wifiAcknowledged) {
                // step is reset to 1 only when product info arrives, so this switch to the
                // WIFICONFIG message happens once. The send below then moves step to 2, and later
                // passes keep the Wi-Fi JSON.
                if (productInfo != null && step == 1) {
                    json = wifiConfigJson(wifiInfo, password);
                }
                // Each pass sends first and then waits up to one second, so the current request is
                // repeated about once a second until a useful reply comes.
                byte[] frame = Command.setJson(1, step++, 30, 0, json);
                udp.send(new DatagramPacket(frame, frame.length, device, UDP_PORT));
                LogUtil.d(TAG, "Udp_SendMeg:" + json);
                String text = receive(udp, buffer);
                // A timeout or a reply without JSON just starts the next pass and its resend.
                if (text == null || !text.contains("{")) {
                    continue;
                }
                // Every reply with JSON, from either stage, goes to tempData when needCallback is
                // set.
                if (needCallback) {
                    final String msg = text;
                    mainHandler.post(() -> {
                        if (linkListener != null) {
                            linkListener.tempData(msg);
                        }
                    });
                }
                // Only the first TMPID/PKEY reply is parsed; later ones fall through because
                // productInfo is then set.
                if (productInfo == null && text.contains("TMPID/PKEY")) {
                    productInfo = BLJSON.parseObject(text.substring(text.indexOf("{")), CmdReciveProductInfo.class);
                    step = 1;
                    // Another product's device gets no Wi-Fi settings.
                    if (productInfo != null && !TextUtils.isEmpty(productKey) && !productKey.equals(productInfo.PKEY)) {
                        break;
                    }
                } else if (productInfo != null && text.contains("WIFICONF")) {
                    wifiAcknowledged = true;
                }
            }
        } catch (Exception e) {
            if (!(e instanceof SocketException && stopped)) {
                e.printStackTrace();
            }
        } finally {
            socket = null;
        }
        // A stopped run posts nothing. Otherwise the outcome is posted, even when the loop ended
        // by an exception.
        if (stopped) {
            return;
        }
        final CmdReciveProductInfo info = productInfo;
        final boolean wifiSent = wifiAcknowledged;
        mainHandler.post(() -> {
            if (linkListener == null) {
                return;
            }
            // No product info before the loop ended is reported as timeOut, whether the deadline
            // passed or an exception occurred.
            if (info == null) {
                linkListener.timeOut();
                return;
            }
            // isSendTokenSuccess is passed as true because info is non-null here. Example: a
            // device with another PKEY breaks the loop before WIFICONFIG, giving softAp(false,
            // info, true, false). A matching or unchecked key with a WIFICONF reply gives
            // softAp(true, info, true, true).
            boolean sameProduct = TextUtils.isEmpty(productKey) || productKey.equals(info.PKEY);
            linkListener.softAp(sameProduct && wifiSent, info, true, wifiSent);
        });
    }

    private static String productInfoJson() {
        CmdSendGetProductInfo cmd = new CmdSendGetProductInfo();
        cmd.CMP = "VATTI";
        cmd.CMD = "TMPID/PKEY";
        // TOKEN is an 11-character random string, upper-cased.
        cmd.TOKEN = SysUtils.randomString(11).toUpperCase();
        return BLJSON.toJSONString(cmd);
    }

    private static String wifiConfigJson(VcooWifiInfo wifiInfo, String password) {
        CmdSendWifiConfig cmd = new CmdSendWifiConfig();
        cmd.CMP = "VATTI";
        cmd.CMD = "WIFICONFIG";
        cmd.SSID = wifiInfo.SSID == null ? "" : wifiInfo.SSID.replace("\"", "");
        cmd.PWD = password;
        // 加密方式：开放0，WEP 1，WPA/WPA2 8
        String capabilities = wifiInfo.capabilities == null ? "" : wifiInfo.capabilities.toUpperCase();
        // WPA is checked first, so capabilities such as [WPA2-PSK-CCMP] give 8. Only a string with
        // WEP and no WPA gives 1, and anything else, including an empty one, gives 0.
        cmd.SECURE = capabilities.contains("WPA") ? "8" : capabilities.contains("WEP") ? "1" : "0";
        // Colons are stripped, so aa:bb:cc:dd:ee:ff is sent as aabbccddeeff.
        cmd.BSSID = wifiInfo.BSSID == null ? "" : wifiInfo.BSSID.replaceAll(":", "");
        return BLJSON.toJSONString(cmd);
    }

    /** 收一个包，超时返回null */
    private static String receive(DatagramSocket udp, byte[] buffer) throws java.io.IOException {
        // Only a receive timeout becomes null. Other IO errors, such as the SocketException from a
        // closed socket, go to the caller's catch.
        try {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            udp.receive(packet);
            String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
            LogUtil.d(TAG, "receiveMsg:" + text);
            return text;
        } catch (SocketTimeoutException e) {
            return null;
        }
    }

    /** 停止发送；clearListener为true时同时去掉监听 */
    public void destory(boolean clearListener) {
        // stopped is set before closing, so the worker, woken by the SocketException, sees it and
        // stays silent.
        stopped = true;
        DatagramSocket udp = socket;
        if (udp != null) {
            udp.close();
        }
        // Also detaches the file-sent callback from the HTTP server, so later downloads no longer
        // touch the flags.
        VcooHttpServer.setOnFileSentListener(null);
        if (clearListener) {
            sendConfigFileListener = null;
            searchListener = null;
            linkListener = null;
        }
    }

    private static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
