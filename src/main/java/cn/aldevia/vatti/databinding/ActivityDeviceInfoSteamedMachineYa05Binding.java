/*
 * Holds typed references to the views of the R.layout.activity_device_info_steamed_machine_ya_05
 * screen, so callers can reach each one without their own findViewById calls. Callers get an
 * instance in one of two ways: the inflate methods build the view tree and then call bind, or bind
 * is called directly on a tree that already exists. bind looks up each required id beneath the
 * root in a fixed order. It stops at the first id it cannot find and throws; otherwise it passes
 * every found view to the private constructor. All fields are final and set once, so a view added
 * or replaced in the tree later is not reflected in an existing instance.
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
import cn.aldevia.vatti.widget.SteamingMachineViewYA05;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views are public final fields, so a caller reads them directly, for example binding.tvTitle,
 * rather than through getters. Only the root is private and is reached through getRoot. This class
 * only stores references: it sets no text, listener or visibility on any view, so all such setup
 * belongs to the caller.
 */
public final class ActivityDeviceInfoSteamedMachineYa05Binding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind fills it by casting the view it was given to
   * ConstraintLayout, so a root of any other type cannot produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.banner. The type comes from the com.youth.banner library and is stored
   * unchanged.
   */
  @NonNull
  public final Banner banner;

  /**
   * Bound from R.id.bg. This is a ConstraintLayout inside the root, not the root itself, which is
   * held separately in rootView and llMain.
   */
  @NonNull
  public final ConstraintLayout bg;

  /**
   * Bound from R.id.bg_1. It is declared as a plain View, so only View members are available on it
   * without a cast; the same holds for bg2 from R.id.bg_2.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  /**
   * Field names follow the ids with underscores removed and the next letter capitalised. For
   * example, R.id.cl_preHeatNow gives clPreHeatNow and R.id.cl_probeMode gives clProbeMode.
   */
  @NonNull
  public final ConstraintLayout clPreHeatNow;

  @NonNull
  public final ConstraintLayout clProbeMode;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * clTvShowNormal and clTvShowPreheat are separate containers from R.id.cl_tvShowNormal and
   * R.id.cl_tvShowPreheat. Both are required, so the layout must hold both, whichever one is shown
   * at a time.
   */
  @NonNull
  public final ConstraintLayout clTvShowNormal;

  @NonNull
  public final ConstraintLayout clTvShowPreheat;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final ConstraintLayout clWaterTank;

  /**
   * Shares the cl prefix with the ConstraintLayout fields above but is declared as a LinearLayout.
   * bind requests that type for R.id.cl_working, so changing the element type in the layout means
   * changing both this field and the local in bind.
   */
  @NonNull
  public final LinearLayout clWorking;

  /**
   * The eight CardView fields, cvClean through cvSwitch, come from ids with the cv_ prefix. Each
   * is required, so removing any of these cards from the layout makes bind throw instead of
   * returning.
   */
  @NonNull
  public final CardView cvClean;

  @NonNull
  public final CardView cvCookHelper;

  @NonNull
  public final CardView cvCookMode;

  @NonNull
  public final CardView cvCookModeConfig;

  @NonNull
  public final CardView cvCustomRecipe;

  @NonNull
  public final CardView cvScenesTest;

  @NonNull
  public final CardView cvSmartRecipe;

  @NonNull
  public final CardView cvSwitch;

  /**
   * The ids imageView2 and iv1 contain no underscore, so these field names match R.id.imageView2
   * and R.id.iv1 character for character.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView iv1;

  /**
   * There are six arrow images, this one through ivArrowRightSmartRecipe, each bound from an
   * iv_arrowRight id with the matching suffix, such as R.id.iv_arrowRightClean here.
   */
  @NonNull
  public final ImageView ivArrowRightClean;

  @NonNull
  public final ImageView ivArrowRightCookHelper;

  @NonNull
  public final ImageView ivArrowRightCookMode;

  @NonNull
  public final ImageView ivArrowRightCookModeConfig;

  @NonNull
  public final ImageView ivArrowRightCustomRecipe;

  @NonNull
  public final ImageView ivArrowRightSmartRecipe;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivCookHelper;

  @NonNull
  public final ImageView ivCookMode;

  @NonNull
  public final ImageView ivCookModeConfig;

  @NonNull
  public final ImageView ivCustomRecipe;

  /**
   * Bound from R.id.iv_deviceInfoH5. The name is used as it stands in the id.
   */
  @NonNull
  public final ImageView ivDeviceInfoH5;

  /**
   * Declared as the app's own CircleImageView rather than ImageView. If the layout puts a
   * different class under R.id.iv_gif, the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivRun;

  @NonNull
  public final ImageView ivSmartRecipe;

  @NonNull
  public final ImageView ivWaterLevel;

  @NonNull
  public final ImageView ivWaterTank;

  /**
   * Every field with the ll prefix is a LinearLayout bound by id, except llMain, which is a
   * ConstraintLayout taken directly from the root.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomOrder;

  @NonNull
  public final LinearLayout llBottomPower;

  @NonNull
  public final LinearLayout llCookFinish;

  /**
   * Not looked up by id. bind stores the root view here, so llMain and getRoot() are the same
   * object, and changes made through one are visible through the other.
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
  public final LinearLayout llRun;

  @NonNull
  public final LinearLayout llWaterLevel;

  /**
   * Bound from R.id.magic_indicator. The type comes from the net.lucode.hackware.magicindicator
   * library.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Bound from R.id.spv_isOnline as a ShapeView from the com.dorrodor.widget package.
   */
  @NonNull
  public final ShapeView spvIsOnline;

  /**
   * The id and the field share the name steamingMachineView. The declared type is the app's own
   * SteamingMachineViewYA05, so a different view class under that id fails the typed assignment in
   * bind.
   */
  @NonNull
  public final SteamingMachineViewYA05 steamingMachineView;

  /**
   * A NestedScrollView from R.id.sv. It is distinct from svLight and svWaterTank below, which are
   * SwitchView instances from R.id.sv_light and R.id.sv_waterTank despite the shared prefix.
   */
  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final SwitchView svLight;

  @NonNull
  public final SwitchView svWaterTank;

  /**
   * Every TextView field, tvBack through tvWaterLevel, comes from a tv_ id with the matching
   * suffix, for example R.id.tv_back here and R.id.tv_waterLevel last. All of them are required by
   * bind.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCleanHint;

  @NonNull
  public final TextView tvCollection;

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

  /**
   * tvDeviceTopText, tvDeviceCenterText and tvDeviceBottomText come from three separate ids and
   * are bound independently. bind does not enforce any relation between them.
   */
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
  public final TextView tvFallWaterShower;

  @NonNull
  public final TextView tvNoColdWater;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPreheatCenterText;

  @NonNull
  public final TextView tvPreheatPercent;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRun;

  @NonNull
  public final TextView tvScenesTest;

  @NonNull
  public final TextView tvSmartRecipe;

  @NonNull
  public final TextView tvSmartRecipeHint;

  @NonNull
  public final TextView tvTargetPreheatTemp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterLevel;

  /**
   * A plain View from R.id.view1, so only View members are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Bound from R.id.view_top. Like view1, it is typed as View.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * parameter order must match the argument order in the call at the end of bind exactly. Many
   * parameters share a type, such as the dozens of TextViews, so swapping two of them would still
   * compile and quietly store a view under the wrong field.
   */
  private ActivityDeviceInfoSteamedMachineYa05Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull ConstraintLayout clPreHeatNow, @NonNull ConstraintLayout clProbeMode,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTvShowNormal,
      @NonNull ConstraintLayout clTvShowPreheat, @NonNull ConstraintLayout clWarning,
      @NonNull ConstraintLayout clWaterTank, @NonNull LinearLayout clWorking,
      @NonNull CardView cvClean, @NonNull CardView cvCookHelper, @NonNull CardView cvCookMode,
      @NonNull CardView cvCookModeConfig, @NonNull CardView cvCustomRecipe,
      @NonNull CardView cvScenesTest, @NonNull CardView cvSmartRecipe, @NonNull CardView cvSwitch,
      @NonNull ImageView imageView2, @NonNull ImageView iv1, @NonNull ImageView ivArrowRightClean,
      @NonNull ImageView ivArrowRightCookHelper, @NonNull ImageView ivArrowRightCookMode,
      @NonNull ImageView ivArrowRightCookModeConfig,
      @NonNull ImageView ivArrowRightCustomRecipe, @NonNull ImageView ivArrowRightSmartRecipe,
      @NonNull ImageView ivClean, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivCookHelper, @NonNull ImageView ivCookMode,
      @NonNull ImageView ivCookModeConfig, @NonNull ImageView ivCustomRecipe,
      @NonNull ImageView ivDeviceInfoH5, @NonNull CircleImageView ivGif, @NonNull ImageView ivLight,
      @NonNull ImageView ivPower, @NonNull ImageView ivRun, @NonNull ImageView ivSmartRecipe,
      @NonNull ImageView ivWaterLevel, @NonNull ImageView ivWaterTank,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomOrder,
      @NonNull LinearLayout llBottomPower, @NonNull LinearLayout llCookFinish,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llOrderCancel,
      @NonNull LinearLayout llOrderStart, @NonNull LinearLayout llPower, @NonNull LinearLayout llRun,
      @NonNull LinearLayout llWaterLevel, @NonNull MagicIndicator magicIndicator,
      @NonNull ShapeView spvIsOnline, @NonNull SteamingMachineViewYA05 steamingMachineView,
      @NonNull NestedScrollView sv, @NonNull SwitchView svLight, @NonNull SwitchView svWaterTank,
      @NonNull TextView tvBack, @NonNull TextView tvClean, @NonNull TextView tvCleanHint,
      @NonNull TextView tvCollection, @NonNull TextView tvCookHelper,
      @NonNull TextView tvCookHelperHint, @NonNull TextView tvCookMode,
      @NonNull TextView tvCookModeConfig, @NonNull TextView tvCookModeConfigHint,
      @NonNull TextView tvCookModeHint, @NonNull TextView tvCurPreheatTemp,
      @NonNull TextView tvCustomRecipe, @NonNull TextView tvCustomRecipeHint,
      @NonNull TextView tvDelayCook, @NonNull TextView tvDeviceBottomText,
      @NonNull TextView tvDeviceCenterText, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvDeviceStatusHint, @NonNull TextView tvDeviceTopText,
      @NonNull TextView tvErrorHint, @NonNull TextView tvFallWaterShower,
      @NonNull TextView tvNoColdWater, @NonNull TextView tvPower,
      @NonNull TextView tvPreheatCenterText, @NonNull TextView tvPreheatPercent,
      @NonNull TextView tvRight, @NonNull TextView tvRun, @NonNull TextView tvScenesTest,
      @NonNull TextView tvSmartRecipe, @NonNull TextView tvSmartRecipeHint,
      @NonNull TextView tvTargetPreheatTemp, @NonNull TextView tvTitle,
      @NonNull TextView tvWaterLevel, @NonNull View view1, @NonNull View viewTop) {
    // Assignments only: no view state is read or changed while building the object.
    this.rootView = rootView;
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
    this.clWaterTank = clWaterTank;
    this.clWorking = clWorking;
    this.cvClean = cvClean;
    this.cvCookHelper = cvCookHelper;
    this.cvCookMode = cvCookMode;
    this.cvCookModeConfig = cvCookModeConfig;
    this.cvCustomRecipe = cvCustomRecipe;
    this.cvScenesTest = cvScenesTest;
    this.cvSmartRecipe = cvSmartRecipe;
    this.cvSwitch = cvSwitch;
    this.imageView2 = imageView2;
    this.iv1 = iv1;
    this.ivArrowRightClean = ivArrowRightClean;
    this.ivArrowRightCookHelper = ivArrowRightCookHelper;
    this.ivArrowRightCookMode = ivArrowRightCookMode;
    this.ivArrowRightCookModeConfig = ivArrowRightCookModeConfig;
    this.ivArrowRightCustomRecipe = ivArrowRightCustomRecipe;
    this.ivArrowRightSmartRecipe = ivArrowRightSmartRecipe;
    this.ivClean = ivClean;
    this.ivCloseWarning = ivCloseWarning;
    this.ivCookHelper = ivCookHelper;
    this.ivCookMode = ivCookMode;
    this.ivCookModeConfig = ivCookModeConfig;
    this.ivCustomRecipe = ivCustomRecipe;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivLight = ivLight;
    this.ivPower = ivPower;
    this.ivRun = ivRun;
    this.ivSmartRecipe = ivSmartRecipe;
    this.ivWaterLevel = ivWaterLevel;
    this.ivWaterTank = ivWaterTank;
    this.llBottom = llBottom;
    this.llBottomOrder = llBottomOrder;
    this.llBottomPower = llBottomPower;
    this.llCookFinish = llCookFinish;
    this.llMain = llMain;
    this.llOrderCancel = llOrderCancel;
    this.llOrderStart = llOrderStart;
    this.llPower = llPower;
    this.llRun = llRun;
    this.llWaterLevel = llWaterLevel;
    this.magicIndicator = magicIndicator;
    this.spvIsOnline = spvIsOnline;
    this.steamingMachineView = steamingMachineView;
    this.sv = sv;
    this.svLight = svLight;
    this.svWaterTank = svWaterTank;
    this.tvBack = tvBack;
    this.tvClean = tvClean;
    this.tvCleanHint = tvCleanHint;
    this.tvCollection = tvCollection;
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
    this.tvDeviceBottomText = tvDeviceBottomText;
    this.tvDeviceCenterText = tvDeviceCenterText;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceStatusHint = tvDeviceStatusHint;
    this.tvDeviceTopText = tvDeviceTopText;
    this.tvErrorHint = tvErrorHint;
    this.tvFallWaterShower = tvFallWaterShower;
    this.tvNoColdWater = tvNoColdWater;
    this.tvPower = tvPower;
    this.tvPreheatCenterText = tvPreheatCenterText;
    this.tvPreheatPercent = tvPreheatPercent;
    this.tvRight = tvRight;
    this.tvRun = tvRun;
    this.tvScenesTest = tvScenesTest;
    this.tvSmartRecipe = tvSmartRecipe;
    this.tvSmartRecipeHint = tvSmartRecipeHint;
    this.tvTargetPreheatTemp = tvTargetPreheatTemp;
    this.tvTitle = tvTitle;
    this.tvWaterLevel = tvWaterLevel;
    this.view1 = view1;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies the ViewBinding contract by returning the stored root. The narrower
    // ConstraintLayout return type lets callers use ConstraintLayout members without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoSteamedMachineYa05Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so any layout_ attributes on the root element are not resolved against a
    // container. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoSteamedMachineYa05Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Passing parent
    // still lets the inflater create layout parameters of the parent's kind for the root, and
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_device_info_steamed_machine_ya_05, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. A null parent with true throws NullPointerException at that call.
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing view, the root stays
      // attached to parent even though no binding is returned.
      parent.addView(root);
    }
    // Both inflate paths end here, so any layout problem surfaces as the same exception as when
    // bind is called directly.
    return bind(root);
  }

  /**
   * Works on any already inflated tree if the root is a ConstraintLayout and every required id is
   * found beneath it. Ids present in the layout but not listed below are ignored.
   */
  @NonNull
  public static ActivityDeviceInfoSteamedMachineYa05Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump with break to the single throw after the
    // block. The only normal exit is the return at its end, so reaching the code after the block
    // always means a lookup returned null.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
      // itself, and returns null when nothing matches. The result is generic and is assigned to
      // the declared type, so a view of another class under this id throws ClassCastException
      // rather than breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.cl_preHeatNow;
      ConstraintLayout clPreHeatNow = ViewBindings.findChildViewById(rootView, id);
      if (clPreHeatNow == null) {
        break missingId;
      }

      id = R.id.cl_probeMode;
      ConstraintLayout clProbeMode = ViewBindings.findChildViewById(rootView, id);
      if (clProbeMode == null) {
        break missingId;
      }

      // Lookups run strictly in this order, and the first missing id ends the search. If both
      // cl_top and tv_title were absent, only cl_top would be reported; tv_title would surface on
      // the next run, after cl_top is restored.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_tvShowNormal;
      ConstraintLayout clTvShowNormal = ViewBindings.findChildViewById(rootView, id);
      if (clTvShowNormal == null) {
        break missingId;
      }

      id = R.id.cl_tvShowPreheat;
      ConstraintLayout clTvShowPreheat = ViewBindings.findChildViewById(rootView, id);
      if (clTvShowPreheat == null) {
        break missingId;
      }

      id = R.id.cl_warning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.cl_waterTank;
      ConstraintLayout clWaterTank = ViewBindings.findChildViewById(rootView, id);
      if (clWaterTank == null) {
        break missingId;
      }

      id = R.id.cl_working;
      // This lookup requests a LinearLayout even though the id has the cl_ prefix, matching the
      // clWorking field declaration.
      LinearLayout clWorking = ViewBindings.findChildViewById(rootView, id);
      if (clWorking == null) {
        break missingId;
      }

      id = R.id.cv_clean;
      CardView cvClean = ViewBindings.findChildViewById(rootView, id);
      if (cvClean == null) {
        break missingId;
      }

      id = R.id.cv_cookHelper;
      CardView cvCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (cvCookHelper == null) {
        break missingId;
      }

      id = R.id.cv_cookMode;
      CardView cvCookMode = ViewBindings.findChildViewById(rootView, id);
      if (cvCookMode == null) {
        break missingId;
      }

      id = R.id.cv_cookModeConfig;
      CardView cvCookModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (cvCookModeConfig == null) {
        break missingId;
      }

      id = R.id.cv_customRecipe;
      CardView cvCustomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomRecipe == null) {
        break missingId;
      }

      id = R.id.cv_scenesTest;
      CardView cvScenesTest = ViewBindings.findChildViewById(rootView, id);
      if (cvScenesTest == null) {
        break missingId;
      }

      id = R.id.cv_smartRecipe;
      CardView cvSmartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cvSmartRecipe == null) {
        break missingId;
      }

      id = R.id.cv_switch;
      CardView cvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cvSwitch == null) {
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

      id = R.id.iv_arrowRightClean;
      ImageView ivArrowRightClean = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightClean == null) {
        break missingId;
      }

      id = R.id.iv_arrowRightCookHelper;
      ImageView ivArrowRightCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCookHelper == null) {
        break missingId;
      }

      id = R.id.iv_arrowRightCookMode;
      ImageView ivArrowRightCookMode = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCookMode == null) {
        break missingId;
      }

      id = R.id.iv_arrowRightCookModeConfig;
      ImageView ivArrowRightCookModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCookModeConfig == null) {
        break missingId;
      }

      id = R.id.iv_arrowRightCustomRecipe;
      ImageView ivArrowRightCustomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCustomRecipe == null) {
        break missingId;
      }

      id = R.id.iv_arrowRightSmartRecipe;
      ImageView ivArrowRightSmartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightSmartRecipe == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_closeWarning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.iv_cookHelper;
      ImageView ivCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivCookHelper == null) {
        break missingId;
      }

      id = R.id.iv_cookMode;
      ImageView ivCookMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCookMode == null) {
        break missingId;
      }

      id = R.id.iv_cookModeConfig;
      ImageView ivCookModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivCookModeConfig == null) {
        break missingId;
      }

      id = R.id.iv_customRecipe;
      ImageView ivCustomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomRecipe == null) {
        break missingId;
      }

      id = R.id.iv_deviceInfoH5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      // A view under R.id.iv_gif that is not a CircleImageView fails here with ClassCastException,
      // not with the missing-view exception.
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

      id = R.id.iv_run;
      ImageView ivRun = ViewBindings.findChildViewById(rootView, id);
      if (ivRun == null) {
        break missingId;
      }

      id = R.id.iv_smartRecipe;
      ImageView ivSmartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartRecipe == null) {
        break missingId;
      }

      id = R.id.iv_waterLevel;
      ImageView ivWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterLevel == null) {
        break missingId;
      }

      id = R.id.iv_waterTank;
      ImageView ivWaterTank = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterTank == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottomOrder;
      LinearLayout llBottomOrder = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOrder == null) {
        break missingId;
      }

      id = R.id.ll_bottomPower;
      LinearLayout llBottomPower = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPower == null) {
        break missingId;
      }

      id = R.id.ll_cookFinish;
      LinearLayout llCookFinish = ViewBindings.findChildViewById(rootView, id);
      if (llCookFinish == null) {
        break missingId;
      }

      // The root is not found by id, because findChildViewById never matches rootView itself, so
      // it is cast directly. This runs only after the earlier lookups succeed. A root that is a
      // ViewGroup other than ConstraintLayout then throws ClassCastException here.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.ll_orderCancel;
      LinearLayout llOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCancel == null) {
        break missingId;
      }

      id = R.id.ll_orderStart;
      LinearLayout llOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStart == null) {
        break missingId;
      }

      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_run;
      LinearLayout llRun = ViewBindings.findChildViewById(rootView, id);
      if (llRun == null) {
        break missingId;
      }

      id = R.id.ll_waterLevel;
      LinearLayout llWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (llWaterLevel == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.spv_isOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.steamingMachineView;
      // The result must be a SteamingMachineViewYA05, so a plain View or another subclass under
      // this id is rejected by the typed assignment.
      SteamingMachineViewYA05 steamingMachineView = ViewBindings.findChildViewById(rootView, id);
      if (steamingMachineView == null) {
        break missingId;
      }

      id = R.id.sv;
      // sv is a NestedScrollView, while the next two lookups with the sv_ prefix request
      // SwitchView. Mixing these up in the layout changes which exception is thrown, not whether
      // one is thrown.
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.sv_light;
      SwitchView svLight = ViewBindings.findChildViewById(rootView, id);
      if (svLight == null) {
        break missingId;
      }

      id = R.id.sv_waterTank;
      SwitchView svWaterTank = ViewBindings.findChildViewById(rootView, id);
      if (svWaterTank == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_cleanHint;
      TextView tvCleanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanHint == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_cookHelper;
      TextView tvCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvCookHelper == null) {
        break missingId;
      }

      id = R.id.tv_cookHelperHint;
      TextView tvCookHelperHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCookHelperHint == null) {
        break missingId;
      }

      id = R.id.tv_cookMode;
      TextView tvCookMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCookMode == null) {
        break missingId;
      }

      id = R.id.tv_cookModeConfig;
      TextView tvCookModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvCookModeConfig == null) {
        break missingId;
      }

      id = R.id.tv_cookModeConfigHint;
      TextView tvCookModeConfigHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCookModeConfigHint == null) {
        break missingId;
      }

      id = R.id.tv_cookModeHint;
      TextView tvCookModeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCookModeHint == null) {
        break missingId;
      }

      id = R.id.tv_curPreheatTemp;
      TextView tvCurPreheatTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPreheatTemp == null) {
        break missingId;
      }

      id = R.id.tv_customRecipe;
      TextView tvCustomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRecipe == null) {
        break missingId;
      }

      id = R.id.tv_customRecipeHint;
      TextView tvCustomRecipeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRecipeHint == null) {
        break missingId;
      }

      id = R.id.tv_delayCook;
      TextView tvDelayCook = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayCook == null) {
        break missingId;
      }

      id = R.id.tv_deviceBottomText;
      TextView tvDeviceBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBottomText == null) {
        break missingId;
      }

      id = R.id.tv_deviceCenterText;
      TextView tvDeviceCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCenterText == null) {
        break missingId;
      }

      id = R.id.tv_deviceStatus;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_deviceStatusHint;
      TextView tvDeviceStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_deviceTopText;
      TextView tvDeviceTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTopText == null) {
        break missingId;
      }

      id = R.id.tv_errorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_fallWaterShower;
      TextView tvFallWaterShower = ViewBindings.findChildViewById(rootView, id);
      if (tvFallWaterShower == null) {
        break missingId;
      }

      id = R.id.tv_noColdWater;
      TextView tvNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (tvNoColdWater == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_preheatCenterText;
      TextView tvPreheatCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatCenterText == null) {
        break missingId;
      }

      id = R.id.tv_preheatPercent;
      TextView tvPreheatPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatPercent == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_run;
      TextView tvRun = ViewBindings.findChildViewById(rootView, id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.tv_scenesTest;
      TextView tvScenesTest = ViewBindings.findChildViewById(rootView, id);
      if (tvScenesTest == null) {
        break missingId;
      }

      id = R.id.tv_smartRecipe;
      TextView tvSmartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartRecipe == null) {
        break missingId;
      }

      id = R.id.tv_smartRecipeHint;
      TextView tvSmartRecipeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartRecipeHint == null) {
        break missingId;
      }

      id = R.id.tv_targetPreheatTemp;
      TextView tvTargetPreheatTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPreheatTemp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_waterLevel;
      TextView tvWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterLevel == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_top;
      // This is the last lookup. If it succeeds, every required view has been found and control
      // reaches the return below.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the
      // constructor's @NonNull parameters require. rootView is cast again for the private root
      // field, which refers to the same object as llMain.
      return new ActivityDeviceInfoSteamedMachineYa05Binding((ConstraintLayout) rootView, banner,
          bg, bg1, bg2, clPreHeatNow, clProbeMode, clTop, clTvShowNormal, clTvShowPreheat,
          clWarning, clWaterTank, clWorking, cvClean, cvCookHelper, cvCookMode, cvCookModeConfig,
          cvCustomRecipe, cvScenesTest, cvSmartRecipe, cvSwitch, imageView2, iv1, ivArrowRightClean,
          ivArrowRightCookHelper, ivArrowRightCookMode, ivArrowRightCookModeConfig,
          ivArrowRightCustomRecipe, ivArrowRightSmartRecipe, ivClean, ivCloseWarning, ivCookHelper,
          ivCookMode, ivCookModeConfig, ivCustomRecipe, ivDeviceInfoH5, ivGif, ivLight, ivPower,
          ivRun, ivSmartRecipe, ivWaterLevel, ivWaterTank, llBottom, llBottomOrder, llBottomPower,
          llCookFinish, llMain, llOrderCancel, llOrderStart, llPower, llRun, llWaterLevel,
          magicIndicator, spvIsOnline, steamingMachineView, sv, svLight, svWaterTank, tvBack,
          tvClean, tvCleanHint, tvCollection, tvCookHelper, tvCookHelperHint, tvCookMode,
          tvCookModeConfig, tvCookModeConfigHint, tvCookModeHint, tvCurPreheatTemp,
          tvCustomRecipe, tvCustomRecipeHint, tvDelayCook, tvDeviceBottomText, tvDeviceCenterText,
          tvDeviceStatus, tvDeviceStatusHint, tvDeviceTopText, tvErrorHint, tvFallWaterShower,
          tvNoColdWater, tvPower, tvPreheatCenterText, tvPreheatPercent, tvRight, tvRun,
          tvScenesTest, tvSmartRecipe, tvSmartRecipeHint, tvTargetPreheatTemp, tvTitle, tvWaterLevel,
          view1, viewTop);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the package:type/entry form, so a missing cl_top is reported with a name ending in
    // id/cl_top. getResourceName itself throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully bound object or this exception, never an instance with null
    // fields, so code that uses the fields does not need its own null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
