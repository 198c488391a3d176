/*
 * Binds the views of one activity's layout to that activity's fields and click handler, and undoes
 * the binding later. The constructor looks up ten views into the activity's fields. It attaches a
 * debounced click listener to nine views, and each listener forwards the clicked view to the
 * activity's single onViewClicked(View). The binder keeps its own reference to every view with a
 * listener so that unbind() can detach those listeners after clearing the activity's fields. The
 * constructor must run on the UI thread before the fields are read, and unbind() may run once
 * only.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i.vcoo;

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

public class DeviceInfoWaterHeaterGAS_GH8iForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here is how a second unbind() call is
   * detected.
   */
  private DeviceInfoWaterHeaterGAS_GH8iForVcooActivity target;

  /**
   * Kept only so unbind() can remove the click listeners, because the activity's own fields are
   * nulled first and cannot be used for that.
   */
  private View tvRightView;
  private View tvInstantView;
  private View tvOrderView;
  private View tvWaterfallView;
  private View tvCosyView;
  private View tvBathtubView;
  private View spvOrderPointView;
  private View spvBathtubPointView;
  private View onlineStatusClickView;

  @UiThread
  public DeviceInfoWaterHeaterGAS_GH8iForVcooActivity_ViewBinding(
      final DeviceInfoWaterHeaterGAS_GH8iForVcooActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup result, so the same view can be
    // cast into the activity field and also get a listener.
    View view;
    // Throws IllegalStateException, naming the quoted field, if the id is absent or the view is
    // not a WaterHeaterGASView, so a layout mismatch fails here rather than at first use.
    target.mWaterHeaterView = Utils.findRequiredViewAsType(source, R.id.waterHeaterView, "field 'mWaterHeaterView'", WaterHeaterGASView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // Debounced listeners share one enabled flag that is reset on the next main-thread pass, so a
    // second tap on any bound view before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call this same method, so the passed view is the only thing that
        // tells the handler which control was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_instant, "field 'mTvInstant' and method 'onViewClicked'");
    target.mTvInstant = Utils.castView(view, R.id.tv_instant, "field 'mTvInstant'", TextView.class);
    tvInstantView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_waterfall, "field 'mTvWaterfall' and method 'onViewClicked'");
    target.mTvWaterfall = Utils.castView(view, R.id.tv_waterfall, "field 'mTvWaterfall'", TextView.class);
    tvWaterfallView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_bathtub, "field 'mTvBathtub' and method 'onViewClicked'");
    target.mTvBathtub = Utils.castView(view, R.id.tv_bathtub, "field 'mTvBathtub'", TextView.class);
    tvBathtubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_order_point, "field 'mSpvOrderPoint' and method 'onViewClicked'");
    target.mSpvOrderPoint = Utils.castView(view, R.id.spv_order_point, "field 'mSpvOrderPoint'", ShapeView.class);
    spvOrderPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_bathtub_point, "field 'mSpvBathtubPoint' and method 'onViewClicked'");
    target.mSpvBathtubPoint = Utils.castView(view, R.id.spv_bathtub_point, "field 'mSpvBathtubPoint'", ShapeView.class);
    spvBathtubPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for display only: no listener is set, so unbind() clears the field but has no listener
    // to remove.
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spvIsOnline, "field 'mSpvIsOnline'", ShapeView.class);
    // Bound for its click alone; no activity field receives this view, so this binder's reference
    // is the only one kept.
    view = Utils.findRequiredView(source, R.id.online_status_click, "method 'onViewClicked'");
    onlineStatusClickView = view;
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
    DeviceInfoWaterHeaterGAS_GH8iForVcooActivity target = this.target;
    // A second unbind() fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Dropping the listeners also drops each anonymous listener's captured reference to the
    // activity.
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
    onlineStatusClickView.setOnClickListener(null);
    onlineStatusClickView = null;
  }
}
