/*
 * Repeatedly scans a gateway for sub-devices until a total timeout runs out. Each execute() starts
 * one XLinkGatewaySearchSubDevicesOnceTask, filters its device list by product id, keeps it in
 * mScanResultDevs and hands it to the listener. It then raises error 300103 so that onRetry asks
 * for another round after the interval. If the run ends with error 300101, the last non-empty list
 * becomes the result, and onStop cancels any search still running.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.RetryUntilTimeoutTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.util.DeviceHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class XLinkGatewayScanSubDevicesTask extends XLinkRetryUntilTimeoutTask<List<XDevice>> {
    private static final String TAG = "XLinkGatewayScanSubDevicesTask";

    private Builder mBuilder;
    /**
     * The single inner search in flight; it is replaced on each execute() and cancelled in onStop.
     */
    private Task mSearchTask;

    /**
     * Latest filtered list from a finished round, used as the final result when the run ends with
     * error 300101.
     */
    private List<XDevice> mScanResultDevs;

    public XLinkGatewayScanSubDevicesTask(Builder builder) {
        super(builder);
        mBuilder = builder;
        setTaskName(TAG);
    }

    /**
     * Wraps core devices in XDevice objects, keeping only those whose product id is in the
     * builder's list when that list is non-empty. For example, ids [A] with devices of products A,
     * B, A yields two XDevices. An empty input gives an empty list, never null.
     */
    @NotNull
    private List<XDevice> convertXLinkCoreDevice2XDevice(@NotNull Collection<XLinkCoreDevice> devices) {
        List<XDevice> result = new ArrayList<>(devices.size());
        if (devices.size() > 0) {
            if (mBuilder.mPids != null && mBuilder.mPids.size() > 0) {
                for (XLinkCoreDevice coreDevice : devices) {
                    if (mBuilder.mPids.contains(coreDevice.getProductId())) {
                        result.add(new XDevice(coreDevice));
                    }
                }
            } else {
                for (XLinkCoreDevice coreDevice : devices) {
                    result.add(new XDevice(coreDevice));
                }
            }
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void execute() throws Exception {
        // Cancel the previous round's search first so two inner tasks never report into this task
        // at once.
        if (mSearchTask != null) {
            mSearchTask.cancel();
            mSearchTask = null;
        }
        // getTimeout() equals the total timeout here because the builder's setTotalTimeout writes
        // both values.
        XLinkGatewaySearchSubDevicesOnceTask.Builder taskBuilder = XLinkGatewaySearchSubDevicesOnceTask.newBuilder()
                .setXDevice(mBuilder.mGatewayDevice)
                .setFlag(mBuilder.mFlag)
                .setTotalTimeout(mBuilder.getTimeout());
        XLinkGatewaySearchSubDevicesOnceTask searchTask = taskBuilder.setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>() {
            @Override
            public void onError(Task<List<XLinkCoreDevice>> task, Throwable throwable) {
                XLinkGatewayScanSubDevicesTask.this.setError(throwable);
            }

            @Override
            public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> devices) {
                List<XDevice> subDevs = convertXLinkCoreDevice2XDevice(devices);
                mScanResultDevs = subDevs;
                // After the total timeout, or with no listener, the round stops here without
                // raising the retry error; the list is only kept for onRetry.
                if (isTotalTimeout() || mBuilder.mListener == null)
                    return;
                mBuilder.mListener.onSearchResult(subDevs);
                //主动设置错误，触发下一轮扫描
                setError(new XLinkCoreException(300103));
            }
        }).build();
        mSearchTask = searchTask;
        XLinkSDK.startTask(mSearchTask);
    }

    /**
     * Fixed wait between rounds, whatever the retry count.
     */
    @Override
    public int onNextRetryInterval(int retryTimes) {
        return mBuilder.mInterval;
    }

    /**
     * Error 300103 always starts another round. Error 300101 with a non-empty kept list stops the
     * task with that list as its result. Every other case, including 300101 with no devices found,
     * goes to the base class rule.
     */
    @Override
    public boolean onRetry(Result<List<XDevice>> result) {
        XLinkCoreException exception = XLinkErrorCodeHelper.wrapXLinkCoreException(result.error);
        int errorCode = exception.getErrorCode();
        if (errorCode == 300103) {
            //重新进行扫描
            return true;
        }
        if (errorCode == 300101) {
            //本次扫描任务总超时，如果有扫描过子设备结果，回传最新设备列表
            if (mScanResultDevs != null && mScanResultDevs.size() > 0) {
                XLog.d(TAG, "scan subdevs task timeout with set result devices list");
                setResult(mScanResultDevs, true);
                return false;
            }
        }
        return super.onRetry(result);
    }

    @Override
    public void onStart(Task<List<XDevice>> task) {
        super.onStart(task);
        if (mBuilder.mListener == null) {
            XLog.w(TAG, "search subdevices listener is null");
        }
    }

    /**
     * Also stops the inner search so it cannot report into this task after it has ended.
     */
    @Override
    public void onStop(Task<List<XDevice>> task, Result<List<XDevice>> result) {
        if (mSearchTask != null) {
            mSearchTask.cancel();
            mSearchTask = null;
        }
        super.onStop(task, result);
    }

    public static class Builder extends RetryUntilTimeoutTask.Builder<XLinkGatewayScanSubDevicesTask, Builder, List<XDevice>> {
        private XDevice mGatewayDevice;
        //5s
        private int mInterval = 5 * 1000;

        /**
         * Passed to the once task, which forwards only values 0 to 4, so the default -1 sends no
         * flag.
         */
        private int mFlag = -1;

        private SearchSubDevicesListener mListener;
        private List<String> mPids = new ArrayList<>();

        private Builder() {
            setTotalTimeout(45 * 1000);
        }

        @Override
        public XLinkGatewayScanSubDevicesTask build() {
            return new XLinkGatewayScanSubDevicesTask(this);
        }

        /**
         * Keeps the per-attempt timeout equal to the total, so one round may use the whole budget;
         * super is called because setTimeout here is a no-op.
         */
        @Override
        public Builder setTotalTimeout(int millis) {
            super.setTimeout(millis);
            return super.setTotalTimeout(millis);
        }

        @NotNull
        @Override
        @Deprecated
        public Builder setTimeout(int millis) {
            //隐藏单次超时，不使用此参数
            return this;
        }

        @NotNull
        @Deprecated
        public Builder setLimitOffset(int offset, int limit) {
            return this;
        }

        public Builder setXDevice(XDevice device) {
            mGatewayDevice = DeviceHelper.getDeviceIfExistInDeviceMgr(device);
            return this;
        }

        public Builder setFlag(int flag) {
            mFlag = flag;
            return this;
        }

        public Builder setInterval(int interval) {
            // Zero or negative values are ignored and the 5000 ms default stays.
            if (interval > 0)
                mInterval = interval;
            return this;
        }

        public Builder setSearchSubDevicesListener(@NotNull SearchSubDevicesListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setProductIds(List<String> pids) {
            if (pids == null) {
                mPids.clear();
            } else {
                mPids = pids;
            }
            return this;
        }

        public Builder setProductIds(String ...pids) {
            if (pids == null) {
                mPids.clear();
            } else {
                mPids = Arrays.asList(pids);
            }
            return this;
        }
    }
}
