package cn.aldevia.sdk.common.handler;

/**
 * A thread with a message loop that handlers can be bound to.
 */
public interface XLooperable {
    Thread getXThread();

    boolean isCurrentXThread();

    boolean isSameXLooperable(XLooperable target);

    void quitXLooper();
}
