package cn.aldevia.sdk.common.handler;

/**
 * A handler bound to an XLooperable: it posts runnables and sends messages to its
 * XMsgHandleAction on that looper's thread.
 */
public interface XHandlerable {
    XLooperable getXLooper();

    boolean hasXMessage(int what);

    void postXRunnable(Runnable r);

    void postXRunnableDelayed(Runnable r, long delayMillis);

    /**
     * The token lets removeCallbacksAndXMessages cancel this runnable later.
     */
    void postXRunnableDelayed(Runnable r, Object token, long delayMillis);

    void releaseXHandler();

    void removeCallbacksAndXMessages(Object token);

    void removeXMessages(int what);

    void sendEmptyXMessage(int what);

    void sendXMessage(XMessageable msg);

    void sendXMessageDelayed(XMessageable msg, long delayMillis);

    void setXHandleMsgAction(XMsgHandleAction action);
}
