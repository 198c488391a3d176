/*
 * Binds the gas water heater activity's layout into its fields and routes clicks on six views to
 * onViewClicked(View), reversing both in unbind(). For each binding the constructor finds the view
 * under source and casts it to the field's type. Clickable views are also stored in a private
 * field and given a debouncing listener. unbind() may run once, after construction: it clears the
 * activity's eleven view fields, then uses the stored views to detach the six listeners.
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.FireplaceView;

import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceInfoWaterHeaterGAS_C3BForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the null-check there turns a second call into an IllegalStateException.
   */
  private DeviceInfoWaterHeaterGAS_C3BForVcooActivity target;

  /**
   * Stored only so unbind() can remove its listener; the same holds for the five View fields after
   * it.
   */
  private View tvRightView;

  private View spvWaterLifeView;

  private View spvWaterHeatingView;

  private View tvOrderView;

  private View tvCosyView;

  private View ivPowerView;

  @UiThread
  public DeviceInfoWaterHeaterGAS_C3BForVcooActivity_ViewBinding(final DeviceInfoWaterHeaterGAS_C3BForVcooActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with this description in the message, when source lacks the
    // id; castView throws likewise if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The listener captures target, tying the view to the activity until unbind(); a click
    // arriving before the previous one is re-enabled on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here passes the clicked view, which is how onViewClicked distinguishes
        // the six.
        target.onViewClicked(v);
      }
    });
    // No listener is attached to this or the last four bindings, so unbind() just nulls them.
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
    view = Utils.findRequiredView(source, R.id.spv_water_life, "field 'mSpvWaterLife' and method 'onViewClicked'");
    target.mSpvWaterLife = Utils.castView(view, R.id.spv_water_life, "field 'mSpvWaterLife'", ShapeView.class);
    spvWaterLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_water_heating, "field 'mSpvWaterHeating' and method 'onViewClicked'");
    target.mSpvWaterHeating = Utils.castView(view, R.id.spv_water_heating, "field 'mSpvWaterHeating'", ShapeView.class);
    spvWaterHeatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cosy, "field 'mTvCosy' and method 'onViewClicked'");
    target.mTvCosy = Utils.castView(view, R.id.tv_cosy, "field 'mTvCosy'", TextView.class);
    tvCosyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
    target.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageView.class);
    ivPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFireplaceView = Utils.findRequiredViewAsType(source, R.id.fireplaceview, "field 'mFireplaceView'", FireplaceView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvOrderPoint = Utils.findRequiredViewAsType(source, R.id.spv_order_point, "field 'spvOrderPoint'", ShapeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoWaterHeaterGAS_C3BForVcooActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mSpvIsOnline = null;
    target.mSpvWaterLife = null;
    target.mSpvWaterHeating = null;
    target.mTvOrder = null;
    target.mTvCosy = null;
    target.mIvPower = null;
    target.mFireplaceView = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.spvOrderPoint = null;

    // Detaching each listener removes the view's reference to the activity, and nulling the field
    // leaves this binding holding no views.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    spvWaterLifeView.setOnClickListener(null);
    spvWaterLifeView = null;
    spvWaterHeatingView.setOnClickListener(null);
    spvWaterHeatingView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvCosyView.setOnClickListener(null);
    tvCosyView = null;
    ivPowerView.setOnClickListener(null);
    ivPowerView = null;
  }
}
