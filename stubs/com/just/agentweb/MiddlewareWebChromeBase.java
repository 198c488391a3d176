// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// a chrome client in AgentWeb's chain: each call goes on to the next client unless overridden.
package com.just.agentweb;

import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Only the callbacks overridden below reach the delegate; any other, such as JavaScript alerts or
 * geolocation prompts, takes Android's default in this stub, unlike AgentWeb's middleware, which
 * passes every callback on.
 */
public class MiddlewareWebChromeBase extends WebChromeClient {
    private android.webkit.WebChromeClient mDelegate;

    public MiddlewareWebChromeBase() {
    }

    final void setDelegate(android.webkit.WebChromeClient delegate) {
        mDelegate = delegate;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mDelegate != null) {
            mDelegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (mDelegate != null) {
            mDelegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (mDelegate != null) {
            mDelegate.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (mDelegate != null) {
            mDelegate.onHideCustomView();
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return mDelegate != null && mDelegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (mDelegate != null) {
            mDelegate.onPermissionRequest(request);
        } else {
            request.deny();
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        if (mDelegate instanceof WebChromeClient) {
            ((WebChromeClient) mDelegate).openFileChooser(valueCallback);
        }
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        if (mDelegate instanceof WebChromeClient) {
            ((WebChromeClient) mDelegate).openFileChooser(valueCallback, acceptType);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        if (mDelegate instanceof WebChromeClient) {
            ((WebChromeClient) mDelegate).openFileChooser(uploadFile, acceptType, capture);
        }
    }
}
