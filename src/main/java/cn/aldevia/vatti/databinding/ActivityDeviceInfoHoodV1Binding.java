/*
 * Binds the views of the activity_device_info_hood_v1 layout to typed final fields, so callers can
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by resource id in a fixed order, stops at
 * the first id it cannot find and throws with that id's resource name. Only when every lookup
 * succeeds does it call the private constructor, which stores the views. After that the object
 * holds no further state, and getRoot hands back the layout's root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.hood.HoodViewGreenV1;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every public field is final and set once in the private constructor, so which view each field
 * points to never changes, while the views themselves stay mutable. Instances come only from bind,
 * directly or through inflate, so every field refers to a view that was actually present under the
 * root when bind ran.
 */
public final class ActivityDeviceInfoHoodV1Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as llMain, because
   * bind passes the root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Banner. bind assigns whatever view carries id banner to this type, so a layout that
   * gives that id to a different class fails with ClassCastException inside bind rather than
   * later.
   */
  @NonNull
  public final Banner banner;

  /**
   * Found under id bg and typed as ConstraintLayout, unlike bg1 and bg2, which are plain View;
   * only bg exposes ConstraintLayout methods without a cast.
   */
  @NonNull
  public final ConstraintLayout bg;

  /**
   * Held as plain View, so callers that need a subclass must cast it themselves; bind checks no
   * subclass for this id.
   */
  @NonNull
  public final View bg1;

  /**
   * Like bg1, any view class with id bg2 satisfies bind, because the lookup result is only
   * required to be a View.
   */
  @NonNull
  public final View bg2;

  /**
   * Found under id cl_top. As with most fields, the layout id is the field name in snake case;
   * imageView2 and viewTop keep their camel-case ids, and llMain has no id lookup at all.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * Held as LinearLayout although it sits among the ConstraintLayout fields, so bind requires the
   * view with id cl_working to be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout clWorking;

  /**
   * bind looks up the CardView fields in alphabetical order of their ids, from cv_air through
   * cv_wash. When several are missing, only the first in that order appears in the error.
   */
  @NonNull
  public final CardView cvAir;

  @NonNull
  public final CardView cvAirNow;

  @NonNull
  public final CardView cvAutoAir;

  @NonNull
  public final CardView cvConstantWisdom;

  @NonNull
  public final CardView cvLight;

  @NonNull
  public final CardView cvLightRgb;

  @NonNull
  public final CardView cvLinkage;

  @NonNull
  public final CardView cvLock;

  @NonNull
  public final CardView cvNewAir;

  @NonNull
  public final CardView cvSeekBar;

  @NonNull
  public final CardView cvVentilation;

  @NonNull
  public final CardView cvWash;

  /**
   * Typed as the app's HoodViewGreenV1 widget, so the view with id hood_view must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final HoodViewGreenV1 hoodView;

  /**
   * Bound from R.id.imageView2, the one ImageView whose id keeps camel case; renaming that id in
   * the layout means changing the lookup in bind to match.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Each ImageView field comes from the iv_ id that matches its name. All of them are required, so
   * removing any one from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivAir;

  @NonNull
  public final ImageView ivAirNow;

  @NonNull
  public final ImageView ivArrowRightAir;

  @NonNull
  public final ImageView ivArrowRightAutoAir;

  @NonNull
  public final ImageView ivArrowRightVentilation;

  @NonNull
  public final ImageView ivArrowRightWash;

  @NonNull
  public final ImageView ivAutoAir;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivConstantWisdom;

  @NonNull
  public final ImageView ivDeviceFilter;

  /**
   * Held as the app's CircleImageView rather than ImageView, so the view with id iv_gif must be
   * that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLightRgb;

  @NonNull
  public final ImageView ivLinkage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNewAir1;

  @NonNull
  public final ImageView ivNewAir2;

  @NonNull
  public final ImageView ivNewAir3;

  @NonNull
  public final ImageView ivNewAir4;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivVentilation;

  @NonNull
  public final ImageView ivWash;

  /**
   * The LinearLayout fields from ll_bottom through ll_title are each looked up by id, while
   * llMain, which sits among them, is the root itself.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDelayShutdown;

  /**
   * Not found by id: bind casts the root to ConstraintLayout and stores it here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as MagicIndicator from the external indicator library and found under id
   * magic_indicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A NestedScrollView found under id nsv. Like every lookup in bind, it may sit at any depth
   * beneath the root, not only as a direct child.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * Typed as IndicatorSeekBar and found under id seekbar; bind checks it separately from the
   * cvSeekBar card, so nothing here ties the two together.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  /**
   * A ShapeView from an external widget library, found under id spv_is_online.
   */
  @NonNull
  public final ShapeView spvIsOnline;

  /**
   * The SwitchView fields use the app's own SwitchView widget, each under the sv_ id that matches
   * its name; a view of any other class under those ids fails the cast in bind.
   */
  @NonNull
  public final SwitchView svAirNow;

  @NonNull
  public final SwitchView svConstantWisdom;

  @NonNull
  public final SwitchView svLight;

  @NonNull
  public final SwitchView svLightRgb;

  @NonNull
  public final SwitchView svLinkage;

  @NonNull
  public final SwitchView svLock;

  /**
   * The TextView fields are the last group bind fetches, in alphabetical order of id, so a missing
   * tv_ id is reported only if every earlier lookup succeeded.
   */
  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirData;

  @NonNull
  public final TextView tvAirDataHint;

  @NonNull
  public final TextView tvAirHint;

  @NonNull
  public final TextView tvAirNow;

  @NonNull
  public final TextView tvAutoAir;

  @NonNull
  public final TextView tvAutoAirHint;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConstantWisdom;

  @NonNull
  public final TextView tvCook;

  @NonNull
  public final TextView tvDeviceCenterText;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvHood;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLightRgb;

  @NonNull
  public final TextView tvLinkage;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockTips;

  @NonNull
  public final TextView tvNewAir2;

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
   * Plain View under the camel-case id viewTop, the final lookup in bind; any view class satisfies
   * it.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * constructor stores the references without checking anything itself.
   */
  private ActivityDeviceInfoHoodV1Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWarning,
      @NonNull LinearLayout clWorking, @NonNull CardView cvAir, @NonNull CardView cvAirNow,
      @NonNull CardView cvAutoAir, @NonNull CardView cvConstantWisdom, @NonNull CardView cvLight,
      @NonNull CardView cvLightRgb, @NonNull CardView cvLinkage, @NonNull CardView cvLock,
      @NonNull CardView cvNewAir, @NonNull CardView cvSeekBar, @NonNull CardView cvVentilation,
      @NonNull CardView cvWash, @NonNull HoodViewGreenV1 hoodView, @NonNull ImageView imageView2,
      @NonNull ImageView ivAir, @NonNull ImageView ivAirNow, @NonNull ImageView ivArrowRightAir,
      @NonNull ImageView ivArrowRightAutoAir, @NonNull ImageView ivArrowRightVentilation,
      @NonNull ImageView ivArrowRightWash, @NonNull ImageView ivAutoAir,
      @NonNull ImageView ivCancel, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivConstantWisdom, @NonNull ImageView ivDeviceFilter,
      @NonNull CircleImageView ivGif, @NonNull ImageView ivHelp, @NonNull ImageView ivLight,
      @NonNull ImageView ivLightRgb, @NonNull ImageView ivLinkage, @NonNull ImageView ivLock,
      @NonNull ImageView ivNewAir1, @NonNull ImageView ivNewAir2, @NonNull ImageView ivNewAir3,
      @NonNull ImageView ivNewAir4, @NonNull ImageView ivPower, @NonNull ImageView ivVentilation,
      @NonNull ImageView ivWash, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llDelayShutdown, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llPower, @NonNull LinearLayout llTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull NestedScrollView nsv,
      @NonNull IndicatorSeekBar seekbar, @NonNull ShapeView spvIsOnline,
      @NonNull SwitchView svAirNow, @NonNull SwitchView svConstantWisdom,
      @NonNull SwitchView svLight, @NonNull SwitchView svLightRgb, @NonNull SwitchView svLinkage,
      @NonNull SwitchView svLock, @NonNull TextView tvAir, @NonNull TextView tvAirData,
      @NonNull TextView tvAirDataHint, @NonNull TextView tvAirHint, @NonNull TextView tvAirNow,
      @NonNull TextView tvAutoAir, @NonNull TextView tvAutoAirHint, @NonNull TextView tvBack,
      @NonNull TextView tvCancel, @NonNull TextView tvConstantWisdom, @NonNull TextView tvCook,
      @NonNull TextView tvDeviceCenterText, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvErrorHint, @NonNull TextView tvHood, @NonNull TextView tvLight,
      @NonNull TextView tvLightRgb, @NonNull TextView tvLinkage, @NonNull TextView tvLock,
      @NonNull TextView tvLockTips, @NonNull TextView tvNewAir2, @NonNull TextView tvPower,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvVentilation,
      @NonNull TextView tvVentilationHint, @NonNull TextView tvWash,
      @NonNull TextView tvWashHint, @NonNull View viewTop) {
    // Assignments follow the parameter order, and bind's call must match it argument by argument.
    // Because many parameters share a type, swapping two of the same type still compiles but
    // points the fields at the wrong views.
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.clTop = clTop;
    this.clWarning = clWarning;
    this.clWorking = clWorking;
    this.cvAir = cvAir;
    this.cvAirNow = cvAirNow;
    this.cvAutoAir = cvAutoAir;
    this.cvConstantWisdom = cvConstantWisdom;
    this.cvLight = cvLight;
    this.cvLightRgb = cvLightRgb;
    this.cvLinkage = cvLinkage;
    this.cvLock = cvLock;
    this.cvNewAir = cvNewAir;
    this.cvSeekBar = cvSeekBar;
    this.cvVentilation = cvVentilation;
    this.cvWash = cvWash;
    this.hoodView = hoodView;
    this.imageView2 = imageView2;
    this.ivAir = ivAir;
    this.ivAirNow = ivAirNow;
    this.ivArrowRightAir = ivArrowRightAir;
    this.ivArrowRightAutoAir = ivArrowRightAutoAir;
    this.ivArrowRightVentilation = ivArrowRightVentilation;
    this.ivArrowRightWash = ivArrowRightWash;
    this.ivAutoAir = ivAutoAir;
    this.ivCancel = ivCancel;
    this.ivCloseWarning = ivCloseWarning;
    this.ivConstantWisdom = ivConstantWisdom;
    this.ivDeviceFilter = ivDeviceFilter;
    this.ivGif = ivGif;
    this.ivHelp = ivHelp;
    this.ivLight = ivLight;
    this.ivLightRgb = ivLightRgb;
    this.ivLinkage = ivLinkage;
    this.ivLock = ivLock;
    this.ivNewAir1 = ivNewAir1;
    this.ivNewAir2 = ivNewAir2;
    this.ivNewAir3 = ivNewAir3;
    this.ivNewAir4 = ivNewAir4;
    this.ivPower = ivPower;
    this.ivVentilation = ivVentilation;
    this.ivWash = ivWash;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llDelayShutdown = llDelayShutdown;
    // Receives the same root object as rootView, because bind passes the root for both parameters.
    this.llMain = llMain;
    this.llPower = llPower;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.nsv = nsv;
    this.seekbar = seekbar;
    this.spvIsOnline = spvIsOnline;
    this.svAirNow = svAirNow;
    this.svConstantWisdom = svConstantWisdom;
    this.svLight = svLight;
    this.svLightRgb = svLightRgb;
    this.svLinkage = svLinkage;
    this.svLock = svLock;
    this.tvAir = tvAir;
    this.tvAirData = tvAirData;
    this.tvAirDataHint = tvAirDataHint;
    this.tvAirHint = tvAirHint;
    this.tvAirNow = tvAirNow;
    this.tvAutoAir = tvAutoAir;
    this.tvAutoAirHint = tvAutoAirHint;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvConstantWisdom = tvConstantWisdom;
    this.tvCook = tvCook;
    this.tvDeviceCenterText = tvDeviceCenterText;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvErrorHint = tvErrorHint;
    this.tvHood = tvHood;
    this.tvLight = tvLight;
    this.tvLightRgb = tvLightRgb;
    this.tvLinkage = tvLinkage;
    this.tvLock = tvLock;
    this.tvLockTips = tvLockTips;
    this.tvNewAir2 = tvNewAir2;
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
   * Implements ViewBinding by returning the stored root, narrowed to ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater gives the root
   * no layout params derived from a parent.
   */
  @NonNull
  public static ActivityDeviceInfoHoodV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false; with
   * true and a null parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityDeviceInfoHoodV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_device_info_hood_v1, parent, false);
    // Attaching by hand after inflation keeps root as the value passed to bind; inflating with
    // attachToRoot true would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to parent
    // and stays there.
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere; that root must be a ConstraintLayout
   * and must contain every required id beneath it, or this method throws.
   */
  @NonNull
  public static ActivityDeviceInfoHoodV1Binding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so when a break leaves the block
    // it still names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, while success
    // returns from inside, so that code runs only when a view is missing. The label shares its
    // name with the String below, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the id; its generic return type lets the result be
      // assigned to Banner without a written cast.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // A null stops binding at once and later ids go unchecked; with both banner and tv_cook
      // absent, only banner is reported.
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
      LinearLayout clWorking = ViewBindings.findChildViewById(rootView, id);
      if (clWorking == null) {
        break missingId;
      }

      id = R.id.cv_air;
      CardView cvAir = ViewBindings.findChildViewById(rootView, id);
      if (cvAir == null) {
        break missingId;
      }

      id = R.id.cv_air_now;
      CardView cvAirNow = ViewBindings.findChildViewById(rootView, id);
      if (cvAirNow == null) {
        break missingId;
      }

      id = R.id.cv_auto_air;
      CardView cvAutoAir = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoAir == null) {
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

      id = R.id.cv_light_rgb;
      CardView cvLightRgb = ViewBindings.findChildViewById(rootView, id);
      if (cvLightRgb == null) {
        break missingId;
      }

      id = R.id.cv_linkage;
      CardView cvLinkage = ViewBindings.findChildViewById(rootView, id);
      if (cvLinkage == null) {
        break missingId;
      }

      id = R.id.cv_lock;
      CardView cvLock = ViewBindings.findChildViewById(rootView, id);
      if (cvLock == null) {
        break missingId;
      }

      id = R.id.cv_new_air;
      CardView cvNewAir = ViewBindings.findChildViewById(rootView, id);
      if (cvNewAir == null) {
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

      // Assigning to HoodViewGreenV1 inserts a cast, so if the view with id hood_view is some
      // other class the result is ClassCastException, not the missing-view exception below.
      id = R.id.hood_view;
      HoodViewGreenV1 hoodView = ViewBindings.findChildViewById(rootView, id);
      if (hoodView == null) {
        break missingId;
      }

      // The id here is R.id.imageView2, spelled as the layout declares it rather than in snake
      // case.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_air;
      ImageView ivAir = ViewBindings.findChildViewById(rootView, id);
      if (ivAir == null) {
        break missingId;
      }

      id = R.id.iv_air_now;
      ImageView ivAirNow = ViewBindings.findChildViewById(rootView, id);
      if (ivAirNow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_air;
      ImageView ivArrowRightAir = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightAir == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_auto_air;
      ImageView ivArrowRightAutoAir = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightAutoAir == null) {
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

      id = R.id.iv_auto_air;
      ImageView ivAutoAir = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoAir == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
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

      id = R.id.iv_device_filter;
      ImageView ivDeviceFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceFilter == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      CircleImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_light_rgb;
      ImageView ivLightRgb = ViewBindings.findChildViewById(rootView, id);
      if (ivLightRgb == null) {
        break missingId;
      }

      id = R.id.iv_linkage;
      ImageView ivLinkage = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkage == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_new_air1;
      ImageView ivNewAir1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAir1 == null) {
        break missingId;
      }

      id = R.id.iv_new_air2;
      ImageView ivNewAir2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAir2 == null) {
        break missingId;
      }

      id = R.id.iv_new_air3;
      ImageView ivNewAir3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAir3 == null) {
        break missingId;
      }

      id = R.id.iv_new_air4;
      ImageView ivNewAir4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAir4 == null) {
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

      // The root is used directly for llMain instead of being searched for, since the descendant
      // search would not match it. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, and it runs only after the earlier lookups, so a missing earlier id is
      // reported first.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      // id still holds ll_delay_shutdown here, since the llMain step cannot break; this assignment
      // replaces it before any later break reads it.
      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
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

      id = R.id.sv_air_now;
      SwitchView svAirNow = ViewBindings.findChildViewById(rootView, id);
      if (svAirNow == null) {
        break missingId;
      }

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

      id = R.id.sv_light_rgb;
      SwitchView svLightRgb = ViewBindings.findChildViewById(rootView, id);
      if (svLightRgb == null) {
        break missingId;
      }

      id = R.id.sv_linkage;
      SwitchView svLinkage = ViewBindings.findChildViewById(rootView, id);
      if (svLinkage == null) {
        break missingId;
      }

      id = R.id.sv_lock;
      SwitchView svLock = ViewBindings.findChildViewById(rootView, id);
      if (svLock == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_air_data;
      TextView tvAirData = ViewBindings.findChildViewById(rootView, id);
      if (tvAirData == null) {
        break missingId;
      }

      id = R.id.tv_air_data_hint;
      TextView tvAirDataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAirDataHint == null) {
        break missingId;
      }

      id = R.id.tv_air_hint;
      TextView tvAirHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAirHint == null) {
        break missingId;
      }

      id = R.id.tv_air_now;
      TextView tvAirNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAirNow == null) {
        break missingId;
      }

      id = R.id.tv_auto_air;
      TextView tvAutoAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAir == null) {
        break missingId;
      }

      id = R.id.tv_auto_air_hint;
      TextView tvAutoAirHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAirHint == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_constant_wisdom;
      TextView tvConstantWisdom = ViewBindings.findChildViewById(rootView, id);
      if (tvConstantWisdom == null) {
        break missingId;
      }

      id = R.id.tv_cook;
      TextView tvCook = ViewBindings.findChildViewById(rootView, id);
      if (tvCook == null) {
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

      id = R.id.tv_hood;
      TextView tvHood = ViewBindings.findChildViewById(rootView, id);
      if (tvHood == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_light_rgb;
      TextView tvLightRgb = ViewBindings.findChildViewById(rootView, id);
      if (tvLightRgb == null) {
        break missingId;
      }

      id = R.id.tv_linkage;
      TextView tvLinkage = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkage == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_lock_tips;
      TextView tvLockTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTips == null) {
        break missingId;
      }

      id = R.id.tv_new_air2;
      TextView tvNewAir2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAir2 == null) {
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

      // Last required lookup; getting past this check means every id was found.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llMain, and each found view in the
      // order the constructor declares its parameters.
      return new ActivityDeviceInfoHoodV1Binding((ConstraintLayout) rootView, banner, bg, bg1, bg2,
          clTop, clWarning, clWorking, cvAir, cvAirNow, cvAutoAir, cvConstantWisdom, cvLight,
          cvLightRgb, cvLinkage, cvLock, cvNewAir, cvSeekBar, cvVentilation, cvWash, hoodView,
          imageView2, ivAir, ivAirNow, ivArrowRightAir, ivArrowRightAutoAir,
          ivArrowRightVentilation, ivArrowRightWash, ivAutoAir, ivCancel, ivCloseWarning,
          ivConstantWisdom, ivDeviceFilter, ivGif, ivHelp, ivLight, ivLightRgb, ivLinkage, ivLock,
          ivNewAir1, ivNewAir2, ivNewAir3, ivNewAir4, ivPower, ivVentilation, ivWash, llBottom,
          llCancel, llDelayShutdown, llMain, llPower, llTitle, magicIndicator, nsv, seekbar,
          spvIsOnline, svAirNow, svConstantWisdom, svLight, svLightRgb, svLinkage, svLock, tvAir,
          tvAirData, tvAirDataHint, tvAirHint, tvAirNow, tvAutoAir, tvAutoAirHint, tvBack, tvCancel,
          tvConstantWisdom, tvCook, tvDeviceCenterText, tvDeviceTitle, tvErrorHint, tvHood, tvLight,
          tvLightRgb, tvLinkage, tvLock, tvLockTips, tvNewAir2, tvPower, tvRight, tvTitle,
          tvVentilation, tvVentilationHint, tvWash, tvWashHint, viewTop);
    }
    // Reached only through a break, with id naming the missing view. getResourceName turns it into
    // a name of the form package:id/entry, so a missing tv_cook yields a name ending in
    // id/tv_cook.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is "Missing required view with ID: "
    // followed by the resource name above, which tells the caller which required view the layout
    // lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
