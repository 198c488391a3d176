// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// puts a WebView with a progress line into a parent view, chains the caller's clients and
// middleware, applies the settings, shows an error view when the main page fails, and loads pages.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Builds the web view frame and chains its clients in the order AgentWeb's builder uses, but
 * several builder values are stored and never acted on in this stub, as noted on their fields.
 */
public final class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Context mContext;
    private final WebView mWebView;
    private final FrameLayout mParentLayout;
    private final View mIndicator;
    private final IAgentWebSettings mAgentWebSettings;
    private final int mErrorLayout;
    private final int mReloadId;
    private View mErrorView;
    final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    final boolean interceptUnknownUrl;
    private final CommonBuilder mBuilder;

    private AgentWeb(CommonBuilder b) {
        mBuilder = b;
        mContext = b.context;
        openOtherPageWays = b.openOtherPageWays;
        interceptUnknownUrl = b.interceptUnknownUrl;
        mErrorLayout = b.errorLayout;
        mReloadId = b.reloadId;
        if (b.webLayout != null) {
            mWebView = b.webLayout.getWebView();
            mParentLayout = new WebParentLayout(mContext);
            mParentLayout.addView(b.webLayout.getLayout(), new FrameLayout.LayoutParams(-1, -1));
        } else {
            mWebView = b.webView != null ? b.webView : new WebView(mContext);
            mParentLayout = new WebParentLayout(mContext);
            mParentLayout.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        }
        if (b.indicatorEnabled) {
            // A plain view whose width is set straight from the progress, in place of the
            // indicator view AgentWeb draws.
            mIndicator = new View(mContext);
            mIndicator.setBackgroundColor(b.indicatorColor == -1 ? 0xFF1AA034 : b.indicatorColor);
            float density = mContext.getResources().getDisplayMetrics().density;
            int height = b.indicatorHeight <= 0 ? (int) (2 * density) : (int) (b.indicatorHeight * density);
            mParentLayout.addView(mIndicator, new FrameLayout.LayoutParams(0, height));
            mIndicator.setVisibility(View.GONE);
        } else {
            mIndicator = null;
        }
        b.parent.addView(mParentLayout, b.layoutParams == null
                ? new ViewGroup.LayoutParams(-1, -1) : b.layoutParams);
        mAgentWebSettings = b.agentWebSettings == null ? AbsAgentWebSettings.getInstance() : b.agentWebSettings;
    }

    /** Applies the settings and chains the clients; runs once, before the first page. */
    void ready() {
        mAgentWebSettings.toSetting(mWebView);
        DefaultWebClient defaultClient = new DefaultWebClient(this);
        defaultClient.setDelegate(mBuilder.webViewClient);
        android.webkit.WebViewClient client = defaultClient;
        for (int i = mBuilder.middlewareClients.size() - 1; i >= 0; i--) {
            MiddlewareWebClientBase m = mBuilder.middlewareClients.get(i);
            m.setDelegate(client);
            client = m;
        }
        mWebView.setWebViewClient(client);
        MiddlewareWebChromeBase progress = new MiddlewareWebChromeBase() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                showProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        };
        // With no caller chrome client the chain ends here, so file chooser requests return false
        // and permission requests are denied, whereas AgentWeb's own chrome client handles file
        // uploads itself.
        progress.setDelegate(mBuilder.webChromeClient);
        android.webkit.WebChromeClient chrome = progress;
        for (int i = mBuilder.middlewareChromes.size() - 1; i >= 0; i--) {
            MiddlewareWebChromeBase m = mBuilder.middlewareChromes.get(i);
            m.setDelegate(chrome);
            chrome = m;
        }
        mWebView.setWebChromeClient(chrome);
    }

    private void showProgress(int progress) {
        if (mIndicator == null) {
            return;
        }
        ViewGroup.LayoutParams lp = mIndicator.getLayoutParams();
        lp.width = mParentLayout.getWidth() * progress / 100;
        mIndicator.setLayoutParams(lp);
        mIndicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    /** Covers the web view with the error view; its reload view hides it and reloads. */
    void showErrorView() {
        if (mErrorLayout == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mContext).inflate(mErrorLayout, mParentLayout, false);
            View reload = mReloadId != 0 ? mErrorView.findViewById(mReloadId) : mErrorView;
            if (reload != null) {
                reload.setOnClickListener(v -> {
                    mErrorView.setVisibility(View.GONE);
                    mWebView.reload();
                });
            }
            mParentLayout.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    /** Goes back in the web view's history; false when there is nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return mParentLayout;
            }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                mWebView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mAgentWebSettings;
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                if (mErrorView != null) {
                    mErrorView.setVisibility(View.GONE);
                }
                mWebView.loadUrl(url);
            }

            @Override
            public void reload() {
                mWebView.reload();
            }

            @Override
            public void stopLoading() {
                mWebView.stopLoading();
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                ViewGroup parent = (ViewGroup) mWebView.getParent();
                if (parent != null) {
                    parent.removeView(mWebView);
                }
                mWebView.destroy();
            }
        };
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, lp));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.indicatorEnabled = true;
            return builder;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            return useDefaultIndicator(color, -1);
        }

        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            builder.indicatorEnabled = true;
            builder.indicatorColor = color;
            builder.indicatorHeight = heightDp;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            builder.indicatorEnabled = false;
            return builder;
        }
    }

    public static final class CommonBuilder {
        final Context context;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        boolean indicatorEnabled;
        int indicatorColor = -1;
        int indicatorHeight = -1;
        android.webkit.WebChromeClient webChromeClient;
        android.webkit.WebViewClient webViewClient;
        WebView webView;
        IWebLayout webLayout;
        /**
         * Stored but never read in this stub; AgentWeb asks the interceptor before it grants a
         * page's permission requests.
         */
        PermissionInterceptor permissionInterceptor;
        /**
         * Never read here, so no dialogs or loading views appear; AgentWeb routes its dialogs,
         * such as JavaScript alerts and the prompt before leaving for another app, through this
         * controller.
         */
        AgentWebUIControllerImplBase uiController;
        boolean interceptUnknownUrl;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        final java.util.List<MiddlewareWebChromeBase> middlewareChromes = new java.util.ArrayList<>();
        final java.util.List<MiddlewareWebClientBase> middlewareClients = new java.util.ArrayList<>();
        IAgentWebSettings agentWebSettings;
        int errorLayout;
        int reloadId;
        /**
         * Never read in this stub, so added script objects are exposed unchecked under either
         * type, unlike AgentWeb, where a strict check inspects them first.
         */
        SecurityType securityType = SecurityType.DEFAULT_CHECK;

        CommonBuilder(Context context, ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.context = context;
            this.parent = parent;
            this.layoutParams = lp;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setWebView(WebView view) {
            webView = view;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout layout) {
            webLayout = layout;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            permissionInterceptor = interceptor;
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            uiController = controller;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            if (ways != null) {
                openOtherPageWays = ways;
            }
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            if (middleware != null) {
                middlewareChromes.add(middleware);
            }
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            if (middleware != null) {
                middlewareClients.add(middleware);
            }
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            agentWebSettings = settings;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            reloadId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
