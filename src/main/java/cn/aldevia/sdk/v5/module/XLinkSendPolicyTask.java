package cn.aldevia.sdk.v5.module;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.task.XLinkTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.manager.XLinkSendDataPolicy;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

/**
 * A request to a device that goes over the local network or through the cloud, as the SDK's send
 * policy says: AUTO takes the local link while the device is locally connected and the cloud
 * otherwise, LOCAL_ONLY and CLOUD_ONLY take just the one. The subclass makes the task for each way
 * and finishes this task from its result.
 */
public abstract class XLinkSendPolicyTask<T> extends XLinkTask<T> {
    private static final String TAG = "XLinkSendPolicyTask";

    private final XDevice mDevice;
    private final XLinkSendDataPolicy mSendPolicy;
    private Task mRequestTask;

    public XLinkSendPolicyTask(Builder builder) {
        super(builder);
        mDevice = builder.mDevice;
        mSendPolicy = builder.mSendPolicy;
    }

    public XDevice getDevice() {
        return mDevice;
    }

    /**
     * Alias of getTimeout.
     */
    public int getTotalTimeout() {
        return getTimeout();
    }

    /**
     * The task that carries the request through the cloud; null when the cloud can't.
     */
    public abstract Task doCloud(XLinkCoreDevice device);

    /**
     * The task that carries the request over the local network; null when it can't.
     */
    public abstract Task doLocal(XLinkCoreDevice device);

    /**
     * The task's own policy when its builder set one, else the SDK's configured policy.
     */
    public XLinkSendDataPolicy getSendDataPolicy() {
        if (mSendPolicy != null) {
            return mSendPolicy;
        }
        XLinkConfig config = XLinkSDK.getConfig();
        // A missing config and a config without a policy both mean AUTO.
        return config == null || config.getSendDataPolicy() == null ? XLinkSendDataPolicy.AUTO : config.getSendDataPolicy();
    }

    @Override
    public void execute() throws Exception {
        if (mDevice == null) {
            // With no device the task fails at once with 400405, and neither way is tried.
            setError(new XLinkCoreException("device is null", 400405));
            return;
        }
        XLinkSendDataPolicy policy = getSendDataPolicy();
        // Only the local state is checked; the cloud way is tried without looking at cloud state.
        boolean localConnected = XLinkDeviceManager.getInstance().isDeviceLocalConnected(mDevice.getDeviceTag());
        Task task = null;
        // The local way is tried for AUTO and LOCAL_ONLY, and only while the device is locally
        // connected.
        if (policy != XLinkSendDataPolicy.CLOUD_ONLY && localConnected) {
            task = doLocal(mDevice);
        }
        // The cloud is the fallback when the local way gave no task. It is skipped under
        // LOCAL_ONLY or when doLocal already set the result.
        if (task == null && policy != XLinkSendDataPolicy.LOCAL_ONLY && !resultHasSet()) {
            task = doCloud(mDevice);
        }
        // doLocal or doCloud may finish this task themselves, and then no request task is started.
        if (resultHasSet()) {
            return;
        }
        if (task == null) {
            // This happens when no way gave a task. For example, LOCAL_ONLY while not locally
            // connected ends here with 400401.
            setError(new XLinkCoreException("device is not connected by " + policy, 400401));
            return;
        }
        XLog.d(TAG, getTaskName() + " sends through " + task.getTaskName());
        // Stored before starting, so onStop can cancel the request.
        mRequestTask = task;
        XLinkSDK.startTask(task);
    }

    /**
     * A request still running is cancelled with this task.
     */
    @Override
    public void onStop(Task<T> task, Result<T> result) {
        super.onStop(task, result);
        // Read into a local variable once. The field is still null if execute returned early.
        Task requestTask = mRequestTask;
        // A request that already has its result is left alone.
        if (requestTask != null && !requestTask.resultHasSet()) {
            requestTask.cancel();
        }
    }

    public static abstract class Builder<T extends XLinkSendPolicyTask<V>, B extends Builder, V> extends Task.Builder<T, B, V> {
        private XDevice mDevice;
        private XLinkSendDataPolicy mSendPolicy;

        public B setXDevice(XDevice device) {
            mDevice = device;
            return (B) this;
        }

        public B setSendPolicy(XLinkSendDataPolicy policy) {
            mSendPolicy = policy;
            return (B) this;
        }

        public XDevice getXDevice() {
            return mDevice;
        }

        /**
         * Time for the whole request, whichever way it goes.
         */
        public B setTotalTimeout(int timeout) {
            // Same value as setTimeout, and getTotalTimeout reads it back through getTimeout.
            return setTimeout(timeout);
        }

        public int getTotalTimeout() {
            return getTimeout();
        }
    }
}
