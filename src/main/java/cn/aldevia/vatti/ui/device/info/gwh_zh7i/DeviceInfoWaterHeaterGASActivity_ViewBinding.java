/*
 * Connects a gas water heater device-info screen's layout to its activity. The constructor looks
 * up each required view in the source tree with ButterKnife's Utils helpers and writes it into a
 * field of the target activity. Twenty of those views also get a debounced click listener, and
 * every listener forwards to the same target.onViewClicked(v). The binding keeps its own reference
 * to each clickable view so that unbind() can first null the activity's fields and then detach
 * those twenty listeners. Binding happens once per instance, and unbind() may then be called only
 * once.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release all view
 * references by calling unbind() when its views go away.
 */
public class DeviceInfoWaterHeaterGASActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind() runs, and unbind()
   * uses the null value to detect a second call.
   */
  private DeviceInfoWaterHeaterGASActivity target;

  /**
   * Each of these View fields holds a view that was given a click listener. They are kept here,
   * apart from the activity's own fields, because unbind() nulls the activity's fields before it
   * clears the listeners and still needs a handle on each view.
   */
  private View ivDeviceFilterView;

  /**
   * Holds the view for tv_right so its click listener can be removed in unbind().
   */
  private View tvRightView;

  /**
   * Holds the view found by R.id.tv_decrease, which the activity exposes as ivReduce.
   */
  private View ivReduceView;

  /**
   * Holds the view found by R.id.tv_increase, which the activity exposes as ivAdd.
   */
  private View ivAddView;

  private View tvNoColdWaterView;

  private View tvPointMoveView;

  /**
   * Card-level listeners such as this one make the whole card clickable, not only its text.
   */
  private View cvChangeLView;

  private View cvProgramView;

  private View cvOrderView;

  private View llPowerView;

  private View tvCapacityIncreaseView;

  private View tvCutPowerAndGasView;

  private View cvTempModeView;

  private View tvAiStudyView;

  private View tvStrontiumRichWaterView;

  private View cvHighTempKillView;

  private View tvQuitHighTempKillView;

  private View tvUvKillView;

  /**
   * Kept separate from cvTempModeView because the V2 card has its own id, cv_temp_modeV2, and its
   * own listener.
   */
  private View cvTempModeV2View;

  /**
   * Last of the twenty listener holders. unbind() clears them in the same order they are declared.
   */
  private View cvBathtubView;

  @UiThread
  public DeviceInfoWaterHeaterGASActivity_ViewBinding(DeviceInfoWaterHeaterGASActivity target,
      View source) {
    // Stored before any lookup so unbind() has the target. The anonymous listeners capture the
    // target parameter directly, not this field.
    this.target = target;

    // Bound as a plain View with no cast, so any view type under view_top is accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // findRequiredViewAsType combines the lookup and the type check. Here, if tv_back is not a
    // TextView, binding fails at this line.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Shared scratch variable. Each clickable view is found into it, cast into the activity field,
    // then copied into its own holder field before it is reused.
    View view;
    // The description string covers both the field and the click method, so a missing
    // iv_device_filter reports both uses in the exception.
    view = Utils.findRequiredView(source, R.id.iv_device_filter, "field 'ivDeviceFilter' and method 'onViewClicked'");
    // castView checks the class of the view already found rather than looking it up again, so the
    // field and the listener refer to the same instance.
    target.ivDeviceFilter = Utils.castView(view, R.id.iv_device_filter, "field 'ivDeviceFilter'", ImageView.class);
    // Must be saved before view is reassigned at the next clickable lookup. Otherwise unbind()
    // could not remove this listener.
    ivDeviceFilterView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After one click
    // it ignores further clicks on any debounced view until a re-enable posted to the main thread
    // runs, so two of these buttons tapped in the same frame produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding lands here. The activity has to tell them apart by
        // v, for example by its id.
        target.onViewClicked(v);
      }
    });
    // ShapeView comes from an external widget library. The lookup only checks the class and does
    // not configure it.
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // Same pattern as iv_device_filter: find, cast to TextView, save the holder, then attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views from here on are only looked up and assigned. No listener is set on
    // them, so taps on them do not reach onViewClicked.
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivShape = Utils.findRequiredViewAsType(source, R.id.iv_shape, "field 'ivShape'", ImageView.class);
    target.ivTransport = Utils.findRequiredViewAsType(source, R.id.iv_transport, "field 'ivTransport'", ImageView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_text, "field 'tvDeviceBottomText'", TextView.class);
    target.tvDeviceTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_task_status, "field 'tvDeviceTaskStatus'", TextView.class);
    // Banner and MagicIndicator are assigned here only. Adapters, indicators and pages are left
    // for the activity to set up after binding.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Typed as MagicIndicator from the hackware library, so the view at magic_indicator must be
    // that class or a subclass.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.ivWaterPumpSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_pump_signal, "field 'ivWaterPumpSignal'", ImageView.class);
    target.ivWindFanSignal = Utils.findRequiredViewAsType(source, R.id.iv_wind_fan_signal, "field 'ivWindFanSignal'", ImageView.class);
    target.ivFireSignal = Utils.findRequiredViewAsType(source, R.id.iv_fire_signal, "field 'ivFireSignal'", ImageView.class);
    target.ivWaterSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_signal, "field 'ivWaterSignal'", ImageView.class);
    target.ivWaterFilterSignal = Utils.findRequiredViewAsType(source, R.id.iv_water_filter_signal, "field 'ivWaterFilterSignal'", ImageView.class);
    target.llSignal = Utils.findRequiredViewAsType(source, R.id.ll_signal, "field 'llSignal'", LinearLayout.class);
    // The field name and the layout id differ: ivReduce is found by R.id.tv_decrease. The cast
    // below requires that view to be an ImageView, so changing it to a TextView in the layout
    // would make binding throw.
    view = Utils.findRequiredView(source, R.id.tv_decrease, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.tv_decrease, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As with ivReduce, ivAdd comes from R.id.tv_increase and must be an ImageView. Both views
    // forward to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_increase, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.tv_increase, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar gets no listener here. Any progress callback has to be attached by the activity
    // after binding.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cv_seekBar, "field 'cvSeekBar'", CardView.class);
    target.ivNoColdWater = Utils.findRequiredViewAsType(source, R.id.iv_no_cold_water, "field 'ivNoColdWater'", ImageView.class);
    // Only the text label of this feature row is clickable. The icon, the SwitchView and the card
    // bound just after it get no listener here.
    view = Utils.findRequiredView(source, R.id.tv_no_cold_water, "field 'tvNoColdWater' and method 'onViewClicked'");
    target.tvNoColdWater = Utils.castView(view, R.id.tv_no_cold_water, "field 'tvNoColdWater'", TextView.class);
    tvNoColdWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // SwitchView is the app's own widget class. Toggle handling is not wired in this binding, only
    // the reference.
    target.svNoColdWater = Utils.findRequiredViewAsType(source, R.id.sv_no_cold_water, "field 'svNoColdWater'", SwitchView.class);
    target.cvNoColdWater = Utils.findRequiredViewAsType(source, R.id.cv_no_cold_water, "field 'cvNoColdWater'", CardView.class);
    target.ivFallWaterShower = Utils.findRequiredViewAsType(source, R.id.iv_fall_water_shower, "field 'ivFallWaterShower'", ImageView.class);
    target.tvFallWaterShower = Utils.findRequiredViewAsType(source, R.id.tv_fall_water_shower, "field 'tvFallWaterShower'", TextView.class);
    target.svFallWaterShower = Utils.findRequiredViewAsType(source, R.id.sv_fall_water_shower, "field 'svFallWaterShower'", SwitchView.class);
    target.cvFallWaterShower = Utils.findRequiredViewAsType(source, R.id.cv_fall_water_shower, "field 'cvFallWaterShower'", CardView.class);
    // The id is written ivPointMove in camel case, unlike the snake-case ids around it. The lookup
    // uses R.id.ivPointMove exactly as it is.
    target.ivPointMove = Utils.findRequiredViewAsType(source, R.id.ivPointMove, "field 'ivPointMove'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_point_move, "field 'tvPointMove' and method 'onViewClicked'");
    target.tvPointMove = Utils.castView(view, R.id.tv_point_move, "field 'tvPointMove'", TextView.class);
    tvPointMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svPointMove = Utils.findRequiredViewAsType(source, R.id.sv_point_move, "field 'svPointMove'", SwitchView.class);
    target.cvPointMove = Utils.findRequiredViewAsType(source, R.id.cv_point_move, "field 'cvPointMove'", CardView.class);
    // The change-L row binds its icon, title, hint and arrow as plain fields. The click target is
    // the enclosing card, bound next.
    target.ivChangeL = Utils.findRequiredViewAsType(source, R.id.iv_change_L, "field 'ivChangeL'", ImageView.class);
    target.tvChangeL = Utils.findRequiredViewAsType(source, R.id.tv_change_L, "field 'tvChangeL'", TextView.class);
    target.tvChangeLHint = Utils.findRequiredViewAsType(source, R.id.tv_change_L_hint, "field 'tvChangeLHint'", TextView.class);
    target.ivArrowRightChangeL = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_change_L, "field 'ivArrowRightChangeL'", ImageView.class);
    // Unlike the switch rows, this row makes the CardView itself the click target, so a tap
    // anywhere on the card reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.cv_change_L, "field 'cvChangeL' and method 'onViewClicked'");
    target.cvChangeL = Utils.castView(view, R.id.cv_change_L, "field 'cvChangeL'", CardView.class);
    cvChangeLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBathMode = Utils.findRequiredViewAsType(source, R.id.iv_bath_mode, "field 'ivBathMode'", ImageView.class);
    target.tvBathMode = Utils.findRequiredViewAsType(source, R.id.tv_bath_mode, "field 'tvBathMode'", TextView.class);
    target.tvBathModeHint = Utils.findRequiredViewAsType(source, R.id.tv_bath_mode_hint, "field 'tvBathModeHint'", TextView.class);
    target.ivArrowRightBathMode = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_bath_mode, "field 'ivArrowRightBathMode'", ImageView.class);
    // The bath-mode row's click target is the card with id cv_program, and its listener holder is
    // cvProgramView.
    view = Utils.findRequiredView(source, R.id.cv_program, "field 'cvProgram' and method 'onViewClicked'");
    target.cvProgram = Utils.castView(view, R.id.cv_program, "field 'cvProgram'", CardView.class);
    cvProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields for the order row. Only cv_order, bound below, receives a click listener.
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // clWorking is typed LinearLayout despite its cl prefix. The cast checks the real class, so
    // the view at cl_working must be a LinearLayout.
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // The power control is a LinearLayout wrapper rather than a button. Its listener covers the
    // whole row including ivPower and tvPower.
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llMain is typed ConstraintLayout despite its ll prefix. The layout must match this class or
    // castView throws.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.ivCleanDevice = Utils.findRequiredViewAsType(source, R.id.iv_clean_device, "field 'ivCleanDevice'", ImageView.class);
    target.svCleanDevice = Utils.findRequiredViewAsType(source, R.id.sv_clean_device, "field 'svCleanDevice'", SwitchView.class);
    target.cvCleanDevice = Utils.findRequiredViewAsType(source, R.id.cv_clean_device, "field 'cvCleanDevice'", CardView.class);
    // Bound so the activity can control scrolling. No scroll listener is set here.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvCleanTime = Utils.findRequiredViewAsType(source, R.id.tv_clean_time, "field 'tvCleanTime'", TextView.class);
    target.llCleanCountDown = Utils.findRequiredViewAsType(source, R.id.ll_clean_count_down, "field 'llCleanCountDown'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The eco row has no clickable view in this binding: icon, text, switch and card are all plain
    // references.
    target.ivEco = Utils.findRequiredViewAsType(source, R.id.iv_eco, "field 'ivEco'", ImageView.class);
    target.tvEco = Utils.findRequiredViewAsType(source, R.id.tv_eco, "field 'tvEco'", TextView.class);
    target.svEco = Utils.findRequiredViewAsType(source, R.id.sv_eco, "field 'svEco'", SwitchView.class);
    target.cvEco = Utils.findRequiredViewAsType(source, R.id.cv_eco, "field 'cvEco'", CardView.class);
    target.ivCapacityIncrease = Utils.findRequiredViewAsType(source, R.id.iv_capacity_increase, "field 'ivCapacityIncrease'", ImageView.class);
    // Switch rows follow a fixed pattern: the text view is clickable and forwards to
    // onViewClicked, while the SwitchView beside it is only referenced.
    view = Utils.findRequiredView(source, R.id.tv_capacity_increase, "field 'tvCapacityIncrease' and method 'onViewClicked'");
    target.tvCapacityIncrease = Utils.castView(view, R.id.tv_capacity_increase, "field 'tvCapacityIncrease'", TextView.class);
    tvCapacityIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svCapacityIncrease = Utils.findRequiredViewAsType(source, R.id.sv_capacity_increase, "field 'svCapacityIncrease'", SwitchView.class);
    target.cvCapacityIncrease = Utils.findRequiredViewAsType(source, R.id.cv_capacity_increase, "field 'cvCapacityIncrease'", CardView.class);
    target.ivCutPowerAndGas = Utils.findRequiredViewAsType(source, R.id.iv_cut_power_and_gas, "field 'ivCutPowerAndGas'", ImageView.class);
    // Same row pattern as capacity increase. Only tv_cut_power_and_gas gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_cut_power_and_gas, "field 'tvCutPowerAndGas' and method 'onViewClicked'");
    target.tvCutPowerAndGas = Utils.castView(view, R.id.tv_cut_power_and_gas, "field 'tvCutPowerAndGas'", TextView.class);
    tvCutPowerAndGasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svCutPowerAndGas = Utils.findRequiredViewAsType(source, R.id.sv_cut_power_and_gas, "field 'svCutPowerAndGas'", SwitchView.class);
    target.cvCutPowerAndGas = Utils.findRequiredViewAsType(source, R.id.cv_cut_power_and_gas, "field 'cvCutPowerAndGas'", CardView.class);
    target.ivTempMode = Utils.findRequiredViewAsType(source, R.id.iv_temp_mode, "field 'ivTempMode'", ImageView.class);
    target.tvTempMode = Utils.findRequiredViewAsType(source, R.id.tv_temp_mode, "field 'tvTempMode'", TextView.class);
    target.tvTempModeHint = Utils.findRequiredViewAsType(source, R.id.tv_temp_mode_hint, "field 'tvTempModeHint'", TextView.class);
    target.ivArrowRightTempMode = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_temp_mode, "field 'ivArrowRightTempMode'", ImageView.class);
    // The temperature-mode row uses its card as the click target, like the change-L and order
    // rows.
    view = Utils.findRequiredView(source, R.id.cv_temp_mode, "field 'cvTempMode' and method 'onViewClicked'");
    target.cvTempMode = Utils.castView(view, R.id.cv_temp_mode, "field 'cvTempMode'", CardView.class);
    cvTempModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAiStudy = Utils.findRequiredViewAsType(source, R.id.iv_ai_study, "field 'ivAiStudy'", ImageView.class);
    // The AI-study row's text is clickable. svAiStudy and cvAiStudy below are only referenced.
    view = Utils.findRequiredView(source, R.id.tv_ai_study, "field 'tvAiStudy' and method 'onViewClicked'");
    target.tvAiStudy = Utils.castView(view, R.id.tv_ai_study, "field 'tvAiStudy'", TextView.class);
    tvAiStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svAiStudy = Utils.findRequiredViewAsType(source, R.id.sv_ai_study, "field 'svAiStudy'", SwitchView.class);
    target.cvAiStudy = Utils.findRequiredViewAsType(source, R.id.cv_ai_study, "field 'cvAiStudy'", CardView.class);
    target.tvCleanDevice = Utils.findRequiredViewAsType(source, R.id.tv_clean_device, "field 'tvCleanDevice'", TextView.class);
    target.tvCleanHint = Utils.findRequiredViewAsType(source, R.id.tv_clean_hint, "field 'tvCleanHint'", TextView.class);
    // The eco signal icon is bound here, separately from the signal icons grouped under llSignal
    // earlier.
    target.ivEcoSignal = Utils.findRequiredViewAsType(source, R.id.iv_eco_signal, "field 'ivEcoSignal'", ImageView.class);
    target.ivStrontiumRichWater = Utils.findRequiredViewAsType(source, R.id.iv_strontium_rich_water, "field 'ivStrontiumRichWater'", ImageView.class);
    // The strontium-rich-water row follows the same text-clickable switch-row pattern.
    view = Utils.findRequiredView(source, R.id.tv_strontium_rich_water, "field 'tvStrontiumRichWater' and method 'onViewClicked'");
    target.tvStrontiumRichWater = Utils.castView(view, R.id.tv_strontium_rich_water, "field 'tvStrontiumRichWater'", TextView.class);
    tvStrontiumRichWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svStrontiumRichWater = Utils.findRequiredViewAsType(source, R.id.sv_strontium_rich_water, "field 'svStrontiumRichWater'", SwitchView.class);
    target.cvStrontiumRichWater = Utils.findRequiredViewAsType(source, R.id.cv_strontium_rich_water, "field 'cvStrontiumRichWater'", CardView.class);
    target.ivHighTempKill = Utils.findRequiredViewAsType(source, R.id.iv_high_temp_kill, "field 'ivHighTempKill'", ImageView.class);
    target.tvHighTempKill = Utils.findRequiredViewAsType(source, R.id.tv_high_temp_kill, "field 'tvHighTempKill'", TextView.class);
    target.tvHighTempKillHint = Utils.findRequiredViewAsType(source, R.id.tv_high_temp_kill_hint, "field 'tvHighTempKillHint'", TextView.class);
    target.ivArrowRightHighTempKill = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_high_temp_kill, "field 'ivArrowRightHighTempKill'", ImageView.class);
    // The high-temperature-kill card is clickable, while its step and hint views bound after it
    // are only referenced.
    view = Utils.findRequiredView(source, R.id.cv_high_temp_kill, "field 'cvHighTempKill' and method 'onViewClicked'");
    target.cvHighTempKill = Utils.castView(view, R.id.cv_high_temp_kill, "field 'cvHighTempKill'", CardView.class);
    cvHighTempKillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Three step labels, with the separators viewStep2 and viewStep3 between them. There is no
    // separator bound before step 1.
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step_1, "field 'tvStep1'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step_2, "field 'tvStep2'", TextView.class);
    target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_step_3, "field 'tvStep3'", TextView.class);
    // Plain View lookups with no cast, so any view class at these ids is accepted.
    target.viewStep2 = Utils.findRequiredView(source, R.id.view_step_2, "field 'viewStep2'");
    target.viewStep3 = Utils.findRequiredView(source, R.id.view_step_3, "field 'viewStep3'");
    target.clStep = Utils.findRequiredViewAsType(source, R.id.cl_step, "field 'clStep'", ConstraintLayout.class);
    target.tvHighTempHint = Utils.findRequiredViewAsType(source, R.id.tv_high_temp_hint, "field 'tvHighTempHint'", TextView.class);
    // Quit control for the high-temperature-kill panel. It is a separate click target from
    // cvHighTempKill and is routed to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_quit_high_temp_kill, "field 'tvQuitHighTempKill' and method 'onViewClicked'");
    target.tvQuitHighTempKill = Utils.castView(view, R.id.tv_quit_high_temp_kill, "field 'tvQuitHighTempKill'", TextView.class);
    tvQuitHighTempKillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container for the step views and the quit button above. Lookup order does not matter because
    // every lookup searches the same source tree.
    target.clHighTempKill = Utils.findRequiredViewAsType(source, R.id.cl_high_temp_kill, "field 'clHighTempKill'", ConstraintLayout.class);
    // The UV-kill row follows the switch-row pattern: only tv_uv_kill is clickable.
    target.ivUvKill = Utils.findRequiredViewAsType(source, R.id.iv_uv_kill, "field 'ivUvKill'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_uv_kill, "field 'tvUvKill' and method 'onViewClicked'");
    target.tvUvKill = Utils.castView(view, R.id.tv_uv_kill, "field 'tvUvKill'", TextView.class);
    tvUvKillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svUvKill = Utils.findRequiredViewAsType(source, R.id.sv_uv_kill, "field 'svUvKill'", SwitchView.class);
    target.cvUvKill = Utils.findRequiredViewAsType(source, R.id.cv_uv_kill, "field 'cvUvKill'", CardView.class);
    // The V2 temperature-mode card is bound and made clickable before its inner icon and text
    // below. This order is harmless because the lookups do not depend on each other.
    view = Utils.findRequiredView(source, R.id.cv_temp_modeV2, "field 'cvTempModeV2' and method 'onViewClicked'");
    target.cvTempModeV2 = Utils.castView(view, R.id.cv_temp_modeV2, "field 'cvTempModeV2'", CardView.class);
    cvTempModeV2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The eco V2 card is only referenced. Unlike cvTempModeV2 it gets no click listener here.
    target.cvEcoV2 = Utils.findRequiredViewAsType(source, R.id.cv_ecoV2, "field 'cvEcoV2'", CardView.class);
    target.ivEcoV2 = Utils.findRequiredViewAsType(source, R.id.iv_ecoV2, "field 'ivEcoV2'", ImageView.class);
    target.tvEcoV2 = Utils.findRequiredViewAsType(source, R.id.tv_ecoV2, "field 'tvEcoV2'", TextView.class);
    target.svEcoV2 = Utils.findRequiredViewAsType(source, R.id.sv_ecoV2, "field 'svEcoV2'", SwitchView.class);
    target.ivTempModeV2 = Utils.findRequiredViewAsType(source, R.id.iv_temp_modeV2, "field 'ivTempModeV2'", ImageView.class);
    target.tvTempModeV2 = Utils.findRequiredViewAsType(source, R.id.tv_temp_modeV2, "field 'tvTempModeV2'", TextView.class);
    target.tvTempModeHintV2 = Utils.findRequiredViewAsType(source, R.id.tv_temp_mode_hintV2, "field 'tvTempModeHintV2'", TextView.class);
    target.ivArrowRightTempModeV2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_temp_modeV2, "field 'ivArrowRightTempModeV2'", ImageView.class);
    target.ivBathtubMode = Utils.findRequiredViewAsType(source, R.id.iv_bathtub_mode, "field 'ivBathtubMode'", ImageView.class);
    target.tvBathtubMode = Utils.findRequiredViewAsType(source, R.id.tv_bathtub_mode, "field 'tvBathtubMode'", TextView.class);
    target.tvBathtubModeHint = Utils.findRequiredViewAsType(source, R.id.tv_bathtub_mode_hint, "field 'tvBathtubModeHint'", TextView.class);
    target.ivArrowRightBathtubMode = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_bathtub_mode, "field 'ivArrowRightBathtubMode'", ImageView.class);
    // Last of the twenty clickable bindings. Its holder cvBathtubView is also the last one cleared
    // in unbind().
    view = Utils.findRequiredView(source, R.id.cv_bathtub, "field 'cvBathtub' and method 'onViewClicked'");
    target.cvBathtub = Utils.castView(view, R.id.cv_bathtub, "field 'cvBathtub'", CardView.class);
    cvBathtubView = view;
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
    // Copies the field into a local so the rest of the method can work on the activity after the
    // field itself is cleared.
    DeviceInfoWaterHeaterGASActivity target = this.target;
    // A second call finds the field already null and throws, so unbind() is valid exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a failure further down still leaves the binding
    // marked as used.
    this.target = null;

    // Nulls all 130 view fields the constructor assigned, in the same order, so the activity no
    // longer holds references to the destroyed view tree.
    target.viewTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.ivDeviceFilter = null;
    target.spvIsOnline = null;
    target.tvRight = null;
    target.clTop = null;
    target.imageView2 = null;
    target.ivCloseWarning = null;
    target.clWarning = null;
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
    target.ivWaterFilterSignal = null;
    target.llSignal = null;
    // Cleared like every other field, even though it was found by R.id.tv_decrease rather than an
    // id matching its name.
    target.ivReduce = null;
    target.ivAdd = null;
    target.seekbar = null;
    target.cvSeekBar = null;
    target.ivNoColdWater = null;
    target.tvNoColdWater = null;
    target.svNoColdWater = null;
    target.cvNoColdWater = null;
    target.ivFallWaterShower = null;
    target.tvFallWaterShower = null;
    target.svFallWaterShower = null;
    target.cvFallWaterShower = null;
    target.ivPointMove = null;
    target.tvPointMove = null;
    target.svPointMove = null;
    target.cvPointMove = null;
    target.ivChangeL = null;
    target.tvChangeL = null;
    target.tvChangeLHint = null;
    target.ivArrowRightChangeL = null;
    target.cvChangeL = null;
    target.ivBathMode = null;
    target.tvBathMode = null;
    target.tvBathModeHint = null;
    target.ivArrowRightBathMode = null;
    target.cvProgram = null;
    target.ivOrder = null;
    target.tvItem = null;
    target.tvOrderHint = null;
    target.ivArrowRightOrder = null;
    target.cvOrder = null;
    target.clWorking = null;
    target.tvErrorHint = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.llMain = null;
    target.ivCleanDevice = null;
    target.svCleanDevice = null;
    target.cvCleanDevice = null;
    target.nsv = null;
    target.tvCleanTime = null;
    target.llCleanCountDown = null;
    target.llBottom = null;
    target.ivEco = null;
    target.tvEco = null;
    target.svEco = null;
    target.cvEco = null;
    target.ivCapacityIncrease = null;
    target.tvCapacityIncrease = null;
    target.svCapacityIncrease = null;
    target.cvCapacityIncrease = null;
    target.ivCutPowerAndGas = null;
    target.tvCutPowerAndGas = null;
    target.svCutPowerAndGas = null;
    target.cvCutPowerAndGas = null;
    target.ivTempMode = null;
    target.tvTempMode = null;
    target.tvTempModeHint = null;
    target.ivArrowRightTempMode = null;
    target.cvTempMode = null;
    target.ivAiStudy = null;
    target.tvAiStudy = null;
    target.svAiStudy = null;
    target.cvAiStudy = null;
    target.tvCleanDevice = null;
    target.tvCleanHint = null;
    target.ivEcoSignal = null;
    target.ivStrontiumRichWater = null;
    target.tvStrontiumRichWater = null;
    target.svStrontiumRichWater = null;
    target.cvStrontiumRichWater = null;
    target.ivHighTempKill = null;
    target.tvHighTempKill = null;
    target.tvHighTempKillHint = null;
    target.ivArrowRightHighTempKill = null;
    target.cvHighTempKill = null;
    target.tvStep1 = null;
    target.tvStep2 = null;
    target.tvStep3 = null;
    target.viewStep2 = null;
    target.viewStep3 = null;
    target.clStep = null;
    target.tvHighTempHint = null;
    target.tvQuitHighTempKill = null;
    target.clHighTempKill = null;
    target.ivUvKill = null;
    target.tvUvKill = null;
    target.svUvKill = null;
    target.cvUvKill = null;
    // Nulling the activity's reference to the V2 card does not detach its listener. That happens
    // through cvTempModeV2View further down.
    target.cvTempModeV2 = null;
    target.cvEcoV2 = null;
    target.ivEcoV2 = null;
    target.tvEcoV2 = null;
    target.svEcoV2 = null;
    target.ivTempModeV2 = null;
    target.tvTempModeV2 = null;
    target.tvTempModeHintV2 = null;
    target.ivArrowRightTempModeV2 = null;
    target.ivBathtubMode = null;
    target.tvBathtubMode = null;
    target.tvBathtubModeHint = null;
    target.ivArrowRightBathtubMode = null;
    // After this line the activity holds none of the bound views. Only the binding's own twenty
    // holder fields still point into the layout.
    target.cvBathtub = null;

    // Removing the listener drops the anonymous listener, which captured the activity. A click
    // arriving after unbind() then no longer calls onViewClicked on the released activity.
    ivDeviceFilterView.setOnClickListener(null);
    // Each holder is nulled right after its listener is removed, so the binding itself no longer
    // references the view tree either.
    ivDeviceFilterView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvNoColdWaterView.setOnClickListener(null);
    tvNoColdWaterView = null;
    tvPointMoveView.setOnClickListener(null);
    tvPointMoveView = null;
    cvChangeLView.setOnClickListener(null);
    cvChangeLView = null;
    cvProgramView.setOnClickListener(null);
    cvProgramView = null;
    cvOrderView.setOnClickListener(null);
    cvOrderView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    tvCapacityIncreaseView.setOnClickListener(null);
    tvCapacityIncreaseView = null;
    tvCutPowerAndGasView.setOnClickListener(null);
    tvCutPowerAndGasView = null;
    cvTempModeView.setOnClickListener(null);
    cvTempModeView = null;
    tvAiStudyView.setOnClickListener(null);
    tvAiStudyView = null;
    tvStrontiumRichWaterView.setOnClickListener(null);
    tvStrontiumRichWaterView = null;
    cvHighTempKillView.setOnClickListener(null);
    cvHighTempKillView = null;
    tvQuitHighTempKillView.setOnClickListener(null);
    tvQuitHighTempKillView = null;
    tvUvKillView.setOnClickListener(null);
    tvUvKillView = null;
    cvTempModeV2View.setOnClickListener(null);
    cvTempModeV2View = null;
    // The last of the twenty listeners is removed here. The binding now holds no activity and no
    // views.
    cvBathtubView.setOnClickListener(null);
    cvBathtubView = null;
  }
}
