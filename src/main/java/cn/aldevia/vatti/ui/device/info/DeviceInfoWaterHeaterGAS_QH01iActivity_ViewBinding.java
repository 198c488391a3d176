/*
 * Binds the heater activity's fields to views in its layout and forwards clicks to it, as
 * ButterKnife does. The constructor looks up each view by id, casts it and stores it in the
 * matching activity field. For the eight clickable views it also keeps the view and installs a
 * listener that calls onViewClicked. unbind reverses this: it clears the fields, removes the
 * listeners and drops every reference, and a second call throws.
 */
package cn.aldevia.vatti.ui.device.info;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.WaterHeaterElectricityView;

import com.dorrodor.widget.ShapeView;

public class DeviceInfoWaterHeaterGAS_QH01iActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared.
   */
  private DeviceInfoWaterHeaterGAS_QH01iActivity target;

  /**
   * Each clickable view is kept so that unbind can remove the listener it was given.
   */
  private View tvRightClick;
  private View spvOrder1Click;
  private View spvImmediateClick;
  private View spvOrder2Click;
  private View tvMiddleClick;
  private View tvMemoryClick;
  private View tvWashSavingClick;
  private View ivPowerClick;

  @UiThread
  public DeviceInfoWaterHeaterGAS_QH01iActivity_ViewBinding(DeviceInfoWaterHeaterGAS_QH01iActivity target) {
    // Searches the activity's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInfoWaterHeaterGAS_QH01iActivity_ViewBinding(final DeviceInfoWaterHeaterGAS_QH01iActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with this text naming the
    // field and method in the message. castView throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightClick = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so a double tap does not toggle a setting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The online indicator is only displayed, so it is looked up and cast in one call and gets no
    // listener.
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_isOnline, "field 'mSpvIsOnline'", ShapeView.class);
    view = Utils.findRequiredView(source, R.id.spv_order1, "field 'mSpvOrder1' and method 'onViewClicked'");
    target.mSpvOrder1 = Utils.castView(view, R.id.spv_order1, "field 'mSpvOrder1'", ShapeView.class);
    spvOrder1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_immediate, "field 'mSpvImmediate' and method 'onViewClicked'");
    target.mSpvImmediate = Utils.castView(view, R.id.spv_immediate, "field 'mSpvImmediate'", ShapeView.class);
    spvImmediateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_order2, "field 'mSpvOrder2' and method 'onViewClicked'");
    target.mSpvOrder2 = Utils.castView(view, R.id.spv_order2, "field 'mSpvOrder2'", ShapeView.class);
    spvOrder2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_middle, "field 'mTvMiddle' and method 'onViewClicked'");
    target.mTvMiddle = Utils.castView(view, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    tvMiddleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_memory, "field 'mTvMemory' and method 'onViewClicked'");
    target.mTvMemory = Utils.castView(view, R.id.tv_memory, "field 'mTvMemory'", TextView.class);
    tvMemoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_washSaving, "field 'mTvWashSaving' and method 'onViewClicked'");
    target.mTvWashSaving = Utils.castView(view, R.id.tv_washSaving, "field 'mTvWashSaving'", TextView.class);
    tvWashSavingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
    target.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageView.class);
    ivPowerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The heater view is also bound without a click listener; the activity attaches its own change
    // listener in initView.
    target.mWaterHeaterView = Utils.findRequiredViewAsType(source, R.id.water_heater_view, "field 'mWaterHeaterView'", WaterHeaterElectricityView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoWaterHeaterGAS_QH01iActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on listener views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call fails at the guard above.
    this.target = null;

    // Clearing the fields means the activity no longer holds its views after unbinding.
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

    // Each listener refers to the activity, so removing it stops the view from keeping the
    // activity reachable; the reference is then dropped too.
    tvRightClick.setOnClickListener(null);
    tvRightClick = null;
    spvOrder1Click.setOnClickListener(null);
    spvOrder1Click = null;
    spvImmediateClick.setOnClickListener(null);
    spvImmediateClick = null;
    spvOrder2Click.setOnClickListener(null);
    spvOrder2Click = null;
    tvMiddleClick.setOnClickListener(null);
    tvMiddleClick = null;
    tvMemoryClick.setOnClickListener(null);
    tvMemoryClick = null;
    tvWashSavingClick.setOnClickListener(null);
    tvWashSavingClick = null;
    ivPowerClick.setOnClickListener(null);
    ivPowerClick = null;
  }
}
