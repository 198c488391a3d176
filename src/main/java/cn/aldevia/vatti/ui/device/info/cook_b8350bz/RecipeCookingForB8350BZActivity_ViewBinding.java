/*
 * Binds RecipeCookingForB8350BZActivity's views: a ViewPager, previous and next ImageViews, and
 * TextViews for step position, time, temperature and tvTest. Taps on four views go to
 * onViewClicked. Three of those views also fill activity fields, while the fourth is only a click
 * target kept in this binder. unbind clears eight activity fields, removes the four listeners
 * through the kept views and throws if it is called again.
 */
package cn.aldevia.vatti.ui.device.info.cook_b8350bz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.aldevia.vatti.R;

public class RecipeCookingForB8350BZActivity_ViewBinding implements Unbinder {
  private RecipeCookingForB8350BZActivity activity;

  private View ivPreviousView;

  private View ivNextView;

  private View tvTimeView;

  /**
   * Holds the click-only view, which has no activity field. unbind needs this reference to detach
   * its listener.
   */
  private View clickView;

  /**
   * The activity is final because the four anonymous listeners capture it. Each listener keeps the
   * activity reachable until unbind clears it.
   */
  @UiThread
  public RecipeCookingForB8350BZActivity_ViewBinding(
      final RecipeCookingForB8350BZActivity activity, View source) {
    this.activity = activity;

    activity.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    // Found with no cast, so any view class under view_bg satisfies the binding.
    activity.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");

    View view;
    // The previous and next buttons, and later tv_time, share the one onViewClicked, which
    // receives the tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_previous, "field 'mIvPrevious' and method 'onViewClicked'");
    activity.mIvPrevious = Utils.castView(view, R.id.iv_previous, "field 'mIvPrevious'", ImageView.class);
    ivPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewClicked'");
    activity.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    activity.mTvStepPosition = Utils.findRequiredViewAsType(source, R.id.tv_step_position, "field 'mTvStepPosition'", TextView.class);

    // tv_time is both a display field and a click target, so it is found uncast first and then
    // cast, letting the same View object hold the listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    activity.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    activity.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    activity.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);

    // This view has no field and is found only to attach a listener. The lookup is still required,
    // so a layout without this id fails when the activity is bound.
    view = Utils.findRequiredView(source, R.id.view_recipe_cooking_for_bf8601_bz_view, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipeCookingForB8350BZActivity activity = this.activity;
    if (activity == null) {
      // The reference is nulled right after this check, so a repeated unbind always reaches this
      // exception.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mVp = null;
    activity.mViewBg = null;
    activity.mIvPrevious = null;
    activity.mIvNext = null;
    activity.mTvStepPosition = null;
    activity.mTvTime = null;
    activity.mTvTemp = null;
    activity.tvTest = null;

    // Each listener is removed before its kept reference is dropped, because once the reference is
    // gone unbind can no longer reach that view.
    ivPreviousView.setOnClickListener(null);
    ivPreviousView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
