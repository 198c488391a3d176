/*
 * Holds direct references to the views of the activity_device_info_hood_j6018h layout, so a screen
 * can use them without searching by ID again. A caller gets an instance from inflate, which builds
 * the view tree from the layout resource and hands it to bind, or from bind alone when the tree
 * already exists. bind looks up each required child by resource ID in a fixed order and calls the
 * private constructor only after every lookup has succeeded, so every public field of a returned
 * instance refers to a view. If an ID is absent, no instance is created and a NullPointerException
 * is thrown instead. The instance holds no other state, and its fields are final once it is built.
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
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.hood.HoodViewGreenJ6018H;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implementing ViewBinding lets generic code reach the layout's root through getRoot without
 * knowing this class; every other field is public and is set exactly once by the constructor.
 */
public final class ActivityDeviceInfoHoodJ6018hBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails with ClassCastException rather than
   * producing an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Not the same view as llMain: bg is a child found by R.id.bg, while llMain is the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout bg;

  /**
   * Typed only as View, so any view class declared under R.id.bg1 satisfies the lookup in bind,
   * and only its absence makes binding fail.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ConstraintLayout clWorking;

  @NonNull
  public final CardView cvConstantWisdom;

  @NonNull
  public final CardView cvLight;

  @NonNull
  public final CardView cvSeekBar;

  @NonNull
  public final CardView cvVentilation;

  @NonNull
  public final CardView cvWash;

  @NonNull
  public final HoodViewGreenJ6018H hoodView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivArrowRightVentilation;

  @NonNull
  public final ImageView ivArrowRightWash;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivConstantWisdom;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivVentilation;

  @NonNull
  public final ImageView ivWash;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDelayShutdown;

  /**
   * Filled in bind with the root view itself rather than by an ID lookup, so llMain, rootView and
   * the result of getRoot are one object.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final ShapeView spvIsOnline;

  /**
   * svConstantWisdom and svLight share a type, as do many neighbouring fields, so the compiler
   * cannot catch two of them being swapped in the constructor call.
   */
  @NonNull
  public final SwitchView svConstantWisdom;

  @NonNull
  public final SwitchView svLight;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConstantWisdom;

  @NonNull
  public final TextView tvDeviceCenterText;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVentilation;

  @NonNull
  public final TextView tvVentilationHint;

  @NonNull
  public final TextView tvWash;

  @NonNull
  public final TextView tvWashHint;

  /**
   * Like bg1 and bg2, typed as plain View, so the lookup in bind checks only that R.id.view_top
   * exists somewhere under the root.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which passes each argument after its lookup has
   * succeeded. The argument order must match the call at the end of bind, because adjacent
   * parameters often share a type and a misordered call still compiles.
   */
  private ActivityDeviceInfoHoodJ6018hBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWarning,
      @NonNull ConstraintLayout clWorking, @NonNull CardView cvConstantWisdom,
      @NonNull CardView cvLight, @NonNull CardView cvSeekBar, @NonNull CardView cvVentilation,
      @NonNull CardView cvWash, @NonNull HoodViewGreenJ6018H hoodView,
      @NonNull ImageView imageView2, @NonNull ImageView ivArrowRightVentilation,
      @NonNull ImageView ivArrowRightWash, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivConstantWisdom, @NonNull ImageView ivDeviceInfoH5,
      @NonNull CircleImageView ivGif, @NonNull ImageView ivLight, @NonNull ImageView ivPower,
      @NonNull ImageView ivVentilation, @NonNull ImageView ivWash, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llDelayShutdown,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llPower,
      @NonNull MagicIndicator magicIndicator, @NonNull IndicatorSeekBar seekbar,
      @NonNull ShapeView spvIsOnline, @NonNull SwitchView svConstantWisdom,
      @NonNull SwitchView svLight, @NonNull TextView tvBack, @NonNull TextView tvConstantWisdom,
      @NonNull TextView tvDeviceCenterText, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvErrorHint, @NonNull TextView tvLight, @NonNull TextView tvPower,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvVentilation,
      @NonNull TextView tvVentilationHint, @NonNull TextView tvWash, @NonNull TextView tvWashHint,
      @NonNull View viewTop) {
    // Arguments are stored as given with no checks, since bind has already rejected every null
    // lookup before calling here.
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.clTop = clTop;
    this.clWarning = clWarning;
    this.clWorking = clWorking;
    this.cvConstantWisdom = cvConstantWisdom;
    this.cvLight = cvLight;
    this.cvSeekBar = cvSeekBar;
    this.cvVentilation = cvVentilation;
    this.cvWash = cvWash;
    this.hoodView = hoodView;
    this.imageView2 = imageView2;
    this.ivArrowRightVentilation = ivArrowRightVentilation;
    this.ivArrowRightWash = ivArrowRightWash;
    this.ivCloseWarning = ivCloseWarning;
    this.ivConstantWisdom = ivConstantWisdom;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivLight = ivLight;
    this.ivPower = ivPower;
    this.ivVentilation = ivVentilation;
    this.ivWash = ivWash;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llDelayShutdown = llDelayShutdown;
    this.llMain = llMain;
    this.llPower = llPower;
    this.magicIndicator = magicIndicator;
    this.seekbar = seekbar;
    this.spvIsOnline = spvIsOnline;
    this.svConstantWisdom = svConstantWisdom;
    this.svLight = svLight;
    this.tvBack = tvBack;
    this.tvConstantWisdom = tvConstantWisdom;
    this.tvDeviceCenterText = tvDeviceCenterText;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvErrorHint = tvErrorHint;
    this.tvLight = tvLight;
    this.tvPower = tvPower;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvVentilation = tvVentilation;
    this.tvVentilationHint = tvVentilationHint;
    this.tvWash = tvWash;
    this.tvWashHint = tvWashHint;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same object that llMain holds, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is added to no view group
   * and the caller decides where it goes.
   */
  @NonNull
  public static ActivityDeviceInfoHoodJ6018hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoHoodJ6018hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater use it to build the root's
    // layout parameters without adding the root. Any attachment happens next by hand, so bind
    // always receives the layout's own root and never the parent, which the inflater would return
    // if asked to attach.
    View root = inflater.inflate(R.layout.activity_device_info_hood_j6018h, parent, false);
    // attachToParent true requires a non-null parent, because the next line calls addView on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required IDs, for example a root inflated
   * elsewhere from the same layout. The labelled block lets every failed check leave through a
   * single break to one shared error path, instead of repeating the throw after each lookup.
   */
  @NonNull
  public static ActivityDeviceInfoHoodJ6018hBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read the ID that
    // was being sought when the break happened.
    int id;
    missingId: {
      // id must be set before each lookup; a new lookup added without this assignment would make
      // the error name the previous ID instead of the missing one.
      id = R.id.banner;
      // The result type is inferred from the assignment target, so a view found under this ID but
      // of another class raises ClassCastException at this assignment rather than the missing-view
      // error.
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

      id = R.id.cv_constant_wisdom;
      CardView cvConstantWisdom = ViewBindings.findChildViewById(rootView, id);
      if (cvConstantWisdom == null) {
        break missingId;
      }

      id = R.id.cv_light;
      CardView cvLight = ViewBindings.findChildViewById(rootView, id);
      if (cvLight == null) {
        break missingId;
      }

      id = R.id.cv_seek_bar;
      CardView cvSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSeekBar == null) {
        break missingId;
      }

      id = R.id.cv_ventilation;
      CardView cvVentilation = ViewBindings.findChildViewById(rootView, id);
      if (cvVentilation == null) {
        break missingId;
      }

      id = R.id.cv_wash;
      CardView cvWash = ViewBindings.findChildViewById(rootView, id);
      if (cvWash == null) {
        break missingId;
      }

      // hoodView must be the app's own hood widget class in the layout; another view type here
      // fails by the same cast rule as above, after all earlier lookups have passed.
      id = R.id.hoodView;
      HoodViewGreenJ6018H hoodView = ViewBindings.findChildViewById(rootView, id);
      if (hoodView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_ventilation;
      ImageView ivArrowRightVentilation = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightVentilation == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_wash;
      ImageView ivArrowRightWash = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightWash == null) {
        break missingId;
      }

      id = R.id.iv_close_warning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.iv_constant_wisdom;
      ImageView ivConstantWisdom = ViewBindings.findChildViewById(rootView, id);
      if (ivConstantWisdom == null) {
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

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_ventilation;
      ImageView ivVentilation = ViewBindings.findChildViewById(rootView, id);
      if (ivVentilation == null) {
        break missingId;
      }

      id = R.id.iv_wash;
      ImageView ivWash = ViewBindings.findChildViewById(rootView, id);
      if (ivWash == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_delay_shutdown;
      LinearLayout llDelayShutdown = ViewBindings.findChildViewById(rootView, id);
      if (llDelayShutdown == null) {
        break missingId;
      }

      // The root is taken directly as llMain, with no lookup and no null check. If the root is not
      // a ConstraintLayout, this cast throws ClassCastException at this point, before the
      // remaining lookups run.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      // This lookup and the next both produce SwitchView objects, so the two IDs decide which
      // switch ends up in which field.
      id = R.id.sv_constant_wisdom;
      SwitchView svConstantWisdom = ViewBindings.findChildViewById(rootView, id);
      if (svConstantWisdom == null) {
        break missingId;
      }

      id = R.id.sv_light;
      SwitchView svLight = ViewBindings.findChildViewById(rootView, id);
      if (svLight == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_constant_wisdom;
      TextView tvConstantWisdom = ViewBindings.findChildViewById(rootView, id);
      if (tvConstantWisdom == null) {
        break missingId;
      }

      id = R.id.tv_device_center_text;
      TextView tvDeviceCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCenterText == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ventilation;
      TextView tvVentilation = ViewBindings.findChildViewById(rootView, id);
      if (tvVentilation == null) {
        break missingId;
      }

      id = R.id.tv_ventilation_hint;
      TextView tvVentilationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVentilationHint == null) {
        break missingId;
      }

      id = R.id.tv_wash;
      TextView tvWash = ViewBindings.findChildViewById(rootView, id);
      if (tvWash == null) {
        break missingId;
      }

      id = R.id.tv_wash_hint;
      TextView tvWashHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWashHint == null) {
        break missingId;
      }

      // view_top is the last required view; once this check passes, every local passed to the
      // constructor below is non-null.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; it is the same object already stored in
      // llMain, so both fields point at the root.
      return new ActivityDeviceInfoHoodJ6018hBinding((ConstraintLayout) rootView, banner, bg, bg1,
          bg2, clTop, clWarning, clWorking, cvConstantWisdom, cvLight, cvSeekBar, cvVentilation,
          cvWash, hoodView, imageView2, ivArrowRightVentilation, ivArrowRightWash, ivCloseWarning,
          ivConstantWisdom, ivDeviceInfoH5, ivGif, ivLight, ivPower, ivVentilation, ivWash,
          llBottom, llCancel, llDelayShutdown, llMain, llPower, magicIndicator, seekbar,
          spvIsOnline, svConstantWisdom, svLight, tvBack, tvConstantWisdom, tvDeviceCenterText,
          tvDeviceTitle, tvErrorHint, tvLight, tvPower, tvRight, tvTitle, tvVentilation,
          tvVentilationHint, tvWash, tvWashHint, viewTop);
    }
    // Reached only by a break out of the labelled block. At that point id still holds the ID of
    // the first lookup that returned null, because id is assigned before each lookup. The message
    // can then name the resource, for example "cn.aldevia.vatti:id/tv_wash". Nothing after the
    // failed lookup is searched, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so bind declares nothing, and inflate passes it to
    // its own caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
