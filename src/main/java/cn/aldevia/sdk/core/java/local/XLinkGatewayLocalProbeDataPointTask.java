/*
 * Asks a gateway sub-device for the values of chosen data points and turns the reply into a list
 * of XLinkDataPoint. The index array and template flag set on the Builder are kept in mBuilder and
 * read when createRequestPayload packs a TlvProbe for a given sub-device id. returnResponsePayload
 * parses the reply and ignores it unless both the message id and the packet type match. A matching
 * reply ends in setResult or setError.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.local.TlvProbe;
import cn.aldevia.sdk.core.java.model.local.TlvProbeResult;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.TaskConfig;
import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

/**
 * <p>
 * XLink Gateway 探测指定数据点的结果。
 * <p>
 */
public class XLinkGatewayLocalProbeDataPointTask extends XLinkGatewayLocalSubDeviceOpreationTask<List<XLinkDataPoint>> {

    private Builder mBuilder;
    /**
     * Taken once in the constructor, so every payload this task builds carries the same id, and
     * replies are checked against it.
     */
    private int mCurMsgId;

    public XLinkGatewayLocalProbeDataPointTask(Builder builder) {
        super(builder);
        mBuilder = builder;

        // 生命周期内的msgId是固定的
        mCurMsgId = TaskConfig.defaultConfig().getMessageId();
    }

    @NotNull
    @Override
    public byte[] createRequestPayload(int subDeviceId) {
        // The id is cast to short, keeping its low 16 bits. The time is cast to int, keeping only
        // the low 32 bits of the millisecond clock. If setDpIndexs was never called, the index
        // array passed here is null.
        byte[] payload = ModelActionManager.packetModel2Bytes(
                new TlvProbe()
                        .setDpIndexs(mBuilder.mIndexs)
                        .setDpTemplate(mBuilder.mIsDpTemplate)
                        .setMsgId((short) mCurMsgId)
                        .setTimeStamp((int) System.currentTimeMillis())
        );
        return payload;
    }

    @Override
    public void returnResponsePayload(int subDeviceId, @NotNull byte[] realResponse) {
        TlvProbeResult result = ModelActionManager.parseBytes(TlvProbeResult.class, realResponse);
        // A null parse result is the one case here that ends the task with a fixed error code
        // (400316) instead of waiting for another reply.
        if (result == null) {
            setError(new XLinkCoreException("parse probe result fail", 400316));
            return;
        }
        // Masking with 0xFFFF turns the 16-bit id back into its unsigned value. For example, an id
        // of 40000 sent as the short -25536 still compares equal. Replies with any other id are
        // dropped without touching the result.
        if ((result.msgId & 0xFFFF) != mCurMsgId) {
            return;
        }
        // Only packet type 0x67 is accepted, even when the message id matches.
        if (result.packetType != 0x67) { // 非正确回包
            return;
        }
        if (result.isSuccess()) {
            // The data points are parsed only when the flag says local data is present. Otherwise
            // an empty list is still reported as a success.
            boolean hasLocalDpData = XLinkDataPoint.hasLocalDpFlag(result.flag);
            List<XLinkDataPoint> dps = hasLocalDpData ?
                    XLinkDataPoint.parseDataPoints(result.datapoints, 1) :
                    Collections.emptyList();
            setResult(dps);
        } else {
            // The device's ret value becomes part of the error code, together with the fixed
            // values 1 and 103.
            int errCode = XLinkErrorCodeHelper.generateErrorCode(
                    1,
                    (short) 103,
                    (short) result.ret
            );
            setError(new XLinkCoreException("get probe result fail", errCode));
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends XLinkGatewayLocalSubDeviceOpreationTask.Builder<XLinkGatewayLocalProbeDataPointTask, Builder, List<XLinkDataPoint>> {

        /* package */ int[] mIndexs = null;
        /* package */ boolean mIsDpTemplate = false;

        private Builder() {
        }

        /**
         * 设置要探测的INDEX数组
         */
        public Builder setDpIndexs(@NotNull int[] indexs) {
            // The array is stored by reference, so changing it before the request is built changes
            // what is probed.
            mIndexs = indexs;
            return this;
        }

        /**
         * 设置是否为数据点模板.
         */
        public Builder setDpTemplate(boolean isDpTemplate) {
            mIsDpTemplate = isDpTemplate;
            return this;
        }

        @Override
        public XLinkGatewayLocalProbeDataPointTask build() {
            return new XLinkGatewayLocalProbeDataPointTask(this);
        }
    }

}
