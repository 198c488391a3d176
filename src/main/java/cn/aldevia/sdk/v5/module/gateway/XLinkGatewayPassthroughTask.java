/*
 * Sends a raw passthrough payload to a gateway device, by way of either a cloud or a local core
 * passthrough task, and completes with the same XLinkPassThrough object it was given. The builder
 * holds the payload, and the task reads it through mBuilder. onStart rejects a null or empty
 * payload, or one longer than 1024 bytes, with code 400601. doCloud and doLocal differ only in
 * which core task they build; both listeners forward errors to setError and report the original
 * payload as the result.
 */
package cn.aldevia.sdk.v5.module.gateway;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudPassThroughTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalPassThroughTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkPassThrough;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;
import org.jetbrains.annotations.NotNull;

public class XLinkGatewayPassthroughTask extends XLinkGatewaySendPolicyTask<XLinkPassThrough> {
    private static final String TAG = "XLinkGatewayPassthroughTask";

    public static class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewayPassthroughTask, XLinkGatewayPassthroughTask.Builder, XLinkPassThrough> {
        /**
         * Payload shared by both transports and returned as the task result; it can be null here,
         * and the check for that happens in onStart.
         */
        private XLinkPassThrough mPassthrough;

        public XLinkGatewayPassthroughTask.Builder setPassThrough(XLinkPassThrough passThrough) {
            mPassthrough = passThrough;
            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewayPassthroughTask build() {
            return new XLinkGatewayPassthroughTask(this);
        }

    }

    private XLinkGatewayPassthroughTask.Builder mBuilder;
    private Task mTask;

    /**
     * newBuilder
     *
     * @return Builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public Task doCloud(@NotNull XLinkCoreDevice device) {
        // The core builder's result is cast to the raw Task type that this override returns.
        return (Task) XLinkGatewayCloudPassThroughTask.newBuilder()
                .setXLinkPassThrough(mBuilder.mPassthrough)
                .setCoreDevice(device)
                .setListener(new TaskListenerAdapter<Integer>() {
                    @Override
                    public void onError(Task<Integer> task, Throwable error) {
                        setError(error);
                    }

                    @Override
                    public void onComplete(Task<Integer> task, Integer identify) {
                        // The Integer the core task reports is discarded, so the caller gets back
                        // the passthrough object it supplied rather than anything the device
                        // returned.
                        setResult(mBuilder.mPassthrough);
                    }
                }).build();
    }

    @Override
    public Task doLocal(@NotNull XLinkCoreDevice device) {
        return (Task) XLinkGatewayLocalPassThroughTask.newBuilder()
                .setXLinkPassThrough(mBuilder.mPassthrough)
                .setCoreDevice(device)
                .setListener(new TaskListenerAdapter<Integer>() {
                    @Override
                    public void onError(Task<Integer> task, Throwable error) {
                        setError(error);
                    }

                    @Override
                    public void onComplete(Task<Integer> task, Integer identify) {
                        setResult(mBuilder.mPassthrough);
                    }
                }).build();
    }

    @Override
    public void onStart(Task<XLinkPassThrough> task) {
        super.onStart(task);
        // The size limit is inclusive: a 1024-byte payload passes, while a 1025-byte payload fails
        // with the "longer than 1K" error. Both failures use the same code.
        if (mBuilder.mPassthrough == null || CommonUtil.isEmpty(mBuilder.mPassthrough.getPayloadBytes())) {
            setError(new XLinkCoreException("passthrough pack is null", 400601));
        } else if (mBuilder.mPassthrough.getPayloadBytes().length > 1024) {
            setError(new XLinkCoreException("passthrough pack can't be longer than 1K", 400601));
        }
    }

    @Override
    public void onStop(Task<XLinkPassThrough> task, Task.Result<XLinkPassThrough> result) {
        super.onStop(task, result);
        // The null check makes onStop a no-op when no child task is held, and clearing the field
        // keeps a second stop from cancelling again.
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }

    private XLinkGatewayPassthroughTask(XLinkGatewayPassthroughTask.Builder builder) {
        super(builder);
        mBuilder = builder;
    }

}
