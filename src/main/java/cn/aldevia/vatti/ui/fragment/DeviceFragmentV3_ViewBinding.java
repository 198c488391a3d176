/*
 * Wires DeviceFragmentV3's layout views into its fields with ButterKnife and routes clicks on the
 * add-device and close-banner views to the fragment's onViewClicked. The constructor looks up each
 * view in source by resource id, and unbind releases them later. The two click views are also kept
 * in fields of their own so unbind can detach their listeners. The calls must pair: unbind is
 * valid once per binding and throws if repeated.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import cn.belreren.base.wedget.ui.FixedRecyclerView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.viewpager.MyBanner;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceFragmentV3_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a second unbind is detected.
   */
  private DeviceFragmentV3 target;

  /**
   * Click-bound views are kept beside their target fields so unbind can remove the listeners set
   * in the constructor.
   */
  private View ivCloseBannerView;

  private View cvAddDeviceView;

  @UiThread
  public DeviceFragmentV3_ViewBinding(final DeviceFragmentV3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so layout changes surface at bind time.
    target.tvMyFamily = Utils.findRequiredViewAsType(source, R.id.tv_my_family, "field 'tvMyFamily'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_add_device, "field 'cvAddDevice' and method 'onViewClicked'");
    target.cvAddDevice = Utils.castView(view, R.id.cv_add_device, "field 'cvAddDevice'", ImageView.class);
    cvAddDeviceView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once. Both click views call the same onViewClicked,
    // with the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBgTop = Utils.findRequiredViewAsType(source, R.id.iv_bg_top, "field 'ivBgTop'", ImageView.class);
    target.ablTestBar = Utils.findRequiredViewAsType(source, R.id.abl_test_bar, "field 'ablTestBar'", AppBarLayout.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_close_banner, "field 'ivCloseBanner' and method 'onViewClicked'");
    target.ivCloseBanner = Utils.castView(view, R.id.iv_close_banner, "field 'ivCloseBanner'", ImageView.class);
    ivCloseBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", FixedRecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.tvBleCount = Utils.findRequiredViewAsType(source, R.id.tv_ble_count, "field 'tvBleCount'", ShapeView.class);
    // viewTop is bound as a plain View, with no cast.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFragmentV3 target = this.target;
    // Copies the field into a local first, so the fragment's fields can still be nulled after the
    // binding drops its own reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyFamily = null;
    target.cvAddDevice = null;
    target.ivBgTop = null;
    target.ablTestBar = null;
    target.tvDeviceTitle = null;
    target.banner = null;
    target.magicIndicator = null;
    target.ivCloseBanner = null;
    target.mRv = null;
    target.mSwipe = null;
    target.tvBleCount = null;
    target.viewTop = null;

    cvAddDeviceView.setOnClickListener(null);
    cvAddDeviceView = null;
    ivCloseBannerView.setOnClickListener(null);
    ivCloseBannerView = null;
  }
}
