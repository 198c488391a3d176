/*
 * Writes and reads the subscribe request, type 16, field after field in one fixed order that parse
 * mirrors. Each variable field carries its own length prefix, so parse never needs the header's
 * total length to find the next field.
 */
package cn.aldevia.sdk.core.java.model.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 16 -> SubscribeRequestPacket

/**
 * Request to subscribe the user to a device: msgId; one-byte-length MAC and product id; a
 * two-byte-length ticket; the two-byte pairing id; a two-byte-length pairing key.
 */
public class SubscribeRequestPacket extends TLVHeaderNewPacket {
    public short msgId;
    public byte[] mac;
    public byte[] pid;
    public byte[] ticket;
    public short pairingId;
    public byte[] pairingKey;

    @Override
    public short initPacketType() {
        return 16;
    }

    @Override
    public int getPayloadLength() {
        // The fixed parts sum to 10 bytes: msgId 2, the two one-byte prefixes, the ticket prefix
        // 2, pairingId 2 and the key prefix 2. A 6-byte MAC, 32-byte product id, 16-byte ticket
        // and 16-byte key give 10 + 70 = 80, so 84 with the header.
        return 2 + 1 + ByteUtil.getBytesLength(mac) + 1 + ByteUtil.getBytesLength(pid)
                + 2 + ByteUtil.getBytesLength(ticket) + 2 + 2 + ByteUtil.getBytesLength(pairingKey);
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        // The MAC length must fit in one byte, up to 255; parse reads it back unsigned.
        output.putShort(msgId).put((byte) ByteUtil.getBytesLength(mac));
        ByteUtil.putBytes(output, mac);
        output.put((byte) ByteUtil.getBytesLength(pid));
        ByteUtil.putBytes(output, pid);
        output.putShort(ByteUtil.getBytesLengthForShort(ticket));
        ByteUtil.putBytes(output, ticket);
        // pairingId comes before the key's length prefix, the same order parse uses.
        output.putShort(pairingId).putShort(ByteUtil.getBytesLengthForShort(pairingKey));
        ByteUtil.putBytes(output, pairingKey);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        msgId = input.getShort();
        mac = ByteUtil.getBytes(input, input.get() & 0xff);
        pid = ByteUtil.getBytes(input, input.get() & 0xff);
        // Prefixes are unsigned: a one-byte 0xC8 is 200, a two-byte 0x8000 is 32768.
        ticket = ByteUtil.getBytes(input, input.getShort() & 0xffff);
        pairingId = input.getShort();
        pairingKey = ByteUtil.getBytes(input, input.getShort() & 0xffff);
    }

    public SubscribeRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public SubscribeRequestPacket setMac(byte[] mac) {
        this.mac = mac;
        return this;
    }

    public SubscribeRequestPacket setPid(byte[] pid) {
        this.pid = pid;
        return this;
    }

    public SubscribeRequestPacket setTicket(byte[] ticket) {
        this.ticket = ticket;
        return this;
    }

    public SubscribeRequestPacket setPairingId(short pairingId) {
        this.pairingId = pairingId;
        return this;
    }

    public SubscribeRequestPacket setPairingKey(byte[] pairingKey) {
        this.pairingKey = pairingKey;
        return this;
    }
}
