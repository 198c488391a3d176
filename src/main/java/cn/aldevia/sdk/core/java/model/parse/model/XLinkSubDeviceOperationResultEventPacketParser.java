/*
 * Converts a sub-device operation-result event to and from bytes. The layout is MAC, PID, an
 * operation type byte, a result code byte, then a description, with MAC, PID and description each
 * behind a 1-byte length. parseLen gives the exact size that toBytes allocates. parse reads the
 * fields in the same order and returns the count of bytes consumed.
 */
package cn.aldevia.sdk.core.java.model.parse.model;

import cn.aldevia.sdk.core.model.XLinkSubDeviceOperationResultEvent;

import java.nio.ByteBuffer;

public class XLinkSubDeviceOperationResultEventPacketParser {
    public static final XLinkSubDeviceOperationResultEvent parse(byte[] bytes) throws Exception {
        XLinkSubDeviceOperationResultEvent packet = new XLinkSubDeviceOperationResultEvent();
        parse(bytes, packet);
        return packet;
    }

    public static int parseLen(XLinkSubDeviceOperationResultEvent packet) {
        if (packet == null) {
            return 0;
        }

        // Five one-byte fields plus three variable parts. Example: mac 6, pid 4 and desc 3 give 5
        // + 6 + 4 + 3 = 18.
        return 1 + packet.macLen + 1 + packet.pidLen + 1 + 1 + 1 + packet.descLen;
    }

    public static byte[] toBytes(XLinkSubDeviceOperationResultEvent packet) throws Exception {

        if (packet == null) {
            return null;
        }

        ByteBuffer buffer = ByteBuffer.allocate(parseLen(packet));
        buffer.put(packet.macLen);
        // Each present array must be exactly its declared length; a null or empty array is padded
        // with that many zero bytes so the output reaches the size parseLen gave.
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
        buffer.put(packet.operationType);
        buffer.put(packet.code);
        buffer.put(packet.descLen);
        if (packet.desc != null && packet.desc.length != 0) {
            buffer.put(packet.desc);
        } else {
            byte[] desc = new byte[packet.descLen];
            buffer.put(desc);
        }

        return buffer.array();
    }

    public static int parse(byte[] data, XLinkSubDeviceOperationResultEvent packet) throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(data, 0, data.length);
        packet.macLen = buffer.get();
        // Each length byte is signed, so values of 0x80 and above throw on allocation; a zero
        // length leaves the field unset.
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

        packet.operationType = buffer.get();
        packet.code = buffer.get();
        packet.descLen = buffer.get();
        // The description is the last field; any bytes after it are ignored and show only in the
        // returned position being below data.length.
        byte[] desc = new byte[packet.descLen];
        if (packet.descLen > 0) {
            buffer.get(desc);
            packet.desc = desc;
        }

        return buffer.position();
    }
}
