/*
 * Tracks submitted tasks, runs them on an ExecutorService from createExecutorService, and enforces
 * per-task timeouts with one shared Timer. setQueue must be called first, since it creates the
 * service and both maps. submitAndExecute marks a task PENDING, attaches the state listener,
 * stores its Future and schedules a TimeoutTask. The state listener reports start, and on STOPPED
 * removes the task, cancels its timer and reports the stop. Cancellation and timeouts reach
 * running code through cancelTask, which cancels the stored Future with interruption.
 */
package cn.aldevia.sdk.task;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class TaskExecutor {

    /**
     * 提供任务核心执行器以外的监听
     */
    public interface TaskExecutorListener {
        /**
         *  通知依赖的tag发生的事件
         * @param executor
         * @param task
         * @param result
         */
        void onDependenceNotify(TaskExecutor executor, Task task, Task.Result result);

        /**
         *  任务开始
         * @param executor
         * @param task
         * @param result
         */
         void onTaskStarted(TaskExecutor executor, Task task, Task.Result result);

        /**
         *  任务结束
         * @param executor
         * @param task
         * @param result
         */
          void onTaskStopped(TaskExecutor executor, Task task, Task.Result result);
    }

    private static final String TAG = "TaskExector";
    /**
     * Shared timer for all task timeouts.
     */
    private static Timer sTimeoutTimerQueue = new Timer();

    /**
     * Attached on first submission; calls arrive on whatever thread changes the task's state.
     */
    private Task.TaskStateListener mTaskStateListener = new Task.TaskStateListener() {
        @Override
        public void onTaskStateChanged(Task task, Task.State oldState, Task.State newState) {
            TaskLogger.v(TAG, "onTaskStateChanged: task = [" + task + "], fromState = [" + oldState + "], toState = [" + newState + "]");
            // PENDING to RUNNING happens only on a task's first run(); a retry pass stays RUNNING
            // and reports no new start.
            if (oldState == Task.State.PENDING && newState == Task.State.RUNNING) {
                TaskExecutorListener listener = mExecutorListener;
                if (listener != null) {
                    listener.onTaskStarted(TaskExecutor.this, task, task.getResult());
                }
            } else if (oldState == Task.State.RUNNING && newState == Task.State.STOPPED) {
                // Only the removal waits for mLock; the listener runs outside it, since the queue
                // takes its dependence lock there and submits under that lock.
                boolean removed;
                synchronized (TaskExecutor.this.mLock) {
                    Map<Task, Future> taskMap = TaskExecutor.this.mTaskMap;
                    // Only the call that removes the entry reports the stop, so a task that is not
                    // mapped, or was already removed, is not reported.
                    removed = taskMap.remove(task) != null;
                    if (removed) {
                        TimerTask timerTask = TaskExecutor.this.mTimeoutMap.remove(task);
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                    }
                }
                if (removed && TaskExecutor.this.mExecutorListener != null) {
                    TaskExecutor.this.mExecutorListener.onTaskStopped(TaskExecutor.this, task, task.getResult());
                }
            }
        }
    };

    private final Object mLock = new Object();

    private ExecutorService mExecutorService;

    /**
     * Future per submitted task, keyed through Task.equals and so by id; entries leave on STOPPED.
     */
    private Map<Task, Future> mTaskMap;

    /**
     * Scheduled TimeoutTask per task, removed when it fires, on retry or on stop.
     */
    private Map<Task, TimeoutTask> mTimeoutMap;

    private TaskQueue mQueue;

    private TaskExecutorListener mExecutorListener;

    private void assertExecutorServiceHasSet() {
        if (mExecutorService==null){
            throw new NullPointerException("ExecutorService has not been initialized");
        }
    }

    private void removeTimer(Task task) {
        mTimeoutMap.remove(task);
    }

    /**
     * A timeout of 0 or less schedules nothing.
     */
    private void setupTimerWithTask(Task task) {
        int timeout = task.getTimeout();
        if (timeout > 0) {
            TimeoutTask timerTask = new TimeoutTask(this, task);
            mTimeoutMap.put(task, timerTask);
            try {
                // First fires after timeout milliseconds; the 1 ms period would only matter if
                // TimeoutTask did not cancel itself on its first run.
                sTimeoutTimerQueue.scheduleAtFixedRate(timerTask, timeout, 1);
            } catch (IllegalStateException e) {
                // Timer throws IllegalStateException if it or this TimerTask was already cancelled
                // or scheduled; the entry is then dropped and the task runs without a timeout.
                mTimeoutMap.remove(task);
            }
        }
    }

    /**
     * Loops on get() until each task is STOPPED or its Future is cancelled. The loop spins when
     * no Future is stored, and
     * ExecutionException is passed on to the caller.
     */
    public void awaitAllFinish() throws ExecutionException, InterruptedException {

        for (Task task : mTaskMap.keySet()) {
            while (task.getState() != Task.State.STOPPED) {
                Future future = mTaskMap.get(task);
                if (future != null) {
                    try {
                        future.get();
                    } catch (CancellationException e) {
                        break;
                    }
                }
            }
        }
    }

    public void cancelTask(Task task) {
        if (task == null) {
            return;
        }
        synchronized (mLock){
            Future future = mTaskMap.get(task);
            if (future != null) {
                // Interrupts the pool thread if execute() is running, and keeps a task that has
                // not started from running; the task's own result is not touched here, so cancel
                // and markTimeout set it first.
                future.cancel(/* mayInterruptIfRunning */true);
            }
        }
    }

    /**
     * Create a new ExecutorService
     */
    public abstract ExecutorService createExecutorService();

    public TaskExecutorListener getExecutorListener() {
        return mExecutorListener;
    }

    public ExecutorService getExecutorService() {
        return mExecutorService;
    }

    public Future getFutureOfTask(Task task) {
        return mTaskMap.get(task);
    }

    public TaskQueue getTaskQueue() {
        return mQueue;
    }
    public Collection<Task> getTasksInQueue() {
            return new HashSet<Task>(mTaskMap.keySet());
    }

    public Timer getTimerQueue() {
        return this.sTimeoutTimerQueue;
    }

    public void notifyDependence(Task task, Task.Result result) {
        TaskExecutorListener l = mExecutorListener;
        if (l!=null){
            l.onDependenceNotify(this,task,result);
        }
    }

    public void setExecutorListener(TaskExecutorListener executorListener) {
        this.mExecutorListener = executorListener;
    }

    /**
     * Creates the service and replaces both maps, so calling it again forgets earlier tasks
     * without cancelling them.
     */
    public void setQueue(TaskQueue queue) {
        this.mQueue = queue;
        mExecutorService = createExecutorService();
        mTaskMap = new ConcurrentHashMap<>();
        mTimeoutMap = new ConcurrentHashMap<>();
    }

    /**
     * Throws NullPointerException when setQueue has not been called.
     */
    public void submitAndExecute(Task<?> task, boolean setupTimer) {
        assertExecutorServiceHasSet();
        if (task==null){
            TaskLogger.e(TAG,"submit null task");
            return ;
        }
        if (setupTimer) {
            TaskLogger.d(TAG,"submit task = ["+task+"]");
        }

        synchronized (mLock){
            // True marks a first submission: state is reset to PENDING and the listener attached.
            // False leaves a retried task RUNNING; a timer is still scheduled in both cases when
            // the timeout is positive.
            if (setupTimer) {
                task.setState(Task.State.PENDING);
                task.setTaskStateListener(mTaskStateListener);
            }
            // Submit, map insert and timer setup happen under mLock, so cancelTask or a STOPPED
            // transition cannot look up or remove the task between submit and put.
            Future<?> future = mExecutorService.submit(task);
            mTaskMap.put(task, future);
            setupTimerWithTask(task);
        }

    }

    /**
     *   提交失败后的重试任务
     * @param task
     */
    public void submitRetry(Task task){
        // The previous pass's timer is cancelled so it cannot time out the retry pass.
        TimerTask  timeoutTask = mTimeoutMap.remove(task);
        if (timeoutTask!=null){
            timeoutTask.cancel();
        }
        // Without a queue the retry is not submitted and the task stays RUNNING.
        if (mQueue!=null) mQueue.submitTaskToExecutor(task,false);

    }

    public void terminate(boolean awaitTimeout) {
        for (Task task : mTaskMap.keySet()) {
            // cancel() without force leaves tasks that already have a result untouched apart from
            // their cancel flag.
            task.cancel();
        }
        mExecutorService.shutdown();
        if (awaitTimeout) {
            try {
                // Waits effectively without limit; an interrupt ends the wait quietly.
                mExecutorService.awaitTermination(Integer.MAX_VALUE, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                //do nothing
            }
        }

    }
    /**
     * One-shot timeout check scheduled per task on the shared timer.
     */
    public static class TimeoutTask extends TimerTask {
        private final TaskExecutor mTaskExecutor;
        private final Task mTask;

        public TimeoutTask(TaskExecutor executor, Task task) {
            mTaskExecutor = executor;
            mTask = task;
        }

        /**
         * The task either completing or cancelling will cancel the timeout process.
         */
        @Override
        public void run() {
            cancel();// fire only once
            // Only a RUNNING task is timed out; a task still PENDING when this fires gets no later
            // check, because this timer task has already cancelled itself.
            if (mTask.getState() == Task.State.RUNNING) {
                TaskLogger.d(TAG,"task timeout: [" + mTask + "]");
                mTaskExecutor.removeTimer(mTask);
                mTask.markTimeout();
            }
        }
    }
}
