/*
 * Reads and writes the ticket reply, type 21; a failed reply stops after ret, so its ticket stays
 * null when parsed.
 */
package cn.aldevia.sdk.core.java.model.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 21 -> GetTicketResponsePacket

/**
 * The cloud's reply with a pairing ticket: msgId, ret (0 is success); on success a two-byte
 * ticket length and the ticket.
 */
public class GetTicketResponsePacket extends TLVHeaderNewPacket {
    public short msgId;
    public byte ret;
    public short ticketLen;
    public byte[] ticket;

    @Override
    public short initPacketType() {
        return 21;
    }

    @Override
    public int getPayloadLength() {
        // Two bytes of msgId, one of ret and two of ticketLen make 5; a 16-byte ticket gives 21,
        // or 3 on failure.
        return isSuccess() ? 5 + ByteUtil.getBytesLength(ticket) : 3;
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.putShort(msgId).put(ret);
        if (isSuccess()) {
            // ticketLen is written as set, not taken from ticket, so it must equal the ticket's
            // length for parse to read the ticket back.
            output.putShort(ticketLen);
            ByteUtil.putBytes(output, ticket);
        }
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        msgId = input.getShort();
        ret = input.get();
        if (isSuccess()) {
            ticketLen = input.getShort();
            // Read unsigned, so lengths up to 65535 are honoured.
            ticket = ByteUtil.getBytes(input, ticketLen & 0xffff);
        }
    }

    public boolean isSuccess() {
        return ret == 0;
    }
}
