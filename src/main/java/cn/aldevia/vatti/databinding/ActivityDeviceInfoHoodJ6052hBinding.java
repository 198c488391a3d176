/*
 * Builds a typed holder of direct references to every widget in the
 * activity_device_info_hood_j6052h layout, so callers read fields instead of repeating id lookups.
 * The two inflate methods create the view tree from the layout and hand its root to bind. bind
 * resolves each required descendant by id, stops at the first one that is absent, and only builds
 * an instance once every lookup has succeeded. Because the private constructor is reached only
 * from bind, every instance holds non-null references that all belong to one inflated tree, with
 * getRoot returning that tree's top view.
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
import cn.aldevia.vatti.widget.hood.HoodViewGreenJ6052H;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements the AndroidX ViewBinding contract, which only requires getRoot. The class is final
 * and has no setters, so after bind returns, the set of views it points to never changes for that
 * instance.
 */
public final class ActivityDeviceInfoHoodJ6052hBinding implements ViewBinding {
  /**
   * Top of the view tree that every other field lives under. It stays private and is reached
   * through getRoot, while the child views are exposed as public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields from here on are typed to the exact widget classes the layout declares, so callers need
   * no casts. That includes types from external libraries such as this Banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bg;

  /**
   * Declared as plain View, so whatever widget the layout puts under this id is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * Despite its prefix, this field is typed LinearLayout, and bind looks it up with that type. The
   * layout must declare a LinearLayout under this id, or the typed assignment in bind fails.
   */
  @NonNull
  public final LinearLayout clWorking;

  /**
   * CardView fields are grouped by prefix; bind resolves each one separately, so removing any of
   * these ids from the layout makes binding fail.
   */
  @NonNull
  public final CardView cvAir;

  @NonNull
  public final CardView cvAirNow;

  @NonNull
  public final CardView cvConstantWisdom;

  @NonNull
  public final CardView cvLight;

  @NonNull
  public final CardView cvLinkage;

  @NonNull
  public final CardView cvLock;

  @NonNull
  public final CardView cvSeekBar;

  @NonNull
  public final CardView cvVentilation;

  @NonNull
  public final CardView cvWash;

  /**
   * Typed to a custom view class from the app's widget.hood package. The layout must declare that
   * exact class, or a subclass, under this id.
   */
  @NonNull
  public final HoodViewGreenJ6052H hoodView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAir;

  @NonNull
  public final ImageView ivAirNow;

  @NonNull
  public final ImageView ivArrowRightAir;

  @NonNull
  public final ImageView ivArrowRightVentilation;

  @NonNull
  public final ImageView ivArrowRightWash;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivConstantWisdom;

  @NonNull
  public final ImageView ivDeviceFilter;

  /**
   * Typed as CircleImageView rather than ImageView, so callers get that subclass's API without
   * casting.
   */
  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLinkage;

  @NonNull
  public final ImageView ivLock;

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
   * Not found by searching; bind fills this with the root view itself. It therefore always refers
   * to the same object as rootView, despite its prefix suggesting a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  /**
   * Typed to a widget class from an external indicator library; bind requires it to be present
   * like every other field.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Seek bar from an external widget library, stored with its concrete type so its own listener
   * and progress API can be used directly.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final ShapeView spvIsOnline;

  /**
   * SwitchView fields, like the CardView group, come from the app's own widget package and are
   * each looked up separately.
   */
  @NonNull
  public final SwitchView svAirNow;

  @NonNull
  public final SwitchView svConstantWisdom;

  @NonNull
  public final SwitchView svLight;

  @NonNull
  public final SwitchView svLinkage;

  @NonNull
  public final SwitchView svLock;

