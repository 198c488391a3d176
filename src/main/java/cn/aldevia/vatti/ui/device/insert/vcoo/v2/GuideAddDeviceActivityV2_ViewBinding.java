/*
 * Binds GuideAddDeviceActivityV2's layout views into its fields and sends clicks on three of them
 * to its onViewClicked. The constructor looks up each view by id in the source view, checks its
 * type and stores it. It keeps the submit, check and scan views so unbind can later remove their
 * listeners. unbind empties all fields and listeners and throws if called a second time.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuideAddDeviceActivityV2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have been cleared.
   */
  private GuideAddDeviceActivityV2 target;

  private View submitView;

  /**
   * Held for unbind. The clickable view is the tv_check text, not the RoundCheckBox.
   */
  private View checkView;

  private View scanView;

  @UiThread
  public GuideAddDeviceActivityV2_ViewBinding(GuideAddDeviceActivityV2 target, View source) {
    this.target = target;

    View view;
    // tv_submit is wired for clicks, and the error text names both its field and the onViewClicked
    // method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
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
    // mRlCooking is kept as a plain View, so no type check is made on it.
    target.mRlCooking = Utils.findRequiredView(source, R.id.rl_cooking, "field 'mRlCooking'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvCookingTitle = Utils.findRequiredViewAsType(source, R.id.tv_cooking_title, "field 'tvCookingTitle'", TextView.class);
    // The check box is bound as a field but gets no listener here; its clicks go through tvCheck.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", RoundCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    // The scan row is the LinearLayout ll_scan, so a tap anywhere on it reaches onViewClicked.
    // tvScan, bound just above, gets no listener.
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    scanView = view;
    // Uses the same debouncing listener as the others, so onViewClicked must tell the three views
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideAddDeviceActivityV2 target = this.target;
    // Guards against a second unbind, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field, including those without listeners.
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
    target.rv = null;
    target.tvScan = null;
    target.llScan = null;

    // Detaches the three listeners held above, so later taps no longer reach the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
