/*
 * Connects the views of an inflated furnace-device screen to fields on the given activity, and
 * sends taps on thirteen of those views to that activity's onViewClicked. The constructor looks up
 * each view in source by resource id and casts it to the field's type. A missing view or a wrong
 * type throws, with a message that names the field. For each clickable view it also keeps a
 * private reference, so unbind can detach the listener after the activity's own fields are
 * cleared. unbind nulls everything the constructor set and works only once per instance; a second
 * call throws.
 */
package cn.aldevia.vatti.ui.device.info.whf_all;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implementing Unbinder lets the activity keep this object and later release all view references
 * and click listeners through one unbind call.
 */
public class DeviceInfoAllWallHangingFurnaceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; unbind sets it to null first, so a null value here means
   * the bindings are already cleared.
   */
  private DeviceInfoAllWallHangingFurnaceActivity target;

  /**
   * This and the other twelve *View fields hold the same View objects as the activity's clickable
   * fields. unbind uses them to remove listeners because by then the activity fields are already
   * null.
   */
  private View tvRightView;

  private View tvLeftSelectView;

  private View tvRightSelectView;

  private View ivReduceView;

  private View ivAddView;

  private View cvOrderView;

  private View llEnergySaveOutView;

  private View tvItemEnergySaveSleepView;

  private View llPowerView;

  private View tvItemAiHeatView;

  private View tvElderModeView;

  private View cvOrderBathView;

  private View tvNoColdWaterView;

  /**
   * Must run on the UI thread after source contains every id below. Lookups run top to bottom, so
   * if one id is missing, the fields bound before it stay set and the exception names the failing
   * field, e.g. "field 'tvBack'".
   */
  @UiThread
  public DeviceInfoAllWallHangingFurnaceActivity_ViewBinding(
      final DeviceInfoAllWallHangingFurnaceActivity target, View source) {
    this.target = target;
    // Scratch variable reused for each clickable view, holding it between the untyped lookup, the
    // typed cast, the save for unbind and the listener registration.
    View view;

    // viewTop is bound as a plain View, so any element with this id satisfies it and no cast can
    // fail.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.ivDeviceInfoH5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // Clickable views are found untyped first, so one View object can be cast for the field, saved
    // for unbind and given a listener. The description names both the field and the method, so a
    // lookup failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops a tap that arrives before its reset, posted to the main
    // thread, has run. A fast double tap on tvRight therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view holds a reference to the activity
        // until unbind removes the listener. All thirteen listeners pass the tapped view v, which
        // lets the activity tell them apart by id.
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // Cast to VerticalViewPager, so the layout element with id viewpager must be that class or a
    // subclass, or castView throws.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    // The left and right select texts both get listeners that call the same onViewClicked,
    // distinguished only by R.id.tv_left_select versus R.id.tv_right_select.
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
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivShape = Utils.findRequiredViewAsType(source, R.id.iv_shape, "field 'ivShape'", ImageView.class);
    target.ivTransport = Utils.findRequiredViewAsType(source, R.id.iv_transport, "field 'ivTransport'", ImageView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    target.tvDeviceTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_task_status, "field 'tvDeviceTaskStatus'", TextView.class);
    // Banner and MagicIndicator come from third-party libraries; the layout must declare these
    // exact classes, or subclasses, for the cast to pass.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.ivWaterPumpSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_pump_signal, "field 'ivWaterPumpSignal'", ImageView.class);
    target.ivWindFanSignal = Utils.findRequiredViewAsType(source, R.id.iv_wind_fan_signal, "field 'ivWindFanSignal'", ImageView.class);
    target.ivFireSignal = Utils.findRequiredViewAsType(source, R.id.iv_fire_signal, "field 'ivFireSignal'", ImageView.class);
    target.ivWaterSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_signal, "field 'ivWaterSignal'", ImageView.class);
    target.llSignal = Utils.findRequiredViewAsType(source, R.id.ll_signal, "field 'llSignal'", LinearLayout.class);
    // The element with id tv_cut_down is cast to ImageView for field ivReduce, so that layout
    // element must be an ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.tv_cut_down, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.tv_cut_down, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as ivReduce: id tv_add must be an ImageView. Both step buttons share
    // onViewClicked with every other bound view.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.tv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar and its card are bound without listeners here; any change handling for seekbar
    // has to be attached elsewhere.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cv_seek_bar, "field 'cvSeekBar'", CardView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_order_item, "field 'tvOrderItem'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    // Only the cvOrder card receives a listener; its icon, texts and arrow above are bound as
    // plain fields with none.
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The warm-now group (icon, text, switch, card) gets no click listener in this binding.
    target.ivWarmNow = Utils.findRequiredViewAsType(source, R.id.iv_warm_now, "field 'ivWarmNow'", ImageView.class);
    target.tvItemWarm = Utils.findRequiredViewAsType(source, R.id.tv_item_warm, "field 'tvItemWarm'", TextView.class);
    target.svWarmNow = Utils.findRequiredViewAsType(source, R.id.sv_warm_now, "field 'svWarmNow'", SwitchView.class);
    target.cvWarmNow = Utils.findRequiredViewAsType(source, R.id.cv_warm_now, "field 'cvWarmNow'", CardView.class);
    target.ivEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.iv_energy_save_out, "field 'ivEnergySaveOut'", ImageView.class);
    target.tvItemEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.tv_item_energy_save_out, "field 'tvItemEnergySaveOut'", TextView.class);
    target.tvEnergySaveOutTemp = Utils.findRequiredViewAsType(source, R.id.tv_energy_save_out_temp, "field 'tvEnergySaveOutTemp'", TextView.class);
    // In the energy-save-out group, only the llEnergySaveOut row is clickable here.
    // svEnergySaveOut and cvEnergySaveOut are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_energy_save_out, "field 'llEnergySaveOut' and method 'onViewClicked'");
    target.llEnergySaveOut = Utils.castView(view, R.id.ll_energy_save_out, "field 'llEnergySaveOut'", LinearLayout.class);
    llEnergySaveOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.sv_energy_save_out, "field 'svEnergySaveOut'", SwitchView.class);
    target.cvEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.cv_energy_save_out, "field 'cvEnergySaveOut'", CardView.class);
    target.ivEnergySaveSleep = Utils.findRequiredViewAsType(source, R.id.iv_energy_save_sleep, "field 'ivEnergySaveSleep'", ImageView.class);
    // In the sleep group, the listener goes on the text item tvItemEnergySaveSleep, not on its
    // card or switch.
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
    // clWorking is cast to LinearLayout, so the element with id cl_working must be a LinearLayout
    // or a subclass.
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // llPower is clickable, while ivPower and tvPower are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llMain is cast to ConstraintLayout, so id ll_main must be that type or a subclass.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // The comfortable-bath group gets no listener in this binding.
    target.ivComfortableBath = Utils.findRequiredViewAsType(source, R.id.iv_comfortable_bath, "field 'ivComfortableBath'", ImageView.class);
    target.tvComfortableBath = Utils.findRequiredViewAsType(source, R.id.tv_comfortable_bath, "field 'tvComfortableBath'", TextView.class);
    target.svComfortableBath = Utils.findRequiredViewAsType(source, R.id.sv_comfortable_bath, "field 'svComfortableBath'", SwitchView.class);
    target.clComfortableBath = Utils.findRequiredViewAsType(source, R.id.cl_comfortable_bath, "field 'clComfortableBath'", ConstraintLayout.class);
    target.ivAiHeat = Utils.findRequiredViewAsType(source, R.id.iv_ai_heat, "field 'ivAiHeat'", ImageView.class);
    // As with the sleep group, only the text item tvItemAiHeat is clickable, not svAiHeat or
    // cvAiHeat.
    view = Utils.findRequiredView(source, R.id.tv_item_ai_heat, "field 'tvItemAiHeat' and method 'onViewClicked'");
    target.tvItemAiHeat = Utils.castView(view, R.id.tv_item_ai_heat, "field 'tvItemAiHeat'", TextView.class);
    tvItemAiHeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svAiHeat = Utils.findRequiredViewAsType(source, R.id.sv_ai_heat, "field 'svAiHeat'", SwitchView.class);
    target.cvAiHeat = Utils.findRequiredViewAsType(source, R.id.cv_ai_heat, "field 'cvAiHeat'", CardView.class);
    target.ivElderMode = Utils.findRequiredViewAsType(source, R.id.iv_elder_mode, "field 'ivElderMode'", ImageView.class);
    // tvElderMode carries the listener for the elder-mode group; its switch and card are plain
    // fields.
    view = Utils.findRequiredView(source, R.id.tv_elder_mode, "field 'tvElderMode' and method 'onViewClicked'");
    target.tvElderMode = Utils.castView(view, R.id.tv_elder_mode, "field 'tvElderMode'", TextView.class);
    tvElderModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svElderMode = Utils.findRequiredViewAsType(source, R.id.sv_elder_mode, "field 'svElderMode'", SwitchView.class);
    target.cvElderMode = Utils.findRequiredViewAsType(source, R.id.cv_elder_mode, "field 'cvElderMode'", CardView.class);
    target.ivOrderBath = Utils.findRequiredViewAsType(source, R.id.iv_order_bath, "field 'ivOrderBath'", ImageView.class);
    target.tvOrderBathItem = Utils.findRequiredViewAsType(source, R.id.tv_order_bath_item, "field 'tvOrderBathItem'", TextView.class);
    target.tvOrderBathHint = Utils.findRequiredViewAsType(source, R.id.tv_order_bath_hint, "field 'tvOrderBathHint'", TextView.class);
    target.ivArrowRightOrderBath = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order_bath, "field 'ivArrowRightOrderBath'", ImageView.class);
    // cvOrderBath follows the cvOrder pattern: the card is clickable and its inner icon, texts and
    // arrow are not.
    view = Utils.findRequiredView(source, R.id.cv_order_bath, "field 'cvOrderBath' and method 'onViewClicked'");
    target.cvOrderBath = Utils.castView(view, R.id.cv_order_bath, "field 'cvOrderBath'", CardView.class);
    cvOrderBathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivNoColdWater = Utils.findRequiredViewAsType(source, R.id.iv_no_cold_water, "field 'ivNoColdWater'", ImageView.class);
    // tvNoColdWater is the last clickable view and the thirteenth saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_no_cold_water, "field 'tvNoColdWater' and method 'onViewClicked'");
    target.tvNoColdWater = Utils.castView(view, R.id.tv_no_cold_water, "field 'tvNoColdWater'", TextView.class);
    tvNoColdWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svNoColdWater = Utils.findRequiredViewAsType(source, R.id.sv_no_cold_water, "field 'svNoColdWater'", SwitchView.class);
    target.cvNoColdWater = Utils.findRequiredViewAsType(source, R.id.cv_no_cold_water, "field 'cvNoColdWater'", CardView.class);
    // None of the four fall-water-shower views gets a listener here, so taps on them do not reach
    // onViewClicked through this binding.
    target.ivFallWaterShower = Utils.findRequiredViewAsType(source, R.id.iv_fall_water_shower, "field 'ivFallWaterShower'", ImageView.class);
    target.tvFallWaterShower = Utils.findRequiredViewAsType(source, R.id.tv_fall_water_shower, "field 'tvFallWaterShower'", TextView.class);
    target.svFallWaterShower = Utils.findRequiredViewAsType(source, R.id.sv_fall_water_shower, "field 'svFallWaterShower'", SwitchView.class);
    target.cvFallWaterShower = Utils.findRequiredViewAsType(source, R.id.cv_fall_water_shower, "field 'cvFallWaterShower'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and this.target is cleared before any field is touched. A
    // repeated call then sees null and throws "Bindings already cleared." instead of nulling
    // fields a second time.
    DeviceInfoAllWallHangingFurnaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is nulled here, so the activity keeps no references
    // into the view hierarchy. Activity code that reads these fields after unbind gets null.
    target.viewTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.ivDeviceInfoH5 = null;
    target.spvIsOnline = null;
    target.tvRight = null;
    target.clTop = null;
    target.imageView2 = null;
    target.viewpager = null;
    target.ivCloseWarning = null;
    target.clWarning = null;
    target.tvLeftSelect = null;
    target.tvRightSelect = null;
    target.llSelect = null;
    target.ivBg = null;
    target.ivShape = null;
    target.ivTransport = null;
    target.ivGif = null;
    target.tvDeviceTitle = null;
    target.tvDeviceCenterText = null;
    target.tvDeviceBottomText = null;
    target.tvDeviceTaskStatus = null;
    target.banner = null;
    target.magicIndicator = null;
    target.ivWaterPumpSignal = null;
    target.ivWindFanSignal = null;
    target.ivFireSignal = null;
    target.ivWaterSignal = null;
    target.llSignal = null;
    target.ivReduce = null;
    target.ivAdd = null;
    target.seekbar = null;
    target.cvSeekBar = null;
    target.ivOrder = null;
    target.tvOrderItem = null;
    target.tvOrderHint = null;
    target.ivArrowRightOrder = null;
    target.cvOrder = null;
    target.ivWarmNow = null;
    target.tvItemWarm = null;
    target.svWarmNow = null;
    target.cvWarmNow = null;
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
    target.clWorking = null;
    target.tvErrorHint = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.llMain = null;
    target.nsv = null;
    target.ivComfortableBath = null;
    target.tvComfortableBath = null;
    target.svComfortableBath = null;
    target.clComfortableBath = null;
    target.ivAiHeat = null;
    target.tvItemAiHeat = null;
    target.svAiHeat = null;
    target.cvAiHeat = null;
    target.ivElderMode = null;
    target.tvElderMode = null;
    target.svElderMode = null;
    target.cvElderMode = null;
    target.ivOrderBath = null;
    target.tvOrderBathItem = null;
    target.tvOrderBathHint = null;
    target.ivArrowRightOrderBath = null;
    target.cvOrderBath = null;
    target.ivNoColdWater = null;
    target.tvNoColdWater = null;
    target.svNoColdWater = null;
    target.cvNoColdWater = null;
    target.ivFallWaterShower = null;
    target.tvFallWaterShower = null;
    target.svFallWaterShower = null;
    target.cvFallWaterShower = null;

    // Listeners are removed through the saved views, because the activity's typed fields are
    // already null. Removing each listener drops the captured target reference, so the views no
    // longer point back to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftSelectView.setOnClickListener(null);
    tvLeftSelectView = null;
    tvRightSelectView.setOnClickListener(null);
    tvRightSelectView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    cvOrderView.setOnClickListener(null);
    cvOrderView = null;
    llEnergySaveOutView.setOnClickListener(null);
    llEnergySaveOutView = null;
    tvItemEnergySaveSleepView.setOnClickListener(null);
    tvItemEnergySaveSleepView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    tvItemAiHeatView.setOnClickListener(null);
    tvItemAiHeatView = null;
    tvElderModeView.setOnClickListener(null);
    tvElderModeView = null;
    cvOrderBathView.setOnClickListener(null);
    cvOrderBathView = null;
    tvNoColdWaterView.setOnClickListener(null);
    // After this line the instance holds no references to views or the activity, and any later
    // unbind call throws at the null check.
    tvNoColdWaterView = null;
  }
}
