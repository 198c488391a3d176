/*
 * Binds the gas water heater screen's views from a layout into fields of its activity and sends
 * clicks on six of them to the activity's onViewClicked(View), then undoes both in unbind(). The
 * constructor looks up each view under source and casts it to its field's type. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind() must
 * follow construction and may run only once; it nulls the activity's eleven view fields, then
 * detaches the six listeners through the views kept here.
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b;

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

public class DeviceInfoWaterHeaterGAS_C3BActivity_ViewBinding implements Unbinder {
  /**
   * Activity that owns the bound fields; unbind() sets it to null, which is how a repeat call is
   * detected.
   */
  private DeviceInfoWaterHeaterGAS_C3BActivity target;

  /**
   * Kept only so unbind() can detach the listener set on this view; the five View fields below
   * serve the same purpose.
   */
  private View view2131298916;

  private View view2131298148;

  private View view2131298147;

  private View view2131298823;

  private View view2131298486;

  private View view2131297272;

  @UiThread
  public DeviceInfoWaterHeaterGAS_C3BActivity_ViewBinding(final DeviceInfoWaterHeaterGAS_C3BActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description when source has no view with this id,
    // so a layout lacking it fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131298916 = view;
    // The anonymous listener captures target, so the view references the activity until unbind()
    // removes it; each of the six forwards the clicked view so onViewClicked can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only: bound without a listener, like the last four bindings, so unbind() only nulls
    // it.
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
    view = Utils.findRequiredView(source, R.id.spv_water_life, "field 'mSpvWaterLife' and method 'onViewClicked'");
    target.mSpvWaterLife = Utils.castView(view, R.id.spv_water_life, "field 'mSpvWaterLife'", ShapeView.class);
    view2131298148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_water_heating, "field 'mSpvWaterHeating' and method 'onViewClicked'");
    target.mSpvWaterHeating = Utils.castView(view, R.id.spv_water_heating, "field 'mSpvWaterHeating'", ShapeView.class);
    view2131298147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    view2131298823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cosy, "field 'mTvCosy' and method 'onViewClicked'");
    target.mTvCosy = Utils.castView(view, R.id.tv_cosy, "field 'mTvCosy'", TextView.class);
    view2131298486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
    target.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageView.class);
    view2131297272 = view;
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
    DeviceInfoWaterHeaterGAS_C3BActivity target = this.target;
    // The first unbind() clears target, so a second call throws here instead of failing on null.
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

    // Removing each listener drops the view's reference to the activity; the field is cleared so
    // this binding keeps no views.
    view2131298916.setOnClickListener(null);
    view2131298916 = null;
    view2131298148.setOnClickListener(null);
    view2131298148 = null;
    view2131298147.setOnClickListener(null);
    view2131298147 = null;
    view2131298823.setOnClickListener(null);
    view2131298823 = null;
    view2131298486.setOnClickListener(null);
    view2131298486 = null;
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
  }
}
