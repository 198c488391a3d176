package cn.aldevia.vatti.ui.other.vcoo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;

import com.dorrodor.mvp.BasePersenter;

/**
 * 网页：打开 bundle 中 "url" 指定的页面，标题取 "title"；"clear" 为 true 时先清除缓存，
 * "isOpenHard" 为 false 时关闭硬件加速。
 */
public class WebViewActivityV2 extends BaseActivity<BasePersenter> {

    /**
     * 网页正在写 NFC 标签时为 true，BaseActivity 此时不处理读到的标签。
     */
    public static boolean isWritingNFC = false;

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
        // Missing extras become an empty bundle, so every key falls back to its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        String title = extras.getString("title");
        // With no "title", the title view is left for the page's own title.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button steps back through the page history first, and only closes the
                // page when there is none.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        // Hardware acceleration stays on unless "isOpenHard" is passed as false.
        if (!extras.getBoolean("isOpenHard", true)) {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages that use localStorage need DOM storage.
        settings.setDomStorageEnabled(true);
        // With "clear", cached files are deleted and every load goes to the network.
        if (extras.getBoolean("clear", false)) {
            mWebView.clearCache(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The url view always shows the page now loading, including redirects.
                tvUrl.setText(url);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String receivedTitle) {
                // A page title never replaces a title already in the view, such as one from the
                // bundle.
                if (TextUtils.isEmpty(tvTitle.getText())) {
                    tvTitle.setText(receivedTitle);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Without "url" the web view stays blank.
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * 标题栏右侧按钮：关闭网页。
     */
    void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super, while the view is still in this activity.
        mWebView.destroy();
        super.onDestroy();
    }
}
