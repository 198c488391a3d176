/*
 * Holds typed references to the views of the activity_device_info_steamed_machine_pyd65 layout, so
 * callers reach them as fields instead of repeating ID lookups. Both inflate overloads build the
 * view tree, optionally add it to a parent, and pass the root to bind. bind can also be called
 * directly on a tree inflated elsewhere. bind resolves each required child by ID in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find. Otherwise it hands every
 * view to the private constructor, which stores them in final fields. The root ConstraintLayout is
 * returned by getRoot and is also exposed as llMain.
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
import cn.aldevia.vatti.widget.SteamingMachineViewPY55;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, whose one required method is getRoot. The constructor is private, so
 * instances come only from bind, and every instance has passed the full lookup with no null field.
 * All fields are final and set once, so a binding always describes the tree it was built from.
 * Reflecting a freshly inflated tree needs a new binding obtained through inflate or bind.
 */
public final class ActivityDeviceInfoSteamedMachinePyd65Binding implements ViewBinding {
  /**
   * Root of the bound tree and the same object stored in llMain. It is kept private and returned
   * through getRoot so the ViewBinding contract has one accessor for it. The binding holds a
   * strong reference to this root and, through it, to the whole tree. A binding kept alive after
   * its screen is gone therefore keeps all those views in memory too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First view resolved in bind. When several required IDs are absent and this one is among them,
   * this is the ID named in the exception.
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
  public final ConstraintLayout clPreHeatNow;

  @NonNull
  public final ConstraintLayout clProbeMode;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTvShowNormal;

  /**
   * clTvShowNormal and clTvShowPreheat are separate ConstraintLayouts, each found by its own ID.
   * Nothing in this class changes visibility or content of any view, so which of them is shown is
   * decided entirely by callers.
   */
  @NonNull
  public final ConstraintLayout clTvShowPreheat;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * Declared as LinearLayout, while the fields near it with the same prefix are ConstraintLayout.
   * The declared type, not the prefix, decides what bind accepts. If this view's class changes in
   * the layout, this declaration and the variable in bind must change with it.
   */
  @NonNull
  public final LinearLayout clWorking;

  @NonNull
  public final CardView cvCollection;

  @NonNull
  public final CardView cvConstantWisdom;

  @NonNull
  public final CardView cvCookHelper;

  @NonNull
  public final CardView cvCookMode;

  @NonNull
  public final CardView cvCookModeConfig;

  @NonNull
  public final CardView cvCustomRecipe;

  @NonNull
  public final CardView cvDelayCook;

  @NonNull
  public final CardView cvHood;

  @NonNull
  public final CardView cvHoodError;

  @NonNull
  public final CardView cvLock;

  @NonNull
  public final CardView cvPowerOn;

  @NonNull
  public final CardView cvSmartRecipe;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivArrowRightCollection;

  @NonNull
  public final ImageView ivArrowRightCookHelper;

  @NonNull
  public final ImageView ivArrowRightCookMode;

  @NonNull
  public final ImageView ivArrowRightCookModeConfig;

  @NonNull
  public final ImageView ivArrowRightCustomRecipe;

  @NonNull
  public final ImageView ivArrowRightDelayCook;

  @NonNull
  public final ImageView ivArrowRightSmartRecipe;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCookHelper;

  @NonNull
  public final ImageView ivCookMode;

  @NonNull
  public final ImageView ivCookModeConfig;

  @NonNull
  public final ImageView ivCustomRecipe;

  @NonNull
  public final ImageView ivDelayCook;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  /**
   * Declared as the project's CircleImageView rather than ImageView. Code using this field can
   * call that class's own methods without a cast, and bind accepts only a CircleImageView or a
   * subclass under this ID.
   */
  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivHoodClean;

  @NonNull
  public final ImageView ivHoodLight;

  @NonNull
  public final ImageView ivHoodPower;

  @NonNull
  public final ImageView ivHoodSmartWind;

  @NonNull
  public final ImageView ivHoodStrongWind;

  @NonNull
  public final ImageView ivLockScreen;

  @NonNull
  public final ImageView ivOpenWater;

  /**
   * The field name and its ID, R.id.ivPoweCookr, match letter for letter. The spelling has to stay
   * identical in the layout, in the lookup in bind and in every caller. Changing it in only one of
   * those places breaks either compilation or the lookup at runtime.
   */
  @NonNull
  public final ImageView ivPoweCookr;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivRunCook;

  @NonNull
  public final ImageView ivSmartRecipe;

  @NonNull
  public final ImageView ivWaterLevel;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomCookFinish;

  @NonNull
  public final LinearLayout llBottomOrder;

  @NonNull
  public final LinearLayout llBottomPower;

  @NonNull
  public final LinearLayout llBottomPowerCook;

  @NonNull
  public final LinearLayout llHoodClean;

  @NonNull
  public final LinearLayout llHoodLight;

  @NonNull
  public final LinearLayout llHoodPower;

  @NonNull
  public final LinearLayout llHoodSmartWind;

  @NonNull
  public final LinearLayout llHoodStrongWind;

