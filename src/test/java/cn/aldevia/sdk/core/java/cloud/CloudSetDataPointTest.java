/*
 * Runs a Mosquitto broker as a child process on a free port and has a Paho MqttClient play the far
 * side, a device in one test and the cloud in the other. The SDK is initialised with that broker
 * as its cloud server. Each test subscribes the peer before the app connects, decodes the SDK's
 * request with ModelActionManager, and publishes a reply with the same msgId on the paired topic.
 * The SDK task then ends in its listener, which releases a latch the test thread waits on.
 * tearDown disconnects the peer first, then deinitialises the SDK, and stops the broker last.
 */
package cn.aldevia.sdk.core.java.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.cloud.SubscribeRequestPacket;
import cn.aldevia.sdk.core.java.model.cloud.SubscribeResponsePacket;
import cn.aldevia.sdk.core.java.model.local.SetRequestPacket;
import cn.aldevia.sdk.core.java.model.local.SetResponsePacket;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkCoreSubscribeResult;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.datapoint.XLinkSetDataPointTask;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A data point command sent through the cloud broker reaches the device on its set topic, and the
 * device's reply completes the command.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudSetDataPointTest {
    /**
     * The broker binary is launched from this fixed path, so the tests need it installed there.
     */
    private static final File MOSQUITTO = new File("/usr/sbin/mosquitto");

    /**
     * Set by startBroker; tearDown destroys it after each test.
     */
    private Process broker;
    /**
     * Whichever peer client the current test connected; tearDown disconnects it.
     */
    private MqttClient device;

    @After
    public void tearDown() throws Exception {
        // The guard covers a test that failed before it created or connected the peer.
        if (device != null && device.isConnected()) {
            device.disconnect();
        }
        XLinkSDK.deinit();
        if (broker != null) {
            broker.destroy();
            // The wait is bounded to five seconds, so teardown cannot hang on a broker that
            // ignores destroy.
            broker.waitFor(5, TimeUnit.SECONDS);
        }
    }

    private static int freePort() throws Exception {
        // Binding port 0 takes a free port from the system; closing the socket frees it again for
        // the broker, though another process could claim it in between.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static void waitForPort(int port) throws Exception {
        // Tries a TCP connect every 50 ms for up to five seconds. It returns quietly on timeout,
        // so a broker that never came up shows later as a failed MQTT connect.
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception e) {
                Thread.sleep(50);
            }
        }
    }

    /** Starts a broker on a free port and returns the port once it takes connections. */
    private int startBroker() throws Exception {
        int port = freePort();
        // Stderr is merged into stdout, and the test never reads that output.
        broker = new ProcessBuilder(MOSQUITTO.getPath(), "-p", String.valueOf(port)).redirectErrorStream(true).start();
        waitForPort(port);
        return port;
    }

    /** Logs the app in as user 42 and connects it to the broker's cloud. */
    private static void connectAppToCloud(int port) throws Exception {
        // Init must come before start and connectCloud, because it is what sets the local broker
        // as the cloud server.
        XLinkSDK.init(XLinkConfig.newBuilder().setCloudServer("127.0.0.1", port).build());
        XLinkSDK.start();
        // Uid 42 decides the app-side topics: the subscribe test's peer listens on "$f/42" and
        // replies on "$g/42".
        XLinkUserManager.getInstance().setUid(42);
        XLinkUserManager.getInstance().setAccessToken("token");
        XLinkUserManager.getInstance().setCloudAuthString("authorize");
        XLinkSDK.connectCloud();
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 50 ms for up to ten seconds; the assertTrue after the loop turns a timeout
        // into a failure.
        while (!CloudMQTTClientManager.getInstance().isCMCloudConnected() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(CloudMQTTClientManager.getInstance().isCMCloudConnected());
    }

    @Test
    public void commandReachesTheDeviceAndItsReplyCompletesIt() throws Exception {
        int port = startBroker();

        // Carries the points decoded on Paho's callback thread over to the test thread.
        final AtomicReference<List<XLinkDataPoint>> received = new AtomicReference<>();
        // The topic suffix 12 in "$7/12" and "$8/12" matches the setDeviceId(12) below.
        device = new MqttClient("tcp://127.0.0.1:" + port, "device-12", new MemoryPersistence());
        device.connect();
        device.subscribe("$7/12", (topic, message) -> {
            SetRequestPacket request = ModelActionManager.parseBytes(SetRequestPacket.class, message.getPayload());
            // The decoded points are kept so they can be asserted after the latch is released.
            received.set(XLinkDataPoint.parseDataPoints(request.payload, 2));
            SetResponsePacket reply = new SetResponsePacket();
            // The reply echoes the request's msgId and is published with QoS 1 and no retain flag.
            reply.msgId = request.msgId;
            device.publish("$8/12", ModelActionManager.packetModel2Bytes(reply), 1, false);
        });

        connectAppToCloud(port);

        XDevice xDevice = new XDevice();
        xDevice.setMacAddress("A1B2C3D4E5F6");
        xDevice.setProductId("pid01");
        xDevice.setDeviceId(12);
        // Both onComplete and onError count the latch down, so a failure ends the wait early. The
        // error path leaves result null, which then fails assertSame.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<XDevice> result = new AtomicReference<>();
        XLinkSDK.startTask(XLinkSetDataPointTask.newBuilder()
                .setXDevice(xDevice)
                .setDataPoints(Collections.singletonList(new XLinkDataPoint(3, DataPointValueType.BYTE, (byte) 1)))
                .setListener(new TaskListenerAdapter<XDevice>() {
                    @Override
                    public void onComplete(Task<XDevice> task, XDevice device) {
                        result.set(device);
                        done.countDown();
                    }

                    @Override
                    public void onError(Task<XDevice> task, Throwable error) {
                        done.countDown();
                    }
                })
                .build());

        // Fifteen seconds bounds the whole round trip; false means neither listener method ran.
        assertTrue(done.await(15, TimeUnit.SECONDS));
        // The listener hands back the same XDevice instance that was given to the builder.
        assertSame(xDevice, result.get());
        // The device received exactly the one point built in the task: index 3, byte value 1.
        assertEquals(1, received.get().size());
        assertEquals(3, received.get().get(0).getIndex());
        assertEquals((byte) 1, received.get().get(0).getValue());
    }

    @Test
    public void subscribeRequestReachesTheAppTopicAndItsReplyGivesTheDeviceId() throws Exception {
        int port = startBroker();

        // This client plays the cloud, listening on the app topic of user 42.
        device = new MqttClient("tcp://127.0.0.1:" + port, "cloud", new MemoryPersistence());
        device.connect();
        device.subscribe("$f/42", (topic, message) -> {
            SubscribeRequestPacket request = ModelActionManager.parseBytes(SubscribeRequestPacket.class, message.getPayload());
            SubscribeResponsePacket reply = new SubscribeResponsePacket();
            reply.msgId = request.msgId;
            // This deviceId is the value the subscribe result has to report.
            reply.deviceId = 12;
            device.publish("$g/42", ModelActionManager.packetModel2Bytes(reply), 1, false);
        });

        connectAppToCloud(port);

        XDevice xDevice = new XDevice();
        xDevice.setMacAddress("A1B2C3D4E5F6");
        xDevice.setProductId("pid01");
        // The device gets only a MAC address and a product id; its id is expected to come from the
        // reply.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<XLinkCoreSubscribeResult> result = new AtomicReference<>();
        XLinkSDK.startTask(XLinkCoreSubscribeDeviceTask.newBuilder()
                .setCoreDevice(xDevice)
                .setTicket(new byte[]{1, 2})
                .setListener(new TaskListenerAdapter<XLinkCoreSubscribeResult>() {
                    @Override
                    public void onComplete(Task<XLinkCoreSubscribeResult> task, XLinkCoreSubscribeResult subscribed) {
                        result.set(subscribed);
                        done.countDown();
                    }

                    @Override
                    public void onError(Task<XLinkCoreSubscribeResult> task, Throwable error) {
                        done.countDown();
                    }
                })
                .build());

        // This test waits 20 seconds, longer than the set-point test.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals(12, result.get().getDeviceId());
    }
}
