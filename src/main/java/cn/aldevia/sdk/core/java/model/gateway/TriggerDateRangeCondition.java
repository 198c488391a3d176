/*
 * A trigger condition carrying a from value and a to value as two 4-byte ints. They are written
 * after the condition header in that order and read back the same way. The condition type itself
 * is set through the inherited setConditionType.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class TriggerDateRangeCondition extends TriggerConditionHeader<TriggerDateRangeCondition> {
    public int from;
    public int to;

    @Override
    public int getPayloadLength() {
        // Two ints: from, then to.
        return 8;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(from)
                .putInt(to);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        from = buffer.getInt();
        to = buffer.getInt();
    }

    public TriggerDateRangeCondition setFrom(int from) {
        this.from = from;
        return this;
    }

    public TriggerDateRangeCondition setTo(int to) {
        this.to = to;
        return this;
    }

}
