/*
 * Inflates one layout resource and gathers typed references to the views inside it into final
 * public fields. Control runs from either inflate overload to bind and then to the private
 * constructor: inflate turns the layout into a view tree, bind looks up each required child by id
 * beneath that tree and casts the root to ConstraintLayout, and the constructor runs only after
 * every lookup has succeeded. If an id is missing, bind throws a NullPointerException that names
 * that id, so any instance that exists has every field filled. The object holds only these
 * references and never reassigns them, so callers read views straight from the fields or through
 * getRoot.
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
 * Final, with a private constructor, so instances come only from the static bind, either directly
 * or through inflate. Implementing ViewBinding lets code written against that interface reach the
 * root through getRoot without knowing this concrete type.
 */
public final class ActivityDeviceInfoSteamedMachinePy55Binding implements ViewBinding {
    /**
     * Top view of the bound tree, kept private and handed out by getRoot. It is the same object as
     * llMain, because bind casts the one root view for both the rootView argument and llMain.
     */
    @NonNull private final ConstraintLayout rootView;
    /**
     * Each public field is final and set once in the constructor, so a field never switches to
     * another view, though callers can still change the view it refers to (text, visibility,
     * listeners). Fields are declared in the same order as the constructor parameters and the
     * arguments bind passes.
     */
    @NonNull public final Banner banner;
    @NonNull public final ConstraintLayout bg;
    @NonNull public final View bg1;
    @NonNull public final View bg2;
    /**
     * Declared as ConstraintLayout. A field's declared type must match, or be a supertype of, the
     * class of the view with that id in the layout; otherwise bind fails with a ClassCastException
     * at that lookup, not with the missing-view message.
     */
    @NonNull public final ConstraintLayout clPowerOff;
    @NonNull public final ConstraintLayout clPreHeatNow;
    @NonNull public final ConstraintLayout clProbeMode;
    @NonNull public final ConstraintLayout clTop;
    @NonNull public final ConstraintLayout clTvShowNormal;
    /**
     * Paired with clTvShowNormal. bind looks up both ids separately and requires both, so each
     * field of the pair always refers to its own view.
     */
    @NonNull public final ConstraintLayout clTvShowNormalOff;
    @NonNull public final ConstraintLayout clTvShowPreheat;
    @NonNull public final ConstraintLayout clWarning;
    /**
     * Paired with clWarning, and like every pair here it is bound independently; dropping either
     * id from the layout makes bind throw.
     */
    @NonNull public final ConstraintLayout clWarningOff;
    /**
     * Typed LinearLayout, unlike the ConstraintLayout fields around it, so ConstraintLayout-only
     * calls on it will not compile without a cast.
     */
    @NonNull public final LinearLayout clWorking;
    /**
     * CardView fields; their lookups follow the same order as these declarations, which decides
     * which id is reported first when several are missing.
     */
    @NonNull public final CardView cvCollection;
    @NonNull public final CardView cvConstantWisdom;
    @NonNull public final CardView cvCookHelper;
    @NonNull public final CardView cvCookMode;
    @NonNull public final CardView cvCookModeConfig;
    @NonNull public final CardView cvCustomRecipe;
    @NonNull public final CardView cvDelayCook;
    @NonNull public final CardView cvHood;
    @NonNull public final CardView cvPowerOn;
    @NonNull public final CardView cvSmartRecipe;
    /**
     * ImageView fields. Only ImageView methods are reachable through them; a subclass placed in
     * the layout still binds, because the lookup only needs the view to be assignable to
     * ImageView.
     */
    @NonNull public final ImageView imageView2;
    @NonNull public final ImageView imageView2Off;
    @NonNull public final ImageView iv1;
    /**
     * The ivArrowRight fields are seven separate ImageView references, each found by its own id,
     * with none shared among the cards.
     */
    @NonNull public final ImageView ivArrowRightCollection;
    @NonNull public final ImageView ivArrowRightCookHelper;
    @NonNull public final ImageView ivArrowRightCookMode;
    @NonNull public final ImageView ivArrowRightCookModeConfig;
    @NonNull public final ImageView ivArrowRightCustomRecipe;
    @NonNull public final ImageView ivArrowRightDelayCook;
    @NonNull public final ImageView ivArrowRightSmartRecipe;
    @NonNull public final ImageView ivCloseWarning;
    @NonNull public final ImageView ivCloseWarningOff;
    @NonNull public final ImageView ivCollection;
    @NonNull public final ImageView ivCookHelper;
    @NonNull public final ImageView ivCookMode;
    @NonNull public final ImageView ivCookModeConfig;
    @NonNull public final ImageView ivCustomRecipe;
    @NonNull public final ImageView ivDelayCook;
    @NonNull public final ImageView ivDeviceInfoH5;
    /**
     * Declared as CircleImageView rather than ImageView, so the lookup for iv_gif needs a view of
     * that class or a subclass, and callers can use its own methods without a cast.
     */
    @NonNull public final CircleImageView ivGif;
    @NonNull public final ImageView ivHoodClean;
    @NonNull public final ImageView ivHoodLight;
    @NonNull public final ImageView ivHoodSmartWind;
    @NonNull public final ImageView ivLock;
    @NonNull public final ImageView ivOpenWater;
    @NonNull public final ImageView ivPoweCookr;
    @NonNull public final ImageView ivPower;
    @NonNull public final ImageView ivRun;
    @NonNull public final ImageView ivRunCook;
    @NonNull public final ImageView ivSmartRecipe;
    @NonNull public final ImageView ivWarmFood;
    @NonNull public final ImageView ivWaterLevel;
    /**
     * LinearLayout fields. The lookup casts each one to LinearLayout at assignment, so a layout
     * edit that changes one of these containers to another class breaks bind.
     */
    @NonNull public final LinearLayout ll1;
    @NonNull public final LinearLayout llBottom;
    @NonNull public final LinearLayout llBottomCookFinish;
    @NonNull public final LinearLayout llBottomOrder;
    @NonNull public final LinearLayout llBottomPower;
    @NonNull public final LinearLayout llBottomPowerCook;
    @NonNull public final LinearLayout llEmpty;
    @NonNull public final LinearLayout llHoodClean;
    @NonNull public final LinearLayout llHoodLight;
    @NonNull public final LinearLayout llHoodSmartWind;
    @NonNull public final LinearLayout llLock;
    /**
     * Not looked up by id: bind assigns the cast root itself, so llMain and getRoot return the
     * same ConstraintLayout.
     */
    @NonNull public final ConstraintLayout llMain;
    @NonNull public final LinearLayout llOrderCancel;
    @NonNull public final LinearLayout llOrderStart;
    @NonNull public final LinearLayout llPower;
    @NonNull public final LinearLayout llPowerCook;
    @NonNull public final LinearLayout llPowerOn;
    @NonNull public final LinearLayout llRun;
    @NonNull public final LinearLayout llRunCook;
    @NonNull public final LinearLayout llStem;
    @NonNull public final LinearLayout llWarmFood;
    @NonNull public final LinearLayout llWaterLevel;
    /**
     * Types from third-party view libraries. Each field exposes the library's own API, and bind
     * needs the layout to hold those exact classes (or subclasses) at these ids.
     */
    @NonNull public final MagicIndicator magicIndicator;
    /**
     * sbGear and sbGear5 are two separate IndicatorSeekBar instances, found under the ids sb_gear
     * and sb_gear5.
     */
    @NonNull public final IndicatorSeekBar sbGear;
    @NonNull public final IndicatorSeekBar sbGear5;
    @NonNull public final ShapeView spvIsOnline;
    /**
     * steamingMachineView and steamingMachineViewOff share the type SteamingMachineViewPY55 but
     * come from different ids (steamingMachineView and steamingMachineView_off), so they are two
     * distinct instances.
     */
    @NonNull public final SteamingMachineViewPY55 steamingMachineView;
    @NonNull public final SteamingMachineViewPY55 steamingMachineViewOff;
    @NonNull public final NestedScrollView sv;
    /**
     * Declared with the app's own SwitchView type, so the view under sv_constant_wisdom must be of
     * that class.
     */
    @NonNull public final SwitchView svConstantWisdom;
    /**
     * TextView fields. The largest group, all found by their own ids, with hint and non-hint
     * variants kept as separate views.
     */
    @NonNull public final TextView tvBack;
    @NonNull public final TextView tvCollection;
    @NonNull public final TextView tvCollectionHint;
    @NonNull public final TextView tvConstantWisdom;
    @NonNull public final TextView tvCookHelper;
    @NonNull public final TextView tvCookHelperHint;
    @NonNull public final TextView tvCookMode;
    @NonNull public final TextView tvCookModeConfig;
    @NonNull public final TextView tvCookModeConfigHint;
    @NonNull public final TextView tvCookModeHint;
    @NonNull public final TextView tvCurPreheatTemp;
    @NonNull public final TextView tvCustomRecipe;
    @NonNull public final TextView tvCustomRecipeHint;
    @NonNull public final TextView tvDelayCook;
    @NonNull public final TextView tvDelayCookHint;
    @NonNull public final TextView tvDelayHood;
    @NonNull public final TextView tvDeviceBottomText;
    @NonNull public final TextView tvDeviceCenterText;
    /**
     * Companion of tvDeviceCenterText, found through the id tv_device_center_text_off; both must
     * exist for bind to return.
     */
    @NonNull public final TextView tvDeviceCenterTextOff;
    @NonNull public final TextView tvDeviceStatus;
    @NonNull public final TextView tvDeviceStatusHint;
    @NonNull public final TextView tvDeviceTopText;
    @NonNull public final TextView tvErrorHint;
    @NonNull public final TextView tvHoodClean;
    @NonNull public final TextView tvHoodGearTitle;
    @NonNull public final TextView tvHoodLight;
    @NonNull public final TextView tvHoodSmartWind;
    @NonNull public final TextView tvLock;
    @NonNull public final TextView tvOrderStr;
    @NonNull public final TextView tvPower;
    @NonNull public final TextView tvPowerCook;
    @NonNull public final TextView tvPreheatCenterText;
    @NonNull public final TextView tvPreheatPercent;
    @NonNull public final TextView tvRight;
    @NonNull public final TextView tvRun;
    @NonNull public final TextView tvRunCook;
    @NonNull public final TextView tvSmartRecipe;
    @NonNull public final TextView tvSmartRecipeHint;
    @NonNull public final TextView tvStemLeft;
    @NonNull public final TextView tvStemRight;
    @NonNull public final TextView tvTargetPreheatTemp;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvWarmFood;
    @NonNull public final TextView tvWaterLevel;
    /**
     * Declared as plain View, so any view class at these ids satisfies the lookup, but only View
     * methods can be called without a cast.
     */
    @NonNull public final View view;
    @NonNull public final View view1;
    @NonNull public final View viewTop;

