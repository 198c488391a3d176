/*
 * Runs tasks on a fixed number of threads and takes waiting tasks from a priority queue rather
 * than in arrival order. submit() passes each Runnable or Callable through newTaskFor, which wraps
 * it in a PriorityTask with the priority from PriorityProvider, or 0 otherwise.
 * PriorityTaskComparator then orders the queue by PriorityTask.compareTo. A task waits in the
 * queue only once all core threads are busy; until then the pool starts a thread for it directly,
 * so its priority has no effect.
 */
package cn.aldevia.sdk.task.exector;

import cn.aldevia.sdk.task.TaskExecutor;

import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityTaskExecutor extends TaskExecutor {
    private int mThreadNum;

    public PriorityTaskExecutor(int threadNum) {
        mThreadNum = threadNum;
    }


    @Override
    public ExecutorService createExecutorService() {
        // Each call builds a new executor with threadNum core threads and the default thread
        // factory and rejection handler.
        return new PriorityExecutor(mThreadNum);
    }

    public static class PriorityExecutor extends ThreadPoolExecutor {

        public PriorityExecutor(int threadNum) {
            // Core size equals threadNum so up to threadNum workers run queued tasks; the priority
            // queue is unbounded, so no threads beyond the core size are ever created.
            super(threadNum, threadNum, 0, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(11, new PriorityTaskComparator()));
        }

        public PriorityExecutor(int threadNum, ThreadFactory threadFactory) {
            super(threadNum, threadNum, 0, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(11, new PriorityTaskComparator()), threadFactory);
        }

        public PriorityExecutor(int threadNum, RejectedExecutionHandler rejectedExecutionHandler) {
            super(threadNum, threadNum, 0, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(11, new PriorityTaskComparator()), rejectedExecutionHandler);
        }

        public PriorityExecutor(int threadNum, ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler) {
            super(threadNum, threadNum, 0, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(11, new PriorityTaskComparator()), threadFactory, rejectedExecutionHandler);
        }

        /**
         * Called by submit() before queuing; the wrapper, not the caller's Runnable, is what the
         * comparator sees.
         */
        @Override
        public <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
            if (runnable instanceof PriorityProvider) {
                return new PriorityTask<>(((PriorityProvider) runnable).getPriority(), runnable, value);
            } else {
                // A task that is not a PriorityProvider gets priority 0, so it runs after any
                // queued task with a positive priority and before negative ones.
                return new PriorityTask(0, runnable, value);
            }
        }

        @Override
        public <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
            if (callable instanceof PriorityProvider) {
                return new PriorityTask<>(((PriorityProvider) callable).getPriority(), callable);
            } else {
                return new PriorityTask(0, callable);
            }
        }

        public static class PriorityTaskComparator implements Comparator<Runnable> {

            private PriorityTaskComparator() {
            }

            public int compare(Runnable left, Runnable right) {
                // Both elements must be PriorityTask instances; tasks arriving through submit()
                // satisfy this because newTaskFor wraps them.
                return ((PriorityTask<?>) left).compareTo((PriorityTask) right);
            }
        }

        public static final class PriorityTask<T> extends FutureTask<T> implements Comparable<PriorityTask<T>> {
            private final int priority;

            public PriorityTask(int priority, Runnable runnable, T result) {
                super(runnable, result);
                this.priority = priority;
            }

            public PriorityTask(int priority, Callable<T> callable) {
                super(callable);
                this.priority = priority;
            }

            // higher priority values sort first
            public int compareTo(PriorityTask<T> another) {
                // Example: this=5 and another=2 give diff -3 and result -1, so the priority-5 task
                // sorts first; equal priorities give 0, and the queue sets no order between such
                // tasks.
                long diff = another.priority - this.priority;
                return 0 == diff ? 0 : 0 > diff ? -1 : 1;
            }
        }
    }

}
