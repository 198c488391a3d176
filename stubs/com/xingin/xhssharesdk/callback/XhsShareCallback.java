// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk), a vendor SDK that no registry serves:
// the outcome of a share.
package com.xingin.xhssharesdk.callback;

public interface XhsShareCallback {
    void onSuccess(String sessionId);

    void onError(String sessionId, int errorCode, String errorMessage, Throwable throwable);

    void onError2(String sessionId, int newErrorCode, int oldErrorCode, String errorMessage, Throwable throwable);
}
