/*
 * Holds typed references to the views of R.layout.activity_device_info_pm08 so callers reach them
 * without their own findViewById calls. The two static inflate methods build the view tree and
 * hand its root to bind. bind looks up each required child by id, stops at the first one that is
 * absent and throws with that id's resource name; otherwise it passes every found view to the
 * private constructor. The root is a ConstraintLayout, returned by getRoot and also held as
 * llMain. Every reference is final and set once at construction, so a binding describes one view
 * tree for its whole life.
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
import cn.aldevia.vatti.widget.SteamingMachineViewPM08;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so code written against any binding can call getRoot. Instances come only
 * from bind, because the constructor is private; the inflate overloads also end in bind.
 */
public final class ActivityDeviceInfoPm08Binding implements ViewBinding {
    /**
     * Root of the bound tree. It is private and read through getRoot, and it holds the same object
     * as llMain, because bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled by bind from R.id.banner and checked non-null before the constructor runs, so callers
     * need no null check. The layout's view must be Banner or a subclass, since bind assigns the
     * lookup result to a Banner variable.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout bg;

    @NonNull
    public final View bg1;

    @NonNull
    public final View bg2;

    /**
     * Each ConstraintLayout field requires that exact class or a subclass under its id; any other
     * view type fails in bind with ClassCastException at the assignment, not with the missing-view
     * message.
     */
    @NonNull
    public final ConstraintLayout clPreHeatNow;

    @NonNull
    public final ConstraintLayout clProbeMode;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout clTvShowNormal;

    @NonNull
    public final ConstraintLayout clTvShowPreheat;

    @NonNull
    public final ConstraintLayout clWarning;

    /**
     * Declared as LinearLayout despite its prefix, so the view under R.id.clWorking must be a
     * LinearLayout or subclass. Go by this type, not the name, when casting or reading its layout
     * params.
     */
    @NonNull
    public final LinearLayout clWorking;

    /**
     * The CardView fields use the androidx CardView class, so the layout must place that class, or
     * a subclass, under each of these ids.
     */
    @NonNull
    public final CardView cvClean;

    @NonNull
    public final CardView cvCookMode;

    @NonNull
    public final CardView cvCookModeConfig;

    @NonNull
    public final CardView cvHoodHint;

    @NonNull
    public final CardView cvSeekBar;

    @NonNull
    public final CardView cvSmartRecipe;

    @NonNull
    public final CardView cvSwitch;

    /**
     * ImageView fields accept any ImageView subclass in the layout, because bind's assignment
     * casts only to ImageView.
     */
    @NonNull
    public final ImageView imageView2;

    /**
     * Looked up under R.id.iv_1, whose spelling differs from the field name. When renaming the id
     * in the layout, the lookup in bind must change with it, and searches for this view should use
     * iv_1.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView ivArrowRightClean;

    @NonNull
    public final ImageView ivArrowRightCookMode;

    @NonNull
    public final ImageView ivArrowRightCookModeConfig;

    @NonNull
    public final ImageView ivArrowRightSmartRecipe;

    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final ImageView ivCloseWarning;

    @NonNull
    public final ImageView ivCookMode;

    @NonNull
    public final ImageView ivCookModeConfig;

    @NonNull
    public final ImageView ivDeviceInfoH5;

    /**
     * Typed as the app's CircleImageView rather than ImageView, so the view under R.id.iv_gif must
     * be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivGif;

    /**
     * Bound from R.id.iv_light; the field name drops the underscore that the id has.
     */
    @NonNull
    public final ImageView ivLight;

    /**
     * Bound from R.id.iv_light2, again with the underscore only in the id.
     */
    @NonNull
    public final ImageView ivLight2;

    @NonNull
    public final ImageView ivPower;

    @NonNull
    public final ImageView ivRun;

    @NonNull
    public final ImageView ivSmartRecipe;

    @NonNull
    public final ImageView ivWaterLevel;

    /**
     * Bound from R.id.ll_bottom; the two fields below likewise come from ll_bottom_order and
     * ll_bottom_power.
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
     * Not found by id. bind fills it with the root view cast to ConstraintLayout, so it is the
     * same object getRoot returns, and any change made through one is seen through the other.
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
     * Bound from R.id.magic_indicator, whose spelling differs from the field name.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Typed as the library's IndicatorSeekBar, so a plain SeekBar under R.id.seekbar would fail
     * the cast in bind.
     */
    @NonNull
    public final IndicatorSeekBar seekbar;

