/*
 * Binds the YH05i electric water heater detail screen to its activity. The constructor looks up 47
 * views under the root and checks each one against the class its field expects. It routes clicks
 * on six of them to onViewClicked(View): the title's right-hand text, the reduce and add icons,
 * the program and order cards, and the power row. The other views, including the seek bar and the
 * cut-power switch, are stored with no listener from this binding. The six clickable views are
 * also kept in private fields so unbind can remove their listeners after it has nulled the
 * activity's fields; a second unbind throws.
 */
package cn.aldevia.vatti.ui.device.info.ewh_yh05i;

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

public class DeviceInfoElectricWaterHeaterYH05iActivityV2_ViewBinding implements Unbinder {
  /**
   * Filled by the constructor and nulled by unbind; null here marks the bindings as cleared.
   */
  private DeviceInfoElectricWaterHeaterYH05iActivityV2 target;

  /**
   * Held only for unbind: each one stores a view that got a click listener in the constructor.
   */
  private View rightView;

  private View reduceView;

  private View addView;

  private View programCardView;

  private View orderCardView;

  private View powerLayoutView;

  @UiThread
  public DeviceInfoElectricWaterHeaterYH05iActivityV2_ViewBinding(
      final DeviceInfoElectricWaterHeaterYH05iActivityV2 target, View source) {
    this.target = target;

    View view;
    // viewTop is taken as a plain View with no type check, so any widget at view_top satisfies it;
    // a missing id still throws an IllegalStateException naming the field.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field name and the id differ: ivDeviceInfoH5 is filled from iv_main_menu, so searching
    // the layout for the field's name finds nothing, and a rename on either side has to keep this
    // pairing.
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_main_menu, "field 'ivDeviceInfoH5'", ImageView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // Found untyped first because the same view is needed both for the cast into tvRight and for
    // attaching the listener and storing it in rightView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    // Every listener here forwards to the same onViewClicked(View), which has to branch on the
    // tapped view. Debouncing drops a click that arrives before the re-enable posted by the
    // previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvDeviceBottomHintText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_hint_text, "field 'tvDeviceBottomHintText'", TextView.class);
    target.tvCurTemp = Utils.findRequiredViewAsType(source, R.id.tv_cur_temp, "field 'tvCurTemp'", TextView.class);
    target.tvHotWaterPercent = Utils.findRequiredViewAsType(source, R.id.tv_hot_water_percent, "field 'tvHotWaterPercent'", TextView.class);
    // llWorkData is checked against ConstraintLayout and clWorking below against LinearLayout,
    // whatever their prefixes suggest; changing the container type of ll_work_data or cl_working
    // in the layout makes these lookups throw at bind time.
    target.llWorkData = Utils.findRequiredViewAsType(source, R.id.ll_work_data, "field 'llWorkData'", ConstraintLayout.class);
    // ivReduce and ivAdd are both stored fields and click sources, so a tap on either one arrives
    // at onViewClicked with that ImageView as the argument.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar and the cut-power switch are bound as fields with no listener from this
    // binding.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cv_seek_bar, "field 'cvSeekBar'", CardView.class);
    target.ivCutPower = Utils.findRequiredViewAsType(source, R.id.iv_cut_power, "field 'ivCutPower'", ImageView.class);
    target.tvCutPower = Utils.findRequiredViewAsType(source, R.id.tv_cut_power, "field 'tvCutPower'", TextView.class);
    target.svCutPower = Utils.findRequiredViewAsType(source, R.id.sv_cut_power, "field 'svCutPower'", SwitchView.class);
    target.cvCutPower = Utils.findRequiredViewAsType(source, R.id.cv_cut_power, "field 'cvCutPower'", CardView.class);
    target.ivCleanProgram = Utils.findRequiredViewAsType(source, R.id.iv_clean_program, "field 'ivCleanProgram'", ImageView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.tvWorkProgram = Utils.findRequiredViewAsType(source, R.id.tv_work_program, "field 'tvWorkProgram'", TextView.class);
    target.ivArrowRightClean = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_clean, "field 'ivArrowRightClean'", ImageView.class);
    // The whole program card is the click target, not the icons and texts inside it, which are
    // bound above as plain fields.
    view = Utils.findRequiredView(source, R.id.cv_program, "field 'cvProgram' and method 'onViewClicked'");
    target.cvProgram = Utils.castView(view, R.id.cv_program, "field 'cvProgram'", CardView.class);
    programCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    // As with the program card, a tap anywhere on cv_order reaches onViewClicked with the card
    // view as its argument.
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    orderCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    // ivPower and tvPower are display fields; clicks on the power row come from llPower below, and
    // llPower is the view that reaches onViewClicked.
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    powerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoElectricWaterHeaterYH05iActivityV2 target = this.target;
    // A second call finds target null and throws here instead of reaching the null view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.ivDeviceInfoH5 = null;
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
    target.banner = null;
    target.magicIndicator = null;
    target.tvDeviceBottomHintText = null;
    target.tvCurTemp = null;
    target.tvHotWaterPercent = null;
    target.llWorkData = null;
    target.ivReduce = null;
    target.ivAdd = null;
    target.seekbar = null;
    target.cvSeekBar = null;
    target.ivCutPower = null;
    target.tvCutPower = null;
    target.svCutPower = null;
    target.cvCutPower = null;
    target.ivCleanProgram = null;
    target.tvWork = null;
    target.tvWorkProgram = null;
    target.ivArrowRightClean = null;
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
    target.nsv = null;

    // Removing each listener drops its captured reference to the activity, so the views no longer
    // point back to it.
    rightView.setOnClickListener(null);
    rightView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    addView.setOnClickListener(null);
    addView = null;
    programCardView.setOnClickListener(null);
    programCardView = null;
    orderCardView.setOnClickListener(null);
    orderCardView = null;
    powerLayoutView.setOnClickListener(null);
    powerLayoutView = null;
  }
}
