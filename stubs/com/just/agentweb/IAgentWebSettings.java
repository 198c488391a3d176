// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// the settings applied to AgentWeb's web view.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings<T extends WebSettings> {
    IAgentWebSettings toSetting(WebView webView);

    T getWebSettings();
}
