/*
 * Binds the water-heater info screen's views to its activity. The constructor finds each required
 * view by ID in the source view and casts it into the matching field of the target. Six of those
 * views also get a debounced click listener that passes the clicked view to the target's single
 * onViewClicked handler. Those six views are kept in this object so unbind can later detach their
 * listeners. unbind nulls the target's fields and listeners, and calling it a second time throws.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b.vcoo;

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

public class DeviceInfoWaterHeaterGAS_LE1BForVcooActivity_ViewBinding implements Unbinder {

  /**
   * The activity whose fields are filled. unbind sets this to null, and a null value is how a
   * repeated unbind is detected.
   */
  private DeviceInfoWaterHeaterGAS_LE1BForVcooActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * five view fields below.
   */
  private View tvRightView;

  private View tvOrderView;

  private View tvCosyView;

  private View ivPowerView;

  private View spvWaterLifeView;

  private View spvWaterHeatingView;

  /**
   * Each lookup fails at once if the layout lacks that ID or holds a view of the wrong type, and
   * the failure message carries the quoted field description. The layout and the target's field
   * types must therefore stay in step.
   */
  @UiThread
  public DeviceInfoWaterHeaterGAS_LE1BForVcooActivity_ViewBinding(
      final DeviceInfoWaterHeaterGAS_LE1BForVcooActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debounced listener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap calls onViewClicked once. The handler tells the six buttons apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Display-only views such as this one get no listener and so no stored field in this object.
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_isOnline, "field 'mSpvIsOnline'", ShapeView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cosy, "field 'mTvCosy' and method 'onViewClicked'");
    target.mTvCosy = Utils.castView(view, R.id.tv_cosy, "field 'mTvCosy'", TextView.class);
    tvCosyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
    target.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageView.class);
    ivPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mFireplaceView = Utils.findRequiredViewAsType(source, R.id.fireplaceView, "field 'mFireplaceView'", FireplaceView.class);
    view = Utils.findRequiredView(source, R.id.spv_waterLife, "field 'mSpvWaterLife' and method 'onViewClicked'");
    target.mSpvWaterLife = Utils.castView(view, R.id.spv_waterLife, "field 'mSpvWaterLife'", ShapeView.class);
    spvWaterLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_waterHeating, "field 'mSpvWaterHeating' and method 'onViewClicked'");
    target.mSpvWaterHeating = Utils.castView(view, R.id.spv_waterHeating, "field 'mSpvWaterHeating'", ShapeView.class);
    spvWaterHeatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvOrderPoint = Utils.findRequiredViewAsType(source, R.id.spv_order_point, "field 'spvOrderPoint'", ShapeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing, so the target's fields below can still be reset after
    // this.target is nulled.
    DeviceInfoWaterHeaterGAS_LE1BForVcooActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing this first makes a second unbind hit the check above and throw instead of running
    // twice.
    this.target = null;

    target.mTvRight = null;
    target.mSpvIsOnline = null;
    target.mTvOrder = null;
    target.mTvCosy = null;
    target.mIvPower = null;
    target.mFireplaceView = null;
    target.mSpvWaterLife = null;
    target.mSpvWaterHeating = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.spvOrderPoint = null;

    // Removing the listeners drops each anonymous listener's captured reference to the target, so
    // the views no longer keep the activity reachable.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvCosyView.setOnClickListener(null);
    tvCosyView = null;
    ivPowerView.setOnClickListener(null);
    ivPowerView = null;
    spvWaterLifeView.setOnClickListener(null);
    spvWaterLifeView = null;
    spvWaterHeatingView.setOnClickListener(null);
    spvWaterHeatingView = null;
  }
}
