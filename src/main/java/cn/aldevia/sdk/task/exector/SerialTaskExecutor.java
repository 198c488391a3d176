package cn.aldevia.sdk.task.exector;

import cn.aldevia.sdk.task.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executor that runs its tasks one at a time, in submission order, on a single thread.
 */
public class SerialTaskExecutor extends TaskExecutor {
    @Override
    public ExecutorService createExecutorService() {
        // There is one worker thread, so a task that blocks holds up every task queued behind it.
        return Executors.newSingleThreadExecutor();
    }
}
