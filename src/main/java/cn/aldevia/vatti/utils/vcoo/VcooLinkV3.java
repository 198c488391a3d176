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
import cn.aldevia.vatti.bean.configwifi.send.CmdSendConfigFileInfo;
import cn.aldevia.vatti.httpserver.VcooHttpServer;
import cn.com.broadlink.base.fastjson.BLJSON;

import com.blankj.utilcode.util.FileUtils;

/**
 * 售后：手机连上设备热点后，把配置文件(PF)和WiFi固件(FW)的下载地址发给设备（UDP，CFGV命令），
 * 设备再从手机的本地HTTP服务(VcooHttpServer)下载文件。
 */
public class VcooLinkV3 {
    private static final String TAG = "VcooLinkV3";
    /** 设备接收命令的UDP端口（与VcooLinkV2相同） */
    private static final int UDP_PORT = 10760;

    private static volatile VcooLinkV3 instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WifiManager wifiManager;
    private VcooSendConfigFileListenner sendConfigFileListener;
    private volatile boolean stopped;
    private volatile DatagramSocket socket;
    private boolean profileSent;
    private boolean wifiBinSent;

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

    private VcooLinkV3() {
    }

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
        profileSent = TextUtils.isEmpty(profileName);
        wifiBinSent = TextUtils.isEmpty(wifiBinName);
        String phoneIp = intToIp(wifiManager.getConnectionInfo().getIpAddress());
        String deviceIp = intToIp(wifiManager.getDhcpInfo().serverAddress);

        CmdSendConfigFileInfo cmd = new CmdSendConfigFileInfo();
        cmd.CMP = "VATTI";
        cmd.CMD = "CFGV";
        if (!TextUtils.isEmpty(profileName)) {
            cmd.PF = new CmdSendConfigFileInfo.PFBean();
            cmd.PF.url = VcooHttpServer.fileUrl(phoneIp, profileName);
            cmd.PF.MD5 = FileUtils.getFileMD5ToString(new File(VcooHttpServer.FILE_PATH, profileName));
        }
        if (!TextUtils.isEmpty(wifiBinName)) {
            cmd.FW = new CmdSendConfigFileInfo.FWBean();
            cmd.FW.url = VcooHttpServer.fileUrl(phoneIp, wifiBinName);
            cmd.FW.MD5 = FileUtils.getFileMD5ToString(new File(VcooHttpServer.FILE_PATH, wifiBinName));
        }
        final String json = BLJSON.toJSONString(cmd);

        VcooHttpServer.setOnFileSentListener(fileName -> {
            if (fileName.equals(profileName)) {
                profileSent = true;
            } else if (fileName.equals(wifiBinName)) {
                wifiBinSent = true;
            }
            final boolean pf = profileSent && !TextUtils.isEmpty(profileName);
            final boolean fw = wifiBinSent && !TextUtils.isEmpty(wifiBinName);
            mainHandler.post(() -> {
                if (sendConfigFileListener != null) {
                    sendConfigFileListener.onTempConfigResult(pf, fw, false);
                }
            });
        });

        new Thread(() -> run(deviceIp, json, timeoutSec), TAG).start();
    }

    private void run(String deviceIp, String json, int timeoutSec) {
        long deadline = System.currentTimeMillis() + timeoutSec * 1000L;
        boolean acknowledged = false;
        int step = 1;
        try (DatagramSocket udp = new DatagramSocket()) {
            socket = udp;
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
                    if (text.contains("RCMD") && text.contains("CFGV")) {
                        acknowledged = true;
                    }
                } catch (SocketTimeoutException ignored) {
                    // 继续重发或等待文件下载
                }
                if (acknowledged && profileSent && wifiBinSent) {
                    finish(true, false);
                    return;
                }
            }
        } catch (Exception e) {
            if (!(e instanceof SocketException && stopped)) {
                e.printStackTrace();
            }
        } finally {
            socket = null;
        }
        if (!stopped) {
            finish(false, true);
        }
    }

    private void finish(boolean success, boolean timeOut) {
        final boolean filesSent = profileSent && wifiBinSent;
        mainHandler.post(() -> {
            if (sendConfigFileListener == null) {
                return;
            }
            sendConfigFileListener.sendFileResult(filesSent, !filesSent && timeOut);
            sendConfigFileListener.onConfigResult(success, timeOut);
        });
    }

    /** 停止发送；clearListener为true时同时去掉监听 */
    public void destory(boolean clearListener) {
        stopped = true;
        DatagramSocket udp = socket;
        if (udp != null) {
            udp.close();
        }
        VcooHttpServer.setOnFileSentListener(null);
        if (clearListener) {
            sendConfigFileListener = null;
        }
    }

    private static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