  /**
   * Same object as rootView and the value getRoot returns, typed as ConstraintLayout although most
   * fields starting with ll are LinearLayout. It is not looked up by ID, so it can never be the
   * view reported as missing.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llOrderCancel;

  @NonNull
  public final LinearLayout llOrderStart;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llPowerCook;

  @NonNull
  public final LinearLayout llPowerOn;

  @NonNull
  public final LinearLayout llRunCook;

  @NonNull
  public final LinearLayout llSteamControl;

  @NonNull
  public final LinearLayout llStem;

  @NonNull
  public final LinearLayout llWaterLevel;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final IndicatorSeekBar sbGear;

  @NonNull
  public final ShapeView spvIsOnline;

  /**
   * Typed as the project class SteamingMachineViewPY55, independent of the name of the layout
   * file. bind accepts only an instance of that class or a subclass under the steamingMachineView
   * ID.
   */
  @NonNull
  public final SteamingMachineViewPY55 steamingMachineView;

  @NonNull
  public final NestedScrollView sv;

  /**
   * svConstantWisdom and svLockScreen share the SwitchView class, so bind's type check cannot tell
   * them apart. If their IDs were swapped in the layout, both would still bind without error, each
   * field pointing at the other switch.
   */
  @NonNull
  public final SwitchView svConstantWisdom;

  @NonNull
  public final SwitchView svLockScreen;

