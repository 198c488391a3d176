/*
 * Converts a sub-device hardware-state event to and from bytes: MAC and PID, each preceded by a
 * 1-byte length, then one device-state byte. toBytes allocates exactly parseLen bytes and writes
 * in the order parse reads, so both sides share one layout.
 */
package cn.aldevia.sdk.core.java.model.parse.model;

import cn.aldevia.sdk.core.model.XLinkSubDeviceHardwareStateChangeEvent;

import java.nio.ByteBuffer;

public class XLinkSubDeviceHardwareStateChangeEventPacketParser {
    public static final XLinkSubDeviceHardwareStateChangeEvent parse(byte[] bytes) throws Exception {
        XLinkSubDeviceHardwareStateChangeEvent packet = new XLinkSubDeviceHardwareStateChangeEvent();
        parse(bytes, packet);
        return packet;
    }

    public static int parseLen(XLinkSubDeviceHardwareStateChangeEvent packet) {
        if (packet == null) {
            return 0;
        }

        // Example: macLen 6 and pidLen 4 give 1 + 6 + 1 + 4 + 1 = 13.
        return 1 + packet.macLen + 1 + packet.pidLen + 1;
    }

    public static byte[] toBytes(XLinkSubDeviceHardwareStateChangeEvent packet) throws Exception {

        if (packet == null) {
            return null;
        }

        ByteBuffer buffer = ByteBuffer.allocate(parseLen(packet));
        buffer.put(packet.macLen);
        // A present array must match its length byte exactly, or the size from parseLen is wrong;
        // a missing array becomes that many zero bytes.
        if (packet.mac != null && packet.mac.length != 0) {
            buffer.put(packet.mac);
        } else {
            byte[] mac = new byte[packet.macLen];
            buffer.put(mac);
        }
        buffer.put(packet.pidLen);
        if (packet.pid != null && packet.pid.length != 0) {
            buffer.put(packet.pid);
        } else {
            byte[] pid = new byte[packet.pidLen];
            buffer.put(pid);
        }
        buffer.put(packet.deviceState);

        return buffer.array();
    }

    public static int parse(byte[] data, XLinkSubDeviceHardwareStateChangeEvent packet) throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(data, 0, data.length);
        packet.macLen = buffer.get();
        // A negative length byte makes the allocation throw; a zero length leaves the field unset
        // rather than empty.
        byte[] mac = new byte[packet.macLen];
        if (packet.macLen > 0) {
            buffer.get(mac);
            packet.mac = mac;
        }

        packet.pidLen = buffer.get();
        byte[] pid = new byte[packet.pidLen];
        if (packet.pidLen > 0) {
            buffer.get(pid);
            packet.pid = pid;
        }

        packet.deviceState = buffer.get();

        // Returns the number of bytes read.
        return buffer.position();
    }
}
