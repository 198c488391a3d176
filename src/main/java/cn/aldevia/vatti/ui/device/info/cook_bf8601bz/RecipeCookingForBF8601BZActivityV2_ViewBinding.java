/*
 * Uses ButterKnife to bind the views of RecipeCookingForBF8601BZActivityV2. The constructor looks
 * up each required view in the source view and stores it in the activity's fields. For the
 * previous, next and time views, and for one view that has no field, it installs debounced
 * listeners that all forward to the activity's single onViewClicked. Those four clickable views
 * are also kept here, so unbind can detach their listeners. unbind clears the target reference
 * first, then nulls the activity's view fields, then removes the listeners.
 */
package cn.aldevia.vatti.ui.device.info.cook_bf8601bz;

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

public class RecipeCookingForBF8601BZActivityV2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is null after unbind, which marks the bindings as
   * cleared.
   */
  private RecipeCookingForBF8601BZActivityV2 target;

  /**
   * Kept only so unbind can remove this view's listener. nextView, timeView and clickOnlyView
   * serve the same purpose.
   */
  private View previousView;

  private View nextView;

  private View timeView;

  private View clickOnlyView;

  @UiThread
  public RecipeCookingForBF8601BZActivityV2_ViewBinding(final RecipeCookingForBF8601BZActivityV2 target, View source) {
    this.target = target;

    View view;
    // A layout missing any of these ids throws at binding time, with a message naming the field.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    view = Utils.findRequiredView(source, R.id.iv_previous, "field 'mIvPrevious' and method 'onViewClicked'");
    target.mIvPrevious = Utils.castView(view, R.id.iv_previous, "field 'mIvPrevious'", ImageView.class);
    previousView = view;
    // The debouncing listener lets one click through and drops others posted before it is
    // re-enabled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewClicked'");
    target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvStepPosition = Utils.findRequiredViewAsType(source, R.id.tv_step_position, "field 'mTvStepPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    // This view has no field on the activity. Only its click is bound, and it is reachable only
    // through clickOnlyView.
    view = Utils.findRequiredView(source, R.id.view_recipe_cooking_for_bf8601_bz_view, "method 'onViewClicked'");
    clickOnlyView = view;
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
    RecipeCookingForBF8601BZActivityV2 target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mViewBg = null;
    target.mIvPrevious = null;
    target.mIvNext = null;
    target.mTvStepPosition = null;
    target.mTvTime = null;
    target.mTvTemp = null;
    target.tvTest = null;

    // Listeners are removed so the views no longer hold a callback into the activity.
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;
  }
}
