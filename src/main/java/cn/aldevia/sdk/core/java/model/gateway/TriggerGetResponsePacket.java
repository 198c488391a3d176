/*
 * Decodes and encodes the reply to a trigger query (packet type 90). Every reply carries
 * timestamp, message id and a result byte. Only when the result is 0 does a one-byte count and
 * that many trigger info frames follow, and getPayloadLength, packet and parse all branch on
 * isSuccess in the same way.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * packet frame tlv info
 */
public class TriggerGetResponsePacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public byte ret;
    public byte triggerArraySize;
    public List<TriggerInfoFrame> triggerArray;

    @Override
    public short initPacketType() {
        return 90;
    }

    @Override
    public int getPayloadLength() {
        // 4 timestamp + 2 msgId + 1 ret = 7 on failure; success adds the count byte for 8, plus
        // the summed length of the trigger frames.
        return isSuccess() ? 8 + ModelActionManager.getPacketListLength(triggerArray) : 7;
    }

    public boolean isSuccess() {
        return ret == 0;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp);
        buffer.putShort(msgId);
        buffer.put(ret);
        // On a nonzero ret the count and array are omitted entirely, even if the fields hold
        // values.
        if (isSuccess()) {
            buffer.put(triggerArraySize);
            ModelActionManager.packetModel2Buffer(buffer, triggerArray);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        timestamp=buffer.getInt();
        msgId=buffer.getShort();
        ret=buffer.get();
        if (isSuccess()){
            triggerArraySize=buffer.get();
            // Here the raw signed count byte is passed directly as the number of frames to read.
            triggerArray= ModelActionManager.parseBuffer(TriggerInfoFrame.class,buffer,triggerArraySize);
        }
    }
}
