/*
 * Holds submitted tasks and hands them to a TaskExecutor, but holds back any task that names a
 * dependence tag until the task carrying that tag reports that it started, stopped or notified.
 * While STOPPED, submit only records tasks; start switches to STARTED and pushes every recorded
 * INIT, non-canceled task through submitTaskToExecutor. The executor reports task events back
 * through mExecutorListener, and each event is replayed on the single mMsgExecutor thread, so
 * dependence resolution handles one event at a time in posting order. Waiting tasks sit in
 * mDependenceTagMap under mDependenceLock and can time out through the executor's timer queue.
 */
package cn.aldevia.sdk.task;

import cn.aldevia.sdk.task.exception.DependenceTimeoutException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskQueue {
    private static final String TAG = "TaskQueue";

    /**
     * enum for task began on or stop
     */
    public enum State {
        STARTED,
        STOPPED,
    }

    /**
     * volatile so lock-free readers such as getState and startPendingTask see the latest value;
     * writes happen under mQueueLock.
     */
    private volatile State mState = State.STOPPED;
    private final Object mQueueLock = new Object();
    private Queue<Task> mQueue;
    private TaskExecutor mTaskExecutor;

    /**
     * Maps a dependence tag to the tasks parked until the task with that tag reports an event;
     * lists are created and changed under mDependenceLock.
     */
    private Map<String, List<Task>> mDependenceTagMap;
    private ExecutorService mMsgExecutor;
    private Object mDependenceLock;

    public TaskQueue(TaskExecutor taskExecutor) {
        this(taskExecutor, true);
    }

    /**
     * 待执行的任务队列
     *
     * @param taskExecutor 维持线程池的TaskExecutor实例
     * @param startNow     TaskQueue是否立即处于工作状态
     */
    public TaskQueue(TaskExecutor taskExecutor, boolean startNow) {
        mMsgExecutor = Executors.newSingleThreadExecutor();
        mQueue = new ConcurrentLinkedQueue<Task>();
        mDependenceTagMap = new ConcurrentHashMap<>();
        mDependenceLock = new Object();
        if (null == taskExecutor) {
            throw new NullPointerException("TaskExecutor cannot be null");
        }
        mTaskExecutor = taskExecutor;
        // The queue registers itself and its listener with the executor; mExecutorListener is
        // already set because instance field initializers run before this constructor body.
        mTaskExecutor.setQueue(this);
        mTaskExecutor.setExecutorListener(mExecutorListener);
        if (startNow) {
            start();
        }
    }

    /**
     * Executor callbacks: each one posts its event to mMsgExecutor, so the calling thread does not
     * run dependence resolution itself.
     */
    private TaskExecutor.TaskExecutorListener mExecutorListener = new TaskExecutor.TaskExecutorListener() {
        /**
         * 依赖的任务被终止
         */
        @Override
        public void onTaskStopped(TaskExecutor taskExecutor, final Task task, final Task.Result result) {
            // A stopped task leaves the queue and every dependence list at once, before the tasks
            // waiting on its tag are resolved on the message thread.
            mQueue.remove(task);
            synchronized (mDependenceLock) {
                for (List<Task> dependences : mDependenceTagMap.values()) {
                    dependences.remove(task);
                }
            }
            mMsgExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    resolveDependenceTask(task, result, DependenceResolveType.STOPPED);
                }
            });
        }

        @Override
        public void onDependenceNotify(TaskExecutor taskExecutor, final Task task, final Task.Result result) {
            mMsgExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    resolveDependenceTask(task, result, DependenceResolveType.NOTIFY);
                }
            });
        }

        @Override
        public void onTaskStarted(TaskExecutor taskExecutor, final Task task, final Task.Result result) {
            mMsgExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    resolveDependenceTask(task, result, DependenceResolveType.STARTED);
                }
            });
        }
    };


    /**
     * @param task A new Task to be added to queue
     */
    public void submit(Task task) {
        // The state check and the enqueue happen under mQueueLock together with start and stop.
        // While STARTED only INIT tasks are accepted and anything else throws
        // IllegalStateException; while STOPPED the task is only recorded for startPendingTask.
        synchronized (mQueueLock) {
            if (mState == State.STARTED) {
                if (task.getState() != Task.State.INIT) {
                    TaskLogger.e(TAG, task.getTaskName() + " task not in INT state and submit task for execute fail," +
                            "usually cause by task wasn't a new one");

                    throw new IllegalStateException("task not in INIT state: " + task.toString());
                }

                mQueue.add(task);
                task.setExecutor(mTaskExecutor);

                task.onAddedToQueue();

                // Either parks the task on its dependence tag or sends it to the executor to run
                // now.
                submitTaskToExecutor(task, true);
            } else {
                mQueue.add(task);
                task.onAddedToQueue();
            }
        }
    }

    /**
     * @return pending state count
     */
    public int getPendingTaskCount() {
        synchronized (mQueueLock) {
            int count = 0;
            // Counts from the executor's list of tasks rather than from mQueue.
            for (Task task : mTaskExecutor.getTasksInQueue()) {
                count += (task.getState() == Task.State.PENDING ? 1 : 0);
            }
            return count;
        }
    }

    /**
     * @return running state count
     */
    public int getRunningTaskCount() {
        synchronized (mQueueLock) {
            int count = 0;
            for (Task task : mTaskExecutor.getTasksInQueue()) {
                count += (task.getState() == Task.State.RUNNING ? 1 : 0);
            }

            return count;
        }
    }


    /**
     * @return tasks count which wait others notify to be added to TaskQueue
     */
    public int getWaitingDependenceTaskCount() {
        synchronized (mQueueLock) {
            int count = 0;
            for (List<Task> list : mDependenceTagMap.values()) {
                // Sums the sizes of all dependence lists; two tags with 2 and 1 waiters give 3.
                count += list.size();
            }
            return count;
        }
    }

    /**
     * @return all tasks count in TaskQueue
     */
    public int getTaskCount() {
        // Three snapshots are taken one after another, so the total can mix states if tasks move
        // between the calls.
        return getPendingTaskCount() + getRunningTaskCount() + getWaitingDependenceTaskCount();
    }

    /**
     * Drop all tasks in {@link TaskQueue} and terminate the executor.
     */
    public void stop(boolean stopActiveTasks) {
        synchronized (mQueueLock) {
            // Only the state change is locked. Stopping an already stopped queue just drops
            // recorded tasks without canceling them and leaves the executor alone; stopping a
            // started queue goes on below.
            if (mState == State.STARTED) {
                mState = State.STOPPED;
            } else {
                mQueue.clear();
                mState = State.STOPPED;
                return;
            }
        }

        // Parked tasks were never handed to the executor, so they are canceled directly here
        // before the map and queue are emptied.
        for (List<Task> taskList : mDependenceTagMap.values()) {
            for (Task task : taskList) {
                task.cancel();
            }
        }
        mDependenceTagMap.clear();
        mQueue.clear();

        //Task will get cancel
        mTaskExecutor.terminate(stopActiveTasks);
    }

    public void cancelTask(Task task) {
        mTaskExecutor.cancelTask(task);
    }

    /**
     * Cancel all waiting and queued tasks and empty the queue.
     */
    public void clean() {
        // Unlike stop, this leaves the state and the executor unchanged: parked tasks, and queued
        // tasks not yet canceled, are canceled, then both stores are emptied.
        for (List<Task> taskList : mDependenceTagMap.values()) {
            for (Task task : taskList) {
                task.cancel();
            }
        }
        mDependenceTagMap.clear();
        if (mQueue.size() > 0) {
            for (Task task : mQueue) {
                if (task != null && !task.isCanceled()) {
                    task.cancel();
                }
            }
        }
        mQueue.clear();
    }

    public void start() {
        synchronized (mQueueLock) {
            // Only a STOPPED queue starts; repeated calls return early, so recorded tasks are not
            // pushed a second time.
            if (mState != State.STOPPED) {
                return;
            }
            mState = State.STARTED;
        }

        // Runs after the lock is released, with the state already STARTED.
        startPendingTask();
    }

    /**
     * Block until all tasks complete.
     */
    public void awaitAllFinish() throws ExecutionException, InterruptedException {
        mTaskExecutor.awaitAllFinish();
    }

    public boolean contains(Task task) {
        return mQueue.contains(task);
    }

    public Task peek() {
        return mQueue.peek();
    }

    public int size() {
        return mQueue.size();
    }

    public State getState() {
        return mState;
    }

    private void startPendingTask() {
        if (mState != State.STARTED) {
            return;
        }

        // ConcurrentLinkedQueue's iterator is weakly consistent, so the walk tolerates concurrent
        // adds and removals; tasks that have moved past INIT or were canceled are skipped.
        Iterator<Task> iterator = mQueue.iterator();
        while (iterator.hasNext()) {
            Task task = iterator.next();
            if (task.getState() == Task.State.INIT) {
                if (!task.isCanceled()) {
                    submitTaskToExecutor(task, true);
                }
            }
        }
    }

    public void submitTaskToExecutor(final Task task, boolean executeNow) {
        if (enqueueDependenceTask(task)) {
            return;
        } else {
            mTaskExecutor.submitAndExecute(task, executeNow);
        }
    }

    private boolean enqueueDependenceTask(final Task task) {
        // The tag this task waits for; null or empty means no dependence, and the task goes
        // straight to the executor.
        final String notifier = task.provideDependenceTag();
        if (isEmpty(notifier)) {
            return false;
        }
        synchronized (mDependenceLock) {
            // The tag is read again under the lock, so a tag that has become empty in the meantime
            // also falls through to the executor.
            if (isEmpty(task.provideDependenceTag())) {
                return false;
            }

            List<Task> dependences = mDependenceTagMap.get(notifier);
            // One list per tag, created for the first waiter; an existing but empty list is
            // replaced as well.
            if (isEmpty(dependences)) {
                dependences = new ArrayList<>();
                mDependenceTagMap.put(notifier, dependences);
            }
            dependences.add(task);
            TaskLogger.d(TAG, "add task " + task + "[" + task.getId() + "] to dependence queue with timeout:"
                    + task.getDependenceTimeout() + " waiting for " + notifier);
            // A positive timeout arms a timer with that delay; the period of 1 has no effect
            // because the timer task cancels itself on its first run. Without a positive timeout
            // the task waits until its tag resolves it.
            if (task.getDependenceTimeout() > 0) {
                mTaskExecutor.getTimerQueue().scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        this.cancel();
                        synchronized (mDependenceLock) {
                            List<Task> dependences = mDependenceTagMap.get(notifier);
                            // remove returns false when the task was already resolved or cleared,
                            // so a late timer does nothing. Otherwise the task is dropped, the
                            // tag's entry goes once its list is empty, and the task receives a
                            // DependenceTimeoutException.
                            if (!isEmpty(dependences) && dependences.remove(task)) {
                                if (dependences.size() == 0) {
                                    TaskLogger.d(TAG, "dependence timeout:" + notifier);
                                    mDependenceTagMap.remove(notifier);
                                }
                                task.setError(new DependenceTimeoutException(task));
                            }
                        }
                    }
                }, task.getDependenceTimeout(), 1);
            } else {
                TaskLogger.w(TAG, "task=" + task.getClass() + " provided dependence tag but zero dependence timeout="
                        + task.getDependenceTimeout());
            }
            // true tells submitTaskToExecutor the task is parked and must not reach the executor
            // yet.
            return true;
        }
    }

    /**
     * Runs on the message thread. The key is the tag of the task that raised the event; every task
     * waiting on it is offered the event through the handler that matches type, and the waiters
     * whose handler returns true leave the list and go to the executor to run now.
     */
    private void resolveDependenceTask(Task taskContext, Task.Result result, DependenceResolveType type) {
        String notifier = taskContext.getTag();
        if (isEmpty(notifier)) {
            return;
        }
        synchronized (mDependenceLock) {
            if (mDependenceTagMap.keySet().contains(notifier)) {
                List<Task> tasks = mDependenceTagMap.remove(notifier);
                TaskLogger.d(TAG, "resolving tag[" + notifier + "] with dependence list size:"
                        + (tasks == null ? 0 : tasks.size()) + " in dependence callback:" + type);
                if (isEmpty(tasks)) {
                    return;
                }
                // Iterates a copy so tasks.remove inside the loop is safe. Example: tag A has
                // waiters t1 and t2 and a STARTED event arrives; t1's handleDependenceTaskStarted
                // returns true and t2's false, so t1 is submitted and A maps back to [t2].
                for (Task task : new ArrayList<>(tasks)) {
                    if ((type == DependenceResolveType.STARTED && task.handleDependenceTaskStarted(notifier, result)) ||
                            (type == DependenceResolveType.STOPPED && task.handleDependenceTaskStopped(notifier, result)) ||
                            (type == DependenceResolveType.NOTIFY && task.handleDependenceTaskNotify(notifier, result))) {
                        TaskLogger.d(TAG, "resolve dependence success: " + task + " in dependence callback:" + type);
                        tasks.remove(task);
                        mTaskExecutor.submitAndExecute(task, true);
                    }
                }
                // The list was taken out of the map above and goes back only if waiters remain, so
                // a fully resolved tag disappears.
                if (!isEmpty(tasks)) {
                    mDependenceTagMap.put(notifier, tasks);
                }
            }
        }
    }

    private boolean isEmpty(String str) {
        return (null == str || 0 == str.length());
    }

    private boolean isEmpty(Collection list) {
        return (null == list || 0 == list.size());
    }

    /**
     * Names the listener callback behind a resolution and selects which handler
     * resolveDependenceTask calls on each waiter.
     */
    public enum DependenceResolveType {
        STARTED,
        STOPPED,
        NOTIFY,
    }
}
