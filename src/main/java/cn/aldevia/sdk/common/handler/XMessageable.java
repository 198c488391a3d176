/*
 * Read access to a message's id, two int arguments, object, task and keyed values, with release.
 */
package cn.aldevia.sdk.common.handler;

/**
 * A message sent through an XHandlerable.
 */
public interface XMessageable {
    int getArg1();

    int getArg2();

    int getMsgId();

    Object getObj();

    Runnable getRunnable();

    Object getValue(String key);

    Object getValue(Class cls, String key, Object defValue);

    void release();
}
