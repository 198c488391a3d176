// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// the web view client type of AgentWeb.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
