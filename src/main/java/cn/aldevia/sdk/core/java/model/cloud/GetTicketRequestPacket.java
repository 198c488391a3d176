/*
 * Encodes and decodes the ticket request, type 20: six bytes in all, the 4-byte header then the
 * message id.
 */
package cn.aldevia.sdk.core.java.model.cloud;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 20 -> GetTicketRequestPacket

/**
 * Request to the cloud for a device's pairing ticket: the msgId alone.
 */
public class GetTicketRequestPacket extends TLVHeaderNewPacket {
    public short msgId;

    @Override
    public short initPacketType() {
        return 20;
    }

    @Override
    public int getPayloadLength() {
        return 2;
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        // The payload length of 2 written by the header covers only this id.
        output.putShort(msgId);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        msgId = input.getShort();
    }

    public GetTicketRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }
}
