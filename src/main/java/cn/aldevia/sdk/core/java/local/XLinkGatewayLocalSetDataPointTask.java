/*
 * Builds and interprets the set-data-point exchange for one sub-device reached through a gateway.
 * createRequestPayload packs the builder's data points into a set request, and the parent class
 * wraps and sends it. returnResponsePayload turns the matching set response into the task's result
 * or error. On success the result is the task's core device, not the data points.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.local.SetRequestPacket;
import cn.aldevia.sdk.core.java.model.local.SetResponsePacket;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.Task;

import java.util.List;

public class XLinkGatewayLocalSetDataPointTask extends XLinkGatewayLocalSubDeviceOpreationTask<XLinkCoreDevice> {

    private static final String TAG = XLinkGatewayLocalSetDataPointTask.class.getSimpleName();
    /**
     * Copied from the builder at construction. It may be null or empty, which onStart treats as
     * nothing to set.
     */
    private List<? extends XLinkDataPoint> mDataPoints;

    public static final class Builder extends XLinkGatewayLocalSubDeviceOpreationTask.Builder<XLinkGatewayLocalSetDataPointTask, Builder, XLinkCoreDevice> {

        private List<? extends XLinkDataPoint> mDataPoints;

        public Builder setDataPoints(List<? extends XLinkDataPoint> dataPoints) {
            mDataPoints = dataPoints;
            return this;
        }

        private Builder() {

        }

        @Override
        public XLinkGatewayLocalSetDataPointTask build() {
            return new XLinkGatewayLocalSetDataPointTask(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private XLinkGatewayLocalSetDataPointTask(Builder builder) {
        super(builder);
        mDataPoints = builder.mDataPoints;
    }

    @Override
    public byte[] createRequestPayload(int msgId) {
        byte[] payload = XLinkDataPoint.packetDataPoints(mDataPoints);
        // msgId is the parent's per-task id, cast to short here and matched back with an unsigned
        // mask in returnResponsePayload.
        byte[] bytes = ModelActionManager.packetModel2Bytes(new SetRequestPacket()
                .setMsgId((short) msgId)
                .setTimestamp((int) System.currentTimeMillis())
                .setDataPointNoneTemplate(true)
                .setPayload(payload));
        return bytes;
    }

    @Override
    public void onStart(Task<XLinkCoreDevice> task) {
        super.onStart(task);
        // A missing or empty list completes the task at once, with the core device as its result.
        if (mDataPoints == null || mDataPoints.size() == 0) {
            setResult(getCoreDevice());
        }
    }

    @Override
    public void returnResponsePayload(int msgId, byte[] realResponse) {
        SetResponsePacket packet = ModelActionManager.parseBytes(SetResponsePacket.class, realResponse);
        // The mask undoes the short cast, so id 40000 goes out as -25536 and reads back as 40000.
        // Replies with another id or packet type are dropped without setting a result or an error.
        if ((packet.msgId & 0xFFFF) != msgId || packet.packetType != 13)
            return;
        if (packet.isSuccess()) {
            setResult(getCoreDevice());
        } else {
            int code = XLinkErrorCodeHelper.generateErrorCode(1, (short) 13, (short) packet.ret);
            setError(new XLinkCoreException("set datapoint local fail", code));
        }
    }
}
