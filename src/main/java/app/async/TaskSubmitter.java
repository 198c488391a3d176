/*
 * Submits a Task whose execute method produces an Object result.
 */
package app.async;

public interface TaskSubmitter {

    Object submit(Task task);

    public static interface Task {

        Object execute();
    }
}
