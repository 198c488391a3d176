/*
 * Fetches the devices the user is subscribed to, passing the builder's user id, data version and
 * optional filter to XLinkHttpProxy. Validation resolves the user id before the request is built:
 * a non-positive id is replaced by the uid stored in XLinkUserManager. If that is still not
 * positive, the task fails with code 400602.
 */
package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.manager.XLinkHttpProxy;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;

public class XLinkGetDeviceListTask extends XLinkHttpRequestTask<DeviceApi.SubscribeDevicesResponse> {

    private static final String TAG = "XLinkGetDeviceListTask";

    private int userId;

    private int version;

    private String[] filter;

    public XLinkGetDeviceListTask(Builder builder) {
        super(builder);
        this.userId = Builder.getUserId(builder);
        this.version = Builder.getVersion(builder);
        this.filter = Builder.getFilter(builder);
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public XLinkCoreException checkIsInvalidRequestParams() {
        // Example: setUserId(0) with a stored uid of 42 makes the request for user 42, while a
        // stored uid of 0 fails with "invalid userId:0".
        if (userId <= 0) {
            userId = XLinkUserManager.getInstance().getUid();
            if (userId <= 0) {
                return new XLinkCoreException("invalid userId:" + userId, 400602);
            }
        } else if (StringUtil.isEmpty(XLinkUserManager.getInstance().getAccessToken())) {
            return new XLinkCoreException("access token requests not null", 400602);
        }
        return null;
    }

    @Override
    public HttpRunnable<DeviceApi.SubscribeDevicesResponse> provideApiCall() {
        // Uses the user id as resolved by validation, so a builder id of 0 has already been
        // replaced by this point.
        return XLinkHttpProxy.getInstance().getSubseribedDevices(userId, version, filter);
    }

    public static class Builder extends XLinkHttpRequestTask.Builder<XLinkGetDeviceListTask, Builder, DeviceApi.SubscribeDevicesResponse> {
        private int userId;

        /**
         * Version 0 is sent unless setVersion is called.
         */
        private int version = 0;

        /**
         * Null unless setFilter is called; the array is stored as given, not copied, and the task
         * shares the same reference.
         */
        private String[] filter;

        public Builder() {

        }

        public static int getUserId(Builder builder) {
            return builder.userId;
        }

        public static int getVersion(Builder builder) {
            return builder.version;
        }

        public static String[] getFilter(Builder builder) {
            return builder.filter;
        }

        /**
         * set filter
         *
         * @param filter filter items
         * @return this builder
         */
        public Builder setFilter(String[] filter) {
            this.filter = filter;
            return this;
        }

        /**
         * set user id
         *
         * @param userId the current user's id is used when {@code userId} <= 0
         * @return this builder
         */
        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        /**
         * set version.
         *
         * @param version version of data
         * @return this builder
         */
        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        @Override
        public XLinkGetDeviceListTask build() {
            return new XLinkGetDeviceListTask(this);
        }
    }
}
