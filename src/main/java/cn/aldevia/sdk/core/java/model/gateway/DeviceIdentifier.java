/*
 * Holds a device's mac and pid as two arrays, each with a one-byte length prefix, written and read
 * with no TLV header, so getPacketLength equals the payload size. setMac and setPid store an array
 * and derive its length field from it.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.PacketAction;
import cn.aldevia.sdk.core.java.model.ParseAction;

import java.nio.ByteBuffer;

public class DeviceIdentifier implements PacketAction, ParseAction {
    public byte macLen;// 1B
    public byte[] mac;
    public byte pidLen;// 1B
    public byte[] pid;

    @Override
    public int getPacketLength() {
        return getPayloadLength();
    }

    @Override
    public int getPayloadLength() {
        // A 6-byte mac and an 8-byte pid give 1+6+1+8 = 16 bytes.
        return 1 + macLen + 1 + pidLen;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        buffer.put(macLen);
        ByteUtil.putBytes(buffer, mac);
        buffer.put(pidLen);
        ByteUtil.putBytes(buffer, pid);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        macLen = buffer.get();
        mac = ByteUtil.getBytes(buffer, macLen);
        pidLen = buffer.get();
        pid = ByteUtil.getBytes(buffer, pidLen);
    }

    public DeviceIdentifier setMac(byte[] mac) {
        this.mac = mac;
        // ByteUtil.intSubLastByte turns the array length into the 1-byte macLen, keeping
        // getPayloadLength and packet consistent with the array.
        this.macLen = ByteUtil.intSubLastByte(ByteUtil.getBytesLength(mac));
        return this;
    }

    public DeviceIdentifier setPid(byte[] pid) {
        this.pid = pid;
        this.pidLen = ByteUtil.intSubLastByte(ByteUtil.getBytesLength(pid));
        return this;
    }
}
