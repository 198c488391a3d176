/*
 * Checks that a data point write sent through the cloud becomes an XLinkCloudSetTask that
 * publishes a SetRequestPacket. setUp initialises XLinkCoreSDK with the default config before each
 * test and tearDown deinitialises it, so every test starts with a freshly initialised SDK. The
 * main test takes the task's request, parses its payload, unpacks the data points and compares
 * index, value and msgId with what was built. The second test round-trips a BYTE point through its
 * JSON form.
 */
package cn.aldevia.sdk.v5.module.datapoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudSetTask;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.local.SetRequestPacket;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A data point command for a device goes to the cloud as the device's set request. */
@RunWith(RobolectricTestRunner.class)
public class XLinkSetDataPointTaskTest {

    @Before
    public void setUp() {
        XLinkCoreSDK.getInstance().init(XLinkConfig.defaultConfig());
    }

    @After
    public void tearDown() {
        XLinkCoreSDK.getInstance().deinit();
    }

    @Test
    public void commandThroughTheCloudIsASetRequestOnTheDeviceTopic() {
        // Device id 12 is the suffix of both topics below: requests go to $7/12 and replies come
        // on $8/12.
        XDevice device = new XDevice();
        device.setMacAddress("A1B2C3D4E5F6");
        device.setProductId("pid01");
        device.setDeviceId(12);
        List<XLinkDataPoint> points = Arrays.asList(
                new XLinkDataPoint(3, DataPointValueType.BYTE, (byte) 1),
                new XLinkDataPoint(7, DataPointValueType.USHORT, (short) 450));

        XLinkSetDataPointTask task = XLinkSetDataPointTask.newBuilder().setXDevice(device).setDataPoints(points).build();
        // doCloud builds the cloud-path task for this device; it is cast below because the test
        // expects the set-task type.
        Task cloudTask = task.doCloud(device);

        assertTrue(cloudTask instanceof XLinkCloudSetTask);
        XLinkMQTTRepReqTask.Request request = ((XLinkCloudSetTask) cloudTask).provideRequest();
        assertEquals("$7/12", request.topic);
        assertEquals("$8/12", ((XLinkCloudSetTask) cloudTask).responseTopic());
        SetRequestPacket packet = ModelActionManager.parseBytes(SetRequestPacket.class, request.payload);
        assertEquals(12, packet.packetType);
        // msgId is a signed short in the packet, so it is masked with 0xffff before comparing; an
        // id above 32767 would otherwise read as negative.
        assertEquals(((XLinkCloudSetTask) cloudTask).getMsgId(), packet.msgId & 0xffff);
        List<XLinkDataPoint> sent = XLinkDataPoint.parseDataPoints(packet.payload, 1);
        assertEquals(2, sent.size());
        assertEquals(3, sent.get(0).getIndex());
        // Values come back with their declared types, (byte) 1 and (short) 450, so equals compares
        // a boxed Byte and Short, not an int.
        assertEquals((byte) 1, sent.get(0).getValue());
        assertEquals(7, sent.get(1).getIndex());
        assertEquals((short) 450, sent.get(1).getValue());
    }

    @Test
    public void byteAboveSignedRangeSurvivesJson() {
        // 200 does not fit a signed byte, so (byte) 200 is -56; the JSON round trip must return
        // that same byte.
        String json = new XLinkDataPoint(3, DataPointValueType.BYTE, (byte) 200).toJson();

        assertEquals((byte) 200, new XLinkDataPoint(json).getValue());
    }
}
