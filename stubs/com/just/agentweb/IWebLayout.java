// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// a caller-made layout that holds the web view.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
