/*
 * Binds the green variant's layout views to its fields by id and sends taps on the right title
 * text and the five rows to one handler, onViewClicked. It follows the same pattern as the default
 * binding in this package. The differences are that hoodView must be a HoodViewGreen and that an
 * extra tvLight text is bound without a listener. The constructor saves each clickable view so
 * that unbind can detach its listener after nulling the target's fields. A second unbind throws.
 */
package cn.aldevia.vatti.ui.device.info.hood_j659ah;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.hood.HoodViewGreen;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceInfoJ659AHActivity_Green_ViewBinding implements Unbinder {
  /**
   * Serves as the bound-or-not marker for unbind; the listeners below capture the constructor
   * argument rather than reading this field.
   */
  private DeviceInfoJ659AHActivity_Green target;

  /**
   * This field and the five below outlive the target's fields during unbind, because they are what
   * the listeners are removed from.
   */
  private View tvRightClickView;

  private View llLightClickView;

  private View llVentilationClickView;

  private View llWashClickView;

  private View llConstantWisdomClickView;

  private View llShutdownClickView;

  /**
   * Runs on the main thread against an inflated layout. A missing id or a wrong view class throws
   * IllegalStateException that names the quoted field, so the activity is left only partly bound.
   */
  @UiThread
  public DeviceInfoJ659AHActivity_Green_ViewBinding(DeviceInfoJ659AHActivity_Green target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up untyped, cast into the target
    // field, saved, and given a listener.
    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // Uses two steps instead of a single typed lookup because the untyped view is needed for the
    // listener and for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    // Debounced: once one bound click fires, clicks on any debounced view are ignored until the
    // main thread runs the posted re-enable, so quick repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable row shares this handler, which receives the tapped view to tell them
        // apart.
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_light, "field 'llLight' and method 'onViewClicked'");
    target.llLight = Utils.castView(view, R.id.ll_light, "field 'llLight'", LinearLayout.class);
    llLightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvVentilation = Utils.findRequiredViewAsType(source, R.id.tv_ventilation, "field 'tvVentilation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ventilation, "field 'llVentilation' and method 'onViewClicked'");
    target.llVentilation = Utils.castView(view, R.id.ll_ventilation, "field 'llVentilation'", LinearLayout.class);
    llVentilationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWash = Utils.findRequiredViewAsType(source, R.id.tv_wash, "field 'tvWash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wash, "field 'llWash' and method 'onViewClicked'");
    target.llWash = Utils.castView(view, R.id.ll_wash, "field 'llWash'", LinearLayout.class);
    llWashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.tv_constant_wisdom, "field 'tvConstantWisdom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_constant_wisdom, "field 'llConstantWisdom' and method 'onViewClicked'");
    target.llConstantWisdom = Utils.castView(view, R.id.ll_constant_wisdom, "field 'llConstantWisdom'", LinearLayout.class);
    llConstantWisdomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShutdown = Utils.findRequiredViewAsType(source, R.id.tv_shutdown, "field 'tvShutdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shutdown, "field 'llShutdown' and method 'onViewClicked'");
    target.llShutdown = Utils.castView(view, R.id.ll_shutdown, "field 'llShutdown'", LinearLayout.class);
    llShutdownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Requires HoodViewGreen under hood_view, so a layout built for the default screen fails this
    // type check.
    target.hoodView = Utils.findRequiredViewAsType(source, R.id.hood_view, "field 'hoodView'", HoodViewGreen.class);
    target.ivVentilation = Utils.findRequiredViewAsType(source, R.id.iv_ventilation, "field 'ivVentilation'", ImageView.class);
    target.ivWash = Utils.findRequiredViewAsType(source, R.id.iv_wash, "field 'ivWash'", ImageView.class);
    target.ivConstantWisdom = Utils.findRequiredViewAsType(source, R.id.iv_constant_wisdom, "field 'ivConstantWisdom'", ImageView.class);
    target.ivShutdown = Utils.findRequiredViewAsType(source, R.id.iv_shutdown, "field 'ivShutdown'", ImageView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ShapedImageView.class);
    // Bound only as a field; no listener is set, so unbind has nothing to detach for it.
    target.tvLight = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'tvLight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoJ659AHActivity_Green target = this.target;
    // Calling unbind twice throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the resets while the local keeps the activity reachable until they finish.
    this.target = null;

    // After this point the activity must not touch these fields; each reads null, including
    // tvLight.
    target.tvBack = null;
    target.tvTitle = null;
    target.spvIsOnline = null;
    target.tvRight = null;
    target.clTop = null;
    target.llLight = null;
    target.ivPower = null;
    target.tvVentilation = null;
    target.llVentilation = null;
    target.tvWash = null;
    target.llWash = null;
    target.tvConstantWisdom = null;
    target.llConstantWisdom = null;
    target.tvShutdown = null;
    target.llShutdown = null;
    target.hoodView = null;
    target.ivVentilation = null;
    target.ivWash = null;
    target.ivConstantWisdom = null;
    target.ivShutdown = null;
    target.seekbar = null;
    target.ivLight = null;
    target.ivGif = null;
    target.tvLight = null;

    // The listeners hold the activity through their captured argument, so they are removed from
    // the saved views. Those views stay reachable here even though the target's fields are null.
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    llLightClickView.setOnClickListener(null);
    llLightClickView = null;
    llVentilationClickView.setOnClickListener(null);
    llVentilationClickView = null;
    llWashClickView.setOnClickListener(null);
    llWashClickView = null;
    llConstantWisdomClickView.setOnClickListener(null);
    llConstantWisdomClickView = null;
    llShutdownClickView.setOnClickListener(null);
    llShutdownClickView = null;
  }
}
