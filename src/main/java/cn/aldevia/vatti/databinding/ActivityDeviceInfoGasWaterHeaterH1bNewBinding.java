/*
 * Holds direct references to the views that bind looks up in the
 * R.layout.activity_device_info_gas_water_heater_h1b_new hierarchy, so callers can reach them
 * without repeated id lookups. Control flows from either inflate overload into bind. bind resolves
 * each id under the root, checks that the view is present, and passes every result to the private
 * constructor, which only stores them in public final fields. A missing id stops bind at the first
 * absent view and raises a NullPointerException naming that id, so a binding object exists only
 * when every field is non-null. The root also serves as llMain, so both fields refer to the same
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.GasWaterHeaterH1BView;
import cn.aldevia.vatti.widget.SwitchView;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * No field is reassigned after construction, so a binding stays tied to the one hierarchy it was
 * built from. A new inflation needs a new binding from inflate or bind.
 */
public final class ActivityDeviceInfoGasWaterHeaterH1bNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind stores the same object in llMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id checked in bind. The lookup result is assigned to the third-party Banner type, so the
   * layout element must be that class or a subclass.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bg;

  /**
   * Typed as plain View, so bind accepts any view class under this id. Callers that need a
   * specific subclass must cast it themselves; bg2 and viewTop work the same way.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final ConstraintLayout clComfortableBath;

  @NonNull
  public final ConstraintLayout clNoColdWater;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * Declared as LinearLayout, while the neighbouring cl fields are ConstraintLayout. bind assigns
   * the lookup to this type, so the element with id clWorking must be a LinearLayout or a
   * subclass. Any other class fails with a ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout clWorking;

  @NonNull
  public final CardView cvEnergySaveOut;

  @NonNull
  public final CardView cvEnergySaveSleep;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final CardView cvSeekBar;

  @NonNull
  public final CardView cvSwitch;

  @NonNull
  public final CardView cvWarmNow;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrowRightOrder;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivComfortableBath;

  @NonNull
  public final ImageView ivDeviceInfoH5;

  @NonNull
  public final ImageView ivEnergySaveOut;

  @NonNull
  public final ImageView ivEnergySaveSleep;

  @NonNull
  public final ImageView ivFireSignal;

  /**
   * Uses the project's CircleImageView type. If the layout element under iv_gif were a plain
   * ImageView, the assignment in bind would throw a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivGif;

  @NonNull
  public final ImageView ivNoColdWater;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivWarmNow;

  @NonNull
  public final ImageView ivWaterPumpSignal;

  @NonNull
  public final ImageView ivWaterSignal;

  @NonNull
  public final ImageView ivWindFanSignal;

  @NonNull
  public final LinearLayout llEnergySaveOut;

  /**
   * Not looked up by id. bind fills it with the root itself, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * IndicatorSeekBar comes from a third-party library, as do magicIndicator and spvIsOnline. Each
   * of these layout elements must be exactly that class or a subclass for bind to succeed.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final ShapeView spvIsOnline;

  /**
   * One of five SwitchView fields. bind checks them in the order comfortableBath, energySaveOut,
   * energySaveSleep, noColdWater, warmNow, which decides which one is reported when several are
   * absent.
   */
  @NonNull
  public final SwitchView svComfortableBath;

  @NonNull
  public final SwitchView svEnergySaveOut;

  @NonNull
  public final SwitchView svEnergySaveSleep;

  @NonNull
  public final SwitchView svNoColdWater;

  @NonNull
  public final SwitchView svWarmNow;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvComfortableBath;

  @NonNull
  public final TextView tvDeviceBottomHintText;

  @NonNull
  public final TextView tvDeviceBottomText;

  @NonNull
  public final TextView tvDeviceCenterText;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvEnergySaveOutTemp;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvItemEnergySaveOut;

  @NonNull
  public final TextView tvItemEnergySaveSleep;

  @NonNull
  public final TextView tvItemWarm;

  @NonNull
  public final TextView tvLeftSelect;

  @NonNull
  public final TextView tvNoColdWater;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvOrderItem;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  @NonNull
  public final VerticalViewPager viewpager;

  /**
   * Last id checked in bind. Reaching this lookup means every earlier view was found.
   */
  @NonNull
  public final GasWaterHeaterH1BView waterHeaterView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument list in bind's return statement. Many parameters
   * share a type, so a swapped pair would still compile but would store the wrong view in a field.
   */
  private ActivityDeviceInfoGasWaterHeaterH1bNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout bg, @NonNull View bg1, @NonNull View bg2,
      @NonNull ConstraintLayout clComfortableBath, @NonNull ConstraintLayout clNoColdWater,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWarning,
      @NonNull LinearLayout clWorking, @NonNull CardView cvEnergySaveOut,
      @NonNull CardView cvEnergySaveSleep, @NonNull CardView cvOrder, @NonNull CardView cvSeekBar,
      @NonNull CardView cvSwitch, @NonNull CardView cvWarmNow, @NonNull ImageView imageView2,
      @NonNull ImageView ivAdd, @NonNull ImageView ivArrowRightOrder,
      @NonNull ImageView ivCloseWarning, @NonNull ImageView ivComfortableBath,
      @NonNull ImageView ivDeviceInfoH5, @NonNull ImageView ivEnergySaveOut,
      @NonNull ImageView ivEnergySaveSleep, @NonNull ImageView ivFireSignal,
      @NonNull CircleImageView ivGif, @NonNull ImageView ivNoColdWater,
      @NonNull ImageView ivOrder, @NonNull ImageView ivPower, @NonNull ImageView ivReduce,
      @NonNull ImageView ivWarmNow, @NonNull ImageView ivWaterPumpSignal,
      @NonNull ImageView ivWaterSignal, @NonNull ImageView ivWindFanSignal,
      @NonNull LinearLayout llEnergySaveOut, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llPower, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llSignal, @NonNull MagicIndicator magicIndicator,
      @NonNull IndicatorSeekBar seekbar, @NonNull ShapeView spvIsOnline,
      @NonNull SwitchView svComfortableBath, @NonNull SwitchView svEnergySaveOut,
      @NonNull SwitchView svEnergySaveSleep, @NonNull SwitchView svNoColdWater,
      @NonNull SwitchView svWarmNow, @NonNull TextView tvBack,
      @NonNull TextView tvComfortableBath, @NonNull TextView tvDeviceBottomHintText,
      @NonNull TextView tvDeviceBottomText, @NonNull TextView tvDeviceCenterText,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvEnergySaveOutTemp,
      @NonNull TextView tvErrorHint, @NonNull TextView tvItemEnergySaveOut,
      @NonNull TextView tvItemEnergySaveSleep, @NonNull TextView tvItemWarm,
      @NonNull TextView tvLeftSelect, @NonNull TextView tvNoColdWater,
      @NonNull TextView tvOrderHint, @NonNull TextView tvOrderItem, @NonNull TextView tvPower,
      @NonNull TextView tvRight, @NonNull TextView tvRightSelect, @NonNull TextView tvTitle,
      @NonNull View viewTop, @NonNull VerticalViewPager viewpager,
      @NonNull GasWaterHeaterH1BView waterHeaterView) {
    // Plain stores with no checks. The non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.banner = banner;
    this.bg = bg;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.clComfortableBath = clComfortableBath;
    this.clNoColdWater = clNoColdWater;
    this.clTop = clTop;
    this.clWarning = clWarning;
    this.clWorking = clWorking;
    this.cvEnergySaveOut = cvEnergySaveOut;
    this.cvEnergySaveSleep = cvEnergySaveSleep;
    this.cvOrder = cvOrder;
    this.cvSeekBar = cvSeekBar;
    this.cvSwitch = cvSwitch;
    this.cvWarmNow = cvWarmNow;
    this.imageView2 = imageView2;
    this.ivAdd = ivAdd;
    this.ivArrowRightOrder = ivArrowRightOrder;
    this.ivCloseWarning = ivCloseWarning;
    this.ivComfortableBath = ivComfortableBath;
    this.ivDeviceInfoH5 = ivDeviceInfoH5;
    this.ivEnergySaveOut = ivEnergySaveOut;
    this.ivEnergySaveSleep = ivEnergySaveSleep;
    this.ivFireSignal = ivFireSignal;
    this.ivGif = ivGif;
    this.ivNoColdWater = ivNoColdWater;
    this.ivOrder = ivOrder;
    this.ivPower = ivPower;
    this.ivReduce = ivReduce;
    this.ivWarmNow = ivWarmNow;
    this.ivWaterPumpSignal = ivWaterPumpSignal;
    this.ivWaterSignal = ivWaterSignal;
    this.ivWindFanSignal = ivWindFanSignal;
    this.llEnergySaveOut = llEnergySaveOut;
    this.llMain = llMain;
    this.llPower = llPower;
    this.llSelect = llSelect;
    this.llSignal = llSignal;
    this.magicIndicator = magicIndicator;
    this.seekbar = seekbar;
    this.spvIsOnline = spvIsOnline;
    this.svComfortableBath = svComfortableBath;
    this.svEnergySaveOut = svEnergySaveOut;
    this.svEnergySaveSleep = svEnergySaveSleep;
    this.svNoColdWater = svNoColdWater;
    this.svWarmNow = svWarmNow;
    this.tvBack = tvBack;
    this.tvComfortableBath = tvComfortableBath;
    this.tvDeviceBottomHintText = tvDeviceBottomHintText;
    this.tvDeviceBottomText = tvDeviceBottomText;
    this.tvDeviceCenterText = tvDeviceCenterText;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvEnergySaveOutTemp = tvEnergySaveOutTemp;
    this.tvErrorHint = tvErrorHint;
    this.tvItemEnergySaveOut = tvItemEnergySaveOut;
    this.tvItemEnergySaveSleep = tvItemEnergySaveSleep;
    this.tvItemWarm = tvItemWarm;
    this.tvLeftSelect = tvLeftSelect;
    this.tvNoColdWater = tvNoColdWater;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderItem = tvOrderItem;
    this.tvPower = tvPower;
    this.tvRight = tvRight;
    this.tvRightSelect = tvRightSelect;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
    this.viewpager = viewpager;
    this.waterHeaterView = waterHeaterView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root with its
   * concrete type and need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build LayoutParams. The
   * root's own layout width and height attributes are then not applied until the view is added to
   * a parent that supplies its own params.
   */
  @NonNull
  public static ActivityDeviceInfoGasWaterHeaterH1bNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater uses it to build the root's LayoutParams without
   * attaching the view. attachToParent set to true requires a non-null parent, because
   * parent.addView would otherwise throw a NullPointerException.
   */
  @NonNull
  public static ActivityDeviceInfoGasWaterHeaterH1bNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. With true, the inflater would return the parent rather than the
    // layout root, and bind would then cast the parent to ConstraintLayout and search the wrong
    // hierarchy. Attachment is done by hand instead, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_device_info_gas_water_heater_h1b_new, parent, false);
    // Attachment happens before bind. If bind then throws for a missing id, the inflated view has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failed lookup surfaces to the caller here as the NullPointerException thrown at the end
    // of bind.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose descendants hold all the required ids. The root must
   * be a ConstraintLayout, because both llMain and the constructor's first argument are casts of
   * rootView.
   */
  @NonNull
  public static ActivityDeviceInfoGasWaterHeaterH1bNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block turns each failed lookup into a jump past the return statement. Falling
    // out of the block is the only way to reach the throw, and at that point id holds the id of
    // the view that was not found.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is assigned to the declared type, so a view of a different
      // class under this id throws ClassCastException here instead of being reported as missing.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // The order of checks decides which id is reported. For example, if both banner and seekbar
      // were absent, bind stops at banner and the message names only banner's resource name;
      // seekbar is never looked up.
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

      id = R.id.clComfortableBath;
      ConstraintLayout clComfortableBath = ViewBindings.findChildViewById(rootView, id);
      if (clComfortableBath == null) {
        break missingId;
      }

      id = R.id.clNoColdWater;
      ConstraintLayout clNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (clNoColdWater == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      id = R.id.cvEnergySaveOut;
      CardView cvEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
      if (cvEnergySaveOut == null) {
        break missingId;
      }

      id = R.id.cvEnergySaveSleep;
      CardView cvEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
      if (cvEnergySaveSleep == null) {
        break missingId;
      }

      id = R.id.cvOrder;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.cvSeekBar;
      CardView cvSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSeekBar == null) {
        break missingId;
      }

      id = R.id.cvSwitch;
      CardView cvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cvSwitch == null) {
        break missingId;
      }

      id = R.id.cvWarmNow;
      CardView cvWarmNow = ViewBindings.findChildViewById(rootView, id);
      if (cvWarmNow == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // From here on, the ids mix snake_case and camelCase, for example iv_add and ivPower. Each
      // R.id constant must match the layout's id exactly, while the local variable and field keep
      // their own camelCase names.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_order;
      ImageView ivArrowRightOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightOrder == null) {
        break missingId;
      }

      id = R.id.iv_close_warning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.iv_comfortableBath;
      ImageView ivComfortableBath = ViewBindings.findChildViewById(rootView, id);
      if (ivComfortableBath == null) {
        break missingId;
      }

      id = R.id.iv_device_info_h5;
      ImageView ivDeviceInfoH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfoH5 == null) {
        break missingId;
      }

      id = R.id.iv_energy_save_out;
      ImageView ivEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergySaveOut == null) {
        break missingId;
      }

      id = R.id.iv_energy_save_sleep;
      ImageView ivEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergySaveSleep == null) {
        break missingId;
      }

      id = R.id.iv_fire_signal;
      ImageView ivFireSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivFireSignal == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      CircleImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_noColdWater;
      ImageView ivNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (ivNoColdWater == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivPower;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_warmNow;
      ImageView ivWarmNow = ViewBindings.findChildViewById(rootView, id);
      if (ivWarmNow == null) {
        break missingId;
      }

      id = R.id.iv_water_pump_signal;
      ImageView ivWaterPumpSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterPumpSignal == null) {
        break missingId;
      }

      id = R.id.iv_water_signal;
      ImageView ivWaterSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterSignal == null) {
        break missingId;
      }

      id = R.id.iv_wind_fan_signal;
      ImageView ivWindFanSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWindFanSignal == null) {
        break missingId;
      }

      id = R.id.ll_energy_save_out;
      LinearLayout llEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
      if (llEnergySaveOut == null) {
        break missingId;
      }

      // llMain is not looked up, because findChildViewById never matches the root itself, so the
      // root is cast directly. id is not updated for this step. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here rather than the missing-view
      // exception, and only after all the lookups above have succeeded.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.llSignal;
      LinearLayout llSignal = ViewBindings.findChildViewById(rootView, id);
      if (llSignal == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.sv_comfortableBath;
      SwitchView svComfortableBath = ViewBindings.findChildViewById(rootView, id);
      if (svComfortableBath == null) {
        break missingId;
      }

      id = R.id.sv_energy_save_out;
      SwitchView svEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
      if (svEnergySaveOut == null) {
        break missingId;
      }

      id = R.id.sv_energy_save_sleep;
      SwitchView svEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
      if (svEnergySaveSleep == null) {
        break missingId;
      }

      id = R.id.sv_noColdWater;
      SwitchView svNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (svNoColdWater == null) {
        break missingId;
      }

      id = R.id.sv_warmNow;
      SwitchView svWarmNow = ViewBindings.findChildViewById(rootView, id);
      if (svWarmNow == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_comfortableBath;
      TextView tvComfortableBath = ViewBindings.findChildViewById(rootView, id);
      if (tvComfortableBath == null) {
        break missingId;
      }

      id = R.id.tvDeviceBottomHintText;
      TextView tvDeviceBottomHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBottomHintText == null) {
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

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_energy_save_out_temp;
      TextView tvEnergySaveOutTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergySaveOutTemp == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_item_energy_save_out;
      TextView tvItemEnergySaveOut = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnergySaveOut == null) {
        break missingId;
      }

      id = R.id.tv_item_energy_save_sleep;
      TextView tvItemEnergySaveSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnergySaveSleep == null) {
        break missingId;
      }

      id = R.id.tv_item_warm;
      TextView tvItemWarm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWarm == null) {
        break missingId;
      }

      id = R.id.tv_left_select;
      TextView tvLeftSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSelect == null) {
        break missingId;
      }

      id = R.id.tv_noColdWater;
      TextView tvNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (tvNoColdWater == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tv_order_item;
      TextView tvOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderItem == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_select;
      TextView tvRightSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      VerticalViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.water_heater_view;
      GasWaterHeaterH1BView waterHeaterView = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null. The
      // root is cast again for the rootView field, giving the same object as llMain.
      return new ActivityDeviceInfoGasWaterHeaterH1bNewBinding((ConstraintLayout) rootView, banner,
          bg, bg1, bg2, clComfortableBath, clNoColdWater, clTop, clWarning, clWorking,
          cvEnergySaveOut, cvEnergySaveSleep, cvOrder, cvSeekBar, cvSwitch, cvWarmNow, imageView2,
          ivAdd, ivArrowRightOrder, ivCloseWarning, ivComfortableBath, ivDeviceInfoH5,
          ivEnergySaveOut, ivEnergySaveSleep, ivFireSignal, ivGif, ivNoColdWater, ivOrder, ivPower,
          ivReduce, ivWarmNow, ivWaterPumpSignal, ivWaterSignal, ivWindFanSignal, llEnergySaveOut,
          llMain, llPower, llSelect, llSignal, magicIndicator, seekbar, spvIsOnline,
          svComfortableBath, svEnergySaveOut, svEnergySaveSleep, svNoColdWater, svWarmNow, tvBack,
          tvComfortableBath, tvDeviceBottomHintText, tvDeviceBottomText, tvDeviceCenterText,
          tvDeviceTitle, tvEnergySaveOutTemp, tvErrorHint, tvItemEnergySaveOut,
          tvItemEnergySaveSleep, tvItemWarm, tvLeftSelect, tvNoColdWater, tvOrderHint, tvOrderItem,
          tvPower, tvRight, tvRightSelect, tvTitle, viewTop, viewpager, waterHeaterView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id as declared in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to handle a missing view must catch
    // that type. No binding is returned, and none of the views found so far are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
