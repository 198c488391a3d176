/*
 * Binds the fragment_home_v2 layout, rooted at a CoordinatorLayout, to typed fields for its app
 * bar, two image views, indicator, title text and view pager. The inflate overloads create the
 * tree and pass it to bind. bind resolves each child by id in a set order and throws a
 * NullPointerException naming the first one absent. Once built, a binding only returns the views
 * it stored and does no further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.viewpager.NoScrollViewPager;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablTestBar;

  @NonNull
  public final ImageView cvAddDevice;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvMyFamily;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * bind has already checked every argument for null, so the constructor only assigns the fields.
   */
  private FragmentHomeV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablTestBar, @NonNull ImageView cvAddDevice, @NonNull ImageView ivBgTop,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvMyFamily,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ablTestBar = ablTestBar;
    this.cvAddDevice = cvAddDevice;
    this.ivBgTop = ivBgTop;
    this.magicIndicator = magicIndicator;
    this.tvMyFamily = tvMyFamily;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the same object that was passed to bind, cast to CoordinatorLayout when the binding
    // was built.
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false, so the root takes its layout params from the parent but stays detached
    // unless the branch below adds it. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each lookup's type is inferred from its variable, so a view found under an id but of another
    // class fails with ClassCastException rather than counting as missing.
    missingId: {
      id = R.id.ablTestBar;
      AppBarLayout ablTestBar = ViewBindings.findChildViewById(rootView, id);
      if (ablTestBar == null) {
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

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_my_family;
      TextView tvMyFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFamily == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's top element to be a CoordinatorLayout.
      return new FragmentHomeV2Binding((CoordinatorLayout) rootView, ablTestBar, cvAddDevice,
          ivBgTop, magicIndicator, tvMyFamily, viewPager);
    }
    // id holds the failing id. For example, a missing magic_indicator leaves id as
    // R.id.magic_indicator, and tv_my_family and viewPager are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
