/*
 * Binds ChoiceListActivity's views by id and routes clicks on the three filter buttons to
 * onViewClicked through DebouncingOnClickListener. The single-argument constructor searches from
 * the activity's decor view. unbind may run only once, and it clears every field and listener set
 * here.
 */
package cn.aldevia.vatti.ui.cooking;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.ShapeView;

public class ChoiceListActivity_ViewBinding implements Unbinder {
  private ChoiceListActivity target;

  private View spvAllView;
  private View spvSmartView;
  private View spvOrdinaryView;

  @UiThread
  public ChoiceListActivity_ViewBinding(ChoiceListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceListActivity_ViewBinding(final ChoiceListActivity target, View source) {
    this.target = target;

    View view;
    // Each button is looked up as a required view, cast to ShapeView and kept, so unbind can clear
    // its listener. The quoted string names the field and method for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.spv_all, "field 'mSpvAll' and method 'onViewClicked'");
    target.mSpvAll = Utils.castView(view, R.id.spv_all, "field 'mSpvAll'", ShapeView.class);
    spvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_smart, "field 'mSpvSmart' and method 'onViewClicked'");
    target.mSpvSmart = Utils.castView(view, R.id.spv_smart, "field 'mSpvSmart'", ShapeView.class);
    spvSmartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_ordinary, "field 'mSpvOrdinary' and method 'onViewClicked'");
    target.mSpvOrdinary = Utils.castView(view, R.id.spv_ordinary, "field 'mSpvOrdinary'", ShapeView.class);
    spvOrdinaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh layout take no clicks, so only their fields are set.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceListActivity target = this.target;
    // Because target is cleared first, a second unbind finds null and throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields, then removes the click listeners so the buttons no longer
    // call into it.
    target.mSpvAll = null;
    target.mSpvSmart = null;
    target.mSpvOrdinary = null;
    target.mRv = null;
    target.mSwipe = null;

    spvAllView.setOnClickListener(null);
    spvAllView = null;
    spvSmartView.setOnClickListener(null);
    spvSmartView = null;
    spvOrdinaryView.setOnClickListener(null);
    spvOrdinaryView = null;
  }
}
