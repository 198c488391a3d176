/*
 * Looks up the views of the dish-washer device screen in an inflated layout, stores each one in a
 * field of the activity, and routes taps on eleven of them to the activity's single onViewClicked
 * method. The constructor does all of the binding in one pass. It also keeps the activity and each
 * clickable view in private fields. unbind later reads those fields to null out the activity's
 * view references and detach the listeners. Both must run on the UI thread, in that order, and
 * unbind may run only once, because a second call finds the target already cleared and throws.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwdv12a7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.DishWasherA7View;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoDishWasherV12A7ForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound, kept so unbind can clear its fields; unbind sets it to null, and that
   * null is how a repeated unbind is detected.
   */
  private DeviceInfoDishWasherV12A7ForVcooActivity target;

  /**
   * Each of the eleven View fields from here on holds one clickable view, so unbind can remove its
   * listener after the activity's own field for it has been nulled.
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

  private View cvScenesTestView;

  /**
   * source is the root that contains the layout. Every lookup is required, so a missing id throws
   * at once with the quoted field description, and a view of another class fails the type check,
   * instead of leaving a null field that would fail later. Views are bound in the activity's field
   * order, which need not match their order on screen.
   */
  @UiThread
  public DeviceInfoDishWasherV12A7ForVcooActivity_ViewBinding(
      DeviceInfoDishWasherV12A7ForVcooActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance is both cast into the activity's field
    // and kept in the matching private field for unbind.
    View view;
    target.dishWasherView = Utils.findRequiredViewAsType(source, R.id.dish_washer_view, "field 'dishWasherView'", DishWasherA7View.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // Clickable views are found in two steps: an untyped lookup whose description names both the
    // field and the method, then a cast into the field. A failed lookup therefore reports every
    // use of the id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap on this or any other debounced view reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Uses the constructor parameter, not the field that unbind nulls. All eleven listeners
        // call this same method, so onViewClicked has to tell them apart by the clicked view's id.
        target.onViewClicked(view);
      }
    });
    target.ivCleanProgram = Utils.findRequiredViewAsType(source, R.id.iv_clean_program, "field 'ivCleanProgram'", ImageView.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.tvCleanProgram = Utils.findRequiredViewAsType(source, R.id.tv_clean_program, "field 'tvCleanProgram'", TextView.class);
    target.ivArrowRightClean = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_clean, "field 'ivArrowRightClean'", ImageView.class);
    // Same two-step pattern as the top-right text, but the view must be a CardView; a layout that
    // changes this card to another class fails the cast here.
    view = Utils.findRequiredView(source, R.id.cv_clean_program, "field 'cvCleanProgram' and method 'onViewClicked'");
    target.cvCleanProgram = Utils.castView(view, R.id.cv_clean_program, "field 'cvCleanProgram'", CardView.class);
    cvCleanProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_Item, "field 'tvItem'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivBottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_bottom_left, "field 'ivBottomLeft'", ImageView.class);
    target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'tvBottomLeft'", TextView.class);
    // Only the bottom-left, bottom-centre and bottom-right containers are clickable. The icons and
    // labels bound just before them get no listener, so taps on those children reach onViewClicked
    // only through the container.
    view = Utils.findRequiredView(source, R.id.cl_bottom_left, "field 'clBottomLeft' and method 'onViewClicked'");
    target.clBottomLeft = Utils.castView(view, R.id.cl_bottom_left, "field 'clBottomLeft'", LinearLayout.class);
    clBottomLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Bound as a plain View with no cast, so any view class in the layout satisfies this lookup;
    // bg1, bg2 and viewTop below work the same way.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.ivBottomRight = Utils.findRequiredViewAsType(source, R.id.iv_bottom_right, "field 'ivBottomRight'", ImageView.class);
    target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'tvBottomRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_bottom_right, "field 'clBottomRight' and method 'onViewClicked'");
    target.clBottomRight = Utils.castView(view, R.id.cl_bottom_right, "field 'clBottomRight'", LinearLayout.class);
    clBottomRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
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
    // The ordering container is clickable as a whole, while its icon and text bound just above are
    // only stored for display.
    view = Utils.findRequiredView(source, R.id.ll_ordering, "field 'llOrdering' and method 'onViewClicked'");
    target.llOrdering = Utils.castView(view, R.id.ll_ordering, "field 'llOrdering'", LinearLayout.class);
    llOrderingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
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
    // Must be the project's CircleImageView, not a plain ImageView; the cast fails if the layout
    // declares a different class.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.tvWaterCost = Utils.findRequiredViewAsType(source, R.id.tv_water_cost, "field 'tvWaterCost'", TextView.class);
    target.guideline1 = Utils.findRequiredViewAsType(source, R.id.guideline1, "field 'guideline1'", Guideline.class);
    target.tvKwCost = Utils.findRequiredViewAsType(source, R.id.tv_kw_cost, "field 'tvKwCost'", TextView.class);
    target.cvCost = Utils.findRequiredViewAsType(source, R.id.cv_cost, "field 'cvCost'", CardView.class);
    // A text view that also takes clicks; like every clickable view here it is kept in a private
    // field so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.tv_CountDown, "field 'tvCountDown' and method 'onViewClicked'");
    target.tvCountDown = Utils.castView(view, R.id.tv_CountDown, "field 'tvCountDown'", TextView.class);
    tvCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.cvFinishCountDown = Utils.findRequiredViewAsType(source, R.id.cv_finish_CountDown, "field 'cvFinishCountDown'", CardView.class);
    target.clWorkingFinish = Utils.findRequiredViewAsType(source, R.id.cl_working_finish, "field 'clWorkingFinish'", ConstraintLayout.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    // Typed as the project's VerticalViewPager, so the layout must use that class and not a
    // standard pager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The close icon of the warning area takes clicks, while the warning container and the pager
    // inside it are only stored.
    view = Utils.findRequiredView(source, R.id.iv_close_warning, "field 'ivCloseWarning' and method 'onViewClicked'");
    target.ivCloseWarning = Utils.castView(view, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    ivCloseWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The indicator and banner come from third-party libraries and are bound purely by type. No
    // listener is attached here, so any interaction with them is set up by the activity itself.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
    tvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvDeviceHint = Utils.findRequiredViewAsType(source, R.id.tv_device_hint, "field 'tvDeviceHint'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.ivBottomCenter = Utils.findRequiredViewAsType(source, R.id.iv_bottom_center, "field 'ivBottomCenter'", ImageView.class);
    target.tvBottomCenter = Utils.findRequiredViewAsType(source, R.id.tv_bottom_center, "field 'tvBottomCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_bottom_center, "field 'clBottomCenter' and method 'onViewClicked'");
    target.clBottomCenter = Utils.castView(view, R.id.cl_bottom_center, "field 'clBottomCenter'", LinearLayout.class);
    clBottomCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvScenesTest = Utils.findRequiredViewAsType(source, R.id.tv_scenes_test, "field 'tvScenesTest'", TextView.class);
    // Last clickable view; after this the activity has every field assigned and all eleven
    // listeners installed.
    view = Utils.findRequiredView(source, R.id.cv_scenes_test, "field 'cvScenesTest' and method 'onViewClicked'");
    target.cvScenesTest = Utils.castView(view, R.id.cv_scenes_test, "field 'cvScenesTest'", CardView.class);
    cvScenesTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the activity keeps its views
   * and the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a second
    // call throws instead of running the clearing twice.
    DeviceInfoDishWasherV12A7ForVcooActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field of the activity is set back to null, so the activity stops holding views
    // from this layout. Activity code that touches any of these fields after unbind gets a
    // NullPointerException.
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
    target.tvScenesTest = null;
    target.cvScenesTest = null;

    // Listeners are removed through the private copies because the activity's fields were nulled
    // above. Removing them drops each listener's reference to the activity, and nulling the copies
    // releases the views from this object as well.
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
    cvScenesTestView.setOnClickListener(null);
    cvScenesTestView = null;
  }
}
