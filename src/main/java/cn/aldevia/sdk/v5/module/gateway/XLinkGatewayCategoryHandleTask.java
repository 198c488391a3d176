/*
 * Runs one category operation (add, remove, update or fetch) against a gateway device. It builds
 * the matching local or cloud sub-task and turns that sub-task's callback into this task's result.
 * doCloud and doLocal differ only in the isLocal flag they pass to dispatchAction, which switches
 * on the action from the builder and delegates to one of four do* builders. Add, remove and update
 * report through CategoryModifyListener, which returns the builder's category in a single-element
 * list; fetch reports through CategorySyncListener, which passes the fetched list straight
 * through. onStart rejects a missing action, and a missing category for any action other than GET.
 */
package cn.aldevia.sdk.v5.module.gateway;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudAddCategoryTask;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudGetCategoryTask;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudRemoveCategoryTask;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudUpdateCategoryTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalAddCategoryTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalGetCategoryTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalRemoveCategoryTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalUpdateCategoryTask;
import cn.aldevia.sdk.core.model.GatewayQueryParams;
import cn.aldevia.sdk.core.model.XLinkCategory;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;
import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class XLinkGatewayCategoryHandleTask extends XLinkGatewaySendPolicyTask<List<XLinkCategory>> {

    private static final String TAG = "XLinkGatewayCategoryHandleTask";

    /**
     * Which operation dispatchAction runs; a null value is rejected in onStart with code 400602.
     */
    private HandleCategoryAction mAction;

    /**
     * Category the operation works on; for ADD its id is overwritten with the id the sub-task
     * returns. It may be null only for GET, where it just narrows the query.
     */
    private XLinkCategory mCategory;

    /**
     * When true, add and update also send the category's device map from getDeviceMacPidMap; when
     * false they send null in its place. Remove and get do not read it.
     */
    private boolean mIsModifyWithDevices;

    /**
     * Query parameters handed unchanged to the get sub-task; no other action reads them.
     */
    private GatewayQueryParams mQueryParams;

    /**
     * Copies the builder's four settings after the base constructor has taken its own, then names
     * the task with TAG.
     */
    public XLinkGatewayCategoryHandleTask(Builder builder) {
        super(builder);
        this.mCategory = builder.mCategory;
        this.mAction = builder.mAction;
        this.mIsModifyWithDevices = builder.mIsModifyWithDevices;
        this.mQueryParams = builder.mQueryParams;
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public Task doCloud(@NotNull XLinkCoreDevice device) {
        return dispatchAction(device, mAction, false);
    }

    @Override
    public Task doLocal(@NotNull XLinkCoreDevice device) {
        return dispatchAction(device, mAction, true);
    }

    /**
     * Logs the action, the category name and the gateway tag, then picks the do* builder for the
     * action. The name falls back to "null" because GET allows no category. The isLocal flag only
     * selects between the local and cloud variant of the same sub-task. Returns null when the
     * action matches none of the four cases.
     */
    private Task dispatchAction(@NotNull XLinkCoreDevice device, @NotNull HandleCategoryAction action, boolean isLocal) {
        XLog.d(TAG, action + " category=" + (mCategory != null ? mCategory.getName() : "null") + " info from gateway=" + device.getDeviceTag());
        switch (action) {
            case ADD:
                return doAdd(isLocal);
            case REMOVE:
                return doRemove(isLocal);
            case UPDATE:
                return doUpdate(isLocal);
            case GET:
                return doGet(isLocal);
        }

        return null;
    }

    /**
     * Builds an add sub-task carrying the name, type, extend data and parent id of mCategory. The
     * type is narrowed to a byte, so only its low 8 bits travel: a type of 300 would be sent as
     * 44. Both branches set identical fields; only the sub-task class differs.
     */
    private Task doAdd(boolean isLocal) {
        return (isLocal ?
                XLinkGatewayLocalAddCategoryTask.newBuilder()
                        .setCoreDevice(getDevice())
                        .setCategoryName(mCategory.getName())
                        .setCategoryType((byte) mCategory.getType())
                        .setExtendData(mCategory.getExtendData())
                        .setParentCategoryId(mCategory.getParentCategoryId())
                        .setDevices(mIsModifyWithDevices ? mCategory.getDeviceMacPidMap() : null)
                        .setListener(new CategoryModifyListener(HandleCategoryAction.ADD))
                :
                XLinkGatewayCloudAddCategoryTask.newBuilder()
                        .setCoreDevice(getDevice())
                        .setCategoryName(mCategory.getName())
                        .setCategoryType((byte) mCategory.getType())
                        .setExtendData(mCategory.getExtendData())
                        .setParentCategoryId(mCategory.getParentCategoryId())
                        .setDevices(mIsModifyWithDevices ? mCategory.getDeviceMacPidMap() : null)
                        .setListener(new CategoryModifyListener(HandleCategoryAction.ADD))
        ).build();
    }

    /**
     * Removal identifies the category by id alone, so the other fields of mCategory do not reach
     * the gateway.
     */
    private Task doRemove(boolean isLocal) {
        return (isLocal ?
                XLinkGatewayLocalRemoveCategoryTask.newBuilder()
                        .setCoreDevice(getDevice())
                        .setCategoryId(mCategory.getCategoryId())
                        .setListener(new CategoryModifyListener(HandleCategoryAction.REMOVE))
                :
                XLinkGatewayCloudRemoveCategoryTask.newBuilder()
                        .setCoreDevice(getDevice())
                        .setCategoryId(mCategory.getCategoryId())
                        .setListener(new CategoryModifyListener(HandleCategoryAction.REMOVE))
        ).build();
    }

    /**
     * Update sends id, parent id, name, extend data and optionally devices, but not the type, so a
     * changed type on mCategory is not written by this path.
     */
    private Task doUpdate(boolean isLocal) {
        return (isLocal ?
                XLinkGatewayLocalUpdateCategoryTask.newBuilder()
                        .setCoreDevice(getDevice())
                        .setParentCategoryId(mCategory.getParentCategoryId())
                        .setCategoryId(mCategory.getCategoryId())
                        .setCategoryName(mCategory.getName())
                        .setExtendData(mCategory.getExtendData())
                        .setDevices(mIsModifyWithDevices ? mCategory.getDeviceMacPidMap() : null)
                        .setListener(new CategoryModifyListener(HandleCategoryAction.UPDATE))
                :
                XLinkGatewayCloudUpdateCategoryTask.newBuilder()
                        .setCoreDevice(getDevice())
                        .setParentCategoryId(mCategory.getParentCategoryId())
                        .setCategoryId(mCategory.getCategoryId())
                        .setCategoryName(mCategory.getName())
                        .setExtendData(mCategory.getExtendData())
                        .setDevices(mIsModifyWithDevices ? mCategory.getDeviceMacPidMap() : null)
                        .setListener(new CategoryModifyListener(HandleCategoryAction.UPDATE))
        ).build();
    }

    /**
     * With no category the id list is null; otherwise the category's children ids are requested,
     * together with mQueryParams.
     */
    private Task doGet(boolean isLocal) {
        return (isLocal ?
                XLinkGatewayLocalGetCategoryTask.newBuilder()
                        .setCoreDevice(getDevice())
                        .setCategoryIdList(mCategory == null ? null : mCategory.getChildrenCategoryId())
                        .setQueryParams(mQueryParams)
                        .setListener(new CategorySyncListener())
                :
                XLinkGatewayCloudGetCategoryTask.newBuilder()
                        .setCoreDevice(getDevice())
                        .setCategoryIdList(mCategory == null ? null : mCategory.getChildrenCategoryId())
                        .setQueryParams(mQueryParams)
                        .setListener(new CategorySyncListener())
        ).build();
    }

    /**
     * Validates the builder settings after the base start logic; both failures use error code
     * 400602. GET is the only action allowed to run without a category.
     */
    @Override
    public void onStart(Task<List<XLinkCategory>> task) {
        super.onStart(task);
        if (mAction == null) {
            setError(new XLinkCoreException("action can't be null", 400602));
        } else if (mCategory == null && mAction != HandleCategoryAction.GET) {
            setError(new XLinkCoreException("param category is null", 400602));
        }
    }

    /**
     * Collects the operation settings. Its constructor is private, so instances come only from
     * newBuilder; unset fields stay null or false.
     */
    public static final class Builder extends XLinkGatewaySendPolicyTask
            .Builder<XLinkGatewayCategoryHandleTask, Builder, List<XLinkCategory>> {

        private HandleCategoryAction mAction;

        private XLinkCategory mCategory;

        private boolean mIsModifyWithDevices;

        private GatewayQueryParams mQueryParams;

        private Builder() {
        }

        public Builder setAction(HandleCategoryAction action) {
            this.mAction = action;
            return this;
        }

        public Builder setCategory(XLinkCategory category) {
            this.mCategory = category;
            return this;
        }

        /**
         * Controls whether add and update include the category's device map; it defaults to false.
         */
        public Builder setModifyWithDevices(boolean isModifyCategoryWithDevices) {
            this.mIsModifyWithDevices = isModifyCategoryWithDevices;
            return this;
        }

        public Builder setQueryParams(GatewayQueryParams params) {
            this.mQueryParams = params;
            return this;
        }

        @Override
        public XLinkGatewayCategoryHandleTask build() {
            return new XLinkGatewayCategoryHandleTask(this);
        }
    }

    /**
     * Inner class, so setError and setResult act on the enclosing task. Its own mAction, fixed at
     * construction, selects the log text and the result handling. GET has no case here, so both
     * callbacks do nothing for it.
     */
    public class CategoryModifyListener extends TaskListenerAdapter<Integer> {

        private HandleCategoryAction mAction;

        public CategoryModifyListener(@NotNull HandleCategoryAction action) {
            this.mAction = action;
        }

        /**
         * Each handled action forwards the sub-task's error unchanged; only the log message
         * differs.
         */
        @Override
        public void onError(Task<Integer> task, Throwable throwable) {
            switch (mAction) {
                case ADD:
                    XLog.d(TAG, "add category error = " + throwable);
                    setError(throwable);
                    break;
                case REMOVE:
                    XLog.d(TAG, "remove category error = " + throwable);
                    setError(throwable);
                    break;
                case UPDATE:
                    XLog.d(TAG, "update category error = " + throwable);
                    setError(throwable);
                    break;
            }
        }

        /**
         * The Integer the sub-task delivers is used only for ADD, where it becomes the new
         * category id written into mCategory. Remove and update return mCategory as it was passed
         * in. Each result is wrapped in a single-element list to fit the List<XLinkCategory>
         * result type that GET also uses.
         */
        @Override
        public void onComplete(Task<Integer> task, Integer category) {
            switch (mAction) {
                case ADD:
                    XLog.d(TAG, "add category success");
                    mCategory.setCategoryId(category);
                    setResult(Collections.singletonList(mCategory));
                    break;
                case REMOVE:
                    XLog.d(TAG, "remove category success");
                    setResult(Collections.singletonList(mCategory));
                    break;
                case UPDATE:
                    XLog.d(TAG, "update category success");
                    setResult(Collections.singletonList(mCategory));
                    break;
            }
        }
    }

    /**
     * Listener for the get sub-tasks; its constructor is private, so only code in this file
     * creates it.
     */
    public class CategorySyncListener extends TaskListenerAdapter<List<XLinkCategory>> {

        private CategorySyncListener() {
        }

        @Override
        public void onError(Task<List<XLinkCategory>> task, Throwable throwable) {
            XLog.d(TAG, "sync category info error = " + throwable);
            setError(throwable);
        }

        /**
         * Logs the count and the contents of the fetched list, then makes that same list this
         * task's result.
         */
        @Override
        public void onComplete(Task<List<XLinkCategory>> task, List<XLinkCategory> list) {
            XLog.d(TAG, "sync category list success:" + list.size());
            XLog.d(TAG, "sync category list:" + Arrays.toString(list.toArray()));
            setResult(list);
        }
    }
}
