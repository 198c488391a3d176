/*
 * Serializes a one-byte flag as a frame of type 1. packet writes the inherited frame header and
 * then the flag, and parse reads them back in that same order.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class GatewaySearchFlagFrame extends TLVFrameHeaderNewPacket {

    public byte flag;

    @Override
    public int getPayloadLength() {
        // The payload is the single flag byte that packet writes after the header.
        return 1;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(this.flag);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        this.flag = buffer.get();
    }

    public GatewaySearchFlagFrame setFlag(byte flag) {
        this.flag = flag;
        return this;
    }

    @Override
    public byte initFrameType() {
        return 1;
    }
}
