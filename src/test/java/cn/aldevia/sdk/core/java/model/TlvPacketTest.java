/*
 * Round-trips SDK packet models through ModelActionManager: each test builds a model, serialises
 * it with packetModel2Bytes, checks the bytes or their length, then parses them back with
 * parseBytes and compares fields. Packets begin with a two-byte type and a two-byte big-endian
 * payload length, which the first test pins down byte by byte. Discovery also wraps its TLV bytes
 * in an XLinkPacket envelope and parses them out again. The remaining tests cover length-prefixed
 * fields, gateway frames, a truncated buffer and UDP data without the envelope header.
 */
package cn.aldevia.sdk.core.java.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.cloud.SubscribeRequestPacket;
import cn.aldevia.sdk.core.java.model.gateway.CategoryDeviceFrameListFrame;
import cn.aldevia.sdk.core.java.model.gateway.GatewayEventPacket;
import cn.aldevia.sdk.core.java.model.gateway.TriggerFrame;
import cn.aldevia.sdk.core.java.model.local.SessionHandshakeResponsePacket;
import cn.aldevia.sdk.core.java.model.local.SetRequestPacket;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceDiscover;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;
import cn.aldevia.sdk.core.java.model.local.FrameDeviceInfo;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

import java.nio.BufferUnderflowException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's TLV packets: what packetModel2Bytes writes, parseBytes reads back. */
@RunWith(RobolectricTestRunner.class)
public class TlvPacketTest {

    @Test
    public void headerIsTypeThenPayloadLengthBigEndian() {
        // The inner frame is one type byte, a two-byte length and the value, so type 3 with {7, 8}
        // serialises as 03 0002 0708.
        TLVFrameNewPacket event = new TLVFrameNewPacket();
        event.packetType = 3;
        event.packetValue = new byte[]{7, 8};
        GatewayEventPacket packet = new GatewayEventPacket();
        // Four distinct byte values make the order visible: the timestamp must appear as 01020304
        // right after the header.
        packet.timestamp = 0x01020304;
        packet.eventCount = 1;
        packet.events = Arrays.asList(event);

        byte[] bytes = ModelActionManager.packetModel2Bytes(packet);

        // type 32, payload 4 + 1 + frame (1 + 2 + 2) = 10
        assertEquals("0020000A01020304010300020708", ByteUtil.bytesToHex(bytes));
        // packetType is never set on the model, yet it parses as 32, so the type comes from the
        // packet class.
        GatewayEventPacket parsed = ModelActionManager.parseBytes(GatewayEventPacket.class, bytes);
        assertEquals(32, parsed.packetType);
        assertEquals(0x01020304, parsed.timestamp);
        assertEquals(1, parsed.events.size());
        assertEquals(3, parsed.events.get(0).packetType);
        assertArrayEquals(new byte[]{7, 8}, parsed.events.get(0).packetValue);
    }

    @Test
    public void discoveryRoundTripsThroughTheUdpEnvelope() {
        // The builder takes mac as hex text and pid as text, but the parsed frame holds byte
        // arrays, hence the hex and String conversions in the asserts.
        TlvDeviceDiscover discover = new TlvDeviceDiscover()
                .setMsgId((short) 9)
                .setProtocolVersion((byte) 6)
                .setFrameDeviceDiscovers(new FrameDeviceInfo().setMac("A1B2C3D4E5F6").setPid("pid01"));
        // The discovery bytes become the envelope's payload, and serialising the envelope adds the
        // header that isXLinkHeaderPacket checks.
        byte[] udp = ModelActionManager.packetModel2Bytes(
                new XLinkPacket().setPayload(ModelActionManager.packetModel2Bytes(discover)));

        assertTrue(ProtocolConstant.isXLinkHeaderPacket(udp));
        // a receive buffer is longer than the datagram: the envelope's length bounds the payload
        byte[] buffer = Arrays.copyOf(udp, udp.length + 16);
        XLinkPacket envelope = ModelActionManager.parseBytes(XLinkPacket.class, buffer);
        TlvDeviceDiscover parsed = ModelActionManager.parseBytes(TlvDeviceDiscover.class, envelope.payload);
        // TlvDeviceDiscover carries type 1 although the test never sets it.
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

        // The first two bytes, read as a short, are the packet type: 2 for a device notify.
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
        // The packed data points are an opaque payload to the packet; only
        // XLinkDataPoint.parseDataPoints unpacks them.
        byte[] bytes = ModelActionManager.packetModel2Bytes(new SetRequestPacket()
                .setMsgId((short) 5)
                .setDataPointNoneTemplate(true)
                .setPayload(XLinkDataPoint.packetDataPoints(points)));

        SetRequestPacket parsed = ModelActionManager.parseBytes(SetRequestPacket.class, bytes);
        // Type 12 marks a set request, the same value the cloud task test checks.
        assertEquals(12, parsed.packetType);
        assertEquals(5, parsed.msgId);
        List<XLinkDataPoint> back = XLinkDataPoint.parseDataPoints(parsed.payload, 1);
        assertEquals(2, back.size());
        assertEquals(22, back.get(1).getIndex());
        // A UINT point comes back as some Number, so it is compared through intValue rather than
        // by its boxed type.
        assertEquals(3600, ((Number) back.get(1).getValue()).intValue());
    }

