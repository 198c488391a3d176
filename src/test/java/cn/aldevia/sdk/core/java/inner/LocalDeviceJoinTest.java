/*
 * Starts the SDK and waits for its local MQTT-SN gateway. It then plays a device over a UDP socket
 * on the machine's LAN address: it connects, reads the gateway's PUBLISH on predefined topic 1 and
 * answers on predefined topic 2 with a device-info response. Finally it checks that the connection
 * listener reports the device as CONNECTED and that the core device manager holds it under the tag
 * built from its MAC and product id. The test is skipped, not failed, when the machine has no
 * usable IPv4 address.
 */
package cn.aldevia.sdk.core.java.inner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNotNull;

import cn.aldevia.sdk.core.DeviceConnectionChangedListener;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.local.DeviceInfoResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker;
import cn.aldevia.sdk.core.java.mqtt.XLinkMqttManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreLocalConnectionState;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A device on the local network that connects to the SDK's MQTT-SN gateway is asked who it is,
 * and its answer makes it a locally connected device.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDeviceJoinTest {

    /**
     * The socket that plays the device; it is created inside the test and closed in tearDown.
     */
    private DatagramSocket device;

    @After
    public void tearDown() {
        // The socket is still null when assumeNotNull skipped the test before creating it.
        if (device != null) {
            device.close();
        }
        XLinkSDK.deinit();
    }

    /**
     * Returns the first IPv4 address of the first interface that is up and not loopback, in
     * enumeration order, or null when there is none.
     */
    private static InetAddress lanAddress() throws Exception {
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!nif.isUp() || nif.isLoopback()) {
                continue;
            }
            for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                if (address instanceof Inet4Address) {
                    return address;
                }
            }
        }
        return null;
    }

    /**
     * Builds a short-form frame: the one length byte counts itself and the type byte, so a 4-byte
     * body gives length 6. The single byte limits the body to 253 bytes.
     */
    private static byte[] mqttsn(int type, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(body.length + 2);
        out.write(type);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    private static TLVFrameNewPacket frame(int type, byte[] value) {
        TLVFrameNewPacket frame = new TLVFrameNewPacket();
        frame.packetType = (byte) type;
        frame.packetValue = value;
        return frame;
    }

    private void send(InetAddress host, int port, byte[] packet) throws Exception {
        device.send(new DatagramPacket(packet, packet.length, host, port));
    }

    /** The next packet of the type, skipping others. */
    private byte[] receive(int type) throws Exception {
        while (true) {
            DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
            device.receive(packet);
            byte[] data = Arrays.copyOf(packet.getData(), packet.getLength());
            // Byte 1 is the type, following the length byte; datagrams of any other type are
            // dropped and the loop reads again.
            if ((data[1] & 0xff) == type) {
                return data;
            }
        }
    }

    @Test
    public void deviceAnsweringTheInfoRequestBecomesLocallyConnected() throws Exception {
        InetAddress lan = lanAddress();
        // Skips the test on machines without a LAN address instead of failing it.
        assumeNotNull(lan);
        XLinkSDK.init(XLinkConfig.defaultConfig());
        XLinkSDK.start();
        // Polls every 20 ms for up to 5 s; if the gateway never appears, the loop simply ends and
        // the port lookup below is left to fail.
        long deadline = System.currentTimeMillis() + 5000;
        while (XLinkLocalMqttBroker.getInstance().getGateway() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        int gatewayPort = XLinkMqttManager.getInstance().getLocalGateway().getConfig().getPort();

        // The listener may run on another thread; the latch and the AtomicReference hand the
        // device over to the test thread. Registering before any packet is sent means the
        // CONNECTED event cannot be missed.
        final CountDownLatch connected = new CountDownLatch(1);
        final AtomicReference<XLinkCoreDevice> joined = new AtomicReference<>();
        XLinkCoreSDK.getInstance().addCoreSDKListener(new DeviceConnectionChangedListener() {
            @Override
            public void onDeviceConnectionStateChanged(XLinkCoreLocalConnectionState state, XLinkCoreDevice coreDevice) {
                if (state == XLinkCoreLocalConnectionState.CONNECTED) {
                    joined.set(coreDevice);
                    connected.countDown();
                }
            }
        });

        // Port 0 binds any free port, on the same address the gateway is reached at.
        device = new DatagramSocket(0, lan);
        device.setSoTimeout(5000);
        byte[] clientId = "dev1".getBytes(StandardCharsets.UTF_8);
        // CONNECT: flags, protocol id 1, keep-alive 60 s, client id
        send(lan, gatewayPort, mqttsn(0x04, ByteBuffer.allocate(4 + clientId.length)
                .put((byte) 0x04).put((byte) 0x01).putShort((short) 60).put(clientId).array()));
        // Waits for the type 0x05 reply and requires its first body byte to be 0.
        assertEquals(0, receive(0x05)[2]);
        // An empty body makes this a 2-byte datagram: length 2, type 0x16.
        send(lan, gatewayPort, mqttsn(0x16, new byte[0]));

        // the info request comes on the predefined topic 1
        ByteBuffer request = ByteBuffer.wrap(receive(0x0C));
        // Skips the length and type bytes. What follows is the flags, the topic id, a message id
        // and then the payload.
        request.position(2);
        byte flags = request.get();
        // The low two flag bits equal to 1 mark the topic id as predefined.
        assertEquals(0x01, flags & 0x03);
        assertEquals(1, request.getShort());
        // The gateway's message id is read and ignored; the reply below is sent with message id 0.
        request.getShort();
        assertEquals(1, request.getShort()); // device-info request packet
        request.getShort();
        // This id from the request payload is copied into the reply's msgId.
        short msgId = request.getShort();

        DeviceInfoResponsePacket info = new DeviceInfoResponsePacket();
        info.msgId = msgId;
        info.protocolVersion = 6;
        info.mac = new byte[]{(byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xD4, (byte) 0xE5, (byte) 0xF6};
        // The length fields are set from the arrays they describe: 6 for the MAC and 5 for
        // "pid01".
        info.macLen = (byte) info.mac.length;
        info.pid = "pid01".getBytes(StandardCharsets.UTF_8);
        info.pidLen = (byte) info.pid.length;
        info.keyExchangeMethod = frame(1, new byte[]{1});
        info.keyExchangeMaxPParamLength = frame(2, new byte[]{0, (byte) 128});
        info.encryptionMethod = frame(3, new byte[]{0});
        byte[] reply = ModelActionManager.packetModel2Bytes(info);
        // PUBLISH of the reply on the predefined topic 2, QoS 0
        send(lan, gatewayPort, mqttsn(0x0C, ByteBuffer.allocate(5 + reply.length)
                .put((byte) 0x01).putShort((short) 2).putShort((short) 0).put(reply).array()));

        assertTrue(connected.await(10, TimeUnit.SECONDS));
        // The six MAC bytes come back as uppercase hex without separators.
        assertEquals("A1B2C3D4E5F6", joined.get().getMacAddress());
        assertEquals("pid01", joined.get().getProductId());
        String tag = CoreDeviceHelper.generateDeviceTag("A1B2C3D4E5F6", "pid01");
        assertTrue(XLinkCoreDeviceManager.getInstance().isDeviceClientConnected(tag));
        // Compared with equals, the manager's entry under the tag must match the device the
        // listener was given.
        assertEquals(joined.get(), XLinkCoreDeviceManager.getInstance().getCoreDeviceByDeviceTag(tag));
    }
}
