// Stand-in for the Weibo share SDK (com.sina.weibo.sdk), whose served build loads a native library no JVM has:
// one message to share.
package com.sina.weibo.sdk.api;

/**
 * Holds only mediaObject, unlike the real message, which also has text and image objects.
 */
public class WeiboMultiMessage {
    public WebpageObject mediaObject;
}
