/*
 * Connects DeviceInfoWaterHeaterGAS_ZH8iActivity to its layout: ten view fields are looked up from
 * `source`, and eight views forward clicks to one onViewClicked(View) handler. Seven of those
 * eight are also stored as fields; the eighth is iv_back. Because every listener calls the same
 * method, the activity has to branch on the view's id to tell right, instant, order, waterfall,
 * cosy, the two point markers and back apart. Each clickable view is also kept in a private field
 * here, so unbind() can remove its listener after nulling the activity's fields.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i;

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

public class DeviceInfoWaterHeaterGAS_ZH8iActivity_ViewBinding implements Unbinder {
  private DeviceInfoWaterHeaterGAS_ZH8iActivity target;

  private View viewRight;

  private View viewInstant;

  private View viewOrder;

  private View viewWaterfall;

  private View viewCosy;

  private View viewOrderPoint;

  private View viewBathtubPoint;

  /**
   * iv_back has no matching activity field, so this is the only reference the binding keeps to it.
   */
  private View viewBack;

  @UiThread
  public DeviceInfoWaterHeaterGAS_ZH8iActivity_ViewBinding(
      final DeviceInfoWaterHeaterGAS_ZH8iActivity target, View source) {
    this.target = target;

    View view;
    // The custom heater view is bound without a listener; because the lookup is required, a layout
    // without water_heater_view fails here.
    target.mWaterHeaterView = Utils.findRequiredViewAsType(source, R.id.water_heater_view, "field 'mWaterHeaterView'", WaterHeaterGASView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewRight = view;
    // The listener is debounced, so rapid repeat taps before the main thread finishes the first
    // give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_instant, "field 'mTvInstant' and method 'onViewClicked'");
    target.mTvInstant = Utils.castView(view, R.id.tv_instant, "field 'mTvInstant'", TextView.class);
    viewInstant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTvBathtub is display-only, while the bathtub point marker below does take clicks.
    target.mTvBathtub = Utils.findRequiredViewAsType(source, R.id.tv_bathtub, "field 'mTvBathtub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_waterfall, "field 'mTvWaterfall' and method 'onViewClicked'");
    target.mTvWaterfall = Utils.castView(view, R.id.tv_waterfall, "field 'mTvWaterfall'", TextView.class);
    viewWaterfall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cosy, "field 'mTvCosy' and method 'onViewClicked'");
    target.mTvCosy = Utils.castView(view, R.id.tv_cosy, "field 'mTvCosy'", TextView.class);
    viewCosy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_order_point, "field 'mSpvOrderPoint' and method 'onViewClicked'");
    target.mSpvOrderPoint = Utils.castView(view, R.id.spv_order_point, "field 'mSpvOrderPoint'", ShapeView.class);
    viewOrderPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_bathtub_point, "field 'mSpvBathtubPoint' and method 'onViewClicked'");
    target.mSpvBathtubPoint = Utils.castView(view, R.id.spv_bathtub_point, "field 'mSpvBathtubPoint'", ShapeView.class);
    viewBathtubPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The online indicator is stored without a listener.
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
    // The description names only the method because no field receives this view; a missing iv_back
    // still makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    DeviceInfoWaterHeaterGAS_ZH8iActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails the null check above instead of running
    // twice.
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

    // Listeners are removed from the views held by this class, including iv_back, which the
    // activity never held. Each listener captures target, so leaving them in place would keep the
    // activity reachable from the views.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewInstant.setOnClickListener(null);
    viewInstant = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewWaterfall.setOnClickListener(null);
    viewWaterfall = null;
    viewCosy.setOnClickListener(null);
    viewCosy = null;
    viewOrderPoint.setOnClickListener(null);
    viewOrderPoint = null;
    viewBathtubPoint.setOnClickListener(null);
    viewBathtubPoint = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
