/*
 * Adds, updates or removes a batch of triggers on a gateway, over the local link only; doCloud
 * returns null. The builder collects an action, a trigger list, a list of trigger ids and an
 * auto-linkage flag. onStart validates these for the chosen action, and for removal fills in
 * whichever of the two lists is missing. doLocal then dispatches to doAddList, doUpdateList or
 * doRemoveList. Each of these builds a core local batch task whose listener maps the device's
 * reply back onto the builder's trigger list and sets the task result. All of this state lives in
 * the builder object, which validation and the completion callbacks both rewrite.
 */
package cn.aldevia.sdk.v5.module.gateway;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalTriggerBatchAddTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalTriggerBatchRemoveTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalTriggerBatchUpdateTask;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkTrigger;
import cn.aldevia.sdk.core.model.XLinkTriggerLinkageAction;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 处理触发器的批量操作（本地）
 */
public class XLinkGatewayTriggerBatchHandleTask extends XLinkGatewaySendPolicyTask<List<XLinkTrigger>> {
    private static final String TAG = "XLinkGatewayTriggerBatchHandleTask";
    /**
     * The builder itself is kept, and its lists are read and replaced during validation and
     * completion. Because of this, a builder that has been built once carries those changes into
     * any later task built from it.
     */
    XLinkGatewayTriggerBatchHandleTask.Builder mBuiler;

    public XLinkGatewayTriggerBatchHandleTask(XLinkGatewayTriggerBatchHandleTask.Builder builder) {
        super(builder);
        this.mBuiler = builder;
        setTaskName(TAG);
    }

    /**
     * 构造器
     */
    public static final class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewayTriggerBatchHandleTask, XLinkGatewayTriggerBatchHandleTask.Builder, List<XLinkTrigger>> {
        private List<Integer> mTriggerIds;
        private HandleTriggerAction mAction;
        private List<XLinkTrigger> mTriggers;
        /**
         * When true, adds are sent with trigger type 0x01 instead of 0x00, and added triggers are
         * chained to one another after the add succeeds.
         */
        private boolean mIsAutoLinkage;

        public XLinkGatewayTriggerBatchHandleTask.Builder setAutoLinkage(boolean autolinkage) {
            this.mIsAutoLinkage = autolinkage;
            return this;
        }

        public XLinkGatewayTriggerBatchHandleTask.Builder setHandleTriggerAction(HandleTriggerAction action) {
            this.mAction = action;
            return this;
        }

        /**
         * 删除时传入触发器id
         *
         * @param triggerIds Id
         * @return Builder
         */
        public XLinkGatewayTriggerBatchHandleTask.Builder setTriggerIds(List<Integer> triggerIds) {
            this.mTriggerIds = triggerIds;
            return this;
        }

        /**
         * 传入多个触发器对象，可进行批量添加、更新和删除
         *
         * @param xLinkTriggers 触发器
         * @return Builder
         */
        public XLinkGatewayTriggerBatchHandleTask.Builder setTriggers(List<XLinkTrigger> xLinkTriggers) {
            this.mTriggers = xLinkTriggers;
            return this;
        }

        private Builder() {
        }

        @Override
        public XLinkGatewayTriggerBatchHandleTask build() {
            return new XLinkGatewayTriggerBatchHandleTask(this);
        }

    }


    /**
     * 检查移除的的触发器
     */
    private void checkTriggersForRemove() {
        // Removal accepts ids, triggers, or both. If ids are present they take precedence:
        // placeholder triggers are built from them and replace any triggers already given.
        // Otherwise ids are collected from the non-null triggers. For example, ids [3, null, 5]
        // become two triggers with ids 3 and 5.
        if ((mBuiler.mTriggerIds != null && mBuiler.mTriggerIds.size() > 0)
                || (mBuiler.mTriggers != null && mBuiler.mTriggers.size() > 0)) {
            if (mBuiler.mTriggerIds == null || mBuiler.mTriggerIds.size() <= 0) {
                List<Integer> triggerIds = new ArrayList<>(mBuiler.mTriggers.size());
                for (XLinkTrigger trigger : mBuiler.mTriggers) {
                    if (trigger != null) {
                        triggerIds.add(trigger.getId());
                    }
                }
                // Reached only when every entry in the trigger list is null, leaving no id to
                // remove.
                if (triggerIds.size() <= 0) {
                    setError(new XLinkCoreException("triggers has no ids for removing", 400602));
                } else {
                    mBuiler.mTriggerIds = triggerIds;
                }
            } else {
                List<XLinkTrigger> triggers = new ArrayList<>(mBuiler.mTriggerIds.size());
                for (Integer triggerId : mBuiler.mTriggerIds) {
                    if (triggerId != null) {
                        // A bare trigger that carries only an id, so that the removal result can
                        // still be reported as a trigger list.
                        XLinkTrigger trigger = XLinkTrigger.newBuilder().build();
                        trigger.setId(triggerId);
                        triggers.add(trigger);
                    }
                }
                mBuiler.mTriggers = triggers;
            }
        } else {
            setError(new XLinkCoreException("triggers or triggerIds can not be empty", 400602));
        }
    }

    /**
     * 检查添加或更新的触发器
     */
    private void checkTriggersForUpdateOrAdd() {
        // Add and update need a non-empty trigger list; the id list is not consulted for these
        // actions.
        if (mBuiler.mTriggers == null || mBuiler.mTriggers.size() <= 0) {
            setError(new XLinkCoreException("triggers can not be empty", 400602));
        }
    }

