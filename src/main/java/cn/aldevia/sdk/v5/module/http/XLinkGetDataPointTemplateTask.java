/*
 * Fetches the data point definitions of one product from the cloud. The builder carries only the
 * product id. Validation requires that id to be non-null and an access token to be stored in
 * XLinkUserManager, failing with code 400602 otherwise. provideApiCall then builds the metadata
 * request for that product.
 */
package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.manager.XLinkHttpProxy;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;

import java.util.List;

public class XLinkGetDataPointTemplateTask extends XLinkHttpRequestTask<List<DeviceApi.DataPointsResponse>> {

    private static final String TAG = "XLinkGetDataPointTemplateTask";

    private String productId;

    public XLinkGetDataPointTemplateTask(Builder builder) {
        super(builder);
        this.productId = Builder.getProductId(builder);
        setTaskName(TAG);
    }
    
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public XLinkCoreException checkIsInvalidRequestParams() {
        // Only null is rejected here, so an empty product id is passed on to the request.
        if (productId == null) {
            return new XLinkCoreException("productId is null", 400602);
        }

        if (StringUtil.isEmpty(XLinkUserManager.getInstance().getAccessToken())) {
            return new XLinkCoreException(" access token is null", 400602);
        }
        return null;
    }

    @Override
    public HttpRunnable<List<DeviceApi.DataPointsResponse>> provideApiCall() {
        // Reads the product id copied from the builder at construction, so later builder changes
        // do not reach this task.
        return XLinkHttpProxy.getInstance().getDataPointMetaInfo(productId);
    }
    
    @SuppressWarnings("unchecked")
    public static final class Builder extends XLinkHttpRequestTask.Builder<XLinkGetDataPointTemplateTask, Builder, List<DeviceApi.DataPointsResponse>> {
        
        private String productId;

        private Builder() {

        }
        
        /**
         * This static accessor lets the task constructor read the builder's private field.
         */
        public static String getProductId(Builder builder) {
            return builder.productId;
        }
        
        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        @Override
        public XLinkGetDataPointTemplateTask build() {
            return new XLinkGetDataPointTemplateTask(this);
        }
    }
}
