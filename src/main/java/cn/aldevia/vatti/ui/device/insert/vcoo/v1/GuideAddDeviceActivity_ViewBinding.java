/*
 * ButterKnife binder for GuideAddDeviceActivity. The constructor finds each required view by id in
 * the given root, casts it and stores it in the activity's matching field. It attaches debounced
 * click listeners to tv_submit and tv_check, and both call onViewClicked. unbind clears those
 * fields and listeners, and can run successfully only once.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuideAddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a second unbind call is detected.
   */
  private GuideAddDeviceActivity target;

  /**
   * Kept so unbind can still reach the view and detach its listener after the activity's fields
   * are nulled.
   */
  private View submitView;

  private View tvCheckView;

  @UiThread
  public GuideAddDeviceActivity_ViewBinding(final GuideAddDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops a click that arrives in the same frame as one already being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mIvCookingDev = Utils.findRequiredViewAsType(source, R.id.iv_cooking_dev, "field 'mIvCookingDev'", ImageView.class);
    target.mTvMsgCookingDev = Utils.findRequiredViewAsType(source, R.id.tv_msg_cooking_dev, "field 'mTvMsgCookingDev'", TextView.class);
    target.mIvPotDev = Utils.findRequiredViewAsType(source, R.id.iv_pot_dev, "field 'mIvPotDev'", ImageView.class);
    target.mTvMsgPotDev = Utils.findRequiredViewAsType(source, R.id.tv_msg_pot_dev, "field 'mTvMsgPotDev'", TextView.class);
    target.mIvGasDev = Utils.findRequiredViewAsType(source, R.id.iv_gas_dev, "field 'mIvGasDev'", ImageView.class);
    target.mTvMsgGasDev = Utils.findRequiredViewAsType(source, R.id.tv_msg_gas_dev, "field 'mTvMsgGasDev'", TextView.class);
    // rl_cooking is stored as a plain View with no cast, matching the field's View type.
    target.mRlCooking = Utils.findRequiredView(source, R.id.rl_cooking, "field 'mRlCooking'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvCookingTitle = Utils.findRequiredViewAsType(source, R.id.tv_cooking_title, "field 'tvCookingTitle'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", RoundCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first so a repeated call throws IllegalStateException, then nulls every view
   * field and removes both click listeners so the views no longer refer back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuideAddDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
    target.mIvHead = null;
    target.mTvMessage = null;
    target.mIvCookingDev = null;
    target.mTvMsgCookingDev = null;
    target.mIvPotDev = null;
    target.mTvMsgPotDev = null;
    target.mIvGasDev = null;
    target.mTvMsgGasDev = null;
    target.mRlCooking = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvCookingTitle = null;
    target.cbCheck = null;
    target.tvCheck = null;

    submitView.setOnClickListener(null);
    submitView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
  }
}
