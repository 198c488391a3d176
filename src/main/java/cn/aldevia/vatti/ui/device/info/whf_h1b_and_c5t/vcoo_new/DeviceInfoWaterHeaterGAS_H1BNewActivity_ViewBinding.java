/*
 * Wires the views of the water heater screen into the fields of a
 * DeviceInfoWaterHeaterGAS_H1BNewActivity, and later removes that wiring. The constructor finds
 * each view by resource id inside the given source view. Where a type is named, it casts the view
 * to that type, then stores it straight into the activity's field. Nine of those views also get a
 * debouncing click listener that forwards to the activity's single onViewClicked method. The
 * binding keeps its own references to those nine views, so unbind can still detach their listeners
 * after it has nulled the activity's fields. The constructor must run first, on the UI thread, and
 * unbind may run only once after it.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.GasWaterHeaterH1BView;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoWaterHeaterGAS_H1BNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here marks the binding as already
   * released, which makes a second unbind fail at once.
   */
  private DeviceInfoWaterHeaterGAS_H1BNewActivity target;

  /**
   * This field and the eight View fields below hold the clickable views apart from the activity's
   * own fields. unbind nulls the activity's fields first, so it still needs these references to
   * remove the listeners.
   */
  private View tvRightView;

  private View ivReduceView;

  private View ivAddView;

  private View cvOrderView;

  private View llPowerView;

  private View tvLeftSelectView;

  private View tvRightSelectView;

  private View llEnergySaveOutView;

  private View tvItemEnergySaveSleepView;

  /**
   * Binds every view in order, so source must contain every id used below. If a lookup finds no
   * view, or finds a view whose class cannot be cast to the requested type, it throws
   * IllegalStateException with the quoted description, such as field 'bg', in its message.
   * Construction then stops, and every field after the failing one stays unset.
   */
  @UiThread
  public DeviceInfoWaterHeaterGAS_H1BNewActivity_ViewBinding(
      DeviceInfoWaterHeaterGAS_H1BNewActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. The view is found once into it, then cast
    // into the activity's field, kept for unbind and given a listener.
    View view;
    // Uses findRequiredView with no cast, so bg_1, bg_2 and view_top may be any View subclass in
    // the layout. Only a missing id makes these fail.
    target.bg1 = Utils.findRequiredView(source, R.id.bg_1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg_2, "field 'bg2'");
    // Finds the view and checks its class in one call. For example, if bg_ were a LinearLayout in
    // the layout, the cast to ConstraintLayout would throw instead of leaving a field of the wrong
    // type.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg_, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // The description names both the field and onViewClicked because this view feeds both. A
    // missing tv_right therefore produces an error that mentions the click method too.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // Casts the view already found instead of looking it up a second time, so the field and the
    // listener are attached to the same instance.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Every DebouncingOnClickListener shares one enabled flag, and the flag is set again only when
    // a queued main-thread task runs. A second tap on this view, or on any other debounced view,
    // before that task runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All nine listeners call this same method and pass it the clicked view, so the activity
        // has to tell them apart by that view. The listener captures the constructor's target
        // parameter, which keeps the activity reachable until unbind removes the listener.
        target.onViewClicked(view);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.clTop, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.waterHeaterView = Utils.findRequiredViewAsType(source, R.id.water_heater_view, "field 'waterHeaterView'", GasWaterHeaterH1BView.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    // The reduce and add buttons use the same handler as the title button. This class does not
    // link them to the seekbar bound below.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Bound as a field only. This binding attaches no listener to the seekbar, so any drag
    // handling has to be set up elsewhere.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cv_seek_bar, "field 'cvSeekBar'", CardView.class);
    target.ivNoColdWater = Utils.findRequiredViewAsType(source, R.id.iv_no_cold_water, "field 'ivNoColdWater'", ImageView.class);
    target.tvNoColdWater = Utils.findRequiredViewAsType(source, R.id.tv_no_cold_water, "field 'tvNoColdWater'", TextView.class);
    // The SwitchView fields here and further down are bound without click wiring. Their toggles
    // never pass through onViewClicked from this class.
    target.svNoColdWater = Utils.findRequiredViewAsType(source, R.id.sv_no_cold_water, "field 'svNoColdWater'", SwitchView.class);
    target.cvSwitch = Utils.findRequiredViewAsType(source, R.id.cv_switch, "field 'cvSwitch'", CardView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_order_item, "field 'tvOrderItem'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    // The whole order card is the click target. Its icon, texts and arrow, bound just above, are
    // plain fields, and a tap on them reaches the card's listener only while they are not
    // clickable themselves.
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Cast to LinearLayout, so the cl_working id must be a LinearLayout or a subclass of it. The
    // cast does not depend on the prefix of the id name.
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // As with the order card, the power row's container carries the listener, and ivPower and
    // tvPower bound above are fields only.
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", ConstraintLayout.class);
    target.ivWaterPumpSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_pump_signal, "field 'ivWaterPumpSignal'", ImageView.class);
    target.ivWindFanSignal = Utils.findRequiredViewAsType(source, R.id.iv_wind_fan_signal, "field 'ivWindFanSignal'", ImageView.class);
    target.ivFireSignal = Utils.findRequiredViewAsType(source, R.id.iv_fire_signal, "field 'ivFireSignal'", ImageView.class);
    target.ivWaterSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_signal, "field 'ivWaterSignal'", ImageView.class);
    target.llSignal = Utils.findRequiredViewAsType(source, R.id.ll_signal, "field 'llSignal'", LinearLayout.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    target.ivComfortableBath = Utils.findRequiredViewAsType(source, R.id.iv_comfortable_bath, "field 'ivComfortableBath'", ImageView.class);
    target.tvComfortableBath = Utils.findRequiredViewAsType(source, R.id.tv_comfortable_bath, "field 'tvComfortableBath'", TextView.class);
    target.svComfortableBath = Utils.findRequiredViewAsType(source, R.id.sv_comfortable_bath, "field 'svComfortableBath'", SwitchView.class);
    // The left and right selectors each get their own listener but the same handler. Because the
    // debounce flag is shared, a quick tap on one right after the other registers only the first
    // tap.
    view = Utils.findRequiredView(source, R.id.tv_left_select, "field 'tvLeftSelect' and method 'onViewClicked'");
    target.tvLeftSelect = Utils.castView(view, R.id.tv_left_select, "field 'tvLeftSelect'", TextView.class);
    tvLeftSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_select, "field 'tvRightSelect' and method 'onViewClicked'");
    target.tvRightSelect = Utils.castView(view, R.id.tv_right_select, "field 'tvRightSelect'", TextView.class);
    tvRightSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.ivWarmNow = Utils.findRequiredViewAsType(source, R.id.iv_warm_now, "field 'ivWarmNow'", ImageView.class);
    target.tvItemWarm = Utils.findRequiredViewAsType(source, R.id.tv_item_warm, "field 'tvItemWarm'", TextView.class);
    target.svWarmNow = Utils.findRequiredViewAsType(source, R.id.sv_warm_now, "field 'svWarmNow'", SwitchView.class);
    target.cvWarmNow = Utils.findRequiredViewAsType(source, R.id.cv_warm_now, "field 'cvWarmNow'", CardView.class);
    target.tvDeviceBottomHintText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_hint_text, "field 'tvDeviceBottomHintText'", TextView.class);
    // Cast to the VerticalViewPager widget class. A standard ViewPager declared under this id
    // would fail the cast.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.clNoColdWater = Utils.findRequiredViewAsType(source, R.id.cl_no_cold_water, "field 'clNoColdWater'", ConstraintLayout.class);
    target.clComfortableBath = Utils.findRequiredViewAsType(source, R.id.cl_comfortable_bath, "field 'clComfortableBath'", ConstraintLayout.class);
    target.ivEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.iv_energy_save_out, "field 'ivEnergySaveOut'", ImageView.class);
    target.tvItemEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.tv_item_energy_save_out, "field 'tvItemEnergySaveOut'", TextView.class);
    target.tvEnergySaveOutTemp = Utils.findRequiredViewAsType(source, R.id.tv_energy_save_out_temp, "field 'tvEnergySaveOutTemp'", TextView.class);
    // For the energy-save-out option the row container is clickable. The icon, text and
    // temperature label bound above are fields only.
    view = Utils.findRequiredView(source, R.id.ll_energy_save_out, "field 'llEnergySaveOut' and method 'onViewClicked'");
    target.llEnergySaveOut = Utils.castView(view, R.id.ll_energy_save_out, "field 'llEnergySaveOut'", LinearLayout.class);
    llEnergySaveOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.svEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.sv_energy_save_out, "field 'svEnergySaveOut'", SwitchView.class);
    target.cvEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.cv_energy_save_out, "field 'cvEnergySaveOut'", CardView.class);
    target.ivEnergySaveSleep = Utils.findRequiredViewAsType(source, R.id.iv_energy_save_sleep, "field 'ivEnergySaveSleep'", ImageView.class);
    // For the sleep option it is the text item that carries the listener, not a container. Only
    // taps that land on that text view reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_item_energy_save_sleep, "field 'tvItemEnergySaveSleep' and method 'onViewClicked'");
    target.tvItemEnergySaveSleep = Utils.castView(view, R.id.tv_item_energy_save_sleep, "field 'tvItemEnergySaveSleep'", TextView.class);
    tvItemEnergySaveSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The last two lookups are plain fields. If the layout lacks either id, the constructor throws
    // after all the listeners above have already been attached.
    target.svEnergySaveSleep = Utils.findRequiredViewAsType(source, R.id.sv_energy_save_sleep, "field 'svEnergySaveSleep'", SwitchView.class);
    target.cvEnergySaveSleep = Utils.findRequiredViewAsType(source, R.id.cv_energy_save_sleep, "field 'cvEnergySaveSleep'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoWaterHeaterGAS_H1BNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity holds no view references
    // afterwards. When a binding is added to or removed from the constructor, this list must
    // change with it.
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
    target.ivNoColdWater = null;
    target.tvNoColdWater = null;
    target.svNoColdWater = null;
    target.cvSwitch = null;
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
    target.ivComfortableBath = null;
    target.tvComfortableBath = null;
    target.svComfortableBath = null;
    target.tvLeftSelect = null;
    target.tvRightSelect = null;
    target.llSelect = null;
    target.ivWarmNow = null;
    target.tvItemWarm = null;
    target.svWarmNow = null;
    target.cvWarmNow = null;
    target.tvDeviceBottomHintText = null;
    target.viewpager = null;
    target.ivDeviceInfoH5 = null;
    target.clNoColdWater = null;
    target.clComfortableBath = null;
    target.ivEnergySaveOut = null;
    target.tvItemEnergySaveOut = null;
    target.tvEnergySaveOutTemp = null;
    target.llEnergySaveOut = null;
    target.svEnergySaveOut = null;
    target.cvEnergySaveOut = null;
    target.ivEnergySaveSleep = null;
    target.tvItemEnergySaveSleep = null;
    target.svEnergySaveSleep = null;
    target.cvEnergySaveSleep = null;

    // Removes the listeners through the binding's own references. Each anonymous listener holds
    // the activity, so skipping this step would leave the activity reachable from any view that
    // outlives it.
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
    llEnergySaveOutView.setOnClickListener(null);
    llEnergySaveOutView = null;
    // The sleep text view is released last, in the same order the constructor bound it. Each pair
    // touches only its own view, so the order between pairs does not matter.
    tvItemEnergySaveSleepView.setOnClickListener(null);
    tvItemEnergySaveSleepView = null;
  }
}
