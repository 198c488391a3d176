/*
 * Represents a trigger condition fired by another device's state: after the inherited condition
 * header come a device identifier frame, a one-byte comparison method and a payload. The payload
 * carries no length prefix of its own; parse infers its size from the header's packetLen minus the
 * bytes already consumed. getPayloadLength therefore counts all three parts.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * packet frame tlv info
 */
public class TriggerLinkageCondition extends TriggerConditionHeader<TriggerLinkageCondition> {
    public DeviceIdentifier deviceIdFrame;//来源设备的信息
    public byte compareMethod;//条件的判断方法
    public byte[] payload;//触发条件的内容

    @Override
    public int getPayloadLength() {
        // 1 is the compareMethod byte; the device identifier and payload add their own lengths.
        return 1+ModelActionManager.getPacketListLength(deviceIdFrame)+ByteUtil.getBytesLength(payload);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        ModelActionManager.packetModel2Buffer(buffer,deviceIdFrame);
        buffer.put(compareMethod);
        ByteUtil.putBytes(buffer,payload);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        deviceIdFrame=ModelActionManager.parseBuffer(DeviceIdentifier.class,buffer);
        compareMethod=buffer.get();
        // the rest of the frame is the payload
        int payloadLen = this.packetLen - getPayloadLength();
        // A negative size or one larger than what is left in the buffer is reported as
        // BufferUnderflowException instead of reading past the frame.
        if (payloadLen < 0 || payloadLen > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        payload=ByteUtil.getBytes(buffer,payloadLen);
    }

    public TriggerLinkageCondition setCompareMethod(byte compareMethod) {
        this.compareMethod = compareMethod;
        return this;
    }

    public TriggerLinkageCondition setDeviceIdFrame(DeviceIdentifier deviceIdFrame) {
        this.deviceIdFrame = deviceIdFrame;
        return this;
    }

    public TriggerLinkageCondition setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }
}