    /**
     * 执行添加触发器列表
     *
     * @param device 设备
     */
    private Task doAddList(XLinkCoreDevice device) {
        XLog.d(TAG, "add trigger list=" + Arrays.toString(mBuiler.mTriggers.toArray()));
        return XLinkGatewayLocalTriggerBatchAddTask.newBuilder()
                .setCoreDevice(device)
                .setTriggers(mBuiler.mTriggers)
                .setTriggerType(mBuiler.mIsAutoLinkage ? (byte) 0x01 : (byte) 0x00)
                .setListener(new TaskListenerAdapter<List<Integer>>() {
                    @Override
                    public void onError(Task<List<Integer>> task, Throwable error) {
                        setError(error);
                    }

                    @Override
                    public void onComplete(Task<List<Integer>> task, List<Integer> result) {
                        // The device must return exactly one id per trigger, and ids are matched
                        // to triggers by position. A count mismatch, or a null reply, fails the
                        // task.
                        if (result == null || result.size() != mBuiler.mTriggers.size()) {
                            setError(new XLinkCoreException("result trigger cout is not the same with params", 400601));
                        } else {
                            for (int i = 0; i < result.size(); i++) {
                                mBuiler.mTriggers.get(i).setId(result.get(i));
                            }
                            // With auto-linkage and two or more triggers, each trigger gets an
                            // action pointing to the next trigger. For triggers A, B and C with
                            // ids 7, 8 and 9, A links to 8 and B links to 9, while C gets no
                            // action.
                            if (mBuiler.mTriggers.size() > 1 && mBuiler.mIsAutoLinkage) {
                                for (int i = 1; i < mBuiler.mTriggers.size(); i++) {
                                    XLinkTriggerLinkageAction action = new XLinkTriggerLinkageAction();
                                    action.addTriggerId(mBuiler.mTriggers.get(i).getId());
                                    mBuiler.mTriggers.get(i - 1).addAction(action);
                                }
                            }

                            setResult(mBuiler.mTriggers);
                        }
                    }
                })
                .build();
    }

    /**
     * 执行删除触发器列表
     *
     * @param device 设备
     * @return 结果
     */
    private Task doRemoveList(XLinkCoreDevice device) {
        // mTriggerIds is expected to be non-null here because checkTriggersForRemove fills it in.
        XLog.d(TAG, "remove trigger list=" + Arrays.toString(mBuiler.mTriggerIds.toArray()));
        return XLinkGatewayLocalTriggerBatchRemoveTask.newBuilder()
                .setCoreDevice(device)
                .setTriggerIds(mBuiler.mTriggerIds)
                .setListener(new TaskListenerAdapter<Integer>() {
                    @Override
                    public void onError(Task<Integer> task, Throwable error) {
                        setError(error);
                    }

                    @Override
                    public void onComplete(Task<Integer> task, Integer result) {
                        // The Integer reply is ignored; the result is the trigger list that
                        // onStart either built or kept.
                        setResult(mBuiler.mTriggers);
                    }
                })
                .build();

    }

    /**
     * 执行更新触发器列表
     *
     * @param device 设备
     * @return 结果
     */
    private Task doUpdateList(XLinkCoreDevice device) {
        XLog.d(TAG, "update trigger list=" + Arrays.toString(mBuiler.mTriggers.toArray()));
        return XLinkGatewayLocalTriggerBatchUpdateTask.newBuilder()
                .setCoreDevice(device)
                .setTriggers(mBuiler.mTriggers)
                .setListener(new TaskListenerAdapter<List<Boolean>>() {
                    @Override
                    public void onError(Task<List<Boolean>> task, Throwable error) {
                        setError(error);
                    }

                    @Override
                    public void onComplete(Task<List<Boolean>> task, List<Boolean> result) {
                        // The reply holds one flag per trigger, in order. Only the triggers
                        // flagged true are returned, so flags [true, false, true] return the first
                        // and third triggers.
                        if (result.size() != mBuiler.mTriggers.size()) {
                            setError(new XLinkCoreException("result trigger count is not the same with params", 400601));
                        } else {
                            List<XLinkTrigger> triggers = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                if (result.get(i)) {
                                    triggers.add(mBuiler.mTriggers.get(i));
                                }
                            }
                            setResult(triggers);
                        }
                    }
                }).build();
    }

    /**
     * newBuilder
     *
     * @return Builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public Task doLocal(@NotNull XLinkCoreDevice device) {
        // mAction is compared directly and is not null-checked here; onStart reports a null action
        // as an error.
        switch (mBuiler.mAction) {
            case ADD:
                return doAddList(device);
            case UPDATE:
                return doUpdateList(device);
            case REMOVE:
                return doRemoveList(device);
            default:
                break;
        }

        // Any action not matched by the switch yields no task.
        return null;
    }

    @Override
    public Task doCloud(@NotNull XLinkCoreDevice device) {
        // 暂不支持云端
        return null;
    }

    @Override
    public void onStart(Task<List<XLinkTrigger>> task) {
        super.onStart(task);
        // Each action is routed to its own validation. An action that is neither null nor one of
        // the three handled values passes through unchecked.
        if (mBuiler.mAction == null) {
            setError(new XLinkCoreException("handle action can not be null", 400602));
        } else if (mBuiler.mAction == HandleTriggerAction.UPDATE || mBuiler.mAction == HandleTriggerAction.ADD) {
            checkTriggersForUpdateOrAdd();
        } else if (mBuiler.mAction == HandleTriggerAction.REMOVE) {
            checkTriggersForRemove();
        }
    }

}
