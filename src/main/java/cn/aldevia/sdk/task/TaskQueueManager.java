/*
 * Process-wide registry of TaskQueue instances keyed by a string tag, built on the first
 * getInstance call with the default TaskConfig. start registers and starts a queue in one step,
 * and the stop, stopAll and clean operations act on registered queues under mSyncLock.
 * createTaskQueueWithDefaultConfig builds a stopped queue on the config's executor, which the
 * caller registers through start.
 */
package cn.aldevia.sdk.task;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public class TaskQueueManager {

    private static final String TAG = "TaskQueueMananger";

    private final Object mSyncLock = new Object();

    private ConcurrentHashMap<String, TaskQueue> mQueueHashMap;
    private TaskConfig mTaskConfig;

    private TaskQueueManager(TaskConfig config) {
        mQueueHashMap = new ConcurrentHashMap<String, TaskQueue>();
        mTaskConfig = config;
    }

    public static class LazyHolder {
        /**
         * Holder idiom: INSTANCE is built when this class is first initialized, which happens when
         * getInstance first reads it.
         */
        private static final TaskQueueManager INSTANCE = new TaskQueueManager(TaskConfig.defaultConfig());

        private LazyHolder() {
        }
    }

    public static TaskQueueManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public TaskConfig getTaskConfig() {
        return mTaskConfig;
    }

    public void start(String tag, TaskQueue queue) {
        synchronized (mSyncLock) {
            // put replaces any queue already held under this tag without stopping it; start then
            // returns early if the new queue is already running.
            mQueueHashMap.put(tag, queue);
            queue.start();
        }
    }

    public TaskQueue.State getTaskQueueState(String tag) {
        // A null or empty tag throws NullPointerException; an unknown tag returns null instead of
        // a state.
        if (tag == null || tag.length() == 0) {
            throw new NullPointerException("tag is null");
        }

        TaskQueue queue = mQueueHashMap.get(tag);
        if (queue == null) {
            return null;
        }

        return queue.getState();
    }

    public void stop(String tag) {
        synchronized (mSyncLock) {
            if (mQueueHashMap.containsKey(tag)) {
                // Unknown tags are ignored; this form stops with stopActiveTasks set to false.
                mQueueHashMap.get(tag).stop(false);
            }
        }
    }

    public void stop(String tag, boolean stopActiveTasks) {
        synchronized (mSyncLock) {
            if (mQueueHashMap.containsKey(tag)) {
                mQueueHashMap.get(tag).stop(stopActiveTasks);
            }
        }
    }

    public void remove(String tag) {
        synchronized (mSyncLock) {
            // Only unregisters the queue; its state and tasks stay as they are.
            mQueueHashMap.remove(tag);
        }
    }

    public void stop(TaskQueue queue) {
        synchronized (mSyncLock) {
            queue.stop(false);
        }
    }

    public void stop(TaskQueue queue, boolean stopActiveTasks) {
        synchronized (mSyncLock) {
            queue.stop(stopActiveTasks);
        }
    }

    public void stopAll() {
        stopAll(false);
    }

    public void stopAll(boolean stopActiveTasks) {
        synchronized (mSyncLock) {
            Collection<TaskQueue> values = mQueueHashMap.values();
            for (TaskQueue queue : values) {
                queue.stop(stopActiveTasks);
            }
            // Every queue is stopped before the registry is emptied, so later lookups by tag
            // return null.
            mQueueHashMap.clear();
        }
    }

    public TaskQueue getTaskQueue(String tag) {
        return mQueueHashMap.get(tag);
    }

    public TaskQueue createTaskQueueWithDefaultConfig() {
        // startNow is false, so the queue starts STOPPED and is not registered; tasks submitted to
        // it are only recorded until start is called.
        TaskQueue queue = new TaskQueue(getTaskConfig().getTaskExecutor(), false);
        return queue;
    }

    public void submitTask(@NotNull String tag, @NotNull Task task) {
        TaskQueue queue = getTaskQueue(tag);
        // An unknown tag drops the task without an error.
        if (null != queue) {
            queue.submit(task);
        }
    }

    public void clean() {
        synchronized (mSyncLock) {
            Collection<TaskQueue> values = mQueueHashMap.values();
            for (TaskQueue queue : values) {
                queue.clean();
            }
        }
    }

    public String dump() {
        // This class does not override toString, so the result is Object's class name and hash
        // text.
        return toString();
    }

}
