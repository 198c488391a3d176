/*
 * Binds the fragment_page_device_v2 layout, rooted at a LinearLayout, to typed fields for a
 * banner, its close image, an indicator, a list and a refresh layout. Callers inflate the layout
 * or pass an existing tree to bind. bind resolves each of the five ids once, in order, and throws
 * a NullPointerException naming the first id it cannot find. The private constructor stores the
 * results, so each binding always holds all five views and does no later searching.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belreren.base.wedget.ui.FixedRecyclerView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.viewpager.MyBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPageDeviceV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyBanner banner;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FixedRecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * All arguments have already passed bind's null checks. The constructor assigns them without
   * checking them again.
   */
  private FragmentPageDeviceV2Binding(@NonNull LinearLayout rootView, @NonNull MyBanner banner,
      @NonNull ImageView ivCloseBanner, @NonNull MagicIndicator magicIndicator,
      @NonNull FixedRecyclerView rv, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivCloseBanner = ivCloseBanner;
    this.magicIndicator = magicIndicator;
    this.rv = rv;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the LinearLayout that bind received, which is also what inflate created.
    return rootView;
  }

  @NonNull
  public static FragmentPageDeviceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageDeviceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false, so the parent gives only layout params. The root is attached below when
    // attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_device_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageDeviceV2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each result's class comes from its variable's type, so a view found under one of these ids
    // but of another class throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.banner;
      MyBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivCloseBanner;
      ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv;
      FixedRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new FragmentPageDeviceV2Binding((LinearLayout) rootView, banner, ivCloseBanner,
          magicIndicator, rv, swipe);
    }
    // For example, with banner and ivCloseBanner found but magic_indicator absent, id is
    // R.id.magic_indicator, and rv and swipe were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
