// Stand-in for the Weibo share SDK (com.sina.weibo.sdk), whose served build loads a native library no JVM has:
// a failed share as the Weibo app reports it.
package com.sina.weibo.sdk.common;

public class UiError {
    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
