/*
 * Fills fifty-seven view fields of DeviceInfoDishWasherA7ForVcooActivity from an inflated source
 * hierarchy, and later nulls them all. These include a custom DishWasherA7View, a vertical pager,
 * an indicator and a banner. Nine of the views also get a debouncing click listener, and every one
 * of these forwards to the activity's single onViewClicked. The nine clickable views are also
 * saved in private fields so unbind can detach their listeners after the activity's fields are
 * cleared. The constructor must run after the layout is inflated, and unbind may be called only
 * once.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a7;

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

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.DishWasherA7View;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoDishWasherA7ForVcooActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind nulls it first, and that null is what makes a repeated
   * unbind throw.
   */
  private DeviceInfoDishWasherA7ForVcooActivity target;

  /**
   * Each of these nine fields mirrors one activity field that gets a listener. They survive the
   * nulling of the activity's fields until the listener is removed.
   */
  private View tvRightClickView;

  private View cvCleanProgramClickView;

  private View cvOrderClickView;

  private View clBottomLeftClickView;

  private View clBottomRightClickView;

  private View llOrderingClickView;

  private View tvCountDownClickView;

  private View ivCloseWarningClickView;

  private View tvFindClickView;

  /**
   * Annotated for the UI thread. Lookups run in order, so the first missing or wrongly typed id
   * aborts binding with only the earlier fields set.
   */
  @UiThread
  public DeviceInfoDishWasherA7ForVcooActivity_ViewBinding(
      DeviceInfoDishWasherA7ForVcooActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the found view is not the
    // requested class, and the quoted field text goes into the message. A layout lacking any of
    // these ids therefore fails during binding, not later with a null field.
    target.dishWasherView = Utils.findRequiredViewAsType(source, R.id.dish_washer_view, "field 'dishWasherView'", DishWasherA7View.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // Views that need both a field and a handler are looked up untyped once and then cast, so the
    // listener goes on the exact instance stored in the field.
    View tvRightView = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(tvRightView, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = tvRightView;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click's
    // reset runs on the main thread, so rapid repeat taps reach onViewClicked once.
    tvRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine clickable views call this one method with themselves as the argument, so the
        // passed view is the only clue to which control was tapped.
        target.onViewClicked(v);
      }
    });
    // The image, texts and arrow for the clean program are bound without listeners. Only the
    // cvCleanProgram card below gets one.
    target.ivCleanProgram = Utils.findRequiredViewAsType(source, R.id.iv_clean_program, "field 'ivCleanProgram'", ImageView.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.tvCleanProgram = Utils.findRequiredViewAsType(source, R.id.tv_clean_program, "field 'tvCleanProgram'", TextView.class);
    target.ivArrowRightClean = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_clean, "field 'ivArrowRightClean'", ImageView.class);
    View cvCleanProgramView = Utils.findRequiredView(source, R.id.cv_clean_program, "field 'cvCleanProgram' and method 'onViewClicked'");
    // Cast to CardView. If the layout changes the class behind this id, binding throws here.
    target.cvCleanProgram = Utils.castView(cvCleanProgramView, R.id.cv_clean_program, "field 'cvCleanProgram'", CardView.class);
    cvCleanProgramClickView = cvCleanProgramView;
    cvCleanProgramView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right_1, "field 'tvRight1'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    View cvOrderView = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(cvOrderView, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderClickView = cvOrderView;
    cvOrderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_bottom_left, "field 'ivBottomLeft'", ImageView.class);
    target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'tvBottomLeft'", TextView.class);
    View clBottomLeftView = Utils.findRequiredView(source, R.id.cl_bottom_left, "field 'clBottomLeft' and method 'onViewClicked'");
    // Cast to LinearLayout, so the element with this id must be a LinearLayout or a subclass, or
    // binding throws.
    target.clBottomLeft = Utils.castView(clBottomLeftView, R.id.cl_bottom_left, "field 'clBottomLeft'", LinearLayout.class);
    clBottomLeftClickView = clBottomLeftView;
    clBottomLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up without a type, so only the view's presence is checked and any view class is
    // accepted.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.ivBottomRight = Utils.findRequiredViewAsType(source, R.id.iv_bottom_right, "field 'ivBottomRight'", ImageView.class);
    target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'tvBottomRight'", TextView.class);
    View clBottomRightView = Utils.findRequiredView(source, R.id.cl_bottom_right, "field 'clBottomRight' and method 'onViewClicked'");
    target.clBottomRight = Utils.castView(clBottomRightView, R.id.cl_bottom_right, "field 'clBottomRight'", LinearLayout.class);
    clBottomRightClickView = clBottomRightView;
    clBottomRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvBottom = Utils.findRequiredViewAsType(source, R.id.cv_bottom, "field 'cvBottom'", CardView.class);
    // clTop binds R.id._cl_top. The lookup uses the id given here, not the field name.
    target.clTop = Utils.findRequiredViewAsType(source, R.id._cl_top, "field 'clTop'", ConstraintLayout.class);
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", ConstraintLayout.class);
    // llMain is required to be a ConstraintLayout. The requested class, not the field name,
    // decides what the layout must contain.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.llPower = Utils.findRequiredViewAsType(source, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    target.ivCancelOrdering = Utils.findRequiredViewAsType(source, R.id.iv_cancel_ordering, "field 'ivCancelOrdering'", ImageView.class);
    target.tvCancelOrdering = Utils.findRequiredViewAsType(source, R.id.tv_cancel_ordering, "field 'tvCancelOrdering'", TextView.class);
    // llOrdering is clickable. ivCancelOrdering and tvCancelOrdering just above are bound without
    // listeners of their own.
    View llOrderingView = Utils.findRequiredView(source, R.id.ll_ordering, "field 'llOrdering' and method 'onViewClicked'");
    target.llOrdering = Utils.castView(llOrderingView, R.id.ll_ordering, "field 'llOrdering'", LinearLayout.class);
    llOrderingClickView = llOrderingView;
    llOrderingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBottomHint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tvBottomHint'", TextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.llIv = Utils.findRequiredViewAsType(source, R.id.ll_iv, "field 'llIv'", LinearLayout.class);
    target.llTv = Utils.findRequiredViewAsType(source, R.id.ll_tv, "field 'llTv'", LinearLayout.class);
    target.cdWork = Utils.findRequiredViewAsType(source, R.id.cd_work, "field 'cdWork'", CardView.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    // bg1 and bg2 bind R.id._bg and R.id._bg2 without a type check. R.id._bg is a separate id from
    // R.id.bg, which is bound to bg above.
    target.bg1 = Utils.findRequiredView(source, R.id._bg, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id._bg2, "field 'bg2'");
    // Must be the app's CircleImageView, not just an ImageView, or the cast throws.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.tvWaterCost = Utils.findRequiredViewAsType(source, R.id.tv_water_cost, "field 'tvWaterCost'", TextView.class);
    target.guideline1 = Utils.findRequiredViewAsType(source, R.id.guideline1, "field 'guideline1'", Guideline.class);
    target.tvKwCost = Utils.findRequiredViewAsType(source, R.id.tv_kw_cost, "field 'tvKwCost'", TextView.class);
    target.cvCost = Utils.findRequiredViewAsType(source, R.id.cv_cost, "field 'cvCost'", CardView.class);
    // The countdown text is clickable, while cvFinishCountDown and clWorkingFinish after it are
    // only located.
    View tvCountDownView = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    target.tvCountDown = Utils.castView(tvCountDownView, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    tvCountDownClickView = tvCountDownView;
    tvCountDownView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvFinishCountDown = Utils.findRequiredViewAsType(source, R.id.cv_finish_count_down, "field 'cvFinishCountDown'", CardView.class);
    target.clWorkingFinish = Utils.findRequiredViewAsType(source, R.id.cl_working_finish, "field 'clWorkingFinish'", ConstraintLayout.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    // The pager, indicator and banner are only located and type-checked here. No adapter,
    // navigator or other setup is done in this class.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The close-warning image is clickable, but the clWarning container bound above is not.
    View ivCloseWarningView = Utils.findRequiredView(source, R.id.iv_close_warning, "field 'ivCloseWarning' and method 'onViewClicked'");
    target.ivCloseWarning = Utils.castView(ivCloseWarningView, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    ivCloseWarningClickView = ivCloseWarningView;
    ivCloseWarningView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The ninth and last listener. The two lookups after it are plain bindings.
    View tvFindView = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    target.tvFind = Utils.castView(tvFindView, R.id.tv_find, "field 'tvFind'", TextView.class);
    tvFindClickView = tvFindView;
    tvFindView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeviceHint = Utils.findRequiredViewAsType(source, R.id.tv_device_hint, "field 'tvDeviceHint'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the field before clearing makes a second call throw here. Without this check, it
    // would reach the listener removal below, where the saved references are already null.
    DeviceInfoDishWasherA7ForVcooActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the fifty-seven fields set by the constructor is cleared, so the activity no
    // longer references the view tree.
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
    target.llIv = null;
    target.llTv = null;
    target.cdWork = null;
    target.tvErrorHint = null;
    target.bg1 = null;
    target.bg2 = null;
    target.ivGif = null;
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
    target.tvFind = null;
    target.tvDeviceHint = null;
    target.ivDeviceInfoH5 = null;

    // Detaching each listener releases the anonymous listener objects, which capture the activity,
    // from the views. The saved references are needed because the matching activity fields were
    // nulled above.
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    cvCleanProgramClickView.setOnClickListener(null);
    cvCleanProgramClickView = null;
    cvOrderClickView.setOnClickListener(null);
    cvOrderClickView = null;
    clBottomLeftClickView.setOnClickListener(null);
    clBottomLeftClickView = null;
    clBottomRightClickView.setOnClickListener(null);
    clBottomRightClickView = null;
    llOrderingClickView.setOnClickListener(null);
    llOrderingClickView = null;
    tvCountDownClickView.setOnClickListener(null);
    tvCountDownClickView = null;
    ivCloseWarningClickView.setOnClickListener(null);
    ivCloseWarningClickView = null;
    tvFindClickView.setOnClickListener(null);
    tvFindClickView = null;
  }
}
