/*
 * Wires the gas water heater screen's layout into its activity. The constructor looks up ten views
 * under the given root and stores them in the activity's fields. It routes clicks on eight of them
 * to the activity's onViewClicked(View), which receives the tapped view and has to tell them apart
 * itself. Each clickable view is also kept in a private field here so unbind can detach its
 * listener later. The constructor must run before the activity reads any bound field, and unbind
 * may run only once.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.WaterHeaterElectricityView;

import com.dorrodor.widget.ShapeView;

public class DeviceInfoWaterHeaterGAS_QH01iForVcooActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private DeviceInfoWaterHeaterGAS_QH01iForVcooActivity target;

  /**
   * These hold the clickable views so unbind can reach them, since unbind clears the activity's
   * fields before it removes the listeners.
   */
  private View rightView;

  private View order1View;

  private View immediateView;

  private View order2View;

  private View middleView;

  private View memoryView;

  private View washSavingView;

  private View powerView;

  @UiThread
  public DeviceInfoWaterHeaterGAS_QH01iForVcooActivity_ViewBinding(
      final DeviceInfoWaterHeaterGAS_QH01iForVcooActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent under source, so a layout without tv_right fails here at bind time rather than later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws on a mismatch; the untyped view
    // is still needed afterward for the listener and for rightView.
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightView = view;
    // ButterKnife's debouncing listener drops any click that arrives before the re-enable posted
    // after the previous click has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The online indicator is display only: it gets a field but no click handler, so nothing is
    // kept for unbind.
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
    view = Utils.findRequiredView(source, R.id.spv_order1, "field 'mSpvOrder1' and method 'onViewClicked'");
    target.mSpvOrder1 = Utils.castView(view, R.id.spv_order1, "field 'mSpvOrder1'", ShapeView.class);
    order1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_immediate, "field 'mSpvImmediate' and method 'onViewClicked'");
    target.mSpvImmediate = Utils.castView(view, R.id.spv_immediate, "field 'mSpvImmediate'", ShapeView.class);
    immediateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_order2, "field 'mSpvOrder2' and method 'onViewClicked'");
    target.mSpvOrder2 = Utils.castView(view, R.id.spv_order2, "field 'mSpvOrder2'", ShapeView.class);
    order2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_middle, "field 'mTvMiddle' and method 'onViewClicked'");
    target.mTvMiddle = Utils.castView(view, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    middleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_memory, "field 'mTvMemory' and method 'onViewClicked'");
    target.mTvMemory = Utils.castView(view, R.id.tv_memory, "field 'mTvMemory'", TextView.class);
    memoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wash_saving, "field 'mTvWashSaving' and method 'onViewClicked'");
    target.mTvWashSaving = Utils.castView(view, R.id.tv_wash_saving, "field 'mTvWashSaving'", TextView.class);
    washSavingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
    target.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageView.class);
    powerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWaterHeaterView = Utils.findRequiredViewAsType(source, R.id.water_heater_view, "field 'mWaterHeaterView'", WaterHeaterElectricityView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoWaterHeaterGAS_QH01iForVcooActivity target = this.target;
    // A null target means unbind already ran and the stored views are null too, so continuing
    // would throw a NullPointerException on the first setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mSpvIsOnline = null;
    target.mSpvOrder1 = null;
    target.mSpvImmediate = null;
    target.mSpvOrder2 = null;
    target.mTvMiddle = null;
    target.mTvMemory = null;
    target.mTvWashSaving = null;
    target.mIvPower = null;
    target.mWaterHeaterView = null;

    // Detaching each listener drops its captured reference to the activity, so the views stop
    // pointing back to it.
    rightView.setOnClickListener(null);
    rightView = null;
    order1View.setOnClickListener(null);
    order1View = null;
    immediateView.setOnClickListener(null);
    immediateView = null;
    order2View.setOnClickListener(null);
    order2View = null;
    middleView.setOnClickListener(null);
    middleView = null;
    memoryView.setOnClickListener(null);
    memoryView = null;
    washSavingView.setOnClickListener(null);
    washSavingView = null;
    powerView.setOnClickListener(null);
    powerView = null;
  }
}
