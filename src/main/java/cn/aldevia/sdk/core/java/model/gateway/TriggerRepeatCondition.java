/*
 * Encodes a repeating condition as the trigger condition header, then the repeat type byte, then
 * the four-byte repeat value; packet and parse use the same order, so the payload length is fixed
 * at 1 + 4 = 5.
 */
package cn.aldevia.sdk.core.java.model.gateway;


import java.nio.ByteBuffer;

/**
 * Repeating condition: a one-byte repeat type, then a four-byte repeat value, 5 bytes of payload.
 */
public class TriggerRepeatCondition extends TriggerConditionHeader<TriggerRepeatCondition> {
    public byte repeatType;
    public int repeatValue;

    @Override
    public int getPayloadLength() {
        return 5;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        // The type byte must come before the int here because parse reads them in this order.
        buffer.put(repeatType).putInt(repeatValue);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        repeatType = buffer.get();
        repeatValue = buffer.getInt();
    }

    public TriggerRepeatCondition setRepeatType(byte repeatType) {
        this.repeatType = repeatType;
        return this;
    }

    public TriggerRepeatCondition setRepeatValue(int repeatValue) {
        this.repeatValue = repeatValue;
        return this;
    }
}
