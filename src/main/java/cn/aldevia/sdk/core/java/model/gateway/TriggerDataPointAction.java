/*
 * Writes and reads a per-device data point action after the trigger action header: packet writes
 * the header, the identifier frame, then the raw data point bytes, and parse reads them back in
 * that same order. The data point bytes carry no length field of their own, so parse derives their
 * count from the header's packetLen.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Action that sets data points on one device: its identifier, then the packed data points, which
 * take the rest of the frame.
 */
public class TriggerDataPointAction extends TriggerActionHeader<TriggerDataPointAction> {
    public DeviceIdentifier deviceIdFrame;
    public byte[] payload;

    @Override
    public int getPayloadLength() {
        return ModelActionManager.getPacketListLength(deviceIdFrame) + ByteUtil.getBytesLength(payload);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        ModelActionManager.packetModel2Buffer(buffer, deviceIdFrame);
        ByteUtil.putBytes(buffer, payload);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        deviceIdFrame = ModelActionManager.parseBuffer(DeviceIdentifier.class, buffer);
        // With the data point bytes not yet read, getPayloadLength stands for the identifier
        // frame's share of packetLen, so the difference is the data point byte count; e.g.
        // packetLen 20 with a 9-byte identifier frame leaves 11.
        int payloadLen = this.packetLen - getPayloadLength();
        // A negative count (identifier longer than packetLen) or one beyond what the buffer still
        // holds throws BufferUnderflowException before any data point bytes are consumed.
        if (payloadLen < 0 || payloadLen > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        payload = ByteUtil.getBytes(buffer, payloadLen);
    }

    public TriggerDataPointAction setDeviceIdFrame(DeviceIdentifier deviceIdFrame) {
        this.deviceIdFrame = deviceIdFrame;
        return this;
    }

    public TriggerDataPointAction setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }
}
