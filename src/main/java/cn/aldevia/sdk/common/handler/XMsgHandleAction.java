package cn.aldevia.sdk.common.handler;

/**
 * Handles the messages that reach an XHandlerable; true when the message was consumed.
 */
public interface XMsgHandleAction {
    boolean handleMessage(XHandlerable handler, XMessageable msg);
}
