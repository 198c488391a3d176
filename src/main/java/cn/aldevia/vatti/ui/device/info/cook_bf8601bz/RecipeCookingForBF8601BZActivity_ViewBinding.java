/*
 * Uses ButterKnife to bind the recipe cooking screen's views. The constructor finds each required
 * view by id, casts it to the declared type and assigns it to the activity's field. It wires the
 * right-hand and finish buttons to the activity's onViewClicked with debounced listeners. Those
 * two views are kept here, so unbind can remove the listeners after clearing the activity's view
 * fields. unbind may run only once.
 */
package cn.aldevia.vatti.ui.device.info.cook_bf8601bz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecipeCookingForBF8601BZActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private RecipeCookingForBF8601BZActivity target;

  /**
   * rightView and finishView exist only so unbind can detach their click listeners.
   */
  private View rightView;

  private View finishView;

  @UiThread
  public RecipeCookingForBF8601BZActivity_ViewBinding(final RecipeCookingForBF8601BZActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // The right-hand view is bound twice: as the tvRight field after a cast check, and as a click
    // source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    // Debounced, so rapid repeated taps on the exit button reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvRecipeName = Utils.findRequiredViewAsType(source, R.id.tv_recipe_name, "field 'tvRecipeName'", TextView.class);
    target.tvRecipeRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_recipe_remind_time, "field 'tvRecipeRemindTime'", TextView.class);
    target.clRecipeTitle = Utils.findRequiredViewAsType(source, R.id.cl_recipe_title, "field 'clRecipeTitle'", ConstraintLayout.class);
    target.tvRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_recipe_hint, "field 'tvRecipeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    finishView = view;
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
    RecipeCookingForBF8601BZActivity target = this.target;
    // Calling unbind again throws rather than failing later on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.spvIsOnline = null;
    target.tvRight = null;
    target.clTop = null;
    target.vp = null;
    target.tvRecipeName = null;
    target.tvRecipeRemindTime = null;
    target.clRecipeTitle = null;
    target.tvRecipeHint = null;
    target.tvFinish = null;

    // Clearing the listeners drops the views' references back to the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
