package cn.aldevia.sdk.core.java.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.cloud.SubscribeRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.GatewayEventPacket;
import cn.aldevia.sdk.core.java.model.local.SetRequestPacket;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceDiscover;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;
import cn.aldevia.sdk.core.java.model.local.FrameDeviceInfo;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

import java.nio.BufferUnderflowException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's TLV packets: what packetModel2Bytes writes, parseBytes reads back. */
@RunWith(RobolectricTestRunner.class)
public class TlvPacketTest {

    @Test
    public void headerIsTypeThenPayloadLengthBigEndian() {
        TLVFrameNewPacket event = new TLVFrameNewPacket();
        event.packetType = 3;
        event.packetValue = new byte[]{7, 8};
        GatewayEventPacket packet = new GatewayEventPacket();
        packet.timestamp = 0x01020304;
        // eventCount is set by hand to match the one event in the list.
        packet.eventCount = 1;
        packet.events = Arrays.asList(event);

        byte[] bytes = ModelActionManager.packetModel2Bytes(packet);

        // type 32, payload 4 + 1 + frame (1 + 2 + 2) = 10
        assertEquals("0020000A01020304010300020708", ByteUtil.bytesToHex(bytes));
        // 0020 is type 32, 000A is length 10, 01020304 is the timestamp and 01 the count. The
        // frame follows: 03 type, 0002 length, 0708 value.
        GatewayEventPacket parsed = ModelActionManager.parseBytes(GatewayEventPacket.class, bytes);
        assertEquals(32, parsed.packetType);
        assertEquals(0x01020304, parsed.timestamp);
        assertEquals(1, parsed.events.size());
        assertEquals(3, parsed.events.get(0).packetType);
        assertArrayEquals(new byte[]{7, 8}, parsed.events.get(0).packetValue);
    }

    @Test
    public void discoveryRoundTripsThroughTheUdpEnvelope() {
        TlvDeviceDiscover discover = new TlvDeviceDiscover()
                .setMsgId((short) 9)
                .setProtocolVersion((byte) 6)
                .setFrameDeviceDiscovers(new FrameDeviceInfo().setMac("A1B2C3D4E5F6").setPid("pid01"));
        byte[] udp = ModelActionManager.packetModel2Bytes(
                new XLinkPacket().setPayload(ModelActionManager.packetModel2Bytes(discover)));

        // The envelope built by packetModel2Bytes carries the header that isXLinkHeaderPacket
        // accepts.
        assertTrue(ProtocolConstant.isXLinkHeaderPacket(udp));
        // a receive buffer is longer than the datagram: the envelope's length bounds the payload
        byte[] buffer = Arrays.copyOf(udp, udp.length + 16);
        XLinkPacket envelope = ModelActionManager.parseBytes(XLinkPacket.class, buffer);
        TlvDeviceDiscover parsed = ModelActionManager.parseBytes(TlvDeviceDiscover.class, envelope.payload);
        // A discovery packet is type 1.
        assertEquals(1, parsed.packetType);
        assertEquals(9, parsed.msgId);
        assertEquals(6, parsed.protocolVersion);
        assertEquals("A1B2C3D4E5F6", ByteUtil.bytesToHex(parsed.deviceDiscover.mac));
        assertEquals("pid01", new String(parsed.deviceDiscover.pid));
    }

    @Test
    public void deviceNotifyCarriesTheDevicesMacAndPid() {
        TlvDeviceNotify notify = new TlvDeviceNotify();
        notify.msgId = 9;
        notify.protocolVersion = 6;
        notify.deviceNotify = new FrameDeviceInfo().setMac("A1B2C3D4E5F6").setPid("pid01");
        byte[] bytes = ModelActionManager.packetModel2Bytes(notify);

        // The first two bytes are the packet type, big-endian; a notify is type 2.
        assertEquals(2, ByteUtil.byteToShort(bytes));
        TlvDeviceNotify parsed = ModelActionManager.parseBytes(TlvDeviceNotify.class, bytes);
        assertEquals("A1B2C3D4E5F6", ByteUtil.bytesToHex(parsed.deviceNotify.mac));
        assertEquals("pid01", new String(parsed.deviceNotify.pid));
    }

    @Test
    public void setRequestCarriesTheDataPointsOfAControl() {
        List<XLinkDataPoint> points = Arrays.asList(
                new XLinkDataPoint(1, DataPointValueType.BYTE, (byte) 1),
                new XLinkDataPoint(22, DataPointValueType.UINT, 3600));
        byte[] bytes = ModelActionManager.packetModel2Bytes(new SetRequestPacket()
                .setMsgId((short) 5)
                .setDataPointNoneTemplate(true)
                .setPayload(XLinkDataPoint.packetDataPoints(points)));

        // A set request is packet type 12.
        SetRequestPacket parsed = ModelActionManager.parseBytes(SetRequestPacket.class, bytes);
        assertEquals(12, parsed.packetType);
        assertEquals(5, parsed.msgId);
        List<XLinkDataPoint> back = XLinkDataPoint.parseDataPoints(parsed.payload, 1);
        assertEquals(2, back.size());
        assertEquals(22, back.get(1).getIndex());
        // Compared through Number so that only the int value counts, whatever boxed type parsing
        // gives.
        assertEquals(3600, ((Number) back.get(1).getValue()).intValue());
    }

    @Test
    public void subscribeRequestKeepsTicketAndPairingKey() {
        byte[] bytes = ModelActionManager.packetModel2Bytes(new SubscribeRequestPacket()
                .setMsgId((short) 1)
                .setMac(ByteUtil.hexToBytes("A1B2C3D4E5F6"))
                .setPid("pid01".getBytes())
                .setTicket(new byte[]{1, 2, 3})
                .setPairingId((short) 77)
                .setPairingKey(new byte[]{4, 5}));

        SubscribeRequestPacket parsed = ModelActionManager.parseBytes(SubscribeRequestPacket.class, bytes);
        assertArrayEquals(new byte[]{1, 2, 3}, parsed.ticket);
        assertEquals(77, parsed.pairingId);
        assertArrayEquals(new byte[]{4, 5}, parsed.pairingKey);
    }

    /**
     * Dropping the last 2 bytes leaves less data than the header's length promises, so parseBytes
     * throws rather than returning a partial packet.
     */
    @Test(expected = BufferUnderflowException.class)
    public void truncatedPacketIsRefused() {
        TlvDeviceDiscover discover = new TlvDeviceDiscover().setMsgId((short) 9);
        byte[] bytes = ModelActionManager.packetModel2Bytes(discover);
        ModelActionManager.parseBytes(TlvDeviceDiscover.class, Arrays.copyOf(bytes, bytes.length - 2));
    }

    @Test
    public void foreignUdpDataHasNoXLinkHeader() {
        // Neither array passes the header check, and the single byte is refused without throwing.
        assertFalse(ProtocolConstant.isXLinkHeaderPacket(new byte[]{0x12, 0x34, 0, 1, 9}));
        assertFalse(ProtocolConstant.isXLinkHeaderPacket(new byte[]{0x58}));
    }
}
