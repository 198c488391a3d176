/*
 * Binds the views of the activity's layout into the activity's fields, routes seven of them to the
 * activity's onViewClicked, and undoes all of this on unbind. The constructor looks up each view
 * by resource id under the given source view, checks it against the field's declared class and
 * assigns it. Each clickable view is also kept in a private field of this class. unbind may run
 * only once after construction: it clears the activity's view fields, then detaches the click
 * listeners through those kept references, and a second call throws.
 */
package cn.aldevia.vatti.ui.device.info.ewh_all;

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

public class DeviceInfoElectricWaterHeaterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats that null as its already-unbound marker. The click
   * listeners never read this field; they capture the constructor parameter instead.
   */
  private DeviceInfoElectricWaterHeaterActivity target;

  /**
   * Holds the tv_right view so unbind can detach its listener after target.tvRight has already
   * been nulled. Each of the following ClickView fields plays the same role for one clickable
   * view.
   */
  private View tvRightClickView;

  private View ivReduceClickView;

  private View ivAddClickView;

  private View cvProgramClickView;

  private View cvOrderClickView;

  private View llPowerClickView;

  private View tvAiStudyClickView;

  /**
   * Must run on the main thread because it touches views and sets listeners. Each lookup fails
   * fast with an IllegalStateException naming the quoted field if the id is absent under source or
   * the view is not of the requested class. A layout edit that removes or retypes one of these
   * views therefore breaks binding here rather than later in the activity.
   */
  @UiThread
  public DeviceInfoElectricWaterHeaterActivity_ViewBinding(
      DeviceInfoElectricWaterHeaterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result, which is then cast into the
    // activity field and remembered in a ClickView field before the listener is attached.
    View view;
    // Bound as a plain View with no cast, so any view class under view_top is accepted; viewLine
    // below works the same way.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // The description names onViewClicked because this view is also a click target; only the error
    // message differs from a plain field lookup.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The anonymous
    // class captures the constructor's target parameter, so it keeps the activity reachable until
    // unbind removes the listener. All seven listeners forward to the same onViewClicked, which
    // has only the clicked view to tell them apart, for example by R.id.iv_add versus
    // R.id.iv_reduce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    // llWorkData is typed ConstraintLayout here, and the class is checked at bind time, so the
    // element under ll_work_data must be a ConstraintLayout or a subclass of it.
    target.llWorkData = Utils.findRequiredViewAsType(source, R.id.ll_work_data, "field 'llWorkData'", ConstraintLayout.class);
    // The reduce and add buttons are separate click targets that both route to onViewClicked; no
    // listener is bound here for the seekbar that follows them.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Neither the seekbar nor any SwitchView below gets a listener from this class, so any change
    // handling for them has to be set up by the activity itself.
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
    view = Utils.findRequiredView(source, R.id.cv_program, "field 'cvProgram' and method 'onViewClicked'");
    target.cvProgram = Utils.castView(view, R.id.cv_program, "field 'cvProgram'", CardView.class);
    cvProgramClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // clWorking is bound as a LinearLayout in this layout; a different view class under cl_working
    // makes this lookup throw.
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvWorkLeft = Utils.findRequiredViewAsType(source, R.id.tv_work_left, "field 'tvWorkLeft'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvWorkRight = Utils.findRequiredViewAsType(source, R.id.tv_work_right, "field 'tvWorkRight'", TextView.class);
    target.ivAiStudy = Utils.findRequiredViewAsType(source, R.id.iv_ai_study, "field 'ivAiStudy'", ImageView.class);
    // This is the last of the seven click targets. The AI study row is clickable through its text
    // view, while its switch and card, like the cut-power and bacteriostat rows, are bound as
    // plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.tv_ai_study, "field 'tvAiStudy' and method 'onViewClicked'");
    target.tvAiStudy = Utils.castView(view, R.id.tv_ai_study, "field 'tvAiStudy'", TextView.class);
    tvAiStudyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.svAiStudy = Utils.findRequiredViewAsType(source, R.id.sv_ai_study, "field 'svAiStudy'", SwitchView.class);
    target.cvAiStudy = Utils.findRequiredViewAsType(source, R.id.cv_ai_study, "field 'cvAiStudy'", CardView.class);
    target.ivBacteriostat = Utils.findRequiredViewAsType(source, R.id.iv_bacteriostat, "field 'ivBacteriostat'", ImageView.class);
    target.tvBacteriostat = Utils.findRequiredViewAsType(source, R.id.tv_bacteriostat, "field 'tvBacteriostat'", TextView.class);
    target.svBacteriostat = Utils.findRequiredViewAsType(source, R.id.sv_bacteriostat, "field 'svBacteriostat'", SwitchView.class);
    target.cvBacteriostat = Utils.findRequiredViewAsType(source, R.id.cv_bacteriostat, "field 'cvBacteriostat'", CardView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tvLog'", TextView.class);
    target.llHotWater = Utils.findRequiredViewAsType(source, R.id.ll_hot_water, "field 'llHotWater'", LinearLayout.class);
    target.llWaterQuality = Utils.findRequiredViewAsType(source, R.id.ll_water_quality, "field 'llWaterQuality'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoElectricWaterHeaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree; any access to
    // these fields after unbinding sees null.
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
    target.tvWorkLeft = null;
    target.viewLine = null;
    target.tvWorkRight = null;
    target.ivAiStudy = null;
    target.tvAiStudy = null;
    target.svAiStudy = null;
    target.cvAiStudy = null;
    target.ivBacteriostat = null;
    target.tvBacteriostat = null;
    target.svBacteriostat = null;
    target.cvBacteriostat = null;
    target.llBottom = null;
    target.tvLog = null;
    target.llHotWater = null;
    target.llWaterQuality = null;

    // Listeners are removed through the kept ClickView references because the matching target
    // fields are already null at this point. Removing them also drops each anonymous listener's
    // captured reference to the activity. The null check above guarantees the constructor has set
    // these fields and that they have not yet been cleared.
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    ivReduceClickView.setOnClickListener(null);
    ivReduceClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    cvProgramClickView.setOnClickListener(null);
    cvProgramClickView = null;
    cvOrderClickView.setOnClickListener(null);
    cvOrderClickView = null;
    llPowerClickView.setOnClickListener(null);
    llPowerClickView = null;
    tvAiStudyClickView.setOnClickListener(null);
    tvAiStudyClickView = null;
  }
}
