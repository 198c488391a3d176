package cn.aldevia.sdk.task.exector;

/**
 * A runnable or callable that tells PriorityTaskExecutor its priority; higher runs first.
 */
public interface PriorityProvider {
    /**
     * Only relative order counts: a higher value runs before a lower one.
     */
    int getPriority();
}
