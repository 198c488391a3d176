/*
 * Builds a scan task for product pid01 and feeds its discovery handler three notices in the form
 * the UDP server hands on: two identical ones from one MAC and one from a device of another
 * product. The results are checked only after idling the main looper, which runs anything the task
 * posted to it. Exactly one XDevice must come out, carrying the MAC, product id and protocol
 * version of the notice.
 */
package cn.aldevia.sdk.v5.module.connection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.XLinkPacket;
import cn.aldevia.sdk.core.java.model.local.FrameDeviceInfo;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;
import cn.aldevia.sdk.v5.listener.XLinkScanDeviceListener;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A device's answer to the UDP discovery becomes a scanned XDevice when its product is scanned for. */
@RunWith(RobolectricTestRunner.class)
public class XLinkScanDeviceTaskTest {

    /**
     * Collects every device the listener reports; onStart, onError and onComplete are left empty.
     */
    private final List<XDevice> found = new ArrayList<>();

    private final XLinkScanDeviceListener listener = new XLinkScanDeviceListener() {
        @Override
        public void onScanResult(XDevice device) {
            found.add(device);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onError(XLinkCoreException error) {
        }

        @Override
        public void onComplete(Void result) {
        }
    };

    /** The notice as the UDP server hands it on: parsed from the XLink envelope's payload. */
    private static TlvDeviceNotify received(String mac, String pid) {
        // Serializes the notice and wraps it as the payload of an XLinkPacket. It then parses both
        // layers back, so the handler gets an object rebuilt from wire bytes rather than the one
        // built here.
        TlvDeviceNotify notify = new TlvDeviceNotify();
        notify.msgId = 5;
        notify.protocolVersion = 6;
        notify.deviceNotify = new FrameDeviceInfo().setMac(mac).setPid(pid);
        byte[] udp = ModelActionManager.packetModel2Bytes(
                new XLinkPacket().setPayload(ModelActionManager.packetModel2Bytes(notify)));
        XLinkPacket envelope = ModelActionManager.parseBytes(XLinkPacket.class, udp);
        return ModelActionManager.parseBytes(TlvDeviceNotify.class, envelope.payload);
    }

    @Test
    public void noticeOfAScannedProductIsReportedOnceAsXDevice() {
        XLinkScanDeviceTask task = XLinkScanDeviceTask.newBuilder()
                .setProductIds("pid01")
                .setScanDeviceListener(listener)
                .build();
        // The inner handler is bound to this task, so what it finds goes to the task's product
        // filter and listener.
        XLinkScanDeviceTask.DeviceDiscoveryHandler handler = task.new DeviceDiscoveryHandler();

        handler.handleUdpData((short) 2, "192.168.1.20", 10000, received("A1B2C3D4E5F6", "pid01"));
        // A repeat notice from the same MAC must not add a second result.
        handler.handleUdpData((short) 2, "192.168.1.20", 10000, received("A1B2C3D4E5F6", "pid01"));
        // A notice for a product that is not being scanned must be dropped.
        handler.handleUdpData((short) 2, "192.168.1.21", 10000, received("0A0B0C0D0E0F", "other"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, found.size());
        assertEquals("A1B2C3D4E5F6", found.get(0).getMacAddress());
        assertEquals("pid01", found.get(0).getProductId());
        // The version 6 set in received reaches the XDevice unchanged.
        assertEquals(6, found.get(0).getProtocolVersion());
    }
}
