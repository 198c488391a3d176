/*
 * Runs one trigger operation (get, add, update, remove or execute) against a gateway device by
 * building a local or a cloud sub-task, depending on whether doLocal or doCloud is invoked by the
 * send-policy base task. Both entry points go through dispatchAction, which picks a builder method
 * from the action fixed at construction. Each sub-task carries a listener, an inner class of this
 * task, that copies the sub-task's outcome back here through setError or setResult. GET yields the
 * fetched trigger list, while the other actions yield a one-element list holding the trigger given
 * to the builder.
 */
package cn.aldevia.sdk.v5.module.gateway;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudAddOrUpdateTriggerTask;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudExecuteTriggerTask;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudGetTriggerTask;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudRemoveTriggerTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalAddOrUpdateTriggerTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalExecuteTriggerTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalGetTriggerTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalRemoveTriggerTask;
import cn.aldevia.sdk.core.model.GatewayQueryParams;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkTrigger;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;
import cn.aldevia.sdk.v5.util.XLinkGatewayDeviceHelper;
import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

public class XLinkGatewayTriggerHandleTask extends XLinkGatewaySendPolicyTask<List<XLinkTrigger>> {
    private static final String TAG = "XLinkGatewayTriggerHandleTask";

    /**
     * Fixed by the builder; doCloud and doLocal pass it as the action and the switch in
     * dispatchAction reads it. A null value is flagged in onStart.
     */
    private HandleTriggerAction mAction;
    /**
     * Defaults to false in the builder; only ADD and UPDATE forward it to their sub-tasks.
     */
    private boolean mIsNotReplaceContent;
    /**
     * Used by ADD and UPDATE as the payload, and by REMOVE and TRIGGER for its id; GET only logs
     * its name. After a successful ADD it is modified in place with the new id.
     */
    private XLinkTrigger mTrigger;
    /**
     * Only the GET sub-tasks read these query parameters; every other action ignores them.
     */
    private GatewayQueryParams mQueryParams;

    public XLinkGatewayTriggerHandleTask(Builder builder) {
        super(builder);
        mAction = builder.mAction;
        mTrigger = builder.mTrigger;
        mQueryParams = builder.mQueryParams;
        mIsNotReplaceContent = builder.mIsNotReplaceContent;
        setTaskName(TAG);
    }

    /**
     * Logs the request, then returns the sub-task for the current action, or null after setting an
     * error. Switching on a null enum throws NullPointerException in Java, which is why onStart
     * reports a null action separately.
     */
    @SuppressWarnings("unchecked")
    private Task dispatchAction(@NotNull XLinkCoreDevice device, @NotNull HandleTriggerAction action, boolean needLocal) {
        XLog.d(TAG, action + " trigger=" + (mTrigger != null ? mTrigger.getName() : "null") + " from gateway=" + device.getDeviceTag());
        switch (mAction) {
            case GET:
                return doGet(needLocal);
            case ADD:
                return doAdd(needLocal);
            case UPDATE:
                return doUpdate(needLocal);
            case REMOVE:
                return doRemove(needLocal);
            case TRIGGER:
                return doExecute(needLocal);
        }
        // Reached only for an action constant outside the five cases above, which would otherwise
        // return. No sub-task is built, and error 400105 is recorded instead.
        setError(new XLinkCoreException("action not supported", 400105));
        return null;
    }

    /**
     * The local and cloud branches differ only in the task class. Both attach a
     * TriggerSyncListener, so the fetched list is post-processed before it becomes this task's
     * result.
     */
    private Task doGet(boolean needLocal) {
        if (needLocal) {
            return XLinkGatewayLocalGetTriggerTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setQueryParams(mQueryParams)
                    .setListener(new TriggerSyncListener())
                    .build();
        } else {
            return XLinkGatewayCloudGetTriggerTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setQueryParams(mQueryParams)
                    .setListener(new TriggerSyncListener())
                    .build();
        }
    }

