/*
 * Builds and reads packet type 0x5D, which carries a batch of trigger frames in one request. The
 * body is a 4-byte timestamp, a 2-byte message id, a 1-byte trigger type, a 1-byte trigger count
 * and then the encoded frames. parse uses the count to decide how many TLVFrameNewPacket items to
 * read. setTriggerFrame keeps triggerCount in step with the list.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

public class TriggerAddListRequestPacket extends TLVHeaderNewPacket {
    /**
     * Values for triggerType; the field starts out at the no-linkage value.
     */
    public static final byte TYPE_TRIGGER_NO_LINKAGE = 0;
    public static final byte TYPE_TRIGGER_LINKAGE = 1;
    public int timestamp;
    public short msgId;
    public byte triggerType = TYPE_TRIGGER_NO_LINKAGE;
    public byte triggerCount;
    public List<TLVFrameNewPacket> triggers;

    @Override
    public short initPacketType() {
        return 0x5D;
    }

    @Override
    public int getPayloadLength() {
        // The 8 covers timestamp (4), msgId (2), triggerType (1) and triggerCount (1); the frames
        // add their own encoded lengths.
        return 8 + ModelActionManager.getPacketListLength(triggers);
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .put(triggerType)
                .put(triggerCount);
        ModelActionManager.packetModel2Buffer(buffer, triggers);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        triggerType = buffer.get();
        triggerCount = buffer.get();

        // The number of frames read comes from the count byte just read, so every later byte
        // depends on that count matching the frames that follow.
        triggers = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer, ByteUtil.byteToInt(new byte[]{triggerCount}));
    }

    public TriggerAddListRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public TriggerAddListRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TriggerAddListRequestPacket setTriggerType(byte triggerType) {
        this.triggerType = triggerType;
        return this;
    }

    public TriggerAddListRequestPacket setTriggerFrame(List<TLVFrameNewPacket> triggers) {
        this.triggers = triggers;
        // A null list gives a count of 0, while packet and the length still receive the null list
        // itself.
        triggerCount = ByteUtil.intSubLastByte(triggers != null ? triggers.size() : 0);
        return this;
    }
}
