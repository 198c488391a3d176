/*
 * Base for trigger condition frames. It fixes the frame type at 0 and lets subclasses store their
 * own condition type in the inherited packetType field. Each setter returns this, cast to the
 * subclass type, so calls can be chained.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;

public abstract class TriggerConditionHeader<T extends TriggerConditionHeader> extends TLVFrameHeaderNewPacket {

    @Override
    public byte initFrameType() {
        return 0;
    }

    /**
     * 由子类决定使用自定义的conditionType类型
     */
    public T setConditionType(int conditionType) {
        packetType = ByteUtil.intSubLastByte(conditionType);
        return (T) this;
    }

    /**
     * 由子类决定使用自定义的conditionType类型
     */
    public T setConditionType(byte conditionType) {
        packetType = conditionType;
        return (T) this;
    }
}