    /**
     * Add and update share the AddOrUpdate task classes. Only the action given to the builder and
     * to the TriggerModifyListener tells them apart, so these two values must stay in step.
     */
    private Task doAdd(boolean needLocal) {
        if (needLocal) {
            return XLinkGatewayLocalAddOrUpdateTriggerTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setAction(HandleTriggerAction.ADD)
                    .setTrigger(mTrigger)
                    .setIsNotReplaceContent(mIsNotReplaceContent)
                    .setListener(new TriggerModifyListener(HandleTriggerAction.ADD))
                    .build();
        } else {
            return XLinkGatewayCloudAddOrUpdateTriggerTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setAction(HandleTriggerAction.ADD)
                    .setTrigger(mTrigger)
                    .setIsNotReplaceContent(mIsNotReplaceContent)
                    .setListener(new TriggerModifyListener(HandleTriggerAction.ADD))
                    .build();
        }
    }

    /**
     * Mirrors doAdd with UPDATE. The integer that the sub-task reports is not used on success, so
     * the trigger keeps its existing id.
     */
    private Task doUpdate(boolean needLocal) {
        if (needLocal) {
            return XLinkGatewayLocalAddOrUpdateTriggerTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setAction(HandleTriggerAction.UPDATE)
                    .setTrigger(mTrigger)
                    .setIsNotReplaceContent(mIsNotReplaceContent)
                    .setListener(new TriggerModifyListener(HandleTriggerAction.UPDATE))
                    .build();
        } else {
            return XLinkGatewayCloudAddOrUpdateTriggerTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setAction(HandleTriggerAction.UPDATE)
                    .setTrigger(mTrigger)
                    .setIsNotReplaceContent(mIsNotReplaceContent)
                    .setListener(new TriggerModifyListener(HandleTriggerAction.UPDATE))
                    .build();
        }
    }

    /**
     * Needs a non-null mTrigger, because getId is called while the sub-task is built. The builder
     * does not check this, so a missing trigger surfaces here as an exception.
     */
    private Task doRemove(boolean needLocal) {
        if (needLocal) {
            return XLinkGatewayLocalRemoveTriggerTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setTriggerId(mTrigger.getId())
                    .setListener(new TriggerModifyListener(HandleTriggerAction.REMOVE))
                    .build();
        } else {
            return XLinkGatewayCloudRemoveTriggerTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setTriggerId(mTrigger.getId())
                    .setListener(new TriggerModifyListener(HandleTriggerAction.REMOVE))
                    .build();
        }
    }

    /**
     * Same shape as doRemove: only the trigger id is sent. The listener is tagged TRIGGER so that
     * success and failure are logged as an execution.
     */
    private Task doExecute(boolean needLocal) {
        if (needLocal) {
            return XLinkGatewayLocalExecuteTriggerTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setTriggerId(mTrigger.getId())
                    .setListener(new TriggerModifyListener(HandleTriggerAction.TRIGGER))
                    .build();
        } else {
            return XLinkGatewayCloudExecuteTriggerTask.newBuilder()
                    .setCoreDevice(getDevice())
                    .setTriggerId(mTrigger.getId())
                    .setListener(new TriggerModifyListener(HandleTriggerAction.TRIGGER))
                    .build();
        }
    }

    /**
     * The Builder constructor is private, so this is the only way to create a builder from
     * outside.
     */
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
     * The base class's start handling runs first, then a missing action is reported as error
     * 400602.
     */
    @Override
    public void onStart(Task<List<XLinkTrigger>> task) {
        super.onStart(task);
        if (mAction == null) {
            setError(new XLinkCoreException("param action is null", 400602));
        }
    }

    /**
     * Fields default to null and false. Any field left unset reaches the task unchanged, since
     * build performs no validation.
     */
    public static final class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewayTriggerHandleTask, Builder, List<XLinkTrigger>> {
        private HandleTriggerAction mAction;
        private XLinkTrigger mTrigger;
        private GatewayQueryParams mQueryParams;
        private boolean mIsNotReplaceContent;

        private Builder() {
        }

        public Builder setAction(HandleTriggerAction action) {
            this.mAction = action;
            return this;
        }

        public Builder setTrigger(XLinkTrigger trigger) {
            this.mTrigger = trigger;
            return this;
        }

