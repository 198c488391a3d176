package cn.aldevia.sdk.task;

/**
 * TaskListener whose callbacks do nothing; subclasses override the ones they need.
 */
public class TaskListenerAdapter<T> implements TaskListener<T> {
    /**
     * Every callback is empty, so a subclass that overrides none of them ignores the whole run.
     */
    @Override
    public void onStart(Task<T> task) {
    }

    @Override
    public void onRetry(Task<T> task, T result) {
    }

    @Override
    public void onError(Task<T> task, Throwable error) {
    }

    @Override
    public void onComplete(Task<T> task, T result) {
    }
}
