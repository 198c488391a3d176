/*
 * Wires an Android screen to its layout by finding each required child view in a root view,
 * casting it, and storing it in a field of the target object. Eleven of those views also get a
 * click listener that forwards every tap to the target's single onViewClicked method. The
 * constructor must run once the layout exists, before the target reads any of these fields. unbind
 * reverses everything: it nulls every field, removes each listener, and drops the reference to the
 * target, so it can run only once per binding.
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
import cn.aldevia.vatti.widget.DishWasherA7ViewTemp;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoDishWasherV12A7ForVcooActivityTemp_ViewBinding implements Unbinder {
  /**
   * The screen being bound. It is non-null from construction until unbind, and the null check in
   * unbind relies on this to detect a second call.
   */
  private DeviceInfoDishWasherV12A7ForVcooActivityTemp target;

  /**
   * This and the ten View fields below keep the raw views that got click listeners, so unbind can
   * detach those listeners without reading the target's fields, which it has already nulled by
   * then.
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
   * Must run on the main thread, after the layout that contains every listed id has been inflated
   * into source. If an id is missing, or a view has an unexpected type, the lookup throws an
   * IllegalStateException whose message includes the quoted description, so the binding fails at
   * startup rather than leaving a null field.
   */
  @UiThread
  public DeviceInfoDishWasherV12A7ForVcooActivityTemp_ViewBinding(
      DeviceInfoDishWasherV12A7ForVcooActivityTemp target, View source) {
    this.target = target;

    // Scratch variable reused by each clickable view: it holds the uncast view long enough to
    // store it, cast it, and attach its listener.
    View view;
    // Non-clickable views take a single lookup and cast; the description string only feeds the
    // error message.
    target.dishWasherView = Utils.findRequiredViewAsType(source, R.id.dishWasherView, "field 'dishWasherView'", DishWasherA7ViewTemp.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // Clickable views are looked up and cast in two steps so the uncast View can also be saved in
    // tvRightView for unbind. The description names both the field and the handler, which makes a
    // failure message point at both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener collapses a burst of rapid taps into a single doClick, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler, which receives the tapped view; the target
        // has to tell sources apart, for example by v.getId(). This lambda captures the
        // constructor's target parameter, so the view keeps the screen reachable until unbind
        // clears the listener.
        target.onViewClicked(v);
      }
    });
    target.ivCleanProgram = Utils.findRequiredViewAsType(source, R.id.iv_cleanProgram, "field 'ivCleanProgram'", ImageView.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    target.tvCleanProgram = Utils.findRequiredViewAsType(source, R.id.tv_cleanProgram, "field 'tvCleanProgram'", TextView.class);
    target.ivArrowRightClean = Utils.findRequiredViewAsType(source, R.id.iv_arrowRight_clean, "field 'ivArrowRightClean'", ImageView.class);
    // The clean-program card gets the same lookup, cast, save and listener pattern as tvRight;
    // only the id and the field differ.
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
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right_1, "field 'tvRight1'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrowRight_order, "field 'ivArrowRightOrder'", ImageView.class);
    // The order card forwards to onViewClicked like the others, so any new clickable view must
    // also be handled there.
    view = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_bottom_left, "field 'ivBottomLeft'", ImageView.class);
    target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'tvBottomLeft'", TextView.class);
    // cl_bottom_left is cast to LinearLayout even though its name suggests a ConstraintLayout. The
    // cast has to match the layout's real class, or binding throws.
    view = Utils.findRequiredView(source, R.id.cl_bottom_left, "field 'clBottomLeft' and method 'onViewClicked'");
    target.clBottomLeft = Utils.castView(view, R.id.cl_bottom_left, "field 'clBottomLeft'", LinearLayout.class);
    clBottomLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no type check, so any view class under this id is accepted.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.ivBottomRight = Utils.findRequiredViewAsType(source, R.id.iv_bottom_right, "field 'ivBottomRight'", ImageView.class);
    target.tvBottomRight = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right, "field 'tvBottomRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_bottom_right, "field 'clBottomRight' and method 'onViewClicked'");
    target.clBottomRight = Utils.castView(view, R.id.cl_bottom_right, "field 'clBottomRight'", LinearLayout.class);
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
    // llMain is cast to ConstraintLayout despite its prefix; as with every cast here, the layout
    // must really use that class.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.llPower = Utils.findRequiredViewAsType(source, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    target.ivCancelOrdering = Utils.findRequiredViewAsType(source, R.id.iv_cancelOrdering, "field 'ivCancelOrdering'", ImageView.class);
    target.tvCancelOrdering = Utils.findRequiredViewAsType(source, R.id.tv_cancelOrdering, "field 'tvCancelOrdering'", TextView.class);
    // The ordering row is clickable as a whole; its icon and text above are bound only for
    // display.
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
    // The layout id text13 does not follow the field name. Renaming the id in the layout requires
    // changing it here too, or the lookup throws with a message about tvDeviceStatus.
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.text13, "field 'tvDeviceStatus'", TextView.class);
    target.llIv = Utils.findRequiredViewAsType(source, R.id.ll_iv, "field 'llIv'", LinearLayout.class);
    target.llTv = Utils.findRequiredViewAsType(source, R.id.ll_tv, "field 'llTv'", LinearLayout.class);
    target.cdWork = Utils.findRequiredViewAsType(source, R.id.cdWork, "field 'cdWork'", CardView.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tvErrorHint, "field 'tvErrorHint'", TextView.class);
    // bg1 and bg2 are bound as plain View, so only their existence under these ids is checked, not
    // their class.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    // ivGif comes from the id imageView1 and must be a CircleImageView there; a plain ImageView
    // under that id makes the cast fail.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'ivGif'", CircleImageView.class);
    target.tvWaterCost = Utils.findRequiredViewAsType(source, R.id.tv_water_cost, "field 'tvWaterCost'", TextView.class);
    target.guideline1 = Utils.findRequiredViewAsType(source, R.id.guideline1, "field 'guideline1'", Guideline.class);
    target.tvKwCost = Utils.findRequiredViewAsType(source, R.id.tv_kw_cost, "field 'tvKwCost'", TextView.class);
    target.cvCost = Utils.findRequiredViewAsType(source, R.id.cv_cost, "field 'cvCost'", CardView.class);
    // The countdown text is both display and click target, so it gets a field and a listener like
    // the cards.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    tvCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvFinishCountDown = Utils.findRequiredViewAsType(source, R.id.cv_finish_countdown, "field 'cvFinishCountDown'", CardView.class);
    target.clWorkingFinish = Utils.findRequiredViewAsType(source, R.id.cl_working_finish, "field 'clWorkingFinish'", ConstraintLayout.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    // The custom pager, indicator and banner are only located here; any adapter or setup for them
    // has to happen in the target after this constructor returns.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The warning close icon is clickable; the warning panel itself, clWarning, is bound without a
    // listener.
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
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
    tvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeviceHint = Utils.findRequiredViewAsType(source, R.id.tv_device_hint, "field 'tvDeviceHint'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_deviceInfoH5, "field 'ivDeviceInfoH5'", ImageView.class);
    target.ivBottomCenter = Utils.findRequiredViewAsType(source, R.id.iv_bottom_center, "field 'ivBottomCenter'", ImageView.class);
    target.tvBottomCenter = Utils.findRequiredViewAsType(source, R.id.tv_bottom_center, "field 'tvBottomCenter'", TextView.class);
    // The bottom center item follows the left and right items: an icon and a label for display,
    // plus a clickable LinearLayout that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.cl_bottom_center, "field 'clBottomCenter' and method 'onViewClicked'");
    target.clBottomCenter = Utils.castView(view, R.id.cl_bottom_center, "field 'clBottomCenter'", LinearLayout.class);
    clBottomCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScenesTest = Utils.findRequiredViewAsType(source, R.id.tv_scenes_test, "field 'tvScenesTest'", TextView.class);
    // Last clickable view. Every view saved in a …View field must have a matching
    // setOnClickListener(null) in unbind.
    view = Utils.findRequiredView(source, R.id.cv_scenes_test, "field 'cvScenesTest' and method 'onViewClicked'");
    target.cvScenesTest = Utils.castView(view, R.id.cv_scenes_test, "field 'cvScenesTest'", CardView.class);
    cvScenesTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super so these fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so this.target can be nulled before the fields are
    // cleared. A second call then sees null and throws "Bindings already cleared." instead of
    // silently clearing twice.
    DeviceInfoDishWasherV12A7ForVcooActivityTemp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the view hierarchy from the screen object. Afterwards,
    // any target code that reads these fields gets null, so it must not touch them after unbind.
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

    // Each listener captures the target, so while it stays attached the view keeps the screen
    // reachable. Setting it to null breaks that link, and nulling the saved field drops this
    // binding's own reference. The saved views are read here, not the target fields, because those
    // are already null.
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
    // Same detach for the warning close icon. Any clickable view added in the constructor needs
    // its own pair of lines here, or its listener keeps holding the target.
    ivCloseWarningView.setOnClickListener(null);
    ivCloseWarningView = null;
    tvFindView.setOnClickListener(null);
    tvFindView = null;
    clBottomCenterView.setOnClickListener(null);
    clBottomCenterView = null;
    // Final pair. After this, the binding holds no views and no target, so only construction of a
    // new binding can make the screen usable again.
    cvScenesTestView.setOnClickListener(null);
    cvScenesTestView = null;
  }
}
