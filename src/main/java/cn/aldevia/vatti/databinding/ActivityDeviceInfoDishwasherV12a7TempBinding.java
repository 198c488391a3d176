/*
 * Wraps one inflated screen layout and gives callers direct, typed references to its views, so
 * they need not look views up by id themselves. Control enters through either inflate overload,
 * which inflates the layout resource and passes the new root to bind, or through bind directly for
 * a view tree that already exists. bind resolves each id under the root in a fixed order. It calls
 * the private constructor only once every lookup has returned a view; otherwise it throws, naming
 * the first absent id. After construction every reference is final and points into the one tree
 * whose root getRoot returns.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.DishWasherA7ViewTemp;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, since the constructor is private. Both inflate overloads also go
 * through bind, so every path applies the same checks.
 */
public final class ActivityDeviceInfoDishwasherV12a7TempBinding implements ViewBinding {
  /**
   * The root passed to bind, stored with the narrower ConstraintLayout type so getRoot can return
   * it without a cast. It is reachable from outside only through getRoot and through llMain, which
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor and is never null on a
   * returned binding, because bind builds nothing until each lookup has succeeded.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bg;

  /**
   * Typed only as View, so callers see just the base View methods here unless they cast. The same
   * holds for bg2, viewBottomLine and viewTop.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final CardView cdWork;

  @NonNull
  public final LinearLayout clBottomCenter;

  @NonNull
  public final LinearLayout clBottomLeft;

  @NonNull
  public final LinearLayout clBottomRight;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ConstraintLayout clWorking;

  @NonNull
  public final ConstraintLayout clWorkingFinish;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final CardView cvCleanProgram;

  @NonNull
  public final CardView cvCost;

  @NonNull
  public final CardView cvFinishCountDown;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final CardView cvScenesTest;

  /**
   * The element with id dishWasherView must be a DishWasherA7ViewTemp, because bind assigns the
   * found view to a local of this type. A view of another class fails there rather than reaching
   * this field.
   */
  @NonNull
  public final DishWasherA7ViewTemp dishWasherView;

  /**
   * A Guideline only positions other children of a ConstraintLayout and draws nothing, but bind
   * still requires it. A layout without guideline1 makes bind throw like any other missing view.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivArrowRightClean;

  @NonNull
  public final ImageView ivArrowRightOrder;

  @NonNull
  public final ImageView ivBottomCenter;

  @NonNull
  public final ImageView ivBottomLeft;

  @NonNull
  public final ImageView ivBottomRight;

  @NonNull
  public final ImageView ivCancelOrdering;

  @NonNull
  public final ImageView ivCleanProgram;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  /**
   * Declared as CircleImageView rather than ImageView, so the view with id iv_gif must be that
   * class for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llIv;

  /**
   * Not found by id: bind assigns the root view itself here. llMain and getRoot() therefore return
   * the same ConstraintLayout, and changes made through either reference affect one object.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llOrdering;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBottomCenter;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvCancelOrdering;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCleanProgram;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDeviceHint;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvKwCost;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvScenesTest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterCost;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTop;

  /**
   * This is the last view bind checks. If only this one is absent, every earlier lookup has
   * already run before the exception.
   */
  @NonNull
  public final VerticalViewPager viewpager;

