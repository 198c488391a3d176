/*
 * Sets a gateway's clock by sending a timestamp and a timezone through either a cloud or a local
 * core NTP task, and completes with the device held by the parent task. The builder collects the
 * two values, the constructor copies them into fields, and doCloud or doLocal passes them on. The
 * timezone is narrowed to a byte before sending. Each listener forwards errors and, on completion,
 * reports getDevice() instead of the device that the core task returns.
 */
package cn.aldevia.sdk.v5.module.gateway;

import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudNTPTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalNTPTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;
import org.jetbrains.annotations.NotNull;

/**
 * 设置时间
 */
public class XLinkGatewaySetTimeTask extends XLinkGatewaySendPolicyTask<XDevice> {
    private static final String TAG = "XLinkGatewaySetTimeTask";
    /**
     * 时间戳
     */
    private long mTimestamp;
    /**
     * 时区
     */
    private int mTimezone;

    public XLinkGatewaySetTimeTask(Builder builder) {
        super(builder);
        mTimestamp = builder.mTimestamp;
        mTimezone = builder.mTimezone;

        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public Task doCloud(@NotNull XLinkCoreDevice device) {
        // The core task is given getDevice() rather than the device parameter, so the parameter is
        // not used to address the request.
        return XLinkGatewayCloudNTPTask.newBuilder()
                .setCoreDevice(getDevice())
                .setTimezone((byte) mTimezone)
                .setTimestamp(mTimestamp)
                .setListener(new TaskListenerAdapter<XLinkCoreDevice>() {
                    @Override
                    public void onError(Task<XLinkCoreDevice> task, Throwable error) {
                        setError(error);
                    }

                    @Override
                    public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice device) {
                        // The XLinkCoreDevice passed to onComplete is ignored, and the result is
                        // the parent's device object.
                        setResult(getDevice());
                    }
                })
                .build();
    }

    @NotNull
    @Override
    public Task doLocal(@NotNull XLinkCoreDevice device) {
        // Builds the same request as doCloud, but over the local link.
        Task task = XLinkGatewayLocalNTPTask.newBuilder()
                .setCoreDevice(getDevice())
                .setTimezone((byte) mTimezone)
                .setTimestamp(mTimestamp)
                .setListener(new TaskListenerAdapter<XLinkCoreDevice>() {
                    @Override
                    public void onError(Task<XLinkCoreDevice> task, Throwable error) {
                        setError(error);
                    }

                    @Override
                    public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice device) {
                        setResult(getDevice());
                    }
                })
                .build();

        return task;
    }

    /**
     * 构造器
     */
    public final static class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewaySetTimeTask, Builder, XDevice> {

        /**
         * Unless setTimezone is called, -128 is what gets sent, since it is the lowest value a
         * byte can hold.
         */
        private int mTimezone = -128;
        private long mTimestamp;

        public Builder setTimestamp(long timestamp) {
            this.mTimestamp = timestamp;

            return this;
        }

        public Builder setTimezone(int timezone) {
            this.mTimezone = timezone;

            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewaySetTimeTask build() {
            return new XLinkGatewaySetTimeTask(this);
        }

    }
}
