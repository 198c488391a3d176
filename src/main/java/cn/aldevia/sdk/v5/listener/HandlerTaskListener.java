/*
 * Wraps a TaskListener so that its callbacks run on the thread of a given looper. Each callback
 * runs directly when the caller is already on that looper. Otherwise the task, error and result
 * are packed into a MsgObject and posted with one of four message ids. HandleAction receives the
 * posted message, unpacks it and calls the wrapped listener. A null wrapped listener drops the
 * callback at send time and again at dispatch time. setTaskListener may replace the listener at
 * any point, and posted messages go to whichever listener is set when they are handled.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XLooperable;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.handler.XMsgHandleAction;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListener;

/**
 * Handler 任务监听器
 * Task listener wrapper.
 * <p>Its {@link TaskListener} callbacks are delivered on the thread of the given looper.</p>
 */
public class HandlerTaskListener<T> implements TaskListener<T> {
    /**
     * HandleAction switches on these ids, so the four values must stay distinct.
     */
    private static final int MSG_ON_START = 100;
    private static final int MSG_ON_ERROR = 101;
    private static final int MSG_ON_COMPLETE = 102;
    private static final int MSG_ON_RETRY = 103;

    private TaskListener<T> mTaskListener;
    private XHandlerable mHandler;

    public HandlerTaskListener(XLooperable looper) {
        this(null, looper);
    }

    public HandlerTaskListener(TaskListener<T> taskListener, XLooperable xLooper) {
        // The handler is bound to the given looper and given a HandleAction that points back at
        // this wrapper, so posted messages go through the wrapper's current listener.
        mHandler = XLinkHandlerHelper.getInstance().getHandlerable(xLooper);
        mHandler.setXHandleMsgAction(new HandleAction<>(this));
        XLinkHandlerHelper.getInstance().prepareLooperable(mHandler, mHandler.getXLooper());
        // May be null, as with the one-argument constructor; every callback is then dropped until
        // setTaskListener supplies one.
        mTaskListener = taskListener;
    }

    public XHandlerable getHandler() {
        return mHandler;
    }

    public TaskListener<T> getTaskListener() {
        return mTaskListener;
    }

    @Override
    public void onStart(Task<T> task) {
        // With no listener, nothing is called or posted.
        if (mTaskListener == null) {
            return;
        }
        // On the target looper the call is made synchronously, in order with the caller; from any
        // other thread it is queued instead.
        if (mHandler.getXLooper()
                .isSameXLooperable(XLinkHandlerHelper.getInstance().getCurrentThreadLooper())) {
            mTaskListener.onStart(task);
        } else {
            // onStart carries only the task; the error and result slots stay null.
            MsgObject<T> msgObj = new MsgObject<>(task, null, null);
            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_ON_START, msgObj);
            mHandler.sendXMessage(msg);
        }
    }

    @Override
    public void onRetry(Task<T> task, T progress) {
        if (mTaskListener == null) {
            return;
        }
        if (mHandler.getXLooper()
                .isSameXLooperable(XLinkHandlerHelper.getInstance().getCurrentThreadLooper())) {
            mTaskListener.onRetry(task, progress);
        } else {
            // Retry progress travels in the result slot, and HandleAction reads it back from
            // result for MSG_ON_RETRY.
            MsgObject<T> msgObj = new MsgObject<>(task, null, progress);
            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_ON_RETRY, msgObj);
            mHandler.sendXMessage(msg);
        }
    }

    @Override
    public void onError(Task<T> task, Throwable error) {
        if (mTaskListener == null) {
            return;
        }
        if (mHandler.getXLooper()
                .isSameXLooperable(XLinkHandlerHelper.getInstance().getCurrentThreadLooper())) {
            mTaskListener.onError(task, error);
        } else {
            MsgObject<T> msgObj = new MsgObject<>(task, error, null);
            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_ON_ERROR, msgObj);
            mHandler.sendXMessage(msg);
        }
    }

    @Override
    public void onComplete(Task<T> task, T result) {
        if (mTaskListener == null) {
            return;
        }
        if (mHandler.getXLooper()
                .isSameXLooperable(XLinkHandlerHelper.getInstance().getCurrentThreadLooper())) {
            mTaskListener.onComplete(task, result);
        } else {
            MsgObject<T> msgObj = new MsgObject<>(task, null, result);
            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_ON_COMPLETE, msgObj);
            mHandler.sendXMessage(msg);
        }
    }

    /**
     * Because HandleAction reads mTaskListener at dispatch time, a new listener also receives
     * messages that were posted before the swap.
     */
    public void setTaskListener(TaskListener<T> taskListener) {
        this.mTaskListener = taskListener;
    }

    /**
     * Dispatches posted callback messages to the wrapped task listener.
     */
    public static class HandleAction <T> implements XMsgHandleAction {
        private HandlerTaskListener<T> mHandlerListener;

        public HandleAction(HandlerTaskListener<T> taskListener) {
            mHandlerListener = taskListener;
        }

        @Override
        public boolean handleMessage(XHandlerable xh, XMessageable message) {
            // The message counts as handled (true) even when it is dropped here.
            if (mHandlerListener == null) {
                return true;
            }
            // Rechecked because the listener may have been set to null after the message was
            // posted.
            if (mHandlerListener.mTaskListener == null) {
                return true;
            }
            // Every message this class posts carries a MsgObject. An unknown id falls through the
            // switch, does nothing and still returns true.
            MsgObject<T> msgObj = (MsgObject<T>) message.getObj();
            switch (message.getMsgId()) {
                case MSG_ON_START:
                    mHandlerListener.mTaskListener.onStart(msgObj.task);
                    break;
                case MSG_ON_COMPLETE:
                    mHandlerListener.mTaskListener.onComplete(msgObj.task, msgObj.result);
                    break;
                case MSG_ON_ERROR:
                    mHandlerListener.mTaskListener.onError(msgObj.task, msgObj.error);
                    break;
                case MSG_ON_RETRY:
                    mHandlerListener.mTaskListener.onRetry(msgObj.task, msgObj.result);
                    break;
            }
            return true;
        }
    }

    /**
     * Carrier for one posted callback; only the slots that its message id uses are filled.
     */
    public static class MsgObject <T> {
        public Task<T> task;
        public Throwable error;
        public T result;

        public MsgObject(Task<T> task, Throwable error, T result) {
            this.task = task;
            this.error = error;
            this.result = result;
        }
    }
}
