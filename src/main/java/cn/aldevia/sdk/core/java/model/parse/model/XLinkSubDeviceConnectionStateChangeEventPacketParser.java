/*
 * Converts a sub-device connection-state event to and from bytes: a length byte, that many MAC
 * bytes, then one state byte. parseLen sizes the buffer that toBytes fills. parse reads the same
 * layout back and returns how many bytes it consumed.
 */
package cn.aldevia.sdk.core.java.model.parse.model;

import cn.aldevia.sdk.core.model.XLinkSubDeviceConnectionStateChangeEvent;

import java.nio.ByteBuffer;

public class XLinkSubDeviceConnectionStateChangeEventPacketParser {
    public static final XLinkSubDeviceConnectionStateChangeEvent parse(byte[] bytes) throws Exception {
        XLinkSubDeviceConnectionStateChangeEvent packet = new XLinkSubDeviceConnectionStateChangeEvent();
        parse(bytes, packet);
        return packet;
    }

    public static int parseLen(XLinkSubDeviceConnectionStateChangeEvent packet) {
        if (packet == null) {
            return 0;
        }

        // Example: macLen 6 gives 1 + 6 + 1 = 8 bytes.
        return 1 + packet.macLen + 1;
    }

    public static byte[] toBytes(XLinkSubDeviceConnectionStateChangeEvent packet) throws Exception {

        if (packet == null) {
            return null;
        }

        ByteBuffer buffer = ByteBuffer.allocate(parseLen(packet));
        buffer.put(packet.macLen);
        // A set mac must be exactly macLen bytes because the buffer is sized from macLen; an
        // absent or empty mac is written as macLen zero bytes.
        if (packet.mac != null && packet.mac.length != 0) {
            buffer.put(packet.mac);
        } else {
            byte[] mac = new byte[packet.macLen];
            buffer.put(mac);
        }
        buffer.put(packet.connectionState);

        return buffer.array();
    }

    public static int parse(byte[] data, XLinkSubDeviceConnectionStateChangeEvent packet) throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(data, 0, data.length);
        packet.macLen = buffer.get();
        // A length byte of 0x80 or above reads as negative and makes this allocation throw; with
        // 0, mac is left unset.
        byte[] mac = new byte[packet.macLen];
        if (packet.macLen > 0) {
            buffer.get(mac);
            packet.mac = mac;
        }

        packet.connectionState = buffer.get();

        // Bytes consumed, which can be fewer than data.length.
        return buffer.position();
    }
}
