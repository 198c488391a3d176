/*
 * Holds typed references to the views of the activity_device_info_dishwasher_v12a7 layout so
 * callers can reach them without their own findViewById calls. Control runs from either inflate
 * overload into bind, which looks up every required id under the root and only then calls the
 * private constructor to store the results in public final fields. Bind stops at the first id it
 * cannot find and throws a NullPointerException carrying that id's resource name, so an instance
 * exists only when every listed view was found. The layout's root must be a ConstraintLayout, and
 * it is kept both as the private root and as llMain.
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
 * Final, with only a private constructor, so instances come solely from inflate or bind; the
 * ViewBinding interface it implements asks only for getRoot.
 */
public final class ActivityDeviceInfoDishwasherV12a7Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes this same object into the llMain slot too, so both
   * fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once in the constructor from a successful lookup in
   * bind, so none is null after construction; the field list, constructor parameters and the call
   * at the end of bind must be kept in step when the layout gains or loses an id.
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

  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llIv;

  /**
   * Not found by id lookup: bind casts the root itself into this field, so it is the same
   * ConstraintLayout that getRoot returns.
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

  @NonNull
  public final VerticalViewPager viewpager;

  /**
   * Private, so only bind calls it; the parameters are stored without checks of their own, relying
   * on bind having already rejected any null lookup.
   */
  private ActivityDeviceInfoDishwasherV12a7Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull CardView cdWork, @NonNull LinearLayout clBottomCenter,
      @NonNull LinearLayout clBottomLeft, @NonNull LinearLayout clBottomRight,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWarning,
      @NonNull ConstraintLayout clWorking, @NonNull ConstraintLayout clWorkingFinish,
      @NonNull CardView cvBottom, @NonNull CardView cvCleanProgram, @NonNull CardView cvCost,
      @NonNull CardView cvFinishCountDown, @NonNull CardView cvOrder,
      @NonNull CardView cvScenesTest, @NonNull DishWasherA7View dishWasherView,
      @NonNull Guideline guideline1, @NonNull ImageView imageView2,
      @NonNull ImageView ivArrowRightClean, @NonNull ImageView ivArrowRightOrder,
      @NonNull ImageView ivBottomCenter, @NonNull ImageView ivBottomLeft,
      @NonNull ImageView ivBottomRight, @NonNull ImageView ivCancelOrdering,
      @NonNull ImageView ivCleanProgram, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivDeviceInfoH5, @NonNull CircleImageView ivGif, @NonNull ImageView ivOrder,
      @NonNull LinearLayout llIv, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llOrdering, @NonNull LinearLayout llPower, @NonNull LinearLayout llTv,
      @NonNull MagicIndicator magicIndicator, @NonNull ShapeView spvIsOnline,
      @NonNull TextView tvBack, @NonNull TextView tvBottomCenter, @NonNull TextView tvBottomHint,
      @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight,
      @NonNull TextView tvCancelOrdering, @NonNull TextView tvClean,
      @NonNull TextView tvCleanProgram, @NonNull TextView tvCountDown,
      @NonNull TextView tvDeviceHint, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvErrorHint, @NonNull TextView tvFind, @NonNull TextView tvItem,
      @NonNull TextView tvKwCost, @NonNull TextView tvRight, @NonNull TextView tvRight1,
      @NonNull TextView tvScenesTest, @NonNull TextView tvTitle, @NonNull TextView tvWaterCost,
      @NonNull View viewBottomLine, @NonNull View viewTop, @NonNull VerticalViewPager viewpager) {
    // Plain assignments, one per field, in parameter order; the views are stored as the same
    // objects bind found, so changes made through these fields act on the live layout.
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
   * Returns the root held since construction; each call gives the same instance, the one that was
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's own layout_ attributes into
   * LayoutParams, so the caller gets a root without them until it is added somewhere.
   */
  @NonNull
  public static ActivityDeviceInfoDishwasherV12a7Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so this path never reaches the addView
    // call in the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root can get LayoutParams suited to it;
   * attaching is done here by addView, and only when attachToParent is true. In that case parent
   * must be non-null, otherwise addView is called on null and throws a NullPointerException.
   */
  @NonNull
  public static ActivityDeviceInfoDishwasherV12a7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and that
    // root is the starting view bind needs.
    View root = inflater.inflate(R.layout.activity_device_info_dishwasher_v12a7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order and builds the binding only if all
   * are found; the first failed lookup ends the search and turns into an exception naming that id.
   */
  @NonNull
  public static ActivityDeviceInfoDishwasherV12a7Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which the error message at the end relies on.
    int id;
    // All lookups sit inside this labeled block, and the block ends in a return, so the only way
    // to reach the code after it is a break from a failed check; views found before the failure
    // are dropped.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants and
      // casts the match to the local's declared type. For example, if the layout lacked banner,
      // this check would break at once with id still equal to R.id.banner.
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

      id = R.id.cdWork;
      CardView cdWork = ViewBindings.findChildViewById(rootView, id);
      if (cdWork == null) {
        break missingId;
      }

      id = R.id.clBottomCenter;
      LinearLayout clBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCenter == null) {
        break missingId;
      }

      id = R.id.clBottomLeft;
      LinearLayout clBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLeft == null) {
        break missingId;
      }

      id = R.id.clBottomRight;
      LinearLayout clBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (clBottomRight == null) {
        break missingId;
      }

      // Layout ids do not always match field names: cl_top becomes clTop here, as cv_bottom,
      // iv_device_info_h5, iv_gif, ll_iv, ll_tv, tv_device_status and tv_error_hint do below, so
      // search the layout for the snake_case form when tracing a field.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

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

      id = R.id.clWorkingFinish;
      ConstraintLayout clWorkingFinish = ViewBindings.findChildViewById(rootView, id);
      if (clWorkingFinish == null) {
        break missingId;
      }

      id = R.id.cv_bottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.cvCleanProgram;
      CardView cvCleanProgram = ViewBindings.findChildViewById(rootView, id);
      if (cvCleanProgram == null) {
        break missingId;
      }

      id = R.id.cvCost;
      CardView cvCost = ViewBindings.findChildViewById(rootView, id);
      if (cvCost == null) {
        break missingId;
      }

      id = R.id.cvFinishCountDown;
      CardView cvFinishCountDown = ViewBindings.findChildViewById(rootView, id);
      if (cvFinishCountDown == null) {
        break missingId;
      }

      id = R.id.cvOrder;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.cvScenesTest;
      CardView cvScenesTest = ViewBindings.findChildViewById(rootView, id);
      if (cvScenesTest == null) {
        break missingId;
      }

      // Custom view types, such as DishWasherA7View here and CircleImageView, MagicIndicator,
      // ShapeView and VerticalViewPager further down, are checked only by the cast; a view of
      // another class under the same id passes the null check but fails the assignment with a
      // ClassCastException.
      id = R.id.dishWasherView;
      DishWasherA7View dishWasherView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivBottomCenter;
      ImageView ivBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCenter == null) {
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

      id = R.id.ivCancelOrdering;
      ImageView ivCancelOrdering = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelOrdering == null) {
        break missingId;
      }

      id = R.id.ivCleanProgram;
      ImageView ivCleanProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanProgram == null) {
        break missingId;
      }

      id = R.id.ivCloseWarning;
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

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ll_iv;
      LinearLayout llIv = ViewBindings.findChildViewById(rootView, id);
      if (llIv == null) {
        break missingId;
      }

      // No lookup and no null check here: the child search starts below the root, so the root is
      // cast directly instead. The cast throws a ClassCastException if the layout root is not a
      // ConstraintLayout, and that happens before any later id is checked.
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

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.spvIsOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBottomCenter;
      TextView tvBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCenter == null) {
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

      id = R.id.tvCancelOrdering;
      TextView tvCancelOrdering = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrdering == null) {
        break missingId;
      }

      id = R.id.tvClean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvCleanProgram;
      TextView tvCleanProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanProgram == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvDeviceHint;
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

      id = R.id.tvFind;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvKwCost;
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

      id = R.id.tvScenesTest;
      TextView tvScenesTest = ViewBindings.findChildViewById(rootView, id);
      if (tvScenesTest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWaterCost;
      TextView tvWaterCost = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterCost == null) {
        break missingId;
      }

      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Last lookup; when it and all earlier checks pass, control falls through to the constructor
      // call below.
      id = R.id.viewpager;
      VerticalViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must stay in the constructor's
      // parameter order, since many neighbours share a type such as TextView, ImageView or
      // CardView, and a swap would still compile but put views in the wrong fields.
      return new ActivityDeviceInfoDishwasherV12a7Binding((ConstraintLayout) rootView, banner, bg,
          bg1, bg2, cdWork, clBottomCenter, clBottomLeft, clBottomRight, clTop, clWarning,
          clWorking, clWorkingFinish, cvBottom, cvCleanProgram, cvCost, cvFinishCountDown, cvOrder,
          cvScenesTest, dishWasherView, guideline1, imageView2, ivArrowRightClean,
          ivArrowRightOrder, ivBottomCenter, ivBottomLeft, ivBottomRight, ivCancelOrdering,
          ivCleanProgram, ivCloseWarning, ivDeviceInfoH5, ivGif, ivOrder, llIv, llMain,
          llOrdering, llPower, llTv, magicIndicator, spvIsOnline, tvBack, tvBottomCenter,
          tvBottomHint, tvBottomLeft, tvBottomRight, tvCancelOrdering, tvClean, tvCleanProgram,
          tvCountDown, tvDeviceHint, tvDeviceStatus, tvErrorHint, tvFind, tvItem, tvKwCost,
          tvRight, tvRight1, tvScenesTest, tvTitle, tvWaterCost, viewBottomLine, viewTop, viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:type/entry, so a missing tvTitle, for example, yields a name ending in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, so after adding it to the layout the
    // next run may stop at a later missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
