/*
 * Binds the activity's layout views to its fields by resource id, checking each view's type. It
 * routes taps on the title bar's right text and the five rows (light, ventilation, wash, constant
 * wisdom, shutdown) to the target's onViewClicked. The constructor does every lookup in one pass
 * and keeps its own reference to each clickable view. unbind then clears the target's fields and
 * uses those saved references to detach the listeners. unbind can succeed only once.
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
import cn.aldevia.vatti.widget.hood.HoodView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceInfoJ659AHActivity_Default_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-unbound marker; the click listeners do not read
   * this field, because they capture the constructor argument instead.
   */
  private DeviceInfoJ659AHActivity_Default target;

  /**
   * This and the five fields below are kept apart from the target's own fields because unbind
   * nulls the target's fields first and still needs these views to remove their listeners.
   */
  private View tvRightClickView;

  private View llLightClickView;

  private View llVentilationClickView;

  private View llWashClickView;

  private View llConstantWisdomClickView;

  private View llShutdownClickView;

  /**
   * Must run on the main thread, with source already holding the inflated layout. Any id that is
   * missing, or present with another view type, makes the lookup throw IllegalStateException
   * carrying the quoted description, so a layout edit that drops or retypes one of these views
   * fails here.
   */
  @UiThread
  public DeviceInfoJ659AHActivity_Default_ViewBinding(DeviceInfoJ659AHActivity_Default target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the untyped view gets the listener and is saved for
    // unbinding, while a cast copy goes into the target's field.
    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // The description names both the field and the method, so a failure message shows the view is
    // needed for both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    // DebouncingOnClickListener ignores clicks on every debounced view until a re-enable posted to
    // the main thread runs. A quick double tap, or two rows tapped together, therefore calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call this one handler and pass the tapped view, so the handler must
        // tell the rows apart by that view. The anonymous class holds the activity through the
        // captured argument, which is why unbind removes the listeners.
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
    // The layout must hold a HoodView under this id; the Green binding expects a HoodViewGreen
    // under the same id.
    target.hoodView = Utils.findRequiredViewAsType(source, R.id.hood_view, "field 'hoodView'", HoodView.class);
    target.ivVentilation = Utils.findRequiredViewAsType(source, R.id.iv_ventilation, "field 'ivVentilation'", ImageView.class);
    target.ivWash = Utils.findRequiredViewAsType(source, R.id.iv_wash, "field 'ivWash'", ImageView.class);
    target.ivConstantWisdom = Utils.findRequiredViewAsType(source, R.id.iv_constant_wisdom, "field 'ivConstantWisdom'", ImageView.class);
    target.ivShutdown = Utils.findRequiredViewAsType(source, R.id.iv_shutdown, "field 'ivShutdown'", ImageView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    // If any lookup above throws, the fields assigned before it stay set and the listeners
    // attached so far stay on their views.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ShapedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoJ659AHActivity_Default target = this.target;
    // The nulled target is the marker for a second call, which throws here instead of reaching the
    // already-nulled click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity; the local copy is still used
    // for the resets below.
    this.target = null;

    // Any use of these fields by the activity after unbinding sees null.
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

    // Removing the listeners drops the anonymous objects that hold the activity. Each call uses
    // the view saved at bind time, because the target's matching field is already null.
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
