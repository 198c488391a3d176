/*
 * Returns the data point template for one product id. Unless forceRefresh is set, it uses the
 * template cached in XLinkDataPointManager, returning a new list built from the cached entries.
 * When forceRefresh is set or nothing is cached, it requests the template through the manager and
 * completes the task from that request's callback.
 */
package cn.aldevia.sdk.v5.module.datapoint;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.task.XLinkTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkDataPointManager;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Gets the data point meta info (template) of a product
 *
 */
public class XLinkGetDataPointMetaInfoTask extends XLinkTask<List<XLinkDataPoint>> {

    public static final String TAG = "XLinkGetDataPointMetaInfoTask";
    /**
     * The builder itself is kept and its fields are read during onStart and execute, so changes
     * made to the builder after build() still take effect.
     */
    private Builder builder;

    public static final class Builder extends Task.Builder<XLinkGetDataPointMetaInfoTask, Builder, List<XLinkDataPoint>>{

        private String productId;
        private boolean forceRefresh;

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        @Deprecated
        public Builder setXDevice(XDevice device) {
            // Only copies the device's product id; a null device throws NullPointerException.
            return setProductId(device.getProductId());
        }

        public static String getProductId(Builder builder){
            return builder.productId;
        }

        public Builder setForceRefresh(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
            return this;
        }

        public static boolean isForceRefresh(Builder builder) {
            return builder.forceRefresh;
        }

        private Builder() {
            // Default total timeout of 15 seconds.
            setTimeout(15 * 1000);
        }

        @Override
        public XLinkGetDataPointMetaInfoTask build() {
            return new XLinkGetDataPointMetaInfoTask(this);
        }
    }

    public XLinkGetDataPointMetaInfoTask(Builder builder) {
        super(builder);
        this.builder = builder;
        setTaskName(TAG);
    }

    // region Methods

    private void fetchDataPointMetaInfo() {
        // Asynchronous: the task's result or error is set from this callback, not when execute
        // returns.
        XLinkDataPointManager.getInstance().getDataPointMetaInfo(Builder.getProductId(builder), new TaskListenerAdapter<List<XLinkDataPoint>>() {
            @Override
            public void onError(Task<List<XLinkDataPoint>> task, Throwable error) {
                XLinkGetDataPointMetaInfoTask.this.setError(error);
            }

            @Override
            public void onComplete(Task<List<XLinkDataPoint>> task, List<XLinkDataPoint> result) {
                XLinkGetDataPointMetaInfoTask.this.setResult(result);
            }
        });
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void execute() throws Exception {

        if (Builder.isForceRefresh(builder)) {
            fetchDataPointMetaInfo();
        } else {
            // A null template means nothing is cached, which triggers a fetch as if forceRefresh
            // were set.
            Collection<XLinkDataPoint> template = XLinkDataPointManager.getInstance().getProductTemplate(Builder.getProductId(builder));
            if (template==null){
                fetchDataPointMetaInfo();
            } else {
                List<XLinkDataPoint> list = new ArrayList<>(template.size());
                for (XLinkDataPoint dataPoint: template) {
                    // Each cached entry goes through the XLinkDataPoint constructor, so the
                    // returned list is separate from the cached collection.
                    list.add(new XLinkDataPoint(dataPoint));
                }
                setResult(list);
            }
        }
    }

    @Override
    public void onStart(Task<List<XLinkDataPoint>> task) {

        // A null or empty product id sets the error before super.onStart runs.
        if (StringUtil.isEmpty(Builder.getProductId(builder))) {
            setError(new XLinkCoreException("productId is null", 400602));
        }

        super.onStart(task);
    }

    // endregion
}
