/*
 * Encodes a condition as the trigger condition header followed by two four-byte ints, delay first
 * and lastTriggerTime second; packet and parse keep that order, and the fixed payload length of 8
 * is their sum.
 */
package cn.aldevia.sdk.core.java.model.gateway;


import java.nio.ByteBuffer;

/**
 * Condition a delay after the trigger last fired: the delay, then the last trigger time, two
 * four-byte ints.
 */
public class TriggerDelayTriggerCondition extends TriggerConditionHeader<TriggerDelayTriggerCondition> {
    public int delay;
    public int lastTriggerTime;

    @Override
    public int getPayloadLength() {
        return 8;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        // Swapping these two writes without also changing parse would make each field read back
        // the other's value.
        buffer.putInt(delay).putInt(lastTriggerTime);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        delay = buffer.getInt();
        lastTriggerTime = buffer.getInt();
    }

    public TriggerDelayTriggerCondition setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public TriggerDelayTriggerCondition setLastTriggerTime(int lastTriggerTime) {
        this.lastTriggerTime = lastTriggerTime;
        return this;
    }
}
