/*
 * Encodes and decodes a request that updates one configured trigger. After the inherited header
 * come timestamp, msgId, triggerId and the enable byte. Then follow a length-prefixed name, a
 * length-prefixed extension block, a counted list of condition frames and a counted list of action
 * frames. Last is a modify-flags frame with no length or count of its own. The setters for name,
 * extendData, conditions and actions also fill the matching length or count field, so assigning
 * those public fields directly leaves the prefixes to the caller.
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
 * 更新已配置的联动
 */
public class TriggerUpdateRequestPacket extends TLVHeaderNewPacket{


    /**
     * 时间戳
     */
    public int timestamp;
    /**
     * 请求包序列标识
     */
    public short msgId;

    /**
     * 触发器 ID
     */
    public int triggerId;

    /**
     * 触发器是否生效
     */
    public byte enable;

    /**
     * 触发器名称长度
     */
    public short nameLen;

    /**
     * 触发器名字
     */
    public byte[] name;

    /**
     * 扩展字段长度
     */
    public short extendDataLen;

    /**
     * 扩展字段内容
     */
    public byte[] extendData;

    /**
     * 条件个数
     */
    public byte conditionSize;

    /**
     * 触发条件帧
     */
    public List<TLVFrameNewPacket> conditions;

    /**
     * 动作个数
     */
    public byte actionSize;

    /**
     * 触发动作
     */
    public List<TLVFrameNewPacket> actions;

    /**
     * 触发器修改标志
     */
    public TriggerModifyFlagsFrame flagsFrame;

    @Override
    public short initPacketType() {
        return 0x57;
    }

    @Override
    public int getPayloadLength() {
            // The fixed fields total 4+2+4+1+2+2 = 15 bytes before the name and extension bytes. A
            // 6-byte name with no extension data gives 21 so far.
            int length = 4+2+4+1+2+nameLen+2+extendDataLen;
               // Each frame list adds one count byte ahead of its frames.
               length +=1 + ModelActionManager.getPacketListLength(conditions);

               length +=1 + ModelActionManager.getPacketListLength(actions);

               // The flags frame has no prefix byte, so only its own length is added.
               length += ModelActionManager.getPacketListLength(flagsFrame);

        return length;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);

        buffer.putInt(timestamp);

        buffer.putShort(msgId);

        buffer.putInt(triggerId);

        buffer.put(enable);

        buffer.putShort(nameLen);
        // The name bytes follow their 2-byte length, and nameLen must match the array. Otherwise
        // the reader takes every later field from the wrong offset.
        ByteUtil.putBytes(buffer,name);
        buffer.putShort(extendDataLen);
        ByteUtil.putBytes(buffer,extendData);

        buffer.put(conditionSize);
        ModelActionManager.packetModel2Buffer(buffer,conditions);

        buffer.put(actionSize);
        ModelActionManager.packetModel2Buffer(buffer,actions);

        ModelActionManager.packetModel2Buffer(buffer,flagsFrame);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);

        timestamp = buffer.getInt();

        msgId = buffer.getShort();

        triggerId = buffer.getInt();

        enable = buffer.get();

        nameLen = buffer.getShort();
        name = ByteUtil.getBytes(buffer,nameLen);

        extendDataLen = buffer.getShort();
        extendData = ByteUtil.getBytes(buffer,extendDataLen);

        conditionSize = buffer.get();
        // The count byte goes through ByteUtil.byteToInt before it is used as the number of frames
        // to read.
        conditions = ModelActionManager.parseBuffer(TLVFrameNewPacket.class,buffer,ByteUtil.byteToInt(new byte[]{conditionSize}));

        actionSize = buffer.get();
        actions = ModelActionManager.parseBuffer(TLVFrameNewPacket.class,buffer,ByteUtil.byteToInt(new byte[]{actionSize}));

        // The flags frame is read last with no count, starting wherever the action frames ended.
        flagsFrame = ModelActionManager.parseBuffer(TriggerModifyFlagsFrame.class,buffer);
    }

    public TriggerUpdateRequestPacket setActions(List<TLVFrameNewPacket> actions) {
        this.actions = actions;
        // A null list records a count of 0, which keeps actionSize in step with what packet writes
        // for the list.
        this.actionSize = ByteUtil.intSubLastByte(actions != null ? actions.size() : 0);
        return this;
    }

    public TriggerUpdateRequestPacket setConditions(List<TLVFrameNewPacket> conditions) {
        this.conditions = conditions;
        this.conditionSize = ByteUtil.intSubLastByte(conditions != null ? conditions.size() : 0);
        return this;
    }

    public TriggerUpdateRequestPacket setEnable(byte enable) {
        this.enable = enable;
        return this;
    }

    public TriggerUpdateRequestPacket setExtendData(byte[] extendData) {
        this.extendData = extendData;
        // The 2-byte prefix is taken from the array through ByteUtil.getBytesLengthForShort, so it
        // matches the bytes packet writes.
        this.extendDataLen = ByteUtil.getBytesLengthForShort(extendData);
        return this;
    }

    public TriggerUpdateRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TriggerUpdateRequestPacket setName(byte[] name) {
        this.name = name;
        this.nameLen = ByteUtil.getBytesLengthForShort(name);
        return this;
    }

    public TriggerUpdateRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public TriggerUpdateRequestPacket setTriggerId(int triggerId) {
        this.triggerId = triggerId;
        return this;
    }

    public TriggerUpdateRequestPacket setTriggerModifyFlagsFrame(TriggerModifyFlagsFrame flagsFrame) {
        this.flagsFrame = flagsFrame;
        return this;
    }
}
