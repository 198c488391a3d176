package cn.aldevia.sdk.core.task;

import cn.aldevia.sdk.task.Task;

/**
 * A task of the SDK, run once on the SDK's task queues.
 */
public abstract class XLinkTask<T> extends Task<T> {

    /**
     * Takes all settings from the builder and adds no behaviour to Task.
     */
    public XLinkTask(Task.Builder builder) {
        super(builder);
    }
}
