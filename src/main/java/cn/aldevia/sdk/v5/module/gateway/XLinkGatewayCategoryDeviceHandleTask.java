/*
 * Adds target devices to a category held by a gateway, removes them, or re-reads its device list,
 * and mirrors the outcome into that category's MAC-to-product-id map. The builder fixes the
 * action, the category and the target list, and onStart checks them. The local or cloud hook
 * passes the action to dispatchAction, which builds the matching local or cloud core task. Each
 * core task carries a listener that updates the shared category object and then finishes this task
 * with that same category as result, or passes the error on.
 */
package cn.aldevia.sdk.v5.module.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudCategoryAddDeviceTask;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudCategoryGetDeviceListTask;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudCategoryRemoveDeviceTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalCategoryAddDeviceTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalCategoryGetDeviceListTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalCategoryRemoveDeviceTask;
import cn.aldevia.sdk.core.java.model.gateway.CategoryDeviceInfoFrame;
import cn.aldevia.sdk.core.model.XLinkCategory;
import cn.aldevia.sdk.core.model.XLinkCategoryDeviceInfo;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class XLinkGatewayCategoryDeviceHandleTask extends XLinkGatewaySendPolicyTask<XLinkCategory> {
    private static final String TAG = "XLinkGatewayCategoryDeviceHandleTask";

    /**
     * Devices to add or remove; not read for SYNC_LIST, which is why onStart lets it be null only
     * for that action.
     */
    private List<XDevice> mTargetDevices;

    private HandleDeviceCategoryAction mAction;

    /**
     * The caller's category instance itself; the listeners change its device map in place before
     * returning it as the result.
     */
    private XLinkCategory mCategory;

    public XLinkGatewayCategoryDeviceHandleTask(Builder builder) {
        super(builder);
        mCategory = builder.mCategory;
        mTargetDevices = builder.mTargetDevices;
        mAction = builder.mAction;
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The local flag alone picks the local or cloud variant of the core task; the device argument
     * appears only in the log line, while the built tasks use getDevice().
     */
    private Task dispatchAction(XLinkCoreDevice device, @NotNull HandleDeviceCategoryAction action, boolean local) {
        XLog.d(TAG, action + "device into category=" + mCategory.getName() + " from gateway = " + device.getDeviceTag());
        switch (action) {
            case ADD:
                return doAdd(local);
            case REMOVE:
                return doRemove(local);
            case SYNC_LIST:
                return doSyncList(local);
        }
        return null;
    }

    /**
     * Both variants receive the same gateway device, category id, target list and an ADD listener;
     * only the task class differs.
     */
    private Task doAdd(boolean isLocal) {
        Task.Builder builder;
        if (isLocal) {
            builder = XLinkGatewayLocalCategoryAddDeviceTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setCategoryId(mCategory.getCategoryId())
                    .setTargetDevices(mTargetDevices)
                    .setListener(new CategoryDeviceModifyTaskListener(HandleDeviceCategoryAction.ADD));
        } else {
            builder = XLinkGatewayCloudCategoryAddDeviceTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setCategoryId(mCategory.getCategoryId())
                    .setTargetDevices(mTargetDevices)
                    .setListener(new CategoryDeviceModifyTaskListener(HandleDeviceCategoryAction.ADD));
        }
        return builder.build();
    }

    /**
     * Mirror of doAdd with the remove task classes and a REMOVE listener.
     */
    private Task doRemove(boolean local) {
        Task.Builder builder;
        if (local) {
            builder = XLinkGatewayLocalCategoryRemoveDeviceTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setCategoryId(mCategory.getCategoryId())
                    .setTargetDevices(mTargetDevices)
                    .setListener(new CategoryDeviceModifyTaskListener(HandleDeviceCategoryAction.REMOVE));
        } else {
            builder = XLinkGatewayCloudCategoryRemoveDeviceTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setCategoryId(mCategory.getCategoryId())
                    .setTargetDevices(mTargetDevices)
                    .setListener(new CategoryDeviceModifyTaskListener(HandleDeviceCategoryAction.REMOVE));
        }
        return builder.build();
    }

    /**
     * The sync tasks need no target list, only the gateway and the category id, and they report
     * through CategoryDeviceSyncListener.
     */
    private Task doSyncList(boolean local) {
        Task.Builder builder;
        if (local) {
            builder = XLinkGatewayLocalCategoryGetDeviceListTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setCategoryId(mCategory.getCategoryId())
                    .setListener(new CategoryDeviceSyncListener());
        } else {
            builder = XLinkGatewayCloudCategoryGetDeviceListTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setCategoryId(mCategory.getCategoryId())
                    .setListener(new CategoryDeviceSyncListener());
        }
        return builder.build();
    }

    /**
     * Merges without overwriting. With targets A (mac aa, pid p1) and B (mac bb, pid p2), and a
     * map already holding aa to p0, the map ends with aa to p0 and bb to p2.
     */
    private void handleAddDeviceResult(Integer addCount) {
        // Prepares the device map before it is read; the add path calls it with true, while the
        // remove path uses false and tests the result.
        mCategory.checkIfDeviceMapExist(true);

        for (XDevice device : mTargetDevices) {
            String mac = device.getMacAddress();
            if (!mCategory.getDeviceMacPidMap().containsKey(mac)) {
                mCategory.getDeviceMacPidMap().put(mac, device.getProductId());
            }
        }
    }

    private void handleRemoveDeviceResult(Integer removeCount) {
        // With false, the returned flag gates the loop, so when it is false nothing is removed;
        // MACs that are not in the map are no-ops for remove().
        if (mCategory.checkIfDeviceMapExist(false)) {
            for (XDevice device : mTargetDevices) {
                String mac = device.getMacAddress();
                mCategory.getDeviceMacPidMap().remove(mac);
            }
        }
    }

    private void handleSyncDeviceListResult(@NotNull List<XLinkCategoryDeviceInfo> deviceInfos) {
        mCategory.checkIfDeviceMapExist(true);
        // Only adds MACs missing from the map; entries already present keep their product id, and
        // entries the gateway no longer lists are not removed.
        for (XLinkCategoryDeviceInfo deviceInfo : deviceInfos) {
            // The raw MAC bytes are turned into a hex string before use as a map key.
            String mac = ByteUtil.bytesToHex(deviceInfo.mac);
            if (!mCategory.getDeviceMacPidMap().containsKey(mac)) {
                mCategory.getDeviceMacPidMap().put(mac, deviceInfo.pid);
            }
        }
    }

    /**
     * 设备同步回掉
     */
    public class CategoryDeviceSyncListener extends TaskListenerAdapter<List<CategoryDeviceInfoFrame>> {

        /**
         * Only code of the enclosing class can create it, and as an inner class its callbacks
         * finish the enclosing task.
         */
        private CategoryDeviceSyncListener() {
        }

        @Override
        public void onError(Task<List<CategoryDeviceInfoFrame>> task, Throwable throwable) {
            XLog.d(TAG, "sync device list fail:" + throwable);
            setError(throwable);
        }

        @Override
        public void onComplete(Task<List<CategoryDeviceInfoFrame>> task, List<CategoryDeviceInfoFrame> categoryDeviceInfoFrames) {
            XLog.d(TAG, "sync device list success:" + categoryDeviceInfoFrames.size());
            // Frames are converted first and then merged into the category, and only after that is
            // the category set as the result, so a listener on this task sees the updated map.
            List<XLinkCategoryDeviceInfo> deviceInfos = parseCategoryDeviceInfo(categoryDeviceInfoFrames);
            handleSyncDeviceListResult(deviceInfos);
            setResult(mCategory);
        }
    }

    @NotNull
    private List<XLinkCategoryDeviceInfo> parseCategoryDeviceInfo(List<CategoryDeviceInfoFrame> rawList) {
        List<XLinkCategoryDeviceInfo> dst = new ArrayList<>();
        if (rawList != null) {
            for (CategoryDeviceInfoFrame deviceInfoFrame : rawList) {
                XLinkCategoryDeviceInfo deviceInfo = XLinkCategoryDeviceInfo.fromCategoryDeviceInfo(deviceInfoFrame);
                dst.add(deviceInfo);
            }
        }
        return dst;
    }

    /**
     * 设备添加移除回掉
     */
    public class CategoryDeviceModifyTaskListener extends TaskListenerAdapter<Integer> {

        /**
         * Fixed at construction; doAdd passes ADD and doRemove passes REMOVE, so these are the
         * only values the switches below receive.
         */
        private HandleDeviceCategoryAction mAction;

        public CategoryDeviceModifyTaskListener(@NotNull HandleDeviceCategoryAction action) {
            mAction = action;
        }

        @Override
        public void onError(Task<Integer> task, Throwable throwable) {
            switch (mAction) {
                case ADD:
                    XLog.d(TAG, "add device fail:" + throwable);
                    setError(throwable);
                    break;
                case REMOVE:
                    XLog.d(TAG, "remove device fail:" + throwable);
                    setError(throwable);
                    break;
            }
        }

        @Override
        public void onComplete(Task<Integer> task, Integer integer) {
            // The map is updated before setResult, so the returned category already reflects the
            // added or removed devices.
            switch (mAction) {
                case ADD:
                    XLog.d(TAG, "add device success");
                    handleAddDeviceResult(integer);
                    setResult(mCategory);
                    break;
                case REMOVE:
                    XLog.d(TAG, "remove device success");
                    handleRemoveDeviceResult(integer);
                    setResult(mCategory);
                    break;
            }
        }
    }


    /**
     * Runs the base start logic first and then validates; the target check comes first, so if both
     * inputs are missing only the target error 400405 is reported.
     */
    @Override
    public void onStart(Task<XLinkCategory> task) {
        super.onStart(task);
        if (mAction != HandleDeviceCategoryAction.SYNC_LIST && mTargetDevices == null) {
            setError(new XLinkCoreException("target device is null", 400405));
        } else if (mCategory == null) {
            setError(new XLinkCoreException("param category is null", 400602));
        }
    }

    /**
     * Cloud hook from the base class; same dispatch as doLocal, but with the cloud task classes.
     */
    @Override
    public Task doCloud(@NotNull XLinkCoreDevice device) {
        return dispatchAction(device, mAction, false);
    }

    @Override
    public Task doLocal(@NotNull XLinkCoreDevice device) {
        return dispatchAction(device, mAction, true);
    }

    /**
     * The setters store references as given, with no checks; validation happens in onStart when
     * the task starts.
     */
    public static final class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewayCategoryDeviceHandleTask, Builder, XLinkCategory> {
        private XLinkCategory mCategory;
        private List<XDevice> mTargetDevices;

        private HandleDeviceCategoryAction mAction;

        private Builder() {
        }

        public Builder setAction(HandleDeviceCategoryAction action) {
            mAction = action;
            return this;
        }

        public Builder setCategory(XLinkCategory category) {
            mCategory = category;
            return this;
        }

        public Builder setTargetDevices(List<XDevice> targetDevices) {
            mTargetDevices = targetDevices;
            return this;
        }

        @Override
        public XLinkGatewayCategoryDeviceHandleTask build() {
            return new XLinkGatewayCategoryDeviceHandleTask(this);
        }
    }
}
