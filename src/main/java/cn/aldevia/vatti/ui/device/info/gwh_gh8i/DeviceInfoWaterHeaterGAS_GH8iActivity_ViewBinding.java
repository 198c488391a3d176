/*
 * Connects the GH8i gas water heater screen's layout to its activity. The constructor binds the
 * custom heater view, the online indicator and eight clickable views, each with a debounced
 * listener that passes the clicked view to the activity's onViewClicked(View). The power icon is
 * handled without a field: its only reference lives in this class. unbind() may run once; it
 * clears the activity's fields and then removes all nine listeners.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i;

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

public class DeviceInfoWaterHeaterGAS_GH8iActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and the first unbind(); unbind() uses a null here to
   * detect a second call.
   */
  private DeviceInfoWaterHeaterGAS_GH8iActivity target;

  private View tvRightView;

  private View tvInstantView;

  private View tvOrderView;

  private View tvWaterfallView;

  private View tvCosyView;

  private View tvBathtubView;

  private View spvOrderPointView;

  private View spvBathtubPointView;

  /**
   * Holds the power icon that has a listener but no activity field, so this is the only reference
   * unbind() has for detaching it.
   */
  private View powerView;

  /**
   * Must run on the UI thread with a source root that contains all ten ids; the first missing or
   * wrongly typed view throws and stops binding at that point.
   */
  @UiThread
  public DeviceInfoWaterHeaterGAS_GH8iActivity_ViewBinding(
      final DeviceInfoWaterHeaterGAS_GH8iActivity target, View source) {
    this.target = target;

    View view;
    // The custom heater widget is looked up and cast to WaterHeaterGASView, so the layout must
    // hold that exact class or a subclass of it.
    target.mWaterHeaterView = Utils.findRequiredViewAsType(source, R.id.water_heater_view, "field 'mWaterHeaterView'", WaterHeaterGASView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    tvRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener passes the clicked view, so the shared handler has to branch on which view
        // it received.
        target.onViewClicked(v);
      }
    });
    // The instant, order, waterfall, cosy and bathtub labels that follow are bound the same way as
    // tv_right: field, private copy, then listener.
    view = Utils.findRequiredView(source, R.id.tv_instant, "field 'mTvInstant' and method 'onViewClicked'");
    target.mTvInstant = Utils.castView(view, R.id.tv_instant, "field 'mTvInstant'", TextView.class);
    tvInstantView = view;
    tvInstantView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view;
    tvOrderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waterfall, "field 'mTvWaterfall' and method 'onViewClicked'");
    target.mTvWaterfall = Utils.castView(view, R.id.tv_waterfall, "field 'mTvWaterfall'", TextView.class);
    tvWaterfallView = view;
    tvWaterfallView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cosy, "field 'mTvCosy' and method 'onViewClicked'");
    target.mTvCosy = Utils.castView(view, R.id.tv_cosy, "field 'mTvCosy'", TextView.class);
    tvCosyView = view;
    tvCosyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bathtub, "field 'mTvBathtub' and method 'onViewClicked'");
    target.mTvBathtub = Utils.castView(view, R.id.tv_bathtub, "field 'mTvBathtub'", TextView.class);
    tvBathtubView = view;
    tvBathtubView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two point indicators are ShapeView instances that also receive clicks, unlike
    // mSpvIsOnline below, which is bound without a listener.
    view = Utils.findRequiredView(source, R.id.spv_order_point, "field 'mSpvOrderPoint' and method 'onViewClicked'");
    target.mSpvOrderPoint = Utils.castView(view, R.id.spv_order_point, "field 'mSpvOrderPoint'", ShapeView.class);
    spvOrderPointView = view;
    spvOrderPointView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_bathtub_point, "field 'mSpvBathtubPoint' and method 'onViewClicked'");
    target.mSpvBathtubPoint = Utils.castView(view, R.id.spv_bathtub_point, "field 'mSpvBathtubPoint'", ShapeView.class);
    spvBathtubPointView = view;
    spvBathtubPointView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
    // The description mentions only the method because iv_power has no field on the activity; the
    // view is kept in powerView, and the listener is set through the scratch reference.
    view = Utils.findRequiredView(source, R.id.iv_power, "method 'onViewClicked'");
    powerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears state in two steps: the activity's fields first, then the listeners, which still
   * capture the activity. Overrides must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoWaterHeaterGAS_GH8iActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Ten activity fields are nulled here; the power icon has none, so it is covered only by the
    // listener removal below.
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

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvInstantView.setOnClickListener(null);
    tvInstantView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvWaterfallView.setOnClickListener(null);
    tvWaterfallView = null;
    tvCosyView.setOnClickListener(null);
    tvCosyView = null;
    tvBathtubView.setOnClickListener(null);
    tvBathtubView = null;
    spvOrderPointView.setOnClickListener(null);
    spvOrderPointView = null;
    spvBathtubPointView.setOnClickListener(null);
    spvBathtubPointView = null;
    // Detaching this listener is the only step that releases the power icon's reference to the
    // activity, since the activity never held the view itself.
    powerView.setOnClickListener(null);
    powerView = null;
  }
}
