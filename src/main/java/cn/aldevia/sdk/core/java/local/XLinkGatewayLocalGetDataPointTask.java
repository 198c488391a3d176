/*
 * Reads the data points of one gateway sub-device over the local channel. The parent task supplies
 * the sub-device id and calls createRequestPayload for the bytes to send. It then hands the reply
 * to returnResponsePayload. The two are tied by a message id fixed in the constructor.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.local.GetRequestPacket;
import cn.aldevia.sdk.core.java.model.local.GetResponsePacket;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.TaskConfig;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * gateway子设备获取datapoint任务
 */
public class XLinkGatewayLocalGetDataPointTask extends XLinkGatewayLocalSubDeviceOpreationTask<List<XLinkDataPoint>> {

    private static final String TAG = "XLinkLocalGetTask";

    /**
     * Fixed at construction; requests send it as a short and replies are matched after masking to
     * 16 unsigned bits, so only values 0..65535 can match.
     */
    private int mCurMsgId;

    /**
     * 设备获取任务: local网关的子设备
     */
    private XLinkGatewayLocalGetDataPointTask(Builder builder) {
        super(builder);
        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    }

    @NotNull
    @Override
    public byte[] createRequestPayload(int subDeviceId) {
        // The payload does not depend on subDeviceId; only the timestamp and message id vary
        // between calls.
        GetRequestPacket packet = new GetRequestPacket();
        packet.setDataPointNoneTemplate(true);
        packet.setTimestamp((int) (System.currentTimeMillis()));
        packet.setMsgId((short) mCurMsgId);
        byte[] bytes = ModelActionManager.packetModel2Bytes(packet);
        return bytes;
    }

    @Override
    public void returnResponsePayload(int subDeviceId, @NotNull byte[] realResponse) {
        GetResponsePacket getResponsePacket = ModelActionManager.parseBytes(
                GetResponsePacket.class, realResponse);
        // Replies with another id or a packet type other than 15 are ignored so the task keeps
        // waiting.
        if(getResponsePacket == null || (getResponsePacket.msgId & 0xffff) != mCurMsgId){
            return;
        }
        if(getResponsePacket.packetType != 15){
            return;
        }
        if (getResponsePacket.isSuccess()) {
            List<XLinkDataPoint> list = new ArrayList<>();
            // A successful reply without data points still completes the task, with an empty list.
            if(getResponsePacket.hasDataPoint()){
                list = XLinkDataPoint.parseDataPoints(getResponsePacket.payload, 1);
            }
            setResult(list);
        } else {
            // Failures carry an error code built from the reply's ret value together with the
            // constants 1 and 15.
            int code = XLinkErrorCodeHelper.generateErrorCode(1,
                    (short) 15, (short) getResponsePacket.ret);
            setError(new XLinkCoreException("get datapoint local is invalid", code));
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkGatewayLocalSubDeviceOpreationTask.Builder<XLinkGatewayLocalGetDataPointTask, Builder, List<XLinkDataPoint>> {

        private Builder() {}

        @Override
        public XLinkGatewayLocalGetDataPointTask build() {
            return new XLinkGatewayLocalGetDataPointTask(this);
        }

    }
}
