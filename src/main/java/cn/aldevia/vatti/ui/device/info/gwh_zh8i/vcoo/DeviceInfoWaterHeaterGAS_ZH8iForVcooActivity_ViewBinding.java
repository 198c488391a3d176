/*
 * Connects the water-heater detail screen's layout to its activity. The constructor looks up each
 * required view in source, stores it in the activity's field and, for clickable controls, attaches
 * a debounced listener that forwards the click to the activity's onViewClicked(View). The
 * clickable views are also kept in this object's own fields. unbind() clears the activity's fields
 * and then detaches those listeners. The constructor must run once before unbind, and unbind may
 * run only once.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.WaterHeaterGASView;

import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceInfoWaterHeaterGAS_ZH8iForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private DeviceInfoWaterHeaterGAS_ZH8iForVcooActivity target;

  /**
   * Each view* field keeps a clickable view apart from the activity's fields, so unbind can still
   * detach its listener after those fields are nulled.
   */
  private View viewTvRight;

  private View viewTvInstant;

  private View viewTvOrder;

  private View viewTvWaterfall;

  private View viewTvCosy;

  private View viewSpvOrderPoint;

  private View viewSpvBathtubPoint;

  /**
   * This is the only reference to the power control, because the activity has no field for it.
   */
  private View viewPower;

  /**
   * Every id looked up here must exist in source. A missing id or a view of the wrong class throws
   * IllegalStateException, and the message includes the quoted description.
   */
  @UiThread
  public DeviceInfoWaterHeaterGAS_ZH8iForVcooActivity_ViewBinding(
      final DeviceInfoWaterHeaterGAS_ZH8iForVcooActivity target, View source) {
    this.target = target;

    View view;
    target.mWaterHeaterView = Utils.findRequiredViewAsType(source, R.id.water_heater_view, "field 'mWaterHeaterView'", WaterHeaterGASView.class);
    // findRequiredView and castView are split so the same untyped view can be stored both as the
    // typed activity field and as the untyped listener holder.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    // Repeated taps that arrive before the debounce resets are dropped rather than forwarded. The
    // clicked view is passed on, so one activity method serves all eight clickable controls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_instant, "field 'mTvInstant' and method 'onViewClicked'");
    target.mTvInstant = Utils.castView(view, R.id.tv_instant, "field 'mTvInstant'", TextView.class);
    viewTvInstant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    viewTvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_bathtub is display-only here; the bathtub control that accepts clicks is
    // spv_bathtub_point.
    target.mTvBathtub = Utils.findRequiredViewAsType(source, R.id.tv_bathtub, "field 'mTvBathtub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_waterfall, "field 'mTvWaterfall' and method 'onViewClicked'");
    target.mTvWaterfall = Utils.castView(view, R.id.tv_waterfall, "field 'mTvWaterfall'", TextView.class);
    viewTvWaterfall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cosy, "field 'mTvCosy' and method 'onViewClicked'");
    target.mTvCosy = Utils.castView(view, R.id.tv_cosy, "field 'mTvCosy'", TextView.class);
    viewTvCosy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_order_point, "field 'mSpvOrderPoint' and method 'onViewClicked'");
    target.mSpvOrderPoint = Utils.castView(view, R.id.spv_order_point, "field 'mSpvOrderPoint'", ShapeView.class);
    viewSpvOrderPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_bathtub_point, "field 'mSpvBathtubPoint' and method 'onViewClicked'");
    target.mSpvBathtubPoint = Utils.castView(view, R.id.spv_bathtub_point, "field 'mSpvBathtubPoint'", ShapeView.class);
    viewSpvBathtubPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The online indicator is bound without a listener.
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
    // ivPower is bound for its click only and is never cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.ivPower, "method 'onViewClicked'");
    viewPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the listeners and activity references stay
   * in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local so the field can be cleared before the activity's fields are nulled.
    DeviceInfoWaterHeaterGAS_ZH8iForVcooActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing first means a second unbind call hits the null check and throws.
    this.target = null;

    target.mWaterHeaterView = null;
    target.mTvRight = null;
    target.mTvInstant = null;
    target.mTvOrder = null;
    target.mTvBathtub = null;
    target.mTvWaterfall = null;
    target.mTvCosy = null;
    target.mSpvOrderPoint = null;
    target.mSpvBathtubPoint = null;
    target.mSpvIsOnline = null;

    // Removing each listener drops the reference that the anonymous listeners hold to the activity
    // through the captured target.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvInstant.setOnClickListener(null);
    viewTvInstant = null;
    viewTvOrder.setOnClickListener(null);
    viewTvOrder = null;
    viewTvWaterfall.setOnClickListener(null);
    viewTvWaterfall = null;
    viewTvCosy.setOnClickListener(null);
    viewTvCosy = null;
    viewSpvOrderPoint.setOnClickListener(null);
    viewSpvOrderPoint = null;
    viewSpvBathtubPoint.setOnClickListener(null);
    viewSpvBathtubPoint = null;
    viewPower.setOnClickListener(null);
    viewPower = null;
  }
}
