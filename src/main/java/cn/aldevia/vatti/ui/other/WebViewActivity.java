/*
 * Shows one of a fixed set of web pages in a VcooWebView, chosen by the integer subMode extra that
 * start puts into the intent. initView sets the title and URL for that mode, enables JavaScript
 * and DOM storage, turns off caching and keeps link navigation inside the view. The back key walks
 * the page history before it leaves the screen.
 */
package cn.aldevia.vatti.ui.other;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.widget.VcooWebView;

import com.dorrodor.mvp.BasePersenter;
import cn.belreren.base.util.LogUtil;


public class WebViewActivity extends BaseActivity {
    /**
     * Read once in initView; values 1 to 8, 10 and 12 to 14 select a page, and any other value,
     * including the default 0, leaves the URL empty.
     */
    private int subMode;
    private boolean pageReady;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.web_view)
    VcooWebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        pageReady = true;
        LogUtil.d("onViewInitFinished 加载webView");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //设置WebViewClient
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true keeps every followed link
                // inside this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        //声明JS，使用JS交互
        mWebView.getSettings().setJavaScriptEnabled(true);
        //声明DomStorage，使用Dom Storage
        mWebView.getSettings().setDomStorageEnabled(true);
        subMode = getIntent().getIntExtra("subMode", 0);

        // LOAD_NO_CACHE fetches each page from the network rather than from the WebView cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Stays empty for an unlisted subMode, and that empty string is what loadUrl receives.
        String url = "";
        switch (subMode) {
            case 1: {
                setTitle(R.string.str_web_view_title_3);
                url = "http://m.homeappliance.example/service/repair.html";
                break;
            }
            case 2: {
                setTitle(R.string.str_web_view_title_6);
                url = "http://m.homeappliance.example/service/setup.html";
                break;
            }

            case 3: {
                setTitle(R.string.str_web_view_title_4);
                url = "http://m.homeappliance.example/service/process_none";
                break;
            }

            case 4: {
                setTitle(R.string.str_web_view_title);
                url = "http://www.homeappliance.example/service/detail";
                break;
            }
            case 5: {
                setTitle(R.string.str_web_view_title_2);
                url = "http://m.homeappliance.example/service/problem.html";
                break;
            }
            case 6: {
                setTitle(R.string.str_web_view_title_9);
                url = "http://m.homeappliance.example/service/site.html";
                break;
            }
            case 7: {
                setTitle(R.string.str_web_view_title_5);
                url = "http://jk.homeappliance.example:8080/any800/echatManager.do?codeKey=1&companyPk=YOUR_COMPANY_PK";
                break;
            }
            case 8: {
                setTitle(R.string.str_web_view_title_7);
                url = "https://shop.homeappliance.example/wx/";
                break;
            }
            case 10: {
                setTitle(R.string.str_web_view_title_8);
                url = "https://weibo.com/0000000000/profile?topnav=1&wvr=6";
                break;
            }
            case 12: {
                // These two modes take their URLs from Const.ApiUrls and use literal titles rather
                // than string resources.
                url = Const.ApiUrls.userAgreementUrl;
                setTitle("用户协议");
                break;
            }
            case 13: {
                url = Const.ApiUrls.privacyPolicyUrl;
                setTitle("隐私政策");
                break;
            }
            case 14: {
                setTitle("权限申请说明");
                url = "https://smartkitchen.example/privacy-policy.jpg";
                break;
            }
        }
        mWebView.loadUrl(url);
    }

    //监听手机返回键处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //当webview可回退 且 是按下返回键时
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            // Back steps one page back while history remains; only on the first page does the key
            // reach the activity and close it.
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Entry point for callers; for example start(context, 13) opens the privacy policy URL under
     * its title.
     */
    public static void start(Context context, int subMode) {
        LogUtil.d("onViewInitFinished 加载webView");
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("subMode", subMode);
        context.startActivity(intent);
    }

}
