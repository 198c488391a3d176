/*
 * Builds and reads packet type 28, a request to set attributes. The payload holds a timestamp, a
 * message id, a one-byte attribute count and that many TLV attribute frames. setAttributes sets
 * the list and the count together. Packet writes the count as stored, and parse uses it to decide
 * how many frames to read.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

public class SetAttributeRequestPacket extends TLVHeaderNewPacket {

    //Int, 4 字节 数据起始位
    public int timestamp;
    //Short, 2 字节
    public short msgId;
    //byte, 0-可以放2^8-1个属性
    public byte attrCount;
    //n；可选，TLV数据结构
    public List<TLVFrameNewPacket> attributes;

    @Override
    public short initPacketType() {
        return 28;
    }

    @Override
    public int getPayloadLength() {
        // The payload is 7 fixed bytes plus the total length ModelActionManager reports for the
        // attribute list.
        return 4 + 2 + 1 + ModelActionManager.getPacketListLength(attributes);
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .put(attrCount);
        ModelActionManager.packetModel2Buffer(buffer, attributes);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        attrCount = buffer.get();
        // attrCount is wrapped in a one-byte array for ByteUtil.byteToInt, and the result sets how
        // many TLVFrameNewPacket frames are read in turn.
        attributes = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer, ByteUtil.byteToInt(new byte[]{attrCount}));
    }

    public SetAttributeRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public SetAttributeRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public SetAttributeRequestPacket setAttributes(List<TLVFrameNewPacket> attributes) {
        this.attributes = attributes;
        // A null list gives a count of 0. ByteUtil.intSubLastByte reduces the size to the single
        // byte that the count field holds.
        this.attrCount = ByteUtil.intSubLastByte(attributes != null ? attributes.size() : 0);
        return this;
    }

}