    /**
     * Typed as the library's ShapeView; the view under R.id.spvIsOnline must be that class or a
     * subclass.
     */
    @NonNull
    public final ShapeView spvIsOnline;

    /**
     * Typed as the app's SteamingMachineViewPM08, so the layout must place exactly that class, or
     * a subclass, under R.id.steamingMachineView.
     */
    @NonNull
    public final SteamingMachineViewPM08 steamingMachineView;

    @NonNull
    public final NestedScrollView sv;

    /**
     * Both light switches use the app's SwitchView type, not a platform Switch, so each layout
     * view must be that class or a subclass.
     */
    @NonNull
    public final SwitchView svLightHood;

    @NonNull
    public final SwitchView svLightSteam;

    /**
     * TextView fields accept any TextView subclass, so a Button under one of these ids would still
     * bind, typed here only as TextView.
     */
    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCancelHood;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvCleanHint;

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
    public final TextView tvDelayCook;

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
    public final TextView tvHoodHint;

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

    /**
     * Typed as plain View, so any view class under R.id.view1 is accepted; bind checks only that
     * it exists.
     */
    @NonNull
    public final View view1;

    /**
     * Also typed as plain View; only the presence of R.id.viewTop is checked.
     */
    @NonNull
    public final View viewTop;

    /**
     * Only stores its arguments; no lookup or null check happens here, so it relies on bind having
     * found every view first. Parameters follow the field order, and bind passes the cast root
     * twice, first as rootView and later as llMain.
     */
    private ActivityDeviceInfoPm08Binding(@NonNull ConstraintLayout rootView,
            @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
            @NonNull ConstraintLayout clPreHeatNow, @NonNull ConstraintLayout clProbeMode,
            @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTvShowNormal,
            @NonNull ConstraintLayout clTvShowPreheat, @NonNull ConstraintLayout clWarning,
            @NonNull LinearLayout clWorking, @NonNull CardView cvClean, @NonNull CardView cvCookMode,
            @NonNull CardView cvCookModeConfig, @NonNull CardView cvHoodHint,
            @NonNull CardView cvSeekBar, @NonNull CardView cvSmartRecipe, @NonNull CardView cvSwitch,
            @NonNull ImageView imageView2, @NonNull ImageView iv1, @NonNull ImageView ivArrowRightClean,
            @NonNull ImageView ivArrowRightCookMode, @NonNull ImageView ivArrowRightCookModeConfig,
            @NonNull ImageView ivArrowRightSmartRecipe, @NonNull ImageView ivClean,
            @NonNull ImageView ivCloseWarning, @NonNull ImageView ivCookMode,
            @NonNull ImageView ivCookModeConfig, @NonNull ImageView ivDeviceInfoH5,
            @NonNull CircleImageView ivGif, @NonNull ImageView ivLight, @NonNull ImageView ivLight2,
            @NonNull ImageView ivPower, @NonNull ImageView ivRun, @NonNull ImageView ivSmartRecipe,
            @NonNull ImageView ivWaterLevel, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llBottomOrder, @NonNull LinearLayout llBottomPower,
            @NonNull LinearLayout llCookFinish, @NonNull ConstraintLayout llMain,
            @NonNull LinearLayout llOrderCancel, @NonNull LinearLayout llOrderStart,
            @NonNull LinearLayout llPower, @NonNull LinearLayout llRun,
            @NonNull LinearLayout llWaterLevel, @NonNull MagicIndicator magicIndicator,
            @NonNull IndicatorSeekBar seekbar, @NonNull ShapeView spvIsOnline,
            @NonNull SteamingMachineViewPM08 steamingMachineView, @NonNull NestedScrollView sv,
            @NonNull SwitchView svLightHood, @NonNull SwitchView svLightSteam,
            @NonNull TextView tvBack, @NonNull TextView tvCancelHood, @NonNull TextView tvClean,
            @NonNull TextView tvCleanHint, @NonNull TextView tvCookMode,
            @NonNull TextView tvCookModeConfig, @NonNull TextView tvCookModeConfigHint,
            @NonNull TextView tvCookModeHint, @NonNull TextView tvCurPreheatTemp,
            @NonNull TextView tvDelayCook, @NonNull TextView tvDeviceBottomText,
            @NonNull TextView tvDeviceCenterText, @NonNull TextView tvDeviceStatus,
            @NonNull TextView tvDeviceStatusHint, @NonNull TextView tvDeviceTopText,
            @NonNull TextView tvErrorHint, @NonNull TextView tvFallWaterShower,
            @NonNull TextView tvHoodHint, @NonNull TextView tvNoColdWater,
            @NonNull TextView tvPower, @NonNull TextView tvPreheatCenterText,
            @NonNull TextView tvPreheatPercent, @NonNull TextView tvRight, @NonNull TextView tvRun,
            @NonNull TextView tvSmartRecipe, @NonNull TextView tvSmartRecipeHint,
            @NonNull TextView tvTargetPreheatTemp, @NonNull TextView tvTitle,
            @NonNull TextView tvWaterLevel, @NonNull View view1, @NonNull View viewTop) {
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
        this.clWorking = clWorking;
        this.cvClean = cvClean;
        this.cvCookMode = cvCookMode;
        this.cvCookModeConfig = cvCookModeConfig;
        this.cvHoodHint = cvHoodHint;
        this.cvSeekBar = cvSeekBar;
        this.cvSmartRecipe = cvSmartRecipe;
        this.cvSwitch = cvSwitch;
        this.imageView2 = imageView2;
        this.iv1 = iv1;
        this.ivArrowRightClean = ivArrowRightClean;
        this.ivArrowRightCookMode = ivArrowRightCookMode;
        this.ivArrowRightCookModeConfig = ivArrowRightCookModeConfig;
        this.ivArrowRightSmartRecipe = ivArrowRightSmartRecipe;
        this.ivClean = ivClean;
        this.ivCloseWarning = ivCloseWarning;
        this.ivCookMode = ivCookMode;
        this.ivCookModeConfig = ivCookModeConfig;
        this.ivDeviceInfoH5 = ivDeviceInfoH5;
        this.ivGif = ivGif;
        this.ivLight = ivLight;
        this.ivLight2 = ivLight2;
        this.ivPower = ivPower;
        this.ivRun = ivRun;
        this.ivSmartRecipe = ivSmartRecipe;
        this.ivWaterLevel = ivWaterLevel;
        this.llBottom = llBottom;
        this.llBottomOrder = llBottomOrder;
        this.llBottomPower = llBottomPower;
        this.llCookFinish = llCookFinish;
        // Receives the same reference as rootView, as supplied by bind.
        this.llMain = llMain;
        this.llOrderCancel = llOrderCancel;
        this.llOrderStart = llOrderStart;
        this.llPower = llPower;
        this.llRun = llRun;
        this.llWaterLevel = llWaterLevel;
        this.magicIndicator = magicIndicator;
        this.seekbar = seekbar;
        this.spvIsOnline = spvIsOnline;
        this.steamingMachineView = steamingMachineView;
        this.sv = sv;
        this.svLightHood = svLightHood;
        this.svLightSteam = svLightSteam;
        this.tvBack = tvBack;
        this.tvCancelHood = tvCancelHood;
        this.tvClean = tvClean;
        this.tvCleanHint = tvCleanHint;
        this.tvCookMode = tvCookMode;
        this.tvCookModeConfig = tvCookModeConfig;
        this.tvCookModeConfigHint = tvCookModeConfigHint;
        this.tvCookModeHint = tvCookModeHint;
        this.tvCurPreheatTemp = tvCurPreheatTemp;
        this.tvDelayCook = tvDelayCook;
        this.tvDeviceBottomText = tvDeviceBottomText;
        this.tvDeviceCenterText = tvDeviceCenterText;
        this.tvDeviceStatus = tvDeviceStatus;
        this.tvDeviceStatusHint = tvDeviceStatusHint;
        this.tvDeviceTopText = tvDeviceTopText;
        this.tvErrorHint = tvErrorHint;
        this.tvFallWaterShower = tvFallWaterShower;
        this.tvHoodHint = tvHoodHint;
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
     * Returns the stored root rather than searching for it. The ConstraintLayout return type
     * narrows ViewBinding's View, which Java allows for an override, so callers get the root's
     * real type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is inflated without a parent's layout params. Its layout
     * attributes are not turned into params until the caller adds it somewhere, and nothing is
     * attached here.
     */
    @NonNull
    public static ActivityDeviceInfoPm08Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the true branch calls
     * parent.addView. A non-null parent is used for the root's layout params in either case.
     */
    @NonNull
    public static ActivityDeviceInfoPm08Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot. With true, LayoutInflater.inflate would return
        // parent instead of the layout's own root, and bind needs the layout root. A non-null
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_device_info_pm08, parent, false);
        if (attachToParent) {
            // Adds the root as parent's last child, keeping the layout params made from parent
            // during inflation.
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing, the exception comes after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any existing view, not only one from inflate, as long as it is a ConstraintLayout
     * whose descendants include every id looked up below. A root with no children makes the first
     * lookup return null, so the error names banner.
     */
    @NonNull
    public static ActivityDeviceInfoPm08Binding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error message.
        int id;
        // id is set before each lookup, so at a break it still holds the id of the lookup that
        // just failed. The code after the block reads it for the message. A run that finds every
        // view leaves the block only through the return at its end.
        missingId: {
            // Lookups run in the order written and stop at the first miss. For example, if both
            // banner and tvTitle are absent, only banner is reported, and tvTitle is never
            // searched.
            id = R.id.banner;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself. Its generic result is cast to Banner at this
            // assignment, so a view of the wrong class throws ClassCastException here instead of
            // breaking out.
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

            // A LinearLayout is expected under this id; the cast at this assignment enforces it.
            id = R.id.clWorking;
            LinearLayout clWorking = ViewBindings.findChildViewById(rootView, id);
            if (clWorking == null) {
                break missingId;
            }

            id = R.id.cvClean;
            CardView cvClean = ViewBindings.findChildViewById(rootView, id);
            if (cvClean == null) {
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

            id = R.id.cvHoodHint;
            CardView cvHoodHint = ViewBindings.findChildViewById(rootView, id);
            if (cvHoodHint == null) {
                break missingId;
            }

            id = R.id.cvSeekBar;
            CardView cvSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (cvSeekBar == null) {
                break missingId;
            }

            id = R.id.cvSmartRecipe;
            CardView cvSmartRecipe = ViewBindings.findChildViewById(rootView, id);
            if (cvSmartRecipe == null) {
                break missingId;
            }

            id = R.id.cvSwitch;
            CardView cvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (cvSwitch == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // The id keeps its underscore (iv_1) while the local and field drop it, so trace this
            // view by the id name in the layout.
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.ivArrowRightClean;
            ImageView ivArrowRightClean = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRightClean == null) {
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

            id = R.id.ivArrowRightSmartRecipe;
            ImageView ivArrowRightSmartRecipe = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRightSmartRecipe == null) {
                break missingId;
            }

            id = R.id.ivClean;
            ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.ivCloseWarning;
            ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseWarning == null) {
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

            id = R.id.ivDeviceInfoH5;
            ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceInfoH5 == null) {
                break missingId;
            }

            // The result must be the app's CircleImageView; a plain ImageView under iv_gif throws
            // at this assignment.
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

            id = R.id.iv_light2;
            ImageView ivLight2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLight2 == null) {
                break missingId;
            }

            id = R.id.ivPower;
            ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
            if (ivPower == null) {
                break missingId;
            }

            id = R.id.ivRun;
            ImageView ivRun = ViewBindings.findChildViewById(rootView, id);
            if (ivRun == null) {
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

            // The three bottom containers are looked up by underscore-separated ids, unlike most
            // ids here.
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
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

            id = R.id.llCookFinish;
            LinearLayout llCookFinish = ViewBindings.findChildViewById(rootView, id);
            if (llCookFinish == null) {
                break missingId;
            }

            // Taken from rootView by cast rather than by id, because findChildViewById does not
            // examine the root itself. A root of another class throws ClassCastException here, but
            // only after every lookup above has passed.
            ConstraintLayout llMain = (ConstraintLayout) rootView;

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

            id = R.id.llRun;
            LinearLayout llRun = ViewBindings.findChildViewById(rootView, id);
            if (llRun == null) {
                break missingId;
            }

            id = R.id.llWaterLevel;
            LinearLayout llWaterLevel = ViewBindings.findChildViewById(rootView, id);
            if (llWaterLevel == null) {
                break missingId;
            }

            // Looked up under magic_indicator; the result is cast to the library's MagicIndicator
            // type.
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

            id = R.id.spvIsOnline;
            ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
            if (spvIsOnline == null) {
                break missingId;
            }

            id = R.id.steamingMachineView;
            // The cast here requires the app's SteamingMachineViewPM08 class or a subclass.
            SteamingMachineViewPM08 steamingMachineView = ViewBindings.findChildViewById(rootView, id);
            if (steamingMachineView == null) {
                break missingId;
            }

            id = R.id.sv;
            NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.svLightHood;
            // Both light switches are cast to the app's SwitchView here and below.
            SwitchView svLightHood = ViewBindings.findChildViewById(rootView, id);
            if (svLightHood == null) {
                break missingId;
            }

            id = R.id.svLightSteam;
            SwitchView svLightSteam = ViewBindings.findChildViewById(rootView, id);
            if (svLightSteam == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvCancelHood;
            TextView tvCancelHood = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelHood == null) {
                break missingId;
            }

            id = R.id.tvClean;
            TextView tvClean = ViewBindings.findChildViewById(rootView, id);
            if (tvClean == null) {
                break missingId;
            }

            id = R.id.tvCleanHint;
            TextView tvCleanHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCleanHint == null) {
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

            id = R.id.tvDelayCook;
            TextView tvDelayCook = ViewBindings.findChildViewById(rootView, id);
            if (tvDelayCook == null) {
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

            id = R.id.tvFallWaterShower;
            TextView tvFallWaterShower = ViewBindings.findChildViewById(rootView, id);
            if (tvFallWaterShower == null) {
                break missingId;
            }

            id = R.id.tvHoodHint;
            TextView tvHoodHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHoodHint == null) {
                break missingId;
            }

            id = R.id.tvNoColdWater;
            TextView tvNoColdWater = ViewBindings.findChildViewById(rootView, id);
            if (tvNoColdWater == null) {
                break missingId;
            }

            id = R.id.tvPower;
            TextView tvPower = ViewBindings.findChildViewById(rootView, id);
            if (tvPower == null) {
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

            id = R.id.tvRun;
            TextView tvRun = ViewBindings.findChildViewById(rootView, id);
            if (tvRun == null) {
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

            // Plain View lookups like this one and viewTop below can only fail by absence, never
            // by class.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view, so none of the looked-up
            // arguments is null. The root is cast again and passed first, and llMain, the same
            // object, comes later in the list.
            return new ActivityDeviceInfoPm08Binding((ConstraintLayout) rootView, banner, bg, bg1,
                    bg2, clPreHeatNow, clProbeMode, clTop, clTvShowNormal, clTvShowPreheat,
                    clWarning, clWorking, cvClean, cvCookMode, cvCookModeConfig, cvHoodHint,
                    cvSeekBar, cvSmartRecipe, cvSwitch, imageView2, iv1, ivArrowRightClean,
                    ivArrowRightCookMode, ivArrowRightCookModeConfig, ivArrowRightSmartRecipe,
                    ivClean, ivCloseWarning, ivCookMode, ivCookModeConfig, ivDeviceInfoH5, ivGif,
                    ivLight, ivLight2, ivPower, ivRun, ivSmartRecipe, ivWaterLevel, llBottom,
                    llBottomOrder, llBottomPower, llCookFinish, llMain, llOrderCancel, llOrderStart,
                    llPower, llRun, llWaterLevel, magicIndicator, seekbar, spvIsOnline,
                    steamingMachineView, sv, svLightHood, svLightSteam, tvBack, tvCancelHood,
                    tvClean, tvCleanHint, tvCookMode, tvCookModeConfig, tvCookModeConfigHint,
                    tvCookModeHint, tvCurPreheatTemp, tvDelayCook, tvDeviceBottomText,
                    tvDeviceCenterText, tvDeviceStatus, tvDeviceStatusHint, tvDeviceTopText,
                    tvErrorHint, tvFallWaterShower, tvHoodHint, tvNoColdWater, tvPower,
                    tvPreheatCenterText, tvPreheatPercent, tvRight, tvRun, tvSmartRecipe,
                    tvSmartRecipeHint, tvTargetPreheatTemp, tvTitle, tvWaterLevel, view1, viewTop);
        }
        // Reached only by a break, with id left at the failing lookup. getResourceName turns the
        // int into a name of the form package:id/entry, so the message names the view; for
        // example, a missing clWarning ends with id/clWarning.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and both inflate methods are not
        // forced to catch it. The message text plus the resource name is all that identifies which
        // view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
