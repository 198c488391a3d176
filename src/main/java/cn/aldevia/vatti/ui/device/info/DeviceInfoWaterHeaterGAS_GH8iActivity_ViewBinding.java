/*
 * Connects the activity's fields and its click handler to the layout. The two-argument constructor
 * looks up each view under the source view, stores it in the activity's field and, for nine views,
 * installs a debouncing listener that calls onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. unbind reverses all of this by clearing the fields and
 * removing the listeners, and it can succeed only once for each binding.
 */
package cn.aldevia.vatti.ui.device.info;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.WaterHeaterGASView;

import com.dorrodor.widget.ShapeView;

public class DeviceInfoWaterHeaterGAS_GH8iActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so a second unbind is detected.
   */
  private DeviceInfoWaterHeaterGAS_GH8iActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners, even iv_power, which has no
   * field in the activity.
   */
  private View rightClickView;

  private View instantClickView;

  private View orderClickView;

  private View waterfallClickView;

  private View cosyClickView;

  private View bathtubClickView;

  private View orderPointClickView;

  private View bathtubPointClickView;

  private View powerClickView;

  @UiThread
  public DeviceInfoWaterHeaterGAS_GH8iActivity_ViewBinding(
      DeviceInfoWaterHeaterGAS_GH8iActivity target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInfoWaterHeaterGAS_GH8iActivity_ViewBinding(
      final DeviceInfoWaterHeaterGAS_GH8iActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted string names the
    // field in that error.
    target.mWaterHeaterView = Utils.findRequiredViewAsType(source, R.id.water_heater_view, "field 'mWaterHeaterView'", WaterHeaterGASView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not toggle a mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_instant, "field 'mTvInstant' and method 'onViewClicked'");
    target.mTvInstant = Utils.castView(view, R.id.tv_instant, "field 'mTvInstant'", TextView.class);
    instantClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waterfall, "field 'mTvWaterfall' and method 'onViewClicked'");
    target.mTvWaterfall = Utils.castView(view, R.id.tv_waterfall, "field 'mTvWaterfall'", TextView.class);
    waterfallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cosy, "field 'mTvCosy' and method 'onViewClicked'");
    target.mTvCosy = Utils.castView(view, R.id.tv_cosy, "field 'mTvCosy'", TextView.class);
    cosyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bathtub, "field 'mTvBathtub' and method 'onViewClicked'");
    target.mTvBathtub = Utils.castView(view, R.id.tv_bathtub, "field 'mTvBathtub'", TextView.class);
    bathtubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_order_point, "field 'mSpvOrderPoint' and method 'onViewClicked'");
    target.mSpvOrderPoint = Utils.castView(view, R.id.spv_order_point, "field 'mSpvOrderPoint'", ShapeView.class);
    orderPointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_bathtub_point, "field 'mSpvBathtubPoint' and method 'onViewClicked'");
    target.mSpvBathtubPoint = Utils.castView(view, R.id.spv_bathtub_point, "field 'mSpvBathtubPoint'", ShapeView.class);
    bathtubPointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a field for spv_isOnline, with no click listener.
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_isOnline, "field 'mSpvIsOnline'", ShapeView.class);
    // The power button gets only a listener and no field; onViewClicked tells it apart by its id.
    view = Utils.findRequiredView(source, R.id.iv_power, "method 'onViewClicked'");
    powerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoWaterHeaterGAS_GH8iActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds references to its views after
    // unbinding.
    target.mWaterHeaterView = null;
    target.mTvRight = null;
    target.mTvInstant = null;
    target.mTvOrder = null;
    target.mTvWaterfall = null;
    target.mTvCosy = null;
    target.mTvBathtub = null;
    target.mSpvOrderPoint = null;
    target.mSpvBathtubPoint = null;
    target.mSpvIsOnline = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    instantClickView.setOnClickListener(null);
    instantClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
    waterfallClickView.setOnClickListener(null);
    waterfallClickView = null;
    cosyClickView.setOnClickListener(null);
    cosyClickView = null;
    bathtubClickView.setOnClickListener(null);
    bathtubClickView = null;
    orderPointClickView.setOnClickListener(null);
    orderPointClickView = null;
    bathtubPointClickView.setOnClickListener(null);
    bathtubPointClickView = null;
    powerClickView.setOnClickListener(null);
    powerClickView = null;
  }
}
