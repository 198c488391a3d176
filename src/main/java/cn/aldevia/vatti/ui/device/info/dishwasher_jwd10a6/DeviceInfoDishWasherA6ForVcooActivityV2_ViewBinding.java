/*
 * Connects the V2 A6 dishwasher screen to its inflated layout. The constructor resolves every
 * required child by id, type-checks it where a class is given, and writes it into the activity's
 * fields. Ten of those views also get a debounced click listener, and all of them forward to the
 * activity's single onViewClicked. unbind must run once, after the screen is done with its views.
 * It nulls every field it set, detaches the ten listeners and forgets the activity; a second call
 * throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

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
import cn.aldevia.vatti.widget.DishWasherA6ViewV2;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoDishWasherA6ForVcooActivityV2_ViewBinding implements Unbinder {
  /**
   * Activity being populated; becomes null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  private DeviceInfoDishWasherA6ForVcooActivityV2 target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove its listener without
   * going through the activity, whose own field is nulled first.
   */
  private View tvRightView;

  private View cvCleanProgramView;

  private View cvOrderView;

  private View clBottomLeftView;

  private View clBottomRightView;

  private View llOrderingView;

  private View tvDryStatusCloseView;

  private View tvCountDownView;

  private View ivCloseWarningView;

  private View ivDeviceInfoH5View;

  /**
   * Each lookup throws if the id is missing or the view is not of the requested class. A failure
   * part way leaves the earlier fields and listeners in place, with no handle returned for unbind.
   */
  @UiThread
  public DeviceInfoDishWasherA6ForVcooActivityV2_ViewBinding(
      DeviceInfoDishWasherA6ForVcooActivityV2 target, View view) {
    this.target = target;

    // The strings passed here are used only in the exception message that names the missing or
    // mistyped field.
    target.dishWasherView = Utils.findRequiredViewAsType(view, R.id.dishWasherView, "field 'dishWasherView'", DishWasherA6ViewV2.class);
    target.tvBack = Utils.findRequiredViewAsType(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(view, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    View tvRight;
    // Fetched as a plain View first so the same instance can be cast into the activity's field and
    // also kept as a listener handle.
    tvRight = Utils.findRequiredView(view, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(tvRight, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = tvRight;
    // The anonymous listener closes over the constructor parameter target, not this.target, so
    // clearing this.target alone would not release the activity; unbind also removes the listener.
    tvRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All ten click sources share this handler, so the activity must branch on the View passed
        // in.
        target.onViewClicked(clickedView);
      }
    });
    target.ivCleanProgram = Utils.findRequiredViewAsType(view, R.id.iv_clean_program, "field 'ivCleanProgram'", ImageView.class);
    target.tvClean = Utils.findRequiredViewAsType(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.tvCleanProgram = Utils.findRequiredViewAsType(view, R.id.tv_clean_program, "field 'tvCleanProgram'", TextView.class);
    target.ivArrowRightClean = Utils.findRequiredViewAsType(view, R.id.iv_arrow_right_clean, "field 'ivArrowRightClean'", ImageView.class);
    View cvCleanProgram;
    cvCleanProgram = Utils.findRequiredView(view, R.id.cvCleanProgram, "field 'cvCleanProgram' and method 'onViewClicked'");
    // castView requires a CardView here; changing the layout element's class would make binding
    // throw at startup.
    target.cvCleanProgram = Utils.castView(cvCleanProgram, R.id.cvCleanProgram, "field 'cvCleanProgram'", CardView.class);
    cvCleanProgramView = cvCleanProgram;
    cvCleanProgram.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(view, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(view, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(view, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(view, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    View cvOrder;
    cvOrder = Utils.findRequiredView(view, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(cvOrder, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderView = cvOrder;
    cvOrder.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivBottomLeft = Utils.findRequiredViewAsType(view, R.id.iv_bottom_left, "field 'ivBottomLeft'", ImageView.class);
    target.tvBottomLeft = Utils.findRequiredViewAsType(view, R.id.tv_bottom_left, "field 'tvBottomLeft'", TextView.class);
    View clBottomLeft;
    clBottomLeft = Utils.findRequiredView(view, R.id.cl_bottom_left, "field 'clBottomLeft' and method 'onViewClicked'");
    // Must be a LinearLayout for the cast to succeed.
    target.clBottomLeft = Utils.castView(clBottomLeft, R.id.cl_bottom_left, "field 'clBottomLeft'", LinearLayout.class);
    clBottomLeftView = clBottomLeft;
    clBottomLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Looked up without a type, so any View subclass in the layout satisfies it.
    target.viewBottomLine = Utils.findRequiredView(view, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.ivBottomRight = Utils.findRequiredViewAsType(view, R.id.iv_bottom_right, "field 'ivBottomRight'", ImageView.class);
    target.tvBottomRight = Utils.findRequiredViewAsType(view, R.id.tv_bottom_right, "field 'tvBottomRight'", TextView.class);
    View clBottomRight;
    clBottomRight = Utils.findRequiredView(view, R.id.cl_bottom_right, "field 'clBottomRight' and method 'onViewClicked'");
    target.clBottomRight = Utils.castView(clBottomRight, R.id.cl_bottom_right, "field 'clBottomRight'", LinearLayout.class);
    clBottomRightView = clBottomRight;
    clBottomRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cvBottom = Utils.findRequiredViewAsType(view, R.id.cvBottom, "field 'cvBottom'", CardView.class);
    target.clTop = Utils.findRequiredViewAsType(view, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.clWorking = Utils.findRequiredViewAsType(view, R.id.cl_working, "field 'clWorking'", ConstraintLayout.class);
    // Cast to ConstraintLayout, so the element with this id has to be one.
    target.llMain = Utils.findRequiredViewAsType(view, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(view, R.id.view_top, "field 'viewTop'");
    target.bg = Utils.findRequiredViewAsType(view, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.llPower = Utils.findRequiredViewAsType(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    target.ivCancelOrdering = Utils.findRequiredViewAsType(view, R.id.iv_cancel_ordering, "field 'ivCancelOrdering'", ImageView.class);
    target.tvCancelOrdering = Utils.findRequiredViewAsType(view, R.id.tv_cancel_ordering, "field 'tvCancelOrdering'", TextView.class);
    View llOrdering;
    llOrdering = Utils.findRequiredView(view, R.id.ll_ordering, "field 'llOrdering' and method 'onViewClicked'");
    target.llOrdering = Utils.castView(llOrdering, R.id.ll_ordering, "field 'llOrdering'", LinearLayout.class);
    llOrderingView = llOrdering;
    llOrdering.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBottomHint = Utils.findRequiredViewAsType(view, R.id.tv_bottom_hint, "field 'tvBottomHint'", TextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(view, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.cvDryStatusHint = Utils.findRequiredViewAsType(view, R.id.cv_dryStatusHint, "field 'cvDryStatusHint'", CardView.class);
    target.llIv = Utils.findRequiredViewAsType(view, R.id.ll_iv, "field 'llIv'", LinearLayout.class);
    target.llTv = Utils.findRequiredViewAsType(view, R.id.ll_tv, "field 'llTv'", LinearLayout.class);
    target.cdWork = Utils.findRequiredViewAsType(view, R.id.cdWork, "field 'cdWork'", CardView.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(view, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    // Both are kept as plain Views; no class check is made.
    target.bg1 = Utils.findRequiredView(view, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(view, R.id.bg2, "field 'bg2'");
    target.ivGif = Utils.findRequiredViewAsType(view, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.tvDrtStatusHint = Utils.findRequiredViewAsType(view, R.id.tv_drt_status_hint, "field 'tvDrtStatusHint'", TextView.class);
    View tvDryStatusCloseHint;
    // Stored in tvDryStatusCloseView below; that handle name differs from the activity field name,
    // so unbind's listener removal refers to it by that name.
    tvDryStatusCloseHint = Utils.findRequiredView(view, R.id.tv_dryStatusCloseHint, "field 'tvDryStatusCloseHint' and method 'onViewClicked'");
    target.tvDryStatusCloseHint = Utils.castView(tvDryStatusCloseHint, R.id.tv_dryStatusCloseHint, "field 'tvDryStatusCloseHint'", TextView.class);
    tvDryStatusCloseView = tvDryStatusCloseHint;
    tvDryStatusCloseHint.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvWaterCost = Utils.findRequiredViewAsType(view, R.id.tv_water_cost, "field 'tvWaterCost'", TextView.class);
    target.guideline1 = Utils.findRequiredViewAsType(view, R.id.guideline1, "field 'guideline1'", Guideline.class);
    target.tvKwCost = Utils.findRequiredViewAsType(view, R.id.tv_kw_cost, "field 'tvKwCost'", TextView.class);
    target.cvCost = Utils.findRequiredViewAsType(view, R.id.cv_cost, "field 'cvCost'", CardView.class);
    View tvCountDown;
    // Both a field on the activity and a click target, so unbind both clears the field and
    // detaches the listener.
    tvCountDown = Utils.findRequiredView(view, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    target.tvCountDown = Utils.castView(tvCountDown, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    tvCountDownView = tvCountDown;
    tvCountDown.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cvFinishCountDown = Utils.findRequiredViewAsType(view, R.id.cv_finish_count_down, "field 'cvFinishCountDown'", CardView.class);
    target.clWorkingFinish = Utils.findRequiredViewAsType(view, R.id.cl_working_finish, "field 'clWorkingFinish'", ConstraintLayout.class);
    target.clWarning = Utils.findRequiredViewAsType(view, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    // VerticalViewPager is a project widget; a plain ViewPager in the layout would fail the cast.
    target.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    target.imageView2 = Utils.findRequiredViewAsType(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    View ivCloseWarning;
    ivCloseWarning = Utils.findRequiredView(view, R.id.iv_close_warning, "field 'ivCloseWarning' and method 'onViewClicked'");
    target.ivCloseWarning = Utils.castView(ivCloseWarning, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    ivCloseWarningView = ivCloseWarning;
    ivCloseWarning.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Third-party widgets are type-checked like any other view; their setup is left to the
    // activity.
    target.magicIndicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
    View ivDeviceInfoH5;
    // Last clickable view; every listener handle is assigned by the time the constructor returns
    // normally.
    ivDeviceInfoH5 = Utils.findRequiredView(view, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5' and method 'onViewClicked'");
    target.ivDeviceInfoH5 = Utils.castView(ivDeviceInfoH5, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    ivDeviceInfoH5View = ivDeviceInfoH5;
    ivDeviceInfoH5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Overrides must call through, or the activity keeps references to views from a destroyed
   * layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoDishWasherA6ForVcooActivityV2 target = this.target;
    // Reading the field into a local and nulling it first makes the second and later calls fail
    // fast instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the activity no longer pins the view
    // hierarchy.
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

    // Removing the listeners drops the closures that still hold the activity, then the handles
    // themselves are released.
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
    tvDryStatusCloseView.setOnClickListener(null);
    tvDryStatusCloseView = null;
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    ivCloseWarningView.setOnClickListener(null);
    ivCloseWarningView = null;
    ivDeviceInfoH5View.setOnClickListener(null);
    ivDeviceInfoH5View = null;
  }
}
