/*
 * Binds an activity's layout views into the activity's fields. The constructor looks up each
 * required id under source, casts it to the given widget class where one is listed, and assigns it
 * to the activity. Nine of the views also get a debounced click listener, and every one of those
 * listeners forwards to the activity's single onViewClicked(View). The binding keeps its own
 * references to those nine views, so unbind() can remove their listeners after the activity fields
 * are cleared. The constructor runs once on the UI thread, and unbind() may follow only once.
 */
package cn.aldevia.vatti.ui.device.info.whf_bc1i;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.GasWaterHeaterBC1iView;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoWaterHeaterGAS_BC1iActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(). A null value marks the binding as already
   * cleared, and unbind() uses that to refuse a second call.
   */
  private DeviceInfoWaterHeaterGAS_BC1iActivity target;

  /**
   * Keeps the clickable view apart from the activity's typed field, so unbind() can still reach it
   * to remove its listener. The eight View fields below follow the same pattern.
   */
  private View tvRightView;

  private View ivReduceView;

  private View ivAddView;

  private View cvOrderView;

  private View llPowerView;

  private View tvLeftSelectView;

  private View tvRightSelectView;

  private View tvItemEnergySaveSleepView;

  private View llEnergySaveOutView;

  /**
   * Must run on the main thread. source is the root searched for every id, and each id must be
   * present under it.
   */
  @UiThread
  public DeviceInfoWaterHeaterGAS_BC1iActivity_ViewBinding(final DeviceInfoWaterHeaterGAS_BC1iActivity target,
      View source) {
    // Stored before any lookup. If a lookup below throws, the constructor stops partway: fields
    // and listeners set so far stay in place, and no Unbinder is returned to undo them.
    this.target = target;

    // findRequiredView throws an IllegalStateException quoting the given description when the id
    // is missing, so a layout without bg1 fails here rather than later with a null field. bg1, bg2
    // and viewTop are kept as plain View, with no cast.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    // findRequiredViewAsType looks up the view and then casts it to the given class. It throws
    // with the field description if the view has another type, for example if bg were not a
    // ConstraintLayout.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // Clickable views are looked up untyped first, so the same View can be cast into
    // target.tvRight and also kept in tvRightView for listener removal. The description names the
    // method as well, because a missing id breaks both the field and the click binding.
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set, and it
    // re-enables the flag by posting to the main thread. A second tap on this or any other
    // debounced view before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine wired views land in the same onViewClicked, so the only way to tell them apart
        // is through v, for example v.getId() equal to R.id.tv_right.
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.waterHeaterView = Utils.findRequiredViewAsType(source, R.id.waterHeaterView, "field 'waterHeaterView'", GasWaterHeaterBC1iView.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    // view is reused for each clickable lookup. The reduce and add views repeat the same steps as
    // tvRight: find, cast into the field, remember for unbind, attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar gets no listener here; only ivReduce and ivAdd above are click-bound.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cv_seek_bar, "field 'cvSeekBar'", CardView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_order_item, "field 'tvOrderItem'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    // The whole cvOrder card is the click target, not ivOrder, tvOrderItem or ivArrowRightOrder,
    // which are bound above as fields only.
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The class argument, not the field name, decides what the layout must hold: clWorking must be
    // a LinearLayout and llMain a ConstraintLayout, or the cast throws.
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // llPower receives the clicks; ivPower and tvPower above are only assigned.
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    // The four signal image views and llSignal get no listeners.
    target.ivWaterPumpSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_pump_signal, "field 'ivWaterPumpSignal'", ImageView.class);
    target.ivWindFanSignal = Utils.findRequiredViewAsType(source, R.id.iv_wind_fan_signal, "field 'ivWindFanSignal'", ImageView.class);
    target.ivFireSignal = Utils.findRequiredViewAsType(source, R.id.iv_fire_signal, "field 'ivFireSignal'", ImageView.class);
    target.ivWaterSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_signal, "field 'ivWaterSignal'", ImageView.class);
    target.llSignal = Utils.findRequiredViewAsType(source, R.id.ll_signal, "field 'llSignal'", LinearLayout.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    // tvLeftSelect and tvRightSelect each get their own listener, but both call onViewClicked, so
    // which one was tapped is known only from v.
    view = Utils.findRequiredView(source, R.id.tv_left_select, "field 'tvLeftSelect' and method 'onViewClicked'");
    target.tvLeftSelect = Utils.castView(view, R.id.tv_left_select, "field 'tvLeftSelect'", TextView.class);
    tvLeftSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_select, "field 'tvRightSelect' and method 'onViewClicked'");
    target.tvRightSelect = Utils.castView(view, R.id.tv_right_select, "field 'tvRightSelect'", TextView.class);
    tvRightSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    // None of the switch views svWarmNow, svEnergySaveOut or svEnergySaveSleep gets a click
    // listener from this binding.
    target.ivWarmNow = Utils.findRequiredViewAsType(source, R.id.iv_warm_now, "field 'ivWarmNow'", ImageView.class);
    target.tvItemWarm = Utils.findRequiredViewAsType(source, R.id.tv_item_warm, "field 'tvItemWarm'", TextView.class);
    target.svWarmNow = Utils.findRequiredViewAsType(source, R.id.sv_warm_now, "field 'svWarmNow'", SwitchView.class);
    target.cvWarmNow = Utils.findRequiredViewAsType(source, R.id.cv_warm_now, "field 'cvWarmNow'", CardView.class);
    target.tvDeviceBottomHintText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_hint_text, "field 'tvDeviceBottomHintText'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    target.ivEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.iv_energy_save_out, "field 'ivEnergySaveOut'", ImageView.class);
    target.tvItemEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.tv_item_energy_save_out, "field 'tvItemEnergySaveOut'", TextView.class);
    target.svEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.sv_energy_save_out, "field 'svEnergySaveOut'", SwitchView.class);
    target.cvEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.cv_energy_save_out, "field 'cvEnergySaveOut'", CardView.class);
    target.ivEnergySaveSleep = Utils.findRequiredViewAsType(source, R.id.iv_energy_save_sleep, "field 'ivEnergySaveSleep'", ImageView.class);
    // For the sleep item the text view tvItemEnergySaveSleep is the click target. For the out item
    // the clickable view is the container llEnergySaveOut, bound further down.
    view = Utils.findRequiredView(source, R.id.tv_item_energy_save_sleep, "field 'tvItemEnergySaveSleep' and method 'onViewClicked'");
    target.tvItemEnergySaveSleep = Utils.castView(view, R.id.tv_item_energy_save_sleep, "field 'tvItemEnergySaveSleep'", TextView.class);
    tvItemEnergySaveSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svEnergySaveSleep = Utils.findRequiredViewAsType(source, R.id.sv_energy_save_sleep, "field 'svEnergySaveSleep'", SwitchView.class);
    target.cvEnergySaveSleep = Utils.findRequiredViewAsType(source, R.id.cv_energy_save_sleep, "field 'cvEnergySaveSleep'", CardView.class);
    target.tvEnergySaveOutTemp = Utils.findRequiredViewAsType(source, R.id.tv_energy_save_out_temp, "field 'tvEnergySaveOutTemp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_energy_save_out, "field 'llEnergySaveOut' and method 'onViewClicked'");
    target.llEnergySaveOut = Utils.castView(view, R.id.ll_energy_save_out, "field 'llEnergySaveOut'", LinearLayout.class);
    llEnergySaveOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. A missing id here still throws after every earlier field and
    // listener has been set.
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the nulling below still has the activity after this.target is cleared.
    DeviceInfoWaterHeaterGAS_BC1iActivity target = this.target;
    // A second call finds null and throws, so unbind() is single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views of the old layout. Code that
    // touches these fields after unbind() finds null.
    target.bg1 = null;
    target.bg2 = null;
    target.bg = null;
    target.viewTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.spvIsOnline = null;
    target.tvRight = null;
    target.clTop = null;
    target.imageView2 = null;
    target.ivCloseWarning = null;
    target.clWarning = null;
    target.ivGif = null;
    target.banner = null;
    target.magicIndicator = null;
    target.waterHeaterView = null;
    target.tvDeviceTitle = null;
    target.tvDeviceCenterText = null;
    target.ivReduce = null;
    target.ivAdd = null;
    target.seekbar = null;
    target.cvSeekBar = null;
    target.ivOrder = null;
    target.tvOrderItem = null;
    target.tvOrderHint = null;
    target.ivArrowRightOrder = null;
    target.cvOrder = null;
    target.clWorking = null;
    target.tvErrorHint = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.llMain = null;
    target.ivWaterPumpSignal = null;
    target.ivWindFanSignal = null;
    target.ivFireSignal = null;
    target.ivWaterSignal = null;
    target.llSignal = null;
    target.tvDeviceBottomText = null;
    target.tvLeftSelect = null;
    target.tvRightSelect = null;
    target.llSelect = null;
    target.ivWarmNow = null;
    target.tvItemWarm = null;
    target.svWarmNow = null;
    target.cvWarmNow = null;
    target.tvDeviceBottomHintText = null;
    target.viewpager = null;
    target.ivEnergySaveOut = null;
    target.tvItemEnergySaveOut = null;
    target.svEnergySaveOut = null;
    target.cvEnergySaveOut = null;
    target.ivEnergySaveSleep = null;
    target.tvItemEnergySaveSleep = null;
    target.svEnergySaveSleep = null;
    target.cvEnergySaveSleep = null;
    target.tvEnergySaveOutTemp = null;
    target.llEnergySaveOut = null;
    target.ivDeviceInfoH5 = null;

    // Listeners are removed through the binding's own copies because the activity fields are
    // already null. Each listener captures target, so a listener left attached would keep the
    // activity reachable from its view.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    cvOrderView.setOnClickListener(null);
    cvOrderView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    tvLeftSelectView.setOnClickListener(null);
    tvLeftSelectView = null;
    tvRightSelectView.setOnClickListener(null);
    tvRightSelectView = null;
    tvItemEnergySaveSleepView.setOnClickListener(null);
    tvItemEnergySaveSleepView = null;
    llEnergySaveOutView.setOnClickListener(null);
    llEnergySaveOutView = null;
  }
}
