/*
 * One cached thread pool for the whole process. It creates threads as tasks arrive, reuses idle
 * ones and ends threads left idle for a while.
 */
package com.calsalio.clink.ble.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述： 协议解析等后台任务的线程池
 */
public class ThreadPool {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
