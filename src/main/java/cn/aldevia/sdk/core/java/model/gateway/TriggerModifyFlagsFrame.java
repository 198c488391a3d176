/*
 * Frame of type 0x01 carrying one flag byte that says whether a trigger modification replaces the
 * existing content. The inherited frame header is packed and parsed before the flag.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;

import java.nio.ByteBuffer;

/**
 * packet frame tlv info
 */
public class TriggerModifyFlagsFrame extends TLVFrameHeaderNewPacket {
    /**
     * The only non-zero value the setters use; setNotReplaceFlag writes 0.
     */
    public static final byte FLAG_REPLACE_TRIGGER_CONTENT = 0x01;

    public byte replaceFlag;

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(replaceFlag);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        this.replaceFlag=buffer.get();
    }

    public TriggerModifyFlagsFrame setNotReplaceFlag() {
        this.replaceFlag = 0;
        return this;
    }

    public TriggerModifyFlagsFrame setReplaceFlag() {
        this.replaceFlag = FLAG_REPLACE_TRIGGER_CONTENT;
        return this;
    }

    @Override
    public int getPayloadLength() {
        // Only the flag byte is counted here.
        return 1;
    }

    @Override
    public byte initFrameType() {
        // Frame type 0x01 lets a reader tell this flags frame apart from other frames.
        return 0x01;
    }
}