        public Builder setQueryParams(GatewayQueryParams params) {
            this.mQueryParams = params;
            return this;
        }

        /**
         * This setter and setReplaceContents write the same flag, so whichever is called last
         * takes effect.
         */
        public Builder setNotReplaceContents() {
            this.mIsNotReplaceContent = true;
            return this;
        }

        public Builder setReplaceContents() {
            this.mIsNotReplaceContent = false;
            return this;
        }

        @Override
        public XLinkGatewayTriggerHandleTask build() {
            return new XLinkGatewayTriggerHandleTask(this);
        }
    }

    /**
     * Handles GET sub-tasks only. Its private constructor means only this task creates it.
     */
    public class TriggerSyncListener extends TaskListenerAdapter<List<XLinkTrigger>> {
        private TriggerSyncListener() {
        }

        @Override
        public void onError(Task<List<XLinkTrigger>> task, Throwable throwable) {
            XLog.d(TAG, "get trigger fail:" + throwable);
            XLinkGatewayTriggerHandleTask.this.setError(throwable);
        }

        @Override
        public void onComplete(Task<List<XLinkTrigger>> task, List<XLinkTrigger> result) {
            XLog.d(TAG, "get trigger success：" + result);
            // The fetched triggers pass through
            // XLinkGatewayDeviceHelper.applyTriggerDataPointsInfo before they are published, so
            // callers receive the processed list rather than the raw response.
            XLinkGatewayDeviceHelper.applyTriggerDataPointsInfo(result);
            XLinkGatewayTriggerHandleTask.this.setResult(result);
        }
    }

    /**
     * Shared by the add, update, remove and execute sub-tasks, which all report an Integer. Its
     * own mAction field shadows the outer task's field, so logging and id handling follow the
     * action it was built with.
     */
    public class TriggerModifyListener extends TaskListenerAdapter<Integer> {
        private HandleTriggerAction mAction;

        public TriggerModifyListener(@NotNull HandleTriggerAction action) {
            this.mAction = action;
        }

        /**
         * Every branch forwards the same throwable to the outer task and differs only in the log
         * text. An action outside these four cases leaves the outer task without an error.
         */
        @Override
        public void onError(Task<Integer> task, Throwable throwable) {
            switch (mAction) {
                case ADD:
                    XLog.d(TAG, "add trigger fail:" + throwable);
                    XLinkGatewayTriggerHandleTask.this.setError(throwable);
                    break;
                case UPDATE:
                    XLog.d(TAG, "update trigger fail:" + throwable);
                    XLinkGatewayTriggerHandleTask.this.setError(throwable);
                    break;
                case REMOVE:
                    XLog.d(TAG, "remove trigger fail:" + throwable);
                    XLinkGatewayTriggerHandleTask.this.setError(throwable);
                    break;
                case TRIGGER:
                    XLog.d(TAG, "execute trigger fail:" + throwable);
                    XLinkGatewayTriggerHandleTask.this.setError(throwable);
                    break;
            }
        }

        /**
         * Only ADD uses the integer: it becomes the trigger's id. For example, a result of 17 sets
         * mTrigger's id to 17, and the result is then an immutable one-element list holding that
         * same object. The other branches return the trigger as supplied, including after a
         * removal.
         */
        @Override
        public void onComplete(Task<Integer> task, Integer result) {
            switch (mAction) {
                case ADD:
                    XLog.d(TAG, "add trigger success");
                    mTrigger.setId(result);
                    XLinkGatewayTriggerHandleTask.this.setResult(Collections.singletonList(mTrigger));
                    break;
                case UPDATE:
                    XLog.d(TAG, "update trigger success");
                    XLinkGatewayTriggerHandleTask.this.setResult(Collections.singletonList(mTrigger));
                    break;
                case REMOVE:
                    XLog.d(TAG, "remove trigger success");
                    XLinkGatewayTriggerHandleTask.this.setResult(Collections.singletonList(mTrigger));
                    break;
                case TRIGGER:
                    XLog.d(TAG, "execute trigger success");
                    XLinkGatewayTriggerHandleTask.this.setResult(Collections.singletonList(mTrigger));
                    break;
            }
        }
    }
}