    @Test
    public void subscribeRequestKeepsTicketAndPairingKey() {
        // ticket and pairingKey are variable-length byte fields on either side of the fixed short
        // pairingId; reading all three back intact shows the parser finds each field's boundary.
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

    @Test
    public void successfulHandshakeResponseRoundTrips() {
        // The Len fields are set by hand to match the lengths of their arrays.
        SessionHandshakeResponsePacket packet = new SessionHandshakeResponsePacket();
        packet.msgId = 3;
        packet.sessionId = new byte[]{1, 2, 3, 4, 5, 6, 7, 8};
        packet.networkProtocolType = 2;
        packet.devSessionPubKeyLen = 4;
        packet.devSessionPubKey = new byte[]{9, 9, 9, 9};
        packet.originalVerifiedTextLen = 2;
        packet.originalVerifiedText = "ab".getBytes();
        packet.encryptVerifiedTextLen = 3;
        packet.encryptVerifiedText = "xyz".getBytes();

        byte[] bytes = ModelActionManager.packetModel2Bytes(packet);

        // header 4 + msgId 2 + ret 1 + session 8 + type 1 + (2 + 4) + (2 + 2) + (2 + 3)
        assertEquals(31, bytes.length);
        SessionHandshakeResponsePacket parsed = ModelActionManager.parseBytes(SessionHandshakeResponsePacket.class, bytes);
        // packetLen counts the payload only: 31 bytes less the 4-byte header gives 27.
        assertEquals(27, parsed.packetLen);
        assertArrayEquals(packet.sessionId, parsed.sessionId);
        assertEquals(2, parsed.networkProtocolType);
        assertArrayEquals(packet.devSessionPubKey, parsed.devSessionPubKey);
        assertArrayEquals("ab".getBytes(), parsed.originalVerifiedText);
        assertArrayEquals("xyz".getBytes(), parsed.encryptVerifiedText);
    }

    @Test
    public void gatewayFramesDeclareTheLengthTheyWrite() {
        // The id takes four bytes (00000005), then the enable byte 01 and the name as 0001 then
        // 74; the last four zero bytes cover the three empty parts.
        TriggerFrame trigger = new TriggerFrame().setTriggerId(5).setEnable((byte) 1).setName("t".getBytes());
        // id, enable, name (2 + 1), no extend data, no conditions, no actions
        assertEquals("000000050100017400000000",
                ByteUtil.bytesToHex(ModelActionManager.packetModel2Bytes(trigger)));

        // An empty list still writes its header, and the length 0002 counts just the two-byte
        // frame count 0000.
        CategoryDeviceFrameListFrame list = new CategoryDeviceFrameListFrame()
                .setCategoryDeviceInfoListWithIDFrames(Collections.emptyList());
        // type 1, length 2, frame count 0
        assertEquals("0100020000", ByteUtil.bytesToHex(ModelActionManager.packetModel2Bytes(list)));
    }

    @Test(expected = BufferUnderflowException.class)
    public void truncatedPacketIsRefused() {
        // Only msgId is set. Cutting two bytes off leaves the parser short, and it throws
        // BufferUnderflowException rather than returning a partial model.
        TlvDeviceDiscover discover = new TlvDeviceDiscover().setMsgId((short) 9);
        byte[] bytes = ModelActionManager.packetModel2Bytes(discover);
        ModelActionManager.parseBytes(TlvDeviceDiscover.class, Arrays.copyOf(bytes, bytes.length - 2));
    }

    @Test
    public void foreignUdpDataHasNoXLinkHeader() {
        // The first array does not start with the envelope header; the second is a single byte,
        // too short to hold one.
        assertFalse(ProtocolConstant.isXLinkHeaderPacket(new byte[]{0x12, 0x34, 0, 1, 9}));
        assertFalse(ProtocolConstant.isXLinkHeaderPacket(new byte[]{0x58}));
    }
}
