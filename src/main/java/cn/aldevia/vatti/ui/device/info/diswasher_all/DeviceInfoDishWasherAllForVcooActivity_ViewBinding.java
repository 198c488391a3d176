/*
 * Binds the dish washer device info activity's views to its fields and routes ten clickable views
 * to one click handler, following ButterKnife's Unbinder contract. The constructor takes the
 * activity and a root view, looks up each id under that root, casts the view to the field's type
 * and stores it on the activity. Clickable views are also kept in this object so their listeners
 * can be removed later. unbind() reverses all of this and may be called only once; afterwards the
 * activity's view fields are null and no listener holds the activity. The constructor must run, on
 * the UI thread, before the activity reads any bound field.
 */
package cn.aldevia.vatti.ui.device.info.diswasher_all;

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
import cn.aldevia.vatti.widget.DishWasherAllView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoDishWasherAllForVcooActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set by the constructor and nulled by unbind(),
   * which treats the null as the sign that bindings were already cleared.
   */
  private DeviceInfoDishWasherAllForVcooActivity target;

  /**
   * Each of these private View fields holds a clickable view only so unbind() can detach its
   * listener. The activity's own field for the same view is cleared separately.
   */
  private View tvRightView;

  private View cvCleanProgramView;

  private View cvOrderView;

  private View clBottomLeftView;

  private View clBottomRightView;

  private View llOrderingView;

  private View tvCountDownView;

  private View ivCloseWarningView;

  private View tvFindView;

  private View clBottomCenterView;

  /**
   * Every lookup here is required. If an id is absent under source, or the view found is not of
   * the requested class, the ButterKnife helper throws with the quoted field text in its message.
   * So a layout change that drops or retypes a view fails at bind time rather than later as a null
   * field.
   */
  @UiThread
  public DeviceInfoDishWasherAllForVcooActivity_ViewBinding(
      final DeviceInfoDishWasherAllForVcooActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Each view is found once, cast for the
    // activity field, remembered in a private field and then given a listener, in that order.
    View view;
    // Lookups run in a fixed order, and a failure aborts the constructor partway. In that case the
    // fields assigned before the failing id stay set on the activity and later ones stay
    // unassigned.
    target.dishWasherView = Utils.findRequiredViewAsType(source, R.id.dish_washer_view, "field 'dishWasherView'", DishWasherAllView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // A clickable view takes two steps, findRequiredView and then castView, because the untyped
    // View is needed for the private field and the listener as well as for the typed activity
    // field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    this.tvRightView = view;
    // The anonymous listener captures the final target parameter, so the view keeps the activity
    // reachable until unbind() replaces the listener with null. DebouncingOnClickListener drops a
    // repeat click that arrives before the previous one has been dispatched, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views call the same onViewClicked with the clicked view, so the
        // activity must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.ivCleanProgram = Utils.findRequiredViewAsType(source, R.id.iv_clean_program, "field 'ivCleanProgram'", ImageView.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.tvCleanProgram = Utils.findRequiredViewAsType(source, R.id.tv_clean_program, "field 'tvCleanProgram'", TextView.class);
    target.ivArrowRightClean = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_clean, "field 'ivArrowRightClean'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_clean_program, "field 'cvCleanProgram' and method 'onViewClicked'");
    target.cvCleanProgram = Utils.castView(view, R.id.cv_clean_program, "field 'cvCleanProgram'", CardView.class);
    this.cvCleanProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    this.cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_bottom_left, "field 'ivBottomLeft'", ImageView.class);
    target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'tvBottomLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_bottom_left, "field 'clBottomLeft' and method 'onViewClicked'");
    target.clBottomLeft = Utils.castView(view, R.id.cl_bottom_left, "field 'clBottomLeft'", LinearLayout.class);
    this.clBottomLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredView and no class, such as viewBottomLine, viewTop, bg1 and
    // bg2, stay plain View fields, and no cast check is made for them.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.ivBottomRight = Utils.findRequiredViewAsType(source, R.id.iv_bottom_right, "field 'ivBottomRight'", ImageView.class);
    target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'tvBottomRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_bottom_right, "field 'clBottomRight' and method 'onViewClicked'");
    target.clBottomRight = Utils.castView(view, R.id.cl_bottom_right, "field 'clBottomRight'", LinearLayout.class);
    this.clBottomRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvBottom = Utils.findRequiredViewAsType(source, R.id.cv_bottom, "field 'cvBottom'", CardView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.cl_working, "field 'clWorking'", ConstraintLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.llPower = Utils.findRequiredViewAsType(source, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    target.ivCancelOrdering = Utils.findRequiredViewAsType(source, R.id.iv_cancel_ordering, "field 'ivCancelOrdering'", ImageView.class);
    target.tvCancelOrdering = Utils.findRequiredViewAsType(source, R.id.tv_cancel_ordering, "field 'tvCancelOrdering'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ordering, "field 'llOrdering' and method 'onViewClicked'");
    target.llOrdering = Utils.castView(view, R.id.ll_ordering, "field 'llOrdering'", LinearLayout.class);
    this.llOrderingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomHint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tvBottomHint'", TextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.llIv = Utils.findRequiredViewAsType(source, R.id.ll_iv, "field 'llIv'", LinearLayout.class);
    target.llTv = Utils.findRequiredViewAsType(source, R.id.ll_tv, "field 'llTv'", LinearLayout.class);
    target.cdWork = Utils.findRequiredViewAsType(source, R.id.cd_work, "field 'cdWork'", CardView.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    // The cast check applies to custom widgets too: the view at iv_gif must be a CircleImageView,
    // not just any ImageView, or binding throws here.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.tvWaterCost = Utils.findRequiredViewAsType(source, R.id.tv_water_cost, "field 'tvWaterCost'", TextView.class);
    target.guideline1 = Utils.findRequiredViewAsType(source, R.id.guideline1, "field 'guideline1'", Guideline.class);
    target.tvKwCost = Utils.findRequiredViewAsType(source, R.id.tv_kw_cost, "field 'tvKwCost'", TextView.class);
    target.cvCost = Utils.findRequiredViewAsType(source, R.id.cv_cost, "field 'cvCost'", CardView.class);
    // The countdown text is both displayed and clickable, so a tap on it reaches the same
    // onViewClicked as the card and bottom buttons.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    this.tvCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvFinishCountDown = Utils.findRequiredViewAsType(source, R.id.cv_finish_countdown, "field 'cvFinishCountDown'", CardView.class);
    target.clWorkingFinish = Utils.findRequiredViewAsType(source, R.id.cl_working_finish, "field 'clWorkingFinish'", ConstraintLayout.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_warning, "field 'ivCloseWarning' and method 'onViewClicked'");
    target.ivCloseWarning = Utils.castView(view, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    this.ivCloseWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
    this.tvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeviceHint = Utils.findRequiredViewAsType(source, R.id.tv_device_hint, "field 'tvDeviceHint'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.ivBottomCenter = Utils.findRequiredViewAsType(source, R.id.iv_bottom_center, "field 'ivBottomCenter'", ImageView.class);
    target.tvBottomCenter = Utils.findRequiredViewAsType(source, R.id.tv_bottom_center, "field 'tvBottomCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_bottom_center, "field 'clBottomCenter' and method 'onViewClicked'");
    target.clBottomCenter = Utils.castView(view, R.id.cl_bottom_center, "field 'clBottomCenter'", LinearLayout.class);
    this.clBottomCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind() clears everything the constructor set. The method reads target and then nulls it
   * before touching any view, so a second call finds null and throws IllegalStateException instead
   * of working on views already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoDishWasherAllForVcooActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops the activity's references to the views. Any activity code
    // that touches them after unbind() sees null.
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
    target.ivBottomCenter = null;
    target.tvBottomCenter = null;
    target.clBottomCenter = null;

    // Listeners are removed through the saved View fields, not the activity's fields, because
    // those were nulled just above. Setting each listener to null breaks the reference from the
    // view back to the activity that the anonymous listener captured.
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
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    ivCloseWarningView.setOnClickListener(null);
    ivCloseWarningView = null;
    tvFindView.setOnClickListener(null);
    tvFindView = null;
    clBottomCenterView.setOnClickListener(null);
    clBottomCenterView = null;
  }
}
