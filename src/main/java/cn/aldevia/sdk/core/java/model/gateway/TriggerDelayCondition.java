/*
 * Encodes a delay condition as the trigger condition header followed by one four-byte int, with
 * packet and parse mirroring each other so the fixed payload length of 4 holds both ways.
 */
package cn.aldevia.sdk.core.java.model.gateway;


import java.nio.ByteBuffer;

/**
 * Condition after a delay: the delay in seconds as a four-byte int.
 */
public class TriggerDelayCondition extends TriggerConditionHeader<TriggerDelayCondition> {
    public int delay;

    @Override
    public int getPayloadLength() {
        return 4;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(delay);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        delay = buffer.getInt();
    }

    public TriggerDelayCondition setDelay(int delay) {
        this.delay = delay;
        return this;
    }
}
