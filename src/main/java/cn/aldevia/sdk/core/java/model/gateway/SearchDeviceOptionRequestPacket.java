/*
 * Builds and reads packet type 18, a request to search for devices. The payload holds a timestamp,
 * a message id, a search-flag frame and a query frame that the field comment marks as optional.
 * ModelActionManager sizes, writes and parses both frames, always taking the flag frame before the
 * query frame. The fluent setters fill the fields before packet is called.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class SearchDeviceOptionRequestPacket extends TLVHeaderNewPacket {

    //Int, 4 字节 数据起始位
    public int timestamp;
    //Short, 2 字节
    public short msgId;
    //n， FrameHeader + flag 搜索的标记
    public GatewaySearchFlagFrame flagFrame;
    //n；可选，查询标签信息
    public QueryParamsFrame queryFrame;

    @Override
    public short initPacketType() {
        return 18;
    }

    @Override
    public int getPayloadLength() {
        // The frames are passed in the same order as in packet, so the computed length lines up
        // with the bytes written.
        return 2 + 4 + ModelActionManager.getPacketListLength(flagFrame, queryFrame);
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId);
        // The flag frame is written before the query frame, and parse relies on this order because
        // it reads the flag frame first.
        ModelActionManager.packetModel2Buffer(buffer, flagFrame, queryFrame);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        flagFrame = ModelActionManager.parseBuffer(GatewaySearchFlagFrame.class, buffer);
        // The query frame is read from wherever the flag frame left the buffer position.
        queryFrame = ModelActionManager.parseBuffer(QueryParamsFrame.class, buffer);
    }

    public SearchDeviceOptionRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public SearchDeviceOptionRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public SearchDeviceOptionRequestPacket setFlagFrame(GatewaySearchFlagFrame flagFrame) {
        this.flagFrame = flagFrame;
        return this;
    }

    public SearchDeviceOptionRequestPacket setQueryFrame(QueryParamsFrame queryFrame) {
        this.queryFrame = queryFrame;
        return this;
    }

}
