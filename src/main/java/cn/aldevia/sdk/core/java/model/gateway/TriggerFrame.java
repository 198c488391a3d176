/*
 * Encodes and decodes one trigger definition as a flat byte sequence: optional trigger id, enable
 * byte, length-prefixed name and extension data, then counted lists of condition and action
 * frames. The setters are chained builders that keep each length or count field in step with its
 * data, so callers should set data through them before packing. getPayloadLength must match
 * exactly what packet writes. parse, by contrast, always expects the id to be present.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.PacketAction;
import cn.aldevia.sdk.core.java.model.ParseAction;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * packet frame tlv info
 */
public class TriggerFrame implements ParseAction, PacketAction {
    public int triggerId;//触发器ID
    public byte enable;//触发器的使能状态，1使能，0不使能。
    public short nameLen;//触发器名字的长度。
    public byte[] name;//触发器的名字。
    public short extendDataLen;//触发器扩展信息的长度。
    public byte[] extendData;//触发器的扩展信息。
    public byte conditionSize;//触发器条件的个数。
    public List<TLVFrameNewPacket> conditions;//触发器的条件
    public byte actionSize;//触发器动作个数
    public List<TLVFrameNewPacket> actions;//触发器的动作。

    /**
     * A zero id is treated as "no id", so a trigger whose id really is 0 cannot be packed with its
     * id.
     */
    private boolean hasTriggerId() {
        return triggerId != 0;
    }

    @Override
    public int getPacketLength() {
        return getPayloadLength();
    }

    /**
     * Sums the same pieces packet writes, using the stored length fields rather than the array
     * sizes. Example: name 4 bytes, no extension data, conditions totalling 10 bytes and actions
     * totalling 12 gives 1+2+4+2+0+1+10+1+12 = 33, or 37 once a nonzero id adds its 4 bytes.
     */
    @Override
    public int getPayloadLength() {
        //默认长度
        int dLength = 1 + 2 + nameLen+
                2 + extendDataLen + 1 + ModelActionManager.getPacketListLength(conditions) +
                1 + ModelActionManager.getPacketListLength(actions);
        //create trigger 协议包的头部没有trigger id
        return (hasTriggerId()?4:0)+dLength;
    }

    /**
     * Field order here must stay identical to parse and to the sum in getPayloadLength, since the
     * receiver reads by position.
     */
    @Override
    public void packet(ByteBuffer buffer) {
        //create trigger 协议包的头部没有trigger id
        if (hasTriggerId()) buffer.putInt(triggerId);
        // Length and count fields are written as stored, so data assigned directly to the public
        // fields without the setters can disagree with its prefix.
        buffer.put(enable);
        buffer.putShort(nameLen);
        ByteUtil.putBytes(buffer, name);
        buffer.putShort(extendDataLen);
        ByteUtil.putBytes(buffer, extendData);
        buffer.put(conditionSize);
        ModelActionManager.packetModel2Buffer(buffer, conditions);
        buffer.put(actionSize);
        ModelActionManager.packetModel2Buffer(buffer, actions);
    }

    /**
     * Unlike packet, this always consumes a four-byte trigger id first, so it only fits buffers
     * that carry the id.
     */
    @Override
    public void parse(ByteBuffer buffer) {
        triggerId=buffer.getInt();
        enable = buffer.get();
        nameLen=buffer.getShort();
        name=ByteUtil.getBytes(buffer,nameLen);
        extendDataLen=buffer.getShort();
        extendData=ByteUtil.getBytes(buffer,extendDataLen);
        conditionSize=buffer.get();
        // The one-byte count is widened through ByteUtil.byteToInt before being used as the number
        // of condition frames to read.
        conditions = ModelActionManager.parseBuffer(TLVFrameNewPacket.class,buffer,ByteUtil.byteToInt(new byte[]{conditionSize}));
        actionSize=buffer.get();
        actions = ModelActionManager.parseBuffer(TLVFrameNewPacket.class,buffer,ByteUtil.byteToInt(new byte[]{actionSize}));
    }

    public TriggerFrame setActions(List<TLVFrameNewPacket> actions) {
        this.actions = actions;
        // The list size is reduced to a single byte by ByteUtil.intSubLastByte, and a null list
        // gives a count of 0.
        this.actionSize=ByteUtil.intSubLastByte(actions!=null?actions.size():0);
        return this;
    }

    public TriggerFrame setConditions(List<TLVFrameNewPacket> conditions) {
        this.conditions = conditions;
        this.conditionSize=ByteUtil.intSubLastByte(conditions!=null?conditions.size():0);
        return this;
    }

    public TriggerFrame setEnable(byte enable) {
        this.enable = enable;
        return this;
    }

    public TriggerFrame setExtendData(byte[] extendData) {
        this.extendData = extendData;
        // The two-byte length prefix comes from ByteUtil.getBytesLengthForShort, so setting
        // extendData and extendDataLen separately is not needed.
        this.extendDataLen=ByteUtil.getBytesLengthForShort(extendData);
        return this;
    }

    public TriggerFrame setName(byte[] name) {
        this.name = name;
        this.nameLen=ByteUtil.getBytesLengthForShort(name);
        return this;
    }

    public TriggerFrame setTriggerId(int triggerId) {
        this.triggerId = triggerId;
        return this;
    }
}
