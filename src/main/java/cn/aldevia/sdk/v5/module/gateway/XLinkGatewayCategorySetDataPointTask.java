/*
 * Writes data points to one category on a gateway by building a cloud or local set-data-point
 * sub-task. The sub-task carries the category id and the String-keyed data point lists held by
 * this task. doCloud and doLocal build the same request through different sub-task classes. Both
 * listeners forward a failure with setError, and on success hand back the same category object
 * given to the builder, ignoring the Integer the sub-task reports. Instances come only from
 * newBuilder, since the constructor is private.
 */
package cn.aldevia.sdk.v5.module.gateway;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudCategorySetDataPointTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalCategorySetDataPointTask;
import cn.aldevia.sdk.core.model.XLinkCategory;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XLinkGatewayCategorySetDataPointTask extends XLinkGatewaySendPolicyTask<XLinkCategory> {

    private static final String TAG = "XLinkGatewayCategorySetDataPointTask";

    /**
     * Data point lists keyed by String. They are passed to the sub-task through a raw Map cast, so
     * the element types are not checked at that call.
     */
    private Map<String, List<XLinkDataPoint>> mPidDataPointMap;

    /**
     * Supplies the category id sent to the gateway and is the object returned as the result. It
     * must be set on the builder before doCloud or doLocal runs, because both read its id
     * directly.
     */
    private XLinkCategory mCategory;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Uses the device argument directly for the sub-task.
     */
    @Override
    public Task doCloud(@NotNull XLinkCoreDevice device) {
        return XLinkGatewayCloudCategorySetDataPointTask.newBuilder()
                .setCoreDevice(device)
                .setCategoryId(mCategory.getCategoryId())
                .setPidDataPointMap((Map) mPidDataPointMap)
                .setListener(new TaskListenerAdapter<Integer>() {
                    @Override
                    public void onError(Task<Integer> task, Throwable throwable) {
                        XLog.d(TAG, "set datapoint fail:" + throwable);
                        setError(throwable);
                    }

                    // The Integer argument is not used; the result is mCategory unchanged.
                    @Override
                    public void onComplete(Task<Integer> task, Integer category) {
                        XLog.d(TAG, "set datapoint success");
                        setResult(mCategory);
                    }
                }).build();
    }

    @Override
    public Task doLocal(@NotNull XLinkCoreDevice device) {
        return XLinkGatewayLocalCategorySetDataPointTask.newBuilder()
                .setCoreDevice(device)
                .setCategoryId(mCategory.getCategoryId())
                .setPidDataPointMap((Map) mPidDataPointMap)
                .setListener(new TaskListenerAdapter<Integer>() {
                    @Override
                    public void onError(Task<Integer> task, Throwable throwable) {
                        XLog.d(TAG, "set datapoint fail:" + throwable);
                        setError(throwable);
                    }

                    @Override
                    public void onComplete(Task<Integer> task, Integer category) {
                        XLog.d(TAG, "set datapoint success");
                        setResult(mCategory);
                    }
                }).build();
    }

    private XLinkGatewayCategorySetDataPointTask(Builder builder) {
        super(builder);
        this.mPidDataPointMap = builder.mPidDataPointMap;
        this.mCategory = builder.mCategory;
        setTaskName(TAG);
    }

    public static final class Builder extends XLinkGatewaySendPolicyTask
            .Builder<XLinkGatewayCategorySetDataPointTask, Builder, XLinkCategory> {

        private XLinkCategory mCategory;

        /**
         * Starts as an empty HashMap, so an unset map sends no data points. setPidDataPointMap
         * replaces this instance rather than merging into it.
         */
        private Map<String, List<XLinkDataPoint>> mPidDataPointMap = new HashMap<>();

        private Builder() {
        }

        public Builder setCategory(XLinkCategory category) {
            this.mCategory = category;
            return this;
        }

        public Builder setPidDataPointMap(Map<String, List<XLinkDataPoint>> pidDataPointMap) {
            this.mPidDataPointMap = pidDataPointMap;
            return this;
        }

        @Override
        public XLinkGatewayCategorySetDataPointTask build() {
            return new XLinkGatewayCategorySetDataPointTask(this);
        }
    }
}
