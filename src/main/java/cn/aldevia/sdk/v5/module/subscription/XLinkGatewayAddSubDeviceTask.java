/*
 * Adds a sub-device to a gateway by running a chain of asynchronous child tasks, and yields the
 * sub-device as the result. execute starts pairing. When pairing completes, the task either
 * fetches a subscription ticket and subscribes with it, or, if subscription is turned off, goes
 * straight to connecting. Each step's listener starts the next step, and each child-task field is
 * cleared when its step completes. onStop sets a stop flag and cancels every child, and each step
 * checks that flag first, so a callback that arrives late cannot start new work.
 */
package cn.aldevia.sdk.v5.module.subscription;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.cloud.XLinkCoreSubscribeCombineTask;
import cn.aldevia.sdk.core.java.inner.GatewayCoreDeviceHelper;
import cn.aldevia.sdk.core.model.XLinkCoreSubscribeResult;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.RetryUntilTimeoutTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkGatewayGetSubDeviceTicketTask;
import cn.aldevia.sdk.v5.module.connection.XLinkGatewayPairSubDeviceTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.util.DeviceHelper;

public class XLinkGatewayAddSubDeviceTask extends XLinkRetryUntilTimeoutTask<XDevice> {

    private static final String TAG = "XLinkGatewayAddSubDeviceTask";

    /**
     * Holds the gateway, the target sub-device and the subscription and local-connection switches;
     * it is kept after construction because every step reads it.
     */
    XLinkGatewayAddSubDeviceTask.Builder mBuilder;

    /**
     * Set only in onStop and never cleared, so once the task has stopped, every later step returns
     * at its first check.
     */
    private boolean mIsStopTrying;

    private Task mPairTask;

    private Task mGetTicketTask;

    private Task mSubscribeTask;

    /**
     * Called at the top of each step; when the stop flag is set, it cancels and clears all child
     * tasks and tells the caller to return without starting anything.
     */
    private boolean checkIfStopTrying() {
        if (mIsStopTrying) {
            resetTasks();
            return true;
        }
        return false;
    }

    /**
     * Final step: keeps whatever connection flags the manager already has for the device and adds
     * bit 1 for local-network connection and bit 2 for subscription. For example, an existing flag
     * of 0 with both switches on gives 0|1|2 = 3. The result is set as soon as connectDevice
     * returns; this method does not wait for a connected state.
     */
    private void doConnectDevice() {
        int flags = XLinkDeviceManager.getInstance().getDeviceConnectionFlag(mBuilder.mTargetDevice.getDeviceTag());
        if (mBuilder.mConnectLocal) { // 是否连接局域网
            flags |= 1;
        }
        if (mBuilder.mNeedSubscription) { // 是否订阅
            flags |= 2;
        }
        XLinkDeviceManager.getInstance().connectDevice(mBuilder.mTargetDevice, flags);
        setResult(mBuilder.mTargetDevice);
    }

    private void doGetSubDeviceTicket() {
        if (checkIfStopTrying()) {
            return;
        }
        // Cancels a ticket task still live from an earlier attempt before replacing the field, so
        // a retry never leaves two running.
        if (mGetTicketTask != null && !mGetTicketTask.isCanceled()) {
            mGetTicketTask.cancel();
        }
        mGetTicketTask = XLinkGatewayGetSubDeviceTicketTask.newBuilder()
                .setXDevice(mBuilder.mXDevice)
                .setTargetDevice(mBuilder.mTargetDevice)
                .setListener(new TaskListenerAdapter<byte[]>() {
                    @Override
                    public void onError(Task<byte[]> task, Throwable error) {
                        // The error's code is checked against 300101 through isFatalErrorCode. A
                        // fatal result ends the whole task with that error; otherwise the step
                        // starts over by calling itself, and no retry count is kept here.
                        int code = XLinkErrorCodeHelper.getErrorCodeFromException(error);
                        // 致命错误则终止，否则重试
                        if(XLinkErrorCodeHelper.isFatalErrorCode(code,300101)){
                            setError(error);
                        }
                        else{
                            doGetSubDeviceTicket();
                        }
                    }

                    @Override
                    public void onComplete(Task<byte[]> task, byte[] ticket) {
                        // Cleared before moving on, so a later resetTasks does not cancel a task
                        // that has already finished.
                        mGetTicketTask = null;
                        doSubscribeSubDevice(ticket);
                    }
                })
                .build();
        XLinkSDK.startTask(mGetTicketTask);
    }

    private void doPair() {
        if (checkIfStopTrying()) {
            return;
        }
        // Same guard as the ticket step: an unfinished pairing from an earlier attempt is
        // cancelled before a new one starts.
        if (mPairTask != null && !mPairTask.isCanceled()) {
            mPairTask.cancel();
        }
        mPairTask = XLinkGatewayPairSubDeviceTask.newBuilder()
                .setXDevice(mBuilder.mXDevice)
                .setTargetDevice(mBuilder.mTargetDevice)
                .setListener(new TaskListenerAdapter<XDevice>() {
                    @Override
                    public void onError(Task<XDevice> task, Throwable error) {
                        // Same fatal-or-retry rule as the ticket step: a non-fatal error restarts
                        // pairing from scratch.
                        int code = XLinkErrorCodeHelper.getErrorCodeFromException(error);
                        // 致命错误则终止，否则重试
                        if(XLinkErrorCodeHelper.isFatalErrorCode(code,300101)){
                            setError(error);
                        }
                        else{
                            doPair();
                        }
                    }

                    @Override
                    public void onComplete(Task<XDevice> task, XDevice device) {
                        mPairTask = null;
                        // With subscription off, the ticket and subscribe steps are skipped and
                        // the device is connected directly.
                        if (mBuilder.mNeedSubscription) {
                            doGetSubDeviceTicket();
                        } else {
                            doConnectDevice();
                        }
                    }
                })
                .build();
        XLinkSDK.startTask(mPairTask);
    }

