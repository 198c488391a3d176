package cn.aldevia.sdk.common.handler;

import handler.HandlerHelper;

/**
 * Entry to the platform's loopers and handlers; on Android that is handler.HandlerHelper unless
 * another helper is set.
 */
public class XLinkHandlerHelper {
    private static XHMLHelperable sHelperable;

    public static synchronized void setHelperable(XHMLHelperable helperable) {
        sHelperable = helperable;
    }

    public static synchronized XHMLHelperable getInstance() {
        // Chosen on first use; callers that kept an earlier instance keep it after setHelperable.
        if (sHelperable == null) {
            sHelperable = HandlerHelper.getInstance();
        }
        return sHelperable;
    }

    private XLinkHandlerHelper() {
    }
}
