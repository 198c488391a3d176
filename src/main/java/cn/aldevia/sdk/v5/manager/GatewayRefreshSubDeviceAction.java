/*
 * For one gateway tag, runs a one-shot sub-device search task and retries it until it succeeds,
 * fails fatally or is stopped, or until the gateway is gone or disconnected.
 * startRefreshSubDevices looks up the gateway and starts at most one task at a time. On success it
 * reports to the listener. Then, for each found sub-device, it cancels the pending new-device
 * handling, merges the device into its cached copy and connects it locally. On a non-fatal error
 * it sleeps five seconds on the callback thread and calls startRefreshSubDevices again, unless
 * stopRefreshSubDevices has been called in between.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.module.connection.XLinkGatewaySearchSubDevicesOnceTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GatewayRefreshSubDeviceAction {
    private static final String TAG = "GatewayRefreshSubDeviceAction";

    private String mGatewayTag;
    private RefreshSubDeviceResultListener mRefreshListener;
    private Task mRefreshSubDeviceTask;
    /**
     * Set by stop and read by the error callback after its sleep, which may run on another thread;
     * volatile makes the write visible there.
     */
    private volatile boolean mStopped;

    public GatewayRefreshSubDeviceAction(@NotNull String gatewayTag
            , @NotNull RefreshSubDeviceResultListener listener) {
        mGatewayTag = gatewayTag;
        mRefreshListener = listener;
    }

    public void startRefreshSubDevices() {
        // Clearing the flag lets an action that was stopped and then started again retry once
        // more.
        mStopped = false;
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(mGatewayTag);
        if (device == null) {
            // The gateway is no longer known: mark the action stopped and cancel any task, so a
            // pending retry ends.
            stopRefreshSubDevices();
            return;
        }
        // Keeps at most one task in flight. A disconnected gateway returns without scheduling
        // anything, which also ends a retry chain.
        if (mRefreshSubDeviceTask != null || !device.isConnected()) {
            return;
        }
        XLog.d(TAG, null, "start refresh subDevices for gateway:", mGatewayTag);
        mRefreshSubDeviceTask = XLinkGatewaySearchSubDevicesOnceTask
                .newBuilder()
                .setXDevice(device)
                .setFlag(1)
                .setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>() {
                    @Override
                    public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> result) {
                        XLog.d(TAG, null, "refresh subDevices for gateway success:", mGatewayTag);
                        // Cleared before notifying, so that a later start is not blocked by the
                        // in-flight check.
                        mRefreshSubDeviceTask = null;
                        mRefreshListener.onRefreshResult(true, mGatewayTag);
                        for (XLinkCoreDevice xLinkCoreDevice : result) {
                            XLinkCoreDeviceManager.getInstance().cancelNewDeviceConnected(xLinkCoreDevice.getMacAddress()
                                    , xLinkCoreDevice.getProductId());
                            XLinkCoreDevice cacheDevice = XLinkDeviceManager.getInstance().getInnerDevice(xLinkCoreDevice.getDeviceTag());
                            // Only sub-devices already in the device cache are merged and
                            // connected; any others are skipped.
                            if (cacheDevice != null) {
                                cacheDevice.mergeWithCoreDevice(xLinkCoreDevice);
                                XLinkDeviceManager.getInstance().connectDeviceLocal(xLinkCoreDevice.getDeviceTag());
                            }
                        }
                    }

                    @Override
                    public void onError(Task<List<XLinkCoreDevice>> task, Throwable error) {
                        // Cleared first so that the recursive startRefreshSubDevices below passes
                        // the in-flight check.
                        mRefreshSubDeviceTask = null;
                        mRefreshListener.onRefreshResult(false, mGatewayTag);
                        XLinkCoreException coreError = XLinkErrorCodeHelper.wrapXLinkCoreException(error);
                        int errorCode = coreError.getErrorCode();
                        // Codes the helper classes as fatal, checked with 300101 as its second
                        // argument, end the action without a retry.
                        if (XLinkErrorCodeHelper.isFatalErrorCode(errorCode, 300101)) {
                            XLog.w(TAG, null, "refresh subDevices for gateway fail but unable to retry:"
                                    , mGatewayTag
                                    , " with errorCode=", errorCode
                                    , " and errorDesc=", coreError.getErrorDescStr());
                            return;
                        }
                        XLog.d(TAG, error, "refresh subDevices for gateway fail and retry:"
                                , mGatewayTag
                                , " with errorCode=", errorCode
                                , " and errorDesc=", coreError.getErrorDescStr());
                        try {
                            // Blocks the callback thread for 5000 ms. An interrupt is only
                            // printed, and the retry check still follows.
                            Thread.sleep(5 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Restart rechecks the device, so a removed or disconnected gateway ends
                        // the retries; a stop ends them as well.
                        if (mStopped) {
                            return;
                        }
                        startRefreshSubDevices();
                    }
                })
                .build();
        XLinkSDK.startTask(mRefreshSubDeviceTask);
    }

    public void stopRefreshSubDevices() {
        mStopped = true;
        if (mRefreshSubDeviceTask != null) {
            // The field is cleared whether or not a task existed, so the next start creates a
            // fresh one.
            mRefreshSubDeviceTask.cancel();
        }
        mRefreshSubDeviceTask = null;
    }
}
