/*
 * Connects DeviceInfoElectricWaterHeater60Y9Activity to its layout. The constructor finds each
 * view by id under source and stores it in the activity's field; six of those views also get a
 * click listener. All six listeners forward the clicked view to the activity's single
 * onViewClicked method through ButterKnife's DebouncingOnClickListener. The binder keeps its own
 * reference to each clickable view, so unbind can detach the listeners after the activity's fields
 * have been nulled. unbind reverses the constructor and may run only once; a second call throws.
 */
package cn.aldevia.vatti.ui.device.info.ewh_60y9;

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
import cn.aldevia.vatti.widget.EletricWaterHeaterView;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoElectricWaterHeater60Y9Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. unbind's null check on this field is what rejects
   * a second call.
   */
  private DeviceInfoElectricWaterHeater60Y9Activity target;

  /**
   * These six fields hold the clickable views independently of the activity, so unbind can still
   * remove their listeners. Each one is null after unbind.
   */
  private View tvRightView;
  private View ivReduceView;
  private View ivAddView;
  private View cvProgramView;
  private View cvOrderView;
  private View llPowerView;

  @UiThread
  public DeviceInfoElectricWaterHeater60Y9Activity_ViewBinding(final DeviceInfoElectricWaterHeater60Y9Activity target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that gets both a field and a listener.
    View view;
    target.bg1 = Utils.findRequiredView(source, R.id.bg_01, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg_02, "field 'bg2'");
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    // The field name need not match the id: R.id.view fills viewTop. The description string
    // carries the field name into any error message.
    target.viewTop = Utils.findRequiredView(source, R.id.view, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // For views with a click handler, the lookup and the cast are split. findRequiredView returns
    // the raw View for the listener, then castView checks that it is a TextView and throws
    // IllegalStateException with the description if it is not.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener lets one click through, then ignores clicks on every debounced
    // view until a task posted to the main thread re-enables them. So a fast double tap on iv_add
    // reaches onViewClicked once per turn of the main loop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives v, the same object kept in tvRightView.
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.iv_device_warning, "field 'imageView2'", ImageView.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.waterHeaterView = Utils.findRequiredViewAsType(source, R.id.waterHeaterView, "field 'waterHeaterView'", EletricWaterHeaterView.class);
    // iv_reduce and iv_add share onViewClicked with the other four clickable views; only the view
    // passed in tells them apart.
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
    // The seek bar and the cut-power switch below are bound with no listener attached in this
    // binder.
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
    // Only the card cv_program carries the listener. ivCleanProgram, tvWork, tvWorkProgram and
    // ivArrowRightClean above are plain fields with no click handling here.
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
    // Likewise, only cv_order is clickable from this binder. ivOrder, tvItem, tvOrderHint and
    // ivArrowRightOrder are stored without listeners.
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", ConstraintLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    // ll_power is found as a View and then cast to LinearLayout. If the layout gives that id
    // another type, binding fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The class argument, ConstraintLayout, is the type the view under ll_main must have; any
    // other type throws here.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tv_device_title, "field 'tvDeviceTitle'", TextView.class);
    target.tvCurTemp = Utils.findRequiredViewAsType(source, R.id.tv_cur_temp, "field 'tvCurTemp'", TextView.class);
    target.tvHotWaterPercent = Utils.findRequiredViewAsType(source, R.id.tv_hot_water_percent, "field 'tvHotWaterPercent'", TextView.class);
    target.llWorkData = Utils.findRequiredViewAsType(source, R.id.ll_work_data, "field 'llWorkData'", LinearLayout.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoElectricWaterHeater60Y9Activity target = this.target;
    // A binder serves one bind. After the first unbind, target is null and any further call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these forty-six fields means the activity no longer holds the views through them.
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
    target.ivDeviceInfoH5 = null;

    // Listeners are removed through the binder's own copies because the activity fields were just
    // nulled. Removing them also drops each listener's captured reference to the activity. These
    // copies are non-null here because findRequiredView throws rather than returning null.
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
