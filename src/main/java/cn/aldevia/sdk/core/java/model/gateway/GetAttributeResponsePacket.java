/*
 * Carries the reply to an attribute request, packet type 27: a timestamp, a message id and a
 * result byte. Only on success (ret 0) do a count byte and that many attribute frames follow, and
 * ModelActionManager encodes, decodes and measures those frames.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

public class GetAttributeResponsePacket extends TLVHeaderNewPacket {

    public int timestamp;

    public short msgId;

    public byte ret;

    public byte attrCount;

    public List<TLVFrameNewPacket> attributes;

    @Override
    public int getPayloadLength() {
        // On success the count byte and the frames are added to the fixed part: 4 + 2 + 1 + 1 = 8
        // plus the list length. A failure stops after ret at 7.
        return isSuccess() ?
                (8 + ModelActionManager.getPacketListLength(this.attributes)) : 7;
    }

    public boolean isSuccess() {
        return this.ret == 0;
    }


    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId)
                .put(this.ret);
        if (isSuccess()) {
            buffer.put(this.attrCount);
            ModelActionManager.packetModel2Buffer(buffer, this.attributes);
        }
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.ret = buffer.get();
        // ret is assigned just above, so this check reflects the received result. On failure,
        // attrCount and attributes keep whatever values they already held.
        if (isSuccess()) {
            this.attrCount = buffer.get();
            this.attributes = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer,
                    ByteUtil.byteToInt(new byte[]{this.attrCount}));
        }
    }

    @Override
    public short initPacketType() {
        return 27;
    }
}
