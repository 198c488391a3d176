/*
 * Sends a passthrough response to a gateway over one channel, cloud or local, chosen on the
 * builder. The task keeps its builder and reads the chosen policy from it in onStart, failing with
 * code 400601 if the policy is neither cloud-only nor local-only. doCloud and doLocal each build a
 * sub-task that is given only the core device and a listener. Both map any completion to a result
 * of true and any failure to the same throwable. onRetry returns false for every result.
 */
package cn.aldevia.sdk.v5.module.gateway;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudPassThroughResponseTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalPassThroughResponseTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;
import org.jetbrains.annotations.NotNull;

public class XLinkGatewayPassthroughResponseTask extends XLinkGatewaySendPolicyTask<Boolean> {

    private static final String TAG = "XLinkGatewayPassthroughResponseTask";

    /**
     * Kept so that onStart can read the builder's mPolicy after construction.
     */
    XLinkGatewayPassthroughResponseTask.Builder mBuilder;

    public XLinkGatewayPassthroughResponseTask(XLinkGatewayPassthroughResponseTask.Builder builder) {
        super(builder);
        this.mBuilder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns false whatever the result holds, so no retry is requested from here.
     */
    @Override
    public boolean onRetry(Task.Result<Boolean> result) {
        return false;
    }

    @Override
    public Task doCloud(@NotNull XLinkCoreDevice device) {
        // The cast back to the concrete builder type after setCoreDevice lets setListener and
        // build be chained on it. No setter besides the device and the listener is called.
        @SuppressWarnings("unchecked")
        XLinkGatewayCloudPassThroughResponseTask.Builder builder = XLinkGatewayCloudPassThroughResponseTask.newBuilder();
        Task task = ((XLinkGatewayCloudPassThroughResponseTask.Builder) builder.setCoreDevice(device))
                .setListener(new TaskListenerAdapter<Boolean>() {
                    @Override
                    public void onError(Task<Boolean> booleanTask, Throwable throwable) {
                        // Logs under a literal tag rather than TAG, so cloud outcomes appear under
                        // the sub-task's name.
                        XLog.d("XLinkGatewayCloudPassThroughResponseTask", "Xlink passthrough response by cloud fail");
                        setError(throwable);
                    }

                    // The sub-task's Boolean is ignored; any completion counts as success.
                    @Override
                    public void onComplete(Task<Boolean> booleanTask, Boolean aBoolean) {
                        XLog.d("XLinkGatewayCloudPassThroughResponseTask", "Xlink passthrough response by cloud success!!!");
                        setResult(true);
                    }
                })
                .build();

        return task;
    }

    @NotNull
    @Override
    public Task doLocal(@NotNull XLinkCoreDevice device) {
        // Mirrors doCloud with the local sub-task class, logging under TAG.
        XLinkGatewayLocalPassThroughResponseTask.Builder builder = XLinkGatewayLocalPassThroughResponseTask.newBuilder();
        Task task = ((XLinkGatewayLocalPassThroughResponseTask.Builder) builder.setCoreDevice(device))
                .setListener(new TaskListenerAdapter<Boolean>() {
                    @Override
                    public void onError(Task<Boolean> booleanTask, Throwable throwable) {
                        XLog.d(TAG, "Xlink passthrough response by local fail");
                        setError(throwable);
                    }

                    @Override
                    public void onComplete(Task<Boolean> booleanTask, Boolean aBoolean) {
                        XLog.d(TAG, "Xlink passthrough response by local success !!!!");
                        setResult(true);
                    }
                })
                .build();

        return task;
    }

    /**
     * Runs the base start logic first, then checks the policy. With the shown builder, the policy
     * is always one of the two accepted values, since it starts as LOCAL_ONLY and each setter
     * assigns one of them.
     */
    @Override
    public void onStart(Task<Boolean> task) {
        super.onStart(task);
        if (mBuilder.mPolicy != XLinkSendDataPolicy.CLOUD_ONLY &&
                mBuilder.mPolicy != XLinkSendDataPolicy.LOCAL_ONLY) {
            setError(new XLinkCoreException("send type must be declared, cloud or local", 400601));
        }
    }

    public static class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewayPassthroughResponseTask, XLinkGatewayPassthroughResponseTask.Builder, Boolean> {

        /**
         * Defaults to local delivery. setSendByCloud switches it to cloud and setSendByLocal
         * switches it back; the later call wins.
         */
        private XLinkSendDataPolicy mPolicy = XLinkSendDataPolicy.LOCAL_ONLY;

        private Builder() {
        }

        public Builder setSendByCloud() {
            this.mPolicy = XLinkSendDataPolicy.CLOUD_ONLY;
            return this;
        }

        public Builder setSendByLocal() {
            this.mPolicy = XLinkSendDataPolicy.LOCAL_ONLY;
            return this;
        }

        @Override
        public XLinkGatewayPassthroughResponseTask build() {
            return new XLinkGatewayPassthroughResponseTask(this);
        }
    }
}
