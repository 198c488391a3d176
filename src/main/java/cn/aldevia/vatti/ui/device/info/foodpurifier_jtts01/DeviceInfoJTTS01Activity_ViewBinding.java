/*
 * Binds the views of a layout to fields of DeviceInfoJTTS01Activity and routes clicks on fourteen
 * of them to that activity's onViewClicked method, using ButterKnife's Unbinder contract. The
 * constructor looks up each view by id under the given source view, type-checks it, and stores it
 * into the activity's field. Each clickable view is also kept in a private field here, so unbind
 * can remove its listener later. The activity must call unbind at most once, after it is done with
 * the views; a second call throws.
 */
package cn.aldevia.vatti.ui.device.info.foodpurifier_jtts01;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.FoodView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each instance holds one activity and the fourteen clickable views between construction and
 * unbind. Its only state is these fields, and they are all set to null by unbind.
 */
public class DeviceInfoJTTS01Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which uses null here as its "already unbound"
   * marker.
   */
  private DeviceInfoJTTS01Activity target;

  /**
   * Each of these fourteen fields keeps the raw View whose click listener this object installed.
   * unbind needs them to detach the listeners, because by then the matching activity fields have
   * already been set to null.
   */
  private View tvRightView;

  private View cvStartView;

  private View cvSelectModeView;

  private View llPurifyIconView;

  private View llDisinfectIconView;

  private View llPowerView;

  private View llPowerOnView;

  private View cvStartDisinfectView;

  private View cvSelectModeDisinfectView;

  private View cvWaterAddView;

  private View cvWaterSubView;

  private View cvFinishPurifyView;

  private View clPurifyFinishView;

  private View clDisinfectFinishView;

  /**
   * Must run on the UI thread. Every lookup is "required", so if any id is missing under source,
   * or a view has the wrong class, ButterKnife's Utils throws IllegalStateException. The error
   * message includes the quoted description, and the activity is left partly bound.
   */
  @UiThread
  public DeviceInfoJTTS01Activity_ViewBinding(final DeviceInfoJTTS01Activity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view. It is reassigned before each use, so
    // it holds the most recently bound clickable view.
    View view;
    // findRequiredView returns a plain View with no type check, so bg1, bg2, viewTop, view1, view2
    // and view must be declared as View or a supertype in the activity.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    // findRequiredViewAsType also casts to the given class. For example, if R.id.bg were inflated
    // as a FrameLayout, this would throw instead of returning a ConstraintLayout.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    // The description names both the field and the method because this view feeds the field and
    // the click handler. ButterKnife puts this text in the exception if R.id.tv_right is not
    // found.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // The view is fetched first and cast separately, so the untyped View can be reused for
    // tvRightView and setOnClickListener.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener accepts one click and ignores further clicks until the main thread
    // has run its next queued task. A fast double tap on this or any other bound view reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The activity's single handler receives the clicked view. It must tell the fourteen
        // sources apart itself, typically by id, since every listener here forwards in the same
        // way.
        target.onViewClicked(clickedView);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // VerticalViewPager is the app's own widget class. The type check accepts it or any subclass.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", VerticalViewPager.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.iv_close_warning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'clWarning'", ConstraintLayout.class);
    // FoodView and CircleImageView below are also app widget classes. If the layout inflates a
    // different class under these ids, the cast fails at bind time.
    target.foodView = Utils.findRequiredViewAsType(source, R.id.foodView, "field 'foodView'", FoodView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
    target.llIv = Utils.findRequiredViewAsType(source, R.id.ll_iv, "field 'llIv'", LinearLayout.class);
    target.llTv = Utils.findRequiredViewAsType(source, R.id.ll_tv, "field 'llTv'", LinearLayout.class);
    target.cdWork = Utils.findRequiredViewAsType(source, R.id.cd_work, "field 'cdWork'", CardView.class);
    target.tvBottomPurify = Utils.findRequiredViewAsType(source, R.id.tv_bottom_purify, "field 'tvBottomPurify'", TextView.class);
    target.tvBottomDisinfect = Utils.findRequiredViewAsType(source, R.id.tv_bottom_disinfect, "field 'tvBottomDisinfect'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    // The start card for purify mode. Its click goes through the same shared handler as the other
    // thirteen.
    view = Utils.findRequiredView(source, R.id.cv_start, "field 'cvStart' and method 'onViewClicked'");
    target.cvStart = Utils.castView(view, R.id.cv_start, "field 'cvStart'", CardView.class);
    cvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Opens mode selection for purify; its disinfect counterpart is bound further down with its
    // own id.
    view = Utils.findRequiredView(source, R.id.cv_select_mode, "field 'cvSelectMode' and method 'onViewClicked'");
    target.cvSelectMode = Utils.castView(view, R.id.cv_select_mode, "field 'cvSelectMode'", CardView.class);
    cvSelectModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Despite its prefix, cvWater is checked as a LinearLayout. Changing the layout to use a
    // CardView here requires changing the activity field and this class argument together.
    target.cvWater = Utils.findRequiredViewAsType(source, R.id.cv_water, "field 'cvWater'", LinearLayout.class);
    target.clPurify = Utils.findRequiredViewAsType(source, R.id.cl_purify, "field 'clPurify'", ConstraintLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // The whole LinearLayout is the click target, not just the icon inside it. Taps anywhere in
    // its bounds reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_purify_icon, "field 'llPurifyIcon' and method 'onViewClicked'");
    target.llPurifyIcon = Utils.castView(view, R.id.ll_purify_icon, "field 'llPurifyIcon'", LinearLayout.class);
    llPurifyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.ll_disinfect_icon, "field 'llDisinfectIcon' and method 'onViewClicked'");
    target.llDisinfectIcon = Utils.castView(view, R.id.ll_disinfect_icon, "field 'llDisinfectIcon'", LinearLayout.class);
    llDisinfectIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // llPower and llPowerOn are separate click targets with separate ids. The handler can respond
    // differently depending on which one is tapped.
    view = Utils.findRequiredView(source, R.id.ll_power, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, R.id.ll_power, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivPowerOn = Utils.findRequiredViewAsType(source, R.id.iv_power_on, "field 'ivPowerOn'", ImageView.class);
    target.tvPowerOn = Utils.findRequiredViewAsType(source, R.id.tv_power_on, "field 'tvPowerOn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_power_on, "field 'llPowerOn' and method 'onViewClicked'");
    target.llPowerOn = Utils.castView(view, R.id.ll_power_on, "field 'llPowerOn'", LinearLayout.class);
    llPowerOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // cvPower is bound only as a field. Clicks on it get no listener here, so they do not reach
    // onViewClicked unless the activity sets its own.
    target.cvPower = Utils.findRequiredViewAsType(source, R.id.cv_power, "field 'cvPower'", CardView.class);
    target.ivBottomPurify = Utils.findRequiredViewAsType(source, R.id.iv_bottom_purify, "field 'ivBottomPurify'", ImageView.class);
    target.ivBottomDisinfect = Utils.findRequiredViewAsType(source, R.id.iv_bottom_disinfect, "field 'ivBottomDisinfect'", ImageView.class);
    target.ivStartDisinfect = Utils.findRequiredViewAsType(source, R.id.iv_start_disinfect, "field 'ivStartDisinfect'", ImageView.class);
    // Disinfect-mode start card, wired exactly like cvStart but with its own id.
    view = Utils.findRequiredView(source, R.id.cv_start_disinfect, "field 'cvStartDisinfect' and method 'onViewClicked'");
    target.cvStartDisinfect = Utils.castView(view, R.id.cv_start_disinfect, "field 'cvStartDisinfect'", CardView.class);
    cvStartDisinfectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivIconDisinfect = Utils.findRequiredViewAsType(source, R.id.iv_icon_disinfect, "field 'ivIconDisinfect'", ImageView.class);
    target.ivMoreDisinfect = Utils.findRequiredViewAsType(source, R.id.iv_more_disinfect, "field 'ivMoreDisinfect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_select_mode_disinfect, "field 'cvSelectModeDisinfect' and method 'onViewClicked'");
    target.cvSelectModeDisinfect = Utils.castView(view, R.id.cv_select_mode_disinfect, "field 'cvSelectModeDisinfect'", CardView.class);
    cvSelectModeDisinfectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clDisinfect = Utils.findRequiredViewAsType(source, R.id.cl_disinfect, "field 'clDisinfect'", ConstraintLayout.class);
    target.tvModeDisinfect = Utils.findRequiredViewAsType(source, R.id.tv_mode_disinfect, "field 'tvModeDisinfect'", TextView.class);
    target.tvModePurify = Utils.findRequiredViewAsType(source, R.id.tv_mode_purify, "field 'tvModePurify'", TextView.class);
    target.rlCircle = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'rlCircle'", RelativeLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvStartDisinfect = Utils.findRequiredViewAsType(source, R.id.tv_start_disinfect, "field 'tvStartDisinfect'", TextView.class);
    target.llIvDisinfect = Utils.findRequiredViewAsType(source, R.id.ll_iv_disinfect, "field 'llIvDisinfect'", LinearLayout.class);
    target.llTvDisinfect = Utils.findRequiredViewAsType(source, R.id.ll_tv_disinfect, "field 'llTvDisinfect'", LinearLayout.class);
    target.cdWorkDisinfect = Utils.findRequiredViewAsType(source, R.id.cd_work_disinfect, "field 'cdWorkDisinfect'", CardView.class);
    target.tvWaterAdd = Utils.findRequiredViewAsType(source, R.id.tv_water_add, "field 'tvWaterAdd'", TextView.class);
    // The add and subtract cards for water each get their own listener. The handler sees
    // cvWaterAdd or cvWaterSub as the clicked view.
    view = Utils.findRequiredView(source, R.id.cv_water_add, "field 'cvWaterAdd' and method 'onViewClicked'");
    target.cvWaterAdd = Utils.castView(view, R.id.cv_water_add, "field 'cvWaterAdd'", CardView.class);
    cvWaterAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvWaterSub = Utils.findRequiredViewAsType(source, R.id.tv_water_sub, "field 'tvWaterSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_water_sub, "field 'cvWaterSub' and method 'onViewClicked'");
    target.cvWaterSub = Utils.castView(view, R.id.cv_water_sub, "field 'cvWaterSub'", CardView.class);
    cvWaterSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // cvFinishPurify is a clickable card. Its parent layout clPurifyFinish, bound below, is also
    // clickable, so the handler may receive either view.
    view = Utils.findRequiredView(source, R.id.cv_finish_purify, "field 'cvFinishPurify' and method 'onViewClicked'");
    target.cvFinishPurify = Utils.castView(view, R.id.cv_finish_purify, "field 'cvFinishPurify'", CardView.class);
    cvFinishPurifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFinishStr = Utils.findRequiredViewAsType(source, R.id.tv_finish_str, "field 'tvFinishStr'", TextView.class);
    // This assigns the activity's field named view. It does not touch the local variable view,
    // which is reassigned on the next line to hold clPurifyFinish.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The whole purify-finish container is a click target, registered in addition to
    // cvFinishPurify.
    view = Utils.findRequiredView(source, R.id.cl_purify_finish, "field 'clPurifyFinish' and method 'onViewClicked'");
    target.clPurifyFinish = Utils.castView(view, R.id.cl_purify_finish, "field 'clPurifyFinish'", ConstraintLayout.class);
    clPurifyFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Banner and MagicIndicator come from their libraries. The bind only checks the class; setting
    // up their adapters and indicators is left to the activity.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvSureDisinfect = Utils.findRequiredViewAsType(source, R.id.tv_sure_disinfect, "field 'tvSureDisinfect'", TextView.class);
    // cvFinishDisinfect is bound without a listener, unlike cvFinishPurify. Clicks on the
    // disinfect finish screen reach onViewClicked here only through clDisinfectFinish.
    target.cvFinishDisinfect = Utils.findRequiredViewAsType(source, R.id.cv_finish_disinfect, "field 'cvFinishDisinfect'", CardView.class);
    target.tvFinishDisinfectStr = Utils.findRequiredViewAsType(source, R.id.tv_finish_disinfect_str, "field 'tvFinishDisinfectStr'", TextView.class);
    // The last of the fourteen clickable views. After this point, every private *View field is
    // non-null, which unbind relies on when it calls setOnClickListener.
    view = Utils.findRequiredView(source, R.id.cl_disinfect_finish, "field 'clDisinfectFinish' and method 'onViewClicked'");
    target.clDisinfectFinish = Utils.castView(view, R.id.cl_disinfect_finish, "field 'clDisinfectFinish'", ConstraintLayout.class);
    clDisinfectFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last lookup. If the constructor reaches this line without an exception, every field
    // listed in unbind has been assigned.
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the null check and the clearing act on the same reference.
    DeviceInfoJTTS01Activity target = this.target;
    // A second unbind fails fast instead of calling setOnClickListener on the private fields,
    // which would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so this object is marked as unbound even if a later
    // step throws.
    this.target = null;

    // Setting every bound field to null stops the activity from holding the view tree after
    // unbinding. Code in the activity that runs after unbind and reads these fields will see null.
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
    target.viewpager = null;
    target.ivCloseWarning = null;
    target.clWarning = null;
    target.foodView = null;
    target.ivGif = null;
    target.llMain = null;
    target.llIv = null;
    target.llTv = null;
    target.cdWork = null;
    target.tvBottomPurify = null;
    target.tvBottomDisinfect = null;
    target.llBottom = null;
    target.ivStart = null;
    target.cvStart = null;
    target.ivIcon = null;
    target.ivMore = null;
    target.cvSelectMode = null;
    target.cvWater = null;
    target.clPurify = null;
    target.view1 = null;
    target.llPurifyIcon = null;
    target.view2 = null;
    target.llDisinfectIcon = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.ivPowerOn = null;
    target.tvPowerOn = null;
    target.llPowerOn = null;
    target.cvPower = null;
    target.ivBottomPurify = null;
    target.ivBottomDisinfect = null;
    target.ivStartDisinfect = null;
    target.cvStartDisinfect = null;
    target.ivIconDisinfect = null;
    target.ivMoreDisinfect = null;
    target.cvSelectModeDisinfect = null;
    target.clDisinfect = null;
    target.tvModeDisinfect = null;
    target.tvModePurify = null;
    target.rlCircle = null;
    target.tvStart = null;
    target.tvStartDisinfect = null;
    target.llIvDisinfect = null;
    target.llTvDisinfect = null;
    target.cdWorkDisinfect = null;
    target.tvWaterAdd = null;
    target.cvWaterAdd = null;
    target.tvWaterSub = null;
    target.cvWaterSub = null;
    target.cvFinishPurify = null;
    target.tvFinishStr = null;
    target.view = null;
    target.clPurifyFinish = null;
    target.banner = null;
    target.magicIndicator = null;
    target.tvErrorHint = null;
    target.tvSure = null;
    target.tvSureDisinfect = null;
    target.cvFinishDisinfect = null;
    target.tvFinishDisinfectStr = null;
    target.clDisinfectFinish = null;
    target.ivDeviceInfoH5 = null;

    // Each listener is an anonymous class that holds the activity through the captured target.
    // Detaching them cuts the reference from the views back to the activity. These calls use the
    // private fields, so it does not matter that the target fields were set to null above.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    cvStartView.setOnClickListener(null);
    cvStartView = null;
    cvSelectModeView.setOnClickListener(null);
    cvSelectModeView = null;
    llPurifyIconView.setOnClickListener(null);
    llPurifyIconView = null;
    llDisinfectIconView.setOnClickListener(null);
    llDisinfectIconView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    llPowerOnView.setOnClickListener(null);
    llPowerOnView = null;
    cvStartDisinfectView.setOnClickListener(null);
    cvStartDisinfectView = null;
    cvSelectModeDisinfectView.setOnClickListener(null);
    cvSelectModeDisinfectView = null;
    cvWaterAddView.setOnClickListener(null);
    cvWaterAddView = null;
    cvWaterSubView.setOnClickListener(null);
    cvWaterSubView = null;
    cvFinishPurifyView.setOnClickListener(null);
    cvFinishPurifyView = null;
    clPurifyFinishView.setOnClickListener(null);
    clPurifyFinishView = null;
    clDisinfectFinishView.setOnClickListener(null);
    // After this, all fourteen private view fields and target are null; the object has nothing
    // left to release.
    clDisinfectFinishView = null;
  }
}
