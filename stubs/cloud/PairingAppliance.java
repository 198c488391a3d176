// Stand-in for an appliance waiting to be paired over its own access point: it answers the app's
// UDP commands on its port (TMPID/PKEY with its name, product and session token, WIFICONFIG with an
// acknowledgement) and, when the Wi-Fi settings it is sent are those of the home network, reaches
// the cloud, where the app finds and binds it (DeviceAddEndpoints).
package cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Closeable;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class PairingAppliance implements Closeable {
    private final CloudServer server;
    private final String productKey;
    private final String homeSsid;
    private final String homePassword;
    private final String deviceName;
    private final String bssid;
    private final DatagramSocket socket;
    private String token;

    /** An appliance of the product on 127.0.0.1:port that joins the home network of that name and password. */
    public PairingAppliance(CloudServer server, String productKey, String homeSsid, String homePassword, int port)
            throws java.io.IOException {
        this.server = server;
        this.productKey = productKey;
        this.homeSsid = homeSsid;
        this.homePassword = homePassword;
        String id = server.store().newId();
        this.deviceName = productKey + "_" + id;
        this.bssid = String.format("A0:B1:C2:%02X:%02X:%02X", 0x10, 0x20, Integer.parseInt(id) & 0xFF);
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread thread = new Thread(this::serve, "pairing-appliance");
        thread.setDaemon(true);
        thread.start();
    }

    public String deviceName() {
        return deviceName;
    }

    @Override
    public void close() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[2048];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                JSONObject command = frameJson(packet.getData(), packet.getLength());
                JSONObject reply = command == null ? null : answer(command);
                if (reply != null) {
                    byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
                    socket.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
                }
            } catch (Exception e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private JSONObject answer(JSONObject command) {
        JSONObject reply = new JSONObject(true);
        reply.put("CMP", "VATTI");
        String cmd = command.getString("CMD");
        if ("TMPID/PKEY".equals(cmd)) {
            token = command.getString("TOKEN");
            reply.put("RCMD", cmd);
            reply.put("DEVNAME", deviceName);
            reply.put("BSSID", bssid);
            reply.put("PKEY", productKey);
            reply.put("TMPID", deviceName);
            reply.put("TOKEN", token);
            return reply;
        }
        if ("WIFICONFIG".equals(cmd)) {
            reply.put("RCMD", "WIFICONF");
            if (homeSsid.equals(command.getString("SSID")) && homePassword.equals(command.getString("PWD"))) {
                DeviceAddEndpoints.arrive(server, productKey, deviceName, discoverKey());
            }
            return reply;
        }
        return null;
    }

    /** The key the cloud knows this pairing session by: the first 14 hex digits of md5 of its BSSID and token. */
    private String discoverKey() {
        String text = "{\"BSSID\":\"" + bssid.replace(":", "") + "\",\"Token\":\"" + token + "\"}";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)).substring(0, 14);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The JSON of a frame: an 11-byte header whose bytes 7-8 give the body length, then the body, zero-padded. */
    private static JSONObject frameJson(byte[] data, int length) {
        if (length < 11) {
            return null;
        }
        int bodyLength = Math.min(length - 11, ((data[7] & 0xFF) == 0xFF ? 255 : 0) + (data[8] & 0xFF));
        int end = 11;
        while (end < 11 + bodyLength && data[end] != 0) {
            end++;
        }
        String text = new String(data, 11, end - 11, StandardCharsets.UTF_8);
        return text.startsWith("{") ? JSON.parseObject(text) : null;
    }
}
