package cn.aldevia.sdk.core.task;

import cn.aldevia.sdk.task.RetryUntilTimeoutTask;

/**
 * A task of the SDK that is retried, with backoff, until it has a result or its total timeout is
 * up.
 */
public abstract class XLinkRetryUntilTimeoutTask<T> extends RetryUntilTimeoutTask<T> {

    /**
     * Takes all settings from the builder and adds nothing of its own.
     */
    public XLinkRetryUntilTimeoutTask(RetryUntilTimeoutTask.Builder builder) {
        super(builder);
    }
}