    private ActivityDeviceInfoSteamedMachinePy55Binding(@NonNull ConstraintLayout rootView,
        @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1,
        @NonNull View bg2, @NonNull ConstraintLayout clPowerOff, @NonNull ConstraintLayout clPreHeatNow,
        @NonNull ConstraintLayout clProbeMode, @NonNull ConstraintLayout clTop,
        @NonNull ConstraintLayout clTvShowNormal, @NonNull ConstraintLayout clTvShowNormalOff,
        @NonNull ConstraintLayout clTvShowPreheat, @NonNull ConstraintLayout clWarning,
        @NonNull ConstraintLayout clWarningOff, @NonNull LinearLayout clWorking,
        @NonNull CardView cvCollection, @NonNull CardView cvConstantWisdom,
        @NonNull CardView cvCookHelper, @NonNull CardView cvCookMode,
        @NonNull CardView cvCookModeConfig, @NonNull CardView cvCustomRecipe,
        @NonNull CardView cvDelayCook, @NonNull CardView cvHood, @NonNull CardView cvPowerOn,
        @NonNull CardView cvSmartRecipe, @NonNull ImageView imageView2,
        @NonNull ImageView imageView2Off, @NonNull ImageView iv1,
        @NonNull ImageView ivArrowRightCollection, @NonNull ImageView ivArrowRightCookHelper,
        @NonNull ImageView ivArrowRightCookMode, @NonNull ImageView ivArrowRightCookModeConfig,
        @NonNull ImageView ivArrowRightCustomRecipe, @NonNull ImageView ivArrowRightDelayCook,
        @NonNull ImageView ivArrowRightSmartRecipe, @NonNull ImageView ivCloseWarning,
        @NonNull ImageView ivCloseWarningOff, @NonNull ImageView ivCollection,
        @NonNull ImageView ivCookHelper, @NonNull ImageView ivCookMode,
        @NonNull ImageView ivCookModeConfig, @NonNull ImageView ivCustomRecipe,
        @NonNull ImageView ivDelayCook, @NonNull ImageView ivDeviceInfoH5,
        @NonNull CircleImageView ivGif, @NonNull ImageView ivHoodClean,
        @NonNull ImageView ivHoodLight, @NonNull ImageView ivHoodSmartWind,
        @NonNull ImageView ivLock, @NonNull ImageView ivOpenWater, @NonNull ImageView ivPoweCookr,
        @NonNull ImageView ivPower, @NonNull ImageView ivRun, @NonNull ImageView ivRunCook,
        @NonNull ImageView ivSmartRecipe, @NonNull ImageView ivWarmFood,
        @NonNull ImageView ivWaterLevel, @NonNull LinearLayout ll1, @NonNull LinearLayout llBottom,
        @NonNull LinearLayout llBottomCookFinish, @NonNull LinearLayout llBottomOrder,
        @NonNull LinearLayout llBottomPower, @NonNull LinearLayout llBottomPowerCook,
        @NonNull LinearLayout llEmpty, @NonNull LinearLayout llHoodClean,
        @NonNull LinearLayout llHoodLight, @NonNull LinearLayout llHoodSmartWind,
        @NonNull LinearLayout llLock, @NonNull ConstraintLayout llMain,
        @NonNull LinearLayout llOrderCancel, @NonNull LinearLayout llOrderStart,
        @NonNull LinearLayout llPower, @NonNull LinearLayout llPowerCook,
        @NonNull LinearLayout llPowerOn, @NonNull LinearLayout llRun, @NonNull LinearLayout llRunCook,
        @NonNull LinearLayout llStem, @NonNull LinearLayout llWarmFood,
        @NonNull LinearLayout llWaterLevel, @NonNull MagicIndicator magicIndicator,
        @NonNull IndicatorSeekBar sbGear, @NonNull IndicatorSeekBar sbGear5,
        @NonNull ShapeView spvIsOnline, @NonNull SteamingMachineViewPY55 steamingMachineView,
        @NonNull SteamingMachineViewPY55 steamingMachineViewOff, @NonNull NestedScrollView sv,
        @NonNull SwitchView svConstantWisdom, @NonNull TextView tvBack,
        @NonNull TextView tvCollection, @NonNull TextView tvCollectionHint,
        @NonNull TextView tvConstantWisdom, @NonNull TextView tvCookHelper,
        @NonNull TextView tvCookHelperHint, @NonNull TextView tvCookMode,
        @NonNull TextView tvCookModeConfig, @NonNull TextView tvCookModeConfigHint,
        @NonNull TextView tvCookModeHint, @NonNull TextView tvCurPreheatTemp,
        @NonNull TextView tvCustomRecipe, @NonNull TextView tvCustomRecipeHint,
        @NonNull TextView tvDelayCook, @NonNull TextView tvDelayCookHint,
        @NonNull TextView tvDelayHood, @NonNull TextView tvDeviceBottomText,
        @NonNull TextView tvDeviceCenterText, @NonNull TextView tvDeviceCenterTextOff,
        @NonNull TextView tvDeviceStatus, @NonNull TextView tvDeviceStatusHint,
        @NonNull TextView tvDeviceTopText, @NonNull TextView tvErrorHint,
        @NonNull TextView tvHoodClean, @NonNull TextView tvHoodGearTitle,
        @NonNull TextView tvHoodLight, @NonNull TextView tvHoodSmartWind,
        @NonNull TextView tvLock, @NonNull TextView tvOrderStr, @NonNull TextView tvPower,
        @NonNull TextView tvPowerCook, @NonNull TextView tvPreheatCenterText,
        @NonNull TextView tvPreheatPercent, @NonNull TextView tvRight, @NonNull TextView tvRun,
        @NonNull TextView tvRunCook, @NonNull TextView tvSmartRecipe,
        @NonNull TextView tvSmartRecipeHint, @NonNull TextView tvStemLeft,
        @NonNull TextView tvStemRight, @NonNull TextView tvTargetPreheatTemp,
        @NonNull TextView tvTitle, @NonNull TextView tvWarmFood, @NonNull TextView tvWaterLevel,
        @NonNull View view, @NonNull View view1, @NonNull View viewTop) {
      // The root is stored first. No assignment reads another field, so their order has no effect
      // on the result.
      this.rootView = rootView;
      this.banner = banner;
      this.bg = bg;
      this.bg1 = bg1;
      this.bg2 = bg2;
      this.clPowerOff = clPowerOff;
      this.clPreHeatNow = clPreHeatNow;
      this.clProbeMode = clProbeMode;
      this.clTop = clTop;
      this.clTvShowNormal = clTvShowNormal;
      this.clTvShowNormalOff = clTvShowNormalOff;
      this.clTvShowPreheat = clTvShowPreheat;
      this.clWarning = clWarning;
      this.clWarningOff = clWarningOff;
      // Stored into a LinearLayout field, matching the type bind looked up for the id cl_working.
      this.clWorking = clWorking;
      this.cvCollection = cvCollection;
      this.cvConstantWisdom = cvConstantWisdom;
      this.cvCookHelper = cvCookHelper;
      this.cvCookMode = cvCookMode;
      this.cvCookModeConfig = cvCookModeConfig;
      this.cvCustomRecipe = cvCustomRecipe;
      this.cvDelayCook = cvDelayCook;
      this.cvHood = cvHood;
      this.cvPowerOn = cvPowerOn;
      this.cvSmartRecipe = cvSmartRecipe;
      this.imageView2 = imageView2;
      this.imageView2Off = imageView2Off;
      this.iv1 = iv1;
      this.ivArrowRightCollection = ivArrowRightCollection;
      this.ivArrowRightCookHelper = ivArrowRightCookHelper;
      this.ivArrowRightCookMode = ivArrowRightCookMode;
      this.ivArrowRightCookModeConfig = ivArrowRightCookModeConfig;
      this.ivArrowRightCustomRecipe = ivArrowRightCustomRecipe;
      this.ivArrowRightDelayCook = ivArrowRightDelayCook;
      this.ivArrowRightSmartRecipe = ivArrowRightSmartRecipe;
      this.ivCloseWarning = ivCloseWarning;
      this.ivCloseWarningOff = ivCloseWarningOff;
      this.ivCollection = ivCollection;
      this.ivCookHelper = ivCookHelper;
      this.ivCookMode = ivCookMode;
      this.ivCookModeConfig = ivCookModeConfig;
      this.ivCustomRecipe = ivCustomRecipe;
      this.ivDelayCook = ivDelayCook;
      this.ivDeviceInfoH5 = ivDeviceInfoH5;
      // Stored with its CircleImageView type intact, so the field keeps that class's API.
      this.ivGif = ivGif;
      this.ivHoodClean = ivHoodClean;
      this.ivHoodLight = ivHoodLight;
      this.ivHoodSmartWind = ivHoodSmartWind;
      this.ivLock = ivLock;
      this.ivOpenWater = ivOpenWater;
      this.ivPoweCookr = ivPoweCookr;
      this.ivPower = ivPower;
      this.ivRun = ivRun;
      this.ivRunCook = ivRunCook;
      this.ivSmartRecipe = ivSmartRecipe;
      this.ivWarmFood = ivWarmFood;
      this.ivWaterLevel = ivWaterLevel;
      this.ll1 = ll1;
      this.llBottom = llBottom;
      this.llBottomCookFinish = llBottomCookFinish;
      this.llBottomOrder = llBottomOrder;
      this.llBottomPower = llBottomPower;
      this.llBottomPowerCook = llBottomPowerCook;
      this.llEmpty = llEmpty;
      this.llHoodClean = llHoodClean;
      this.llHoodLight = llHoodLight;
      this.llHoodSmartWind = llHoodSmartWind;
      this.llLock = llLock;
      // Gets the same object as rootView, since bind passes the one cast root for both parameters.
      this.llMain = llMain;
      this.llOrderCancel = llOrderCancel;
      this.llOrderStart = llOrderStart;
      this.llPower = llPower;
      this.llPowerCook = llPowerCook;
      this.llPowerOn = llPowerOn;
      this.llRun = llRun;
      this.llRunCook = llRunCook;
      this.llStem = llStem;
      this.llWarmFood = llWarmFood;
      this.llWaterLevel = llWaterLevel;
      this.magicIndicator = magicIndicator;
      this.sbGear = sbGear;
      this.sbGear5 = sbGear5;
      this.spvIsOnline = spvIsOnline;
      // The two SteamingMachineViewPY55 arguments arrive in parameter order: the first is from the
      // id steamingMachineView, the second from steamingMachineView_off.
      this.steamingMachineView = steamingMachineView;
      this.steamingMachineViewOff = steamingMachineViewOff;
      this.sv = sv;
      this.svConstantWisdom = svConstantWisdom;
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
      this.tvDeviceCenterTextOff = tvDeviceCenterTextOff;
      this.tvDeviceStatus = tvDeviceStatus;
      this.tvDeviceStatusHint = tvDeviceStatusHint;
      this.tvDeviceTopText = tvDeviceTopText;
      this.tvErrorHint = tvErrorHint;
      this.tvHoodClean = tvHoodClean;
      this.tvHoodGearTitle = tvHoodGearTitle;
      this.tvHoodLight = tvHoodLight;
      this.tvHoodSmartWind = tvHoodSmartWind;
      this.tvLock = tvLock;
      this.tvOrderStr = tvOrderStr;
      this.tvPower = tvPower;
      this.tvPowerCook = tvPowerCook;
      this.tvPreheatCenterText = tvPreheatCenterText;
      this.tvPreheatPercent = tvPreheatPercent;
      this.tvRight = tvRight;
      this.tvRun = tvRun;
      this.tvRunCook = tvRunCook;
      this.tvSmartRecipe = tvSmartRecipe;
      this.tvSmartRecipeHint = tvSmartRecipeHint;
      this.tvStemLeft = tvStemLeft;
      this.tvStemRight = tvStemRight;
      this.tvTargetPreheatTemp = tvTargetPreheatTemp;
      this.tvTitle = tvTitle;
      this.tvWarmFood = tvWarmFood;
      this.tvWaterLevel = tvWaterLevel;
      this.view = view;
      this.view1 = view1;
      // Last assignment. From here on every field is non-null for the object's lifetime, because
      // none can be reassigned.
      this.viewTop = viewTop;
    }

