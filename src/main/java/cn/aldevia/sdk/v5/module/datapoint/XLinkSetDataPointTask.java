/*
 * Writes a list of data points to a device over either the cloud or the local path by implementing
 * the two hooks of the send-policy base class. Each hook builds an operation request that holds
 * the device and the list and is flagged not to execute. It hands the request to the core SDK
 * operation handler and returns the task found in the response. A per-request listener then passes
 * that task's failure or success on to this task.
 */
package cn.aldevia.sdk.v5.module.datapoint;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.XLinkSendPolicyTask;

import java.util.List;

/**
 * 根据发送策略向设备写数据点的任务
 */
public class XLinkSetDataPointTask extends XLinkSendPolicyTask<XDevice>{
    private static final String logTag = "XLinkSetDataPointTask";

    /**
     * Read from the builder once at construction; doCloud and doLocal both send this same list
     * reference.
     */
    private List<XLinkDataPoint> dataPoints;

    public XLinkSetDataPointTask(Builder builder) {
        super(builder);
        dataPoints = Builder.getDataPoints(builder);
        setTaskName(logTag);
    }

    public static Builder newBuilder(){
        return new Builder();
    }

    /**
     * Bridges the inner operation task back to this outer one, turning its error into setError and
     * its completion into setResult.
     */
    public class TaskListenerImpl extends TaskListenerAdapter<XLinkCoreDevice>{

        String channel;
        public TaskListenerImpl(String channel){
            this.channel = channel;
        }

        @Override
        public void onError(Task<XLinkCoreDevice> task, Throwable throwable) {
            XLog.d(logTag, null, task.getTaskName(), " do set fail:", throwable.getMessage());
            setError(throwable);
        }

        @Override
        public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice xLinkCoreDevice) {
            XLog.d(logTag, null, task.getTaskName(), " do set success");
            // The result is this task's own device from getDevice(), not the core device the inner
            // task reports.
            setResult(getDevice());
        }
    }

    @Override
    public Task doCloud(XLinkCoreDevice xLinkCoreDevice) {
        OperationRequest operationRequest = OperationRequest.obtain()
                .setXLinkCoreDevice(xLinkCoreDevice).setSingleObject(dataPoints)
                .setRequestNotExecute(true)
                .setTaskListener(new TaskListenerImpl("cloud"));
        // The first argument selects the operation; the cloud and local paths pass different codes
        // to the same handler.
        OperationResponse response = XLinkCoreSDK.getInstance().getOperationHandler().handleOperationRequest(10, operationRequest);
        Task task = response.task;
        // The task is read into a local before recycle(), so the response object can go back for
        // reuse without losing it.
        response.recycle();
        return task;
    }

    @Override
    public Task doLocal(XLinkCoreDevice xLinkCoreDevice) {
        OperationRequest operationRequest = OperationRequest.obtain()
                .setXLinkCoreDevice(xLinkCoreDevice).setSingleObject(dataPoints)
                .setRequestNotExecute(true)
                .setTaskListener(new TaskListenerImpl("local"));
        OperationResponse response = XLinkCoreSDK.getInstance().getOperationHandler().handleOperationRequest(4, operationRequest);
        Task task = response.task;
        response.recycle();
        return task;
    }


    public static final class Builder extends XLinkSendPolicyTask.Builder<XLinkSetDataPointTask, Builder, XDevice> {

        private List<XLinkDataPoint> dataPoints;

        /**
         * Static accessor the task constructor uses to read the builder's private list.
         */
        public static List getDataPoints(Builder builder) {
            return builder.dataPoints;
        }

        public Builder setDataPoints(List<XLinkDataPoint> dataPoints) {
            this.dataPoints = dataPoints;
            return this;
        }

        private Builder() {
            // Default total timeout applied to every task built from a fresh builder.
            setTotalTimeout(10000);
        }

        @Override
        public XLinkSetDataPointTask build() {
            return new XLinkSetDataPointTask(this);
        }
    }
}
