package cn.aldevia.sdk.task.exception;

import cn.aldevia.sdk.task.Task;

/**
 * Error result of a task when a task this one depends on did not finish in time.
 */
public class DependenceTimeoutException extends Exception {
    public DependenceTimeoutException(Task<?> task) {
        // The message includes the string form of the task that was passed in.
        super("DependenceTimeoutException: " + task);
    }
}
