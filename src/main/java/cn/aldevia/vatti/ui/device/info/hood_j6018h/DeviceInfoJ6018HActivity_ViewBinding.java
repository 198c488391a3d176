/*
 * Binds the J6018H hood detail screen. The constructor stores a long series of required views in
 * the activity's fields; most are display-only, and a missing or mistyped view throws
 * IllegalStateException at construction. Six controls (tv_right, the ventilation and wash cards,
 * and the power, delay-shutdown and cancel rows) also get debounced listeners that forward the
 * clicked view to the activity's onViewClicked(View). Those six views are kept in this object's
 * fields. unbind() clears the activity fields first and then uses those references to detach the
 * listeners, and it may run only once.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6018h;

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
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.hood.HoodViewGreenJ6018H;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoJ6018HActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by the first unbind call, which makes any later call throw.
   */
  private DeviceInfoJ6018HActivity target;

  /**
   * These six fields hold only the clickable views, so unbind can remove their listeners after the
   * activity's matching fields are nulled.
   */
  private View viewTvRight;
  private View viewCvVentilation;
  private View viewCvWash;
  private View viewLlPower;
  private View viewLlDelayShutdown;
  private View viewLlCancel;

  /**
   * Lookups run in layout order against source. The first missing id aborts construction, and any
   * listeners attached before that point stay attached.
   */
  @UiThread
  public DeviceInfoJ6018HActivity_ViewBinding(final DeviceInfoJ6018HActivity target, View source) {
    this.target = target;

    View view;
    // viewTop is stored as a plain View with no cast, so any view class is accepted for it.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // tv_right is the first of six views that are both stored on the activity and wired for
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // Debounced listeners drop repeated taps that arrive before the debounce resets, so one quick
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the seek bar, the views are bound for display only and no listener is attached.
    target.clTop = Utils.findRequiredViewAsType(source, R.id.clTop, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.ivCloseWarning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.clWarning, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.ivGif, "field 'ivGif'", CircleImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.hoodView = Utils.findRequiredViewAsType(source, R.id.hoodView, "field 'hoodView'", HoodViewGreenJ6018H.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    // The seek bar and its card are stored as fields only; no change listener is set here.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cvSeekBar, "field 'cvSeekBar'", CardView.class);
    target.ivConstantWisdom = Utils.findRequiredViewAsType(source, R.id.ivConstantWisdom, "field 'ivConstantWisdom'", ImageView.class);
    target.tvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.tvConstantWisdom, "field 'tvConstantWisdom'", TextView.class);
    // The constant-wisdom and light switches are bound as fields without click listeners.
    target.svConstantWisdom = Utils.findRequiredViewAsType(source, R.id.sv_ConstantWisdom, "field 'svConstantWisdom'", SwitchView.class);
    target.cvConstantWisdom = Utils.findRequiredViewAsType(source, R.id.cvConstantWisdom, "field 'cvConstantWisdom'", CardView.class);
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.ivLight, "field 'ivLight'", ImageView.class);
    target.tvLight = Utils.findRequiredViewAsType(source, R.id.tvLight, "field 'tvLight'", TextView.class);
    target.svLight = Utils.findRequiredViewAsType(source, R.id.sv_light, "field 'svLight'", SwitchView.class);
    target.cvLight = Utils.findRequiredViewAsType(source, R.id.cvLight, "field 'cvLight'", CardView.class);
    target.ivVentilation = Utils.findRequiredViewAsType(source, R.id.ivVentilation, "field 'ivVentilation'", ImageView.class);
    target.tvVentilation = Utils.findRequiredViewAsType(source, R.id.tvVentilation, "field 'tvVentilation'", TextView.class);
    target.tvVentilationHint = Utils.findRequiredViewAsType(source, R.id.tvVentilationHint, "field 'tvVentilationHint'", TextView.class);
    target.ivArrowRightVentilation = Utils.findRequiredViewAsType(source, R.id.ivArrowRightVentilation, "field 'ivArrowRightVentilation'", ImageView.class);
    // The whole ventilation card takes the click, not its icon, text or arrow, which are bound
    // separately as fields only.
    view = Utils.findRequiredView(source, R.id.cvVentilation, "field 'cvVentilation' and method 'onViewClicked'");
    target.cvVentilation = Utils.castView(view, R.id.cvVentilation, "field 'cvVentilation'", CardView.class);
    viewCvVentilation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWash = Utils.findRequiredViewAsType(source, R.id.ivWash, "field 'ivWash'", ImageView.class);
    target.tvWash = Utils.findRequiredViewAsType(source, R.id.tvWash, "field 'tvWash'", TextView.class);
    target.tvWashHint = Utils.findRequiredViewAsType(source, R.id.tvWashHint, "field 'tvWashHint'", TextView.class);
    target.ivArrowRightWash = Utils.findRequiredViewAsType(source, R.id.ivArrowRightWash, "field 'ivArrowRightWash'", ImageView.class);
    // The wash card follows the same pattern, with the click on the card and its inner views bound
    // for display.
    view = Utils.findRequiredView(source, R.id.cvWash, "field 'cvWash' and method 'onViewClicked'");
    target.cvWash = Utils.castView(view, R.id.cvWash, "field 'cvWash'", CardView.class);
    viewCvWash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.clWorking, "field 'clWorking'", ConstraintLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tvErrorHint, "field 'tvErrorHint'", TextView.class);
    // ivPower is stored but not clickable here; the click is attached to the surrounding llPower
    // row.
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.ivPower, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tvPower, "field 'tvPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPower, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.llPower, "field 'llPower'", LinearLayout.class);
    viewLlPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llMain must be a ConstraintLayout; castView would throw if the layout declared another class
    // for this id.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", ConstraintLayout.class);
    // The delay-shutdown and cancel rows each forward their clicks to the same activity method.
    view = Utils.findRequiredView(source, R.id.llDelayShutdown, "field 'llDelayShutdown' and method 'onViewClicked'");
    target.llDelayShutdown = Utils.castView(view, R.id.llDelayShutdown, "field 'llDelayShutdown'", LinearLayout.class);
    viewLlDelayShutdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.llCancel, "field 'llCancel'", LinearLayout.class);
    viewLlCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llBottom is the last lookup; once it succeeds, every field listed in unbind has been
    // assigned.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoJ6018HActivity target = this.target;
    // Guards against double unbind, because this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields in declaration order so the activity no longer holds the views
    // after unbind.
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
    target.hoodView = null;
    target.tvDeviceTitle = null;
    target.tvDeviceCenterText = null;
    target.seekbar = null;
    target.cvSeekBar = null;
    target.ivConstantWisdom = null;
    target.tvConstantWisdom = null;
    target.svConstantWisdom = null;
    target.cvConstantWisdom = null;
    target.ivLight = null;
    target.tvLight = null;
    target.svLight = null;
    target.cvLight = null;
    target.ivVentilation = null;
    target.tvVentilation = null;
    target.tvVentilationHint = null;
    target.ivArrowRightVentilation = null;
    target.cvVentilation = null;
    target.ivWash = null;
    target.tvWash = null;
    target.tvWashHint = null;
    target.ivArrowRightWash = null;
    target.cvWash = null;
    target.clWorking = null;
    target.tvErrorHint = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.llMain = null;
    target.llDelayShutdown = null;
    target.llCancel = null;
    target.llBottom = null;

    // Listeners are removed only after the activity's fields are cleared, using this object's own
    // references to the six clickable views.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewCvVentilation.setOnClickListener(null);
    viewCvVentilation = null;
    viewCvWash.setOnClickListener(null);
    viewCvWash = null;
    viewLlPower.setOnClickListener(null);
    viewLlPower = null;
    viewLlDelayShutdown.setOnClickListener(null);
    viewLlDelayShutdown = null;
    viewLlCancel.setOnClickListener(null);
    viewLlCancel = null;
  }
}
