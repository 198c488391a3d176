package cn.aldevia.sdk.task.exector;

import cn.aldevia.sdk.task.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executor that starts a new thread for every task; no thread is kept once its task is done.
 */
public class ThreadPerTaskExecutor extends TaskExecutor {
    @Override
    public ExecutorService createExecutorService() {
        // With no core threads and a SynchronousQueue, each submit starts its own thread, up to
        // Integer.MAX_VALUE threads. A keep-alive of 0 ends idle threads at once.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 0, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }
}
