/*
 * Runs one sub-device search on a gateway, with the parent send policy picking either doCloud or
 * doLocal. Both paths build a search task for the gateway's core device and give it an optional
 * flag frame and this task's total timeout. They then pass that task's device list or error to
 * this task unchanged. The scan task starts one instance of this class for each of its rounds.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudMQTTTask;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudSearchDeviceTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalSearchDeviceTask;
import cn.aldevia.sdk.core.java.local.XLinkLocalMQTTTask;
import cn.aldevia.sdk.core.java.model.gateway.GatewaySearchFlagFrame;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class XLinkGatewaySearchSubDevicesOnceTask extends XLinkGatewaySendPolicyTask<List<XLinkCoreDevice>> {
    private static final String TAG = "XLinkGatewaySearchSubDevicesOnceTask";

    private Builder mBuilder;

    public XLinkGatewaySearchSubDevicesOnceTask(Builder builder) {
        super(builder);
        mBuilder = builder;
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Adds the search flag to a local or cloud search builder; other builder types get nothing. A
     * flag outside 0 to 4, such as the default -1, leaves the frame null, and that null is still
     * set on the builder.
     */
    private void wrapSearchOptionParams(@NotNull Task.Builder builder) {
        XLog.d(TAG, "start schedule cloud search subDevice: "
                + "timeout=" + getTotalTimeout());
        GatewaySearchFlagFrame flagFrame = null;
        // only flags 0..4 are passed to the gateway
        if (mBuilder.mFlag == 0
                || mBuilder.mFlag == 1
                || mBuilder.mFlag == 2
                || mBuilder.mFlag == 3
                || mBuilder.mFlag == 4) {
            flagFrame = new GatewaySearchFlagFrame().setFlag((byte)mBuilder.mFlag);
        }
        XLog.d(TAG, "start schedule local search subDevice: "
                + "timeout=" + getTotalTimeout()
                + " gateway device:" + getDevice().getDeviceTag());
        // The instanceof checks are needed because both callers pass the builder typed as its MQTT
        // base builder.
        if (builder instanceof XLinkGatewayLocalSearchDeviceTask.Builder) {
            ((XLinkGatewayLocalSearchDeviceTask.Builder)builder).setFlagFrame(flagFrame);
        } else if (builder instanceof XLinkGatewayCloudSearchDeviceTask.Builder) {
            ((XLinkGatewayCloudSearchDeviceTask.Builder)builder).setFlagFrame(flagFrame);
        }
    }

    @Override
    public Task doCloud(@NotNull XLinkCoreDevice device) {
        // The cloud search gets the gateway core device and this task's total timeout, and its
        // listener sends the outcome back here.
        XLinkCloudMQTTTask.Builder builder = XLinkGatewayCloudSearchDeviceTask.newBuilder();
        wrapSearchOptionParams(builder);
        XLinkCloudMQTTTask task = ((XLinkGatewayCloudSearchDeviceTask.Builder)builder
                .setCoreDevice(device))
                .setTotalTimeout(getTotalTimeout())
                .setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>() {
                    @Override
                    public void onError(Task<List<XLinkCoreDevice>> task, Throwable throwable) {
                        XLinkGatewaySearchSubDevicesOnceTask.this.setError(throwable);
                    }

                    @Override
                    public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> devices) {
                        // The list is passed on as it is; product id filtering happens in the scan
                        // task.
                        XLinkGatewaySearchSubDevicesOnceTask.this.setResult(devices);
                    }
                }).build();
        return task;
    }

    @Override
    public Task doLocal(@NotNull XLinkCoreDevice device) {
        // Same steps as doCloud, but with the local search task.
        XLinkLocalMQTTTask.Builder builder = XLinkGatewayLocalSearchDeviceTask.newBuilder();
        wrapSearchOptionParams(builder);
        XLinkLocalMQTTTask task = ((XLinkGatewayLocalSearchDeviceTask.Builder)builder
                .setCoreDevice(device))
                .setTotalTimeout(getTotalTimeout())
                .setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>() {
                    @Override
                    public void onError(Task<List<XLinkCoreDevice>> task, Throwable throwable) {
                        XLinkGatewaySearchSubDevicesOnceTask.this.setError(throwable);
                    }

                    @Override
                    public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> devices) {
                        XLinkGatewaySearchSubDevicesOnceTask.this.setResult(devices);
                    }
                }).build();
        return task;
    }

    public static final class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewaySearchSubDevicesOnceTask, Builder, List<XLinkCoreDevice>> {
        /**
         * Read through mBuilder in wrapSearchOptionParams; -1 means no flag frame.
         */
        private int mFlag = -1;

        private Builder() {

        }

        @Override
        public XLinkGatewaySearchSubDevicesOnceTask build() {
            return new XLinkGatewaySearchSubDevicesOnceTask(this);
        }

        public Builder setFlag(int flag) {
            mFlag = flag;
            return this;
        }
    }
}
