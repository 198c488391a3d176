/*
 * Gives typed access to guide_page_activity's root and its four required children. inflate builds
 * the tree and hands the root to bind, which looks up indicator, iv_splash, status_bar_view and
 * view_pager in that order. Only when all four are found does it call the private constructor; the
 * first missing id is reported in a NullPointerException, and later lookups are skipped.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import cn.aldevia.vatti.R;

/**
 * Binding for R.layout.guide_page_activity: the splash picture, the guide pager with its dot indicator and the status bar spacer.
 */
public final class GuidePageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MagicIndicator from the net.lucode library; the binding only finds it, so linking it to
   * viewPager is the caller's job.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSplash;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewPager2 viewPager;

  private GuidePageActivityBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator indicator, @NonNull ImageView ivSplash, @NonNull View statusBarView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivSplash = ivSplash;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's root; a non-null parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.guide_page_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to that view, so the message names it.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view with this id that is not a ViewPager2 fails here with ClassCastException rather
      // than the missing-id error.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new GuidePageActivityBinding((ConstraintLayout) rootView, indicator, ivSplash, statusBarView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
