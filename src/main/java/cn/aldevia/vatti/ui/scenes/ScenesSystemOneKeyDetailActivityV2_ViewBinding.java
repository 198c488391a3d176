/*
 * Binds the one-key scene detail layout's title bar, action list, hint text and swipe-refresh
 * container to fields of the activity. Taps on tv_right are sent to onViewClicked. unbind may run
 * once to null these fields and remove that listener.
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

public class ScenesSystemOneKeyDetailActivityV2_ViewBinding implements Unbinder {
  private ScenesSystemOneKeyDetailActivityV2 target;

  /**
   * Held so unbind can detach the listener after target.tvRight is nulled.
   */
  private View tvRightView;

  @UiThread
  public ScenesSystemOneKeyDetailActivityV2_ViewBinding(ScenesSystemOneKeyDetailActivityV2 target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up untyped to serve as both listener host and typed field; ButterKnife throws if the
    // id is missing or not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Captured constructor parameter, so this keeps firing after unbind nulls the field, until
        // the listener is removed; the debouncing base ignores quick repeat taps.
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
    ScenesSystemOneKeyDetailActivityV2 target = this.target;
    // A second unbind ends here with an exception.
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

    // Without this the view would still call into an activity whose fields are null.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
