/*
 * Binds the fragment_scenes layout, whose root is a CoordinatorLayout, to four typed fields. These
 * are an AppBarLayout, an ImageView, a MagicIndicator and a ControllableViewPager. Both inflate
 * overloads end in bind, which can also wrap a view inflated elsewhere. bind resolves each id in a
 * fixed order and builds the holder only when all four are found; otherwise it throws with the
 * missing id's resource name.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentScenesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablTestBar;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ControllableViewPager viewPager;

  private FragmentScenesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablTestBar, @NonNull ImageView ivBgTop,
      @NonNull MagicIndicator magicIndicator, @NonNull ControllableViewPager viewPager) {
    this.rootView = rootView;
    this.ablTestBar = ablTestBar;
    this.ivBgTop = ivBgTop;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false; the parent only provides layout params, and the explicit addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.fragment_scenes, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // id always holds the id being searched when a break happens. For example, if abl_test_bar and
    // iv_bg_top resolve but magic_indicator does not, the message names magic_indicator and
    // view_pager is never searched.
    missingId: {
      id = R.id.abl_test_bar;
      AppBarLayout ablTestBar = ViewBindings.findChildViewById(rootView, id);
      if (ablTestBar == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // findChildViewById infers the return type from the target variable. A view that exists
      // under this id but is not a MagicIndicator would fail at this assignment with a
      // ClassCastException, not through the missing-id path.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ControllableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentScenesBinding((CoordinatorLayout) rootView, ablTestBar, ivBgTop,
          magicIndicator, viewPager);
    }
    // Turns the failing id into its package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