    private void doSubscribeSubDevice(byte[] ticket) {
        if (checkIfStopTrying()) {
            return;
        }
        if (mSubscribeTask != null && !mSubscribeTask.isCanceled()) {
            mSubscribeTask.cancel();
        }
        // The ticket from the previous step is handed to the combined subscribe task for the
        // target device; this step has no retry path.
        mSubscribeTask = XLinkCoreSubscribeCombineTask.newBuilder()
                .setCoreDevice(mBuilder.mTargetDevice)
                .setTicket(ticket)
                .setListener(new TaskListenerAdapter<XLinkCoreSubscribeResult>() {
                    @Override
                    public void onError(Task<XLinkCoreSubscribeResult> task, Throwable error) {
                        // 所有错误都标记为失败
                        setError(error);
                    }

                    @Override
                    public void onComplete(Task<XLinkCoreSubscribeResult> task, XLinkCoreSubscribeResult result) {
                        doConnectDevice();
                    }
                }).build();
        XLinkSDK.startTask(mSubscribeTask);
    }

    public static XLinkGatewayAddSubDeviceTask.Builder newBuilder() {
        return new XLinkGatewayAddSubDeviceTask.Builder();
    }

    /**
     * Cancels every child task that exists, whatever its state, then clears all three fields.
     */
    private void resetTasks() {
        if (mPairTask != null) {
            mPairTask.cancel();
        }
        if (mGetTicketTask != null) {
            mGetTicketTask.cancel();
        }
        if (mSubscribeTask != null) {
            mSubscribeTask.cancel();
        }
        mPairTask = null;
        mGetTicketTask = null;
        mSubscribeTask = null;
    }

    @Override
    public void execute() throws Exception {
        // Only starts the chain; the result or error arrives later from the child-task listeners.
        doPair();
    }

    @Override
    public void onStart(Task<XDevice> task) {
        super.onStart(task);
        // The checks run in order and only the first failure is reported: either device null
        // (400405), gateway not registered in the device manager under its tag (400405), or a
        // target tag whose device type is not 2 (400601).
        if (mBuilder.mXDevice == null || mBuilder.mTargetDevice == null) {
            setError(new XLinkCoreException("sub device is null", 400405));
        } else if (XLinkDeviceManager.getInstance().containsKey(mBuilder.mXDevice.getDeviceTag()) == false) {
            setError(new XLinkCoreException("gateway device can't be found in device-list", 400405));
        } else if (GatewayCoreDeviceHelper.getDeviceTypeByDevTag(mBuilder.mTargetDevice.getDeviceTag()) != 2) {
            setError(new XLinkCoreException("device is not a sub device", 400601));
        }
    }

    @Override
    public void onStop(Task<XDevice> task, Task.Result<XDevice> result) {
        super.onStop(task, result);
        // The flag is set before cancelling, so any step reached after this point returns without
        // starting a task.
        mIsStopTrying = true;
        resetTasks();
    }

    private XLinkGatewayAddSubDeviceTask(Builder builder) {
        super(builder);
        mBuilder = builder;
    }

    public static class Builder extends RetryUntilTimeoutTask.Builder<XLinkGatewayAddSubDeviceTask, Builder, XDevice> {

        private XDevice mXDevice; // 网关
        private XDevice mTargetDevice; // 子设备
        private boolean mNeedSubscription = true; // 是否需要订阅
        /**
         * Read from the SDK config when the builder is created; false if no config is available
         * yet.
         */
        private boolean mConnectLocal = XLinkSDK.getConfig() != null ? XLinkSDK.getConfig().isEnableLocalNetworkAutoConnection() : false; // 是否连接局域网

        public Builder setConnectLocal(boolean connectLocal) {
            this.mConnectLocal = connectLocal;
            return this;
        }

        public Builder setNeedSubscription(boolean needSubscription) {
            this.mNeedSubscription = needSubscription;
            return this;
        }

        public Builder setTargetDevice(XDevice device) {
            this.mTargetDevice = device;
            return this;
        }

        public Builder setXDevice(XDevice device) {
            // Swaps in the device-manager instance with the same tag when one exists, so the task
            // works on the registered gateway object.
            this.mXDevice = DeviceHelper.getDeviceIfExistInDeviceMgr(device);
            return this;
        }

        private Builder() {
            // Goes through the overridden setTimeout below, so the default is a total timeout of
            // 45000.
            setTimeout(45000);
        }

        @Override
        public XLinkGatewayAddSubDeviceTask build() {
            // super.setTimeout sets the base builder's own timeout to 0; values passed to this
            // builder's setTimeout only ever reach the total timeout.
            super.setTimeout(0);
            XLinkGatewayAddSubDeviceTask task = new XLinkGatewayAddSubDeviceTask(this);
            return task;
        }

        @Override
        public Builder setTimeout(int timeout) {
            // Redirects every timeout set on this builder to the total timeout of the
            // retry-until-timeout base.
            super.setTotalTimeout(timeout);
            return this;
        }

    }

}
