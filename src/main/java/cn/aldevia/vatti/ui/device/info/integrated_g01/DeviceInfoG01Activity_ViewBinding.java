/*
 * Binds the device-detail screen of an integrated cooker-and-hood unit to its activity: title bar,
 * online indicator, animated image, a custom integrated view, a function grid, status text, a
 * banner and its indicator. The constructor resolves each view by id in one pass, throwing if any
 * is missing or of the wrong class. It puts debounced listeners on eight controls, all routed to
 * the activity's single onViewClicked. unbind, allowed once, nulls every activity field and
 * removes those eight listeners through the raw views saved here.
 */
package cn.aldevia.vatti.ui.device.info.integrated_g01;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.integrated.IntegratedView;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoG01Activity_ViewBinding implements Unbinder {
  private DeviceInfoG01Activity target;

  /**
   * The eight View fields below are private copies of the clickable views. unbind uses them to
   * detach listeners after the activity's own fields are null.
   */
  private View tvRightView;

  private View llOutWearView;

  private View llSmokeCleanView;

  private View ivPowerView;

  private View llDryingView;

  private View llDisinfectView;

  private View llVentilationView;

  private View llLightView;

  /**
   * Runs on the UI thread. A failed lookup throws part-way through, leaving only the earlier
   * fields set and only the earlier listeners attached.
   */
  @UiThread
  public DeviceInfoG01Activity_ViewBinding(DeviceInfoG01Activity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ShapeView is a library widget; this binding only assigns it and attaches no behaviour.
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // The description names both the field and onViewClicked, so a missing tv_right reports both
    // in the exception.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The listener closes over the constructor's target argument, which is why unbind must clear
    // it to release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    // ivGif, integratedView and the two icon images are display-only here, with no listener
    // attached.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ShapedImageView.class);
    target.integratedView = Utils.findRequiredViewAsType(source, R.id.integrated_view, "field 'integratedView'", IntegratedView.class);
    target.ivIconCooker = Utils.findRequiredViewAsType(source, R.id.iv_icon_cooker, "field 'ivIconCooker'", ImageView.class);
    target.ivIconHood = Utils.findRequiredViewAsType(source, R.id.iv_icon_hood, "field 'ivIconHood'", ImageView.class);
    // The out-ventilation and smoke-clean rows are bound as clickable LinearLayouts. Their inner
    // text views, tvOutWearStr and the switch labels, are bound separately below without
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_out_wear, "field 'llOutWear' and method 'onViewClicked'");
    target.llOutWear = Utils.castView(view, R.id.ll_out_wear, "field 'llOutWear'", LinearLayout.class);
    llOutWearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_smoke_clean, "field 'llSmokeClean' and method 'onViewClicked'");
    target.llSmokeClean = Utils.castView(view, R.id.ll_smoke_clean, "field 'llSmokeClean'", LinearLayout.class);
    llSmokeCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ivPower is the only ImageView that gets a click listener. Every other clickable control here
    // is tvRight or a LinearLayout row.
    view = Utils.findRequiredView(source, R.id.iv_power, "field 'ivPower' and method 'onViewClicked'");
    target.ivPower = Utils.castView(view, R.id.iv_power, "field 'ivPower'", ImageView.class);
    ivPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // For drying, disinfect, ventilation and light, the icon and label are bound without
    // listeners. The enclosing row registers the click and passes that row, not the icon, to
    // onViewClicked.
    target.ivDrying = Utils.findRequiredViewAsType(source, R.id.iv_drying, "field 'ivDrying'", ImageView.class);
    target.tvDrying = Utils.findRequiredViewAsType(source, R.id.tv_drying, "field 'tvDrying'", TextView.class);
    // Like the other rows, this one shares the common handler, so onViewClicked has to tell the
    // eight controls apart from the view it is given.
    view = Utils.findRequiredView(source, R.id.ll_drying, "field 'llDrying' and method 'onViewClicked'");
    target.llDrying = Utils.castView(view, R.id.ll_drying, "field 'llDrying'", LinearLayout.class);
    llDryingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivDisinfect = Utils.findRequiredViewAsType(source, R.id.iv_disinfect, "field 'ivDisinfect'", ImageView.class);
    target.tvDisinfect = Utils.findRequiredViewAsType(source, R.id.tv_disinfect, "field 'tvDisinfect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_disinfect, "field 'llDisinfect' and method 'onViewClicked'");
    target.llDisinfect = Utils.castView(view, R.id.ll_disinfect, "field 'llDisinfect'", LinearLayout.class);
    llDisinfectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivVentilation = Utils.findRequiredViewAsType(source, R.id.iv_ventilation, "field 'ivVentilation'", ImageView.class);
    target.tvVentilation = Utils.findRequiredViewAsType(source, R.id.tv_ventilation, "field 'tvVentilation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ventilation, "field 'llVentilation' and method 'onViewClicked'");
    target.llVentilation = Utils.castView(view, R.id.ll_ventilation, "field 'llVentilation'", LinearLayout.class);
    llVentilationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    target.tvLight = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'tvLight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_light, "field 'llLight' and method 'onViewClicked'");
    target.llLight = Utils.castView(view, R.id.ll_light, "field 'llLight'", LinearLayout.class);
    llLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining lookups are plain typed finds with no listeners; a missing id still aborts the
    // constructor.
    target.tvCooker = Utils.findRequiredViewAsType(source, R.id.tv_cooker, "field 'tvCooker'", TextView.class);
    target.tvHood = Utils.findRequiredViewAsType(source, R.id.tv_hood, "field 'tvHood'", TextView.class);
    target.tvOutWearStr = Utils.findRequiredViewAsType(source, R.id.tv_out_wear_str, "field 'tvOutWearStr'", TextView.class);
    target.tvOutWearSwitch = Utils.findRequiredViewAsType(source, R.id.tv_out_wear_switch, "field 'tvOutWearSwitch'", TextView.class);
    target.tvSmokeCleanSwitch = Utils.findRequiredViewAsType(source, R.id.tv_smoke_clean_switch, "field 'tvSmokeCleanSwitch'", TextView.class);
    target.tvSmokeCleanStr = Utils.findRequiredViewAsType(source, R.id.tv_smoke_clean_str, "field 'tvSmokeCleanStr'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // tvErrorHint is the last view bound, so if it is missing every earlier field is already set
    // when the exception is thrown.
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
  }

  /**
   * Call once when the activity's views are released; overrides must call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    final DeviceInfoG01Activity target = this.target;
    // A repeated unbind sees null and throws IllegalStateException with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the activity first; the rest of the method works on the local copy.
    this.target = null;

    // Nulls all the fields assigned in the constructor, so the activity keeps no references to the
    // old view tree.
    target.tvBack = null;
    target.tvTitle = null;
    target.spvIsOnline = null;
    target.tvRight = null;
    target.clTop = null;
    target.ivGif = null;
    target.integratedView = null;
    target.ivIconCooker = null;
    target.ivIconHood = null;
    target.llOutWear = null;
    target.llSmokeClean = null;
    target.ivPower = null;
    target.ivDrying = null;
    target.tvDrying = null;
    target.llDrying = null;
    target.ivDisinfect = null;
    target.tvDisinfect = null;
    target.llDisinfect = null;
    target.ivVentilation = null;
    target.tvVentilation = null;
    target.llVentilation = null;
    target.ivLight = null;
    target.tvLight = null;
    target.llLight = null;
    target.tvCooker = null;
    target.tvHood = null;
    target.tvOutWearStr = null;
    target.tvOutWearSwitch = null;
    target.tvSmokeCleanSwitch = null;
    target.tvSmokeCleanStr = null;
    target.banner = null;
    target.magicIndicator = null;
    target.tvErrorHint = null;

    // Each saved view has its listener removed and is then nulled, dropping both the listener's
    // hold on the activity and this binding's hold on the views.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llOutWearView.setOnClickListener(null);
    llOutWearView = null;
    llSmokeCleanView.setOnClickListener(null);
    llSmokeCleanView = null;
    ivPowerView.setOnClickListener(null);
    ivPowerView = null;
    llDryingView.setOnClickListener(null);
    llDryingView = null;
    llDisinfectView.setOnClickListener(null);
    llDisinfectView = null;
    llVentilationView.setOnClickListener(null);
    llVentilationView = null;
    llLightView.setOnClickListener(null);
    llLightView = null;
  }
}
