/*
 * Encodes a device's MAC and product id as one type-1 frame of two length-prefixed byte fields.
 * The setters convert text to bytes and set the matching length byte, and parse uses those length
 * bytes to split the frame back into its two fields.
 */
package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;

import java.nio.ByteBuffer;

/**
 * Frame (type 1) naming a device: a one-byte MAC length, the MAC, a one-byte product id length,
 * the product id.
 */
public class FrameDeviceInfo extends TLVFrameHeaderNewPacket {
    public byte macLen;
    public byte[] mac;
    public byte pidLen;
    public byte[] pid;

    @Override
    public byte initFrameType() {
        return 1;
    }

    @Override
    public int getPayloadLength() {
        return 1 + ByteUtil.getBytesLength(mac) + 1 + ByteUtil.getBytesLength(pid);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(macLen);
        ByteUtil.putBytes(buffer, mac);
        buffer.put(pidLen);
        ByteUtil.putBytes(buffer, pid);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        macLen = buffer.get();
        // Masking with 0xff reads the length as 0 to 255, so a length byte of 0x80 means 128 bytes
        // rather than a negative count.
        mac = ByteUtil.getBytes(buffer, macLen & 0xff);
        pidLen = buffer.get();
        pid = ByteUtil.getBytes(buffer, pidLen & 0xff);
    }

    /**
     * The MAC as hex text, e.g. "A1B2C3D4E5F6".
     */
    public FrameDeviceInfo setMac(String mac) {
        this.mac = ByteUtil.hexToBytes(mac);
        this.macLen = ByteUtil.intSubLastByte(ByteUtil.getBytesLength(this.mac));
        return this;
    }

    public FrameDeviceInfo setPid(String pid) {
        this.pid = StringUtil.getBytes(pid);
        // pidLen follows the length of the converted byte array, not the character count of the
        // text passed in.
        this.pidLen = ByteUtil.intSubLastByte(ByteUtil.getBytesLength(this.pid));
        return this;
    }
}