  /**
   * TextView fields follow; each is required, so a layout variant that lacks any one of these ids
   * cannot be bound with this class.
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
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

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
  public final TextView tvLinkage;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockTips;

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
   * Plain View, like bg1 and bg2, so it matches any widget type under its id.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view. Arguments are positional and share many types, so swapping two neighbours of
   * the same type would compile and silently bind the wrong widgets.
   */
  private ActivityDeviceInfoHoodJ6052hBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWarning,
      @NonNull LinearLayout clWorking, @NonNull CardView cvAir, @NonNull CardView cvAirNow,
      @NonNull CardView cvConstantWisdom, @NonNull CardView cvLight, @NonNull CardView cvLinkage,
      @NonNull CardView cvLock, @NonNull CardView cvSeekBar, @NonNull CardView cvVentilation,
      @NonNull CardView cvWash, @NonNull HoodViewGreenJ6052H hoodView, @NonNull ImageView imageView2,
      @NonNull ImageView ivAir, @NonNull ImageView ivAirNow,
      @NonNull ImageView ivArrowRightAir, @NonNull ImageView ivArrowRightVentilation,
      @NonNull ImageView ivArrowRightWash, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCloseWarning, @NonNull ImageView ivConstantWisdom,
      @NonNull ImageView ivDeviceFilter, @NonNull CircleImageView ivGif, @NonNull ImageView ivHelp,
      @NonNull ImageView ivLight, @NonNull ImageView ivLinkage, @NonNull ImageView ivLock,
      @NonNull ImageView ivPower, @NonNull ImageView ivVentilation, @NonNull ImageView ivWash,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llDelayShutdown, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llPower, @NonNull MagicIndicator magicIndicator,
      @NonNull NestedScrollView nsv, @NonNull IndicatorSeekBar seekbar,
      @NonNull ShapeView spvIsOnline, @NonNull SwitchView svAirNow,
      @NonNull SwitchView svConstantWisdom, @NonNull SwitchView svLight,
      @NonNull SwitchView svLinkage, @NonNull SwitchView svLock, @NonNull TextView tvAir,
      @NonNull TextView tvAirData, @NonNull TextView tvAirDataHint, @NonNull TextView tvAirHint,
      @NonNull TextView tvAirNow, @NonNull TextView tvBack, @NonNull TextView tvCancel,
      @NonNull TextView tvConstantWisdom, @NonNull TextView tvDeviceCenterText,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvErrorHint, @NonNull TextView tvLight,
      @NonNull TextView tvLinkage, @NonNull TextView tvLock, @NonNull TextView tvLockTips,
      @NonNull TextView tvPower, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull TextView tvVentilation, @NonNull TextView tvVentilationHint, @NonNull TextView tvWash,
      @NonNull TextView tvWashHint, @NonNull View viewTop) {
    // Assigns each parameter to the field of the same name, in the order of the parameter list;
    // the fields are final, so this is the only place they are set.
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
    this.cvConstantWisdom = cvConstantWisdom;
    this.cvLight = cvLight;
    this.cvLinkage = cvLinkage;
    this.cvLock = cvLock;
    this.cvSeekBar = cvSeekBar;
    this.cvVentilation = cvVentilation;
    this.cvWash = cvWash;
    this.hoodView = hoodView;
    this.imageView2 = imageView2;
    this.ivAir = ivAir;
    this.ivAirNow = ivAirNow;
    this.ivArrowRightAir = ivArrowRightAir;
    this.ivArrowRightVentilation = ivArrowRightVentilation;
    this.ivArrowRightWash = ivArrowRightWash;
    this.ivCancel = ivCancel;
    this.ivCloseWarning = ivCloseWarning;
    this.ivConstantWisdom = ivConstantWisdom;
    this.ivDeviceFilter = ivDeviceFilter;
    this.ivGif = ivGif;
    this.ivHelp = ivHelp;
    this.ivLight = ivLight;
    this.ivLinkage = ivLinkage;
    this.ivLock = ivLock;
    this.ivPower = ivPower;
    this.ivVentilation = ivVentilation;
    this.ivWash = ivWash;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llDelayShutdown = llDelayShutdown;
    this.llMain = llMain;
    this.llPower = llPower;
    this.magicIndicator = magicIndicator;
    this.nsv = nsv;
    this.seekbar = seekbar;
    this.spvIsOnline = spvIsOnline;
    this.svAirNow = svAirNow;
    this.svConstantWisdom = svConstantWisdom;
    this.svLight = svLight;
    this.svLinkage = svLinkage;
    this.svLock = svLock;
    this.tvAir = tvAir;
    this.tvAirData = tvAirData;
    this.tvAirDataHint = tvAirDataHint;
    this.tvAirHint = tvAirHint;
    this.tvAirNow = tvAirNow;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvConstantWisdom = tvConstantWisdom;
    this.tvDeviceCenterText = tvDeviceCenterText;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvErrorHint = tvErrorHint;
    this.tvLight = tvLight;
    this.tvLinkage = tvLinkage;
    this.tvLock = tvLock;
    this.tvLockTips = tvLockTips;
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
   * Returns the ConstraintLayout given at construction. Callers typically pass it to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as llMain, since bind passes the root view in both positions.
    return rootView;
  }

  /**
   * Convenience form for when there is no parent to size against or attach to.
   */
  @NonNull
  public static ActivityDeviceInfoHoodJ6052hBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the inflated root gets no layout params from a parent,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. If attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDeviceInfoHoodJ6052hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. The parent is
    // still passed so LayoutInflater can build layout params for the root from it; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_device_info_hood_j6052h, parent, false);
    // Adding to the parent happens before binding, so the tree is already in the parent's
    // hierarchy if bind throws for a missing id.
    if (attachToParent) {
      // Appends the root as the parent's last child, using the layout params produced during
      // inflation.
      parent.addView(root);
    }
    // The root returned by inflate is the layout's top element, which bind casts to
    // ConstraintLayout.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order and returns a binding only if all
   * are found. On the first missing view it throws, naming that view's id. rootView must be a
   * ConstraintLayout, because it is cast to one both for llMain and for the constructor.
   */
  @NonNull
  public static ActivityDeviceInfoHoodJ6052hBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Labeled block used as a single exit for every failed lookup. A break skips the constructor
    // call and lands on the error path, while success returns from inside the block.
    missingId: {
      // Each step sets id before the lookup. That ordering makes the error path report the right
      // view; if the assignment came after the lookup, a failure would report the previous id.
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView for the id. The generic result is
      // cast to the declared local type on assignment, so a view of an unrelated class under this
      // id raises ClassCastException instead of returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is not present under rootView. Leaving the block at this point
      // means later ids are never checked, so only the first missing one in this order is
      // reported.
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // bg1 is typed View, so any widget under this id satisfies the lookup; only its absence can
      // fail it.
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

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order, which groups fields by name rather than
      // by position in the layout.
      id = R.id.clWarning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.clWorking;
      LinearLayout clWorking = ViewBindings.findChildViewById(rootView, id);
      if (clWorking == null) {
        break missingId;
      }

      id = R.id.cvAir;
      CardView cvAir = ViewBindings.findChildViewById(rootView, id);
      if (cvAir == null) {
        break missingId;
      }

      id = R.id.cvAirNow;
      CardView cvAirNow = ViewBindings.findChildViewById(rootView, id);
      if (cvAirNow == null) {
        break missingId;
      }

      id = R.id.cvConstantWisdom;
      CardView cvConstantWisdom = ViewBindings.findChildViewById(rootView, id);
      if (cvConstantWisdom == null) {
        break missingId;
      }

      id = R.id.cvLight;
      CardView cvLight = ViewBindings.findChildViewById(rootView, id);
      if (cvLight == null) {
        break missingId;
      }

      id = R.id.cvLinkage;
      CardView cvLinkage = ViewBindings.findChildViewById(rootView, id);
      if (cvLinkage == null) {
        break missingId;
      }

      id = R.id.cvLock;
      CardView cvLock = ViewBindings.findChildViewById(rootView, id);
      if (cvLock == null) {
        break missingId;
      }

      id = R.id.cvSeekBar;
      CardView cvSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSeekBar == null) {
        break missingId;
      }

      id = R.id.cvVentilation;
      CardView cvVentilation = ViewBindings.findChildViewById(rootView, id);
      if (cvVentilation == null) {
        break missingId;
      }

      id = R.id.cvWash;
      CardView cvWash = ViewBindings.findChildViewById(rootView, id);
      if (cvWash == null) {
        break missingId;
      }

      // The typed assignment requires the inflated view under this id to be an instance of the
      // custom hood view class.
      id = R.id.hoodView;
      HoodViewGreenJ6052H hoodView = ViewBindings.findChildViewById(rootView, id);
      if (hoodView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivAir;
      ImageView ivAir = ViewBindings.findChildViewById(rootView, id);
      if (ivAir == null) {
        break missingId;
      }

      id = R.id.ivAirNow;
      ImageView ivAirNow = ViewBindings.findChildViewById(rootView, id);
      if (ivAirNow == null) {
        break missingId;
      }

      id = R.id.ivArrowRightAir;
      ImageView ivArrowRightAir = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightAir == null) {
        break missingId;
      }

      id = R.id.ivArrowRightVentilation;
      ImageView ivArrowRightVentilation = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightVentilation == null) {
        break missingId;
      }

      id = R.id.ivArrowRightWash;
      ImageView ivArrowRightWash = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightWash == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCloseWarning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.ivConstantWisdom;
      ImageView ivConstantWisdom = ViewBindings.findChildViewById(rootView, id);
      if (ivConstantWisdom == null) {
        break missingId;
      }

      id = R.id.ivDeviceFilter;
      ImageView ivDeviceFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceFilter == null) {
        break missingId;
      }

      // Requires a CircleImageView, or a subclass, under this id; an ordinary ImageView here would
      // fail the cast.
      id = R.id.ivGif;
      CircleImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivLinkage;
      ImageView ivLinkage = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkage == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPower;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivVentilation;
      ImageView ivVentilation = ViewBindings.findChildViewById(rootView, id);
      if (ivVentilation == null) {
        break missingId;
      }

      id = R.id.ivWash;
      ImageView ivWash = ViewBindings.findChildViewById(rootView, id);
      if (ivWash == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      // Last lookup before llMain, which is the one field not found by searching.
      id = R.id.llDelayShutdown;
      LinearLayout llDelayShutdown = ViewBindings.findChildViewById(rootView, id);
      if (llDelayShutdown == null) {
        break missingId;
      }

      // The root view is used directly instead of being looked up, and no null check is needed
      // because rootView is non-null. If the layout's top element is not a ConstraintLayout, this
      // cast throws ClassCastException before any remaining lookups run.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      // Lookups resume after the root cast; id still holds the llDelayShutdown value until this
      // assignment, which does not matter because no break can occur in between.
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

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // The variable name is lower case, unlike cvSeekBar, and matches R.id.seekbar exactly;
      // binding depends on the exact id name, not on the field name.
      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Typed to ShapeView from an external widget library; the layout must declare that class
      // under this id.
      id = R.id.spvIsOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.svAirNow;
      SwitchView svAirNow = ViewBindings.findChildViewById(rootView, id);
      if (svAirNow == null) {
        break missingId;
      }

      id = R.id.svConstantWisdom;
      SwitchView svConstantWisdom = ViewBindings.findChildViewById(rootView, id);
      if (svConstantWisdom == null) {
        break missingId;
      }

      id = R.id.svLight;
      SwitchView svLight = ViewBindings.findChildViewById(rootView, id);
      if (svLight == null) {
        break missingId;
      }

      id = R.id.svLinkage;
      SwitchView svLinkage = ViewBindings.findChildViewById(rootView, id);
      if (svLinkage == null) {
        break missingId;
      }

      id = R.id.svLock;
      SwitchView svLock = ViewBindings.findChildViewById(rootView, id);
      if (svLock == null) {
        break missingId;
      }

      // The TextView lookups run in alphabetical order of id, as the fields are declared.
      id = R.id.tvAir;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvAirData;
      TextView tvAirData = ViewBindings.findChildViewById(rootView, id);
      if (tvAirData == null) {
        break missingId;
      }

      id = R.id.tvAirDataHint;
      TextView tvAirDataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAirDataHint == null) {
        break missingId;
      }

      id = R.id.tvAirHint;
      TextView tvAirHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAirHint == null) {
        break missingId;
      }

      id = R.id.tvAirNow;
      TextView tvAirNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAirNow == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConstantWisdom;
      TextView tvConstantWisdom = ViewBindings.findChildViewById(rootView, id);
      if (tvConstantWisdom == null) {
        break missingId;
      }

      id = R.id.tvDeviceCenterText;
      TextView tvDeviceCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCenterText == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvLinkage;
      TextView tvLinkage = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkage == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvLockTips;
      TextView tvLockTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTips == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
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

      id = R.id.tvVentilation;
      TextView tvVentilation = ViewBindings.findChildViewById(rootView, id);
      if (tvVentilation == null) {
        break missingId;
      }

      id = R.id.tvVentilationHint;
      TextView tvVentilationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVentilationHint == null) {
        break missingId;
      }

      id = R.id.tvWash;
      TextView tvWash = ViewBindings.findChildViewById(rootView, id);
      if (tvWash == null) {
        break missingId;
      }

      id = R.id.tvWashHint;
      TextView tvWashHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWashHint == null) {
        break missingId;
      }

      // Final lookup. Passing this check means every required view was found, so the constructor
      // below receives no null argument.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. After the cast on llMain this cannot fail,
      // and both arguments end up as the same object.
      return new ActivityDeviceInfoHoodJ6052hBinding((ConstraintLayout) rootView, banner, bg, bg1,
          bg2, clTop, clWarning, clWorking, cvAir, cvAirNow, cvConstantWisdom, cvLight, cvLinkage,
          cvLock, cvSeekBar, cvVentilation, cvWash, hoodView, imageView2, ivAir, ivAirNow,
          ivArrowRightAir, ivArrowRightVentilation, ivArrowRightWash, ivCancel, ivCloseWarning,
          ivConstantWisdom, ivDeviceFilter, ivGif, ivHelp, ivLight, ivLinkage, ivLock, ivPower,
          ivVentilation, ivWash, llBottom, llCancel, llDelayShutdown, llMain, llPower,
          magicIndicator, nsv, seekbar, spvIsOnline, svAirNow, svConstantWisdom, svLight,
          svLinkage, svLock, tvAir, tvAirData, tvAirDataHint, tvAirHint, tvAirNow, tvBack,
          tvCancel, tvConstantWisdom, tvDeviceCenterText, tvDeviceTitle, tvErrorHint, tvLight,
          tvLinkage, tvLock, tvLockTips, tvPower, tvRight, tvTitle, tvVentilation,
          tvVentilationHint, tvWash, tvWashHint, viewTop);
    }
    // Reached only by a break, with id left at the failed lookup's value. getResourceName turns it
    // into a readable name. For example, if clTop were missing, id equals R.id.clTop and the name
    // has the form package:id/clTop.
    String missingId = rootView.getResources().getResourceName(id);
    // The view-binding convention reports a missing view as NullPointerException. The message
    // joins a fixed prefix and the resource name, so the log points straight at the id that the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
