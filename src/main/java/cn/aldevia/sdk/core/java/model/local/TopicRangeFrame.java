package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;

import java.nio.ByteBuffer;

/**
 * Frame reserving a run of topic ids: the frame type names the topic kind, then the first id
 * (two bytes) and the number of topics (two bytes).
 */
public class TopicRangeFrame extends TLVFrameHeaderNewPacket {
    public short initTopicId;
    public short topicsSize;

    @Override
    public byte initFrameType() {
        // 0 is only a default; setFrameType supplies the real topic kind.
        return 0;
    }

    @Override
    public int getPayloadLength() {
        return 4;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putShort(initTopicId).putShort(topicsSize);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        initTopicId = buffer.getShort();
        topicsSize = buffer.getShort();
    }

    public TopicRangeFrame setFrameType(byte frameType) {
        // Overwrites the type from initFrameType; call it before packet(), or the frame goes out
        // as type 0.
        this.packetType = frameType;
        return this;
    }

    public TopicRangeFrame setInitTopicId(int initTopicId) {
        // Keeps the low 16 bits: 40000 is stored as -25536 and goes out as the same two bytes.
        this.initTopicId = (short) initTopicId;
        return this;
    }

    public TopicRangeFrame setTopicsSize(int topicsSize) {
        this.topicsSize = (short) topicsSize;
        return this;
    }
}
