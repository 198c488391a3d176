/*
 * Each createExecutorService call builds a new pool of exactly mThreadNum threads; a count of zero
 * or less makes Executors.newFixedThreadPool throw IllegalArgumentException.
 */
package cn.aldevia.sdk.task.exector;

import cn.aldevia.sdk.task.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FixedThreadTaskExecutor extends TaskExecutor {

    private int mThreadNum;

    public FixedThreadTaskExecutor(int threadNum) {
        mThreadNum = threadNum;
    }

    @Override
    public ExecutorService createExecutorService() {
        return Executors.newFixedThreadPool(mThreadNum);
    }
}