    /**
     * Returns the ConstraintLayout type, narrower than the interface's View, so callers can use
     * ConstraintLayout methods without a cast; the result is the same object as llMain.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * One-argument form that gives the new tree no parent and leaves it unattached.
     */
    @NonNull
    public static ActivityDeviceInfoSteamedMachinePy55Binding inflate(
        @NonNull LayoutInflater inflater) {
      // With a null parent the inflater has no container to build layout params from, so layout_*
      // attributes on the layout's root element are not applied. A caller that later adds the root
      // to a container must supply params itself.
      return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds the root to parent, and binds it. The parent also
     * decides what kind of layout params the root gets during inflation.
     */
    @NonNull
    public static ActivityDeviceInfoSteamedMachinePy55Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here. With true, LayoutInflater would return the parent
      // instead of the new tree, and bind would then search the parent. Passing the parent still
      // lets the inflater build layout params of the parent's type for the root.
      View root = inflater.inflate(R.layout.activity_device_info_steamed_machine_py55, parent, false);
      // Attachment is done by hand, so the returned binding always wraps the inflated root. With
      // false the parent is never modified and only shapes the layout params.
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding runs after any attachment, so when a view is missing the exception is thrown after
      // the root has already been added to the parent.
      return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout and which holds every listed id,
     * including a tree inflated elsewhere. Each lookup's result type is inferred from the declared
     * type of its local, so a view of the wrong class fails with a ClassCastException at that
     * assignment instead of producing the missing-view message.
     */
    @NonNull
    public static ActivityDeviceInfoSteamedMachinePy55Binding bind(@NonNull View rootView) {
      // Stops at the first required view that is missing and reports its id.
      int id;
      // A labeled block, not a loop. Any break leaves the whole block, skipping the final return,
      // and lands on the exception code below, while id still holds the last id tried. When every
      // lookup succeeds, control never reaches the code after the block, because the block ends in
      // a return.
      missingId: {
        // id is set before each lookup so that it already names the view being sought if the
        // lookup fails. Swapping this assignment and the lookup would make a failure report the
        // previously checked id.
        id = R.id.banner;
        // findChildViewById searches each child of the root with findViewById, so the root itself
        // is never matched. A root that is not a ViewGroup gets null for every id, so bind fails
        // on banner, the first id tried.
        Banner banner = ViewBindings.findChildViewById(rootView, id);
        // A null here stops the lookups. For example, a tree missing banner leaves id equal to
        // R.id.banner, so nothing after it is checked and banner is the id reported.
        if (banner == null) {
          break missingId;
        }

        id = R.id.bg;
        ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
        if (bg == null) {
          break missingId;
        }

        // Declared as plain View, so bg1 only has to exist under the root; any class passes both
        // the null check and the implicit cast.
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

        // Lookups run in the same order as the fields. When several ids are missing, only the
        // first one in this sequence is reported, and fixing it can reveal the next one on a later
        // call.
        id = R.id.cl_power_off;
        ConstraintLayout clPowerOff = ViewBindings.findChildViewById(rootView, id);
        if (clPowerOff == null) {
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

        id = R.id.cl_tv_show_normal_off;
        ConstraintLayout clTvShowNormalOff = ViewBindings.findChildViewById(rootView, id);
        if (clTvShowNormalOff == null) {
          break missingId;
        }

        id = R.id.cl_tv_show_preheat;
        ConstraintLayout clTvShowPreheat = ViewBindings.findChildViewById(rootView, id);
        if (clTvShowPreheat == null) {
          break missingId;
        }

        // Worked trace: a tree that holds every earlier view but lacks cl_warning leaves id equal
        // to R.id.cl_warning and breaks out of the block. The message then ends with that id's
        // resource name, in the form package:id/cl_warning.
        id = R.id.cl_warning;
        ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
        if (clWarning == null) {
          break missingId;
        }

        id = R.id.cl_warning_off;
        ConstraintLayout clWarningOff = ViewBindings.findChildViewById(rootView, id);
        if (clWarningOff == null) {
          break missingId;
        }

        // The local is a LinearLayout, matching the field. If the view found under cl_working is
        // another class, this assignment throws a ClassCastException; the null check never runs.
        id = R.id.cl_working;
        LinearLayout clWorking = ViewBindings.findChildViewById(rootView, id);
        if (clWorking == null) {
          break missingId;
        }

        // The CardView lookups run back to back, and each needs its own id, since no view here
        // stands in for two fields.
        id = R.id.cv_collection;
        CardView cvCollection = ViewBindings.findChildViewById(rootView, id);
        if (cvCollection == null) {
          break missingId;
        }

        id = R.id.cv_constant_wisdom;
        CardView cvConstantWisdom = ViewBindings.findChildViewById(rootView, id);
        if (cvConstantWisdom == null) {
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

        id = R.id.cv_hood;
        CardView cvHood = ViewBindings.findChildViewById(rootView, id);
        if (cvHood == null) {
          break missingId;
        }

        id = R.id.cv_power_on;
        CardView cvPowerOn = ViewBindings.findChildViewById(rootView, id);
        if (cvPowerOn == null) {
          break missingId;
        }

        id = R.id.cv_smart_recipe;
        CardView cvSmartRecipe = ViewBindings.findChildViewById(rootView, id);
        if (cvSmartRecipe == null) {
          break missingId;
        }

        id = R.id.imageView2;
        ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
        if (imageView2 == null) {
          break missingId;
        }

        // imageView2_off is a separate id from imageView2, and both are required, so a layout that
        // keeps only one of them fails bind.
        id = R.id.imageView2_off;
        ImageView imageView2Off = ViewBindings.findChildViewById(rootView, id);
        if (imageView2Off == null) {
          break missingId;
        }

        id = R.id.iv1;
        ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
        if (iv1 == null) {
          break missingId;
        }

        // Each arrow id is looked up on its own. Removing one arrow from the layout makes bind
        // throw even though its card may still be present.
        id = R.id.iv_arrow_right_collection;
        ImageView ivArrowRightCollection = ViewBindings.findChildViewById(rootView, id);
        if (ivArrowRightCollection == null) {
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

        id = R.id.iv_close_warning_off;
        ImageView ivCloseWarningOff = ViewBindings.findChildViewById(rootView, id);
        if (ivCloseWarningOff == null) {
          break missingId;
        }

        id = R.id.iv_collection;
        ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
        if (ivCollection == null) {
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

        id = R.id.ivDeviceInfoH5;
        ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
        if (ivDeviceInfoH5 == null) {
          break missingId;
        }

        // The inferred target type is CircleImageView, so a plain ImageView under iv_gif would
        // pass the null check only if it never got that far: the implicit cast at this assignment
        // throws first.
        id = R.id.iv_gif;
        CircleImageView ivGif = ViewBindings.findChildViewById(rootView, id);
        if (ivGif == null) {
          break missingId;
        }

        id = R.id.iv_hood_clean;
        ImageView ivHoodClean = ViewBindings.findChildViewById(rootView, id);
        if (ivHoodClean == null) {
          break missingId;
        }

        id = R.id.iv_hood_light;
        ImageView ivHoodLight = ViewBindings.findChildViewById(rootView, id);
        if (ivHoodLight == null) {
          break missingId;
        }

        id = R.id.iv_hood_smart_wind;
        ImageView ivHoodSmartWind = ViewBindings.findChildViewById(rootView, id);
        if (ivHoodSmartWind == null) {
          break missingId;
        }

        id = R.id.iv_lock;
        ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
        if (ivLock == null) {
          break missingId;
        }

        id = R.id.iv_open_water;
        ImageView ivOpenWater = ViewBindings.findChildViewById(rootView, id);
        if (ivOpenWater == null) {
          break missingId;
        }

        id = R.id.iv_powe_cookr;
        ImageView ivPoweCookr = ViewBindings.findChildViewById(rootView, id);
        if (ivPoweCookr == null) {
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

        id = R.id.iv_run_cook;
        ImageView ivRunCook = ViewBindings.findChildViewById(rootView, id);
        if (ivRunCook == null) {
          break missingId;
        }

        id = R.id.iv_smart_recipe;
        ImageView ivSmartRecipe = ViewBindings.findChildViewById(rootView, id);
        if (ivSmartRecipe == null) {
          break missingId;
        }

        id = R.id.iv_warm_food;
        ImageView ivWarmFood = ViewBindings.findChildViewById(rootView, id);
        if (ivWarmFood == null) {
          break missingId;
        }

        id = R.id.iv_water_level;
        ImageView ivWaterLevel = ViewBindings.findChildViewById(rootView, id);
        if (ivWaterLevel == null) {
          break missingId;
        }

        // LinearLayout lookups start here. The root cast for llMain sits among them without a null
        // check, because it needs no id and only requires the root to be a ConstraintLayout.
        id = R.id.ll1;
        LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
        if (ll1 == null) {
          break missingId;
        }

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

        id = R.id.ll_bottom_power_cook;
        LinearLayout llBottomPowerCook = ViewBindings.findChildViewById(rootView, id);
        if (llBottomPowerCook == null) {
          break missingId;
        }

        id = R.id.ll_empty;
        LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
        if (llEmpty == null) {
          break missingId;
        }

        id = R.id.ll_hood_clean;
        LinearLayout llHoodClean = ViewBindings.findChildViewById(rootView, id);
        if (llHoodClean == null) {
          break missingId;
        }

        id = R.id.ll_hood_light;
        LinearLayout llHoodLight = ViewBindings.findChildViewById(rootView, id);
        if (llHoodLight == null) {
          break missingId;
        }

        id = R.id.ll_hood_smart_wind;
        LinearLayout llHoodSmartWind = ViewBindings.findChildViewById(rootView, id);
        if (llHoodSmartWind == null) {
          break missingId;
        }

        id = R.id.ll_lock;
        LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
        if (llLock == null) {
          // This is the last lookup before the root is cast for llMain. A root of another class
          // throws a ClassCastException there instead of reaching the missing-view message.
          break missingId;
        }

        // llMain is the root view itself
        ConstraintLayout llMain = (ConstraintLayout) rootView;

        // Lookups resume after the root cast. Every LinearLayout id from here on is required in
        // the same way as those before it.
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

        id = R.id.ll_power_cook;
        LinearLayout llPowerCook = ViewBindings.findChildViewById(rootView, id);
        if (llPowerCook == null) {
          break missingId;
        }

        id = R.id.ll_power_on;
        LinearLayout llPowerOn = ViewBindings.findChildViewById(rootView, id);
        if (llPowerOn == null) {
          break missingId;
        }

        id = R.id.ll_run;
        LinearLayout llRun = ViewBindings.findChildViewById(rootView, id);
        if (llRun == null) {
          break missingId;
        }

        id = R.id.ll_run_cook;
        LinearLayout llRunCook = ViewBindings.findChildViewById(rootView, id);
        if (llRunCook == null) {
          break missingId;
        }

        id = R.id.ll_stem;
        LinearLayout llStem = ViewBindings.findChildViewById(rootView, id);
        if (llStem == null) {
          break missingId;
        }

        id = R.id.ll_warm_food;
        LinearLayout llWarmFood = ViewBindings.findChildViewById(rootView, id);
        if (llWarmFood == null) {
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

        // sb_gear and sb_gear5 are distinct ids, and each must hold an IndicatorSeekBar or a
        // subclass.
        id = R.id.sb_gear;
        IndicatorSeekBar sbGear = ViewBindings.findChildViewById(rootView, id);
        if (sbGear == null) {
          break missingId;
        }

        id = R.id.sb_gear5;
        IndicatorSeekBar sbGear5 = ViewBindings.findChildViewById(rootView, id);
        if (sbGear5 == null) {
          break missingId;
        }

        // The id constant is camelCase (spvIsOnline), unlike the snake_case ids nearby. R.id
        // constants copy the layout's id spelling exactly, so the lookup must use that form.
        id = R.id.spvIsOnline;
        ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
        if (spvIsOnline == null) {
          break missingId;
        }

        // The two SteamingMachineViewPY55 lookups use the ids steamingMachineView and
        // steamingMachineView_off, so the layout must declare both with that exact spelling.
        id = R.id.steamingMachineView;
        SteamingMachineViewPY55 steamingMachineView = ViewBindings.findChildViewById(rootView, id);
        if (steamingMachineView == null) {
          break missingId;
        }

        id = R.id.steamingMachineView_off;
        SteamingMachineViewPY55 steamingMachineViewOff = ViewBindings.findChildViewById(rootView, id);
        if (steamingMachineViewOff == null) {
          break missingId;
        }

        id = R.id.sv;
        NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
        if (sv == null) {
          break missingId;
        }

        // The result is cast to the app's SwitchView type; another switch-like class at
        // sv_constant_wisdom would fail at this assignment.
        id = R.id.sv_constant_wisdom;
        SwitchView svConstantWisdom = ViewBindings.findChildViewById(rootView, id);
        if (svConstantWisdom == null) {
          break missingId;
        }

        // TextView lookups from here to tv_water_level are checked the same way. Any one missing
        // ends bind with that id in the message.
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

        id = R.id.tv_constant_wisdom;
        TextView tvConstantWisdom = ViewBindings.findChildViewById(rootView, id);
        if (tvConstantWisdom == null) {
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

        // tv_cur_preheat_temp and tv_target_preheat_temp are separate required ids, looked up far
        // apart in this sequence.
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

        id = R.id.tv_delay_hood;
        TextView tvDelayHood = ViewBindings.findChildViewById(rootView, id);
        if (tvDelayHood == null) {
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

        id = R.id.tv_device_center_text_off;
        TextView tvDeviceCenterTextOff = ViewBindings.findChildViewById(rootView, id);
        if (tvDeviceCenterTextOff == null) {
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

        id = R.id.tv_hood_clean;
        TextView tvHoodClean = ViewBindings.findChildViewById(rootView, id);
        if (tvHoodClean == null) {
          break missingId;
        }

        id = R.id.tv_hood_gear_title;
        TextView tvHoodGearTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvHoodGearTitle == null) {
          break missingId;
        }

        id = R.id.tv_hood_light;
        TextView tvHoodLight = ViewBindings.findChildViewById(rootView, id);
        if (tvHoodLight == null) {
          break missingId;
        }

        id = R.id.tv_hood_smart_wind;
        TextView tvHoodSmartWind = ViewBindings.findChildViewById(rootView, id);
        if (tvHoodSmartWind == null) {
          break missingId;
        }

        id = R.id.tv_lock;
        TextView tvLock = ViewBindings.findChildViewById(rootView, id);
        if (tvLock == null) {
          break missingId;
        }

        // camelCase id (tvOrderStr) among snake_case neighbours. The constant name follows the
        // layout's own spelling, so renaming the id in the layout changes this constant.
        id = R.id.tvOrderStr;
        TextView tvOrderStr = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderStr == null) {
          break missingId;
        }

        id = R.id.tv_power;
        TextView tvPower = ViewBindings.findChildViewById(rootView, id);
        if (tvPower == null) {
          break missingId;
        }

        id = R.id.tv_power_cook;
        TextView tvPowerCook = ViewBindings.findChildViewById(rootView, id);
        if (tvPowerCook == null) {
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

        // tvRight, like tvStemLeft and tvStemRight below, keeps the camelCase spelling of its
        // layout id.
        id = R.id.tvRight;
        TextView tvRight = ViewBindings.findChildViewById(rootView, id);
        if (tvRight == null) {
          break missingId;
        }

        id = R.id.tv_run;
        TextView tvRun = ViewBindings.findChildViewById(rootView, id);
        if (tvRun == null) {
          break missingId;
        }

        id = R.id.tv_run_cook;
        TextView tvRunCook = ViewBindings.findChildViewById(rootView, id);
        if (tvRunCook == null) {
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

        id = R.id.tv_warm_food;
        TextView tvWarmFood = ViewBindings.findChildViewById(rootView, id);
        if (tvWarmFood == null) {
          break missingId;
        }

        id = R.id.tv_water_level;
        TextView tvWaterLevel = ViewBindings.findChildViewById(rootView, id);
        if (tvWaterLevel == null) {
          break missingId;
        }

        // Plain View type, so any class at this id binds; only existence is checked.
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

        // Last lookup. Once viewTop is found, every required view is known to be non-null and
        // control goes to the constructor call.
        id = R.id.viewTop;
        View viewTop = ViewBindings.findChildViewById(rootView, id);
        if (viewTop == null) {
          break missingId;
        }

        // Reached only when every lookup returned non-null. The root is cast to ConstraintLayout
        // again for the rootView argument, giving the same object as llMain, and the arguments
        // follow the constructor's parameter order exactly.
        return new ActivityDeviceInfoSteamedMachinePy55Binding((ConstraintLayout) rootView, banner,
            bg, bg1, bg2, clPowerOff, clPreHeatNow, clProbeMode, clTop, clTvShowNormal,
            clTvShowNormalOff, clTvShowPreheat, clWarning, clWarningOff, clWorking, cvCollection,
            cvConstantWisdom, cvCookHelper, cvCookMode, cvCookModeConfig, cvCustomRecipe,
            cvDelayCook, cvHood, cvPowerOn, cvSmartRecipe, imageView2, imageView2Off, iv1,
            ivArrowRightCollection, ivArrowRightCookHelper, ivArrowRightCookMode,
            ivArrowRightCookModeConfig, ivArrowRightCustomRecipe, ivArrowRightDelayCook,
            ivArrowRightSmartRecipe, ivCloseWarning, ivCloseWarningOff, ivCollection, ivCookHelper,
            ivCookMode, ivCookModeConfig, ivCustomRecipe, ivDelayCook, ivDeviceInfoH5, ivGif,
            ivHoodClean, ivHoodLight, ivHoodSmartWind, ivLock, ivOpenWater, ivPoweCookr, ivPower,
            ivRun, ivRunCook, ivSmartRecipe, ivWarmFood, ivWaterLevel, ll1, llBottom,
            llBottomCookFinish, llBottomOrder, llBottomPower, llBottomPowerCook, llEmpty,
            llHoodClean, llHoodLight, llHoodSmartWind, llLock, llMain, llOrderCancel, llOrderStart,
            llPower, llPowerCook, llPowerOn, llRun, llRunCook, llStem, llWarmFood, llWaterLevel,
            magicIndicator, sbGear, sbGear5, spvIsOnline, steamingMachineView,
            steamingMachineViewOff, sv, svConstantWisdom, tvBack, tvCollection, tvCollectionHint,
            tvConstantWisdom, tvCookHelper, tvCookHelperHint, tvCookMode, tvCookModeConfig,
            tvCookModeConfigHint, tvCookModeHint, tvCurPreheatTemp, tvCustomRecipe,
            tvCustomRecipeHint, tvDelayCook, tvDelayCookHint, tvDelayHood, tvDeviceBottomText,
            tvDeviceCenterText, tvDeviceCenterTextOff, tvDeviceStatus, tvDeviceStatusHint,
            tvDeviceTopText, tvErrorHint, tvHoodClean, tvHoodGearTitle, tvHoodLight, tvHoodSmartWind,
            tvLock, tvOrderStr, tvPower, tvPowerCook, tvPreheatCenterText, tvPreheatPercent,
            tvRight, tvRun, tvRunCook, tvSmartRecipe, tvSmartRecipeHint, tvStemLeft, tvStemRight,
            tvTargetPreheatTemp, tvTitle, tvWarmFood, tvWaterLevel, view, view1, viewTop);
      }
      // Reached only through a break, with id holding the failed lookup's id. getResourceName
      // turns the number into package:type/entry form, so the message names the view by its layout
      // id rather than by its integer value.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing here, rather than returning null, keeps the @NonNull return contract: callers see
      // the failure when bind is called, not at a later field access.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
