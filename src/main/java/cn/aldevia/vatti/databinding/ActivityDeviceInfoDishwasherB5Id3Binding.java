/*
 * Binds the widgets of the activity_device_info_dishwasher_b5_id3 layout to typed final fields, so
 * screen code can reach each widget without repeated lookups. Callers either call inflate, which
 * inflates the layout and passes the result to bind, or call bind directly on a view tree they
 * already hold. bind looks up each required child by its resource id in a fixed order, and only
 * when all are found does it pass them to the private constructor, which stores them. If any
 * lookup returns null, bind stops at that id and throws a NullPointerException naming it, so a
 * finished instance never holds a null field. The root view must be a ConstraintLayout, because
 * bind casts it to that type.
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
import cn.aldevia.vatti.widget.DishWasherA7View;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one reference per bound widget plus the layout root. Instances come only from bind, either
 * through inflate or by a direct call, because the constructor is private. The fields are final
 * and public, so callers read the widgets directly; the binding keeps no other state and attaches
 * no listeners or adapters.
 */
public final class ActivityDeviceInfoDishwasherB5Id3Binding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same object stored in llMain, because bind
   * passes the root cast to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner comes from the com.youth.banner library. Like every public field here, it is set once
   * in the constructor and is non-null whenever bind returns normally.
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
  public final CardView cvDryStatusHint;

  @NonNull
  public final CardView cvFinishCountDown;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final DishWasherA7View dishWasherView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivArrowRightClean;

  @NonNull
  public final ImageView ivArrowRightOrder;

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

  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llIv;

  /**
   * Unlike the other fields, this is not looked up by id: bind fills it with the root view itself,
   * so it and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llOrdering;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llTv;

  /**
   * The binding only holds this indicator and does not connect it to viewpager or banner. Any such
   * wiring has to be done outside this class.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final TextView tvBack;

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
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDrtStatusHint;

  @NonNull
  public final TextView tvDryStatusCloseHint;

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
  public final TextView tvTest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterCost;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTop;

  /**
   * VerticalViewPager comes from the app's own widget package and is bound like the rest. The
   * binding sets no adapter or page listener on it, so configuring it is left to the caller.
   */
  @NonNull
  public final VerticalViewPager viewpager;

  private ActivityDeviceInfoDishwasherB5Id3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull CardView cdWork, @NonNull LinearLayout clBottomLeft,
      @NonNull LinearLayout clBottomRight, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clWarning, @NonNull ConstraintLayout clWorking,
      @NonNull ConstraintLayout clWorkingFinish, @NonNull CardView cvBottom,
      @NonNull CardView cvCleanProgram, @NonNull CardView cvCost, @NonNull CardView cvDryStatusHint,
      @NonNull CardView cvFinishCountDown, @NonNull CardView cvOrder,
      @NonNull DishWasherA7View dishWasherView, @NonNull Guideline guideline1,
      @NonNull ImageView imageView2, @NonNull ImageView ivArrowRightClean,
      @NonNull ImageView ivArrowRightOrder, @NonNull ImageView ivBottomLeft,
      @NonNull ImageView ivBottomRight, @NonNull ImageView ivCancelOrdering,
      @NonNull ImageView ivCleanProgram, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivDeviceInfoH5, @NonNull CircleImageView ivGif, @NonNull ImageView ivOrder,
      @NonNull LinearLayout llIv, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llOrdering, @NonNull LinearLayout llPower, @NonNull LinearLayout llTv,
      @NonNull MagicIndicator magicIndicator, @NonNull ShapeView spvIsOnline,
      @NonNull TextView tvBack, @NonNull TextView tvBottomHint, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvBottomRight, @NonNull TextView tvCancelOrdering,
      @NonNull TextView tvClean, @NonNull TextView tvCleanProgram, @NonNull TextView tvCountDown,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvDrtStatusHint,
      @NonNull TextView tvDryStatusCloseHint, @NonNull TextView tvErrorHint,
      @NonNull TextView tvFind, @NonNull TextView tvItem, @NonNull TextView tvKwCost,
      @NonNull TextView tvRight, @NonNull TextView tvRight1, @NonNull TextView tvTest,
      @NonNull TextView tvTitle, @NonNull TextView tvWaterCost, @NonNull View viewBottomLine,
      @NonNull View viewTop, @NonNull VerticalViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.cdWork = cdWork;
    this.clBottomLeft = clBottomLeft;
    this.clBottomRight = clBottomRight;
    this.clTop = clTop;
    this.clWarning = clWarning;
    this.clWorking = clWorking;
    this.clWorkingFinish = clWorkingFinish;
    this.cvBottom = cvBottom;
    this.cvCleanProgram = cvCleanProgram;
    this.cvCost = cvCost;
    this.cvDryStatusHint = cvDryStatusHint;
    this.cvFinishCountDown = cvFinishCountDown;
    this.cvOrder = cvOrder;
    this.dishWasherView = dishWasherView;
    this.guideline1 = guideline1;
    this.imageView2 = imageView2;
    this.ivArrowRightClean = ivArrowRightClean;
    this.ivArrowRightOrder = ivArrowRightOrder;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivCancelOrdering = ivCancelOrdering;
    this.ivCleanProgram = ivCleanProgram;
    this.ivCloseWarning = ivCloseWarning;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivOrder = ivOrder;
    this.llIv = llIv;
    this.llMain = llMain;
    this.llOrdering = llOrdering;
    this.llPower = llPower;
    this.llTv = llTv;
    this.magicIndicator = magicIndicator;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvBottomHint = tvBottomHint;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvCancelOrdering = tvCancelOrdering;
    this.tvClean = tvClean;
    this.tvCleanProgram = tvCleanProgram;
    this.tvCountDown = tvCountDown;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDrtStatusHint = tvDrtStatusHint;
    this.tvDryStatusCloseHint = tvDryStatusCloseHint;
    this.tvErrorHint = tvErrorHint;
    this.tvFind = tvFind;
    this.tvItem = tvItem;
    this.tvKwCost = tvKwCost;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
    this.tvWaterCost = tvWaterCost;
    this.viewBottomLine = viewBottomLine;
    this.viewTop = viewTop;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root stored at construction. The ViewBinding interface declares a View return
   * type; the narrower ConstraintLayout type lets callers use ConstraintLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. As a result, the root's own layout_* attributes
   * are not turned into layout params for any container, and the caller must place the returned
   * root itself.
   */
  @NonNull
  public static ActivityDeviceInfoDishwasherB5Id3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent if asked, then binds it. When attachToParent is true,
   * parent must be non-null, or parent.addView throws a NullPointerException. When it is false,
   * parent may be null and serves only to build the root's layout params.
   */
  @NonNull
  public static ActivityDeviceInfoDishwasherB5Id3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes the inflater return the layout's own root
    // rather than parent. bind needs that root to search; with true, inflate would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_device_info_dishwasher_b5_id3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and builds the binding, or throws if any child is
   * absent. rootView must be a ConstraintLayout whose descendants carry all the ids below. A root
   * of another class fails with a ClassCastException once the lookups reach llMain.
   */
  @NonNull
  public static ActivityDeviceInfoDishwasherB5Id3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed. The error message after the block names that id.
    int id;
    // Each break leaves this block early and skips the constructor call, so reaching its end means
    // every lookup succeeded. The lookups run in this fixed order and stop at the first null. When
    // several ids are missing, only the first in this order is reported; for example, if both
    // tv_back and tv_title are absent, the message names tv_back.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is cast to the declared local type, so a view of another class carrying this id
      // throws a ClassCastException here instead of breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // bg is a ConstraintLayout found below the root, so it is a different object from llMain,
      // which is the root itself.
      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // bg1 and bg2 are typed as plain View, so a widget of any class with these ids passes the
      // cast; only a missing id fails.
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

      // The ids mix camelCase and snake_case, and each R.id constant must match the layout's id
      // exactly as spelled. The field name is the camelCase form, as cl_working_finish becomes
      // clWorkingFinish below.
      id = R.id.clWarning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.clWorking;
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

      id = R.id.cv_dry_status_hint;
      CardView cvDryStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (cvDryStatusHint == null) {
        break missingId;
      }

      id = R.id.cvFinishCountDown;
      CardView cvFinishCountDown = ViewBindings.findChildViewById(rootView, id);
      if (cvFinishCountDown == null) {
        break missingId;
      }

      id = R.id.cv_order;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      // The id dishwasher_view maps to the field dishWasherView. The element must be the app's
      // DishWasherA7View or a subclass, or the implicit cast throws.
      id = R.id.dishwasher_view;
      DishWasherA7View dishWasherView = ViewBindings.findChildViewById(rootView, id);
      if (dishWasherView == null) {
        break missingId;
      }

      // A ConstraintLayout Guideline only positions other views, but it is still required here. A
      // layout without guideline1 makes bind throw just as a missing visible widget would.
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

      id = R.id.ivArrowRightClean;
      ImageView ivArrowRightClean = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightClean == null) {
        break missingId;
      }

      id = R.id.ivArrowRightOrder;
      ImageView ivArrowRightOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightOrder == null) {
        break missingId;
      }

      id = R.id.ivBottomLeft;
      ImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.ivBottomRight;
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

      // The field is typed as the app's CircleImageView rather than ImageView. The layout element
      // with id iv_gif must be that class or a subclass, or this assignment fails with a
      // ClassCastException.
      id = R.id.iv_gif;
      CircleImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.llIv;
      LinearLayout llIv = ViewBindings.findChildViewById(rootView, id);
      if (llIv == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast, so a rootView that is not a
      // ConstraintLayout throws a ClassCastException here, before the remaining ids are checked.
      // No null check is needed because rootView is the method's @NonNull argument.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.llOrdering;
      LinearLayout llOrdering = ViewBindings.findChildViewById(rootView, id);
      if (llOrdering == null) {
        break missingId;
      }

      id = R.id.llPower;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      // MagicIndicator and, below, ShapeView come from outside libraries. As with every lookup,
      // the layout must use these exact classes or subclasses.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.tvBottomHint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvBottomLeft;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tvBottomRight;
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

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_drt_status_hint;
      TextView tvDrtStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDrtStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_dry_status_close_hint;
      TextView tvDryStatusCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDryStatusCloseHint == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvFind;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_kw_cost;
      TextView tvKwCost = ViewBindings.findChildViewById(rootView, id);
      if (tvKwCost == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRight1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_water_cost;
      TextView tvWaterCost = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterCost == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Last of the lookups. Only after this one returns non-null does control fall through to
      // build the binding.
      id = R.id.viewpager;
      VerticalViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when no break has fired, so every argument is non-null. The root is cast
      // again, matching the llMain cast above, which makes rootView and llMain the same object in
      // the new instance.
      return new ActivityDeviceInfoDishwasherB5Id3Binding((ConstraintLayout) rootView, banner, bg,
          bg1, bg2, cdWork, clBottomLeft, clBottomRight, clTop, clWarning, clWorking,
          clWorkingFinish, cvBottom, cvCleanProgram, cvCost, cvDryStatusHint, cvFinishCountDown,
          cvOrder, dishWasherView, guideline1, imageView2, ivArrowRightClean, ivArrowRightOrder,
          ivBottomLeft, ivBottomRight, ivCancelOrdering, ivCleanProgram, ivCloseWarning,
          ivDeviceInfoH5, ivGif, ivOrder, llIv, llMain, llOrdering, llPower, llTv, magicIndicator,
          spvIsOnline, tvBack, tvBottomHint, tvBottomLeft, tvBottomRight, tvCancelOrdering, tvClean,
          tvCleanProgram, tvCountDown, tvDeviceStatus, tvDrtStatusHint, tvDryStatusCloseHint,
          tvErrorHint, tvFind, tvItem, tvKwCost, tvRight, tvRight1, tvTest, tvTitle, tvWaterCost,
          viewBottomLine, viewTop, viewpager);
    }
    // Runs only after a break. getResourceName turns the failed id into its full resource name in
    // package:type/entry form, for example a name ending in id/tv_title when the tv_title lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so callers of either inflate overload receive
    // it as well, because both reach bind without a try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
