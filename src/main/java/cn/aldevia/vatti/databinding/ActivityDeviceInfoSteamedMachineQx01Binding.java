/*
 * Holds typed references to the views of the activity_device_info_steamed_machine_qx01 layout, so
 * callers reach each view through a field instead of looking it up by id. A caller gets an
 * instance from either inflate overload, which inflates the layout and hands its root to bind, or
 * from bind directly when a view tree already exists. bind looks up every required child in a
 * fixed order. The first id it cannot find ends the process with a NullPointerException naming
 * that id. Only when all are found does it call the private constructor, which stores each view in
 * a public final field, and the ConstraintLayout root is exposed both through getRoot and as
 * llMain.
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
import cn.aldevia.vatti.widget.CircleImageViewV2;
import cn.aldevia.vatti.widget.SteamingMachineViewQX01;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and assigned exactly once, in the private constructor, and the only way to
 * obtain an instance is through bind or an inflate method that ends in bind. A binding therefore
 * stays tied to the single view tree it was built from. If the layout is inflated again, a new
 * binding has to be created, because an old instance keeps pointing at the earlier views.
 */
public final class ActivityDeviceInfoSteamedMachineQx01Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind passes the same cast root object here and as
   * llMain, so the two fields always refer to one view, and changes made through either reference
   * show up through the other.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Banner widget class, so whatever sits under R.id.banner must be a Banner or a
   * subclass for bind to succeed. The binding only stores the reference: it sets no adapter,
   * listener or data on it, so all configuration is left to the caller.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bg;

  /**
   * Declared as plain View, as are bg2, view1 and viewTop, so any View subclass under this id
   * satisfies bind, and only View methods are reachable through the field without a cast.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final ConstraintLayout clCook;

  @NonNull
  public final ConstraintLayout clPreHeatNow;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTvShowNormal;

  @NonNull
  public final ConstraintLayout clTvShowPreheat;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * Declared as a LinearLayout, unlike the ConstraintLayout fields around it. bind assigns the
   * looked-up view to this type, so the layout must keep a LinearLayout or a subclass under
   * R.id.clWorking, or binding fails with a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout clWorking;

  /**
   * All eight CardView fields are looked up independently of one another. The binding records no
   * parent-child relation between them and the image and text fields, so nothing here says which
   * card holds which view; each is found wherever it sits below the root.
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
  public final CardView cvDelayCook;

  @NonNull
  public final CardView cvSmallVCookHelp;

  @NonNull
  public final CardView cvSmartRecipe;

  @NonNull
  public final ImageView imageView2;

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
  public final ImageView ivArrowRightDelayCook;

  @NonNull
  public final ImageView ivArrowRightSmallVCookHelp;

  @NonNull
  public final ImageView ivArrowRightSmartRecipe;

  @NonNull
  public final ImageView ivCloseFireLeft;

  @NonNull
  public final ImageView ivCloseFireRight;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCookAssist;

  @NonNull
  public final ImageView ivCookHelper;

  /**
   * ivCookLeft and ivCookRight are CircleImageViewV2, while ivGif is CircleImageView. These are
   * separate classes, so moving a view between those ids in the layout without matching its class
   * makes bind throw a ClassCastException at the assignment.
   */
  @NonNull
  public final CircleImageViewV2 ivCookLeft;

  @NonNull
  public final ImageView ivCookMode;

  @NonNull
  public final ImageView ivCookModeConfig;

  @NonNull
  public final CircleImageViewV2 ivCookRight;

  @NonNull
  public final ImageView ivDelayCook;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  /**
   * Of the image fields, only this one uses CircleImageView; the rest are platform ImageView or
   * CircleImageViewV2, and callers get this class's own methods through the field without a cast.
   */
  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivPoweCookr;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivRunCook;

  @NonNull
  public final ImageView ivSmallVCookHelp;

  @NonNull
  public final ImageView ivSmartRecipe;

  @NonNull
  public final ImageView ivWaterLevel;

  /**
   * The ll-prefixed fields from llBottom through llWaterLevel are all LinearLayouts except llMain,
   * which is the ConstraintLayout root rather than a looked-up child.
   */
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

  /**
   * Not found by id: bind casts the root itself into this field, so llMain and getRoot() are the
   * same object and never two different views.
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

  /**
   * Typed as ShapeView from a library package. Like the other non-platform widgets, its class is
   * checked only when bind assigns it, so a plain View under R.id.spvIsOnline would fail the
   * binding.
   */
  @NonNull
  public final ShapeView spvIsOnline;

  /**
   * The field type is the project's SteamingMachineViewQX01 class rather than a platform view, so
   * code that uses this binding can call that class's own methods directly, with no cast.
   */
  @NonNull
  public final SteamingMachineViewQX01 steamingMachineView;

  /**
   * Found like any other child, so this scroll view is a descendant of the root, not the root. The
   * root stays the ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCloseFireHint;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionHint;

  @NonNull
  public final TextView tvCook;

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
  public final TextView tvCookStateLeft;

  @NonNull
  public final TextView tvCookStateRight;

  @NonNull
  public final TextView tvCookTitleLeft;

  @NonNull
  public final TextView tvCookTitleRight;

  @NonNull
  public final TextView tvCurPreheatTemp;

  @NonNull
  public final TextView tvDelayCook;

  @NonNull
  public final TextView tvDelayCookHint;

  @NonNull
  public final TextView tvDeviceBottomText;

  @NonNull
  public final TextView tvDeviceCenterBottomText;

  /**
   * Holds a LinearLayout, not a TextView, even though its TextView neighbours share its prefix.
   * TextView methods such as setText are therefore not available through this field, and the
   * layout must keep a LinearLayout under this id.
   */
  @NonNull
  public final LinearLayout tvDeviceCenterText;

  @NonNull
  public final TextView tvDeviceCenterTopText;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvDeviceStatusHint;

  @NonNull
  public final TextView tvDeviceTopText;

  @NonNull
  public final TextView tvErrorHint;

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
  public final TextView tvSmallVCookHelp;

  @NonNull
  public final TextView tvSmallVCookHelpHint;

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
   * Like viewTop, bg1 and bg2, this is a plain View, and bind checks only that it is present.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewTop;

  /**
   * Private and reached only from bind, which calls it after confirming that every lookup returned
   * a non-null view. Arguments are matched by position, and many neighbours share a type. If two
   * same-typed arguments were swapped in bind's call, the code would still compile and silently
   * bind each field to the other's view. Keep this parameter list, the field list and the call in
   * bind in the same order.
   */
  private ActivityDeviceInfoSteamedMachineQx01Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull ConstraintLayout clCook, @NonNull ConstraintLayout clPreHeatNow,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTvShowNormal,
      @NonNull ConstraintLayout clTvShowPreheat, @NonNull ConstraintLayout clWarning,
      @NonNull LinearLayout clWorking, @NonNull CardView cvCollection,
      @NonNull CardView cvCookAssist, @NonNull CardView cvCookHelper, @NonNull CardView cvCookMode,
      @NonNull CardView cvCookModeConfig, @NonNull CardView cvDelayCook,
      @NonNull CardView cvSmallVCookHelp, @NonNull CardView cvSmartRecipe,
      @NonNull ImageView imageView2, @NonNull ImageView ivArrowRightCollection,
      @NonNull ImageView ivArrowRightCookAssist, @NonNull ImageView ivArrowRightCookHelper,
      @NonNull ImageView ivArrowRightCookMode, @NonNull ImageView ivArrowRightCookModeConfig,
      @NonNull ImageView ivArrowRightDelayCook, @NonNull ImageView ivArrowRightSmallVCookHelp,
      @NonNull ImageView ivArrowRightSmartRecipe, @NonNull ImageView ivCloseFireLeft,
      @NonNull ImageView ivCloseFireRight, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCookAssist,
      @NonNull ImageView ivCookHelper, @NonNull CircleImageViewV2 ivCookLeft,
      @NonNull ImageView ivCookMode, @NonNull ImageView ivCookModeConfig,
      @NonNull CircleImageViewV2 ivCookRight, @NonNull ImageView ivDelayCook,
      @NonNull ImageView ivDeviceInfoH5, @NonNull CircleImageView ivGif,
      @NonNull ImageView ivPoweCookr, @NonNull ImageView ivPower, @NonNull ImageView ivRunCook,
      @NonNull ImageView ivSmallVCookHelp, @NonNull ImageView ivSmartRecipe,
      @NonNull ImageView ivWaterLevel, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomCookFinish, @NonNull LinearLayout llBottomOrder,
      @NonNull LinearLayout llBottomPower, @NonNull LinearLayout llBottomPowerCook,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llOrderCancel,
      @NonNull LinearLayout llOrderStart, @NonNull LinearLayout llPower,
      @NonNull LinearLayout llPowerCook, @NonNull LinearLayout llPowerOn,
      @NonNull LinearLayout llRunCook, @NonNull LinearLayout llSteamControl,
      @NonNull LinearLayout llStem, @NonNull LinearLayout llWaterLevel,
      @NonNull MagicIndicator magicIndicator, @NonNull ShapeView spvIsOnline,
      @NonNull SteamingMachineViewQX01 steamingMachineView, @NonNull NestedScrollView sv,
      @NonNull TextView tvBack, @NonNull TextView tvCloseFireHint, @NonNull TextView tvCollection,
      @NonNull TextView tvCollectionHint, @NonNull TextView tvCook, @NonNull TextView tvCookAssist,
      @NonNull TextView tvCookAssistHint, @NonNull TextView tvCookHelper,
      @NonNull TextView tvCookHelperHint, @NonNull TextView tvCookMode,
      @NonNull TextView tvCookModeConfig, @NonNull TextView tvCookModeConfigHint,
      @NonNull TextView tvCookModeHint, @NonNull TextView tvCookStateLeft,
      @NonNull TextView tvCookStateRight, @NonNull TextView tvCookTitleLeft,
      @NonNull TextView tvCookTitleRight, @NonNull TextView tvCurPreheatTemp,
      @NonNull TextView tvDelayCook, @NonNull TextView tvDelayCookHint,
      @NonNull TextView tvDeviceBottomText, @NonNull TextView tvDeviceCenterBottomText,
      @NonNull LinearLayout tvDeviceCenterText, @NonNull TextView tvDeviceCenterTopText,
      @NonNull TextView tvDeviceStatus, @NonNull TextView tvDeviceStatusHint,
      @NonNull TextView tvDeviceTopText, @NonNull TextView tvErrorHint, @NonNull TextView tvPower,
      @NonNull TextView tvPowerCook, @NonNull TextView tvPreheatCenterText,
      @NonNull TextView tvPreheatPercent, @NonNull TextView tvRight, @NonNull TextView tvRunCook,
      @NonNull TextView tvSmallVCookHelp, @NonNull TextView tvSmallVCookHelpHint,
      @NonNull TextView tvSmartRecipe, @NonNull TextView tvSmartRecipeHint,
      @NonNull TextView tvStemLeft, @NonNull TextView tvStemRight,
      @NonNull TextView tvTargetPreheatTemp, @NonNull TextView tvTitle,
      @NonNull TextView tvWaterLevel, @NonNull View view1, @NonNull View viewTop) {
    // Plain assignments with no checks. The @NonNull annotations are not enforced at run time, so
    // every field's non-null guarantee rests on bind having rejected nulls before calling here.
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.clCook = clCook;
    this.clPreHeatNow = clPreHeatNow;
    this.clTop = clTop;
    this.clTvShowNormal = clTvShowNormal;
    this.clTvShowPreheat = clTvShowPreheat;
    this.clWarning = clWarning;
    this.clWorking = clWorking;
    this.cvCollection = cvCollection;
    this.cvCookAssist = cvCookAssist;
    this.cvCookHelper = cvCookHelper;
    this.cvCookMode = cvCookMode;
    this.cvCookModeConfig = cvCookModeConfig;
    this.cvDelayCook = cvDelayCook;
    this.cvSmallVCookHelp = cvSmallVCookHelp;
    this.cvSmartRecipe = cvSmartRecipe;
    this.imageView2 = imageView2;
    this.ivArrowRightCollection = ivArrowRightCollection;
    this.ivArrowRightCookAssist = ivArrowRightCookAssist;
    this.ivArrowRightCookHelper = ivArrowRightCookHelper;
    this.ivArrowRightCookMode = ivArrowRightCookMode;
    this.ivArrowRightCookModeConfig = ivArrowRightCookModeConfig;
    this.ivArrowRightDelayCook = ivArrowRightDelayCook;
    this.ivArrowRightSmallVCookHelp = ivArrowRightSmallVCookHelp;
    this.ivArrowRightSmartRecipe = ivArrowRightSmartRecipe;
    this.ivCloseFireLeft = ivCloseFireLeft;
    this.ivCloseFireRight = ivCloseFireRight;
    this.ivCloseWarning = ivCloseWarning;
    this.ivCollection = ivCollection;
    this.ivCookAssist = ivCookAssist;
    this.ivCookHelper = ivCookHelper;
    this.ivCookLeft = ivCookLeft;
    this.ivCookMode = ivCookMode;
    this.ivCookModeConfig = ivCookModeConfig;
    this.ivCookRight = ivCookRight;
    this.ivDelayCook = ivDelayCook;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivPoweCookr = ivPoweCookr;
    this.ivPower = ivPower;
    this.ivRunCook = ivRunCook;
    this.ivSmallVCookHelp = ivSmallVCookHelp;
    this.ivSmartRecipe = ivSmartRecipe;
    this.ivWaterLevel = ivWaterLevel;
    this.llBottom = llBottom;
    this.llBottomCookFinish = llBottomCookFinish;
    this.llBottomOrder = llBottomOrder;
    this.llBottomPower = llBottomPower;
    this.llBottomPowerCook = llBottomPowerCook;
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
    this.spvIsOnline = spvIsOnline;
    this.steamingMachineView = steamingMachineView;
    this.sv = sv;
    this.tvBack = tvBack;
    this.tvCloseFireHint = tvCloseFireHint;
    this.tvCollection = tvCollection;
    this.tvCollectionHint = tvCollectionHint;
    this.tvCook = tvCook;
    this.tvCookAssist = tvCookAssist;
    this.tvCookAssistHint = tvCookAssistHint;
    this.tvCookHelper = tvCookHelper;
    this.tvCookHelperHint = tvCookHelperHint;
    this.tvCookMode = tvCookMode;
    this.tvCookModeConfig = tvCookModeConfig;
    this.tvCookModeConfigHint = tvCookModeConfigHint;
    this.tvCookModeHint = tvCookModeHint;
    this.tvCookStateLeft = tvCookStateLeft;
    this.tvCookStateRight = tvCookStateRight;
    this.tvCookTitleLeft = tvCookTitleLeft;
    this.tvCookTitleRight = tvCookTitleRight;
    this.tvCurPreheatTemp = tvCurPreheatTemp;
    this.tvDelayCook = tvDelayCook;
    this.tvDelayCookHint = tvDelayCookHint;
    this.tvDeviceBottomText = tvDeviceBottomText;
    this.tvDeviceCenterBottomText = tvDeviceCenterBottomText;
    this.tvDeviceCenterText = tvDeviceCenterText;
    this.tvDeviceCenterTopText = tvDeviceCenterTopText;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvDeviceStatusHint = tvDeviceStatusHint;
    this.tvDeviceTopText = tvDeviceTopText;
    this.tvErrorHint = tvErrorHint;
    this.tvPower = tvPower;
    this.tvPowerCook = tvPowerCook;
    this.tvPreheatCenterText = tvPreheatCenterText;
    this.tvPreheatPercent = tvPreheatPercent;
    this.tvRight = tvRight;
    this.tvRunCook = tvRunCook;
    this.tvSmallVCookHelp = tvSmallVCookHelp;
    this.tvSmallVCookHelpHint = tvSmallVCookHelpHint;
    this.tvSmartRecipe = tvSmartRecipe;
    this.tvSmartRecipeHint = tvSmartRecipeHint;
    this.tvStemLeft = tvStemLeft;
    this.tvStemRight = tvStemRight;
    this.tvTargetPreheatTemp = tvTargetPreheatTemp;
    this.tvTitle = tvTitle;
    this.tvWaterLevel = tvWaterLevel;
    this.view1 = view1;
    this.viewTop = viewTop;
  }

  /**
   * Returns the ConstraintLayout that bind received. It is the view to place on screen and the
   * same object as llMain, so the two can be used interchangeably.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root is inflated without layout params from
   * any parent and belongs to no view group, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityDeviceInfoSteamedMachineQx01Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false; with
   * attachToParent true, the code calls parent.addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityDeviceInfoSteamedMachineQx01Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, so inflate returns the layout's own root
    // rather than parent. A non-null parent only supplies the layout params the root gets, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_device_info_steamed_machine_qx01, parent, false);
    // Attaching by hand keeps root pointing at the layout's root. With the inflater's attach flag
    // set, inflate would return parent instead, and bind would then search and cast the parent
    // rather than this layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach step. If a required view is absent, the root has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout and that holds every required id
   * below it. Each call returns a new binding, so calling it twice on one root gives two bindings
   * over the same views. It throws NullPointerException for the first absent id, or
   * ClassCastException when a view has an incompatible class or the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityDeviceInfoSteamedMachineQx01Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // The labeled block lets any lookup jump straight to the error path after it. The block's last
    // statement returns, so control can leave the block only through a break, and code after the
    // block runs only on failure.
    missingId: {
      // Lookups run in field order, which is alphabetical by name, and that order decides which id
      // is reported when several are absent. For example, if both bg and tvTitle are absent, bg is
      // checked first and named in the message, and tvTitle is never looked up.
      id = R.id.banner;
      // findChildViewById's result type is inferred from the variable, so the class check happens
      // at this assignment. A view with this id but an unrelated class throws ClassCastException
      // here rather than reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      // Null means no descendant carries the id. If the root is not a ViewGroup at all, this first
      // lookup already returns null and the error names banner.
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg;
      // The search covers the root's descendants at any depth, so moving a view deeper in the
      // layout does not affect binding. If an id occurs more than once, the match under the
      // earliest direct child of the root is the one bound. The root's own id is not matched by
      // this search.
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      // bg1 and bg2 are bound as plain View, so these checks test only presence, not class.
      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, R.id.bg1);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, R.id.bg2);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.clCook;
      ConstraintLayout clCook = ViewBindings.findChildViewById(rootView, R.id.clCook);
      if (clCook == null) {
        break missingId;
      }

      id = R.id.clPreHeatNow;
      ConstraintLayout clPreHeatNow = ViewBindings.findChildViewById(rootView, R.id.clPreHeatNow);
      if (clPreHeatNow == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.clTop);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clTvShowNormal;
      ConstraintLayout clTvShowNormal = ViewBindings.findChildViewById(rootView, R.id.clTvShowNormal);
      if (clTvShowNormal == null) {
        break missingId;
      }

      id = R.id.clTvShowPreheat;
      ConstraintLayout clTvShowPreheat = ViewBindings.findChildViewById(rootView, R.id.clTvShowPreheat);
      if (clTvShowPreheat == null) {
        break missingId;
      }

      id = R.id.clWarning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, R.id.clWarning);
      if (clWarning == null) {
        break missingId;
      }

      id = R.id.clWorking;
      LinearLayout clWorking = ViewBindings.findChildViewById(rootView, R.id.clWorking);
      if (clWorking == null) {
        break missingId;
      }

      id = R.id.cvCollection;
      CardView cvCollection = ViewBindings.findChildViewById(rootView, R.id.cvCollection);
      if (cvCollection == null) {
        break missingId;
      }

      id = R.id.cvCookAssist;
      CardView cvCookAssist = ViewBindings.findChildViewById(rootView, R.id.cvCookAssist);
      if (cvCookAssist == null) {
        break missingId;
      }

      id = R.id.cvCookHelper;
      CardView cvCookHelper = ViewBindings.findChildViewById(rootView, R.id.cvCookHelper);
      if (cvCookHelper == null) {
        break missingId;
      }

      id = R.id.cvCookMode;
      CardView cvCookMode = ViewBindings.findChildViewById(rootView, R.id.cvCookMode);
      if (cvCookMode == null) {
        break missingId;
      }

      id = R.id.cvCookModeConfig;
      CardView cvCookModeConfig = ViewBindings.findChildViewById(rootView, R.id.cvCookModeConfig);
      if (cvCookModeConfig == null) {
        break missingId;
      }

      id = R.id.cvDelayCook;
      CardView cvDelayCook = ViewBindings.findChildViewById(rootView, R.id.cvDelayCook);
      if (cvDelayCook == null) {
        break missingId;
      }

      id = R.id.cvSmallVCookHelp;
      CardView cvSmallVCookHelp = ViewBindings.findChildViewById(rootView, R.id.cvSmallVCookHelp);
      if (cvSmallVCookHelp == null) {
        break missingId;
      }

      id = R.id.cvSmartRecipe;
      CardView cvSmartRecipe = ViewBindings.findChildViewById(rootView, R.id.cvSmartRecipe);
      if (cvSmartRecipe == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivArrowRightCollection;
      ImageView ivArrowRightCollection = ViewBindings.findChildViewById(rootView, R.id.ivArrowRightCollection);
      if (ivArrowRightCollection == null) {
        break missingId;
      }

      id = R.id.ivArrowRightCookAssist;
      ImageView ivArrowRightCookAssist = ViewBindings.findChildViewById(rootView, R.id.ivArrowRightCookAssist);
      if (ivArrowRightCookAssist == null) {
        break missingId;
      }

      id = R.id.ivArrowRightCookHelper;
      ImageView ivArrowRightCookHelper = ViewBindings.findChildViewById(rootView, R.id.ivArrowRightCookHelper);
      if (ivArrowRightCookHelper == null) {
        break missingId;
      }

      id = R.id.ivArrowRightCookMode;
      ImageView ivArrowRightCookMode = ViewBindings.findChildViewById(rootView, R.id.ivArrowRightCookMode);
      if (ivArrowRightCookMode == null) {
        break missingId;
      }

      id = R.id.ivArrowRightCookModeConfig;
      ImageView ivArrowRightCookModeConfig = ViewBindings.findChildViewById(rootView, R.id.ivArrowRightCookModeConfig);
      if (ivArrowRightCookModeConfig == null) {
        break missingId;
      }

      id = R.id.ivArrowRightDelayCook;
      ImageView ivArrowRightDelayCook = ViewBindings.findChildViewById(rootView, R.id.ivArrowRightDelayCook);
      if (ivArrowRightDelayCook == null) {
        break missingId;
      }

      id = R.id.ivArrowRightSmallVCookHelp;
      ImageView ivArrowRightSmallVCookHelp = ViewBindings.findChildViewById(rootView, R.id.ivArrowRightSmallVCookHelp);
      if (ivArrowRightSmallVCookHelp == null) {
        break missingId;
      }

      id = R.id.ivArrowRightSmartRecipe;
      ImageView ivArrowRightSmartRecipe = ViewBindings.findChildViewById(rootView, R.id.ivArrowRightSmartRecipe);
      if (ivArrowRightSmartRecipe == null) {
        break missingId;
      }

      id = R.id.ivCloseFireLeft;
      ImageView ivCloseFireLeft = ViewBindings.findChildViewById(rootView, R.id.ivCloseFireLeft);
      if (ivCloseFireLeft == null) {
        break missingId;
      }

      id = R.id.ivCloseFireRight;
      ImageView ivCloseFireRight = ViewBindings.findChildViewById(rootView, R.id.ivCloseFireRight);
      if (ivCloseFireRight == null) {
        break missingId;
      }

      id = R.id.ivCloseWarning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, R.id.ivCloseWarning);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, R.id.ivCollection);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivCookAssist;
      ImageView ivCookAssist = ViewBindings.findChildViewById(rootView, R.id.ivCookAssist);
      if (ivCookAssist == null) {
        break missingId;
      }

      id = R.id.ivCookHelper;
      ImageView ivCookHelper = ViewBindings.findChildViewById(rootView, R.id.ivCookHelper);
      if (ivCookHelper == null) {
        break missingId;
      }

      // The first of the two CircleImageViewV2 lookups; its class check at assignment rejects a
      // plain ImageView left under this id in the layout.
      id = R.id.ivCookLeft;
      CircleImageViewV2 ivCookLeft = ViewBindings.findChildViewById(rootView, R.id.ivCookLeft);
      if (ivCookLeft == null) {
        break missingId;
      }

      id = R.id.ivCookMode;
      ImageView ivCookMode = ViewBindings.findChildViewById(rootView, R.id.ivCookMode);
      if (ivCookMode == null) {
        break missingId;
      }

      id = R.id.ivCookModeConfig;
      ImageView ivCookModeConfig = ViewBindings.findChildViewById(rootView, R.id.ivCookModeConfig);
      if (ivCookModeConfig == null) {
        break missingId;
      }

      id = R.id.ivCookRight;
      CircleImageViewV2 ivCookRight = ViewBindings.findChildViewById(rootView, R.id.ivCookRight);
      if (ivCookRight == null) {
        break missingId;
      }

      id = R.id.ivDelayCook;
      ImageView ivDelayCook = ViewBindings.findChildViewById(rootView, R.id.ivDelayCook);
      if (ivDelayCook == null) {
        break missingId;
      }

      id = R.id.ivDeviceInfoH5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, R.id.ivDeviceInfoH5);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      id = R.id.ivGif;
      CircleImageView ivGif = ViewBindings.findChildViewById(rootView, R.id.ivGif);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivPoweCookr;
      ImageView ivPoweCookr = ViewBindings.findChildViewById(rootView, R.id.ivPoweCookr);
      if (ivPoweCookr == null) {
        break missingId;
      }

      id = R.id.ivPower;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, R.id.ivPower);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivRunCook;
      ImageView ivRunCook = ViewBindings.findChildViewById(rootView, R.id.ivRunCook);
      if (ivRunCook == null) {
        break missingId;
      }

      id = R.id.ivSmallVCookHelp;
      ImageView ivSmallVCookHelp = ViewBindings.findChildViewById(rootView, R.id.ivSmallVCookHelp);
      if (ivSmallVCookHelp == null) {
        break missingId;
      }

      id = R.id.ivSmartRecipe;
      ImageView ivSmartRecipe = ViewBindings.findChildViewById(rootView, R.id.ivSmartRecipe);
      if (ivSmartRecipe == null) {
        break missingId;
      }

      id = R.id.ivWaterLevel;
      ImageView ivWaterLevel = ViewBindings.findChildViewById(rootView, R.id.ivWaterLevel);
      if (ivWaterLevel == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.llBottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottomCookFinish;
      LinearLayout llBottomCookFinish = ViewBindings.findChildViewById(rootView, R.id.llBottomCookFinish);
      if (llBottomCookFinish == null) {
        break missingId;
      }

      id = R.id.llBottomOrder;
      LinearLayout llBottomOrder = ViewBindings.findChildViewById(rootView, R.id.llBottomOrder);
      if (llBottomOrder == null) {
        break missingId;
      }

      id = R.id.llBottomPower;
      LinearLayout llBottomPower = ViewBindings.findChildViewById(rootView, R.id.llBottomPower);
      if (llBottomPower == null) {
        break missingId;
      }

      id = R.id.llBottomPowerCook;
      LinearLayout llBottomPowerCook = ViewBindings.findChildViewById(rootView, R.id.llBottomPowerCook);
      if (llBottomPowerCook == null) {
        break missingId;
      }

      // No lookup and no update of id: the root itself becomes llMain through a single cast. A
      // root that is not a ConstraintLayout throws ClassCastException here, but only if every view
      // from banner through llBottomPowerCook was found first. Otherwise the earlier absent id is
      // reported instead.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      // id is set again from here on, so the value left over from llBottomPowerCook during the
      // cast is overwritten before any further break can use it.
      id = R.id.llOrderCancel;
      LinearLayout llOrderCancel = ViewBindings.findChildViewById(rootView, R.id.llOrderCancel);
      if (llOrderCancel == null) {
        break missingId;
      }

      id = R.id.llOrderStart;
      LinearLayout llOrderStart = ViewBindings.findChildViewById(rootView, R.id.llOrderStart);
      if (llOrderStart == null) {
        break missingId;
      }

      id = R.id.llPower;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, R.id.llPower);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.llPowerCook;
      LinearLayout llPowerCook = ViewBindings.findChildViewById(rootView, R.id.llPowerCook);
      if (llPowerCook == null) {
        break missingId;
      }

      id = R.id.llPowerOn;
      LinearLayout llPowerOn = ViewBindings.findChildViewById(rootView, R.id.llPowerOn);
      if (llPowerOn == null) {
        break missingId;
      }

      id = R.id.llRunCook;
      LinearLayout llRunCook = ViewBindings.findChildViewById(rootView, R.id.llRunCook);
      if (llRunCook == null) {
        break missingId;
      }

      id = R.id.llSteamControl;
      LinearLayout llSteamControl = ViewBindings.findChildViewById(rootView, R.id.llSteamControl);
      if (llSteamControl == null) {
        break missingId;
      }

      id = R.id.llStem;
      LinearLayout llStem = ViewBindings.findChildViewById(rootView, R.id.llStem);
      if (llStem == null) {
        break missingId;
      }

      id = R.id.llWaterLevel;
      LinearLayout llWaterLevel = ViewBindings.findChildViewById(rootView, R.id.llWaterLevel);
      if (llWaterLevel == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magicIndicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.spvIsOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, R.id.spvIsOnline);
      if (spvIsOnline == null) {
        break missingId;
      }

      // The project-specific view class is checked at this assignment like the library ones, so
      // renaming or replacing that class in the layout without updating the field type breaks
      // binding.
      id = R.id.steamingMachineView;
      SteamingMachineViewQX01 steamingMachineView = ViewBindings.findChildViewById(rootView, R.id.steamingMachineView);
      if (steamingMachineView == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, R.id.sv);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, R.id.tvBack);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCloseFireHint;
      TextView tvCloseFireHint = ViewBindings.findChildViewById(rootView, R.id.tvCloseFireHint);
      if (tvCloseFireHint == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, R.id.tvCollection);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvCollectionHint;
      TextView tvCollectionHint = ViewBindings.findChildViewById(rootView, R.id.tvCollectionHint);
      if (tvCollectionHint == null) {
        break missingId;
      }

      id = R.id.tvCook;
      TextView tvCook = ViewBindings.findChildViewById(rootView, R.id.tvCook);
      if (tvCook == null) {
        break missingId;
      }

      id = R.id.tvCookAssist;
      TextView tvCookAssist = ViewBindings.findChildViewById(rootView, R.id.tvCookAssist);
      if (tvCookAssist == null) {
        break missingId;
      }

      id = R.id.tvCookAssistHint;
      TextView tvCookAssistHint = ViewBindings.findChildViewById(rootView, R.id.tvCookAssistHint);
      if (tvCookAssistHint == null) {
        break missingId;
      }

      id = R.id.tvCookHelper;
      TextView tvCookHelper = ViewBindings.findChildViewById(rootView, R.id.tvCookHelper);
      if (tvCookHelper == null) {
        break missingId;
      }

      id = R.id.tvCookHelperHint;
      TextView tvCookHelperHint = ViewBindings.findChildViewById(rootView, R.id.tvCookHelperHint);
      if (tvCookHelperHint == null) {
        break missingId;
      }

      id = R.id.tvCookMode;
      TextView tvCookMode = ViewBindings.findChildViewById(rootView, R.id.tvCookMode);
      if (tvCookMode == null) {
        break missingId;
      }

      id = R.id.tvCookModeConfig;
      TextView tvCookModeConfig = ViewBindings.findChildViewById(rootView, R.id.tvCookModeConfig);
      if (tvCookModeConfig == null) {
        break missingId;
      }

      id = R.id.tvCookModeConfigHint;
      TextView tvCookModeConfigHint = ViewBindings.findChildViewById(rootView, R.id.tvCookModeConfigHint);
      if (tvCookModeConfigHint == null) {
        break missingId;
      }

      id = R.id.tvCookModeHint;
      TextView tvCookModeHint = ViewBindings.findChildViewById(rootView, R.id.tvCookModeHint);
      if (tvCookModeHint == null) {
        break missingId;
      }

      id = R.id.tvCookStateLeft;
      TextView tvCookStateLeft = ViewBindings.findChildViewById(rootView, R.id.tvCookStateLeft);
      if (tvCookStateLeft == null) {
        break missingId;
      }

      id = R.id.tvCookStateRight;
      TextView tvCookStateRight = ViewBindings.findChildViewById(rootView, R.id.tvCookStateRight);
      if (tvCookStateRight == null) {
        break missingId;
      }

      id = R.id.tvCookTitleLeft;
      TextView tvCookTitleLeft = ViewBindings.findChildViewById(rootView, R.id.tvCookTitleLeft);
      if (tvCookTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvCookTitleRight;
      TextView tvCookTitleRight = ViewBindings.findChildViewById(rootView, R.id.tvCookTitleRight);
      if (tvCookTitleRight == null) {
        break missingId;
      }

      id = R.id.tvCurPreheatTemp;
      TextView tvCurPreheatTemp = ViewBindings.findChildViewById(rootView, R.id.tvCurPreheatTemp);
      if (tvCurPreheatTemp == null) {
        break missingId;
      }

      id = R.id.tvDelayCook;
      TextView tvDelayCook = ViewBindings.findChildViewById(rootView, R.id.tvDelayCook);
      if (tvDelayCook == null) {
        break missingId;
      }

      id = R.id.tvDelayCookHint;
      TextView tvDelayCookHint = ViewBindings.findChildViewById(rootView, R.id.tvDelayCookHint);
      if (tvDelayCookHint == null) {
        break missingId;
      }

      id = R.id.tvDeviceBottomText;
      TextView tvDeviceBottomText = ViewBindings.findChildViewById(rootView, R.id.tvDeviceBottomText);
      if (tvDeviceBottomText == null) {
        break missingId;
      }

      id = R.id.tvDeviceCenterBottomText;
      TextView tvDeviceCenterBottomText = ViewBindings.findChildViewById(rootView, R.id.tvDeviceCenterBottomText);
      if (tvDeviceCenterBottomText == null) {
        break missingId;
      }

      // Assigned to LinearLayout although its neighbours are TextViews. The class check at this
      // assignment ties the layout to keeping a LinearLayout under this id.
      id = R.id.tvDeviceCenterText;
      LinearLayout tvDeviceCenterText = ViewBindings.findChildViewById(rootView, R.id.tvDeviceCenterText);
      if (tvDeviceCenterText == null) {
        break missingId;
      }

      id = R.id.tvDeviceCenterTopText;
      TextView tvDeviceCenterTopText = ViewBindings.findChildViewById(rootView, R.id.tvDeviceCenterTopText);
      if (tvDeviceCenterTopText == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatus;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, R.id.tvDeviceStatus);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatusHint;
      TextView tvDeviceStatusHint = ViewBindings.findChildViewById(rootView, R.id.tvDeviceStatusHint);
      if (tvDeviceStatusHint == null) {
        break missingId;
      }

      id = R.id.tvDeviceTopText;
      TextView tvDeviceTopText = ViewBindings.findChildViewById(rootView, R.id.tvDeviceTopText);
      if (tvDeviceTopText == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, R.id.tvErrorHint);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = ViewBindings.findChildViewById(rootView, R.id.tvPower);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvPowerCook;
      TextView tvPowerCook = ViewBindings.findChildViewById(rootView, R.id.tvPowerCook);
      if (tvPowerCook == null) {
        break missingId;
      }

      id = R.id.tvPreheatCenterText;
      TextView tvPreheatCenterText = ViewBindings.findChildViewById(rootView, R.id.tvPreheatCenterText);
      if (tvPreheatCenterText == null) {
        break missingId;
      }

      id = R.id.tvPreheatPercent;
      TextView tvPreheatPercent = ViewBindings.findChildViewById(rootView, R.id.tvPreheatPercent);
      if (tvPreheatPercent == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, R.id.tvRight);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRunCook;
      TextView tvRunCook = ViewBindings.findChildViewById(rootView, R.id.tvRunCook);
      if (tvRunCook == null) {
        break missingId;
      }

      id = R.id.tvSmallVCookHelp;
      TextView tvSmallVCookHelp = ViewBindings.findChildViewById(rootView, R.id.tvSmallVCookHelp);
      if (tvSmallVCookHelp == null) {
        break missingId;
      }

      id = R.id.tvSmallVCookHelpHint;
      TextView tvSmallVCookHelpHint = ViewBindings.findChildViewById(rootView, R.id.tvSmallVCookHelpHint);
      if (tvSmallVCookHelpHint == null) {
        break missingId;
      }

      id = R.id.tvSmartRecipe;
      TextView tvSmartRecipe = ViewBindings.findChildViewById(rootView, R.id.tvSmartRecipe);
      if (tvSmartRecipe == null) {
        break missingId;
      }

      id = R.id.tvSmartRecipeHint;
      TextView tvSmartRecipeHint = ViewBindings.findChildViewById(rootView, R.id.tvSmartRecipeHint);
      if (tvSmartRecipeHint == null) {
        break missingId;
      }

      id = R.id.tvStemLeft;
      TextView tvStemLeft = ViewBindings.findChildViewById(rootView, R.id.tvStemLeft);
      if (tvStemLeft == null) {
        break missingId;
      }

      id = R.id.tvStemRight;
      TextView tvStemRight = ViewBindings.findChildViewById(rootView, R.id.tvStemRight);
      if (tvStemRight == null) {
        break missingId;
      }

      id = R.id.tvTargetPreheatTemp;
      TextView tvTargetPreheatTemp = ViewBindings.findChildViewById(rootView, R.id.tvTargetPreheatTemp);
      if (tvTargetPreheatTemp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWaterLevel;
      TextView tvWaterLevel = ViewBindings.findChildViewById(rootView, R.id.tvWaterLevel);
      if (tvWaterLevel == null) {
        break missingId;
      }

      // The plain View lookups come last in alphabetical order, so a layout lacking only view1 or
      // viewTop fails only after every other id has been found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The final lookup. Passing its check means every required id was found with a compatible
      // class, and the return below is reached.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, R.id.viewTop);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast again here, though llMain already holds the same cast value; the earlier
      // cast at llMain would already have thrown if the root were not a ConstraintLayout. The
      // arguments must follow the constructor's parameter order exactly.
      return new ActivityDeviceInfoSteamedMachineQx01Binding((ConstraintLayout) rootView, banner,
          bg, bg1, bg2, clCook, clPreHeatNow, clTop, clTvShowNormal, clTvShowPreheat, clWarning,
          clWorking, cvCollection, cvCookAssist, cvCookHelper, cvCookMode, cvCookModeConfig,
          cvDelayCook, cvSmallVCookHelp, cvSmartRecipe, imageView2, ivArrowRightCollection,
          ivArrowRightCookAssist, ivArrowRightCookHelper, ivArrowRightCookMode,
          ivArrowRightCookModeConfig, ivArrowRightDelayCook, ivArrowRightSmallVCookHelp,
          ivArrowRightSmartRecipe, ivCloseFireLeft, ivCloseFireRight, ivCloseWarning, ivCollection,
          ivCookAssist, ivCookHelper, ivCookLeft, ivCookMode, ivCookModeConfig, ivCookRight,
          ivDelayCook, ivDeviceInfoH5, ivGif, ivPoweCookr, ivPower, ivRunCook, ivSmallVCookHelp,
          ivSmartRecipe, ivWaterLevel, llBottom, llBottomCookFinish, llBottomOrder, llBottomPower,
          llBottomPowerCook, llMain, llOrderCancel, llOrderStart, llPower, llPowerCook, llPowerOn,
          llRunCook, llSteamControl, llStem, llWaterLevel, magicIndicator, spvIsOnline,
          steamingMachineView, sv, tvBack, tvCloseFireHint, tvCollection, tvCollectionHint, tvCook,
          tvCookAssist, tvCookAssistHint, tvCookHelper, tvCookHelperHint, tvCookMode,
          tvCookModeConfig, tvCookModeConfigHint, tvCookModeHint, tvCookStateLeft,
          tvCookStateRight, tvCookTitleLeft, tvCookTitleRight, tvCurPreheatTemp, tvDelayCook,
          tvDelayCookHint, tvDeviceBottomText, tvDeviceCenterBottomText, tvDeviceCenterText,
          tvDeviceCenterTopText, tvDeviceStatus, tvDeviceStatusHint, tvDeviceTopText, tvErrorHint,
          tvPower, tvPowerCook, tvPreheatCenterText, tvPreheatPercent, tvRight, tvRunCook,
          tvSmallVCookHelp, tvSmallVCookHelpHint, tvSmartRecipe, tvSmartRecipeHint, tvStemLeft,
          tvStemRight, tvTargetPreheatTemp, tvTitle, tvWaterLevel, view1, viewTop);
    }
    // Reached only through a break, so id holds the resource id of the lookup that returned null.
    // getResourceName turns that number into a name of the form package:id/entry, so a failure on
    // clCook shows an entry ending in id/clCook rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name appended to the fixed prefix. The
    // constructor was never called, so no partial binding exists for the caller to use; callers
    // that want to recover must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
