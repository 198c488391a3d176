/*
 * Binds the views of a ScenesSystemDetailActivityV3 layout to the activity's fields and releases
 * them again, per ButterKnife's Unbinder contract. The constructor resolves every required view
 * from the root and casts it to the field's type. It also hooks a debounced click on tvRight to
 * the activity's onViewClicked. Besides the title bar, condition and action lists and switch, it
 * binds a no-data group, a not-enough-data group with its own list and hint, and a clScenesSwitch
 * container. unbind reverses all of this once; calling it again throws.
 */
package cn.aldevia.vatti.ui.scenes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ScenesSystemDetailActivityV3_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; nulled by unbind, and that null is the signal that bindings are
   * already cleared.
   */
  private ScenesSystemDetailActivityV3 target;

  /**
   * Separate handle on the tvRight view so its listener can be detached in unbind independently of
   * the target's fields.
   */
  private View rightClickView;

  /**
   * Must run on the UI thread with a source that contains every id below; any missing id or wrong
   * view class makes the matching lookup throw, so the activity never sees a partly bound state;
   * target is final for capture by the listener.
   */
  @UiThread
  public ScenesSystemDetailActivityV3_ViewBinding(final ScenesSystemDetailActivityV3 target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Looked up untyped first because the one view both fills tvRight and receives the click
    // listener; the description mentions both so a failure names the method too.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    rightClickView = view;
    // The debouncing listener ignores further clicks until the pending one has been delivered, so
    // rapid taps on tvRight cause one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvActivationConditionStr = Utils.findRequiredViewAsType(source, R.id.tvActivationConditionStr, "field 'tvActivationConditionStr'", TextView.class);
    target.rvDeviceCondition = Utils.findRequiredViewAsType(source, R.id.rvDeviceCondition, "field 'rvDeviceCondition'", RecyclerView.class);
    target.tvTakeActionStr = Utils.findRequiredViewAsType(source, R.id.tvTakeActionStr, "field 'tvTakeActionStr'", TextView.class);
    target.rvDeviceAction = Utils.findRequiredViewAsType(source, R.id.rvDeviceAction, "field 'rvDeviceAction'", RecyclerView.class);
    target.tvTriggerTip = Utils.findRequiredViewAsType(source, R.id.tvTriggerTip, "field 'tvTriggerTip'", TextView.class);
    target.tvResponseHint = Utils.findRequiredViewAsType(source, R.id.tvResponseHint, "field 'tvResponseHint'", TextView.class);
    // Id sb_check maps to field sbCheck; the string only labels error messages.
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", SwitchButton.class);
    target.clHaveData = Utils.findRequiredViewAsType(source, R.id.clHaveData, "field 'clHaveData'", ConstraintLayout.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.rvVirtual = Utils.findRequiredViewAsType(source, R.id.rvVirtual, "field 'rvVirtual'", RecyclerView.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.clNoData, "field 'clNoData'", ConstraintLayout.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'", SwipeRefreshLayout.class);
    target.clTvCondition = Utils.findRequiredViewAsType(source, R.id.clTvCondition, "field 'clTvCondition'", ConstraintLayout.class);
    target.clTvResponse = Utils.findRequiredViewAsType(source, R.id.clTvResponse, "field 'clTvResponse'", ConstraintLayout.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    // The not-enough-data ids are snake_case (rv_no_enough_data_virtual, ll_no_enough_data) while
    // the fields are camelCase; the id alone decides which view is found.
    target.rvNoEnoughDataVirtual = Utils.findRequiredViewAsType(source, R.id.rv_no_enough_data_virtual, "field 'rvNoEnoughDataVirtual'", RecyclerView.class);
    target.llNoEnoughData = Utils.findRequiredViewAsType(source, R.id.ll_no_enough_data, "field 'llNoEnoughData'", LinearLayout.class);
    target.clScenesSwitch = Utils.findRequiredViewAsType(source, R.id.clScenesSwitch, "field 'clScenesSwitch'", ConstraintLayout.class);
    // Lookups do not depend on each other, so the order here matters only for which missing view
    // is reported first.
    target.constraintLayout5 = Utils.findRequiredViewAsType(source, R.id.constraintLayout5, "field 'constraintLayout5'", ConstraintLayout.class);
    target.tvNoEnoughDataHint = Utils.findRequiredViewAsType(source, R.id.tvNoEnoughDataHint, "field 'tvNoEnoughDataHint'", TextView.class);
  }

  /**
   * CallSuper forces overrides to keep this clearing; the target is read into a local before
   * this.target is nulled so the fields can still be cleared, and a repeat call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScenesSystemDetailActivityV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there must be added here
    // too, or the activity keeps a reference to that view.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvActivationConditionStr = null;
    target.rvDeviceCondition = null;
    target.tvTakeActionStr = null;
    target.rvDeviceAction = null;
    target.tvTriggerTip = null;
    target.tvResponseHint = null;
    target.sbCheck = null;
    target.clHaveData = null;
    target.imageView9 = null;
    target.textView18 = null;
    target.rvVirtual = null;
    target.clNoData = null;
    target.srlMain = null;
    target.clTvCondition = null;
    target.clTvResponse = null;
    target.imageView10 = null;
    target.textView19 = null;
    target.rvNoEnoughDataVirtual = null;
    target.llNoEnoughData = null;
    target.clScenesSwitch = null;
    target.constraintLayout5 = null;
    target.tvNoEnoughDataHint = null;

    // Detaching the listener breaks the view's hold on the anonymous class and, through it, on the
    // activity.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
