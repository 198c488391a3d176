/*
 * Connects the views of an inflated activity layout to fields on the activity and routes clicks on
 * ten of those views to the activity's single onViewClicked handler. The constructor looks up each
 * view by id inside source, casts it to the field's declared type and stores it on the target; for
 * each clickable view it also keeps the raw View in a private field and attaches a debouncing
 * listener. unbind reverses both: it nulls every target field, then detaches each stored listener.
 * The constructor must run after the layout holding all these ids exists, and unbind may run only
 * once per instance.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10_b5_id3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.DishWasherA7View;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the bound activity plus one reference per view that received a click listener, so unbind
 * can later detach exactly those listeners.
 */
public class DeviceInfoDishWasherB5iD3Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private DeviceInfoDishWasherB5iD3Activity target;

  /**
   * Each of these ten View fields mirrors one view given a listener in the constructor and is read
   * only in unbind to remove that listener.
   */
  private View tvRightView;

  private View cvCleanProgramView;

  private View cvOrderView;

  private View clBottomLeftView;

  private View clBottomRightView;

  private View llOrderingView;

  private View tvDryStatusCloseHintView;

  private View tvCountDownView;

  private View ivCloseWarningView;

  private View deviceInfoClickView;

  /**
   * Must be called on the UI thread with a source view that already contains every id below, since
   * each lookup is required.
   */
  @UiThread
  public DeviceInfoDishWasherB5iD3Activity_ViewBinding(DeviceInfoDishWasherB5iD3Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class; the quoted text names the field in that error message.
    target.dishWasherView = Utils.findRequiredViewAsType(source, R.id.dishWasherView, "field 'dishWasherView'", DishWasherA7View.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_isOnline, "field 'spvIsOnline'", ShapeView.class);
    // Reused for every clickable view so the uncast View can be both stored for unbind and given a
    // listener.
    View view;
    // Clickable views are found and cast in two steps, unlike plain fields, because the uncast
    // View is kept in tvRightView for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once; the anonymous class captures target, which is why
    // unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method, so onViewClicked must branch on the
        // id of v to tell them apart.
        target.onViewClicked(v);
      }
    });
    target.ivCleanProgram = Utils.findRequiredViewAsType(source, R.id.iv_cleanProgram, "field 'ivCleanProgram'", ImageView.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.tvCleanProgram = Utils.findRequiredViewAsType(source, R.id.tv_cleanProgram, "field 'tvCleanProgram'", TextView.class);
    target.ivArrowRightClean = Utils.findRequiredViewAsType(source, R.id.iv_arrowRightClean, "field 'ivArrowRightClean'", ImageView.class);
    // The card's id is looked up under its own description so a missing view reports both the
    // field and the click method it was wired for.
    view = Utils.findRequiredView(source, R.id.cv_cleanProgram, "field 'cvCleanProgram' and method 'onViewClicked'");
    target.cvCleanProgram = Utils.castView(view, R.id.cv_cleanProgram, "field 'cvCleanProgram'", CardView.class);
    cvCleanProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrowRightOrder, "field 'ivArrowRightOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_bottomLeft, "field 'ivBottomLeft'", ImageView.class);
    target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottomLeft, "field 'tvBottomLeft'", TextView.class);
    // The view for clBottomLeft is cast to LinearLayout; if the layout declares a different class
    // at this id, castView throws instead of assigning.
    view = Utils.findRequiredView(source, R.id.cl_bottomLeft, "field 'clBottomLeft' and method 'onViewClicked'");
    target.clBottomLeft = Utils.castView(view, R.id.cl_bottomLeft, "field 'clBottomLeft'", LinearLayout.class);
    clBottomLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredView without a type leaves viewBottomLine as a plain View, so no cast can fail
    // here, only a missing id.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottomLine, "field 'viewBottomLine'");
    target.ivBottomRight = Utils.findRequiredViewAsType(source, R.id.iv_bottomRight, "field 'ivBottomRight'", ImageView.class);
    target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_bottomRight, "field 'tvBottomRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_bottomRight, "field 'clBottomRight' and method 'onViewClicked'");
    target.clBottomRight = Utils.castView(view, R.id.cl_bottomRight, "field 'clBottomRight'", LinearLayout.class);
    clBottomRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvBottom = Utils.findRequiredViewAsType(source, R.id.cv_bottom, "field 'cvBottom'", CardView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", ConstraintLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // bg is cast to ConstraintLayout, while bg1 and bg2 below are kept as plain Views.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.llPower = Utils.findRequiredViewAsType(source, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    target.ivCancelOrdering = Utils.findRequiredViewAsType(source, R.id.iv_cancelOrdering, "field 'ivCancelOrdering'", ImageView.class);
    target.tvCancelOrdering = Utils.findRequiredViewAsType(source, R.id.tv_cancelOrdering, "field 'tvCancelOrdering'", TextView.class);
    // llOrdering follows the same find, cast, store and listen sequence as the other clickable
    // views, adding the fifth tracked listener.
    view = Utils.findRequiredView(source, R.id.ll_ordering, "field 'llOrdering' and method 'onViewClicked'");
    target.llOrdering = Utils.castView(view, R.id.ll_ordering, "field 'llOrdering'", LinearLayout.class);
    llOrderingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBottomHint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tvBottomHint'", TextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.cvDryStatusHint = Utils.findRequiredViewAsType(source, R.id.cv_dryStatusHint, "field 'cvDryStatusHint'", CardView.class);
    target.llIv = Utils.findRequiredViewAsType(source, R.id.ll_iv, "field 'llIv'", LinearLayout.class);
    target.llTv = Utils.findRequiredViewAsType(source, R.id.ll_tv, "field 'llTv'", LinearLayout.class);
    target.cdWork = Utils.findRequiredViewAsType(source, R.id.cd_work, "field 'cdWork'", CardView.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_errorHint, "field 'tvErrorHint'", TextView.class);
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    // tvDrtStatusHint and tvDryStatusCloseHint are separate ids; only the latter receives a click
    // listener.
    target.tvDrtStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_drt_status_hint, "field 'tvDrtStatusHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dryStatusCloseHint, "field 'tvDryStatusCloseHint' and method 'onViewClicked'");
    target.tvDryStatusCloseHint = Utils.castView(view, R.id.tv_dryStatusCloseHint, "field 'tvDryStatusCloseHint'", TextView.class);
    tvDryStatusCloseHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWaterCost = Utils.findRequiredViewAsType(source, R.id.tv_waterCost, "field 'tvWaterCost'", TextView.class);
    // A Guideline is bound like any other view, so its id must also be present in source or
    // construction fails.
    target.guideline1 = Utils.findRequiredViewAsType(source, R.id.guideline1, "field 'guideline1'", Guideline.class);
    target.tvKwCost = Utils.findRequiredViewAsType(source, R.id.tv_kwCost, "field 'tvKwCost'", TextView.class);
    target.cvCost = Utils.findRequiredViewAsType(source, R.id.cv_cost, "field 'cvCost'", CardView.class);
    // tvCountDown is clickable as well as displayed, so taps on the countdown text reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_countDown, "field 'tvCountDown' and method 'onViewClicked'");
    target.tvCountDown = Utils.castView(view, R.id.tv_countDown, "field 'tvCountDown'", TextView.class);
    tvCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvFinishCountDown = Utils.findRequiredViewAsType(source, R.id.cv_finishCountDown, "field 'cvFinishCountDown'", CardView.class);
    target.clWorkingFinish = Utils.findRequiredViewAsType(source, R.id.cl_workingFinish, "field 'clWorkingFinish'", ConstraintLayout.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // ivCloseWarning is the ninth clickable view and the last one that also gets a field on
    // target.
    view = Utils.findRequiredView(source, R.id.iv_closeWarning, "field 'ivCloseWarning' and method 'onViewClicked'");
    target.ivCloseWarning = Utils.castView(view, R.id.iv_closeWarning, "field 'ivCloseWarning'", ImageView.class);
    ivCloseWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    // deviceInfoClick gets no field on target; the view is looked up only to attach a listener, so
    // its description names just the method.
    view = Utils.findRequiredView(source, R.id.deviceInfoClick, "method 'onViewClicked'");
    deviceInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears everything the constructor set; calling it before construction completes or twice is
   * not supported.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first so its fields can still be cleared after this.target
    // is set to null.
    DeviceInfoDishWasherB5iD3Activity target = this.target;
    // A second call finds this.target already null and throws IllegalStateException rather than
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any code in the activity that reads these fields sees null, so it
    // must not touch them once unbind has run.
    target.dishWasherView = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.spvIsOnline = null;
    target.tvRight = null;
    target.ivCleanProgram = null;
    target.tvClean = null;
    target.tvCleanProgram = null;
    target.ivArrowRightClean = null;
    target.cvCleanProgram = null;
    target.ivOrder = null;
    target.tvItem = null;
    target.tvRight1 = null;
    target.ivArrowRightOrder = null;
    target.cvOrder = null;
    target.ivBottomLeft = null;
    target.tvBottomLeft = null;
    target.clBottomLeft = null;
    target.viewBottomLine = null;
    target.ivBottomRight = null;
    target.tvBottomRight = null;
    target.clBottomRight = null;
    target.cvBottom = null;
    target.clTop = null;
    target.clWorking = null;
    target.llMain = null;
    target.viewTop = null;
    target.bg = null;
    target.llPower = null;
    target.ivCancelOrdering = null;
    target.tvCancelOrdering = null;
    target.llOrdering = null;
    target.tvBottomHint = null;
    target.tvDeviceStatus = null;
    target.cvDryStatusHint = null;
    target.llIv = null;
    target.llTv = null;
    target.cdWork = null;
    target.tvErrorHint = null;
    target.bg1 = null;
    target.bg2 = null;
    target.ivGif = null;
    target.tvDrtStatusHint = null;
    target.tvDryStatusCloseHint = null;
    target.tvWaterCost = null;
    target.guideline1 = null;
    target.tvKwCost = null;
    target.cvCost = null;
    target.tvCountDown = null;
    target.cvFinishCountDown = null;
    target.clWorkingFinish = null;
    target.clWarning = null;
    target.viewpager = null;
    target.imageView2 = null;
    target.ivCloseWarning = null;
    target.magicIndicator = null;
    target.banner = null;
    target.ivDeviceInfoH5 = null;

    // Removing each listener breaks the chain from view to anonymous listener to captured
    // activity; nulling the stored View afterwards drops the binding's own reference.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    cvCleanProgramView.setOnClickListener(null);
    cvCleanProgramView = null;
    cvOrderView.setOnClickListener(null);
    cvOrderView = null;
    clBottomLeftView.setOnClickListener(null);
    clBottomLeftView = null;
    clBottomRightView.setOnClickListener(null);
    clBottomRightView = null;
    llOrderingView.setOnClickListener(null);
    llOrderingView = null;
    tvDryStatusCloseHintView.setOnClickListener(null);
    tvDryStatusCloseHintView = null;
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    ivCloseWarningView.setOnClickListener(null);
    ivCloseWarningView = null;
    // deviceInfoClickView is cleared here even though no target field exists for it, because its
    // listener also captures the activity.
    deviceInfoClickView.setOnClickListener(null);
    deviceInfoClickView = null;
  }
}
