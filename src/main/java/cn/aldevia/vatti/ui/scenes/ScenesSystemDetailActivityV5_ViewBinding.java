/*
 * Binds the same scene detail widgets as the other detail screens to fields of the activity. The
 * sb_check switch is a VcooSwitchView here. Clicks on tv_right go to the activity's onViewClicked.
 * Everything must be bound by the constructor before the activity uses these fields, and unbind
 * may then be called once to null them and drop the listener.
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
import cn.aldevia.vatti.widget.VcooSwitchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScenesSystemDetailActivityV5_ViewBinding implements Unbinder {
  /**
   * The bound activity, held only for unbind; nulling it there lets a second unbind be detected.
   */
  private ScenesSystemDetailActivityV5 target;

  /**
   * Kept apart from target.tvRight so the listener can still be removed once the activity's fields
   * are cleared.
   */
  private View tvRightView;

  @UiThread
  public ScenesSystemDetailActivityV5_ViewBinding(ScenesSystemDetailActivityV5 target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up untyped because the view is needed twice, as listener host and as the typed field;
    // if the id is absent or not a TextView, ButterKnife throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Rapid repeat taps are filtered by the debouncing listener, so onViewClicked sees one click
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Captures the constructor parameter, so the call still works after this.target is nulled,
        // until unbind removes the listener.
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
    // Lookup fails if the layout's sb_check is not a VcooSwitchView.
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", VcooSwitchView.class);
    target.constraintLayout6 = Utils.findRequiredViewAsType(source, R.id.constraintLayout6, "field 'constraintLayout6'", ConstraintLayout.class);
    target.clHaveData = Utils.findRequiredViewAsType(source, R.id.cl_have_data, "field 'clHaveData'", ConstraintLayout.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
    target.tvResponseHint2 = Utils.findRequiredViewAsType(source, R.id.tv_response_hint2, "field 'tvResponseHint2'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesSystemDetailActivityV5 target = this.target;
    // Guards against a double unbind by throwing.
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

    // Without this the view would keep calling into an activity whose bound fields are already
    // null.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
