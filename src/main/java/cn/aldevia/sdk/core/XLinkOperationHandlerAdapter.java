package cn.aldevia.sdk.core;

import cn.aldevia.sdk.core.bridge.OperationHandlerInterceptor;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.task.TaskQueueManager;

/**
 * Turns an operation request (one of the REQUEST_TYPE_* of OperationHandlerInterceptor) into the
 * task that carries it out, through the configured handler. The request is recycled afterwards.
 */
public class XLinkOperationHandlerAdapter {
    private static final String QUEUE_INNER_TASK_QUEUE = "QUEUE_INNER_TASK_QUEUE";

    private final OperationHandlerInterceptor handler;

    public XLinkOperationHandlerAdapter(OperationHandlerInterceptor handler) {
        this.handler = handler;
    }

    /**
     * The response holds the task, or the exception when the request can't be served. Unless the
     * request asks for the task only, the task is started and an exception goes to the request's
     * listener.
     */
    public OperationResponse handleOperationRequest(int type, OperationRequest request) {
        OperationResponse response = OperationResponse.obtain();
        // The handler may fill in a task or exception even when it returns false. The 400105
        // default applies only when it filled in neither.
        boolean handled = handler != null && handler.handleOperationRequest(type, request, response);
        if (!handled && response.task == null && response.exception == null) {
            response.exception = new XLinkCoreException("action not supported", 400105);
        }
        // With isRequestNotExecute the caller gets the task unstarted and must run it itself.
        if (!request.isRequestNotExecute) {
            if (response.task != null) {
                TaskQueueManager.getInstance().submitTask(QUEUE_INNER_TASK_QUEUE, response.task);
            } else if (request.getTaskListener() != null) {
                request.getTaskListener().onError(null, response.exception);
            }
        }
        // The request is recycled before returning, so the caller must not use it afterwards.
        request.recycle();
        return response;
    }
}
