package cn.aldevia.vatti.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared executors of the app.
 */
public class ThreadPool {

    /** Runs background work (downloads, unzipping, file writes) off the main thread. */
    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    /**
     * A cached pool starts a new thread whenever none is idle, so the number of threads has no
     * limit.
     */
    public static void execute(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
