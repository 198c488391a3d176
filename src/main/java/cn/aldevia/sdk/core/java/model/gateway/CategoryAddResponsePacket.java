/*
 * Builds and reads a reply of type 0x36 to a category add: timestamp, msgId and a result byte. The
 * new categoryId follows only when the result is 0. packet, parse and getPayloadLength all branch
 * on isSuccess in the same way.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class CategoryAddResponsePacket extends TLVHeaderNewPacket {
    public byte ret;
    public int categoryId; // ret is 0, categoryId present

    //  ----- VARIABT -----
    public int timestamp;
    public short msgId;

    public boolean isSuccess() {
        return 0 == ret;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId)
                .put(this.ret);
        if(isSuccess()) {
            buffer.putInt(this.categoryId);
        }
    }

    @Override
    public int getPayloadLength() {
        // Success adds the 4-byte categoryId, giving 11 bytes when ret is 0 and 7 bytes for any
        // other result.
        return isSuccess() ? 4 + 2 + 1 + 4 : 4 + 2 + 1;
    }

    @Override
    public short initPacketType() {
        return 0x36;
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);

        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.ret = buffer.get();
        // On failure categoryId is not read and keeps its previous value.
        if(isSuccess()) {
            this.categoryId = buffer.getInt();
        }
    }
}
