/*
 * Encodes and decodes the request that sets data points on a category, packet type 69. The payload
 * is timestamp, message ID, category ID, a one-byte frame count, then that many PidDataPointFrame
 * entries. setPidDataPointFrames keeps the count in step with the list, and packet writes the
 * stored count unchanged. parse reads the count first and uses it to decide how many frames to
 * parse, so the field order must match in both directions.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * 设置类目数据点请求消息
 * Timestamp[4],MsgId[2],CategoryId[4],PidDataPointFrame节点总数量[1],PidDataPointFrame[*]
 */

public class CategorySetDataPointRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;//时间戳
    public short msgId;//消息ID
    public int categoryId;//类目ID
    public byte pidDataPointFrameSize;//PidDataPointFrame节点总数量,按byte存储
    public List<PidDataPointFrame> pidDataPointFrames;//PidDataPointFrame

    @Override
    public int getPayloadLength() {
        // With two frames of 5 bytes each, this gives 4+2+4+1+10 = 21.
        return 4 + 2 + 4 + 1 + ModelActionManager.getPacketListLength(pidDataPointFrames);
    }

    @Override
    public short initPacketType() {
        return 69;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .putInt(categoryId)
                .put(pidDataPointFrameSize);
        ModelActionManager.packetModel2Buffer(buffer, pidDataPointFrames);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        categoryId = buffer.getInt();
        pidDataPointFrameSize = buffer.get();
        // The count byte just read is converted with ByteUtil.byteToInt and sets how many
        // PidDataPointFrame entries are parsed.
        pidDataPointFrames = ModelActionManager.parseBuffer(PidDataPointFrame.class, buffer, ByteUtil.byteToInt(new byte[]{pidDataPointFrameSize}));
    }

    public CategorySetDataPointRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public CategorySetDataPointRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public CategorySetDataPointRequestPacket setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public CategorySetDataPointRequestPacket setPidDataPointFrames(@NotNull List<PidDataPointFrame> pidDataPointFrames) {
        this.pidDataPointFrames = pidDataPointFrames;
        // A null argument stores a count of 0 through intSubLastByte. Assigning pidDataPointFrames
        // directly would leave the count stale.
        this.pidDataPointFrameSize = ByteUtil.intSubLastByte(pidDataPointFrames != null ? pidDataPointFrames.size() : 0);
        return this;
    }
}