  /**
   * The binding attaches no listeners or text to this view or any other. All click handling and
   * content are set by callers after bind returns.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionHint;

  @NonNull
  public final TextView tvConstantWisdom;

  @NonNull
  public final TextView tvCookHelper;

  @NonNull
  public final TextView tvCookHelperHint;

  @NonNull
  public final TextView tvCookMode;

  @NonNull
  public final TextView tvCookModeConfig;

  @NonNull
  public final TextView tvCookModeConfigHint;

  @NonNull
  public final TextView tvCookModeHint;

  @NonNull
  public final TextView tvCurPreheatTemp;

  @NonNull
  public final TextView tvCustomRecipe;

  @NonNull
  public final TextView tvCustomRecipeHint;

  @NonNull
  public final TextView tvDelayCook;

  @NonNull
  public final TextView tvDelayCookHint;

  @NonNull
  public final TextView tvDelayHood;

  @NonNull
  public final TextView tvDeviceBottomText;

  @NonNull
  public final TextView tvDeviceCenterText;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDeviceStatusHint;

  @NonNull
  public final TextView tvDeviceTopText;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvHoodClean;

  @NonNull
  public final TextView tvHoodErrorContent;

  @NonNull
  public final TextView tvHoodErrorTitle;

  @NonNull
  public final TextView tvHoodGearTitle;

  @NonNull
  public final TextView tvHoodLight;

  @NonNull
  public final TextView tvHoodPower;

  @NonNull
  public final TextView tvHoodSmartWind;

  @NonNull
  public final TextView tvHoodStrongWind;

  @NonNull
  public final TextView tvLockScreen;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerCook;

  @NonNull
  public final TextView tvPreheatCenterText;

  @NonNull
  public final TextView tvPreheatPercent;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRunCook;

  @NonNull
  public final TextView tvSmartRecipe;

  @NonNull
  public final TextView tvSmartRecipeHint;

  @NonNull
  public final TextView tvStemLeft;

  @NonNull
  public final TextView tvStemRight;

  @NonNull
  public final TextView tvTargetPreheatTemp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterLevel;

  /**
   * view, view1 and viewTop are declared as plain View. bind accepts any view class under these
   * IDs, and callers get only the base View API unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewTop;

  private ActivityDeviceInfoSteamedMachinePyd65Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull ConstraintLayout clPreHeatNow, @NonNull ConstraintLayout clProbeMode,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTvShowNormal,
      @NonNull ConstraintLayout clTvShowPreheat, @NonNull ConstraintLayout clWarning,
      @NonNull LinearLayout clWorking, @NonNull CardView cvCollection,
      @NonNull CardView cvConstantWisdom, @NonNull CardView cvCookHelper,
      @NonNull CardView cvCookMode, @NonNull CardView cvCookModeConfig,
      @NonNull CardView cvCustomRecipe, @NonNull CardView cvDelayCook, @NonNull CardView cvHood,
      @NonNull CardView cvHoodError, @NonNull CardView cvLock, @NonNull CardView cvPowerOn,
      @NonNull CardView cvSmartRecipe, @NonNull ImageView imageView2, @NonNull ImageView iv1,
      @NonNull ImageView ivArrowRightCollection, @NonNull ImageView ivArrowRightCookHelper,
      @NonNull ImageView ivArrowRightCookMode, @NonNull ImageView ivArrowRightCookModeConfig,
      @NonNull ImageView ivArrowRightCustomRecipe, @NonNull ImageView ivArrowRightDelayCook,
      @NonNull ImageView ivArrowRightSmartRecipe, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCookHelper,
      @NonNull ImageView ivCookMode, @NonNull ImageView ivCookModeConfig,
      @NonNull ImageView ivCustomRecipe, @NonNull ImageView ivDelayCook,
      @NonNull ImageView ivDeviceInfoH5, @NonNull CircleImageView ivGif,
      @NonNull ImageView ivHoodClean, @NonNull ImageView ivHoodLight,
      @NonNull ImageView ivHoodPower, @NonNull ImageView ivHoodSmartWind,
      @NonNull ImageView ivHoodStrongWind, @NonNull ImageView ivLockScreen,
      @NonNull ImageView ivOpenWater, @NonNull ImageView ivPoweCookr, @NonNull ImageView ivPower,
      @NonNull ImageView ivRunCook, @NonNull ImageView ivSmartRecipe,
      @NonNull ImageView ivWaterLevel, @NonNull LinearLayout ll1, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomCookFinish, @NonNull LinearLayout llBottomOrder,
      @NonNull LinearLayout llBottomPower, @NonNull LinearLayout llBottomPowerCook,
      @NonNull LinearLayout llHoodClean, @NonNull LinearLayout llHoodLight,
      @NonNull LinearLayout llHoodPower, @NonNull LinearLayout llHoodSmartWind,
      @NonNull LinearLayout llHoodStrongWind, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llOrderCancel, @NonNull LinearLayout llOrderStart,
      @NonNull LinearLayout llPower, @NonNull LinearLayout llPowerCook,
      @NonNull LinearLayout llPowerOn, @NonNull LinearLayout llRunCook,
      @NonNull LinearLayout llSteamControl, @NonNull LinearLayout llStem,
      @NonNull LinearLayout llWaterLevel, @NonNull MagicIndicator magicIndicator,
      @NonNull IndicatorSeekBar sbGear, @NonNull ShapeView spvIsOnline,
      @NonNull SteamingMachineViewPY55 steamingMachineView, @NonNull NestedScrollView sv,
      @NonNull SwitchView svConstantWisdom, @NonNull SwitchView svLockScreen,
      @NonNull TextView tvBack, @NonNull TextView tvCollection, @NonNull TextView tvCollectionHint,
      @NonNull TextView tvConstantWisdom, @NonNull TextView tvCookHelper,
      @NonNull TextView tvCookHelperHint, @NonNull TextView tvCookMode,
      @NonNull TextView tvCookModeConfig, @NonNull TextView tvCookModeConfigHint,
      @NonNull TextView tvCookModeHint, @NonNull TextView tvCurPreheatTemp,
      @NonNull TextView tvCustomRecipe, @NonNull TextView tvCustomRecipeHint,
      @NonNull TextView tvDelayCook, @NonNull TextView tvDelayCookHint,
      @NonNull TextView tvDelayHood, @NonNull TextView tvDeviceBottomText,
      @NonNull TextView tvDeviceCenterText, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvDeviceStatusHint, @NonNull TextView tvDeviceTopText,
      @NonNull TextView tvErrorHint, @NonNull TextView tvHoodClean,
      @NonNull TextView tvHoodErrorContent, @NonNull TextView tvHoodErrorTitle,
      @NonNull TextView tvHoodGearTitle, @NonNull TextView tvHoodLight,
      @NonNull TextView tvHoodPower, @NonNull TextView tvHoodSmartWind,
      @NonNull TextView tvHoodStrongWind, @NonNull TextView tvLockScreen, @NonNull TextView tvPower,
      @NonNull TextView tvPowerCook, @NonNull TextView tvPreheatCenterText,
      @NonNull TextView tvPreheatPercent, @NonNull TextView tvRight, @NonNull TextView tvRunCook,
      @NonNull TextView tvSmartRecipe, @NonNull TextView tvSmartRecipeHint,
      @NonNull TextView tvStemLeft, @NonNull TextView tvStemRight,
      @NonNull TextView tvTargetPreheatTemp, @NonNull TextView tvTitle,
      @NonNull TextView tvWaterLevel, @NonNull View view, @NonNull View view1,
      @NonNull View viewTop) {
    // Stored separately from llMain although bind passes the same object for both, so getRoot and
    // llMain always refer to one view.
    this.rootView = rootView;
    // Each assignment stores a reference only. The views stay in the tree under rootView, are
    // neither detached nor duplicated, and any change made through a field shows up in that tree.
    this.banner = banner;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.clPreHeatNow = clPreHeatNow;
    this.clProbeMode = clProbeMode;
    this.clTop = clTop;
    this.clTvShowNormal = clTvShowNormal;
    this.clTvShowPreheat = clTvShowPreheat;
    this.clWarning = clWarning;
    this.clWorking = clWorking;
    this.cvCollection = cvCollection;
    this.cvConstantWisdom = cvConstantWisdom;
    this.cvCookHelper = cvCookHelper;
    this.cvCookMode = cvCookMode;
    this.cvCookModeConfig = cvCookModeConfig;
    this.cvCustomRecipe = cvCustomRecipe;
    this.cvDelayCook = cvDelayCook;
    this.cvHood = cvHood;
    this.cvHoodError = cvHoodError;
    this.cvLock = cvLock;
    this.cvPowerOn = cvPowerOn;
    this.cvSmartRecipe = cvSmartRecipe;
    this.imageView2 = imageView2;
    this.iv1 = iv1;
    this.ivArrowRightCollection = ivArrowRightCollection;
    this.ivArrowRightCookHelper = ivArrowRightCookHelper;
    this.ivArrowRightCookMode = ivArrowRightCookMode;
    this.ivArrowRightCookModeConfig = ivArrowRightCookModeConfig;
    this.ivArrowRightCustomRecipe = ivArrowRightCustomRecipe;
    this.ivArrowRightDelayCook = ivArrowRightDelayCook;
    this.ivArrowRightSmartRecipe = ivArrowRightSmartRecipe;
    this.ivCloseWarning = ivCloseWarning;
    this.ivCollection = ivCollection;
    this.ivCookHelper = ivCookHelper;
    this.ivCookMode = ivCookMode;
    this.ivCookModeConfig = ivCookModeConfig;
    this.ivCustomRecipe = ivCustomRecipe;
    this.ivDelayCook = ivDelayCook;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivHoodClean = ivHoodClean;
    this.ivHoodLight = ivHoodLight;
    this.ivHoodPower = ivHoodPower;
    this.ivHoodSmartWind = ivHoodSmartWind;
    this.ivHoodStrongWind = ivHoodStrongWind;
    this.ivLockScreen = ivLockScreen;
    this.ivOpenWater = ivOpenWater;
    this.ivPoweCookr = ivPoweCookr;
    this.ivPower = ivPower;
    this.ivRunCook = ivRunCook;
    this.ivSmartRecipe = ivSmartRecipe;
    this.ivWaterLevel = ivWaterLevel;
    this.ll1 = ll1;
    this.llBottom = llBottom;
    this.llBottomCookFinish = llBottomCookFinish;
    this.llBottomOrder = llBottomOrder;
    this.llBottomPower = llBottomPower;
    this.llBottomPowerCook = llBottomPowerCook;
    this.llHoodClean = llHoodClean;
    this.llHoodLight = llHoodLight;
    this.llHoodPower = llHoodPower;
    this.llHoodSmartWind = llHoodSmartWind;
    this.llHoodStrongWind = llHoodStrongWind;
    this.llMain = llMain;
    this.llOrderCancel = llOrderCancel;
    this.llOrderStart = llOrderStart;
    this.llPower = llPower;
    this.llPowerCook = llPowerCook;
    this.llPowerOn = llPowerOn;
    this.llRunCook = llRunCook;
    this.llSteamControl = llSteamControl;
    this.llStem = llStem;
    this.llWaterLevel = llWaterLevel;
    this.magicIndicator = magicIndicator;
    this.sbGear = sbGear;
    this.spvIsOnline = spvIsOnline;
    this.steamingMachineView = steamingMachineView;
    this.sv = sv;
    this.svConstantWisdom = svConstantWisdom;
    this.svLockScreen = svLockScreen;
    this.tvBack = tvBack;
    this.tvCollection = tvCollection;
    this.tvCollectionHint = tvCollectionHint;
    this.tvConstantWisdom = tvConstantWisdom;
    this.tvCookHelper = tvCookHelper;
    this.tvCookHelperHint = tvCookHelperHint;
    this.tvCookMode = tvCookMode;
    this.tvCookModeConfig = tvCookModeConfig;
    this.tvCookModeConfigHint = tvCookModeConfigHint;
    this.tvCookModeHint = tvCookModeHint;
    this.tvCurPreheatTemp = tvCurPreheatTemp;
    this.tvCustomRecipe = tvCustomRecipe;
    this.tvCustomRecipeHint = tvCustomRecipeHint;
    this.tvDelayCook = tvDelayCook;
    this.tvDelayCookHint = tvDelayCookHint;
    this.tvDelayHood = tvDelayHood;
    this.tvDeviceBottomText = tvDeviceBottomText;
    this.tvDeviceCenterText = tvDeviceCenterText;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceStatusHint = tvDeviceStatusHint;
    this.tvDeviceTopText = tvDeviceTopText;
    this.tvErrorHint = tvErrorHint;
    this.tvHoodClean = tvHoodClean;
    this.tvHoodErrorContent = tvHoodErrorContent;
    this.tvHoodErrorTitle = tvHoodErrorTitle;
    this.tvHoodGearTitle = tvHoodGearTitle;
    this.tvHoodLight = tvHoodLight;
    this.tvHoodPower = tvHoodPower;
    this.tvHoodSmartWind = tvHoodSmartWind;
    this.tvHoodStrongWind = tvHoodStrongWind;
    this.tvLockScreen = tvLockScreen;
    this.tvPower = tvPower;
    this.tvPowerCook = tvPowerCook;
    this.tvPreheatCenterText = tvPreheatCenterText;
    this.tvPreheatPercent = tvPreheatPercent;
    this.tvRight = tvRight;
    this.tvRunCook = tvRunCook;
    this.tvSmartRecipe = tvSmartRecipe;
    this.tvSmartRecipeHint = tvSmartRecipeHint;
    this.tvStemLeft = tvStemLeft;
    this.tvStemRight = tvStemRight;
    this.tvTargetPreheatTemp = tvTargetPreheatTemp;
    this.tvTitle = tvTitle;
    this.tvWaterLevel = tvWaterLevel;
    this.view = view;
    this.view1 = view1;
    this.viewTop = viewTop;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type. Callers of
   * this class get ConstraintLayout methods without a cast, while code typed against ViewBinding
   * still sees a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent. The inflater has no container to build LayoutParams from, so
   * the layout_width and layout_height written on the root element are not turned into params.
   * Whatever container the root is later added to supplies its own.
   */
  @NonNull
  public static ActivityDeviceInfoSteamedMachinePyd65Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates so both overloads share one inflate-then-bind path and one set of missing-view
    // checks.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced directly below. With attachToParent false, parent may be null or a real
   * container. A real container is then used only to produce LayoutParams, and the view is not
   * added to it.
   */
  @NonNull
  public static ActivityDeviceInfoSteamedMachinePyd65Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, whatever attachToParent says. With true, LayoutInflater
    // returns the parent rather than the inflated root, and bind needs the root. A non-null parent
    // still turns the root's layout_ attributes into LayoutParams here, even though nothing is
    // attached yet.
    View root = inflater.inflate(R.layout.activity_device_info_steamed_machine_pyd65, parent, false);
    // attachToParent only controls this manual addView. It has no effect on how the tree is
    // inflated or which views bind finds.
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing view, the root stays added to
      // parent. For example, passing true with a null parent throws a NullPointerException on this
      // line before any ID is looked up.
      parent.addView(root);
    }
    // Returns the binding built by bind. Any exception from bind reaches the caller unchanged;
    // nothing is caught or retried here.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate, as long as rootView is a
   * ConstraintLayout and every required ID exists among its descendants. Otherwise it throws
   * rather than returning a partial binding. Each lookup walks the tree again from rootView, so
   * the cost grows with both the number of fields and the size of the tree.
   */
  @NonNull
  public static ActivityDeviceInfoSteamedMachinePyd65Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break. At that point it
    // holds the ID of the lookup that just failed, which the code after the block turns into a
    // readable name.
    int id;
    // A labeled block rather than a loop: each break missingId leaves the block at once and skips
    // all later lookups. The block otherwise ends in a return, so the code after it runs only
    // after a failed lookup.
    missingId: {
      // The ID is assigned before each lookup rather than after its check. That way the recorded
      // ID is always the one that failed; moving an assignment below its null check would make the
      // exception name the previous ID instead.
      id = R.id.banner;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches or rootView is not a ViewGroup. Its generic
      // result is cast to the declared type on assignment. A view with the right ID but an
      // incompatible class therefore raises ClassCastException here, not the missing-ID path. With
      // duplicate IDs, the match in the earliest child subtree is bound.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this ID. This check and each later one stop at the first
      // missing ID, so when several are absent only the earliest in this order is reported.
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

      id = R.id.clPreHeatNow;
      ConstraintLayout clPreHeatNow = ViewBindings.findChildViewById(rootView, id);
      if (clPreHeatNow == null) {
        break missingId;
      }

      id = R.id.clProbeMode;
      ConstraintLayout clProbeMode = ViewBindings.findChildViewById(rootView, id);
      if (clProbeMode == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clTvShowNormal;
      ConstraintLayout clTvShowNormal = ViewBindings.findChildViewById(rootView, id);
      if (clTvShowNormal == null) {
        break missingId;
      }

      id = R.id.clTvShowPreheat;
      ConstraintLayout clTvShowPreheat = ViewBindings.findChildViewById(rootView, id);
      if (clTvShowPreheat == null) {
        break missingId;
      }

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

      // The CardView lookups starting here share one class, so only the ID decides which card
      // lands in which variable. An ID moved to another card in the layout still binds without any
      // error.
      id = R.id.cvCollection;
      CardView cvCollection = ViewBindings.findChildViewById(rootView, id);
      if (cvCollection == null) {
        break missingId;
      }

      id = R.id.cvConstantWisdom;
      CardView cvConstantWisdom = ViewBindings.findChildViewById(rootView, id);
      if (cvConstantWisdom == null) {
        break missingId;
      }

      id = R.id.cvCookHelper;
      CardView cvCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (cvCookHelper == null) {
        break missingId;
      }

      id = R.id.cvCookMode;
      CardView cvCookMode = ViewBindings.findChildViewById(rootView, id);
      if (cvCookMode == null) {
        break missingId;
      }

      id = R.id.cvCookModeConfig;
      CardView cvCookModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (cvCookModeConfig == null) {
        break missingId;
      }

      id = R.id.cvCustomRecipe;
      CardView cvCustomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomRecipe == null) {
        break missingId;
      }

      id = R.id.cvDelayCook;
      CardView cvDelayCook = ViewBindings.findChildViewById(rootView, id);
      if (cvDelayCook == null) {
        break missingId;
      }

      id = R.id.cvHood;
      CardView cvHood = ViewBindings.findChildViewById(rootView, id);
      if (cvHood == null) {
        break missingId;
      }

      id = R.id.cvHoodError;
      CardView cvHoodError = ViewBindings.findChildViewById(rootView, id);
      if (cvHoodError == null) {
        break missingId;
      }

      id = R.id.cvLock;
      CardView cvLock = ViewBindings.findChildViewById(rootView, id);
      if (cvLock == null) {
        break missingId;
      }

      id = R.id.cvPowerOn;
      CardView cvPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (cvPowerOn == null) {
        break missingId;
      }

      id = R.id.cvSmartRecipe;
      CardView cvSmartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cvSmartRecipe == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivArrowRightCollection;
      ImageView ivArrowRightCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCollection == null) {
        break missingId;
      }

      id = R.id.ivArrowRightCookHelper;
      ImageView ivArrowRightCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCookHelper == null) {
        break missingId;
      }

      id = R.id.ivArrowRightCookMode;
      ImageView ivArrowRightCookMode = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCookMode == null) {
        break missingId;
      }

      id = R.id.ivArrowRightCookModeConfig;
      ImageView ivArrowRightCookModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCookModeConfig == null) {
        break missingId;
      }

      id = R.id.ivArrowRightCustomRecipe;
      ImageView ivArrowRightCustomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCustomRecipe == null) {
        break missingId;
      }

      id = R.id.ivArrowRightDelayCook;
      ImageView ivArrowRightDelayCook = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightDelayCook == null) {
        break missingId;
      }

      id = R.id.ivArrowRightSmartRecipe;
      ImageView ivArrowRightSmartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightSmartRecipe == null) {
        break missingId;
      }

      id = R.id.ivCloseWarning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivCookHelper;
      ImageView ivCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivCookHelper == null) {
        break missingId;
      }

      id = R.id.ivCookMode;
      ImageView ivCookMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCookMode == null) {
        break missingId;
      }

      id = R.id.ivCookModeConfig;
      ImageView ivCookModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivCookModeConfig == null) {
        break missingId;
      }

      id = R.id.ivCustomRecipe;
      ImageView ivCustomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomRecipe == null) {
        break missingId;
      }

      id = R.id.ivDelayCook;
      ImageView ivDelayCook = ViewBindings.findChildViewById(rootView, id);
      if (ivDelayCook == null) {
        break missingId;
      }

      id = R.id.ivDeviceInfoH5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      // The cast target here is CircleImageView. A view carrying this ID that is not a
      // CircleImageView or subclass fails on this line with ClassCastException rather than being
      // reported as missing.
      id = R.id.ivGif;
      CircleImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivHoodClean;
      ImageView ivHoodClean = ViewBindings.findChildViewById(rootView, id);
      if (ivHoodClean == null) {
        break missingId;
      }

      id = R.id.ivHoodLight;
      ImageView ivHoodLight = ViewBindings.findChildViewById(rootView, id);
      if (ivHoodLight == null) {
        break missingId;
      }

      id = R.id.ivHoodPower;
      ImageView ivHoodPower = ViewBindings.findChildViewById(rootView, id);
      if (ivHoodPower == null) {
        break missingId;
      }

      id = R.id.ivHoodSmartWind;
      ImageView ivHoodSmartWind = ViewBindings.findChildViewById(rootView, id);
      if (ivHoodSmartWind == null) {
        break missingId;
      }

      id = R.id.ivHoodStrongWind;
      ImageView ivHoodStrongWind = ViewBindings.findChildViewById(rootView, id);
      if (ivHoodStrongWind == null) {
        break missingId;
      }

      id = R.id.ivLockScreen;
      ImageView ivLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivLockScreen == null) {
        break missingId;
      }

      id = R.id.ivOpenWater;
      ImageView ivOpenWater = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenWater == null) {
        break missingId;
      }

      id = R.id.ivPoweCookr;
      ImageView ivPoweCookr = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweCookr == null) {
        break missingId;
      }

      id = R.id.ivPower;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivRunCook;
      ImageView ivRunCook = ViewBindings.findChildViewById(rootView, id);
      if (ivRunCook == null) {
        break missingId;
      }

      id = R.id.ivSmartRecipe;
      ImageView ivSmartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartRecipe == null) {
        break missingId;
      }

      id = R.id.ivWaterLevel;
      ImageView ivWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterLevel == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottomCookFinish;
      LinearLayout llBottomCookFinish = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCookFinish == null) {
        break missingId;
      }

      id = R.id.llBottomOrder;
      LinearLayout llBottomOrder = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOrder == null) {
        break missingId;
      }

      id = R.id.llBottomPower;
      LinearLayout llBottomPower = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPower == null) {
        break missingId;
      }

      id = R.id.llBottomPowerCook;
      LinearLayout llBottomPowerCook = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPowerCook == null) {
        break missingId;
      }

      id = R.id.llHoodClean;
      LinearLayout llHoodClean = ViewBindings.findChildViewById(rootView, id);
      if (llHoodClean == null) {
        break missingId;
      }

      id = R.id.llHoodLight;
      LinearLayout llHoodLight = ViewBindings.findChildViewById(rootView, id);
      if (llHoodLight == null) {
        break missingId;
      }

      id = R.id.llHoodPower;
      LinearLayout llHoodPower = ViewBindings.findChildViewById(rootView, id);
      if (llHoodPower == null) {
        break missingId;
      }

      id = R.id.llHoodSmartWind;
      LinearLayout llHoodSmartWind = ViewBindings.findChildViewById(rootView, id);
      if (llHoodSmartWind == null) {
        break missingId;
      }

      id = R.id.llHoodStrongWind;
      LinearLayout llHoodStrongWind = ViewBindings.findChildViewById(rootView, id);
      if (llHoodStrongWind == null) {
        break missingId;
      }

      // llMain is the layout's root view itself
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      // llMain is taken from rootView by a cast just above, with no ID check, because
      // findChildViewById never matches rootView itself. If rootView is not a ConstraintLayout,
      // that cast throws ClassCastException before this lookup runs, and the missing-ID message is
      // never built.
      id = R.id.llOrderCancel;
      LinearLayout llOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCancel == null) {
        break missingId;
      }

      id = R.id.llOrderStart;
      LinearLayout llOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStart == null) {
        break missingId;
      }

      id = R.id.llPower;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.llPowerCook;
      LinearLayout llPowerCook = ViewBindings.findChildViewById(rootView, id);
      if (llPowerCook == null) {
        break missingId;
      }

      id = R.id.llPowerOn;
      LinearLayout llPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (llPowerOn == null) {
        break missingId;
      }

      id = R.id.llRunCook;
      LinearLayout llRunCook = ViewBindings.findChildViewById(rootView, id);
      if (llRunCook == null) {
        break missingId;
      }

      id = R.id.llSteamControl;
      LinearLayout llSteamControl = ViewBindings.findChildViewById(rootView, id);
      if (llSteamControl == null) {
        break missingId;
      }

      id = R.id.llStem;
      LinearLayout llStem = ViewBindings.findChildViewById(rootView, id);
      if (llStem == null) {
        break missingId;
      }

      id = R.id.llWaterLevel;
      LinearLayout llWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (llWaterLevel == null) {
        break missingId;
      }

      // The ID here is magic_indicator, not the variable name. It is the only lookup whose ID and
      // variable name differ, so searching the layout for the field name will not find this view.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.sbGear;
      IndicatorSeekBar sbGear = ViewBindings.findChildViewById(rootView, id);
      if (sbGear == null) {
        break missingId;
      }

      id = R.id.spvIsOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.steamingMachineView;
      SteamingMachineViewPY55 steamingMachineView = ViewBindings.findChildViewById(rootView, id);
      if (steamingMachineView == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.svConstantWisdom;
      SwitchView svConstantWisdom = ViewBindings.findChildViewById(rootView, id);
      if (svConstantWisdom == null) {
        break missingId;
      }

      id = R.id.svLockScreen;
      SwitchView svLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (svLockScreen == null) {
        break missingId;
      }

      // Worked example: the layout lacks tvBack but has every ID looked up before it. id is set to
      // R.id.tvBack, the lookup returns null, and the break skips every remaining lookup. The
      // exception message then ends in the resource name for this ID, of the form
      // package:id/tvBack.
      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvCollectionHint;
      TextView tvCollectionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionHint == null) {
        break missingId;
      }

      id = R.id.tvConstantWisdom;
      TextView tvConstantWisdom = ViewBindings.findChildViewById(rootView, id);
      if (tvConstantWisdom == null) {
        break missingId;
      }

      id = R.id.tvCookHelper;
      TextView tvCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvCookHelper == null) {
        break missingId;
      }

      id = R.id.tvCookHelperHint;
      TextView tvCookHelperHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCookHelperHint == null) {
        break missingId;
      }

      id = R.id.tvCookMode;
      TextView tvCookMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCookMode == null) {
        break missingId;
      }

      id = R.id.tvCookModeConfig;
      TextView tvCookModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvCookModeConfig == null) {
        break missingId;
      }

      id = R.id.tvCookModeConfigHint;
      TextView tvCookModeConfigHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCookModeConfigHint == null) {
        break missingId;
      }

      id = R.id.tvCookModeHint;
      TextView tvCookModeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCookModeHint == null) {
        break missingId;
      }

      id = R.id.tvCurPreheatTemp;
      TextView tvCurPreheatTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPreheatTemp == null) {
        break missingId;
      }

      id = R.id.tvCustomRecipe;
      TextView tvCustomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRecipe == null) {
        break missingId;
      }

      id = R.id.tvCustomRecipeHint;
      TextView tvCustomRecipeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRecipeHint == null) {
        break missingId;
      }

      id = R.id.tvDelayCook;
      TextView tvDelayCook = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayCook == null) {
        break missingId;
      }

      id = R.id.tvDelayCookHint;
      TextView tvDelayCookHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayCookHint == null) {
        break missingId;
      }

      id = R.id.tvDelayHood;
      TextView tvDelayHood = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayHood == null) {
        break missingId;
      }

      id = R.id.tvDeviceBottomText;
      TextView tvDeviceBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBottomText == null) {
        break missingId;
      }

      id = R.id.tvDeviceCenterText;
      TextView tvDeviceCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCenterText == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatus;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatusHint;
      TextView tvDeviceStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusHint == null) {
        break missingId;
      }

      id = R.id.tvDeviceTopText;
      TextView tvDeviceTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTopText == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvHoodClean;
      TextView tvHoodClean = ViewBindings.findChildViewById(rootView, id);
      if (tvHoodClean == null) {
        break missingId;
      }

      id = R.id.tvHoodErrorContent;
      TextView tvHoodErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHoodErrorContent == null) {
        break missingId;
      }

      id = R.id.tvHoodErrorTitle;
      TextView tvHoodErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoodErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvHoodGearTitle;
      TextView tvHoodGearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoodGearTitle == null) {
        break missingId;
      }

      id = R.id.tvHoodLight;
      TextView tvHoodLight = ViewBindings.findChildViewById(rootView, id);
      if (tvHoodLight == null) {
        break missingId;
      }

      id = R.id.tvHoodPower;
      TextView tvHoodPower = ViewBindings.findChildViewById(rootView, id);
      if (tvHoodPower == null) {
        break missingId;
      }

      id = R.id.tvHoodSmartWind;
      TextView tvHoodSmartWind = ViewBindings.findChildViewById(rootView, id);
      if (tvHoodSmartWind == null) {
        break missingId;
      }

      id = R.id.tvHoodStrongWind;
      TextView tvHoodStrongWind = ViewBindings.findChildViewById(rootView, id);
      if (tvHoodStrongWind == null) {
        break missingId;
      }

      id = R.id.tvLockScreen;
      TextView tvLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvLockScreen == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvPowerCook;
      TextView tvPowerCook = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCook == null) {
        break missingId;
      }

      id = R.id.tvPreheatCenterText;
      TextView tvPreheatCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatCenterText == null) {
        break missingId;
      }

      id = R.id.tvPreheatPercent;
      TextView tvPreheatPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatPercent == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRunCook;
      TextView tvRunCook = ViewBindings.findChildViewById(rootView, id);
      if (tvRunCook == null) {
        break missingId;
      }

      id = R.id.tvSmartRecipe;
      TextView tvSmartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartRecipe == null) {
        break missingId;
      }

      id = R.id.tvSmartRecipeHint;
      TextView tvSmartRecipeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartRecipeHint == null) {
        break missingId;
      }

      id = R.id.tvStemLeft;
      TextView tvStemLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvStemLeft == null) {
        break missingId;
      }

      id = R.id.tvStemRight;
      TextView tvStemRight = ViewBindings.findChildViewById(rootView, id);
      if (tvStemRight == null) {
        break missingId;
      }

      id = R.id.tvTargetPreheatTemp;
      TextView tvTargetPreheatTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPreheatTemp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWaterLevel;
      TextView tvWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterLevel == null) {
        break missingId;
      }

      // Typed as plain View, so this lookup and the two after it accept any view class carrying
      // the ID. Only an absent ID can make them fail.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last lookup in the block. Once its check passes, every required ID has been found and no
      // break can occur any more.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null, and they are
      // passed in the constructor's declared order. rootView is cast again here; that cast cannot
      // fail at this point, because the same cast already succeeded when llMain was assigned.
      return new ActivityDeviceInfoSteamedMachinePyd65Binding((ConstraintLayout) rootView, banner,
          bg, bg1, bg2, clPreHeatNow, clProbeMode, clTop, clTvShowNormal, clTvShowPreheat,
          clWarning, clWorking, cvCollection, cvConstantWisdom, cvCookHelper, cvCookMode,
          cvCookModeConfig, cvCustomRecipe, cvDelayCook, cvHood, cvHoodError, cvLock, cvPowerOn,
          cvSmartRecipe, imageView2, iv1, ivArrowRightCollection, ivArrowRightCookHelper,
          ivArrowRightCookMode, ivArrowRightCookModeConfig, ivArrowRightCustomRecipe,
          ivArrowRightDelayCook, ivArrowRightSmartRecipe, ivCloseWarning, ivCollection,
          ivCookHelper, ivCookMode, ivCookModeConfig, ivCustomRecipe, ivDelayCook, ivDeviceInfoH5,
          ivGif, ivHoodClean, ivHoodLight, ivHoodPower, ivHoodSmartWind, ivHoodStrongWind,
          ivLockScreen, ivOpenWater, ivPoweCookr, ivPower, ivRunCook, ivSmartRecipe, ivWaterLevel,
          ll1, llBottom, llBottomCookFinish, llBottomOrder, llBottomPower, llBottomPowerCook,
          llHoodClean, llHoodLight, llHoodPower, llHoodSmartWind, llHoodStrongWind, llMain,
          llOrderCancel, llOrderStart, llPower, llPowerCook, llPowerOn, llRunCook, llSteamControl,
          llStem, llWaterLevel, magicIndicator, sbGear, spvIsOnline, steamingMachineView, sv,
          svConstantWisdom, svLockScreen, tvBack, tvCollection, tvCollectionHint, tvConstantWisdom,
          tvCookHelper, tvCookHelperHint, tvCookMode, tvCookModeConfig, tvCookModeConfigHint,
          tvCookModeHint, tvCurPreheatTemp, tvCustomRecipe, tvCustomRecipeHint, tvDelayCook,
          tvDelayCookHint, tvDelayHood, tvDeviceBottomText, tvDeviceCenterText, tvDeviceStatus,
          tvDeviceStatusHint, tvDeviceTopText, tvErrorHint, tvHoodClean, tvHoodErrorContent,
          tvHoodErrorTitle, tvHoodGearTitle, tvHoodLight, tvHoodPower, tvHoodSmartWind,
          tvHoodStrongWind, tvLockScreen, tvPower, tvPowerCook, tvPreheatCenterText,
          tvPreheatPercent, tvRight, tvRunCook, tvSmartRecipe, tvSmartRecipeHint, tvStemLeft,
          tvStemRight, tvTargetPreheatTemp, tvTitle, tvWaterLevel, view, view1, viewTop);
    }
    // Reached only through a break. The local variable shares its name with the block label; Java
    // keeps labels and variables in separate namespaces, so there is no clash. getResourceName
    // turns the numeric ID into its full package:type/entry name, so the message names the ID as
    // written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with absent views. A
    // caller that wants to tolerate a missing view has to catch this exception around inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
