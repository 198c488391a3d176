/*
 * Abstracts message-loop machinery: implementations supply loopers (the current, main or new
 * ones), handlers bound to a looper, and messages built from an id with optional object, two ints,
 * task and XBundle extras.
 */
package cn.aldevia.sdk.common.handler;

/**
 * Factory of the platform's loopers, handlers and messages.
 */
public interface XHMLHelperable {
    XLooperable getCurrentThreadLooper();

    XHandlerable getHandlerable(XLooperable looper);

    XLooperable getMainLooperable();

    XMessageable getMessageable(int msgWhat);

    XMessageable getMessageable(int msgWhat, Object object);

    XMessageable getMessageable(int msgWhat, Object object, int arg1, int arg2);

    XMessageable getMessageable(int msgWhat, Object object, Runnable delayTask, XBundle xBundle);

    XMessageable getMessageable(int msgWhat, Object object, int arg1, int arg2, Runnable delayTask, XBundle xBundle);

    XLooperable newIndependentLooperable();

    XLooperable newThreadLooperable();

    Object prepareLooperable(XHandlerable handlerable, XLooperable looperable);
}
