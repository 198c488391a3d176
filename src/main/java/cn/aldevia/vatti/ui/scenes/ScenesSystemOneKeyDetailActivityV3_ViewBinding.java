/*
 * Binds the one-key scene layout's title bar, action list, response hint and refresh layout to
 * fields of the activity, and forwards tv_right taps to onViewClicked. unbind reverses the binding
 * once and throws if called again.
 */
package cn.aldevia.vatti.ui.scenes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScenesSystemOneKeyDetailActivityV3_ViewBinding implements Unbinder {
  private ScenesSystemOneKeyDetailActivityV3 target;

  /**
   * Lets unbind reach the clickable view even after the activity's tvRight field is cleared.
   */
  private View tvRightView;

  @UiThread
  public ScenesSystemOneKeyDetailActivityV3_ViewBinding(ScenesSystemOneKeyDetailActivityV3 target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Untyped lookup so one view can be both the listener host and, after castView, the typed
    // field; a missing or mistyped view makes ButterKnife throw.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Debounced, so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Uses the constructor parameter, so nulling this.target does not stop this call; only
        // clearing the listener does.
        target.onViewClicked(view);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvTakeActionStr = Utils.findRequiredViewAsType(source, R.id.tv_take_action_str, "field 'tvTakeActionStr'", TextView.class);
    target.tvResponseHint = Utils.findRequiredViewAsType(source, R.id.tv_response_hint, "field 'tvResponseHint'", TextView.class);
    target.rvDeviceAction = Utils.findRequiredViewAsType(source, R.id.rv_device_action, "field 'rvDeviceAction'", RecyclerView.class);
    target.clHaveData = Utils.findRequiredViewAsType(source, R.id.cl_have_data, "field 'clHaveData'", ConstraintLayout.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesSystemOneKeyDetailActivityV3 target = this.target;
    // Repeat unbind calls fail here.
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

    // Cleared last, so no tap reaches the activity after its fields are nulled.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
