/*
 * Reads a device's current data point values through XLinkSendPolicyTask, supplying doCloud and
 * doLocal as its two request paths. execute first makes sure the product template is loaded, then
 * calls the parent execute whether or not the template fetch succeeds. Both paths report through
 * TaskListenerImpl. It tags the result with the path's source number and applies the template
 * before setting the task result.
 */
package cn.aldevia.sdk.v5.module.datapoint;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkDataPointManager;
import cn.aldevia.sdk.v5.module.XLinkSendPolicyTask;

import java.util.List;

/**
 * Get xdevice data point value
 *
 */
public class XLinkGetDataPointTask extends XLinkSendPolicyTask<List<XLinkDataPoint>>{

    private static final String TAG = "XLinkGetDataPointTask";

    // region Constructors

    public XLinkGetDataPointTask(Builder builder) {
        super(builder);
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder
            extends XLinkSendPolicyTask.Builder<XLinkGetDataPointTask, Builder, List<XLinkDataPoint>>
    {
        private Builder() {
            // Default total timeout of 10 seconds.
            setTotalTimeout(10 * 1000);
        }

        @Override
        public XLinkGetDataPointTask build() {
            return new XLinkGetDataPointTask(this);
        }
    }

    // endregion

    // region Methods

    public class TaskListenerImpl extends TaskListenerAdapter<List<XLinkDataPoint>>{

        /**
         * 1 when created by doLocal and 2 when created by doCloud; passed to
         * applyDataPointsTemplate.
         */
        int source;

        public TaskListenerImpl(int source) {
            this.source = source;
        }

        @Override
        public void onError(Task<List<XLinkDataPoint>> task, Throwable error) {
            XLog.d(TAG, null, task.getTaskName(), " do set fail:", error.getMessage());
            XLinkGetDataPointTask.this.setError(error);
        }

        @Override
        public void onComplete(Task<List<XLinkDataPoint>> task, List<XLinkDataPoint> result) {
            XLog.d(TAG, null, task.getTaskName(), " do get success");
            // The template is applied to the received list before it becomes the task result.
            XLinkDataPointManager.getInstance().applyDataPointsTemplate(XLinkGetDataPointTask.this.getDevice(), source, result);
            XLinkGetDataPointTask.this.setResult(result);
        }
    }

    @Override
    public Task doCloud(XLinkCoreDevice device) {
        // The request is marked not-execute and sent to the operation handler with code 11. The
        // task it returns is handed back unstarted to the caller.
        OperationRequest operationRequest = OperationRequest.obtain()
                .setXLinkCoreDevice(device)
                .setTaskListener(new TaskListenerImpl(2))
                .setRequestNotExecute(true);
        OperationResponse operationResponse = XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(11, operationRequest);
        Task task = operationResponse.task;
        // The task is read out before recycle, and the response is not used after it.
        operationResponse.recycle();
        return task;
    }

    @Override
    public Task doLocal(XLinkCoreDevice device) {
        // Same as doCloud, but with operation code 5 and source 1.
        OperationRequest operationRequest = OperationRequest.obtain()
                .setXLinkCoreDevice(device)
                .setTaskListener(new TaskListenerImpl(1))
                .setRequestNotExecute(true);
        OperationResponse operationResponse = XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(5, operationRequest);
        Task task = operationResponse.task;
        operationResponse.recycle();
        return task;
    }

    // endregion

    /**
     * 尝试获取模板，再发送数据点获取请求.
     */
    @Override
    public void execute() throws Exception {

        // Fetches the template only when the product has none cached.
        if (XLinkDataPointManager.getInstance().hasTemplate(getDevice().getProductId())==false){
            XLinkDataPointManager.getInstance().getDataPointMetaInfo(getDevice().getProductId(), new TaskListenerAdapter<List<XLinkDataPoint>>() {
                @Override
                public void onError(Task<List<XLinkDataPoint>> task, Throwable error) {
                    XLog.d(TAG, "getDataPointMetaInfo onError: " + error.getMessage());
                    try {
                        // A failed template fetch still goes on to read values. The callback
                        // cannot throw, so exceptions are wrapped as XLinkCoreException and set as
                        // the task error.
                        XLinkGetDataPointTask.super.execute();
                    } catch (Exception e) {
                        XLinkCoreException exception = XLinkErrorCodeHelper.wrapXLinkCoreException(e);
                        XLinkGetDataPointTask.this.setError(exception);
                    }
                }

                @Override
                public void onComplete(Task<List<XLinkDataPoint>> task, List<XLinkDataPoint> result) {
                    XLog.d(TAG, "getDataPointMetaInfo onComplete: " + result.size());
                    try {
                        XLinkGetDataPointTask.super.execute();
                    } catch (Exception e) {
                        XLinkCoreException exception = XLinkErrorCodeHelper.wrapXLinkCoreException(e);
                        XLinkGetDataPointTask.this.setError(exception);
                    }
                }
            });
        } else {
            // Template already present, so values are read right away.
            super.execute();
        }
    }

}
