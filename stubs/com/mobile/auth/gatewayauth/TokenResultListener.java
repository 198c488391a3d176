// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth), a vendor SDK that no registry serves:
// receives results as JSON text with "code" and "msg".
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
