/*
 * Holds one trigger as returned in a query reply. The layout matches the definition used when
 * creating triggers, but starts with a two-byte frame length and always carries the trigger id.
 * packet and parse mirror each other field by field, and length and count fields are only copied,
 * never derived, so a caller building one for packing must fill them consistently.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.PacketAction;
import cn.aldevia.sdk.core.java.model.ParseAction;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;

import java.nio.ByteBuffer;
import java.util.List;

public class TriggerInfoFrame implements ParseAction, PacketAction {
    /**
     * Copied straight from or into the buffer and never recomputed from the other fields.
     */
    public short frameLen;
    public int triggerId;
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
    public int getPacketLength() {
        return getPayloadLength();
    }

    @Override
    public int getPayloadLength() {
        // Fixed parts are 2 frameLen + 4 id + 1 enable + 2 + 2 length prefixes + 1 + 1 counts = 13
        // bytes. A 5-byte name with no extension data and empty lists therefore gives 18.
        return 2+4+1+2+nameLen+2+extendDataLen+1+ModelActionManager.getPacketListLength(conditions)+1+ModelActionManager.getPacketListLength(actions);
    }

    public boolean isEnable() {
        // Only the value 1 counts as enabled; any other byte reads as disabled.
        return enable == 1;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        buffer.putShort(frameLen);
        buffer.putInt(triggerId);
        buffer.put(enable);
        buffer.putShort(nameLen);
        ByteUtil.putBytes(buffer,name);
        buffer.putShort(extendDataLen);
        ByteUtil.putBytes(buffer,extendData);
        buffer.put(conditionSize);
        ModelActionManager.packetModel2Buffer(buffer,conditions);
        buffer.put(actionSize);
        ModelActionManager.packetModel2Buffer(buffer,actions);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        frameLen=buffer.getShort();
        triggerId=buffer.getInt();
        enable=buffer.get();
        nameLen=buffer.getShort();
        name=ByteUtil.getBytes(buffer,nameLen);
        extendDataLen=buffer.getShort();
        extendData=ByteUtil.getBytes(buffer,extendDataLen);
        conditionSize=buffer.get();
        // The signed count byte goes straight to parseBuffer as the number of condition frames.
        conditions=ModelActionManager.parseBuffer(TLVFrameNewPacket.class,buffer,conditionSize);
        actionSize=buffer.get();
        actions=ModelActionManager.parseBuffer(TLVFrameNewPacket.class,buffer,actionSize);
    }
}
