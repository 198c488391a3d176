// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// the innermost web view client: opens non-web links in other apps as configured and shows the
// error view when the main page fails.
package com.just.agentweb;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends MiddlewareWebClientBase {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final AgentWeb mAgentWeb;

    DefaultWebClient(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (super.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        String url = request.getUrl() == null ? "" : request.getUrl().toString();
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")
                || url.startsWith("javascript:") || url.startsWith("about:")) {
            return false;
        }
        if (mAgentWeb.openOtherPageWays == OpenOtherPageWays.DISALLOW) {
            return mAgentWeb.interceptUnknownUrl;
        }
        // ASK and DERECT both open the link at once in this stub, whereas AgentWeb asks the user
        // first under ASK; intent: links also go through Uri.parse here rather than being parsed
        // as intents.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            return mAgentWeb.interceptUnknownUrl;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            mAgentWeb.showErrorView();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
}
