/*
 * Wraps the device_item_banner layout: a FrameLayout root holding an ImageView ivCloseBanner and a
 * Banner from the com.youth.banner library. inflate builds the tree and hands it to bind, which
 * finds both children by id before calling the private constructor. A returned binding therefore
 * always has both fields set.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.youth.banner.Banner;

public final class DeviceItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final Banner vpBanner;

  private DeviceItemBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCloseBanner,
      @NonNull Banner vpBanner) {
    this.rootView = rootView;
    this.ivCloseBanner = ivCloseBanner;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBannerBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so on a failed lookup the exception names that view. For
    // example, if iv_close_banner is found but vpBanner is not, the block exits with id equal to
    // R.id.vpBanner and the message reports vpBanner.
    int id;
    missingId: {
      id = R.id.iv_close_banner;
      ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      // The Banner type is fixed by this assignment, so the view with id vpBanner must be a Banner
      // or a subclass.
      Banner vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Casting requires the layout root to be a FrameLayout.
      return new DeviceItemBannerBinding((FrameLayout) rootView, ivCloseBanner, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