  /**
   * Only bind calls this, after checking every argument, so the constructor does no validation of
   * its own. Its argument order must match the call in bind exactly: many neighbouring parameters
   * share a type, and a swap would still compile while binding the wrong view to a field.
   */
  private ActivityDeviceInfoDishwasherV12a7TempBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull CardView cdWork, @NonNull LinearLayout clBottomCenter,
      @NonNull LinearLayout clBottomLeft, @NonNull LinearLayout clBottomRight,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWarning,
      @NonNull ConstraintLayout clWorking, @NonNull ConstraintLayout clWorkingFinish,
      @NonNull CardView cvBottom, @NonNull CardView cvCleanProgram, @NonNull CardView cvCost,
      @NonNull CardView cvFinishCountDown, @NonNull CardView cvOrder, @NonNull CardView cvScenesTest,
      @NonNull DishWasherA7ViewTemp dishWasherView, @NonNull Guideline guideline1,
      @NonNull ImageView imageView2, @NonNull ImageView ivArrowRightClean,
      @NonNull ImageView ivArrowRightOrder, @NonNull ImageView ivBottomCenter,
      @NonNull ImageView ivBottomLeft, @NonNull ImageView ivBottomRight,
      @NonNull ImageView ivCancelOrdering, @NonNull ImageView ivCleanProgram,
      @NonNull ImageView ivCloseWarning, @NonNull ImageView ivDeviceInfoH5,
      @NonNull CircleImageView ivGif, @NonNull ImageView ivOrder, @NonNull LinearLayout llIv,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llOrdering,
      @NonNull LinearLayout llPower, @NonNull LinearLayout llTv,
      @NonNull MagicIndicator magicIndicator, @NonNull ShapeView spvIsOnline,
      @NonNull TextView tvBack, @NonNull TextView tvBottomCenter, @NonNull TextView tvBottomHint,
      @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight,
      @NonNull TextView tvCancelOrdering, @NonNull TextView tvClean, @NonNull TextView tvCleanProgram,
      @NonNull TextView tvCountDown, @NonNull TextView tvDeviceHint, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvErrorHint, @NonNull TextView tvFind, @NonNull TextView tvItem,
      @NonNull TextView tvKwCost, @NonNull TextView tvRight, @NonNull TextView tvRight1,
      @NonNull TextView tvScenesTest, @NonNull TextView tvTitle, @NonNull TextView tvWaterCost,
      @NonNull View viewBottomLine, @NonNull View viewTop, @NonNull VerticalViewPager viewpager) {
    // These assignments only store references; nothing here configures or alters the views.
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.cdWork = cdWork;
    this.clBottomCenter = clBottomCenter;
    this.clBottomLeft = clBottomLeft;
    this.clBottomRight = clBottomRight;
    this.clTop = clTop;
    this.clWarning = clWarning;
    this.clWorking = clWorking;
    this.clWorkingFinish = clWorkingFinish;
    this.cvBottom = cvBottom;
    this.cvCleanProgram = cvCleanProgram;
    this.cvCost = cvCost;
    this.cvFinishCountDown = cvFinishCountDown;
    this.cvOrder = cvOrder;
    this.cvScenesTest = cvScenesTest;
    this.dishWasherView = dishWasherView;
    this.guideline1 = guideline1;
    this.imageView2 = imageView2;
    this.ivArrowRightClean = ivArrowRightClean;
    this.ivArrowRightOrder = ivArrowRightOrder;
    this.ivBottomCenter = ivBottomCenter;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivCancelOrdering = ivCancelOrdering;
    this.ivCleanProgram = ivCleanProgram;
    this.ivCloseWarning = ivCloseWarning;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivOrder = ivOrder;
    this.llIv = llIv;
    // Receives the same object as rootView above, because bind passes the root twice.
    this.llMain = llMain;
    this.llOrdering = llOrdering;
    this.llPower = llPower;
    this.llTv = llTv;
    this.magicIndicator = magicIndicator;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvBottomCenter = tvBottomCenter;
    this.tvBottomHint = tvBottomHint;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvCancelOrdering = tvCancelOrdering;
    this.tvClean = tvClean;
    this.tvCleanProgram = tvCleanProgram;
    this.tvCountDown = tvCountDown;
    this.tvDeviceHint = tvDeviceHint;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvErrorHint = tvErrorHint;
    this.tvFind = tvFind;
    this.tvItem = tvItem;
    this.tvKwCost = tvKwCost;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvScenesTest = tvScenesTest;
    this.tvTitle = tvTitle;
    this.tvWaterCost = tvWaterCost;
    this.viewBottomLine = viewBottomLine;
    this.viewTop = viewTop;
    this.viewpager = viewpager;
  }

  /**
   * Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
   * need no cast. It returns the root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root gets no layout params derived from a
   * parent, and the caller is left to place it, for example with setContentView.
   */
  @NonNull
  public static ActivityDeviceInfoDishwasherV12a7TempBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always asks the inflater not to attach, then attaches by hand, so the value passed to bind is
   * the new root and never the parent. Whenever attachToParent is true, parent must be non-null,
   * because it is dereferenced without a check.
   */
  @NonNull
  public static ActivityDeviceInfoDishwasherV12a7TempBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params for the
    // root from parent's type. The root stays detached, so this call returns the inflated root
    // itself.
    View root = inflater.inflate(R.layout.activity_device_info_dishwasher_v1_2a7_temp, parent, false);
    // Attaching happens before bind. If a required view is missing, the root is already in parent
    // when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checking happens in bind; inflate adds no validation of its own.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout and that holds every required id.
   * Example: a root with every id checked before tv_title but without tv_title makes this method
   * throw NullPointerException, with a message naming the tv_title resource.
   */
  @NonNull
  public static ActivityDeviceInfoDishwasherV12a7TempBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets one shared throw serve every check. Any failed check jumps past the
    // return to the code after the block, and id still holds the value assigned just before that
    // check.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. Assigning its generic result to a typed local casts it, so a view with this id but
      // a different class fails with ClassCastException instead of giving null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The fixed order decides which id the error reports. With both bg and cd_work absent, the
      // message names bg, because its check comes first and stops the rest.
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.cd_work;
      CardView cdWork = ViewBindings.findChildViewById(rootView, id);
      if (cdWork == null) {
        break missingId;
      }

      id = R.id.cl_bottom_center;
      LinearLayout clBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCenter == null) {
        break missingId;
      }

      id = R.id.cl_bottom_left;
      LinearLayout clBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLeft == null) {
        break missingId;
      }

      id = R.id.cl_bottom_right;
      LinearLayout clBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (clBottomRight == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_warning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.cl_working;
      ConstraintLayout clWorking = ViewBindings.findChildViewById(rootView, id);
      if (clWorking == null) {
        break missingId;
      }

      id = R.id.cl_working_finish;
      ConstraintLayout clWorkingFinish = ViewBindings.findChildViewById(rootView, id);
      if (clWorkingFinish == null) {
        break missingId;
      }

      id = R.id.cv_bottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.cv_clean_program;
      CardView cvCleanProgram = ViewBindings.findChildViewById(rootView, id);
      if (cvCleanProgram == null) {
        break missingId;
      }

      id = R.id.cv_cost;
      CardView cvCost = ViewBindings.findChildViewById(rootView, id);
      if (cvCost == null) {
        break missingId;
      }

      id = R.id.cv_finish_count_down;
      CardView cvFinishCountDown = ViewBindings.findChildViewById(rootView, id);
      if (cvFinishCountDown == null) {
        break missingId;
      }

      id = R.id.cv_order;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.cv_scenes_test;
      CardView cvScenesTest = ViewBindings.findChildViewById(rootView, id);
      if (cvScenesTest == null) {
        break missingId;
      }

      id = R.id.dishWasherView;
      DishWasherA7ViewTemp dishWasherView = ViewBindings.findChildViewById(rootView, id);
      if (dishWasherView == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_clean;
      ImageView ivArrowRightClean = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightClean == null) {
        break missingId;
      }

      id = R.id.iv_arrowRightOrder;
      ImageView ivArrowRightOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightOrder == null) {
        break missingId;
      }

      id = R.id.iv_bottom_center;
      ImageView ivBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCenter == null) {
        break missingId;
      }

      id = R.id.iv_bottom_left;
      ImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      ImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_cancel_ordering;
      ImageView ivCancelOrdering = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelOrdering == null) {
        break missingId;
      }

      id = R.id.iv_clean_program;
      ImageView ivCleanProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanProgram == null) {
        break missingId;
      }

      id = R.id.iv_close_warning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.iv_device_info_h5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      CircleImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      // ll_iv is the last lookup before the root cast below. A wrongly typed root whose ids up to
      // here are all present fails at that cast, not here.
      id = R.id.ll_iv;
      LinearLayout llIv = ViewBindings.findChildViewById(rootView, id);
      if (llIv == null) {
        break missingId;
      }

      // llMain takes the root itself rather than a lookup result. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException once all lookups above have passed
      // and before any lookup below runs.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.ll_ordering;
      LinearLayout llOrdering = ViewBindings.findChildViewById(rootView, id);
      if (llOrdering == null) {
        break missingId;
      }

      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.spv_isOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bottom_center;
      TextView tvBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCenter == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_cancel_ordering;
      TextView tvCancelOrdering = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrdering == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_clean_program;
      TextView tvCleanProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanProgram == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_device_hint;
      TextView tvDeviceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHint == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_kwCost;
      TextView tvKwCost = ViewBindings.findChildViewById(rootView, id);
      if (tvKwCost == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_scenes_test;
      TextView tvScenesTest = ViewBindings.findChildViewById(rootView, id);
      if (tvScenesTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_waterCost;
      TextView tvWaterCost = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterCost == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reaching the line after this check means every required view was found.
      id = R.id.viewpager;
      VerticalViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It already passed the same cast for
      // llMain, so this cast cannot fail here.
      return new ActivityDeviceInfoDishwasherV12a7TempBinding((ConstraintLayout) rootView, banner,
          bg, bg1, bg2, cdWork, clBottomCenter, clBottomLeft, clBottomRight, clTop, clWarning,
          clWorking, clWorkingFinish, cvBottom, cvCleanProgram, cvCost, cvFinishCountDown, cvOrder,
          cvScenesTest, dishWasherView, guideline1, imageView2, ivArrowRightClean,
          ivArrowRightOrder, ivBottomCenter, ivBottomLeft, ivBottomRight, ivCancelOrdering,
          ivCleanProgram, ivCloseWarning, ivDeviceInfoH5, ivGif, ivOrder, llIv, llMain, llOrdering,
          llPower, llTv, magicIndicator, spvIsOnline, tvBack, tvBottomCenter, tvBottomHint,
          tvBottomLeft, tvBottomRight, tvCancelOrdering, tvClean, tvCleanProgram, tvCountDown,
          tvDeviceHint, tvDeviceStatus, tvErrorHint, tvFind, tvItem, tvKwCost, tvRight, tvRight1,
          tvScenesTest, tvTitle, tvWaterCost, viewBottomLine, viewTop, viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message identifies which view in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException. Callers of either inflate
    // overload get the same exception, because inflate only delegates here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
