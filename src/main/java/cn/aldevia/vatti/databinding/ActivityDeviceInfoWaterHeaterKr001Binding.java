/*
 * Binds the views of the activity_device_info_water_heater_kr001 layout into one object of typed,
 * final fields, so callers reach them without repeated lookups. Control runs from
 * inflate(inflater) to inflate(inflater, parent, attach) to bind(root). bind looks up each
 * required child by id in a fixed order, then either passes them all to the private constructor or
 * throws for the first one not found. The ConstraintLayout root is held twice, as rootView behind
 * getRoot() and as the public llMain field. Objects are built only through bind, so every field of
 * a returned instance holds a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.WaterHeaterAirView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDeviceInfoWaterHeaterKr001Binding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot(); bind puts the same object into llMain as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Banner widget from the com.youth.banner library, so callers get that class's API
   * without a cast.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bg;

  /**
   * bg1, bg2 and viewTop are declared only as View, so only the base View API is available on them
   * without a cast.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  /**
   * Although the name starts like the ConstraintLayout fields, this is a LinearLayout; bind's
   * assignment casts the found view to LinearLayout and fails if the layout gives that id another
   * type.
   */
  @NonNull
  public final LinearLayout clBottomLeft;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ConstraintLayout clWorking;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final CardView cvProgram;

  @NonNull
  public final CardView cvSeekBar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrowRightClean;

  @NonNull
  public final ImageView ivArrowRightOrder;

  @NonNull
  public final ImageView ivBottomLeft;

  @NonNull
  public final ImageView ivCleanProgram;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  /**
   * Declared as the app's CircleImageView rather than a plain ImageView, so code using it gets
   * that subclass's API directly.
   */
  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so llMain and getRoot()
   * are one object, and changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * IndicatorSeekBar from the com.warkiz.widget library; the id it is bound from is seekbar.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  /**
   * ShapeView from the com.dorrodor.widget library, bound from the id spvIsOnline.
   */
  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkProgram;

  @NonNull
  public final View viewTop;

  /**
   * The id waterHeaterView is bound as WaterHeaterAirView here but as WaterHeaterGASView in
   * ActivityDeviceInfoZh8iBinding, so code shared by the two screens cannot rely on one field
   * type.
   */
  @NonNull
  public final WaterHeaterAirView waterHeaterView;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has
   * succeeded. Arguments are positional and many share a type (nine TextViews, ten ImageViews), so
   * swapping two of them in bind's call still compiles but binds the wrong views.
   */
  private ActivityDeviceInfoWaterHeaterKr001Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull LinearLayout clBottomLeft, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clWarning, @NonNull ConstraintLayout clWorking,
      @NonNull CardView cvBottom, @NonNull CardView cvOrder, @NonNull CardView cvProgram,
      @NonNull CardView cvSeekBar, @NonNull ImageView imageView2, @NonNull ImageView ivAdd,
      @NonNull ImageView ivArrowRightClean, @NonNull ImageView ivArrowRightOrder,
      @NonNull ImageView ivBottomLeft, @NonNull ImageView ivCleanProgram,
      @NonNull ImageView ivCloseWarning, @NonNull ImageView ivDeviceInfoH5,
      @NonNull CircleImageView ivGif, @NonNull ImageView ivOrder, @NonNull ImageView ivReduce,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llPower,
      @NonNull MagicIndicator magicIndicator, @NonNull IndicatorSeekBar seekbar,
      @NonNull ShapeView spvIsOnline, @NonNull TextView tvBack, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvErrorHint, @NonNull TextView tvItem, @NonNull TextView tvOrderHint,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvWork,
      @NonNull TextView tvWorkProgram, @NonNull View viewTop,
      @NonNull WaterHeaterAirView waterHeaterView) {
    // Each final field is assigned exactly once here, so the bound views cannot be replaced for
    // the life of the object.
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.clBottomLeft = clBottomLeft;
    this.clTop = clTop;
    this.clWarning = clWarning;
    this.clWorking = clWorking;
    this.cvBottom = cvBottom;
    this.cvOrder = cvOrder;
    this.cvProgram = cvProgram;
    this.cvSeekBar = cvSeekBar;
    this.imageView2 = imageView2;
    this.ivAdd = ivAdd;
    this.ivArrowRightClean = ivArrowRightClean;
    this.ivArrowRightOrder = ivArrowRightOrder;
    this.ivBottomLeft = ivBottomLeft;
    this.ivCleanProgram = ivCleanProgram;
    this.ivCloseWarning = ivCloseWarning;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivOrder = ivOrder;
    this.ivReduce = ivReduce;
    this.llMain = llMain;
    this.llPower = llPower;
    this.magicIndicator = magicIndicator;
    this.seekbar = seekbar;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvBottomLeft = tvBottomLeft;
    this.tvErrorHint = tvErrorHint;
    this.tvItem = tvItem;
    this.tvOrderHint = tvOrderHint;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvWork = tvWork;
    this.tvWorkProgram = tvWorkProgram;
    this.viewTop = viewTop;
    this.waterHeaterView = waterHeaterView;
  }

  /**
   * The narrower ConstraintLayout return type, allowed by Java's covariant returns, lets callers
   * use the root's layout API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static ActivityDeviceInfoWaterHeaterKr001Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoWaterHeaterKr001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view itself. A given parent only
    // supplies the root's layout params, and attaching is done below, which leaves one root to
    // bind either way.
    View root = inflater.inflate(R.layout.activity_device_info_water_heater_kr001, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to the parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a ConstraintLayout, because it is cast for
   * llMain and for the constructor. Each child found by id is cast by the generic lookup to the
   * declared field type, so a view of another type under that id ends in a ClassCastException.
   */
  @NonNull
  public static ActivityDeviceInfoWaterHeaterKr001Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the only exit for a failed lookup. Any null breaks out to the throw
    // below, while success returns from inside, so code after the block runs only when a view is
    // missing.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. Only the
      // first missing view in this order is reported: if both banner and tvTitle are absent, the
      // message names banner.
      id = R.id.banner;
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

      id = R.id.clBottomLeft;
      LinearLayout clBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLeft == null) {
        break missingId;
      }

      id = R.id.clTop;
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

      id = R.id.cvBottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.cvOrder;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.cvProgram;
      CardView cvProgram = ViewBindings.findChildViewById(rootView, id);
      if (cvProgram == null) {
        break missingId;
      }

      id = R.id.cvSeekBar;
      CardView cvSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSeekBar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.ivDeviceInfoH5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      id = R.id.ivGif;
      CircleImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      // Taken from rootView by cast, with no lookup and no null check, because it is the root
      // itself rather than a child.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.llPower;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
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

      id = R.id.tvBottomLeft;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvOrderHint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tvWorkProgram;
      TextView tvWorkProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkProgram == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 38 child lookups found a view.
      id = R.id.waterHeaterView;
      WaterHeaterAirView waterHeaterView = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterView == null) {
        break missingId;
      }

      // The root is passed twice in effect, once as rootView and once as llMain.
      return new ActivityDeviceInfoWaterHeaterKr001Binding((ConstraintLayout) rootView, banner, bg,
          bg1, bg2, clBottomLeft, clTop, clWarning, clWorking, cvBottom, cvOrder, cvProgram,
          cvSeekBar, imageView2, ivAdd, ivArrowRightClean, ivArrowRightOrder, ivBottomLeft,
          ivCleanProgram, ivCloseWarning, ivDeviceInfoH5, ivGif, ivOrder, ivReduce, llMain, llPower,
          magicIndicator, seekbar, spvIsOnline, tvBack, tvBottomLeft, tvErrorHint, tvItem,
          tvOrderHint, tvRight, tvTitle, tvWork, tvWorkProgram, viewTop, waterHeaterView);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the view's name and means the inflated layout lacks a view this class
    // requires; no partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
