/*
 * Reads the values of chosen data point indexes on a device through XLinkSendPolicyTask's cloud
 * and local paths. The builder collects the indexes, and getIndexs turns them into an int array
 * with null entries dropped. onStart fails the task when that array is empty. doCloud and doLocal
 * send the array plus the dpTemplate flag as arg 1 or 0. TaskListenerImpl applies the template to
 * the result, tagged with source 1 for local or 2 for cloud, before setting it.
 */
package cn.aldevia.sdk.v5.module.datapoint;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkDataPointManager;
import cn.aldevia.sdk.v5.module.XLinkSendPolicyTask;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * probe device data point at a given indexs
 */
public class XLinkProbeDataPointTask extends XLinkSendPolicyTask<List<XLinkDataPoint>>{

    public static final String TAG = "XLinkProbeDataPointTask";

    /**
     * getIndexs is called in onStart and again in each doCloud and doLocal, so the array is
     * rebuilt on every call from the builder's current contents.
     */
    Builder builder;

    public static class Builder extends XLinkSendPolicyTask.Builder<XLinkProbeDataPointTask, Builder, List<XLinkDataPoint>>{

        //发送探测请求是否要模板
        boolean dpTemplate = false;
        boolean unixTimezone = false;
        /**
         * The default is a HashSet, so adding the same index twice keeps one copy. setIndexs can
         * replace it with the caller's own collection.
         */
        Collection<Integer> indexs = new HashSet<>();

        public Builder addIndexs(Collection<Integer> indexs) {
            if (indexs != null) {
                // Merges into the current collection; null is ignored.
                this.indexs.addAll(indexs);
            }
            return this;
        }

        public Builder addIndex(int i){
            indexs.add(i);
            return this;
        }

        public int[] getIndexs() {
            // The array is sized to the collection, null entries are skipped, and the array is
            // then trimmed. For example, {1, null, 4} gives [1, 4] with length 2; order follows
            // the collection's iteration order.
            int[] indexs = new int[this.indexs.size()];
            int j = 0;
            for (Integer i: this.indexs) {
                if (i!=null) {
                    indexs[j++] = i;
                }
            }
            if (j<indexs.length) {
                int [] newIndexs = new int[j];
                System.arraycopy(indexs, 0, newIndexs, 0, j);
                return newIndexs;
            } else {
                return indexs;
            }
        }

        public Builder setUnixTimezone(boolean unixTimezone) {
            this.unixTimezone = unixTimezone;
            return this;
        }

        public Builder setIndexs(Collection<Integer> indexs) {
            if (indexs != null) {
                // Stores the caller's collection itself, so later addIndex calls write into it;
                // null clears the current collection instead.
                this.indexs = indexs;
            } else {
                this.indexs.clear();
            }
            return this;
        }

        public Builder setDpTemplate(boolean dpTemplate) {
            this.dpTemplate = dpTemplate;
            return this;
        }

        private Builder() {
            // Default total timeout of 10 seconds.
            setTotalTimeout(10 * 1000);
        }

        @Override
        public XLinkProbeDataPointTask build() {
            return new XLinkProbeDataPointTask(this);
        }
    }

    public XLinkProbeDataPointTask(Builder builder) {
        super(builder);
        this.builder =builder;
        setTaskName(TAG);
    }

    // region Methods


    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void onStart(Task<List<XLinkDataPoint>> task) {
        super.onStart(task);

        // An empty array after nulls are dropped sets the error; this check runs after
        // super.onStart.
        if (builder.getIndexs().length==0) {
            setError(new XLinkCoreException("indexs is not exist", 400602));
        }
    }

    @Override
    public Task doCloud(XLinkCoreDevice device) {
        OperationRequest operationRequest = OperationRequest.obtain()
                .setSingleObject(builder.getIndexs())
                .setArg(builder.dpTemplate?1:0)
                .setTaskListener(new TaskListenerImpl(2))
                .setXLinkCoreDevice(getDevice())
                .setRequestNotExecute(true);

        OperationResponse operationResponse = XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(12, operationRequest);
        Task task = operationResponse.task;
        operationResponse.recycle();
        return task;
    }

    @Override
    public Task doLocal(XLinkCoreDevice device) {
        OperationRequest operationRequest = OperationRequest.obtain()
                .setSingleObject(builder.getIndexs())
                .setArg(builder.dpTemplate?1:0)
                .setTaskListener(new TaskListenerImpl(1))
                .setXLinkCoreDevice(getDevice())
                .setRequestNotExecute(true);

        // Local path, which differs from doCloud only in operation code 6 and source 1.
        OperationResponse operationResponse = XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(6, operationRequest);
        Task task = operationResponse.task;
        operationResponse.recycle();
        return task;
    }

    public class TaskListenerImpl extends TaskListenerAdapter<List<XLinkDataPoint>>{

        /**
         * 1 for the local path and 2 for the cloud path, passed to applyDataPointsTemplate.
         */
        int source;

        public TaskListenerImpl(int source) {
            this.source = source;
        }

        @Override
        public void onError(Task<List<XLinkDataPoint>> task, Throwable error) {
            XLinkProbeDataPointTask.this.setError(error);
        }

        @Override
        public void onComplete(Task<List<XLinkDataPoint>> task, List<XLinkDataPoint> result) {
            // The template is applied to the received list before it becomes the task result.
            XLinkDataPointManager.getInstance().applyDataPointsTemplate(XLinkProbeDataPointTask.this.getDevice(), source, result);
            XLinkProbeDataPointTask.this.setResult(result);
        }
    }

}
