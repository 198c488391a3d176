/*
 * Holds process-wide task defaults in one lazily created instance: the timeouts read by
 * Task.Builder, a default ThreadPerTaskExecutor, a cycling message id counter and a random source.
 */
package cn.aldevia.sdk.task;

import cn.aldevia.sdk.task.exector.ThreadPerTaskExecutor;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskConfig {
    public static final int DEFAULT_TASK_DEPENDENCE_TIMEOUT = 15*1000;
    public static final int DEFAULT_TASK_TIMEOUT = 15*1000;
    public static final int MAX_MESSAGE_ID = 65535;

    /**
     * The holder class is initialized on the first getInstance call, so JVM class initialization
     * creates the single instance lazily and once.
     */
    public static class LazyHolder {
        private static final TaskConfig INSTANCE = new TaskConfig();

        private LazyHolder() {
        }
    }

    public static TaskConfig defaultConfig() {
        return getInstance();
    }

    public static TaskConfig getInstance() {
        return TaskConfig.LazyHolder.INSTANCE;
    }
    /**
     * Both timeouts start at 0 until set, and builders created before a setter call keep the value
     * they read.
     */
    private int mTaskTimeout ;
    private int mTaskDependenceTimeout;
    private Random mRandom = new Random();
    private AtomicInteger mAtomicInteger = new AtomicInteger(1);
    private TaskExecutor mTaskExecutor = new ThreadPerTaskExecutor();

    public int getMessageId() {
        synchronized (mAtomicInteger) {
            // Cycles 1 to 65535: after 65534 and 65535 the next call returns 1. The lock makes the
            // check and the reset one step across threads.
            if (mAtomicInteger.get() == MAX_MESSAGE_ID) {
                return mAtomicInteger.getAndSet(1);
            } else {
                return mAtomicInteger.getAndIncrement();
            }
        }
    }

    /**
     * Returns 0 to end minus one; end must be positive or Random throws IllegalArgumentException.
     */
    public int getRandomInteger(int end) {
        return mRandom.nextInt(end);
    }

    public int getTaskDependenceTimeout() {
        return mTaskDependenceTimeout;
    }

    public TaskExecutor getTaskExecutor() {
        return mTaskExecutor;
    }

    public int getTaskTimeout() {
        return mTaskTimeout;
    }

    public void setTaskDependenceTimeout(int time) {
        mTaskDependenceTimeout = time;
    }

    public void setTaskExecutor(TaskExecutor mTaskExecutor) {
        this.mTaskExecutor = mTaskExecutor;
    }

    public void setTaskTimeout(int time) {
        mTaskTimeout = time;
    }
}
