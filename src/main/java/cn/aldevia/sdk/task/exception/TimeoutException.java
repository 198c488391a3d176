package cn.aldevia.sdk.task.exception;

import cn.aldevia.sdk.task.Task;

/**
 * Error result of a task when the task did not finish within its timeout.
 */
public class TimeoutException extends Exception {
    public TimeoutException(Task<?> task) {
        // The message is the class name followed by the task's string form.
        super("TimeoutException: " + task);
    }
}
