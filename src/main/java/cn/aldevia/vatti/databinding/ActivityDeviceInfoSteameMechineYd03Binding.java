/*
 * Gives typed access to the views of the activity_device_info_steame_mechine_yd03 layout. inflate
 * builds the view tree from that layout and hands its root to bind. bind looks up thirty required
 * child views by id and passes them, with the root, to the private constructor. The binding
 * exposes each child as a public final field and the root through getRoot. Callers either inflate
 * a new tree or call bind on a tree that already exists, and bind throws if any required id is
 * absent.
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

import com.dorrodor.widget.ShapeView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete type.
 */
public final class ActivityDeviceInfoSteameMechineYd03Binding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and exposed only through getRoot, whose return
   * type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is non-null once construction succeeds, because bind refuses to build an
   * instance when any lookup returns null. Each field holds the view found under the id with the
   * matching snake-case name, for example clTop under R.id.cl_top.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCooking;

  @NonNull
  public final ImageView ivCustom;

  /**
   * This field is typed as the library's ShapedImageView rather than ImageView, so the layout must
   * declare that class under R.id.iv_gif. Any other view class there makes the assignment in bind
   * throw ClassCastException.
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
  public final LinearLayout llTopLeft;

  @NonNull
  public final LinearLayout llWash;

  /**
   * The three spv fields are ShapeView instances from an external widget library, and bind looks
   * them up like any other child.
   */
  @NonNull
  public final ShapeView spvBathtubPoint;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final ShapeView spvOrderPoint;

  /**
   * The nine TextView fields follow, and their order matches both the constructor parameters and
   * the lookups in bind.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCooking;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvHelper;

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

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate, and
   * bind guarantees every argument is non-null. Parameters are positional, and many share a type.
   * Swapping two ImageViews, for example, would still compile but would bind the wrong views.
   */
  private ActivityDeviceInfoSteameMechineYd03Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivCooking, @NonNull ImageView ivCustom,
      @NonNull ShapedImageView ivGif, @NonNull ImageView ivHelper, @NonNull ImageView ivLight,
      @NonNull ImageView ivPower, @NonNull ImageView ivSmart, @NonNull ImageView ivSteamGearSteam,
      @NonNull ImageView ivWash, @NonNull ImageView ivWaterLevel, @NonNull LinearLayout llCooker,
      @NonNull LinearLayout llCustomize, @NonNull LinearLayout llHelper,
      @NonNull LinearLayout llLight, @NonNull LinearLayout llSmart,
      @NonNull LinearLayout llTopLeft, @NonNull LinearLayout llWash,
      @NonNull ShapeView spvBathtubPoint, @NonNull ShapeView spvIsOnline,
      @NonNull ShapeView spvOrderPoint, @NonNull TextView tvBack, @NonNull TextView tvCooking,
      @NonNull TextView tvCustomize, @NonNull TextView tvHelper, @NonNull TextView tvRight,
      @NonNull TextView tvSmart, @NonNull TextView tvTipsCaveat, @NonNull TextView tvTitle,
      @NonNull TextView tvWash) {
    // These are plain stores. No view is modified here, so content and listeners are left to the
    // caller.
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivCooking = ivCooking;
    this.ivCustom = ivCustom;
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
    this.llTopLeft = llTopLeft;
    this.llWash = llWash;
    this.spvBathtubPoint = spvBathtubPoint;
    this.spvIsOnline = spvIsOnline;
    this.spvOrderPoint = spvOrderPoint;
    this.tvBack = tvBack;
    this.tvCooking = tvCooking;
    this.tvCustomize = tvCustomize;
    this.tvHelper = tvHelper;
    this.tvRight = tvRight;
    this.tvSmart = tvSmart;
    this.tvTipsCaveat = tvTipsCaveat;
    this.tvTitle = tvTitle;
    this.tvWash = tvWash;
  }

  /**
   * Returns the ConstraintLayout that bind received, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ActivityDeviceInfoSteameMechineYd03Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params for the root. When attachToParent is true,
   * the root is added by hand, so parent must then be non-null or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityDeviceInfoSteameMechineYd03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_device_info_steame_mechine_yd03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing, the exception arrives after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all thirty ids beneath it.
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself. The
   * labeled block works like a goto: the first null lookup breaks out with id still set to that
   * view's id, which skips the constructor call.
   */
  @NonNull
  public static ActivityDeviceInfoSteameMechineYd03Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // The label missingId and the later String missingId live in separate Java namespaces, so they
    // do not clash.
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first is reported.
      // For example, if both iv_gif and tv_wash are absent, the exception names iv_gif.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_top_left;
      LinearLayout llTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeft == null) {
        break missingId;
      }

      id = R.id.ll_wash;
      LinearLayout llWash = ViewBindings.findChildViewById(rootView, id);
      if (llWash == null) {
        break missingId;
      }

      id = R.id.spv_bathtub_point;
      ShapeView spvBathtubPoint = ViewBindings.findChildViewById(rootView, id);
      if (spvBathtubPoint == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.spv_order_point;
      ShapeView spvOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (spvOrderPoint == null) {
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

      id = R.id.tv_wash;
      TextView tvWash = ViewBindings.findChildViewById(rootView, id);
      if (tvWash == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The cast of rootView is checked only here,
      // so a root of another class throws ClassCastException even though every child was found.
      return new ActivityDeviceInfoSteameMechineYd03Binding((ConstraintLayout) rootView, clTop,
          ivCooking, ivCustom, ivGif, ivHelper, ivLight, ivPower, ivSmart, ivSteamGearSteam, ivWash,
          ivWaterLevel, llCooker, llCustomize, llHelper, llLight, llSmart, llTopLeft, llWash,
          spvBathtubPoint, spvIsOnline, spvOrderPoint, tvBack, tvCooking, tvCustomize, tvHelper,
          tvRight, tvSmart, tvTipsCaveat, tvTitle, tvWash);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry, such as one ending in id/cl_top.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message is the fixed prefix plus that name, and
    // no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
