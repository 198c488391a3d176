/*
 * Handshake request, packet type 22: a timestamp and a message id, followed by a device identifier
 * and a list of topic range frames, with no count written for either. ModelActionManager
 * serializes, measures and parses both nested parts. packet writes them in the same order that
 * parse reads them. The setters chain, and setDeviceIdFrame takes a non-null identifier.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import cn.aldevia.sdk.core.java.model.local.TopicRangeFrame;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

public class HandshakeDeviceRequest extends TLVHeaderNewPacket {

    public int timestamp;

    public short msgId;

    public DeviceIdentifier deviceIdFrame;

    public List<TopicRangeFrame> topicRangeFrames;

    @Override
    public int getPayloadLength() {
        // 6 fixed bytes (4 timestamp + 2 message id) plus the lengths ModelActionManager reports
        // for the identifier and for the range list.
        return 6
                + ModelActionManager.getPacketListLength(this.deviceIdFrame)
                + ModelActionManager.getPacketListLength(this.topicRangeFrames);
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId);
        ModelActionManager.packetModel2Buffer(buffer, this.deviceIdFrame);
        ModelActionManager.packetModel2Buffer(buffer, this.topicRangeFrames);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.deviceIdFrame = ModelActionManager.parseBuffer(DeviceIdentifier.class, buffer);
        // No count precedes the list, so parseBuffer2List decides from the buffer how many frames
        // to read. The list is read after the identifier, matching the write order in packet.
        this.topicRangeFrames = ModelActionManager.parseBuffer2List(TopicRangeFrame.class, buffer);
    }

    public HandshakeDeviceRequest setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public HandshakeDeviceRequest setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public HandshakeDeviceRequest setDeviceIdFrame(@NotNull DeviceIdentifier deviceIdFrame) {
        this.deviceIdFrame = deviceIdFrame;
        return this;
    }

    public HandshakeDeviceRequest setTopicRangeFrames(List<TopicRangeFrame> topicRangeFrames) {
        this.topicRangeFrames = topicRangeFrames;
        return this;
    }

    @Override
    public short initPacketType() {
        return 22;
    }
}
