/*
 * Connects an about screen's views to an AboutActivityV2 instance. The constructor looks up each
 * required view in the source view and stores five of them in the target's fields. It routes
 * clicks from eleven views to the target's single onViewClicked(View) method through debouncing
 * listeners. Each clicked view is also kept in a private field so that unbind can detach its
 * listener later. unbind is meant to run once: it clears the target's fields and every listener,
 * and a second call throws.
 */
package cn.aldevia.vatti.ui.other.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivityV2_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null to detect a repeated call.
   */
  private AboutActivityV2 target;

  /**
   * Each View field here is kept only so unbind can remove the view's click listener; this class
   * never reads these fields anywhere else.
   */
  private View versionView;

  private View clAfterSaleView;

  private View logoView;

  private View qrScanView;

  private View wechatCopyView;

  private View callView;

  private View kitchenView;

  private View webView12;

  private View webView13;

  private View upgradeView;

  private View bigPicView;

  @UiThread
  public AboutActivityV2_ViewBinding(final AboutActivityV2 target, View source) {
    this.target = target;

    // One local is reused for every lookup, and each result is copied into its own tracking field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tvVersion, "field 'mTvVersion' and method 'onViewClicked'");
    target.mTvVersion = Utils.castView(view, R.id.tvVersion, "field 'mTvVersion'", TextView.class);
    versionView = view;
    // A debouncing listener drops rapid repeat clicks, so a quick double tap reaches the target
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view through, so onViewClicked must tell the sources
        // apart by the view, for example by its id.
        target.onViewClicked(v);
      }
    });
    // mTvTel and tvVersionStatus only receive values and get no click listener, so they need no
    // tracking field.
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.tvVersionStatus = Utils.findRequiredViewAsType(source, R.id.tv_version_status, "field 'tvVersionStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_after_sale, "field 'clAfterSale' and method 'onViewClicked'");
    target.clAfterSale = Utils.castView(view, R.id.cl_after_sale, "field 'clAfterSale'", ConstraintLayout.class);
    clAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLogo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views only deliver clicks; the target keeps no field for them.
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onViewClicked'");
    qrScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
    wechatCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kitchen, "method 'onViewClicked'");
    kitchenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qa, "method 'onViewClicked'");
    webView12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy, "method 'onViewClicked'");
    webView13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ab_about_news_scrollview, "method 'onViewClicked'");
    upgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom, "method 'onViewClicked'");
    bigPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local first lets the method clear this.target and still null the
    // activity's fields below.
    AboutActivityV2 target = this.target;
    // A second call finds target already null and fails here rather than touching views it has
    // already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's view fields drops its references to views that belong to the released
    // layout.
    target.mTvVersion = null;
    target.mTvTel = null;
    target.tvVersionStatus = null;
    target.clAfterSale = null;
    target.ivLogo = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener holds the target and would keep the activity reachable through the view.
    versionView.setOnClickListener(null);
    versionView = null;
    clAfterSaleView.setOnClickListener(null);
    clAfterSaleView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    qrScanView.setOnClickListener(null);
    qrScanView = null;
    wechatCopyView.setOnClickListener(null);
    wechatCopyView = null;
    callView.setOnClickListener(null);
    callView = null;
    kitchenView.setOnClickListener(null);
    kitchenView = null;
    webView12.setOnClickListener(null);
    webView12 = null;
    webView13.setOnClickListener(null);
    webView13 = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;
    bigPicView.setOnClickListener(null);
    bigPicView = null;
  }
}
