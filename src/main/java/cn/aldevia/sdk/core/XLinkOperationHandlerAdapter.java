package cn.aldevia.sdk.core;

import cn.aldevia.sdk.core.bridge.OperationHandlerInterceptor;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;

/**
 * Turns an operation request (one of the REQUEST_TYPE_* of OperationHandlerInterceptor) into the
 * task that carries it out, through the configured handler. The request is recycled afterwards.
 */
public class XLinkOperationHandlerAdapter {
    private final OperationHandlerInterceptor handler;

    public XLinkOperationHandlerAdapter(OperationHandlerInterceptor handler) {
        this.handler = handler;
    }

    /**
     * The response holds the task to start, or the exception when the request can't be served.
     */
    public OperationResponse handleOperationRequest(int type, OperationRequest request) {
        OperationResponse response = OperationResponse.obtain();
        boolean handled = handler != null && handler.handleOperationRequest(type, request, response);
        if (!handled && response.task == null && response.exception == null) {
            response.exception = new XLinkCoreException("action not supported", 400105);
        }
        request.recycle();
        return response;
    }
}
