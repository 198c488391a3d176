/*
 * Carries an operation's outcome, a Task and an XLinkCoreException, and pools up to 50 spare
 * instances in a static linked list under poolLock, the same way OperationRequest does.
 * obtain(task, exception) reuses the pool head, filling in both fields, or constructs a new
 * object. recycle() nulls both fields and pushes the instance back. Pooled instances leave
 * obtain() with recycled set to true, so a later recycle() on them returns immediately.
 */
package cn.aldevia.sdk.core.bridge;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.task.Task;

/**
 * Operation响应对象
 */

public class OperationResponse {
    private static final int POOL_SIZE = 50;

    private static final Object poolLock = new Object();
    private static int poolSize = 0;
    private static OperationResponse pool = null;

    public Task task;
    public XLinkCoreException exception;

    /**
     * 是否已被回收
     */
    private boolean recycled = false;
    private OperationResponse nextInPool;

    private OperationResponse(Task task, XLinkCoreException exception) {
        this.task = task;
        this.exception = exception;
    }

    /**
     * 获取一个OperationResponse，请注意，这里获取到的对象没有包含{@link #task} 和 {@link #exception}
     */
    public static OperationResponse obtain() {
        return obtain(null, null);
    }

    /**
     * Looks only at exception; a response can carry both a task and an exception.
     */
    public boolean hasException() {
        return exception != null;
    }

    public void recycle() {
        if (recycled) return;

        recycled = true;
        task = null;
        exception = null;

        synchronized (poolLock) {
            if (poolSize < POOL_SIZE) {
                nextInPool = pool;
                pool = this;
                poolSize++;
            }
        }
    }

    public static OperationResponse obtain(Task task, XLinkCoreException exception) {
        synchronized (poolLock) {
            OperationResponse instance = pool;
            if (instance != null) {
                pool = instance.nextInPool;
                instance.nextInPool = null;
                instance.recycled = true;
                instance.task = task;
                instance.exception = exception;
                poolSize--;
                return instance;
            }
        }
        return new OperationResponse(task, exception);
    }
}
