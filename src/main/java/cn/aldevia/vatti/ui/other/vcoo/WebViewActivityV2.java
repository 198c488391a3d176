package cn.aldevia.vatti.ui.other.vcoo;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;

import com.dorrodor.mvp.BasePersenter;

/**
 * Web page opened by the app's pages (device statistics, manuals, services): loads "url" under the
 * title "title", or the page's own title when none is given. "isOpenHard" draws it with the
 * hardware layer, "clear" empties the web cache first.
 */
public class WebViewActivityV2 extends BaseActivity {
    /** Set while a page writes an NFC tag; the NFC reading of the other pages then stays away. */
    public static boolean isWritingNFC;

    WebView mWebView;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    TextView tvUrl;
    ConstraintLayout clTitlebar;
    ProgressBar progressBar;
    FrameLayout mFrameLayout;

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view_v2;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvBack.setOnClickListener(v -> onBackPressed());
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        if (getIntent().getBooleanExtra("isOpenHard", false)) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        if (getIntent().getBooleanExtra("clear", false)) {
            mWebView.clearCache(true);
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        tvUrl.setText(url);
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /** The title bar's right button loads the page again. */
    public void onViewClicked() {
        mWebView.reload();
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
