/*
 * Looks up the views of an activity's layout by resource id and stores each one in a field of that
 * activity, stopping with an exception if any view is missing or has the wrong type. Six of the
 * views also get click listeners that all forward to the activity's single onViewClicked(View).
 * The constructor does every lookup and listener hookup in one pass. unbind() then clears every
 * field and listener, and it may run only once per instance.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.EletricWaterHeaterViewYH05i;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The target field is the only state that tells a live binding from a cleared one. It is non-null
 * from construction until unbind() sets it to null.
 */
public class DeviceInfoElectricWaterHeaterYH05iActivity_ViewBinding implements Unbinder {
  private DeviceInfoElectricWaterHeaterYH05iActivity target;

  /**
   * This and the five View fields below it keep the clickable views for one reason: unbind() can
   * detach their listeners after the activity's own fields have already been set to null.
   */
  private View tvRightView;

  private View ivReduceView;

  private View ivAddView;

  private View cvProgramView;

  private View cvOrderView;

  private View llPowerView;

  /**
   * Must run on the UI thread and after the layout has been inflated into source. Any missing id
   * or type mismatch throws before the remaining fields are assigned, which leaves the activity
   * partly bound.
   */
  @UiThread
  public DeviceInfoElectricWaterHeaterYH05iActivity_ViewBinding(
      final DeviceInfoElectricWaterHeaterYH05iActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view. It holds the raw View so the view can
    // be cast into the field, saved for unbind() and given a listener.
    View view;
    // findRequiredView throws when the id is not present under source. The quoted description
    // becomes part of that exception's message, so the message names the field that failed.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    // The AsType variant also checks the found view against the given class. For example, if
    // R.id.bg were not a ConstraintLayout, the failure would name field 'bg'.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // The description names both the field and the method, because a failed lookup here breaks
    // both the assignment and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // castView performs the type check separately, so a view of the wrong type fails here even
    // though it was found.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, which stops a double tap from firing twice. doClick passes the clicked
    // view through, so onViewClicked has to tell the six sources apart by their ids.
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
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.waterHeaterView = Utils.findRequiredViewAsType(source, R.id.water_heater_view, "field 'waterHeaterView'", EletricWaterHeaterViewYH05i.class);
    // The reduce and add buttons below follow the same pattern as tv_right, and they share the
    // same onViewClicked entry point.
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
    // The seek bar is bound only as a field, with no listener. Any change handling for it must be
    // attached elsewhere.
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
    // This card gets both a field and the shared click handler, while the image and text views
    // inside it are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.cv_program, "field 'cvProgram' and method 'onViewClicked'");
    target.cvProgram = Utils.castView(view, R.id.cv_program, "field 'cvProgram'", CardView.class);
    cvProgramView = view;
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
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    // This layout is the last clickable view. Its saved View is nulled last in unbind(), alongside
    // the other five.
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
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.tvCurTemp = Utils.findRequiredViewAsType(source, R.id.tv_cur_temp, "field 'tvCurTemp'", TextView.class);
    target.tvHotWaterPercent = Utils.findRequiredViewAsType(source, R.id.tv_hot_water_percent, "field 'tvHotWaterPercent'", TextView.class);
    target.llWorkData = Utils.findRequiredViewAsType(source, R.id.ll_work_data, "field 'llWorkData'", LinearLayout.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomHintText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_hint_text, "field 'tvDeviceBottomHintText'", TextView.class);
    // After this line, every field listed in unbind() holds a non-null view of the checked type.
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoElectricWaterHeaterYH05iActivity target = this.target;
    // Calling unbind() a second time finds target already null and throws, so the cleanup below
    // runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any cleanup, so the binding is marked as used even if a later
    // step throws.
    this.target = null;

    // Setting the fields to null drops the activity's references to its views. Code that reads any
    // of these fields after unbind() will get null.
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
    target.llPower = null;
    target.llMain = null;
    target.ivPower = null;
    target.tvPower = null;
    target.tvDeviceTitle = null;
    target.tvCurTemp = null;
    target.tvHotWaterPercent = null;
    target.llWorkData = null;
    target.tvDeviceCenterText = null;
    target.tvDeviceBottomHintText = null;
    target.ivDeviceInfoH5 = null;

    // Each saved view loses its listener and then its reference. The anonymous listeners capture
    // target, so leaving them attached would keep the activity reachable from those views.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    cvProgramView.setOnClickListener(null);
    cvProgramView = null;
    cvOrderView.setOnClickListener(null);
    cvOrderView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
  }
}
