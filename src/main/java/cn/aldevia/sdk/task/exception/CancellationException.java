package cn.aldevia.sdk.task.exception;

import cn.aldevia.sdk.task.Task;

/**
 * Error result of a task when the task was cancelled before it finished.
 */
public class CancellationException extends Exception {
    public CancellationException(Task<?> task) {
        // The message includes the string form of the task that was passed in.
        super("CancellationException: " + task);
    }
}
