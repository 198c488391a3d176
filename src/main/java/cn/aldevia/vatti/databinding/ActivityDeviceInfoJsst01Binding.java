/*
 * Binds the views of the activity_device_info_jsst01 layout to typed fields, so callers get typed
 * views in place of id lookups and casts. Control enters through inflate or bind. inflate builds
 * the view tree from the layout and hands its root to bind. bind looks up every required child by
 * id, stops at the first one it cannot find, and otherwise passes all of them to the private
 * constructor. The resulting object holds only final references, so it reflects the tree at bind
 * time and never looks views up again. A missing view surfaces as a NullPointerException naming
 * the resource, and a view of the wrong class as a ClassCastException during the lookup.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.FoodView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDeviceInfoJsst01Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so the ViewBinding
   * contract returns it typed as ConstraintLayout; llMain refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled in bind from the descendant with the matching R.id. The
   * field's declared type is the type bind requests, so the layout element for that id has to be
   * that class or a subclass.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final CardView cdWork;

  @NonNull
  public final CardView cdWorkDisinfect;

  @NonNull
  public final ConstraintLayout clDisinfect;

  @NonNull
  public final ConstraintLayout clDisinfectFinish;

  @NonNull
  public final ConstraintLayout clPurify;

  @NonNull
  public final ConstraintLayout clPurifyFinish;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final CardView cvFinishDisinfect;

  @NonNull
  public final CardView cvFinishPurify;

  @NonNull
  public final CardView cvPower;

  @NonNull
  public final CardView cvSelectMode;

  @NonNull
  public final CardView cvSelectModeDisinfect;

  @NonNull
  public final CardView cvStart;

  @NonNull
  public final CardView cvStartDisinfect;

  /**
   * Declared as LinearLayout, unlike the CardView fields beside it, because bind fetches
   * R.id.cv_water as a LinearLayout. Changing the layout element for that id to a class outside
   * LinearLayout would make bind fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout cvWater;

  @NonNull
  public final CardView cvWaterAdd;

  @NonNull
  public final CardView cvWaterSub;

  /**
   * Typed as FoodView, the class bind requests for R.id.food_view. The same holds for the
   * CircleImageView, ShapeView and VerticalViewPager fields: each of those ids must name a view of
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FoodView foodView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBottomDisinfect;

  @NonNull
  public final ImageView ivBottomPurify;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconDisinfect;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreDisinfect;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivPowerOn;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStartDisinfect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDisinfectIcon;

  @NonNull
  public final LinearLayout llIv;

  @NonNull
  public final LinearLayout llIvDisinfect;

  /**
   * Not looked up by id. bind casts the root itself to ConstraintLayout for this field, so llMain
   * and getRoot() are the same object and no id check guards it.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llPowerOn;

  @NonNull
  public final LinearLayout llPurifyIcon;

  @NonNull
  public final LinearLayout llTv;

  @NonNull
  public final LinearLayout llTvDisinfect;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBottomDisinfect;

  @NonNull
  public final TextView tvBottomPurify;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvFinishDisinfectStr;

  @NonNull
  public final TextView tvFinishStr;

  @NonNull
  public final TextView tvModeDisinfect;

  @NonNull
  public final TextView tvModePurify;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerOn;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDisinfect;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureDisinfect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterAdd;

  @NonNull
  public final TextView tvWaterSub;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewTop;

  @NonNull
  public final VerticalViewPager viewpager;

  /**
   * Stores each argument in the field of the same name without checks or copies. bind is the only
   * caller and has already ruled out null for each view, so the constructor relies on that rather
   * than validating.
   */
  private ActivityDeviceInfoJsst01Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull CardView cdWork, @NonNull CardView cdWorkDisinfect,
      @NonNull ConstraintLayout clDisinfect, @NonNull ConstraintLayout clDisinfectFinish,
      @NonNull ConstraintLayout clPurify, @NonNull ConstraintLayout clPurifyFinish,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWarning,
      @NonNull CardView cvFinishDisinfect, @NonNull CardView cvFinishPurify,
      @NonNull CardView cvPower, @NonNull CardView cvSelectMode,
      @NonNull CardView cvSelectModeDisinfect, @NonNull CardView cvStart,
      @NonNull CardView cvStartDisinfect, @NonNull LinearLayout cvWater,
      @NonNull CardView cvWaterAdd, @NonNull CardView cvWaterSub, @NonNull FoodView foodView,
      @NonNull ImageView imageView2, @NonNull ImageView ivBottomDisinfect,
      @NonNull ImageView ivBottomPurify, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivDeviceInfoH5, @NonNull CircleImageView ivGif,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconDisinfect, @NonNull ImageView ivMore,
      @NonNull ImageView ivMoreDisinfect, @NonNull ImageView ivPower,
      @NonNull ImageView ivPowerOn, @NonNull ImageView ivStart,
      @NonNull ImageView ivStartDisinfect, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDisinfectIcon, @NonNull LinearLayout llIv,
      @NonNull LinearLayout llIvDisinfect, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llPower, @NonNull LinearLayout llPowerOn,
      @NonNull LinearLayout llPurifyIcon, @NonNull LinearLayout llTv,
      @NonNull LinearLayout llTvDisinfect, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlCircle, @NonNull ShapeView spvIsOnline, @NonNull TextView tvBack,
      @NonNull TextView tvBottomDisinfect, @NonNull TextView tvBottomPurify,
      @NonNull TextView tvErrorHint, @NonNull TextView tvFinishDisinfectStr,
      @NonNull TextView tvFinishStr, @NonNull TextView tvModeDisinfect,
      @NonNull TextView tvModePurify, @NonNull TextView tvPower, @NonNull TextView tvPowerOn,
      @NonNull TextView tvRight, @NonNull TextView tvStart, @NonNull TextView tvStartDisinfect,
      @NonNull TextView tvSure, @NonNull TextView tvSureDisinfect, @NonNull TextView tvTitle,
      @NonNull TextView tvWaterAdd, @NonNull TextView tvWaterSub, @NonNull View view,
      @NonNull View view1, @NonNull View view2, @NonNull View viewTop,
      @NonNull VerticalViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.cdWork = cdWork;
    this.cdWorkDisinfect = cdWorkDisinfect;
    this.clDisinfect = clDisinfect;
    this.clDisinfectFinish = clDisinfectFinish;
    this.clPurify = clPurify;
    this.clPurifyFinish = clPurifyFinish;
    this.clTop = clTop;
    this.clWarning = clWarning;
    this.cvFinishDisinfect = cvFinishDisinfect;
    this.cvFinishPurify = cvFinishPurify;
    this.cvPower = cvPower;
    this.cvSelectMode = cvSelectMode;
    this.cvSelectModeDisinfect = cvSelectModeDisinfect;
    this.cvStart = cvStart;
    this.cvStartDisinfect = cvStartDisinfect;
    this.cvWater = cvWater;
    this.cvWaterAdd = cvWaterAdd;
    this.cvWaterSub = cvWaterSub;
    this.foodView = foodView;
    this.imageView2 = imageView2;
    this.ivBottomDisinfect = ivBottomDisinfect;
    this.ivBottomPurify = ivBottomPurify;
    this.ivCloseWarning = ivCloseWarning;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivIcon = ivIcon;
    this.ivIconDisinfect = ivIconDisinfect;
    this.ivMore = ivMore;
    this.ivMoreDisinfect = ivMoreDisinfect;
    this.ivPower = ivPower;
    this.ivPowerOn = ivPowerOn;
    this.ivStart = ivStart;
    this.ivStartDisinfect = ivStartDisinfect;
    this.llBottom = llBottom;
    this.llDisinfectIcon = llDisinfectIcon;
    this.llIv = llIv;
    this.llIvDisinfect = llIvDisinfect;
    this.llMain = llMain;
    this.llPower = llPower;
    this.llPowerOn = llPowerOn;
    this.llPurifyIcon = llPurifyIcon;
    this.llTv = llTv;
    this.llTvDisinfect = llTvDisinfect;
    this.magicIndicator = magicIndicator;
    this.rlCircle = rlCircle;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvBottomDisinfect = tvBottomDisinfect;
    this.tvBottomPurify = tvBottomPurify;
    this.tvErrorHint = tvErrorHint;
    this.tvFinishDisinfectStr = tvFinishDisinfectStr;
    this.tvFinishStr = tvFinishStr;
    this.tvModeDisinfect = tvModeDisinfect;
    this.tvModePurify = tvModePurify;
    this.tvPower = tvPower;
    this.tvPowerOn = tvPowerOn;
    this.tvRight = tvRight;
    this.tvStart = tvStart;
    this.tvStartDisinfect = tvStartDisinfect;
    this.tvSure = tvSure;
    this.tvSureDisinfect = tvSureDisinfect;
    this.tvTitle = tvTitle;
    this.tvWaterAdd = tvWaterAdd;
    this.tvWaterSub = tvWaterSub;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.viewTop = viewTop;
    this.viewpager = viewpager;
  }

  /**
   * Returns the view handed to bind, narrowed from the View parameter to ConstraintLayout by the
   * cast in bind; the same object is held in llMain.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The layout's root therefore gets no LayoutParams built from a
   * parent, and the returned root is attached to nothing, so the caller must add it to a window or
   * view group itself.
   */
  @NonNull
  public static ActivityDeviceInfoJsst01Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null together with false is valid, since the three-argument method only touches
    // parent when attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false; with
   * true and a null parent, the addView call throws a NullPointerException before any binding
   * happens. Errors raised while inflating the layout propagate unchanged.
   */
  @NonNull
  public static ActivityDeviceInfoJsst01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent. A non-null parent still lets the inflater build LayoutParams for the root that
    // suit that parent's type.
    View root = inflater.inflate(R.layout.activity_device_info_jsst01, parent, false);
    // Attaching by hand after inflation gives the same tree as attachToRoot true, while keeping
    // root pointed at the inflated view. bind needs that view, because it casts it to
    // ConstraintLayout and searches beneath it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent; a caller that catches the exception is left with the tree attached.
    return bind(root);
  }

  /**
   * Looks up each required view among the children of rootView, in the same order as the fields,
   * and builds the binding only if all are found. The first absent id ends the search, so a layout
   * missing both bg and tv_title reports only bg. rootView itself is never matched against an id;
   * it is cast to ConstraintLayout partway through, for llMain, and again at construction.
   */
  @NonNull
  public static ActivityDeviceInfoJsst01Binding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // The block ends in a return, so control can leave it only through a break, and the code after
    // the block runs only for a missing view. The String missingId below shares the label's name
    // without clashing, because labels live in a separate namespace.
    missingId: {
      // id is set before every lookup, so at any break it holds the id that just failed. For
      // example, if the banner lookup succeeds and bg returns null, id is R.id.bg when control
      // leaves the block.
      id = R.id.banner;
      // findChildViewById searches each child of rootView and its descendants, in child order, so
      // with a duplicated id the first match wins. It returns null when rootView is not a
      // ViewGroup or nothing matches. Its generic result is cast to Banner on assignment, so a
      // view of another class under this id throws ClassCastException instead of yielding null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.cd_work_disinfect;
      CardView cdWorkDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (cdWorkDisinfect == null) {
        break missingId;
      }

      id = R.id.cl_disinfect;
      ConstraintLayout clDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (clDisinfect == null) {
        break missingId;
      }

      id = R.id.cl_disinfect_finish;
      ConstraintLayout clDisinfectFinish = ViewBindings.findChildViewById(rootView, id);
      if (clDisinfectFinish == null) {
        break missingId;
      }

      id = R.id.cl_purify;
      ConstraintLayout clPurify = ViewBindings.findChildViewById(rootView, id);
      if (clPurify == null) {
        break missingId;
      }

      id = R.id.cl_purify_finish;
      ConstraintLayout clPurifyFinish = ViewBindings.findChildViewById(rootView, id);
      if (clPurifyFinish == null) {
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

      id = R.id.cv_finish_disinfect;
      CardView cvFinishDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (cvFinishDisinfect == null) {
        break missingId;
      }

      id = R.id.cv_finish_purify;
      CardView cvFinishPurify = ViewBindings.findChildViewById(rootView, id);
      if (cvFinishPurify == null) {
        break missingId;
      }

      id = R.id.cv_power;
      CardView cvPower = ViewBindings.findChildViewById(rootView, id);
      if (cvPower == null) {
        break missingId;
      }

      id = R.id.cv_select_mode;
      CardView cvSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectMode == null) {
        break missingId;
      }

      id = R.id.cv_select_mode_disinfect;
      CardView cvSelectModeDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectModeDisinfect == null) {
        break missingId;
      }

      id = R.id.cv_start;
      CardView cvStart = ViewBindings.findChildViewById(rootView, id);
      if (cvStart == null) {
        break missingId;
      }

      id = R.id.cv_start_disinfect;
      CardView cvStartDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (cvStartDisinfect == null) {
        break missingId;
      }

      id = R.id.cv_water;
      LinearLayout cvWater = ViewBindings.findChildViewById(rootView, id);
      if (cvWater == null) {
        break missingId;
      }

      id = R.id.cv_water_add;
      CardView cvWaterAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvWaterAdd == null) {
        break missingId;
      }

      id = R.id.cv_water_sub;
      CardView cvWaterSub = ViewBindings.findChildViewById(rootView, id);
      if (cvWaterSub == null) {
        break missingId;
      }

      id = R.id.food_view;
      FoodView foodView = ViewBindings.findChildViewById(rootView, id);
      if (foodView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_disinfect;
      ImageView ivBottomDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDisinfect == null) {
        break missingId;
      }

      id = R.id.iv_bottom_purify;
      ImageView ivBottomPurify = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPurify == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_disinfect;
      ImageView ivIconDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDisinfect == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_disinfect;
      ImageView ivMoreDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDisinfect == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_power_on;
      ImageView ivPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerOn == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_start_disinfect;
      ImageView ivStartDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDisinfect == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_disinfect_icon;
      LinearLayout llDisinfectIcon = ViewBindings.findChildViewById(rootView, id);
      if (llDisinfectIcon == null) {
        break missingId;
      }

      id = R.id.ll_iv;
      LinearLayout llIv = ViewBindings.findChildViewById(rootView, id);
      if (llIv == null) {
        break missingId;
      }

      id = R.id.ll_iv_disinfect;
      LinearLayout llIvDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (llIvDisinfect == null) {
        break missingId;
      }

      // Takes the root itself rather than searching for an id, so there is no null test. If
      // rootView is not a ConstraintLayout, this cast throws ClassCastException, which escapes
      // bind directly instead of going through the missing-id message. Its place after
      // ll_iv_disinfect follows the field order; moving it changes which error a malformed root
      // reports first.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_power_on;
      LinearLayout llPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (llPowerOn == null) {
        break missingId;
      }

      id = R.id.ll_purify_icon;
      LinearLayout llPurifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (llPurifyIcon == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.ll_tv_disinfect;
      LinearLayout llTvDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (llTvDisinfect == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_circle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bottom_disinfect;
      TextView tvBottomDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDisinfect == null) {
        break missingId;
      }

      id = R.id.tv_bottom_purify;
      TextView tvBottomPurify = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPurify == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_finish_disinfect_str;
      TextView tvFinishDisinfectStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDisinfectStr == null) {
        break missingId;
      }

      id = R.id.tv_finish_str;
      TextView tvFinishStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishStr == null) {
        break missingId;
      }

      id = R.id.tv_mode_disinfect;
      TextView tvModeDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (tvModeDisinfect == null) {
        break missingId;
      }

      id = R.id.tv_mode_purify;
      TextView tvModePurify = ViewBindings.findChildViewById(rootView, id);
      if (tvModePurify == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_power_on;
      TextView tvPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOn == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_disinfect;
      TextView tvStartDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDisinfect == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_sure_disinfect;
      TextView tvSureDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (tvSureDisinfect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_water_add;
      TextView tvWaterAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterAdd == null) {
        break missingId;
      }

      id = R.id.tv_water_sub;
      TextView tvWaterSub = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterSub == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the constructor call below cannot
      // receive a null view.
      id = R.id.viewpager;
      VerticalViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for the rootView field; the cast for llMain has
      // already succeeded by this point, so this one cannot fail. The argument order must match
      // the constructor's parameter list exactly, since many parameters share a type and a swapped
      // pair would still compile.
      return new ActivityDeviceInfoJsst01Binding((ConstraintLayout) rootView, banner, bg, bg1, bg2,
          cdWork, cdWorkDisinfect, clDisinfect, clDisinfectFinish, clPurify, clPurifyFinish, clTop,
          clWarning, cvFinishDisinfect, cvFinishPurify, cvPower, cvSelectMode,
          cvSelectModeDisinfect, cvStart, cvStartDisinfect, cvWater, cvWaterAdd, cvWaterSub,
          foodView, imageView2, ivBottomDisinfect, ivBottomPurify, ivCloseWarning, ivDeviceInfoH5,
          ivGif, ivIcon, ivIconDisinfect, ivMore, ivMoreDisinfect, ivPower, ivPowerOn, ivStart,
          ivStartDisinfect, llBottom, llDisinfectIcon, llIv, llIvDisinfect, llMain, llPower,
          llPowerOn, llPurifyIcon, llTv, llTvDisinfect, magicIndicator, rlCircle, spvIsOnline,
          tvBack, tvBottomDisinfect, tvBottomPurify, tvErrorHint, tvFinishDisinfectStr, tvFinishStr,
          tvModeDisinfect, tvModePurify, tvPower, tvPowerOn, tvRight, tvStart, tvStartDisinfect,
          tvSure, tvSureDisinfect, tvTitle, tvWaterAdd, tvWaterSub, view, view1, view2, viewTop,
          viewpager);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // numeric id into its full name, of the form package:id/entry, so the bg example above ends in
    // id/bg. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name so the failing view can be located in the
    // layout; no partial binding is returned or kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
