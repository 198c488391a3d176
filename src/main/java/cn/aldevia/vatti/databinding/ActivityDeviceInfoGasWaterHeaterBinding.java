/*
 * Holds typed references to the views of the gas water heater device-info layout, so callers can
 * use them without repeated ID lookups. A caller gets an instance through either inflate overload,
 * which inflates R.layout.activity_device_info_gas_water_heater and hands its root to bind, or by
 * calling bind directly on a view tree it already has. bind resolves each required ID in a fixed
 * order, stops at the first one it cannot find, and throws a NullPointerException naming that ID,
 * so an instance exists only when every view was present. Every reference is a final field set
 * once by the private constructor, and none changes afterwards.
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
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding so that generic code can treat it as a binding and reach its root through
 * getRoot. Outside code cannot create an instance with new. The private constructor is called only
 * from bind, so any instance in hand has passed all of bind's null checks.
 */
public final class ActivityDeviceInfoGasWaterHeaterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout before storing it here, so this field holds the very object passed to bind,
   * and llMain below points at that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner widget found by R.id.banner. It is the first view bind looks up, so a layout without it
   * makes bind fail before any other check, and the exception names this ID.
   */
  @NonNull
  public final Banner banner;

  /**
   * The ConstraintLayout fields with the cl prefix are bound by ID with their declared type. If
   * the layout declared one of these IDs on a different view class, the assignment in bind would
   * fail with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clHighTempKill;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * Declared as LinearLayout even though its name shares the cl prefix of the ConstraintLayout
   * fields above, so code using it gets LinearLayout methods. Changing its class in the layout
   * requires changing this field, the constructor parameter and the matching local in bind
   * together.
   */
  @NonNull
  public final LinearLayout clWorking;

  /**
   * First of the CardView fields. Hiding or showing a card affects whatever views sit inside it in
   * the layout. The binding records no such nesting, though, because every field is looked up from
   * the root, so the related iv, tv and sv fields are simply separate references.
   */
  @NonNull
  public final CardView cvAiStudy;

  @NonNull
  public final CardView cvBathtub;

  @NonNull
  public final CardView cvCapacityIncrease;

  @NonNull
  public final CardView cvChangeL;

  @NonNull
  public final CardView cvCleanDevice;

  @NonNull
  public final CardView cvCutPowerAndGas;

  @NonNull
  public final CardView cvEco;

  @NonNull
  public final CardView cvEcoV2;

  @NonNull
  public final CardView cvFallWaterShower;

  @NonNull
  public final CardView cvHighTempKill;

  @NonNull
  public final CardView cvNoColdWater;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final CardView cvPointMove;

  @NonNull
  public final CardView cvProgram;

  @NonNull
  public final CardView cvSeekBar;

  @NonNull
  public final CardView cvStrontiumRichWater;

  @NonNull
  public final CardView cvTempMode;

  @NonNull
  public final CardView cvTempModeV2;

  @NonNull
  public final CardView cvThermostatic;

  @NonNull
  public final CardView cvUvKill;

  /**
   * Looked up by R.id.imageView2, the only ID here written in camelCase rather than snake_case.
   * The lookup in bind uses that exact spelling.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * The ImageView fields run from here through ivWindFanSignal. bind finds each one separately by
   * ID, in the same order as these declarations, and that order decides which missing ID gets
   * reported first.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAiStudy;

  @NonNull
  public final ImageView ivArrowRightBathMode;

  @NonNull
  public final ImageView ivArrowRightBathtubMode;

  @NonNull
  public final ImageView ivArrowRightChangeL;

  @NonNull
  public final ImageView ivArrowRightHighTempKill;

  @NonNull
  public final ImageView ivArrowRightOrder;

  @NonNull
  public final ImageView ivArrowRightTempMode;

  @NonNull
  public final ImageView ivArrowRightTempModeV2;

  @NonNull
  public final ImageView ivArrowRightThermostatic;

  @NonNull
  public final ImageView ivBathMode;

  @NonNull
  public final ImageView ivBathtubMode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCapacityIncrease;

  @NonNull
  public final ImageView ivChangeL;

  @NonNull
  public final ImageView ivCleanDevice;

  @NonNull
  public final ImageView ivCloseWarning;

  @NonNull
  public final ImageView ivCutPowerAndGas;

  @NonNull
  public final ImageView ivDeviceFilter;

  @NonNull
  public final ImageView ivEco;

  @NonNull
  public final ImageView ivEcoSignal;

  @NonNull
  public final ImageView ivEcoV2;

  @NonNull
  public final ImageView ivFallWaterShower;

  @NonNull
  public final ImageView ivFireSignal;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivHighTempKill;

  @NonNull
  public final ImageView ivNoColdWater;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivPointMove;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final ImageView ivStrontiumRichWater;

  @NonNull
  public final ImageView ivTempMode;

  @NonNull
  public final ImageView ivTempModeV2;

  @NonNull
  public final ImageView ivThermostatic;

  @NonNull
  public final ImageView ivTransport;

  @NonNull
  public final ImageView ivUvKill;

  @NonNull
  public final ImageView ivWaterFilterSignal;

  @NonNull
  public final ImageView ivWaterPumpSignal;

  @NonNull
  public final ImageView ivWaterSignal;

  @NonNull
  public final ImageView ivWindFanSignal;

  /**
   * llBottom, llCleanCountDown, llPower and llSignal are each found by ID. llMain sits between
   * them in declaration order, but bind does not look it up (see below).
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCleanCountDown;

  /**
   * Declared as ConstraintLayout and filled in bind by casting the root itself rather than by an
   * ID lookup. It is therefore the same object as rootView and as the value getRoot returns, and
   * changing the root's class in the layout breaks that cast.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llSignal;

  /**
   * MagicIndicator widget found by R.id.magic_indicator. The binding does no setup on it and only
   * stores the reference.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * NestedScrollView found by R.id.nsv. Views inside it are still reachable from bind, because
   * each lookup searches the whole tree under the root, not just the root's direct children.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * IndicatorSeekBar widget. The binding sets no range or listener on it, so its starting state
   * comes only from the inflated layout.
   */
  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final ShapeView spvIsOnline;

  /**
   * The SwitchView fields use the class from the app's own cn.aldevia.vatti.widget package. Like
   * every other field here, they are only referenced and never configured by the binding.
   */
  @NonNull
  public final SwitchView svAiStudy;

  @NonNull
  public final SwitchView svCapacityIncrease;

  @NonNull
  public final SwitchView svCleanDevice;

  @NonNull
  public final SwitchView svCutPowerAndGas;

  @NonNull
  public final SwitchView svEco;

  @NonNull
  public final SwitchView svEcoV2;

  @NonNull
  public final SwitchView svFallWaterShower;

  @NonNull
  public final SwitchView svNoColdWater;

  @NonNull
  public final SwitchView svPointMove;

  @NonNull
  public final SwitchView svStrontiumRichWater;

  @NonNull
  public final SwitchView svUvKill;

  /**
   * The TextView fields follow. As with the other groups, each one must exist in the layout, or
   * bind throws before any instance is built.
   */
  @NonNull
  public final TextView tvAiStudy;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBathMode;

  @NonNull
  public final TextView tvBathModeHint;

  @NonNull
  public final TextView tvBathtubMode;

  @NonNull
  public final TextView tvBathtubModeHint;

  @NonNull
  public final TextView tvCapacityIncrease;

  @NonNull
  public final TextView tvChangeL;

  @NonNull
  public final TextView tvChangeLHint;

  @NonNull
  public final TextView tvCleanDevice;

  @NonNull
  public final TextView tvCleanHint;

  @NonNull
  public final TextView tvCleanTime;

  @NonNull
  public final TextView tvCutPowerAndGas;

  @NonNull
  public final TextView tvDeviceBottomText;

  @NonNull
  public final TextView tvDeviceCenterText;

  @NonNull
  public final TextView tvDeviceTaskStatus;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvEco;

  @NonNull
  public final TextView tvEcoV2;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvFallWaterShower;

  @NonNull
  public final TextView tvHighTempHint;

  @NonNull
  public final TextView tvHighTempKill;

  @NonNull
  public final TextView tvHighTempKillHint;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvNoColdWater;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvPointMove;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvQuitHighTempKill;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStrontiumRichWater;

  @NonNull
  public final TextView tvTempMode;

  @NonNull
  public final TextView tvTempModeHint;

  @NonNull
  public final TextView tvTempModeHintV2;

  @NonNull
  public final TextView tvTempModeV2;

  @NonNull
  public final TextView tvThermostatic;

  @NonNull
  public final TextView tvThermostaticHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUvKill;

  /**
   * viewStep2, viewStep3 and viewTop are typed as plain View, so callers get only View methods on
   * them without a cast, and any widget class declared under these IDs is accepted.
   */
  @NonNull
  public final View viewStep2;

  @NonNull
  public final View viewStep3;

  @NonNull
  public final View viewTop;

  /**
   * Only stores references and performs no lookup or check itself. Every argument is already
   * non-null because bind calls it only after all checks pass, and the constructor is private, so
   * no other path can supply nulls. The parameter order must match the argument list in bind
   * exactly. Many parameters share a type, so swapping two of them would still compile and bind
   * the wrong view to a field.
   */
  private ActivityDeviceInfoGasWaterHeaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clHighTempKill,
      @NonNull ConstraintLayout clStep, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clWarning, @NonNull LinearLayout clWorking,
      @NonNull CardView cvAiStudy, @NonNull CardView cvBathtub,
      @NonNull CardView cvCapacityIncrease, @NonNull CardView cvChangeL,
      @NonNull CardView cvCleanDevice, @NonNull CardView cvCutPowerAndGas,
      @NonNull CardView cvEco, @NonNull CardView cvEcoV2, @NonNull CardView cvFallWaterShower,
      @NonNull CardView cvHighTempKill, @NonNull CardView cvNoColdWater,
      @NonNull CardView cvOrder, @NonNull CardView cvPointMove, @NonNull CardView cvProgram,
      @NonNull CardView cvSeekBar, @NonNull CardView cvStrontiumRichWater,
      @NonNull CardView cvTempMode, @NonNull CardView cvTempModeV2,
      @NonNull CardView cvThermostatic, @NonNull CardView cvUvKill, @NonNull ImageView imageView2,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAiStudy,
      @NonNull ImageView ivArrowRightBathMode, @NonNull ImageView ivArrowRightBathtubMode,
      @NonNull ImageView ivArrowRightChangeL, @NonNull ImageView ivArrowRightHighTempKill,
      @NonNull ImageView ivArrowRightOrder, @NonNull ImageView ivArrowRightTempMode,
      @NonNull ImageView ivArrowRightTempModeV2, @NonNull ImageView ivArrowRightThermostatic,
      @NonNull ImageView ivBathMode, @NonNull ImageView ivBathtubMode, @NonNull ImageView ivBg,
      @NonNull ImageView ivCapacityIncrease, @NonNull ImageView ivChangeL,
      @NonNull ImageView ivCleanDevice, @NonNull ImageView ivCloseWarning,
      @NonNull ImageView ivCutPowerAndGas, @NonNull ImageView ivDeviceFilter,
      @NonNull ImageView ivEco, @NonNull ImageView ivEcoSignal, @NonNull ImageView ivEcoV2,
      @NonNull ImageView ivFallWaterShower, @NonNull ImageView ivFireSignal,
      @NonNull ImageView ivGif, @NonNull ImageView ivHighTempKill,
      @NonNull ImageView ivNoColdWater, @NonNull ImageView ivOrder,
      @NonNull ImageView ivPointMove, @NonNull ImageView ivPower, @NonNull ImageView ivReduce,
      @NonNull ImageView ivShape, @NonNull ImageView ivStrontiumRichWater,
      @NonNull ImageView ivTempMode, @NonNull ImageView ivTempModeV2,
      @NonNull ImageView ivThermostatic, @NonNull ImageView ivTransport,
      @NonNull ImageView ivUvKill, @NonNull ImageView ivWaterFilterSignal,
      @NonNull ImageView ivWaterPumpSignal, @NonNull ImageView ivWaterSignal,
      @NonNull ImageView ivWindFanSignal, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCleanCountDown, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayout llPower, @NonNull LinearLayout llSignal,
      @NonNull MagicIndicator magicIndicator, @NonNull NestedScrollView nsv,
      @NonNull IndicatorSeekBar seekbar, @NonNull ShapeView spvIsOnline,
      @NonNull SwitchView svAiStudy, @NonNull SwitchView svCapacityIncrease,
      @NonNull SwitchView svCleanDevice, @NonNull SwitchView svCutPowerAndGas,
      @NonNull SwitchView svEco, @NonNull SwitchView svEcoV2,
      @NonNull SwitchView svFallWaterShower, @NonNull SwitchView svNoColdWater,
      @NonNull SwitchView svPointMove, @NonNull SwitchView svStrontiumRichWater,
      @NonNull SwitchView svUvKill, @NonNull TextView tvAiStudy, @NonNull TextView tvBack,
      @NonNull TextView tvBathMode, @NonNull TextView tvBathModeHint,
      @NonNull TextView tvBathtubMode, @NonNull TextView tvBathtubModeHint,
      @NonNull TextView tvCapacityIncrease, @NonNull TextView tvChangeL,
      @NonNull TextView tvChangeLHint, @NonNull TextView tvCleanDevice,
      @NonNull TextView tvCleanHint, @NonNull TextView tvCleanTime,
      @NonNull TextView tvCutPowerAndGas, @NonNull TextView tvDeviceBottomText,
      @NonNull TextView tvDeviceCenterText, @NonNull TextView tvDeviceTaskStatus,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvEco, @NonNull TextView tvEcoV2,
      @NonNull TextView tvErrorHint, @NonNull TextView tvFallWaterShower,
      @NonNull TextView tvHighTempHint, @NonNull TextView tvHighTempKill,
      @NonNull TextView tvHighTempKillHint, @NonNull TextView tvItem,
      @NonNull TextView tvNoColdWater, @NonNull TextView tvOrderHint,
      @NonNull TextView tvPointMove, @NonNull TextView tvPower,
      @NonNull TextView tvQuitHighTempKill, @NonNull TextView tvRight, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3,
      @NonNull TextView tvStrontiumRichWater, @NonNull TextView tvTempMode,
      @NonNull TextView tvTempModeHint, @NonNull TextView tvTempModeHintV2,
      @NonNull TextView tvTempModeV2, @NonNull TextView tvThermostatic,
      @NonNull TextView tvThermostaticHint, @NonNull TextView tvTitle,
      @NonNull TextView tvUvKill, @NonNull View viewStep2, @NonNull View viewStep3,
      @NonNull View viewTop) {
    // rootView is assigned first, then the views in declaration order. The order has no effect on
    // the result, because every field is final and no assignment reads another field.
    this.rootView = rootView;
    this.banner = banner;
    this.clHighTempKill = clHighTempKill;
    this.clStep = clStep;
    this.clTop = clTop;
    this.clWarning = clWarning;
    this.clWorking = clWorking;
    this.cvAiStudy = cvAiStudy;
    this.cvBathtub = cvBathtub;
    this.cvCapacityIncrease = cvCapacityIncrease;
    this.cvChangeL = cvChangeL;
    this.cvCleanDevice = cvCleanDevice;
    this.cvCutPowerAndGas = cvCutPowerAndGas;
    this.cvEco = cvEco;
    this.cvEcoV2 = cvEcoV2;
    this.cvFallWaterShower = cvFallWaterShower;
    this.cvHighTempKill = cvHighTempKill;
    this.cvNoColdWater = cvNoColdWater;
    this.cvOrder = cvOrder;
    this.cvPointMove = cvPointMove;
    this.cvProgram = cvProgram;
    this.cvSeekBar = cvSeekBar;
    this.cvStrontiumRichWater = cvStrontiumRichWater;
    this.cvTempMode = cvTempMode;
    this.cvTempModeV2 = cvTempModeV2;
    this.cvThermostatic = cvThermostatic;
    this.cvUvKill = cvUvKill;
    this.imageView2 = imageView2;
    this.ivAdd = ivAdd;
    this.ivAiStudy = ivAiStudy;
    this.ivArrowRightBathMode = ivArrowRightBathMode;
    this.ivArrowRightBathtubMode = ivArrowRightBathtubMode;
    this.ivArrowRightChangeL = ivArrowRightChangeL;
    this.ivArrowRightHighTempKill = ivArrowRightHighTempKill;
    this.ivArrowRightOrder = ivArrowRightOrder;
    this.ivArrowRightTempMode = ivArrowRightTempMode;
    this.ivArrowRightTempModeV2 = ivArrowRightTempModeV2;
    this.ivArrowRightThermostatic = ivArrowRightThermostatic;
    this.ivBathMode = ivBathMode;
    this.ivBathtubMode = ivBathtubMode;
    this.ivBg = ivBg;
    this.ivCapacityIncrease = ivCapacityIncrease;
    this.ivChangeL = ivChangeL;
    this.ivCleanDevice = ivCleanDevice;
    this.ivCloseWarning = ivCloseWarning;
    this.ivCutPowerAndGas = ivCutPowerAndGas;
    this.ivDeviceFilter = ivDeviceFilter;
    this.ivEco = ivEco;
    this.ivEcoSignal = ivEcoSignal;
    this.ivEcoV2 = ivEcoV2;
    this.ivFallWaterShower = ivFallWaterShower;
    this.ivFireSignal = ivFireSignal;
    this.ivGif = ivGif;
    this.ivHighTempKill = ivHighTempKill;
    this.ivNoColdWater = ivNoColdWater;
    this.ivOrder = ivOrder;
    this.ivPointMove = ivPointMove;
    this.ivPower = ivPower;
    this.ivReduce = ivReduce;
    this.ivShape = ivShape;
    this.ivStrontiumRichWater = ivStrontiumRichWater;
    this.ivTempMode = ivTempMode;
    this.ivTempModeV2 = ivTempModeV2;
    this.ivThermostatic = ivThermostatic;
    this.ivTransport = ivTransport;
    this.ivUvKill = ivUvKill;
    this.ivWaterFilterSignal = ivWaterFilterSignal;
    this.ivWaterPumpSignal = ivWaterPumpSignal;
    this.ivWaterSignal = ivWaterSignal;
    this.ivWindFanSignal = ivWindFanSignal;
    this.llBottom = llBottom;
    this.llCleanCountDown = llCleanCountDown;
    // llMain receives the same object as rootView, so changes made through either name act on one
    // view.
    this.llMain = llMain;
    this.llPower = llPower;
    this.llSignal = llSignal;
    this.magicIndicator = magicIndicator;
    this.nsv = nsv;
    this.seekbar = seekbar;
    this.spvIsOnline = spvIsOnline;
    this.svAiStudy = svAiStudy;
    this.svCapacityIncrease = svCapacityIncrease;
    this.svCleanDevice = svCleanDevice;
    this.svCutPowerAndGas = svCutPowerAndGas;
    this.svEco = svEco;
    this.svEcoV2 = svEcoV2;
    this.svFallWaterShower = svFallWaterShower;
    this.svNoColdWater = svNoColdWater;
    this.svPointMove = svPointMove;
    this.svStrontiumRichWater = svStrontiumRichWater;
    this.svUvKill = svUvKill;
    this.tvAiStudy = tvAiStudy;
    this.tvBack = tvBack;
    this.tvBathMode = tvBathMode;
    this.tvBathModeHint = tvBathModeHint;
    this.tvBathtubMode = tvBathtubMode;
    this.tvBathtubModeHint = tvBathtubModeHint;
    this.tvCapacityIncrease = tvCapacityIncrease;
    this.tvChangeL = tvChangeL;
    this.tvChangeLHint = tvChangeLHint;
    this.tvCleanDevice = tvCleanDevice;
    this.tvCleanHint = tvCleanHint;
    this.tvCleanTime = tvCleanTime;
    this.tvCutPowerAndGas = tvCutPowerAndGas;
    this.tvDeviceBottomText = tvDeviceBottomText;
    this.tvDeviceCenterText = tvDeviceCenterText;
    this.tvDeviceTaskStatus = tvDeviceTaskStatus;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvEco = tvEco;
    this.tvEcoV2 = tvEcoV2;
    this.tvErrorHint = tvErrorHint;
    this.tvFallWaterShower = tvFallWaterShower;
    this.tvHighTempHint = tvHighTempHint;
    this.tvHighTempKill = tvHighTempKill;
    this.tvHighTempKillHint = tvHighTempKillHint;
    this.tvItem = tvItem;
    this.tvNoColdWater = tvNoColdWater;
    this.tvOrderHint = tvOrderHint;
    this.tvPointMove = tvPointMove;
    this.tvPower = tvPower;
    this.tvQuitHighTempKill = tvQuitHighTempKill;
    this.tvRight = tvRight;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStrontiumRichWater = tvStrontiumRichWater;
    this.tvTempMode = tvTempMode;
    this.tvTempModeHint = tvTempModeHint;
    this.tvTempModeHintV2 = tvTempModeHintV2;
    this.tvTempModeV2 = tvTempModeV2;
    this.tvThermostatic = tvThermostatic;
    this.tvThermostaticHint = tvThermostaticHint;
    this.tvTitle = tvTitle;
    this.tvUvKill = tvUvKill;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
    this.viewTop = viewTop;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast. It returns the stored reference, so
   * repeated calls yield the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent. With a null parent, the inflater has no parent from
   * which to build LayoutParams, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams during inflation.
   */
  @NonNull
  public static ActivityDeviceInfoGasWaterHeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false. With
   * attachToParent true and a null parent, the addView call below dereferences null and throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityDeviceInfoGasWaterHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach, so the inflater
    // returns the layout's own root rather than parent. Passing parent still lets the inflater
    // build LayoutParams from the root's layout_ attributes. Passing true instead would make
    // inflate return parent, and bind would then receive parent rather than the layout root.
    View root = inflater.inflate(R.layout.activity_device_info_gas_water_heater, parent, false);
    // Attaching is done here by hand so that root keeps pointing at the inflated layout root.
    // addView places the view after parent's existing children and keeps the LayoutParams the
    // inflater already set on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding. If bind throws for a missing view, the incomplete tree
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere too, as long as its root is a ConstraintLayout and it
   * contains every required ID. Lookups run one at a time, and the first missing ID ends the
   * method with a NullPointerException carrying that ID's resource name. No view is modified, and
   * calling bind twice on the same tree gives two bindings holding identical references.
   */
  @NonNull
  public static ActivityDeviceInfoGasWaterHeaterBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. Each step assigns it before searching, so when a
    // lookup fails, id still names the missing view and the error code after the block can report
    // it.
    int id;
    // Labeled block used as a single exit for failure. Every failed check runs break missingId,
    // which skips the constructor call and jumps to the code after the block. Success leaves
    // through the return statement inside, so reaching the code after the block always means some
    // lookup returned null.
    missingId: {
      // ViewBindings.findChildViewById returns null when no view under the root has this ID. Its
      // result type is taken from the declared local, so a view of another class under this ID
      // shows up as a ClassCastException at the assignment, not as the missing-view error.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_high_temp_kill;
      ConstraintLayout clHighTempKill = ViewBindings.findChildViewById(rootView, id);
      if (clHighTempKill == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_warning;
      ConstraintLayout clWarning = ViewBindings.findChildViewById(rootView, id);
      if (clWarning == null) {
        break missingId;
      }

      // R.id.cl_working goes into a LinearLayout local, which matches the field's type rather than
      // the cl prefix. The layout must declare this ID on a LinearLayout or one of its subclasses.
      id = R.id.cl_working;
      LinearLayout clWorking = ViewBindings.findChildViewById(rootView, id);
      if (clWorking == null) {
        break missingId;
      }

      // The CardView lookups that follow run in the same order as the field declarations.
      // Reordering them changes only which ID is reported when several are absent at once, since
      // bind stops at the first.
      id = R.id.cv_ai_study;
      CardView cvAiStudy = ViewBindings.findChildViewById(rootView, id);
      if (cvAiStudy == null) {
        break missingId;
      }

      id = R.id.cv_bathtub;
      CardView cvBathtub = ViewBindings.findChildViewById(rootView, id);
      if (cvBathtub == null) {
        break missingId;
      }

      id = R.id.cv_capacity_increase;
      CardView cvCapacityIncrease = ViewBindings.findChildViewById(rootView, id);
      if (cvCapacityIncrease == null) {
        break missingId;
      }

      id = R.id.cv_change_l;
      CardView cvChangeL = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeL == null) {
        break missingId;
      }

      id = R.id.cv_clean_device;
      CardView cvCleanDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvCleanDevice == null) {
        break missingId;
      }

      id = R.id.cv_cut_power_and_gas;
      CardView cvCutPowerAndGas = ViewBindings.findChildViewById(rootView, id);
      if (cvCutPowerAndGas == null) {
        break missingId;
      }

      id = R.id.cv_eco;
      CardView cvEco = ViewBindings.findChildViewById(rootView, id);
      if (cvEco == null) {
        break missingId;
      }

      id = R.id.cv_eco_v2;
      CardView cvEcoV2 = ViewBindings.findChildViewById(rootView, id);
      if (cvEcoV2 == null) {
        break missingId;
      }

      id = R.id.cv_fall_water_shower;
      CardView cvFallWaterShower = ViewBindings.findChildViewById(rootView, id);
      if (cvFallWaterShower == null) {
        break missingId;
      }

      id = R.id.cv_high_temp_kill;
      CardView cvHighTempKill = ViewBindings.findChildViewById(rootView, id);
      if (cvHighTempKill == null) {
        break missingId;
      }

      id = R.id.cv_no_cold_water;
      CardView cvNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (cvNoColdWater == null) {
        break missingId;
      }

      id = R.id.cv_order;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.cv_point_move;
      CardView cvPointMove = ViewBindings.findChildViewById(rootView, id);
      if (cvPointMove == null) {
        break missingId;
      }

      id = R.id.cv_program;
      CardView cvProgram = ViewBindings.findChildViewById(rootView, id);
      if (cvProgram == null) {
        break missingId;
      }

      id = R.id.cv_seek_bar;
      CardView cvSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (cvSeekBar == null) {
        break missingId;
      }

      id = R.id.cv_strontium_rich_water;
      CardView cvStrontiumRichWater = ViewBindings.findChildViewById(rootView, id);
      if (cvStrontiumRichWater == null) {
        break missingId;
      }

      id = R.id.cv_temp_mode;
      CardView cvTempMode = ViewBindings.findChildViewById(rootView, id);
      if (cvTempMode == null) {
        break missingId;
      }

      id = R.id.cv_temp_mode_v2;
      CardView cvTempModeV2 = ViewBindings.findChildViewById(rootView, id);
      if (cvTempModeV2 == null) {
        break missingId;
      }

      id = R.id.cv_thermostatic;
      CardView cvThermostatic = ViewBindings.findChildViewById(rootView, id);
      if (cvThermostatic == null) {
        break missingId;
      }

      id = R.id.cv_uv_kill;
      CardView cvUvKill = ViewBindings.findChildViewById(rootView, id);
      if (cvUvKill == null) {
        break missingId;
      }

      // The camelCase ID is resolved like the rest. If it is missing, getResourceName later
      // reports it with that same spelling.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_ai_study;
      ImageView ivAiStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivAiStudy == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_bath_mode;
      ImageView ivArrowRightBathMode = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightBathMode == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_bathtub_mode;
      ImageView ivArrowRightBathtubMode = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightBathtubMode == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_change_l;
      ImageView ivArrowRightChangeL = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightChangeL == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_high_temp_kill;
      ImageView ivArrowRightHighTempKill = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightHighTempKill == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_order;
      ImageView ivArrowRightOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightOrder == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_temp_mode;
      ImageView ivArrowRightTempMode = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightTempMode == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_temp_mode_v2;
      ImageView ivArrowRightTempModeV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightTempModeV2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_thermostatic;
      ImageView ivArrowRightThermostatic = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightThermostatic == null) {
        break missingId;
      }

      id = R.id.iv_bath_mode;
      ImageView ivBathMode = ViewBindings.findChildViewById(rootView, id);
      if (ivBathMode == null) {
        break missingId;
      }

      id = R.id.iv_bathtub_mode;
      ImageView ivBathtubMode = ViewBindings.findChildViewById(rootView, id);
      if (ivBathtubMode == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_capacity_increase;
      ImageView ivCapacityIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivCapacityIncrease == null) {
        break missingId;
      }

      id = R.id.iv_change_l;
      ImageView ivChangeL = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeL == null) {
        break missingId;
      }

      id = R.id.iv_clean_device;
      ImageView ivCleanDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanDevice == null) {
        break missingId;
      }

      id = R.id.iv_close_warning;
      ImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.iv_cut_power_and_gas;
      ImageView ivCutPowerAndGas = ViewBindings.findChildViewById(rootView, id);
      if (ivCutPowerAndGas == null) {
        break missingId;
      }

      id = R.id.iv_device_filter;
      ImageView ivDeviceFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceFilter == null) {
        break missingId;
      }

      id = R.id.iv_eco;
      ImageView ivEco = ViewBindings.findChildViewById(rootView, id);
      if (ivEco == null) {
        break missingId;
      }

      id = R.id.iv_eco_signal;
      ImageView ivEcoSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivEcoSignal == null) {
        break missingId;
      }

      id = R.id.iv_eco_v2;
      ImageView ivEcoV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEcoV2 == null) {
        break missingId;
      }

      id = R.id.iv_fall_water_shower;
      ImageView ivFallWaterShower = ViewBindings.findChildViewById(rootView, id);
      if (ivFallWaterShower == null) {
        break missingId;
      }

      id = R.id.iv_fire_signal;
      ImageView ivFireSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivFireSignal == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_high_temp_kill;
      ImageView ivHighTempKill = ViewBindings.findChildViewById(rootView, id);
      if (ivHighTempKill == null) {
        break missingId;
      }

      id = R.id.iv_no_cold_water;
      ImageView ivNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (ivNoColdWater == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_point_move;
      ImageView ivPointMove = ViewBindings.findChildViewById(rootView, id);
      if (ivPointMove == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_shape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.iv_strontium_rich_water;
      ImageView ivStrontiumRichWater = ViewBindings.findChildViewById(rootView, id);
      if (ivStrontiumRichWater == null) {
        break missingId;
      }

      id = R.id.iv_temp_mode;
      ImageView ivTempMode = ViewBindings.findChildViewById(rootView, id);
      if (ivTempMode == null) {
        break missingId;
      }

      id = R.id.iv_temp_mode_v2;
      ImageView ivTempModeV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTempModeV2 == null) {
        break missingId;
      }

      id = R.id.iv_thermostatic;
      ImageView ivThermostatic = ViewBindings.findChildViewById(rootView, id);
      if (ivThermostatic == null) {
        break missingId;
      }

      id = R.id.iv_transport;
      ImageView ivTransport = ViewBindings.findChildViewById(rootView, id);
      if (ivTransport == null) {
        break missingId;
      }

      id = R.id.iv_uv_kill;
      ImageView ivUvKill = ViewBindings.findChildViewById(rootView, id);
      if (ivUvKill == null) {
        break missingId;
      }

      id = R.id.iv_water_filter_signal;
      ImageView ivWaterFilterSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterFilterSignal == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_clean_count_down;
      LinearLayout llCleanCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCleanCountDown == null) {
        break missingId;
      }

      // llMain is the root itself, cast without a lookup, so it has no null check and id is not
      // updated; id still holds R.id.ll_clean_count_down here. If the root is not a
      // ConstraintLayout, this cast throws a ClassCastException before the remaining lookups run.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. From here on, a failure is reported with ll_power or a
      // later ID, never with an ID for llMain.
      id = R.id.ll_power;
      LinearLayout llPower = ViewBindings.findChildViewById(rootView, id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.ll_signal;
      LinearLayout llSignal = ViewBindings.findChildViewById(rootView, id);
      if (llSignal == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Bound as IndicatorSeekBar. The layout must declare this ID with that class or a subclass
      // of it, or the assignment throws a ClassCastException.
      IndicatorSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // spvIsOnline is a ShapeView from the dorrodor widget package. It is looked up and
      // stored like the other views, with no extra handling.
      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      // The SwitchView lookups use the app's own widget class. The layout must declare these IDs
      // with that class, or a subclass of it, for the implicit cast to succeed.
      id = R.id.sv_ai_study;
      SwitchView svAiStudy = ViewBindings.findChildViewById(rootView, id);
      if (svAiStudy == null) {
        break missingId;
      }

      id = R.id.sv_capacity_increase;
      SwitchView svCapacityIncrease = ViewBindings.findChildViewById(rootView, id);
      if (svCapacityIncrease == null) {
        break missingId;
      }

      id = R.id.sv_clean_device;
      SwitchView svCleanDevice = ViewBindings.findChildViewById(rootView, id);
      if (svCleanDevice == null) {
        break missingId;
      }

      id = R.id.sv_cut_power_and_gas;
      SwitchView svCutPowerAndGas = ViewBindings.findChildViewById(rootView, id);
      if (svCutPowerAndGas == null) {
        break missingId;
      }

      id = R.id.sv_eco;
      SwitchView svEco = ViewBindings.findChildViewById(rootView, id);
      if (svEco == null) {
        break missingId;
      }

      id = R.id.sv_eco_v2;
      SwitchView svEcoV2 = ViewBindings.findChildViewById(rootView, id);
      if (svEcoV2 == null) {
        break missingId;
      }

      id = R.id.sv_fall_water_shower;
      SwitchView svFallWaterShower = ViewBindings.findChildViewById(rootView, id);
      if (svFallWaterShower == null) {
        break missingId;
      }

      id = R.id.sv_no_cold_water;
      SwitchView svNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (svNoColdWater == null) {
        break missingId;
      }

      id = R.id.sv_point_move;
      SwitchView svPointMove = ViewBindings.findChildViewById(rootView, id);
      if (svPointMove == null) {
        break missingId;
      }

      id = R.id.sv_strontium_rich_water;
      SwitchView svStrontiumRichWater = ViewBindings.findChildViewById(rootView, id);
      if (svStrontiumRichWater == null) {
        break missingId;
      }

      id = R.id.sv_uv_kill;
      SwitchView svUvKill = ViewBindings.findChildViewById(rootView, id);
      if (svUvKill == null) {
        break missingId;
      }

      // TextView lookups. Any subclass of TextView declared under these IDs, such as Button,
      // satisfies the cast, so the layout may use such subclasses without any change here.
      id = R.id.tv_ai_study;
      TextView tvAiStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvAiStudy == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bath_mode;
      TextView tvBathMode = ViewBindings.findChildViewById(rootView, id);
      if (tvBathMode == null) {
        break missingId;
      }

      id = R.id.tv_bath_mode_hint;
      TextView tvBathModeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBathModeHint == null) {
        break missingId;
      }

      id = R.id.tv_bathtub_mode;
      TextView tvBathtubMode = ViewBindings.findChildViewById(rootView, id);
      if (tvBathtubMode == null) {
        break missingId;
      }

      id = R.id.tv_bathtub_mode_hint;
      TextView tvBathtubModeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBathtubModeHint == null) {
        break missingId;
      }

      id = R.id.tv_capacity_increase;
      TextView tvCapacityIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityIncrease == null) {
        break missingId;
      }

      id = R.id.tv_change_l;
      TextView tvChangeL = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeL == null) {
        break missingId;
      }

      id = R.id.tv_change_l_hint;
      TextView tvChangeLHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLHint == null) {
        break missingId;
      }

      id = R.id.tv_clean_device;
      TextView tvCleanDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDevice == null) {
        break missingId;
      }

      id = R.id.tv_clean_hint;
      TextView tvCleanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanHint == null) {
        break missingId;
      }

      id = R.id.tv_clean_time;
      TextView tvCleanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTime == null) {
        break missingId;
      }

      id = R.id.tv_cut_power_and_gas;
      TextView tvCutPowerAndGas = ViewBindings.findChildViewById(rootView, id);
      if (tvCutPowerAndGas == null) {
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

      id = R.id.tv_device_task_status;
      TextView tvDeviceTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_eco;
      TextView tvEco = ViewBindings.findChildViewById(rootView, id);
      if (tvEco == null) {
        break missingId;
      }

      id = R.id.tv_eco_v2;
      TextView tvEcoV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEcoV2 == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_fall_water_shower;
      TextView tvFallWaterShower = ViewBindings.findChildViewById(rootView, id);
      if (tvFallWaterShower == null) {
        break missingId;
      }

      id = R.id.tv_high_temp_hint;
      TextView tvHighTempHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTempHint == null) {
        break missingId;
      }

      id = R.id.tv_high_temp_kill;
      TextView tvHighTempKill = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTempKill == null) {
        break missingId;
      }

      id = R.id.tv_high_temp_kill_hint;
      TextView tvHighTempKillHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTempKillHint == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_no_cold_water;
      TextView tvNoColdWater = ViewBindings.findChildViewById(rootView, id);
      if (tvNoColdWater == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tv_point_move;
      TextView tvPointMove = ViewBindings.findChildViewById(rootView, id);
      if (tvPointMove == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_quit_high_temp_kill;
      TextView tvQuitHighTempKill = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitHighTempKill == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_strontium_rich_water;
      TextView tvStrontiumRichWater = ViewBindings.findChildViewById(rootView, id);
      if (tvStrontiumRichWater == null) {
        break missingId;
      }

      id = R.id.tv_temp_mode;
      TextView tvTempMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMode == null) {
        break missingId;
      }

      id = R.id.tv_temp_mode_hint;
      TextView tvTempModeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTempModeHint == null) {
        break missingId;
      }

      id = R.id.tv_temp_mode_hint_v2;
      TextView tvTempModeHintV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempModeHintV2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_mode_v2;
      TextView tvTempModeV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTempModeV2 == null) {
        break missingId;
      }

      id = R.id.tv_thermostatic;
      TextView tvThermostatic = ViewBindings.findChildViewById(rootView, id);
      if (tvThermostatic == null) {
        break missingId;
      }

      id = R.id.tv_thermostatic_hint;
      TextView tvThermostaticHint = ViewBindings.findChildViewById(rootView, id);
      if (tvThermostaticHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_uv_kill;
      TextView tvUvKill = ViewBindings.findChildViewById(rootView, id);
      if (tvUvKill == null) {
        break missingId;
      }

      // Stored as plain View, so any widget class under view_step2, view_step3 and view_top passes
      // the cast; only a missing ID can make these steps fail.
      id = R.id.view_step2;
      View viewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2 == null) {
        break missingId;
      }

      id = R.id.view_step3;
      View viewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3 == null) {
        break missingId;
      }

      // Last lookup. A missing view_top is the final case in which the block can exit through
      // break.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to ConstraintLayout again for
      // the first argument, and this cast cannot fail because the same cast already succeeded for
      // llMain. The arguments follow the constructor's parameter order one for one.
      return new ActivityDeviceInfoGasWaterHeaterBinding((ConstraintLayout) rootView, banner,
          clHighTempKill, clStep, clTop, clWarning, clWorking, cvAiStudy, cvBathtub,
          cvCapacityIncrease, cvChangeL, cvCleanDevice, cvCutPowerAndGas, cvEco, cvEcoV2,
          cvFallWaterShower, cvHighTempKill, cvNoColdWater, cvOrder, cvPointMove, cvProgram,
          cvSeekBar, cvStrontiumRichWater, cvTempMode, cvTempModeV2, cvThermostatic, cvUvKill,
          imageView2, ivAdd, ivAiStudy, ivArrowRightBathMode, ivArrowRightBathtubMode,
          ivArrowRightChangeL, ivArrowRightHighTempKill, ivArrowRightOrder, ivArrowRightTempMode,
          ivArrowRightTempModeV2, ivArrowRightThermostatic, ivBathMode, ivBathtubMode, ivBg,
          ivCapacityIncrease, ivChangeL, ivCleanDevice, ivCloseWarning, ivCutPowerAndGas,
          ivDeviceFilter, ivEco, ivEcoSignal, ivEcoV2, ivFallWaterShower, ivFireSignal, ivGif,
          ivHighTempKill, ivNoColdWater, ivOrder, ivPointMove, ivPower, ivReduce, ivShape,
          ivStrontiumRichWater, ivTempMode, ivTempModeV2, ivThermostatic, ivTransport, ivUvKill,
          ivWaterFilterSignal, ivWaterPumpSignal, ivWaterSignal, ivWindFanSignal, llBottom,
          llCleanCountDown, llMain, llPower, llSignal, magicIndicator, nsv, seekbar, spvIsOnline,
          svAiStudy, svCapacityIncrease, svCleanDevice, svCutPowerAndGas, svEco, svEcoV2,
          svFallWaterShower, svNoColdWater, svPointMove, svStrontiumRichWater, svUvKill, tvAiStudy,
          tvBack, tvBathMode, tvBathModeHint, tvBathtubMode, tvBathtubModeHint, tvCapacityIncrease,
          tvChangeL, tvChangeLHint, tvCleanDevice, tvCleanHint, tvCleanTime, tvCutPowerAndGas,
          tvDeviceBottomText, tvDeviceCenterText, tvDeviceTaskStatus, tvDeviceTitle, tvEco, tvEcoV2,
          tvErrorHint, tvFallWaterShower, tvHighTempHint, tvHighTempKill, tvHighTempKillHint,
          tvItem, tvNoColdWater, tvOrderHint, tvPointMove, tvPower, tvQuitHighTempKill, tvRight,
          tvStep1, tvStep2, tvStep3, tvStrontiumRichWater, tvTempMode, tvTempModeHint,
          tvTempModeHintV2, tvTempModeV2, tvThermostatic, tvThermostaticHint, tvTitle, tvUvKill,
          viewStep2, viewStep3, viewTop);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message shows which layout entry was absent. For example, a missing tv_back produces a
    // name ending in id/tv_back. If the resources do not know the ID at all, getResourceName
    // itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull return promise, so callers
    // never receive a partial binding. Example: a layout without cv_eco reaches this line with id
    // equal to R.id.cv_eco, and the message reads Missing required view with ID: followed by that
    // entry's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
