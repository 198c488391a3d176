/*
 * Wires the views of a ScenesSystemDetailActivityV2 layout into the activity's fields and later
 * releases them, following ButterKnife's Unbinder contract. The constructor finds each required
 * view under the given root, casts it to the field's type and stores it on the target. It also
 * gives tvRight a debounced click handler that forwards to the activity's onViewClicked. unbind is
 * meant to run once after binding: it clears every assigned field and detaches that handler, and a
 * second call throws.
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

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.suke.widget.SwitchButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScenesSystemDetailActivityV2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ScenesSystemDetailActivityV2 target;

  /**
   * Kept apart from target.tvRight so unbind can still remove the click listener after the
   * target's fields have been cleared.
   */
  private View rightClickView;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested class,
   * so a layout lacking any of these views fails here rather than later with a null field; target
   * is final because the anonymous click listener captures it.
   */
  @UiThread
  public ScenesSystemDetailActivityV2_ViewBinding(final ScenesSystemDetailActivityV2 target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvRight is first fetched as a plain View because the same instance is stored as a field and
    // also given the listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    rightClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onViewClicked once.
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
    // The layout id is sb_check while the field is sbCheck; only the id drives the lookup, the
    // string just labels errors.
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", SwitchButton.class);
    target.clHaveData = Utils.findRequiredViewAsType(source, R.id.clHaveData, "field 'clHaveData'", ConstraintLayout.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    target.constraintLayout5 = Utils.findRequiredViewAsType(source, R.id.constraintLayout5, "field 'constraintLayout5'", ConstraintLayout.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.rvVirtual = Utils.findRequiredViewAsType(source, R.id.rvVirtual, "field 'rvVirtual'", RecyclerView.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.clNoData, "field 'clNoData'", ConstraintLayout.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'", SwipeRefreshLayout.class);
    target.clTvCondition = Utils.findRequiredViewAsType(source, R.id.clTvCondition, "field 'clTvCondition'", ConstraintLayout.class);
    target.clTvResponse = Utils.findRequiredViewAsType(source, R.id.clTvResponse, "field 'clTvResponse'", ConstraintLayout.class);
    target.constraintLayout6 = Utils.findRequiredViewAsType(source, R.id.constraintLayout6, "field 'constraintLayout6'", ConstraintLayout.class);
  }

  /**
   * CallSuper means any override must still run this clearing; for example, a first call nulls
   * this.target, and a second call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScenesSystemDetailActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references; activity code that touches
    // these fields after unbind will see null.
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
    target.constraintLayout5 = null;
    target.textView18 = null;
    target.rvVirtual = null;
    target.clNoData = null;
    target.srlMain = null;
    target.clTvCondition = null;
    target.clTvResponse = null;
    target.constraintLayout6 = null;

    // Removing the listener stops the view from holding the anonymous class, which in turn holds
    // the activity.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
