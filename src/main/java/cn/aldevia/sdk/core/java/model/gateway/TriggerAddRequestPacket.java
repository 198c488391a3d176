/*
 * Builds and reads packet type 0x53, which creates one trigger rule. The body is a timestamp, a
 * message id and an enable byte. Next come a name and an extend-data block, each with a 2-byte
 * length in front. Last are a 1-byte condition count with the condition frames and a 1-byte action
 * count with the action frames. parse walks the same order and uses each length or count to size
 * what follows, so a field read out of order shifts everything after it. The setters for name,
 * extend data, conditions and actions update the matching length or count.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

public class TriggerAddRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public byte enable;
    public short nameLen;
    public byte[] name;
    public short extendDataLen;
    public byte[] extendData;
    public byte conditionSize;
    public List<TLVFrameNewPacket> conditions;
    public byte actionSize;
    public List<TLVFrameNewPacket> actions;

    @Override
    public short initPacketType() {
        return 0x53;
    }

    @Override
    public int getPayloadLength() {
        // Uses nameLen and extendDataLen rather than the arrays, so these must match what is
        // written; e.g. a 5-byte name and no extend data give 4+2+1+2+5+2+0+1+1 = 18 bytes before
        // the two lists' own encoded lengths.
        return 4 + 2 + 1 + 2 + nameLen
                + 2 + extendDataLen
                + 1 + ModelActionManager.getPacketListLength(conditions)
                + 1 + ModelActionManager.getPacketListLength(actions);
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .put(enable)
                .putShort(nameLen);
        ByteUtil.putBytes(buffer, name);
        buffer.putShort(extendDataLen);
        ByteUtil.putBytes(buffer, extendData);
        buffer.put(conditionSize);
        ModelActionManager.packetModel2Buffer(buffer, conditions);
        buffer.put(actionSize);
        ModelActionManager.packetModel2Buffer(buffer, actions);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        enable = buffer.get();
        nameLen = buffer.getShort();
        name = ByteUtil.getBytes(buffer, nameLen);
        extendDataLen = buffer.getShort();
        extendData = ByteUtil.getBytes(buffer, extendDataLen);
        conditionSize = buffer.get();
        // Each list is read only after its count byte, and the action count sits right after the
        // last condition frame, so the conditions must parse to their exact encoded length for the
        // actions to line up.
        conditions = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer, ByteUtil.byteToInt(new byte[]{conditionSize}));
        actionSize = buffer.get();
        actions = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer, ByteUtil.byteToInt(new byte[]{actionSize}));
    }

    public TriggerAddRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public TriggerAddRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TriggerAddRequestPacket setEnable(byte enable) {
        this.enable = enable;
        return this;
    }

    public TriggerAddRequestPacket setName(byte[] name) {
        this.name = name;
        nameLen = ByteUtil.getBytesLengthForShort(name);
        return this;
    }

    public TriggerAddRequestPacket setExtendData(byte[] extendData) {
        this.extendData = extendData;
        extendDataLen = ByteUtil.getBytesLengthForShort(extendData);
        return this;
    }

    public TriggerAddRequestPacket setConditions(List<TLVFrameNewPacket> conditions) {
        this.conditions = conditions;
        conditionSize = ByteUtil.intSubLastByte(conditions != null ? conditions.size() : 0);
        return this;
    }

    public TriggerAddRequestPacket setActions(List<TLVFrameNewPacket> actions) {
        this.actions = actions;
        actionSize = ByteUtil.intSubLastByte(actions != null ? actions.size() : 0);
        return this;
    }
}
