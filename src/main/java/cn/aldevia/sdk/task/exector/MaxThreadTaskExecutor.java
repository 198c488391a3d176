/*
 * Builds a pool whose core and maximum size are both mMaxThread, over an unbounded queue, so at
 * most mMaxThread tasks run at once and the rest wait.
 */
package cn.aldevia.sdk.task.exector;

import cn.aldevia.sdk.task.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MaxThreadTaskExecutor extends TaskExecutor {

    private int mMaxThread;

    public MaxThreadTaskExecutor(int maxNum) {
        mMaxThread = maxNum;
    }

    @Override
    public ExecutorService createExecutorService() {
        ThreadPoolExecutor executorService = new ThreadPoolExecutor(mMaxThread, mMaxThread, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Lets core threads also exit after 60 idle seconds, so an idle pool ends up holding no
        // threads.
        executorService.allowCoreThreadTimeOut(true);
        return executorService;
    }

}
