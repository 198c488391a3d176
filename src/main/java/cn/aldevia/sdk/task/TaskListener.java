package cn.aldevia.sdk.task;

/**
 * Callbacks of a task's run: start, each retry, and either an error or the result.
 */
public interface TaskListener<T> {
    void onStart(Task<T> task);

    void onRetry(Task<T> task, T result);

    /**
     * error may be one of the task exceptions, such as TimeoutException or CancellationException.
     */
    void onError(Task<T> task, Throwable error);

    void onComplete(Task<T> task, T result);
}
