/*
 * Builds one HTTP task that answers a device share by invite code. The builder collects the
 * action, the invite code and a user id. checkIsInvalidRequestParams rejects a missing action or
 * an empty code, and provideApiCall picks the REST endpoint from the action and wraps it in a
 * RestHttpRunnable whose result type is String. Values are copied from the builder into final
 * fields when the task is built, so later builder changes do not reach it.
 */
package cn.aldevia.sdk.v5.module.share;

import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.base.RestHttpRunnable;
import cn.aldevia.sdk.v5.module.http.XLinkHttpRequestTask;

/**
 * Answers a device share by its invite code: the invited user accepts or denies it, the sharer
 * cancels it, and either deletes it from their share list.
 */
public class XLinkHandleShareDeviceTask extends XLinkHttpRequestTask<String> {
    private static final String TAG = "XLinkHandleShareDeviceTask";

    /**
     * Selects the endpoint: ACCEPT, DENY and CANCEL each map to their own call, and DELETE maps to
     * removal from the share list.
     */
    public enum Action {
        ACCEPT, DENY, CANCEL, DELETE
    }

    private final Action mAction;
    private final String mInviteCode;
    private final int mUid;

    private XLinkHandleShareDeviceTask(Builder builder) {
        super(builder);
        mAction = builder.mAction;
        mInviteCode = builder.mInviteCode;
        mUid = builder.mUid;
        setTaskName(TAG);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public XLinkCoreException checkIsInvalidRequestParams() {
        // A null action must be caught here, because the switch in provideApiCall would throw
        // NullPointerException on it; both failures use code 400405.
        if (mAction == null) {
            return new XLinkCoreException("share action is null", 400405);
        }
        if (StringUtil.isEmpty(mInviteCode)) {
            return new XLinkCoreException("invite code is empty", 400405);
        }
        return null;
    }

    @Override
    public HttpRunnable<String> provideApiCall() {
        switch (mAction) {
            case ACCEPT: {
                DeviceApi.ShareDeviceAcceptRequest request = new DeviceApi.ShareDeviceAcceptRequest();
                request.inviteCode = mInviteCode;
                return new RestHttpRunnable<>(XLinkRestful.getApplicationApi().shareDeviceAccept(request));
            }
            case DENY: {
                DeviceApi.ShareDeviceDenyRequest request = new DeviceApi.ShareDeviceDenyRequest();
                request.inviteCode = mInviteCode;
                return new RestHttpRunnable<>(XLinkRestful.getApplicationApi().shareDeviceDeny(request));
            }
            case CANCEL: {
                DeviceApi.ShareDeviceCancelRequest request = new DeviceApi.ShareDeviceCancelRequest();
                request.inviteCode = mInviteCode;
                return new RestHttpRunnable<>(XLinkRestful.getApplicationApi().shareDeviceCancel(request));
            }
            // Reached only by DELETE, since the other three constants have their own cases; every
            // branch sends a request object that holds just the invite code.
            default: {
                DeviceApi.ShareDeviceDeleteRequest request = new DeviceApi.ShareDeviceDeleteRequest();
                request.inviteCode = mInviteCode;
                return new RestHttpRunnable<>(XLinkRestful.getApplicationApi().deleteDeviceShareList(request));
            }
        }
    }

    public static final class Builder extends XLinkHttpRequestTask.Builder<XLinkHandleShareDeviceTask, Builder, String> {
        private Action mAction;
        private String mInviteCode;
        private int mUid;

        private Builder() {
            // Sets a default timeout of 30 * 1000 = 30000 in the constructor, so a setTimeout call
            // on the builder afterwards replaces it.
            setTimeout(30 * 1000);
        }

        public Builder setAction(Action action) {
            mAction = action;
            return this;
        }

        public Builder setInviteCode(String inviteCode) {
            mInviteCode = inviteCode;
            return this;
        }

        public Builder setUid(int uid) {
            mUid = uid;
            return this;
        }

        @Override
        public XLinkHandleShareDeviceTask build() {
            return new XLinkHandleShareDeviceTask(this);
        }
    }
}
