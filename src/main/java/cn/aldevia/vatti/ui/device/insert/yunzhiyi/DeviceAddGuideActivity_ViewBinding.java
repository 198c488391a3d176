/*
 * Binds DeviceAddGuideActivity's @BindView fields to views in its inflated layout and attaches
 * tv_submit's click to onViewClicked(); unbind clears all of them. Every lookup is required, so a
 * missing id or a mismatched type throws while the activity is being set up.
 */
package cn.aldevia.vatti.ui.device.insert.yunzhiyi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceAddGuideActivity_ViewBinding implements Unbinder {
  private DeviceAddGuideActivity target;

  /**
   * Kept separately so unbind can remove the listener after mTvSubmit has been nulled.
   */
  private View viewTvSubmit;

  @UiThread
  public DeviceAddGuideActivity_ViewBinding(final DeviceAddGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on. Clicks
        // arriving before the main thread re-enables debouncing after an accepted click are
        // dropped.
        target.onViewClicked();
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mIvCookingDev = Utils.findRequiredViewAsType(source, R.id.iv_ck_device, "field 'mIvCookingDev'", ImageView.class);
    target.mTvMsgCookingDev = Utils.findRequiredViewAsType(source, R.id.tv_msg_ck, "field 'mTvMsgCookingDev'", TextView.class);
    target.mIvPotDev = Utils.findRequiredViewAsType(source, R.id.iv_pot_dev, "field 'mIvPotDev'", ImageView.class);
    target.mTvMsgPotDev = Utils.findRequiredViewAsType(source, R.id.tv_msg_pot, "field 'mTvMsgPotDev'", TextView.class);
    target.mIvGasDev = Utils.findRequiredViewAsType(source, R.id.iv_gas_dev, "field 'mIvGasDev'", ImageView.class);
    target.mTvMsgGasDev = Utils.findRequiredViewAsType(source, R.id.tv_msg_gas, "field 'mTvMsgGasDev'", TextView.class);
    // rl_cooking is bound as a plain View, so no cast is made and any view type is accepted.
    target.mRlCooking = Utils.findRequiredView(source, R.id.rl_cooking, "field 'mRlCooking'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddGuideActivity target = this.target;
    // target is nulled just below, so a second unbind throws here instead of clearing the fields
    // again.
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

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
