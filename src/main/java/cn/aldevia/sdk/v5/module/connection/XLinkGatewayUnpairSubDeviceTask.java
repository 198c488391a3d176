/*
 * Asks a gateway to unpair one of its sub-devices over the cloud or a local link, as the parent
 * send policy chooses. Both paths build an unpair task for the gateway's core device with the
 * sub-device as target. On completion they report the sub-device given to the builder, not the
 * device the inner task returns. Error 602502 also counts as success.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudUnpairDeviceTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalUnpairDeviceTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.XLinkGatewayWithTargetDeviceSendPolicyTask;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ALL")
public class XLinkGatewayUnpairSubDeviceTask extends XLinkGatewayWithTargetDeviceSendPolicyTask<XDevice> {
    private static final String TAG = "XLinkGatewayUnpairSubDeviceTask";

    /**
     * Target taken from the builder at construction; it is both what is unpaired and the value
     * reported on success.
     */
    private XDevice mSubDevice;

    public XLinkGatewayUnpairSubDeviceTask(Builder builder) {
        super(builder);
        mSubDevice = builder.getTargetDevice();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @NotNull
    @Override
    public Task doCloud(@NotNull XLinkCoreDevice device) {
        // The gateway core device chosen by the policy receives the request, and mSubDevice is the
        // device to remove.
        XLinkGatewayCloudUnpairDeviceTask task = XLinkGatewayCloudUnpairDeviceTask.newBuilder()
                .setCoreDevice(device)
                .setTargetDevice(mSubDevice)
                .setListener(new TaskListenerAdapter<XLinkCoreDevice>() {
                    @Override
                    public void onError(Task<XLinkCoreDevice> task, Throwable throwable) {
                        XLinkGatewayUnpairSubDeviceTask.this.setError(throwable);
                    }

                    @Override
                    public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice device) {
                        // Reports the requested sub-device; the inner task's device argument is
                        // ignored.
                        XLinkGatewayUnpairSubDeviceTask.this.setResult(mSubDevice);
                    }
                }).build();
        return task;
    }

    @NotNull
    @Override
    public Task doLocal(@NotNull XLinkCoreDevice device) {
        // Mirrors doCloud with the local unpair task.
        XLinkGatewayLocalUnpairDeviceTask task = XLinkGatewayLocalUnpairDeviceTask.newBuilder()
                .setCoreDevice(device)
                .setTargetDevice(mSubDevice)
                .setListener(new TaskListenerAdapter<XLinkCoreDevice>() {
                    @Override
                    public void onError(Task<XLinkCoreDevice> task, Throwable throwable) {
                        XLinkGatewayUnpairSubDeviceTask.this.setError(throwable);
                    }

                    @Override
                    public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice device) {
                        XLinkGatewayUnpairSubDeviceTask.this.setResult(mSubDevice);
                    }
                }).build();
        return task;
    }

    /**
     * Error 602502 ends the task with mSubDevice as its result and no further retries; every other
     * error follows the base policy's retry rule.
     */
    @Override
    public boolean onRetry(Result<XDevice> result) {
        int errorCode = XLinkErrorCodeHelper.getErrorCodeFromException(result.error);
        if (errorCode == 602502) {
            setResult(mSubDevice, true);
            //任务成功，停止
            return false;
        }
        return super.onRetry(result);
    }

    public static final class Builder extends XLinkGatewayWithTargetDeviceSendPolicyTask.Builder<XLinkGatewayUnpairSubDeviceTask, Builder, XDevice> {
        private Builder() {
        }

        @Override
        public XLinkGatewayUnpairSubDeviceTask build() {
            return new XLinkGatewayUnpairSubDeviceTask(this);
        }
    }
}
