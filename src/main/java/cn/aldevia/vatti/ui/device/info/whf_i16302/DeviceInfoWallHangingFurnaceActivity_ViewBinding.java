/*
 * Puts the views of one activity's layout into fields of DeviceInfoWallHangingFurnaceActivity and
 * sends clicks on eleven of them to that activity's single onViewClicked method. The constructor
 * runs once against the inflated root view. It looks up every id, stores each result in the
 * activity and keeps its own handle to each clickable view. unbind() undoes this: it drops the
 * activity reference, nulls every activity field, then detaches and forgets each listener.
 * unbind() may run only once after construction, because a second call throws.
 */
package cn.aldevia.vatti.ui.device.info.whf_i16302;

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

// Binds the activity's views and click handlers; unbind() releases them again.
public class DeviceInfoWallHangingFurnaceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind(), and it is the only marker
   * of whether the bindings are still live.
   */
  private DeviceInfoWallHangingFurnaceActivity target;

  /**
   * Untyped handles to the clickable views, kept apart from the activity's typed fields. unbind()
   * nulls those fields first, so it needs these handles to still reach the views and clear their
   * listeners.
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

  /**
   * Annotated to run on the UI thread because it reads and mutates views. Each required lookup
   * throws if source lacks the id or the view has a different class. A layout missing any required
   * id therefore fails construction partway, leaving the activity only partly bound.
   */
  @UiThread
  public DeviceInfoWallHangingFurnaceActivity_ViewBinding(
      final DeviceInfoWallHangingFurnaceActivity activity, View source) {
    // Stored before any lookup, so the same activity is reachable from unbind().
    this.target = activity;

    // Optional lookup: if source has no view with this id, viewTop is set to null instead of the
    // call failing.
    activity.viewTop = Utils.findOptionalViewAsType(source, R.id.view_top, "field 'viewTop'", View.class);
    // The quoted description is used only in the exception message of a failed lookup and has no
    // effect on the binding itself.
    activity.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    activity.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // Scratch variable reused for every clickable view. Each one is fetched untyped, then cast for
    // the activity field, so the same instance serves both the typed field and the listener.
    View view;
    view = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'", View.class);
    // castView checks the class and throws with the given description if the view is not a
    // TextView.
    activity.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Kept here so unbind() can later remove the listener from exactly this view.
    tvRightView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, which keeps a double tap from
    // invoking onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All eleven clickable views call this one handler, so the activity has to tell them apart
        // by the id of the view passed in.
        activity.onViewClicked(view);
      }
    });
    activity.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    activity.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    activity.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    activity.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    activity.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    // Same sequence as for tvRight: untyped lookup, cast, save the handle, attach the listener.
    // Both select views end up in onViewClicked.
    view = Utils.findOptionalViewAsType(source, R.id.tv_left_select, "field 'tvLeftSelect' and method 'onViewClicked'", View.class);
    activity.tvLeftSelect = Utils.castView(view, R.id.tv_left_select, "field 'tvLeftSelect'", TextView.class);
    tvLeftSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    view = Utils.findOptionalViewAsType(source, R.id.tv_right_select, "field 'tvRightSelect' and method 'onViewClicked'", View.class);
    activity.tvRightSelect = Utils.castView(view, R.id.tv_right_select, "field 'tvRightSelect'", TextView.class);
    tvRightSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    // A run of plain required lookups with no listeners. The activity only reads or updates these
    // views.
    activity.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    activity.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    activity.ivShape = Utils.findRequiredViewAsType(source, R.id.iv_shape, "field 'ivShape'", ImageView.class);
    activity.ivTransport = Utils.findRequiredViewAsType(source, R.id.iv_transport, "field 'ivTransport'", ImageView.class);
    activity.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    activity.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    activity.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    activity.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    activity.tvDeviceTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_task_status, "field 'tvDeviceTaskStatus'", TextView.class);
    activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    activity.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    activity.ivWaterPumpSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_pump_signal, "field 'ivWaterPumpSignal'", ImageView.class);
    activity.ivWindFanSignal = Utils.findRequiredViewAsType(source, R.id.iv_wind_fan_signal, "field 'ivWindFanSignal'", ImageView.class);
    activity.ivFireSignal = Utils.findRequiredViewAsType(source, R.id.iv_fire_signal, "field 'ivFireSignal'", ImageView.class);
    activity.ivWaterSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_signal, "field 'ivWaterSignal'", ImageView.class);
    activity.llSignal = Utils.findRequiredViewAsType(source, R.id.ll_signal, "field 'llSignal'", LinearLayout.class);
    // The reduce image view is clickable, like the add view below it.
    view = Utils.findOptionalViewAsType(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'", View.class);
    activity.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    view = Utils.findOptionalViewAsType(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'", View.class);
    activity.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    // The seek bar gets no listener here, so any handling of its changes must be set up by the
    // activity itself.
    activity.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    activity.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cv_seek_bar, "field 'cvSeekBar'", CardView.class);
    activity.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    activity.tvOrderItem = Utils.findRequiredViewAsType(source, R.id.tv_order_item, "field 'tvOrderItem'", TextView.class);
    activity.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    activity.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    // The whole card is the click target here, not ivOrder, tvOrderItem or the arrow bound just
    // above.
    view = Utils.findOptionalViewAsType(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'", View.class);
    activity.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    activity.ivWarmNow = Utils.findRequiredViewAsType(source, R.id.iv_warm_now, "field 'ivWarmNow'", ImageView.class);
    activity.tvItemWarm = Utils.findRequiredViewAsType(source, R.id.tv_item_warm, "field 'tvItemWarm'", TextView.class);
    // The switch views in this and the following rows get no listener in this binding. Their
    // toggling is left to the activity or to SwitchView itself.
    activity.svWarmNow = Utils.findRequiredViewAsType(source, R.id.sv_warm_now, "field 'svWarmNow'", SwitchView.class);
    activity.cvWarmNow = Utils.findRequiredViewAsType(source, R.id.cv_warm_now, "field 'cvWarmNow'", CardView.class);
    activity.ivEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.iv_energy_save_out, "field 'ivEnergySaveOut'", ImageView.class);
    activity.tvItemEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.tv_item_energy_save_out, "field 'tvItemEnergySaveOut'", TextView.class);
    activity.tvEnergySaveOutTemp = Utils.findRequiredViewAsType(source, R.id.tv_energy_save_out_temp, "field 'tvEnergySaveOutTemp'", TextView.class);
    // In the energy-save-out row the LinearLayout takes clicks, while in the sleep row below it is
    // the TextView. The activity's id checks must match these choices.
    view = Utils.findOptionalViewAsType(source, R.id.ll_energy_save_out, "field 'llEnergySaveOut' and method 'onViewClicked'", View.class);
    activity.llEnergySaveOut = Utils.castView(view, R.id.ll_energy_save_out, "field 'llEnergySaveOut'", LinearLayout.class);
    llEnergySaveOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    activity.svEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.sv_energy_save_out, "field 'svEnergySaveOut'", SwitchView.class);
    activity.cvEnergySaveOut = Utils.findRequiredViewAsType(source, R.id.cv_energy_save_out, "field 'cvEnergySaveOut'", CardView.class);
    activity.ivEnergySaveSleep = Utils.findRequiredViewAsType(source, R.id.iv_energy_save_sleep, "field 'ivEnergySaveSleep'", ImageView.class);
    // Only this TextView is wired for clicks, not the neighbouring svEnergySaveSleep or
    // cvEnergySaveSleep.
    view = Utils.findOptionalViewAsType(source, R.id.tv_item_energy_save_sleep, "field 'tvItemEnergySaveSleep' and method 'onViewClicked'", View.class);
    activity.tvItemEnergySaveSleep = Utils.castView(view, R.id.tv_item_energy_save_sleep, "field 'tvItemEnergySaveSleep'", TextView.class);
    tvItemEnergySaveSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    activity.svEnergySaveSleep = Utils.findRequiredViewAsType(source, R.id.sv_energy_save_sleep, "field 'svEnergySaveSleep'", SwitchView.class);
    activity.cvEnergySaveSleep = Utils.findRequiredViewAsType(source, R.id.cv_energy_save_sleep, "field 'cvEnergySaveSleep'", CardView.class);
    // The requested class must match the widget the layout actually uses for this id, here a
    // LinearLayout; a mismatch throws during binding.
    activity.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    activity.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    activity.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    activity.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // llPower is bound as a LinearLayout and takes clicks as a whole row. ivPower and tvPower,
    // bound just above, get no listeners of their own.
    view = Utils.findOptionalViewAsType(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'", View.class);
    activity.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    // llMain is requested as a ConstraintLayout, so the layout must declare that class for this
    // id.
    activity.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    activity.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    activity.ivComfortableBath = Utils.findRequiredViewAsType(source, R.id.iv_comfortable_bath, "field 'ivComfortableBath'", ImageView.class);
    activity.tvComfortableBath = Utils.findRequiredViewAsType(source, R.id.tv_comfortable_bath, "field 'tvComfortableBath'", TextView.class);
    activity.svComfortableBath = Utils.findRequiredViewAsType(source, R.id.sv_comfortable_bath, "field 'svComfortableBath'", SwitchView.class);
    activity.clComfortableBath = Utils.findRequiredViewAsType(source, R.id.cl_comfortable_bath, "field 'clComfortableBath'", ConstraintLayout.class);
    activity.ivAiHeat = Utils.findRequiredViewAsType(source, R.id.iv_ai_heat, "field 'ivAiHeat'", ImageView.class);
    // As in the sleep row, the AI heat row routes clicks through its TextView, and the elder mode
    // row below does the same.
    view = Utils.findOptionalViewAsType(source, R.id.tv_item_ai_heat, "field 'tvItemAiHeat' and method 'onViewClicked'", View.class);
    activity.tvItemAiHeat = Utils.castView(view, R.id.tv_item_ai_heat, "field 'tvItemAiHeat'", TextView.class);
    tvItemAiHeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    activity.svAiHeat = Utils.findRequiredViewAsType(source, R.id.sv_ai_heat, "field 'svAiHeat'", SwitchView.class);
    activity.cvAiHeat = Utils.findRequiredViewAsType(source, R.id.cv_ai_heat, "field 'cvAiHeat'", CardView.class);
    activity.ivElderMode = Utils.findRequiredViewAsType(source, R.id.iv_elder_mode, "field 'ivElderMode'", ImageView.class);
    view = Utils.findOptionalViewAsType(source, R.id.tv_elder_mode, "field 'tvElderMode' and method 'onViewClicked'", View.class);
    activity.tvElderMode = Utils.castView(view, R.id.tv_elder_mode, "field 'tvElderMode'", TextView.class);
    tvElderModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    // Last lookup; after this every activity field listed in unbind() has been assigned.
    activity.svElderMode = Utils.findRequiredViewAsType(source, R.id.sv_elder_mode, "field 'svElderMode'", SwitchView.class);
    activity.cvElderMode = Utils.findRequiredViewAsType(source, R.id.cv_elder_mode, "field 'cvElderMode'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoWallHangingFurnaceActivity target = this.target;
    // Guards against a second unbind(). No other state in this class records whether the bindings
    // are live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above trips on any later call even if a
    // step below throws.
    this.target = null;

    // Nulling every field drops the activity's references to its views. Any activity code that
    // reads these fields after unbind() will see null.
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

    // Each anonymous listener captures the activity, so removing it cuts the link from the view
    // back to the activity. Nulling the local handle then leaves this binding holding no views
    // either.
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
    // Last of the eleven clickable views. Any click binding added in the constructor needs a
    // matching detach-and-null pair here.
    tvElderModeView.setOnClickListener(null);
    tvElderModeView = null;
  }
}
