/*
 * Base for trigger action frames. It fixes the frame type at 0 and lets subclasses store their own
 * action type in the inherited packetType field. Each setter returns this, cast to the subclass
 * type, so calls can be chained.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;

public abstract class TriggerActionHeader<T extends TriggerActionHeader> extends TLVFrameHeaderNewPacket {

    @Override
    public byte initFrameType() {
        return 0;
    }

    /**
     * 由子类决定使用自定义的actionType类型
     */
    public T setActionType(int actionType) {
        packetType = ByteUtil.intSubLastByte(actionType);
        return (T) this;
    }

    /**
     * 由子类决定使用自定义的actionType类型
     */
    public T setActionType(byte actionType) {
        packetType = actionType;
        return (T) this;
    }
}
