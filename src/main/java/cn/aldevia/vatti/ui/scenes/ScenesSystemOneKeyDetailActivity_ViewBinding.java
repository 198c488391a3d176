/*
 * Looks up the views of ScenesSystemOneKeyDetailActivity by id and stores them in the activity's
 * fields, using ButterKnife's Utils helpers. It also routes clicks on the right title-bar text to
 * the activity's onViewClicked. The constructor must run once the activity's layout exists,
 * because each required lookup throws if an id is missing or the view has another type. unbind
 * undoes the work: it nulls every field and detaches the listener, and it may run only once.
 */
package cn.aldevia.vatti.ui.scenes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class ScenesSystemOneKeyDetailActivity_ViewBinding implements Unbinder {
  private ScenesSystemOneKeyDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor installs on this view.
   */
  private View tvRightView;

  @UiThread
  public ScenesSystemOneKeyDetailActivity_ViewBinding(final ScenesSystemOneKeyDetailActivity target,
      View source) {
    this.target = target;

    // Holds the one view that needs both a field and a click handler, so a single lookup feeds
    // both the cast and the listener.
    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The message names both the field and the method, so a missing-view failure says which
    // binding could not be made.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // A DebouncingOnClickListener drops repeat clicks that arrive before its debounce resets; the
    // click is forwarded with the tapped view, so onViewClicked can tell the source by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvTakeActionStr = Utils.findRequiredViewAsType(source, R.id.tv_take_action_str, "field 'tvTakeActionStr'", TextView.class);
    target.tvResponseHint = Utils.findRequiredViewAsType(source, R.id.tv_response_hint, "field 'tvResponseHint'", TextView.class);
    target.rvDeviceAction = Utils.findRequiredViewAsType(source, R.id.rv_device_action, "field 'rvDeviceAction'", RecyclerView.class);
    target.clHaveData = Utils.findRequiredViewAsType(source, R.id.cl_have_data, "field 'clHaveData'", ConstraintLayout.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    target.constraintLayout5 = Utils.findRequiredViewAsType(source, R.id.constraintLayout5, "field 'constraintLayout5'", ConstraintLayout.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.rvVirtual = Utils.findRequiredViewAsType(source, R.id.rv_virtual, "field 'rvVirtual'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesSystemOneKeyDetailActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvTakeActionStr = null;
    target.tvResponseHint = null;
    target.rvDeviceAction = null;
    target.clHaveData = null;
    target.srlMain = null;
    target.clNoData = null;
    target.imageView9 = null;
    target.constraintLayout5 = null;
    target.textView18 = null;
    target.rvVirtual = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps the activity alive.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
