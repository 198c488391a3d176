/*
 * Binds the fragment_home_v3 layout, rooted at a CoordinatorLayout, to twelve typed fields
 * covering an app bar, banner, image views, indicator, list, refresh layout, count badge, two
 * texts and a top view. Both inflate overloads create the view tree and hand it to bind. bind
 * searches for the twelve ids one by one in a fixed order and, at the first one missing, throws a
 * NullPointerException carrying that resource's name. The private constructor only stores results,
 * so every instance has all twelve views non-null and never searches again.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belreren.base.wedget.ui.FixedRecyclerView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.viewpager.MyBanner;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrodor.widget.ShapeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeV3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablTestBar;

  @NonNull
  public final MyBanner banner;

  @NonNull
  public final ImageView cvAddDevice;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FixedRecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final ShapeView tvBleCount;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvMyFamily;

  @NonNull
  public final View viewTop;

  /**
   * Arguments come only from bind after each has passed its null check. The order here must match
   * the call in bind, because several parameters share a type and would be swapped silently.
   */
  private FragmentHomeV3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablTestBar, @NonNull MyBanner banner, @NonNull ImageView cvAddDevice,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivCloseBanner,
      @NonNull MagicIndicator magicIndicator, @NonNull FixedRecyclerView rv,
      @NonNull SwipeRefreshLayout swipe, @NonNull ShapeView tvBleCount,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvMyFamily, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ablTestBar = ablTestBar;
    this.banner = banner;
    this.cvAddDevice = cvAddDevice;
    this.ivBgTop = ivBgTop;
    this.ivCloseBanner = ivCloseBanner;
    this.magicIndicator = magicIndicator;
    this.rv = rv;
    this.swipe = swipe;
    this.tvBleCount = tvBleCount;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvMyFamily = tvMyFamily;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This returns the root given to bind, not a view found by lookup.
    return rootView;
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent provide layout params without adding the root.
    // The branch below then attaches it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order. A failure at any step skips all later ones, so only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.ablTestBar;
      AppBarLayout ablTestBar = ViewBindings.findChildViewById(rootView, id);
      if (ablTestBar == null) {
        break missingId;
      }

      id = R.id.banner;
      MyBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cvAddDevice;
      ImageView cvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvAddDevice == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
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
      // The inferred type means a view with id rv that is not a FixedRecyclerView throws
      // ClassCastException here instead of breaking to the error path.
      FixedRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvBleCount;
      ShapeView tvBleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBleCount == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_family;
      TextView tvMyFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFamily == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // viewTop is declared only as View, so any view type with this id is accepted.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Several arguments share types (ImageView three times, TextView twice), so their positions
      // must match the constructor's parameter order exactly.
      return new FragmentHomeV3Binding((CoordinatorLayout) rootView, ablTestBar, banner, cvAddDevice,
          ivBgTop, ivCloseBanner, magicIndicator, rv, swipe, tvBleCount, tvDeviceTitle,
          tvMyFamily, viewTop);
    }
    // For example, if the first five lookups succeed and ivCloseBanner fails, id is
    // R.id.ivCloseBanner. The remaining seven lookups are skipped, and the message ends with that
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
