/*
 * Encodes and decodes the category-query request, packet type 57. The payload is a fixed prefix of
 * timestamp, message ID and a one-byte count, then four bytes per category ID, then a
 * query-parameter frame. Callers fill it through the chained setters, where setCategoryArray keeps
 * the count byte in step with the list. Both packet and getPayloadLength rely on that count, and
 * parse reads the fields back in the same order packet writes them.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * 获取类目请求消息
 * Timestamp[4],MsgId[2],Category ID数组大小[1],Category ID数组[4*categoryIdArrayLen],查询参数Frame[*]
 */

public class CategoryGetRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;//时间戳
    public short msgId;//消息ID
    public byte categoryIdArrayLen;//Category ID数组大小,按 byte 存储
    public List<Integer> categoryArray;//Category ID数组,每个ID占4byte
    public QueryParamsFrame queryFrame;//查询参数Frame

    @Override
    public int getPayloadLength() {
        // Masking with 0xFF reads the count as 0 to 255, so a count byte of 3 and a frame of L
        // bytes give 4+2+1+12+L = 19+L.
        return 4 + 2 + 1 + (categoryIdArrayLen & 0xFF) * 4 + ModelActionManager.getPacketListLength(queryFrame);
    }

    @Override
    public short initPacketType() {
        return 57;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .put(categoryIdArrayLen);
        ByteUtil.putIntList(buffer, categoryArray);
        ModelActionManager.packetModel2Buffer(buffer, queryFrame);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        categoryIdArrayLen = buffer.get();
        // The number of IDs to read comes from the count byte read just before, so the count must
        // come ahead of the IDs on the wire.
        categoryArray = ByteUtil.getIntListIfBufferExist(buffer, ByteUtil.byteToInt(new byte[]{categoryIdArrayLen}));
        queryFrame = ModelActionManager.parseBuffer(QueryParamsFrame.class, buffer);
    }

    public CategoryGetRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public CategoryGetRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public CategoryGetRequestPacket setCategoryArray(List<Integer> categoryArray) {
        this.categoryArray = categoryArray;
        // Derives the count byte from the list size through ByteUtil.intSubLastByte, and a null
        // list stores 0. Assigning categoryArray directly skips this and leaves categoryIdArrayLen
        // stale.
        this.categoryIdArrayLen = categoryArray != null ? ByteUtil.intSubLastByte(categoryArray.size()) : (byte) 0;
        return this;
    }

    public CategoryGetRequestPacket setQueryFrame(QueryParamsFrame queryFrame) {
        this.queryFrame = queryFrame;
        return this;
    }
}
