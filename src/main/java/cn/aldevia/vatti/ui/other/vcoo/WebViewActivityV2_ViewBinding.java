/*
 * Connects a WebViewActivityV2 to its inflated views. The constructor looks up eight views by id
 * inside the source view, stores each one in a field of the activity, and attaches a click handler
 * to the right-hand title text. unbind reverses this by nulling those fields and detaching the
 * handler, and it may run only once per binding.
 */
package cn.aldevia.vatti.ui.other.vcoo;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebViewActivityV2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind uses the null state to reject a second
     * call.
     */
    private WebViewActivityV2 target;

    /**
     * Kept only so that unbind can remove the click listener attached in the constructor.
     */
    private View rightView;

    @UiThread
    public WebViewActivityV2_ViewBinding(WebViewActivityV2 target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent from source or the view has another
        // type, and the quoted text names the field in that error.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The right view is fetched untyped first because it is both a field and the click source;
        // castView then checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        rightView = view;
        // The debouncing listener turns rapid repeated taps into a single call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
        target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivityV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvUrl = null;
        target.clTitlebar = null;
        target.progressBar = null;
        target.mFrameLayout = null;

        // Detaching the listener stops later taps from calling into the released activity.
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
