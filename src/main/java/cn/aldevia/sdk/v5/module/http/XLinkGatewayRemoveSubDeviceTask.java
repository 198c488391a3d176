/*
 * Removes a sub-device from a gateway in two stages: first a local unpair task through the
 * gateway, then the inherited HTTP step, whose call from provideApiCall unsubscribes the device
 * for the user. execute validates the inputs and starts the unpair task. Its onComplete runs the
 * HTTP step, and its onError ends this task. After HTTP success, interruptApiResult drops the
 * device from XLinkDeviceManager. onRetry treats error 4001034 the same way, finishing with an
 * empty result instead of retrying.
 */
package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.manager.XLinkHttpProxy;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkGatewayUnpairSubDeviceTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.util.DeviceHelper;
import org.jetbrains.annotations.NotNull;

public class XLinkGatewayRemoveSubDeviceTask extends XLinkHttpRequestTask<String> {
    private static final String TAG = "XLinkRemoveDeviceTask";

    private XDevice mTargetDevice;
    private XDevice mGatewayDevice;
    private int mUserId;

    public XLinkGatewayRemoveSubDeviceTask(Builder builder) {
        super(builder);
        mTargetDevice = builder.mTargetDevice;
        mGatewayDevice = builder.mGatewayDevice;
        mUserId = builder.mUserId;
        setTaskName(TAG);
    }

    private boolean checkIfParamsValid() {
        // The user id passes through getCurrentUserIdIfUserInvalid before any check; the value it
        // returns is the one isInvalidUserId tests and the one the unsubscribe call uses later.
        mUserId = XLinkUserManager.getCurrentUserIdIfUserInvalid(mUserId);

        // Only the first failing check is reported, in this order: gateway, sub-device, product
        // id, device id, user id. Each failure sets the error and returns false, so no unpair task
        // is started.
        if (mGatewayDevice == null) {
            setError(new XLinkCoreException("gateway device is null", 400405));
        } else if (mTargetDevice == null) {
            setError(new XLinkCoreException("sub device is null", 400405));
        } else if (StringUtil.isEmpty(mTargetDevice.getProductId())) {
            setError(new XLinkCoreException("productId is empty", 400602));
        } else if (CoreDeviceHelper.isInvalidDeviceId(mTargetDevice.getDeviceId())) {
            setError(new XLinkCoreException("invalid device id", 400406));
        } else if (XLinkUserManager.isInvalidUserId(mUserId)) {
            setError(new XLinkCoreException("invalid userId:" + mUserId, 400601));
        } else {
            return true;
        }
        return false;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void execute() throws Exception {
        // On invalid input nothing more runs; the error set during validation ends the task.
        if (checkIfParamsValid()) {
            doUnpairSubDevice();
        }
    }

    @Override
    public boolean onRetry(Result<String> error) {
        // Error 4001034 counts as success: the device is removed locally, the task ends with an
        // empty string, and false means no retry follows. Any other error keeps the inherited
        // retry decision.
        if (XLinkErrorCodeHelper.getErrorCodeFromException(error.error) == 4001034) {
            XLinkDeviceManager.getInstance().removeDevice(mTargetDevice);
            setResult("", true);
            return false;
        }
        return super.onRetry(error);
    }

    private void doUnpairSubDevice() {
        XLog.d(TAG, "unpair sub device info: " + mTargetDevice.getDeviceTag());
        // The unpair task runs on its own through XLinkSDK.startTask; this task continues only
        // from its listener callbacks.
        XLinkGatewayUnpairSubDeviceTask task = XLinkGatewayUnpairSubDeviceTask.newBuilder()
                .setTargetDevice(mTargetDevice)
                .setXDevice(mGatewayDevice)
                .setListener(new TaskListenerAdapter<XDevice>() {
                    @Override
                    public void onError(Task<XDevice> task, Throwable e) {
                        int ec = XLinkErrorCodeHelper.getErrorCodeFromException(e);
                        // On 602502 the device is only removed locally. The HTTP step never runs
                        // and the task ends with an empty result.
                        if (ec == 602502) {
                            XLinkDeviceManager.getInstance().removeDevice(mTargetDevice);
                            setResult("", true);
                        } else {
                            setError(e);
                        }
                    }

                    @Override
                    public void onComplete(Task<XDevice> task, XDevice device) {
                        try {
                            // The qualified super call runs the inherited execute from inside the
                            // anonymous listener, bypassing this class's override, which would
                            // start the unpair task again.
                            XLinkGatewayRemoveSubDeviceTask.super.execute();
                        } catch (Exception e) {
                            setError(e);
                        }
                    }
                })
                .build();
        XLinkSDK.startTask(task);
    }

    @NotNull
    @Override
    public HttpRunnable<String> provideApiCall() {
        // Uses mUserId as resolved in checkIfParamsValid, so this call depends on validation
        // having run first.
        HttpRunnable<String> httpRunnable = XLinkHttpProxy.getInstance().unsubscribeDevices(mUserId, mTargetDevice.getDeviceId());

        return httpRunnable;
    }

    @Override
    public boolean interruptApiResult(@NotNull String result) {
        // The device leaves the local manager only after the HTTP call has succeeded; the return
        // value is left to the base class.
        XLinkDeviceManager.getInstance().removeDevice(mTargetDevice);
        return super.interruptApiResult(result);
    }

    public static final class Builder extends XLinkHttpRequestTask.Builder<XLinkGatewayRemoveSubDeviceTask, Builder, String> {
        private XDevice mGatewayDevice;
        private XDevice mTargetDevice;
        private int mUserId;

        private Builder() {
            // Default timeout of 30 * 1000, which setTimeout on the builder can change.
            setTimeout(30 * 1000);
        }

        public Builder setTargetDevice(XDevice device) {
            // Both devices pass through DeviceHelper.getDeviceIfExistInDeviceMgr, so the task
            // keeps whatever that lookup returns for the device given.
            mTargetDevice = DeviceHelper.getDeviceIfExistInDeviceMgr(device);
            return this;
        }

        public Builder setUserId(int userId) {
            mUserId = userId;
            return this;
        }

        public Builder setXDevice(XDevice device) {
            mGatewayDevice = DeviceHelper.getDeviceIfExistInDeviceMgr(device);
            return this;
        }

        @Override
        public XLinkGatewayRemoveSubDeviceTask build() {
            return new XLinkGatewayRemoveSubDeviceTask(this);
        }
    }
}
