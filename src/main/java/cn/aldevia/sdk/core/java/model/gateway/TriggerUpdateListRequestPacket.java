/*
 * Builds and reads a batch trigger-update request. After the inherited header it carries a 4-byte
 * timestamp, a 2-byte msgId, a one-byte count and then that many trigger frames. getPayloadLength,
 * packet and parse must all follow this field order, and setTriggerFrame keeps triggerCount in
 * step with the list.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * 批量更新/检查已配置的触发器更新
 */
public class TriggerUpdateListRequestPacket extends TLVHeaderNewPacket{


    /**
     * 请求包序列标识
     */
    public short msgId;

    /**
     * 时间戳
     */
    public int timestamp;

    /**
     * 需要更新的数量
     */
    public byte triggerCount;

    public List<TLVFrameNewPacket> triggers;

    @Override
    public short initPacketType() {
        return 0x61;
    }

    @Override
    public int getPayloadLength() {
        // The fixed part is 4 (timestamp) + 2 (msgId) + 1 (count) = 7 bytes, followed by the
        // length the trigger list reports. If the frames total 20 bytes, the payload is 27.
        return 4+2+1+ ModelActionManager.getPacketListLength(triggers);
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        // timestamp is written before msgId, the reverse of the field declarations, and parse
        // reads them in that same order.
        buffer.putInt(timestamp);

        buffer.putShort(msgId);

        buffer.put(triggerCount);

        ModelActionManager.packetModel2Buffer(buffer,triggers);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();

        msgId = buffer.getShort();

        triggerCount = buffer.get();
        triggers = ModelActionManager.parseBuffer(TLVFrameNewPacket.class,buffer,triggerCount);

    }


    public TriggerUpdateListRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TriggerUpdateListRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public TriggerUpdateListRequestPacket setTriggerFrame(List<TLVFrameNewPacket> triggers) {
        this.triggers = triggers;
        // A null list records a count of 0. The size is narrowed to one byte through
        // ByteUtil.intSubLastByte.
        this.triggerCount = ByteUtil.intSubLastByte(triggers != null ? triggers.size() : 0);
        return this;
    }
}
