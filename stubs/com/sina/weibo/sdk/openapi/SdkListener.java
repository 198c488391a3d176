// Stand-in for the Weibo share SDK (com.sina.weibo.sdk), whose served build loads a native library no JVM has:
// the outcome of registerApp.
package com.sina.weibo.sdk.openapi;

public interface SdkListener {
    void onInitSuccess();

    void onInitFailure(Exception e);
}
