/*
 * Writes and reads a condition whose only content after the trigger condition header is one
 * four-byte int; packet and parse keep the header-then-int order, and getPayloadLength stays fixed
 * at 4 to match.
 */
package cn.aldevia.sdk.core.java.model.gateway;


import java.nio.ByteBuffer;

/**
 * Condition at a point in time: a four-byte time, 4 bytes of payload.
 */
public class TriggerDateCondition extends TriggerConditionHeader<TriggerDateCondition> {
    public int when;

    @Override
    public int getPayloadLength() {
        return 4;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(when);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        when = buffer.getInt();
    }

    public TriggerDateCondition setWhen(int when) {
        this.when = when;
        return this;
    }
}
