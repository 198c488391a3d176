/*
 * Finds each widget of the scene detail layout inside the given root view and stores it in the
 * matching field of the activity. It also sends clicks on tv_right to the activity's
 * onViewClicked. The constructor must run before the activity reads any of those fields. unbind
 * undoes this exactly once: it nulls the fields and then detaches the click listener.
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

import com.suke.widget.SwitchButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScenesSystemDetailActivityV4_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which activity to clear; it becomes null after the first unbind,
   * which is how a repeat call is caught.
   */
  private ScenesSystemDetailActivityV4 target;

  /**
   * A separate reference to the clickable view, so unbind can still remove its listener after
   * target.tvRight has been nulled.
   */
  private View tvRightView;

  @UiThread
  public ScenesSystemDetailActivityV4_ViewBinding(ScenesSystemDetailActivityV4 target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fetched as a plain View first because the same object both hosts the listener and, after
    // castView, fills the typed field; a missing id or a wrong type makes ButterKnife throw,
    // naming the field from this description string.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores repeat taps that come before it re-enables itself, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Uses the constructor's target parameter, not the field, so nulling this.target in unbind
        // does not stop this call; only removing the listener does.
        target.onViewClicked(view);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvActivationConditionStr = Utils.findRequiredViewAsType(source, R.id.tv_activation_condition_str, "field 'tvActivationConditionStr'", TextView.class);
    target.tvTriggerTip = Utils.findRequiredViewAsType(source, R.id.tv_trigger_tip, "field 'tvTriggerTip'", TextView.class);
    target.clTvCondition = Utils.findRequiredViewAsType(source, R.id.cl_tv_condition, "field 'clTvCondition'", ConstraintLayout.class);
    target.rvDeviceCondition = Utils.findRequiredViewAsType(source, R.id.rv_device_condition, "field 'rvDeviceCondition'", RecyclerView.class);
    target.tvTakeActionStr = Utils.findRequiredViewAsType(source, R.id.tv_take_action_str, "field 'tvTakeActionStr'", TextView.class);
    target.tvResponseHint = Utils.findRequiredViewAsType(source, R.id.tv_response_hint, "field 'tvResponseHint'", TextView.class);
    target.clTvResponse = Utils.findRequiredViewAsType(source, R.id.cl_tv_response, "field 'clTvResponse'", ConstraintLayout.class);
    target.rvDeviceAction = Utils.findRequiredViewAsType(source, R.id.rv_device_action, "field 'rvDeviceAction'", RecyclerView.class);
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", SwitchButton.class);
    target.constraintLayout6 = Utils.findRequiredViewAsType(source, R.id.constraintLayout6, "field 'constraintLayout6'", ConstraintLayout.class);
    target.clHaveData = Utils.findRequiredViewAsType(source, R.id.cl_have_data, "field 'clHaveData'", ConstraintLayout.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
    target.tvResponseHint2 = Utils.findRequiredViewAsType(source, R.id.tv_response_hint2, "field 'tvResponseHint2'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesSystemDetailActivityV4 target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvActivationConditionStr = null;
    target.tvTriggerTip = null;
    target.clTvCondition = null;
    target.rvDeviceCondition = null;
    target.tvTakeActionStr = null;
    target.tvResponseHint = null;
    target.clTvResponse = null;
    target.rvDeviceAction = null;
    target.sbCheck = null;
    target.constraintLayout6 = null;
    target.clHaveData = null;
    target.srlMain = null;
    target.tvResponseHint2 = null;
    target.tvHint = null;

    // Done after the fields are nulled; without it the listener would keep the activity reachable
    // and forward taps to it while its view fields are null.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
