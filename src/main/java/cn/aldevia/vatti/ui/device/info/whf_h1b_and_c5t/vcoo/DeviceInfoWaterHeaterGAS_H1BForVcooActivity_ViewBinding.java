/*
 * Binds twelve views from an inflated root onto the activity's fields and wires eight of them to
 * the activity's single onViewClicked handler, passing along the view that was clicked. Each
 * lookup is required, so the constructor fails if any id is missing from the root or the view has
 * the wrong class. The eight clickable views are also kept in fields here so that unbind can later
 * detach their listeners. unbind drops the activity's view fields and those listeners, and it may
 * be called only once per binding.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.FireplaceH1bView;

import com.dorrodor.widget.ShapeView;

public class DeviceInfoWaterHeaterGAS_H1BForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets this to null, and a second unbind call is
   * detected by finding it null.
   */
  private DeviceInfoWaterHeaterGAS_H1BForVcooActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. The four display-only
   * views need no such reference.
   */
  private View tvRightView;
  private View tvOrderView;
  private View tvCosyView;
  private View ivPowerView;
  private View tvOrderHeatView;
  private View tvInstantView;
  private View spvWaterLifeView;
  private View spvWaterHeatingView;

  /**
   * Runs on the main thread with source as the root holding every id below. A missing id makes
   * findRequiredView throw IllegalStateException with the quoted description in its message, and a
   * wrong class makes castView throw the same way. Fields assigned before the failure stay set.
   */
  @UiThread
  public DeviceInfoWaterHeaterGAS_H1BForVcooActivity_ViewBinding(final DeviceInfoWaterHeaterGAS_H1BForVcooActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failure message shows what needed
    // the view.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap reaches onViewClicked once. The anonymous class captures target,
    // which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cosy, "field 'mTvCosy' and method 'onViewClicked'");
    target.mTvCosy = Utils.castView(view, R.id.tv_cosy, "field 'mTvCosy'", TextView.class);
    tvCosyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
    target.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageView.class);
    ivPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mFireplaceView = Utils.findRequiredViewAsType(source, R.id.fireplace_view, "field 'mFireplaceView'", FireplaceH1bView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_heat, "field 'tvOrderHeat' and method 'onViewClicked'");
    target.tvOrderHeat = Utils.castView(view, R.id.tv_order_heat, "field 'tvOrderHeat'", TextView.class);
    tvOrderHeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_instant, "field 'tvInstant' and method 'onViewClicked'");
    target.tvInstant = Utils.castView(view, R.id.tv_instant, "field 'tvInstant'", TextView.class);
    tvInstantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.spvOrderPoint = Utils.findRequiredViewAsType(source, R.id.spv_order_point, "field 'spvOrderPoint'", ShapeView.class);
    target.spvOrderHeatPoint = Utils.findRequiredViewAsType(source, R.id.spv_order_heat_point, "field 'spvOrderHeatPoint'", ShapeView.class);
    // ShapeView entries are clickable too. The same handler receives them, told apart only by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.spv_water_life, "field 'mSpvWaterLife' and method 'onViewClicked'");
    target.mSpvWaterLife = Utils.castView(view, R.id.spv_water_life, "field 'mSpvWaterLife'", ShapeView.class);
    spvWaterLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_water_heating, "field 'mSpvWaterHeating' and method 'onViewClicked'");
    target.mSpvWaterHeating = Utils.castView(view, R.id.spv_water_heating, "field 'mSpvWaterHeating'", ShapeView.class);
    spvWaterHeatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Call at most once. Because of CallSuper, an override must call through to this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoWaterHeaterGAS_H1BForVcooActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the rest makes a repeat call throw at the check above, rather than a
    // NullPointerException on the already nulled listener fields.
    this.target = null;

    // Drops the activity's references to every bound view, display-only ones included.
    target.mTvRight = null;
    target.mSpvIsOnline = null;
    target.mTvOrder = null;
    target.mTvCosy = null;
    target.mIvPower = null;
    target.mFireplaceView = null;
    target.tvOrderHeat = null;
    target.tvInstant = null;
    target.spvOrderPoint = null;
    target.spvOrderHeatPoint = null;
    target.mSpvWaterLife = null;
    target.mSpvWaterHeating = null;

    // Removing each listener breaks the reference from the view back to the activity held by the
    // anonymous class; then the view reference itself is dropped.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvCosyView.setOnClickListener(null);
    tvCosyView = null;
    ivPowerView.setOnClickListener(null);
    ivPowerView = null;
    tvOrderHeatView.setOnClickListener(null);
    tvOrderHeatView = null;
    tvInstantView.setOnClickListener(null);
    tvInstantView = null;
    spvWaterLifeView.setOnClickListener(null);
    spvWaterLifeView = null;
    spvWaterHeatingView.setOnClickListener(null);
    spvWaterHeatingView = null;
  }
}
