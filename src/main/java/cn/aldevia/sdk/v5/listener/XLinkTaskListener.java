/*
 * Turns the generic task callbacks into three simpler abstract ones that subclasses implement:
 * onStart(), onError(XLinkCoreException) and onComplete(T). They are delivered on the given
 * looper, or on the main looper by default. The constructor installs an InnerTaskListener as the
 * wrapped listener, so the parent's thread switching runs first. The inner listener then forwards
 * each call without the Task argument, drops retries and converts errors with
 * wrapXLinkCoreException.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XLooperable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListener;

public abstract class XLinkTaskListener <T> extends HandlerTaskListener<T> {
    private static final String TAG = XLinkTaskListener.class.getSimpleName();
    /**
     * new XLinkTaskListener with XLooperable to determine what thread to run its callback
     * @param looper
     */
    public XLinkTaskListener(XLooperable looper) {
        super(looper);
        // The parent is built with a null listener and would drop every callback; setting the
        // inner listener here enables delivery.
        setTaskListener(new InnerTaskListener<T>(this));
    }

    /**
     * new XLinkTaskListener and run its callback on main thread.
     */
    public XLinkTaskListener() {
        this(XLinkHandlerHelper.getInstance().getMainLooperable());
    }

    /**
     * TaskListener callback onStart
     */
    public abstract void onStart();

    /**
     * TaskListener callback onError
     * @param error
     */
    public abstract void onError(XLinkCoreException error);

    /**
     * TaskListener callback onComplete
     * @param result
     */
    public abstract void onComplete(T result);

    public static class InnerTaskListener <T1> implements TaskListener<T1> {
        private XLinkTaskListener<T1> mRealListener;

        public InnerTaskListener(XLinkTaskListener<T1> realListener) {
            mRealListener = realListener;
        }

        @Override
        public void onStart(Task<T1> task) {
            mRealListener.onStart();
        }

        /**
         * Retry callbacks are swallowed, so subclasses get no retry hook.
         */
        @Override
        public void onRetry(Task<T1> task, T1 progress) {
        }

        @Override
        public void onError(Task<T1> task, Throwable error) {
            // Any Throwable is converted to an XLinkCoreException before it reaches the subclass.
            XLinkCoreException xLinkError = XLinkErrorCodeHelper.wrapXLinkCoreException(error);
            mRealListener.onError(xLinkError);
        }

        @Override
        public void onComplete(Task<T1> task, T1 result) {
            mRealListener.onComplete(result);
        }
    }
}
