/*
 * Binds the views of the layout activity_device_info_steamed_machine_i23019 to typed final fields,
 * so callers reach each view without their own lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each required descendant by id, takes the root
 * itself by cast, and hands everything to the private constructor. Because bind is the only code
 * that creates an instance, each looked-up field of a returned binding is non-null and points into
 * the same tree. A missing view stops binding with a NullPointerException that names its resource
 * id, so a partly filled binding is never returned.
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

import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one final reference per required view plus the root. Instances never change after
 * construction, and the private constructor leaves bind, directly or through inflate, as the only
 * way to get one.
 */
public final class ActivityDeviceInfoSteamedMachineI23019Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind passes this same object again as llMain,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner widget from the com.youth banner library. Nothing here sets its adapter, images or
   * lifecycle handling, so the caller configures all of them after binding.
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

  /**
   * This container and clTvShowPreheat are separate views that are both bound unconditionally.
   * Nothing in this class decides which one is visible; that choice stays with the caller.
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
   * Typed as LinearLayout even though the other cl-prefixed fields are ConstraintLayouts. bind's
   * generic lookup casts to this declared type, so the layout must use a LinearLayout for
   * cl_working or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clWorking;

  /**
   * Eight CardView fields, cvCollection through cvSmartRecipe, each share a name stem with an
   * ImageView, an ivArrowRight ImageView, a TextView and a Hint TextView, while cvSwitch has no
   * such set. bind looks each of these up on its own from the root, so the layout may nest them at
   * any depth.
   */
  @NonNull
  public final CardView cvCollection;

  @NonNull
  public final CardView cvCookAssist;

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
  public final CardView cvSmartRecipe;

  @NonNull
  public final CardView cvSwitch;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivArrowRightCollection;

  @NonNull
  public final ImageView ivArrowRightCookAssist;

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
  public final ImageView ivCookAssist;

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
   * A CircleImageView rather than a plain ImageView. The view with id iv_gif in the layout must be
   * that widget, or the typed assignment in bind throws ClassCastException.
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

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomCookFinish;

  @NonNull
  public final LinearLayout llBottomOrder;

  @NonNull
  public final LinearLayout llBottomPower;

  /**
   * A ConstraintLayout despite the ll prefix. It is never looked up by id: bind casts the root
   * view itself into this field, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llOrderCancel;

  @NonNull
  public final LinearLayout llOrderStart;

  /**
   * Shares its stem with ivPower and tvPower, as llRun and llWaterLevel do with their own image
   * and text views. Nothing in this class links a group together, so visibility or clicks for a
   * whole group are handled by the caller.
   */
  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llRun;

  @NonNull
  public final LinearLayout llWaterLevel;

  /**
   * Indicator widget from the MagicIndicator library. No navigator or listener is attached here,
   * so whatever it displays is set up by the caller.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Written with its fully qualified class name because this file has no import for
   * com.dorrodor.widget.ShapeView. As with every field, the layout's widget for spv_is_online must
   * be this class or a subclass of it.
   */
  @NonNull
  public final com.dorrodor.widget.ShapeView spvIsOnline;

  /**
   * App-specific widget of type SteamingMachineViewYA05. Replacing it in the layout with another
   * class means changing this field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final SteamingMachineViewYA05 steamingMachineView;

  @NonNull
  public final NestedScrollView sv;

  /**
   * App's own SwitchView. bind only locates it; its initial state and any change listener are
   * applied by the caller.
   */
  @NonNull
  public final SwitchView svLight;

  /**
   * Second SwitchView, bound in the same way as svLight and just as independent of it. Neither
   * switch is wired to the other or to any view here.
   */
  @NonNull
  public final SwitchView svWaterTank;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionHint;

  @NonNull
  public final TextView tvCookAssist;

  @NonNull
  public final TextView tvCookAssistHint;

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
  public final TextView tvSmartRecipe;

  @NonNull
  public final TextView tvSmartRecipeHint;

  @NonNull
  public final TextView tvTargetPreheatTemp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterLevel;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewTop;

  /**
   * Private, so only bind inside this class calls it. bind passes the root and each looked-up view
   * in field order. The constructor performs no checks of its own and relies on bind having
   * rejected every null before calling.
   */
  private ActivityDeviceInfoSteamedMachineI23019Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull ConstraintLayout clPreHeatNow, @NonNull ConstraintLayout clProbeMode,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTvShowNormal,
      @NonNull ConstraintLayout clTvShowPreheat, @NonNull ConstraintLayout clWarning,
      @NonNull ConstraintLayout clWaterTank, @NonNull LinearLayout clWorking,
      @NonNull CardView cvCollection, @NonNull CardView cvCookAssist,
      @NonNull CardView cvCookHelper, @NonNull CardView cvCookMode,
      @NonNull CardView cvCookModeConfig, @NonNull CardView cvCustomRecipe,
      @NonNull CardView cvDelayCook, @NonNull CardView cvSmartRecipe, @NonNull CardView cvSwitch,
      @NonNull ImageView imageView2, @NonNull ImageView iv1,
      @NonNull ImageView ivArrowRightCollection, @NonNull ImageView ivArrowRightCookAssist,
      @NonNull ImageView ivArrowRightCookHelper, @NonNull ImageView ivArrowRightCookMode,
      @NonNull ImageView ivArrowRightCookModeConfig,
      @NonNull ImageView ivArrowRightCustomRecipe, @NonNull ImageView ivArrowRightDelayCook,
      @NonNull ImageView ivArrowRightSmartRecipe, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCookAssist,
      @NonNull ImageView ivCookHelper, @NonNull ImageView ivCookMode,
      @NonNull ImageView ivCookModeConfig, @NonNull ImageView ivCustomRecipe,
      @NonNull ImageView ivDelayCook, @NonNull ImageView ivDeviceInfoH5,
      @NonNull CircleImageView ivGif, @NonNull ImageView ivLight, @NonNull ImageView ivPower,
      @NonNull ImageView ivRun, @NonNull ImageView ivSmartRecipe,
      @NonNull ImageView ivWaterLevel, @NonNull ImageView ivWaterTank,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomCookFinish,
      @NonNull LinearLayout llBottomOrder, @NonNull LinearLayout llBottomPower,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llOrderCancel,
      @NonNull LinearLayout llOrderStart, @NonNull LinearLayout llPower,
      @NonNull LinearLayout llRun, @NonNull LinearLayout llWaterLevel,
      @NonNull MagicIndicator magicIndicator,
      @NonNull com.dorrodor.widget.ShapeView spvIsOnline,
      @NonNull SteamingMachineViewYA05 steamingMachineView, @NonNull NestedScrollView sv,
      @NonNull SwitchView svLight, @NonNull SwitchView svWaterTank, @NonNull TextView tvBack,
      @NonNull TextView tvCollection, @NonNull TextView tvCollectionHint,
      @NonNull TextView tvCookAssist, @NonNull TextView tvCookAssistHint,
      @NonNull TextView tvCookHelper, @NonNull TextView tvCookHelperHint,
      @NonNull TextView tvCookMode, @NonNull TextView tvCookModeConfig,
      @NonNull TextView tvCookModeConfigHint, @NonNull TextView tvCookModeHint,
      @NonNull TextView tvCurPreheatTemp, @NonNull TextView tvCustomRecipe,
      @NonNull TextView tvCustomRecipeHint, @NonNull TextView tvDelayCook,
      @NonNull TextView tvDelayCookHint, @NonNull TextView tvDeviceBottomText,
      @NonNull TextView tvDeviceCenterText, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvDeviceStatusHint, @NonNull TextView tvDeviceTopText,
      @NonNull TextView tvErrorHint, @NonNull TextView tvFallWaterShower,
      @NonNull TextView tvNoColdWater, @NonNull TextView tvPower,
      @NonNull TextView tvPreheatCenterText, @NonNull TextView tvPreheatPercent,
      @NonNull TextView tvRight, @NonNull TextView tvRun, @NonNull TextView tvSmartRecipe,
      @NonNull TextView tvSmartRecipeHint, @NonNull TextView tvTargetPreheatTemp,
      @NonNull TextView tvTitle, @NonNull TextView tvWaterLevel, @NonNull View view1,
      @NonNull View viewTop) {
    // Each field gets one plain assignment in declaration order. Adding a view takes five matching
    // edits: the field, a parameter here, an assignment, a lookup in bind, and an argument in
    // bind's constructor call. The arguments are positional, so all five must line up.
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
    this.cvCollection = cvCollection;
    this.cvCookAssist = cvCookAssist;
    this.cvCookHelper = cvCookHelper;
    this.cvCookMode = cvCookMode;
    this.cvCookModeConfig = cvCookModeConfig;
    this.cvCustomRecipe = cvCustomRecipe;
    this.cvDelayCook = cvDelayCook;
    this.cvSmartRecipe = cvSmartRecipe;
    this.cvSwitch = cvSwitch;
    this.imageView2 = imageView2;
    this.iv1 = iv1;
    this.ivArrowRightCollection = ivArrowRightCollection;
    this.ivArrowRightCookAssist = ivArrowRightCookAssist;
    this.ivArrowRightCookHelper = ivArrowRightCookHelper;
    this.ivArrowRightCookMode = ivArrowRightCookMode;
    this.ivArrowRightCookModeConfig = ivArrowRightCookModeConfig;
    this.ivArrowRightCustomRecipe = ivArrowRightCustomRecipe;
    this.ivArrowRightDelayCook = ivArrowRightDelayCook;
    this.ivArrowRightSmartRecipe = ivArrowRightSmartRecipe;
    this.ivCloseWarning = ivCloseWarning;
    this.ivCollection = ivCollection;
    this.ivCookAssist = ivCookAssist;
    this.ivCookHelper = ivCookHelper;
    this.ivCookMode = ivCookMode;
    this.ivCookModeConfig = ivCookModeConfig;
    this.ivCustomRecipe = ivCustomRecipe;
    this.ivDelayCook = ivDelayCook;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivLight = ivLight;
    this.ivPower = ivPower;
    this.ivRun = ivRun;
    this.ivSmartRecipe = ivSmartRecipe;
    this.ivWaterLevel = ivWaterLevel;
    this.ivWaterTank = ivWaterTank;
    this.llBottom = llBottom;
    this.llBottomCookFinish = llBottomCookFinish;
    this.llBottomOrder = llBottomOrder;
    this.llBottomPower = llBottomPower;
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
    this.tvCollection = tvCollection;
    this.tvCollectionHint = tvCollectionHint;
    this.tvCookAssist = tvCookAssist;
    this.tvCookAssistHint = tvCookAssistHint;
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
    this.tvSmartRecipe = tvSmartRecipe;
    this.tvSmartRecipeHint = tvSmartRecipeHint;
    this.tvTargetPreheatTemp = tvTargetPreheatTemp;
    this.tvTitle = tvTitle;
    this.tvWaterLevel = tvWaterLevel;
    this.view1 = view1;
    this.viewTop = viewTop;
  }

  /**
   * Fulfils the ViewBinding contract. It returns the top of the inflated tree, the view to place
   * on screen or in a parent, and this is the same object as llMain.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. LayoutInflater needs a parent to build
   * LayoutParams, so the layout_ attributes on the root element are not turned into LayoutParams
   * here. The root also stays detached until the caller places it somewhere.
   */
  @NonNull
  public static ActivityDeviceInfoSteamedMachineI23019Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying a parent lets LayoutInflater build LayoutParams for the root from the parent's type,
   * even when the root is not attached to it. If attachToParent is true, parent must be non-null,
   * or the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityDeviceInfoSteamedMachineI23019Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With attachment, inflate would return the parent
    // instead of the layout's own root, and bind needs that own root as its rootView.
    View root = inflater.inflate(R.layout.activity_device_info_steamed_machine_i23019, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a required view turns out to be missing, the
      // exception is thrown while the root is already a child of parent.
      parent.addView(root);
    }
    // Every instance comes through bind, so any missing view surfaces from this call as the
    // NullPointerException built at the end of bind.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout that contains every required id, including a
   * tree inflated elsewhere. The type of each lookup is inferred from the local variable it is
   * assigned to.
   */
  @NonNull
  public static ActivityDeviceInfoSteamedMachineI23019Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with its id.
    int id;
    // The labelled block has two exits. Success leaves through the return inside it. Each break
    // skips that return and lands on the error path below, with id still holding the id of the
    // view that was not found.
    missingId: {
      // id is set before each lookup rather than after it, so a break always reports the view just
      // searched. For example, if bg is absent, id holds R.id.bg when control reaches the error
      // path, and the message names bg, not banner.
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the root's children and their descendants,
      // returning null when nothing matches. The assignment then casts the result to Banner, so a
      // wrong widget type fails with ClassCastException and never takes the break path.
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

      id = R.id.cl_pre_heat_now;
      ConstraintLayout clPreHeatNow = ViewBindings.findChildViewById(rootView, id);
      if (clPreHeatNow == null) {
        break missingId;
      }

      id = R.id.cl_probe_mode;
      ConstraintLayout clProbeMode = ViewBindings.findChildViewById(rootView, id);
      if (clProbeMode == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_tv_show_normal;
      ConstraintLayout clTvShowNormal = ViewBindings.findChildViewById(rootView, id);
      if (clTvShowNormal == null) {
        break missingId;
      }

      id = R.id.cl_tv_show_preheat;
      ConstraintLayout clTvShowPreheat = ViewBindings.findChildViewById(rootView, id);
      if (clTvShowPreheat == null) {
        break missingId;
      }

      id = R.id.cl_warning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.cl_water_tank;
      ConstraintLayout clWaterTank = ViewBindings.findChildViewById(rootView, id);
      if (clWaterTank == null) {
        break missingId;
      }

      id = R.id.cl_working;
      LinearLayout clWorking = ViewBindings.findChildViewById(rootView, id);
      if (clWorking == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, for example cv_collection before
      // cv_cook_assist. When several views are missing, this order decides which one the error
      // names.
      id = R.id.cv_collection;
      CardView cvCollection = ViewBindings.findChildViewById(rootView, id);
      if (cvCollection == null) {
        break missingId;
      }

      id = R.id.cv_cook_assist;
      CardView cvCookAssist = ViewBindings.findChildViewById(rootView, id);
      if (cvCookAssist == null) {
        break missingId;
      }

      id = R.id.cv_cook_helper;
      CardView cvCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (cvCookHelper == null) {
        break missingId;
      }

      id = R.id.cv_cook_mode;
      CardView cvCookMode = ViewBindings.findChildViewById(rootView, id);
      if (cvCookMode == null) {
        break missingId;
      }

      id = R.id.cv_cook_mode_config;
      CardView cvCookModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (cvCookModeConfig == null) {
        break missingId;
      }

      id = R.id.cv_custom_recipe;
      CardView cvCustomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomRecipe == null) {
        break missingId;
      }

      id = R.id.cv_delay_cook;
      CardView cvDelayCook = ViewBindings.findChildViewById(rootView, id);
      if (cvDelayCook == null) {
        break missingId;
      }

      id = R.id.cv_smart_recipe;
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

      id = R.id.iv_arrow_right_collection;
      ImageView ivArrowRightCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCollection == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_cook_assist;
      ImageView ivArrowRightCookAssist = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCookAssist == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_cook_helper;
      ImageView ivArrowRightCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCookHelper == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_cook_mode;
      ImageView ivArrowRightCookMode = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCookMode == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_cook_mode_config;
      ImageView ivArrowRightCookModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCookModeConfig == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_custom_recipe;
      ImageView ivArrowRightCustomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCustomRecipe == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_delay_cook;
      ImageView ivArrowRightDelayCook = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightDelayCook == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_smart_recipe;
      ImageView ivArrowRightSmartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightSmartRecipe == null) {
        break missingId;
      }

      id = R.id.iv_close_warning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_cook_assist;
      ImageView ivCookAssist = ViewBindings.findChildViewById(rootView, id);
      if (ivCookAssist == null) {
        break missingId;
      }

      id = R.id.iv_cook_helper;
      ImageView ivCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivCookHelper == null) {
        break missingId;
      }

      id = R.id.iv_cook_mode;
      ImageView ivCookMode = ViewBindings.findChildViewById(rootView, id);
      if (ivCookMode == null) {
        break missingId;
      }

      id = R.id.iv_cook_mode_config;
      ImageView ivCookModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivCookModeConfig == null) {
        break missingId;
      }

      id = R.id.iv_custom_recipe;
      ImageView ivCustomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomRecipe == null) {
        break missingId;
      }

      id = R.id.iv_delay_cook;
      ImageView ivDelayCook = ViewBindings.findChildViewById(rootView, id);
      if (ivDelayCook == null) {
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

      id = R.id.iv_run;
      ImageView ivRun = ViewBindings.findChildViewById(rootView, id);
      if (ivRun == null) {
        break missingId;
      }

      id = R.id.iv_smart_recipe;
      ImageView ivSmartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartRecipe == null) {
        break missingId;
      }

      id = R.id.iv_water_level;
      ImageView ivWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterLevel == null) {
        break missingId;
      }

      id = R.id.iv_water_tank;
      ImageView ivWaterTank = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterTank == null) {
        break missingId;
      }

      // The four bottom containers come first in the ll group and are bound unconditionally.
      // Showing or hiding one relative to the others is left to the caller.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_cook_finish;
      LinearLayout llBottomCookFinish = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCookFinish == null) {
        break missingId;
      }

      id = R.id.ll_bottom_order;
      LinearLayout llBottomOrder = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOrder == null) {
        break missingId;
      }

      id = R.id.ll_bottom_power;
      LinearLayout llBottomPower = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPower == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, because findChildViewById only searches below the
      // root. If the root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of the NullPointerException below. The cast runs only after every lookup before it has
      // succeeded.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      // The root cast above leaves id untouched. id still holds R.id.ll_bottom_power until this
      // assignment moves it on, so the reporting rule is unchanged.
      id = R.id.ll_order_cancel;
      LinearLayout llOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCancel == null) {
        break missingId;
      }

      id = R.id.ll_order_start;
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

      id = R.id.ll_water_level;
      LinearLayout llWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (llWaterLevel == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      // The fully qualified type appears again here, and the inferred cast matches the field's
      // declared ShapeView type.
      com.dorrodor.widget.ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.steaming_machine_view;
      SteamingMachineViewYA05 steamingMachineView = ViewBindings.findChildViewById(rootView, id);
      if (steamingMachineView == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.sv_light;
      SwitchView svLight = ViewBindings.findChildViewById(rootView, id);
      if (svLight == null) {
        break missingId;
      }

      id = R.id.sv_water_tank;
      SwitchView svWaterTank = ViewBindings.findChildViewById(rootView, id);
      if (svWaterTank == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern as the image lookups: each is required, so a
      // layout variant that drops any one of them cannot use this binding.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_hint;
      TextView tvCollectionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionHint == null) {
        break missingId;
      }

      id = R.id.tv_cook_assist;
      TextView tvCookAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvCookAssist == null) {
        break missingId;
      }

      id = R.id.tv_cook_assist_hint;
      TextView tvCookAssistHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCookAssistHint == null) {
        break missingId;
      }

      id = R.id.tv_cook_helper;
      TextView tvCookHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvCookHelper == null) {
        break missingId;
      }

      id = R.id.tv_cook_helper_hint;
      TextView tvCookHelperHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCookHelperHint == null) {
        break missingId;
      }

      id = R.id.tv_cook_mode;
      TextView tvCookMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCookMode == null) {
        break missingId;
      }

      id = R.id.tv_cook_mode_config;
      TextView tvCookModeConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvCookModeConfig == null) {
        break missingId;
      }

      id = R.id.tv_cook_mode_config_hint;
      TextView tvCookModeConfigHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCookModeConfigHint == null) {
        break missingId;
      }

      id = R.id.tv_cook_mode_hint;
      TextView tvCookModeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCookModeHint == null) {
        break missingId;
      }

      id = R.id.tv_cur_preheat_temp;
      TextView tvCurPreheatTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPreheatTemp == null) {
        break missingId;
      }

      id = R.id.tv_custom_recipe;
      TextView tvCustomRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRecipe == null) {
        break missingId;
      }

      id = R.id.tv_custom_recipe_hint;
      TextView tvCustomRecipeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRecipeHint == null) {
        break missingId;
      }

      id = R.id.tv_delay_cook;
      TextView tvDelayCook = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayCook == null) {
        break missingId;
      }

      id = R.id.tv_delay_cook_hint;
      TextView tvDelayCookHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayCookHint == null) {
        break missingId;
      }

      id = R.id.tv_device_bottom_text;
      TextView tvDeviceBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBottomText == null) {
        break missingId;
      }

      id = R.id.tv_device_center_text;
      TextView tvDeviceCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCenterText == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_status_hint;
      TextView tvDeviceStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_device_top_text;
      TextView tvDeviceTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTopText == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      // This id, tv_no_cold_water and tv_error_hint are required like every other view, even if
      // the caller shows them only in some states.
      id = R.id.tv_fall_water_shower;
      TextView tvFallWaterShower = ViewBindings.findChildViewById(rootView, id);
      if (tvFallWaterShower == null) {
        break missingId;
      }

      id = R.id.tv_no_cold_water;
      TextView tvNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (tvNoColdWater == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_preheat_center_text;
      TextView tvPreheatCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreheatCenterText == null) {
        break missingId;
      }

      id = R.id.tv_preheat_percent;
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

      id = R.id.tv_smart_recipe;
      TextView tvSmartRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartRecipe == null) {
        break missingId;
      }

      id = R.id.tv_smart_recipe_hint;
      TextView tvSmartRecipeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartRecipeHint == null) {
        break missingId;
      }

      id = R.id.tv_target_preheat_temp;
      TextView tvTargetPreheatTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPreheatTemp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_water_level;
      TextView tvWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterLevel == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every required id was found under rootView,
      // so the return below always receives non-null views.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order exactly.
      // Two views of the same type swapped here would still compile and would quietly bind each
      // field to the wrong view. The root is cast again so that it fills both rootView and llMain.
      return new ActivityDeviceInfoSteamedMachineI23019Binding((ConstraintLayout) rootView, banner,
          bg, bg1, bg2, clPreHeatNow, clProbeMode, clTop, clTvShowNormal, clTvShowPreheat,
          clWarning, clWaterTank, clWorking, cvCollection, cvCookAssist, cvCookHelper, cvCookMode,
          cvCookModeConfig, cvCustomRecipe, cvDelayCook, cvSmartRecipe, cvSwitch, imageView2, iv1,
          ivArrowRightCollection, ivArrowRightCookAssist, ivArrowRightCookHelper, ivArrowRightCookMode,
          ivArrowRightCookModeConfig, ivArrowRightCustomRecipe, ivArrowRightDelayCook,
          ivArrowRightSmartRecipe, ivCloseWarning, ivCollection, ivCookAssist, ivCookHelper,
          ivCookMode, ivCookModeConfig, ivCustomRecipe, ivDelayCook, ivDeviceInfoH5, ivGif, ivLight,
          ivPower, ivRun, ivSmartRecipe, ivWaterLevel, ivWaterTank, llBottom, llBottomCookFinish,
          llBottomOrder, llBottomPower, llMain, llOrderCancel, llOrderStart, llPower, llRun,
          llWaterLevel, magicIndicator, spvIsOnline, steamingMachineView, sv, svLight, svWaterTank,
          tvBack, tvCollection, tvCollectionHint, tvCookAssist, tvCookAssistHint, tvCookHelper,
          tvCookHelperHint, tvCookMode, tvCookModeConfig, tvCookModeConfigHint, tvCookModeHint,
          tvCurPreheatTemp, tvCustomRecipe, tvCustomRecipeHint, tvDelayCook, tvDelayCookHint,
          tvDeviceBottomText, tvDeviceCenterText, tvDeviceStatus, tvDeviceStatusHint,
          tvDeviceTopText, tvErrorHint, tvFallWaterShower, tvNoColdWater, tvPower,
          tvPreheatCenterText, tvPreheatPercent, tvRight, tvRun, tvSmartRecipe, tvSmartRecipeHint,
          tvTargetPreheatTemp, tvTitle, tvWaterLevel, view1, viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:type/entry, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a partly bound object. Only the
    // first missing id is reported, so fixing it can reveal the next missing one later in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
