/*
 * Binds the views of the activity_device_info_steame_mechine_ya03 layout to typed, final fields,
 * so calling code can reach every child without its own lookups or casts. Either inflate overload
 * builds the view tree and then hands its root to bind, which finds each required child by
 * resource ID and passes them all to the private constructor. If any child is absent, bind stops
 * at the first one and throws, naming that ID, so a binding object always holds a complete set of
 * non-null views. The fields never change after construction, and each binding belongs to the
 * single view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SteamingMachineView;
import cn.aldevia.vatti.widget.steamedmachine.CircleProgress;

import com.dorrodor.widget.ShapeView;

/**
 * Holds one reference per required child of the layout, plus the root; getRoot satisfies the
 * ViewBinding contract by returning that root.
 */
public final class ActivityDeviceInfoSteameMechineYa03Binding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCooking;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  /**
   * Typed as the library's ShapedImageView rather than ImageView, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final ShapedImageView ivGif;

  @NonNull
  public final ImageView ivHelper;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivSmart;

  @NonNull
  public final ImageView ivSteamGearSteam;

  @NonNull
  public final ImageView ivWash;

  @NonNull
  public final ImageView ivWaterLevel;

  @NonNull
  public final LinearLayout llCooker;

  @NonNull
  public final LinearLayout llCustomize;

  @NonNull
  public final LinearLayout llHelper;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llSmart;

  @NonNull
  public final LinearLayout llSteamGear;

  @NonNull
  public final LinearLayout llTopLeft;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final LinearLayout llWash;

  @NonNull
  public final LinearLayout llWaterLevel;

  /**
   * Typed as the app's CircleProgress widget, so callers can drive it through that widget's own
   * methods rather than a plain View.
   */
  @NonNull
  public final CircleProgress pbPreHeat;

  @NonNull
  public final ShapeView spvBathtubPoint;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final ShapeView spvOrderPoint;

  /**
   * Typed as the app's SteamingMachineView widget; its field name matches its resource ID,
   * steamingMachineView, unlike the underscored IDs of the other views.
   */
  @NonNull
  public final SteamingMachineView steamingMachineView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCooking;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvPreHeatFinish;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSmart;

  @NonNull
  public final TextView tvTipsCaveat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWash;

  private ActivityDeviceInfoSteameMechineYa03Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivCooking, @NonNull ImageView ivCustom,
      @NonNull ImageView ivDeviceInfoH5, @NonNull ShapedImageView ivGif,
      @NonNull ImageView ivHelper, @NonNull ImageView ivLight, @NonNull ImageView ivPower,
      @NonNull ImageView ivSmart, @NonNull ImageView ivSteamGearSteam, @NonNull ImageView ivWash,
      @NonNull ImageView ivWaterLevel, @NonNull LinearLayout llCooker,
      @NonNull LinearLayout llCustomize, @NonNull LinearLayout llHelper,
      @NonNull LinearLayout llLight, @NonNull LinearLayout llSmart,
      @NonNull LinearLayout llSteamGear, @NonNull LinearLayout llTopLeft,
      @NonNull LinearLayout llWarn, @NonNull LinearLayout llWash, @NonNull LinearLayout llWaterLevel,
      @NonNull CircleProgress pbPreHeat, @NonNull ShapeView spvBathtubPoint,
      @NonNull ShapeView spvIsOnline, @NonNull ShapeView spvOrderPoint,
      @NonNull SteamingMachineView steamingMachineView, @NonNull TextView tvBack,
      @NonNull TextView tvCooking, @NonNull TextView tvCustomize, @NonNull TextView tvHelper,
      @NonNull TextView tvLight, @NonNull TextView tvPreHeatFinish, @NonNull TextView tvRight,
      @NonNull TextView tvSmart, @NonNull TextView tvTipsCaveat, @NonNull TextView tvTitle,
      @NonNull TextView tvWash) {
    // Plain field copies in parameter order; no argument is checked or transformed here, and their
    // order has no effect.
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivCooking = ivCooking;
    this.ivCustom = ivCustom;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivGif = ivGif;
    this.ivHelper = ivHelper;
    this.ivLight = ivLight;
    this.ivPower = ivPower;
    this.ivSmart = ivSmart;
    this.ivSteamGearSteam = ivSteamGearSteam;
    this.ivWash = ivWash;
    this.ivWaterLevel = ivWaterLevel;
    this.llCooker = llCooker;
    this.llCustomize = llCustomize;
    this.llHelper = llHelper;
    this.llLight = llLight;
    this.llSmart = llSmart;
    this.llSteamGear = llSteamGear;
    this.llTopLeft = llTopLeft;
    this.llWarn = llWarn;
    this.llWash = llWash;
    this.llWaterLevel = llWaterLevel;
    this.pbPreHeat = pbPreHeat;
    this.spvBathtubPoint = spvBathtubPoint;
    this.spvIsOnline = spvIsOnline;
    this.spvOrderPoint = spvOrderPoint;
    this.steamingMachineView = steamingMachineView;
    this.tvBack = tvBack;
    this.tvCooking = tvCooking;
    this.tvCustomize = tvCustomize;
    this.tvHelper = tvHelper;
    this.tvLight = tvLight;
    this.tvPreHeatFinish = tvPreHeatFinish;
    this.tvRight = tvRight;
    this.tvSmart = tvSmart;
    this.tvTipsCaveat = tvTipsCaveat;
    this.tvTitle = tvTitle;
    this.tvWash = tvWash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root of the bound tree, which is what an activity would pass to setContentView
    // or a parent would add as its child.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoSteameMechineYa03Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; with a null parent the inflater has no container
    // to derive layout parameters from, so the root's layout_ attributes are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoSteameMechineYa03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted, so the returned root
    // is the layout's own ConstraintLayout rather than the parent; passing the parent still lets
    // the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.activity_device_info_steame_mechine_ya03, parent, false);
    // Attaching is done by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up the children only after attaching, so a missing view throws after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as one an activity or adapter
   * inflated itself, and performs the same lookups and checks as inflate.
   */
  @NonNull
  public static ActivityDeviceInfoSteameMechineYa03Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, so
    // the code after the block can report exactly which view was missing.
    missingId: {
      // The ID is stored in the shared variable before each lookup; that ordering is what lets the
      // error path name the failing view.
      id = R.id.cl_top;
      // findChildViewById searches the descendants of rootView and returns null when no child
      // carries the ID; its generic return type takes the local's type, so a child with the right
      // ID but an incompatible class fails with ClassCastException here rather than reaching the
      // null branch.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      // The first missing view in this lookup order ends the search; for example, if both ll_warn
      // and tv_title were absent, only ll_warn would be reported.
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_cooking;
      ImageView ivCooking = ViewBindings.findChildViewById(rootView, id);
      if (ivCooking == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_device_info_h5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      // Same pattern with a library view type; a plain ImageView under iv_gif would fail the
      // assignment's cast instead of returning null.
      id = R.id.iv_gif;
      ShapedImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_helper;
      ImageView ivHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivHelper == null) {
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

      id = R.id.iv_smart;
      ImageView ivSmart = ViewBindings.findChildViewById(rootView, id);
      if (ivSmart == null) {
        break missingId;
      }

      id = R.id.iv_steam_gear_steam;
      ImageView ivSteamGearSteam = ViewBindings.findChildViewById(rootView, id);
      if (ivSteamGearSteam == null) {
        break missingId;
      }

      id = R.id.iv_wash;
      ImageView ivWash = ViewBindings.findChildViewById(rootView, id);
      if (ivWash == null) {
        break missingId;
      }

      id = R.id.iv_water_level;
      ImageView ivWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterLevel == null) {
        break missingId;
      }

      id = R.id.ll_cooker;
      LinearLayout llCooker = ViewBindings.findChildViewById(rootView, id);
      if (llCooker == null) {
        break missingId;
      }

      id = R.id.ll_customize;
      LinearLayout llCustomize = ViewBindings.findChildViewById(rootView, id);
      if (llCustomize == null) {
        break missingId;
      }

      id = R.id.ll_helper;
      LinearLayout llHelper = ViewBindings.findChildViewById(rootView, id);
      if (llHelper == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.ll_smart;
      LinearLayout llSmart = ViewBindings.findChildViewById(rootView, id);
      if (llSmart == null) {
        break missingId;
      }

      id = R.id.ll_steam_gear;
      LinearLayout llSteamGear = ViewBindings.findChildViewById(rootView, id);
      if (llSteamGear == null) {
        break missingId;
      }

      id = R.id.ll_top_left;
      LinearLayout llTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeft == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      LinearLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.ll_wash;
      LinearLayout llWash = ViewBindings.findChildViewById(rootView, id);
      if (llWash == null) {
        break missingId;
      }

      id = R.id.ll_water_level;
      LinearLayout llWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (llWaterLevel == null) {
        break missingId;
      }

      id = R.id.pb_pre_heat;
      CircleProgress pbPreHeat = ViewBindings.findChildViewById(rootView, id);
      if (pbPreHeat == null) {
        break missingId;
      }

      id = R.id.spv_bathtub_point;
      ShapeView spvBathtubPoint = ViewBindings.findChildViewById(rootView, id);
      if (spvBathtubPoint == null) {
        break missingId;
      }

      // The ID entry is written spv_isOnline, mixing underscore and camel case, and must match the
      // layout exactly for this lookup to succeed.
      id = R.id.spv_isOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.spv_order_point;
      ShapeView spvOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (spvOrderPoint == null) {
        break missingId;
      }

      id = R.id.steamingMachineView;
      SteamingMachineView steamingMachineView = ViewBindings.findChildViewById(rootView, id);
      if (steamingMachineView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cooking;
      TextView tvCooking = ViewBindings.findChildViewById(rootView, id);
      if (tvCooking == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      TextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_pre_heat_finish;
      TextView tvPreHeatFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvPreHeatFinish == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_smart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
        break missingId;
      }

      id = R.id.tv_tips_caveat;
      TextView tvTipsCaveat = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCaveat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the 38 child lookups; getting past this check means every required child was
      // found.
      id = R.id.tv_wash;
      TextView tvWash = ViewBindings.findChildViewById(rootView, id);
      if (tvWash == null) {
        break missingId;
      }

      // rootView itself is never looked up by ID, only cast, so passing a root that is not a
      // ConstraintLayout throws ClassCastException here after all the child lookups have
      // succeeded.
      return new ActivityDeviceInfoSteameMechineYa03Binding((ConstraintLayout) rootView, clTop,
          ivCooking, ivCustom, ivDeviceInfoH5, ivGif, ivHelper, ivLight, ivPower, ivSmart,
          ivSteamGearSteam, ivWash, ivWaterLevel, llCooker, llCustomize, llHelper, llLight, llSmart,
          llSteamGear, llTopLeft, llWarn, llWash, llWaterLevel, pbPreHeat, spvBathtubPoint,
          spvIsOnline, spvOrderPoint, steamingMachineView, tvBack, tvCooking, tvCustomize, tvHelper,
          tvLight, tvPreHeatFinish, tvRight, tvSmart, tvTipsCaveat, tvTitle, tvWash);
    }
    // Reached only through a break, with id set to the missing view's ID; getResourceName turns
    // that number into the package:type/entry form, for example an entry ending in id/iv_gif when
    // that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name, so a
    // layout lacking any required child fails as soon as it is bound rather than on later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
