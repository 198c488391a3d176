/*
 * Binds the DDE60 water-heater detail screen to its activity. The constructor resolves each
 * required id in the source view, casts it to the declared widget class, and stores it on the
 * target. Those classes include the library Banner, MagicIndicator and IndicatorSeekBar and the
 * app's own heater, switch and circle image views. Six views (the title-bar right button, reduce,
 * add, the program and order cards and the power row) also get a debounced click listener that
 * calls the target's onViewClicked. unbind runs once, nulling every target field and detaching
 * those six listeners through references this binding keeps.
 */
package cn.aldevia.vatti.ui.device.info.ewh_dde60;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.EletricWaterHeaterViewDDE60;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoElectricWaterHeaterDDE60Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private DeviceInfoElectricWaterHeaterDDE60Activity activity;

  /**
   * These six fields are the only views the binding keeps itself, one per click listener, so
   * unbind can detach them after the target's fields are gone.
   */
  private View tvRightView;

  private View ivReduceView;

  private View ivAddView;

  private View cvProgramView;

  private View cvOrderView;

  private View llPowerView;

  /**
   * Any id absent from source, or present with an incompatible class, makes a helper throw at that
   * step with the quoted field description. Fields set before that step remain assigned.
   */
  @UiThread
  public DeviceInfoElectricWaterHeaterDDE60Activity_ViewBinding(
      DeviceInfoElectricWaterHeaterDDE60Activity target, View source) {
    this.activity = target;

    // bg1, bg2 and viewTop are taken as plain View, so no class check applies to them.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The online indicator is cast to the library ShapeView; a layout that uses a different widget
    // under this id fails here.
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spvIsOnline, "field 'spvIsOnline'", ShapeView.class);
    View view;
    // The right title button is found untyped, cast into the field, saved and given a listener.
    // Its description names the method too, so an error for a missing id also points at the
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // After one click, clicks on any debounced view are ignored until a re-enable posted to the
    // main thread runs. The anonymous listener captures target, so it keeps the activity
    // referenced until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // ivCloseWarning is stored without a click binding in this class.
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.ivCloseWarning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.ivGif, "field 'ivGif'", CircleImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // waterHeaterView must be the app's EletricWaterHeaterViewDDE60 class or a subclass for the
    // cast to pass.
    target.waterHeaterView = Utils.findRequiredViewAsType(source, R.id.waterHeaterView, "field 'waterHeaterView'", EletricWaterHeaterViewDDE60.class);
    // Reduce and add share the click pattern. The seekbar and its card below are stored without
    // listeners, so their changes are not routed through this binding.
    view = Utils.findRequiredView(source, R.id.ivReduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.ivReduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.cvSeekBar = Utils.findRequiredViewAsType(source, R.id.cvSeekBar, "field 'cvSeekBar'", CardView.class);
    target.ivCutPower = Utils.findRequiredViewAsType(source, R.id.ivCutPower, "field 'ivCutPower'", ImageView.class);
    target.tvCutPower = Utils.findRequiredViewAsType(source, R.id.tvCutPower, "field 'tvCutPower'", TextView.class);
    // The cut-power SwitchView is only stored; its toggling is not bound to onViewClicked here.
    target.svCutPower = Utils.findRequiredViewAsType(source, R.id.svCutPower, "field 'svCutPower'", SwitchView.class);
    target.cvCutPower = Utils.findRequiredViewAsType(source, R.id.cvCutPower, "field 'cvCutPower'", CardView.class);
    target.ivCleanProgram = Utils.findRequiredViewAsType(source, R.id.ivCleanProgram, "field 'ivCleanProgram'", ImageView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.tvWorkProgram = Utils.findRequiredViewAsType(source, R.id.tvWorkProgram, "field 'tvWorkProgram'", TextView.class);
    target.ivArrowRightClean = Utils.findRequiredViewAsType(source, R.id.ivArrowRightClean, "field 'ivArrowRightClean'", ImageView.class);
    // For the program and order rows only the CardView gets a listener. The icons, labels and
    // arrows inside them are stored without one.
    view = Utils.findRequiredView(source, R.id.cvProgram, "field 'cvProgram' and method 'onViewClicked'");
    target.cvProgram = Utils.castView(view, R.id.cvProgram, "field 'cvProgram'", CardView.class);
    cvProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.ivOrder, "field 'ivOrder'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tvOrderHint, "field 'tvOrderHint'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.ivArrowRightOrder, "field 'ivArrowRightOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cvOrder, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cvOrder, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The program card, the order card and the power row all land in the same onViewClicked,
        // and only the View argument separates them.
        target.onViewClicked(v);
      }
    });
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", ConstraintLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    // llPower is cast to LinearLayout, while llMain below is bound as ConstraintLayout. Each cast
    // must match the layout's actual class or construction throws.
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
    target.tvDeviceTitle = Utils.findRequiredViewAsType(source, R.id.tvDeviceTitle, "field 'tvDeviceTitle'", TextView.class);
    target.tvCurTemp = Utils.findRequiredViewAsType(source, R.id.tvCurTemp, "field 'tvCurTemp'", TextView.class);
    target.tvHotWaterPercent = Utils.findRequiredViewAsType(source, R.id.tvHotWaterPercent, "field 'tvHotWaterPercent'", TextView.class);
    target.llWorkData = Utils.findRequiredViewAsType(source, R.id.llWorkData, "field 'llWorkData'", LinearLayout.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, R.id.tv_device_center_text, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomHintText = Utils.findRequiredViewAsType(source, R.id.tv_device_bottom_hint_text, "field 'tvDeviceBottomHintText'", TextView.class);
    // ivDeviceInfoH5 is the last lookup and gets no listener here.
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.ivDeviceInfoH5, "field 'ivDeviceInfoH5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoElectricWaterHeaterDDE60Activity target = this.activity;
    // On a second call activity is already null, so it throws rather than act on released state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Every target field set in the constructor is cleared, clickable ones included, which is why
    // the listener removal below uses this binding's own saved views.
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

    // Removing each listener drops the anonymous class and the target it captured. The saved
    // reference is nulled right after, so the binding holds no views.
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
