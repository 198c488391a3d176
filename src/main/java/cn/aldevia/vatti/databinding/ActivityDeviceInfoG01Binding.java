/*
 * Gives typed, non-null access to the views of the activity_device_info_g_01 layout, so callers do
 * not have to look each one up by id. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up every required id under that root in a fixed order and only then calls
 * the private constructor. The first id that cannot be found stops the lookup and raises a
 * NullPointerException naming that id, so a binding instance exists only when all of its views
 * were found. Every field is final and set once, so a binding tracks one view tree for its whole
 * life.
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
import cn.aldevia.vatti.widget.integrated.IntegratedView;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Meets the ViewBinding contract by returning the layout's top ConstraintLayout from getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityDeviceInfoG01Binding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed through getRoot, while the child views
   * below are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null once the constructor has run, so callers read it
   * directly instead of calling findViewById.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final IntegratedView integratedView;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  @NonNull
  public final ImageView ivDisinfect;

  @NonNull
  public final ImageView ivDrying;

  /**
   * The declared type must match the view in the layout. A mismatch makes the typed assignment in
   * bind throw ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final ShapedImageView ivGif;

  @NonNull
  public final ImageView ivIconCooker;

  @NonNull
  public final ImageView ivIconHood;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivVentilation;

  @NonNull
  public final LinearLayout llDisinfect;

  @NonNull
  public final LinearLayout llDrying;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llOutWear;

  @NonNull
  public final LinearLayout llSmokeClean;

  @NonNull
  public final LinearLayout llVentilation;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCooker;

  @NonNull
  public final TextView tvDisinfect;

  @NonNull
  public final TextView tvDrying;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvHood;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvOutWearStr;

  @NonNull
  public final TextView tvOutWearSwitch;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSmokeCleanStr;

  @NonNull
  public final TextView tvSmokeCleanSwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVentilation;

  /**
   * Takes the root plus each child in the same order that bind resolves them. Code outside this
   * class cannot call it, so every field is backed by a successful lookup.
   */
  private ActivityDeviceInfoG01Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clTop, @NonNull IntegratedView integratedView,
      @NonNull ImageView ivDeviceInfoH5, @NonNull ImageView ivDisinfect,
      @NonNull ImageView ivDrying, @NonNull ShapedImageView ivGif,
      @NonNull ImageView ivIconCooker, @NonNull ImageView ivIconHood, @NonNull ImageView ivLight,
      @NonNull ImageView ivPower, @NonNull ImageView ivVentilation,
      @NonNull LinearLayout llDisinfect, @NonNull LinearLayout llDrying,
      @NonNull LinearLayout llLight, @NonNull LinearLayout llOutWear,
      @NonNull LinearLayout llSmokeClean, @NonNull LinearLayout llVentilation,
      @NonNull MagicIndicator magicIndicator, @NonNull ShapeView spvIsOnline,
      @NonNull TextView tvBack, @NonNull TextView tvCooker, @NonNull TextView tvDisinfect,
      @NonNull TextView tvDrying, @NonNull TextView tvErrorHint, @NonNull TextView tvHood,
      @NonNull TextView tvLight, @NonNull TextView tvOutWearStr, @NonNull TextView tvOutWearSwitch,
      @NonNull TextView tvRight, @NonNull TextView tvSmokeCleanStr,
      @NonNull TextView tvSmokeCleanSwitch, @NonNull TextView tvTitle,
      @NonNull TextView tvVentilation) {
    // Plain assignments with no checks, since bind has already rejected any null child before
    // calling.
    this.rootView = rootView;
    this.banner = banner;
    this.clTop = clTop;
    this.integratedView = integratedView;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivDisinfect = ivDisinfect;
    this.ivDrying = ivDrying;
    this.ivGif = ivGif;
    this.ivIconCooker = ivIconCooker;
    this.ivIconHood = ivIconHood;
    this.ivLight = ivLight;
    this.ivPower = ivPower;
    this.ivVentilation = ivVentilation;
    this.llDisinfect = llDisinfect;
    this.llDrying = llDrying;
    this.llLight = llLight;
    this.llOutWear = llOutWear;
    this.llSmokeClean = llSmokeClean;
    this.llVentilation = llVentilation;
    this.magicIndicator = magicIndicator;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvCooker = tvCooker;
    this.tvDisinfect = tvDisinfect;
    this.tvDrying = tvDrying;
    this.tvErrorHint = tvErrorHint;
    this.tvHood = tvHood;
    this.tvLight = tvLight;
    this.tvOutWearStr = tvOutWearStr;
    this.tvOutWearSwitch = tvOutWearSwitch;
    this.tvRight = tvRight;
    this.tvSmokeCleanStr = tvSmokeCleanStr;
    this.tvSmokeCleanSwitch = tvSmokeCleanSwitch;
    this.tvTitle = tvTitle;
    this.tvVentilation = tvVentilation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call: the one that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoG01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere. The caller must add it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoG01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent, if given, is used only
    // to build layout params. Attaching happens below so that the value returned by the inflater
    // is the layout's own top view; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_device_info_g_01, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because parent.addView is
    // called directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown even though the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Resolves the 34 child views under rootView and requires rootView itself to be a
   * ConstraintLayout, since it is cast before construction.
   */
  @NonNull
  public static ActivityDeviceInfoG01Binding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a break it still holds the id that failed,
    // and the error message below depends on that.
    int id;
    // Labeled block: any null result breaks out of it, which skips the return and falls through to
    // the throw. Only a pass in which all 34 lookups succeed reaches the constructor.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches. The result is then taken as the declared local type.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // Same pattern for every lookup below: set id, search, and break out on null, so no
      // partially filled binding is ever built.
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.integrated_view;
      IntegratedView integratedView = ViewBindings.findChildViewById(rootView, id);
      if (integratedView == null) {
        break missingId;
      }

      id = R.id.iv_device_info_h5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      id = R.id.iv_disinfect;
      ImageView ivDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (ivDisinfect == null) {
        break missingId;
      }

      id = R.id.iv_drying;
      ImageView ivDrying = ViewBindings.findChildViewById(rootView, id);
      if (ivDrying == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ShapedImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_icon_cooker;
      ImageView ivIconCooker = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCooker == null) {
        break missingId;
      }

      id = R.id.iv_icon_hood;
      ImageView ivIconHood = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHood == null) {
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

      id = R.id.iv_ventilation;
      ImageView ivVentilation = ViewBindings.findChildViewById(rootView, id);
      if (ivVentilation == null) {
        break missingId;
      }

      id = R.id.ll_disinfect;
      LinearLayout llDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (llDisinfect == null) {
        break missingId;
      }

      id = R.id.ll_drying;
      LinearLayout llDrying = ViewBindings.findChildViewById(rootView, id);
      if (llDrying == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.ll_out_wear;
      LinearLayout llOutWear = ViewBindings.findChildViewById(rootView, id);
      if (llOutWear == null) {
        break missingId;
      }

      id = R.id.ll_smoke_clean;
      LinearLayout llSmokeClean = ViewBindings.findChildViewById(rootView, id);
      if (llSmokeClean == null) {
        break missingId;
      }

      id = R.id.ll_ventilation;
      LinearLayout llVentilation = ViewBindings.findChildViewById(rootView, id);
      if (llVentilation == null) {
        break missingId;
      }

      // The lookup uses the R.id constant exactly as declared in the layout. Renaming the id there
      // without changing it here breaks the build, not the runtime check.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cooker;
      TextView tvCooker = ViewBindings.findChildViewById(rootView, id);
      if (tvCooker == null) {
        break missingId;
      }

      id = R.id.tv_disinfect;
      TextView tvDisinfect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisinfect == null) {
        break missingId;
      }

      id = R.id.tv_drying;
      TextView tvDrying = ViewBindings.findChildViewById(rootView, id);
      if (tvDrying == null) {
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

      id = R.id.tv_out_wear_str;
      TextView tvOutWearStr = ViewBindings.findChildViewById(rootView, id);
      if (tvOutWearStr == null) {
        break missingId;
      }

      id = R.id.tv_out_wear_switch;
      TextView tvOutWearSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvOutWearSwitch == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_smoke_clean_str;
      TextView tvSmokeCleanStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokeCleanStr == null) {
        break missingId;
      }

      id = R.id.tv_smoke_clean_switch;
      TextView tvSmokeCleanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSmokeCleanSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Checks run in field declaration order, so if several views are missing, only
      // the first one in this sequence is reported. For example, if both tv_back and tv_title are
      // absent, tv_back is named.
      id = R.id.tv_ventilation;
      TextView tvVentilation = ViewBindings.findChildViewById(rootView, id);
      if (tvVentilation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here, even after all children were found.
      return new ActivityDeviceInfoG01Binding((ConstraintLayout) rootView, banner, clTop,
          integratedView, ivDeviceInfoH5, ivDisinfect, ivDrying, ivGif, ivIconCooker, ivIconHood,
          ivLight, ivPower, ivVentilation, llDisinfect, llDrying, llLight, llOutWear, llSmokeClean,
          llVentilation, magicIndicator, spvIsOnline, tvBack, tvCooker, tvDisinfect, tvDrying,
          tvErrorHint, tvHood, tvLight, tvOutWearStr, tvOutWearSwitch, tvRight, tvSmokeCleanStr,
          tvSmokeCleanSwitch, tvTitle, tvVentilation);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form.
    // For example, if banner is found but cl_top is not, id still equals R.id.cl_top and the
    // message ends in id/cl_top.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException for every missing view, so callers can tell which
    // view failed only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
