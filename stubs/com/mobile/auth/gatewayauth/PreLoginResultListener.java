// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth), a vendor SDK that no registry serves:
// receives the outcome of prefetching the number.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String errorMsg);
}
