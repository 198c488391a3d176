package cn.aldevia.vatti.ui.device.info.sbm_py12;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPY12;
import cn.aldevia.vatti.widget.SwitchView;

import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of one DeviceInfoSteamedMachine_PY12Activity layout to the activity's fields and
 * routes the clickable ones to target.onViewClicked. One instance serves one target, and unbind()
 * may run only once per instance.
 */
public class DeviceInfoSteamedMachine_PY12Activity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). A null value here means the bindings have already
   * been cleared, and unbind() checks it to refuse a second call.
   */
  private DeviceInfoSteamedMachine_PY12Activity target;

  /**
   * Each *View field keeps the raw View that received a click listener, so unbind() can detach
   * that listener after the matching target field has been nulled. There is one such field for
   * each view bound with "and method 'onViewClicked'".
   */
  private View tvRightView;

  private View ivCloseWarningView;

  private View tvStemLeftView;

  private View tvStemRightView;

  private View cvCookModeView;

  private View cvCookModeConfigView;

  private View cvSmartRecipeView;

  private View cvCustomRecipeView;

  private View cvCookHelperView;

  private View cvDelayCookView;

  private View llPowerView;

  private View llRunView;

  private View llHoodLightView;

  private View llWarmFoodView;

  private View llLockView;

  private View llHoodCleanView;

  private View llPowerCookView;

  private View llRunCookView;

  private View cvCookAssistView;

  private View llBottomCookFinishView;

  private View llHoodSmartWindView;

  /**
   * Must run on the UI thread, because it reads the view tree and attaches listeners. Every lookup
   * is "required": if any id is missing from source, or any view has an unexpected class,
   * construction fails with an exception. In that case fields assigned before the failing line
   * stay set, and no listener exists after it.
   */
  @UiThread
  public DeviceInfoSteamedMachine_PY12Activity_ViewBinding(final DeviceInfoSteamedMachine_PY12Activity target, View source) {
    this.target = target;

    // This local is reused for every clickable view. The found view is stored in it first so that
    // the same instance gets the cast field, the saved *View field and the listener.
    View view;
    // findRequiredView accepts any View type. The findRequiredViewAsType calls below also check
    // the class given as the last argument, and the string argument only names the field in the
    // failure message.
    target.bg1 = Utils.findRequiredView(source, 2131296407, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, 2131296408, "field 'bg2'");
    target.bg = Utils.findRequiredViewAsType(source, 2131296406, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, 2131299274, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, 2131298383, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131299080, "field 'tvTitle'", TextView.class);
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, 2131297137, "field 'ivDeviceInfoH5'", ImageView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, 2131298126, "field 'spvIsOnline'", ShapeView.class);
    // Clickable views are fetched in two steps: the untyped View is looked up first, then castView
    // checks its type against the field. The untyped reference is kept so the listener can be
    // removed later without depending on the activity's field.
    view = Utils.findRequiredView(source, 2131298916, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, 2131298916, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener is used so that a rapid second tap on any bound view is dropped
    // before it reaches onViewClicked. Every clickable view here passes the tapped view p0 to the
    // one shared handler, so onViewClicked must tell them apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, not this.target. The click therefore still
        // reaches the activity after unbind() has nulled this.target, until the listener itself is
        // removed at the end of unbind().
        target.onViewClicked(p0);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, 2131296612, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, 2131296970, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297104, "field 'ivCloseWarning' and method 'onViewClicked'");
    target.ivCloseWarning = Utils.castView(view, 2131297104, "field 'ivCloseWarning'", ImageView.class);
    ivCloseWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clWarning = Utils.findRequiredViewAsType(source, 2131296622, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, 2131297180, "field 'ivGif'", CircleImageView.class);
    // The layout has two SteamingMachineViewPY12 instances, this one and steamingMachineViewOff
    // further down. Each is bound to its own field by its own id, so swapping the ids would put
    // them in the wrong fields without any error, since both have the same type.
    target.steamingMachineView = Utils.findRequiredViewAsType(source, 2131298173, "field 'steamingMachineView'", SteamingMachineViewPY12.class);
    target.banner = Utils.findRequiredViewAsType(source, 2131296396, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, 2131297616, "field 'magicIndicator'", MagicIndicator.class);
    target.ivWaterLevel = Utils.findRequiredViewAsType(source, 2131297377, "field 'ivWaterLevel'", ImageView.class);
    target.tvWaterLevel = Utils.findRequiredViewAsType(source, 2131299150, "field 'tvWaterLevel'", TextView.class);
    target.llWaterLevel = Utils.findRequiredViewAsType(source, 2131297599, "field 'llWaterLevel'", LinearLayout.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, 2131298531, "field 'tvDeviceStatus'", TextView.class);
    target.tvDeviceStatusHint = Utils.findRequiredViewAsType(source, 2131298532, "field 'tvDeviceStatusHint'", TextView.class);
    // tvStemLeft and tvStemRight have adjacent ids and share the same handler. The only thing that
    // distinguishes the two clicks is the p0 view passed to onViewClicked.
    view = Utils.findRequiredView(source, 2131299002, "field 'tvStemLeft' and method 'onViewClicked'");
    target.tvStemLeft = Utils.castView(view, 2131299002, "field 'tvStemLeft'", TextView.class);
    tvStemLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299003, "field 'tvStemRight' and method 'onViewClicked'");
    target.tvStemRight = Utils.castView(view, 2131299003, "field 'tvStemRight'", TextView.class);
    tvStemRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeviceTopText = Utils.findRequiredViewAsType(source, 2131298535, "field 'tvDeviceTopText'", TextView.class);
    target.tvDeviceCenterText = Utils.findRequiredViewAsType(source, 2131298521, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceBottomText = Utils.findRequiredViewAsType(source, 2131298520, "field 'tvDeviceBottomText'", TextView.class);
    target.clTvShowNormal = Utils.findRequiredViewAsType(source, 2131296615, "field 'clTvShowNormal'", ConstraintLayout.class);
    target.view1 = Utils.findRequiredView(source, 2131299234, "field 'view1'");
    target.tvCurPreheatTemp = Utils.findRequiredViewAsType(source, 2131298494, "field 'tvCurPreheatTemp'", TextView.class);
    target.tvTargetPreheatTemp = Utils.findRequiredViewAsType(source, 2131299036, "field 'tvTargetPreheatTemp'", TextView.class);
    target.clPreHeatNow = Utils.findRequiredViewAsType(source, 2131296580, "field 'clPreHeatNow'", ConstraintLayout.class);
    target.tvPreheatCenterText = Utils.findRequiredViewAsType(source, 2131298863, "field 'tvPreheatCenterText'", TextView.class);
    target.tvPreheatPercent = Utils.findRequiredViewAsType(source, 2131298864, "field 'tvPreheatPercent'", TextView.class);
    target.clTvShowPreheat = Utils.findRequiredViewAsType(source, 2131296617, "field 'clTvShowPreheat'", ConstraintLayout.class);
    target.ivOpenWater = Utils.findRequiredViewAsType(source, 2131297256, "field 'ivOpenWater'", ImageView.class);
    target.tvConstantWisdom = Utils.findRequiredViewAsType(source, 2131298458, "field 'tvConstantWisdom'", TextView.class);
    target.svConstantWisdom = Utils.findRequiredViewAsType(source, 2131298195, "field 'svConstantWisdom'", SwitchView.class);
    target.cvConstantWisdom = Utils.findRequiredViewAsType(source, 2131296682, "field 'cvConstantWisdom'", CardView.class);
    target.ivCookMode = Utils.findRequiredViewAsType(source, 2131297117, "field 'ivCookMode'", ImageView.class);
    target.tvCookMode = Utils.findRequiredViewAsType(source, 2131298470, "field 'tvCookMode'", TextView.class);
    target.tvCookModeHint = Utils.findRequiredViewAsType(source, 2131298473, "field 'tvCookModeHint'", TextView.class);
    target.ivArrowRightCookMode = Utils.findRequiredViewAsType(source, 2131297045, "field 'ivArrowRightCookMode'", ImageView.class);
    // Each option card follows the same pattern: its icon, title, hint and arrow are bound first,
    // then the CardView itself, and only the CardView is clickable. A tap on an inner child still
    // reaches the card's listener unless that child consumes the click itself.
    view = Utils.findRequiredView(source, 2131296685, "field 'cvCookMode' and method 'onViewClicked'");
    target.cvCookMode = Utils.castView(view, 2131296685, "field 'cvCookMode'", CardView.class);
    cvCookModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCookModeConfig = Utils.findRequiredViewAsType(source, 2131297118, "field 'ivCookModeConfig'", ImageView.class);
    target.tvCookModeConfig = Utils.findRequiredViewAsType(source, 2131298471, "field 'tvCookModeConfig'", TextView.class);
    target.tvCookModeConfigHint = Utils.findRequiredViewAsType(source, 2131298472, "field 'tvCookModeConfigHint'", TextView.class);
    target.ivArrowRightCookModeConfig = Utils.findRequiredViewAsType(source, 2131297046, "field 'ivArrowRightCookModeConfig'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296686, "field 'cvCookModeConfig' and method 'onViewClicked'");
    target.cvCookModeConfig = Utils.castView(view, 2131296686, "field 'cvCookModeConfig'", CardView.class);
    cvCookModeConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSmartRecipe = Utils.findRequiredViewAsType(source, 2131297325, "field 'ivSmartRecipe'", ImageView.class);
    target.tvSmartRecipe = Utils.findRequiredViewAsType(source, 2131298983, "field 'tvSmartRecipe'", TextView.class);
    target.tvSmartRecipeHint = Utils.findRequiredViewAsType(source, 2131298984, "field 'tvSmartRecipeHint'", TextView.class);
    target.ivArrowRightSmartRecipe = Utils.findRequiredViewAsType(source, 2131297054, "field 'ivArrowRightSmartRecipe'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296730, "field 'cvSmartRecipe' and method 'onViewClicked'");
    target.cvSmartRecipe = Utils.castView(view, 2131296730, "field 'cvSmartRecipe'", CardView.class);
    cvSmartRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCustomRecipe = Utils.findRequiredViewAsType(source, 2131297126, "field 'ivCustomRecipe'", ImageView.class);
    target.tvCustomRecipe = Utils.findRequiredViewAsType(source, 2131298499, "field 'tvCustomRecipe'", TextView.class);
    target.tvCustomRecipeHint = Utils.findRequiredViewAsType(source, 2131298500, "field 'tvCustomRecipeHint'", TextView.class);
    target.ivArrowRightCustomRecipe = Utils.findRequiredViewAsType(source, 2131297047, "field 'ivArrowRightCustomRecipe'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296688, "field 'cvCustomRecipe' and method 'onViewClicked'");
    target.cvCustomRecipe = Utils.castView(view, 2131296688, "field 'cvCustomRecipe'", CardView.class);
    cvCustomRecipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCookHelper = Utils.findRequiredViewAsType(source, 2131297115, "field 'ivCookHelper'", ImageView.class);
    target.tvCookHelper = Utils.findRequiredViewAsType(source, 2131298468, "field 'tvCookHelper'", TextView.class);
    target.tvCookHelperHint = Utils.findRequiredViewAsType(source, 2131298469, "field 'tvCookHelperHint'", TextView.class);
    target.ivArrowRightCookHelper = Utils.findRequiredViewAsType(source, 2131297044, "field 'ivArrowRightCookHelper'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296684, "field 'cvCookHelper' and method 'onViewClicked'");
    target.cvCookHelper = Utils.castView(view, 2131296684, "field 'cvCookHelper'", CardView.class);
    cvCookHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDelayCook = Utils.findRequiredViewAsType(source, 2131297131, "field 'ivDelayCook'", ImageView.class);
    target.tvDelayCook = Utils.findRequiredViewAsType(source, 2131298507, "field 'tvDelayCook'", TextView.class);
    target.tvDelayCookHint = Utils.findRequiredViewAsType(source, 2131298508, "field 'tvDelayCookHint'", TextView.class);
    target.ivArrowRightDelayCook = Utils.findRequiredViewAsType(source, 2131297048, "field 'ivArrowRightDelayCook'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296691, "field 'cvDelayCook' and method 'onViewClicked'");
    target.cvDelayCook = Utils.castView(view, 2131296691, "field 'cvDelayCook'", CardView.class);
    cvDelayCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCollection = Utils.findRequiredViewAsType(source, 2131297107, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, 2131298446, "field 'tvCollection'", TextView.class);
    target.tvCollectionHint = Utils.findRequiredViewAsType(source, 2131298447, "field 'tvCollectionHint'", TextView.class);
    target.ivArrowRightCollection = Utils.findRequiredViewAsType(source, 2131297042, "field 'ivArrowRightCollection'", ImageView.class);
    // cvCollection is bound without a click listener, unlike the other option cards, so a tap on
    // it never reaches onViewClicked through this binding.
    target.cvCollection = Utils.findRequiredViewAsType(source, 2131296681, "field 'cvCollection'", CardView.class);
    // clWorking is checked against LinearLayout, not ConstraintLayout as its prefix suggests. The
    // cast follows the class given here, so the view in the layout must be a LinearLayout or the
    // lookup fails.
    target.clWorking = Utils.findRequiredViewAsType(source, 2131296626, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, 2131298589, "field 'tvErrorHint'", TextView.class);
    target.cvPowerOn = Utils.findRequiredViewAsType(source, 2131296722, "field 'cvPowerOn'", CardView.class);
    target.imageView2Off = Utils.findRequiredViewAsType(source, 2131296971, "field 'imageView2Off'", ImageView.class);
    // ivCloseWarningOff is bound without a listener, while ivCloseWarning above gets one. Only the
    // powered-on warning can therefore be closed through onViewClicked.
    target.ivCloseWarningOff = Utils.findRequiredViewAsType(source, 2131297105, "field 'ivCloseWarningOff'", ImageView.class);
    target.clWarningOff = Utils.findRequiredViewAsType(source, 2131296623, "field 'clWarningOff'", ConstraintLayout.class);
    target.steamingMachineViewOff = Utils.findRequiredViewAsType(source, 2131298174, "field 'steamingMachineViewOff'", SteamingMachineViewPY12.class);
    target.tvDeviceCenterTextOff = Utils.findRequiredViewAsType(source, 2131298522, "field 'tvDeviceCenterTextOff'", TextView.class);
    target.clTvShowNormalOff = Utils.findRequiredViewAsType(source, 2131296616, "field 'clTvShowNormalOff'", ConstraintLayout.class);
    target.clPowerOff = Utils.findRequiredViewAsType(source, 2131296579, "field 'clPowerOff'", ConstraintLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, 2131298185, "field 'sv'", NestedScrollView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, 2131297272, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, 2131298855, "field 'tvPower'", TextView.class);
    view = Utils.findRequiredView(source, 2131297542, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view, 2131297542, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRun = Utils.findRequiredViewAsType(source, 2131297296, "field 'ivRun'", ImageView.class);
    target.tvRun = Utils.findRequiredViewAsType(source, 2131298933, "field 'tvRun'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, 2131297474, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131297555, "field 'llRun' and method 'onViewClicked'");
    target.llRun = Utils.castView(view, 2131297555, "field 'llRun'", LinearLayout.class);
    llRunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomPower = Utils.findRequiredViewAsType(source, 2131297440, "field 'llBottomPower'", LinearLayout.class);
    target.llOrderStart = Utils.findRequiredViewAsType(source, 2131297533, "field 'llOrderStart'", LinearLayout.class);
    target.llOrderCancel = Utils.findRequiredViewAsType(source, 2131297532, "field 'llOrderCancel'", LinearLayout.class);
    target.llBottomOrder = Utils.findRequiredViewAsType(source, 2131297439, "field 'llBottomOrder'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, 2131297436, "field 'llBottom'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, 2131297002, "field 'iv1'", ImageView.class);
    target.clProbeMode = Utils.findRequiredViewAsType(source, 2131296581, "field 'clProbeMode'", ConstraintLayout.class);
    // llMain is checked against ConstraintLayout despite its ll prefix, so the layout's view with
    // this id must be a ConstraintLayout.
    target.llMain = Utils.findRequiredViewAsType(source, 2131297510, "field 'llMain'", ConstraintLayout.class);
    target.llPowerOn = Utils.findRequiredViewAsType(source, 2131297544, "field 'llPowerOn'", LinearLayout.class);
    target.tvHoodGearTitle = Utils.findRequiredViewAsType(source, 2131298679, "field 'tvHoodGearTitle'", TextView.class);
    target.sbGear = Utils.findRequiredViewAsType(source, 2131298028, "field 'sbGear'", IndicatorSeekBar.class);
    target.view = Utils.findRequiredView(source, 2131299233, "field 'view'");
    target.tvOrderStr = Utils.findRequiredViewAsType(source, 2131298829, "field 'tvOrderStr'", TextView.class);
    target.ivHoodLight = Utils.findRequiredViewAsType(source, 2131297190, "field 'ivHoodLight'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297491, "field 'llHoodLight' and method 'onViewClicked'");
    target.llHoodLight = Utils.castView(view, 2131297491, "field 'llHoodLight'", LinearLayout.class);
    llHoodLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWarmFood = Utils.findRequiredViewAsType(source, 2131297373, "field 'ivWarmFood'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297596, "field 'llWarmFood' and method 'onViewClicked'");
    target.llWarmFood = Utils.castView(view, 2131297596, "field 'llWarmFood'", LinearLayout.class);
    llWarmFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLock = Utils.findRequiredViewAsType(source, 2131297219, "field 'ivLock'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297509, "field 'llLock' and method 'onViewClicked'");
    target.llLock = Utils.castView(view, 2131297509, "field 'llLock'", LinearLayout.class);
    llLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, 2131297430, "field 'll1'", LinearLayout.class);
    target.ivHoodClean = Utils.findRequiredViewAsType(source, 2131297189, "field 'ivHoodClean'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297490, "field 'llHoodClean' and method 'onViewClicked'");
    target.llHoodClean = Utils.castView(view, 2131297490, "field 'llHoodClean'", LinearLayout.class);
    llHoodCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHoodLight = Utils.findRequiredViewAsType(source, 2131298681, "field 'tvHoodLight'", TextView.class);
    target.tvWarmFood = Utils.findRequiredViewAsType(source, 2131299137, "field 'tvWarmFood'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, 2131298741, "field 'tvLock'", TextView.class);
    target.tvHoodClean = Utils.findRequiredViewAsType(source, 2131298676, "field 'tvHoodClean'", TextView.class);
    // The field name ivPoweCookr is used exactly as spelled in the activity. Renaming it there
    // without renaming it here stops this file from compiling.
    target.ivPoweCookr = Utils.findRequiredViewAsType(source, 2131297271, "field 'ivPoweCookr'", ImageView.class);
    target.tvPowerCook = Utils.findRequiredViewAsType(source, 2131298856, "field 'tvPowerCook'", TextView.class);
    view = Utils.findRequiredView(source, 2131297543, "field 'llPowerCook' and method 'onViewClicked'");
    target.llPowerCook = Utils.castView(view, 2131297543, "field 'llPowerCook'", LinearLayout.class);
    llPowerCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRunCook = Utils.findRequiredViewAsType(source, 2131297297, "field 'ivRunCook'", ImageView.class);
    target.tvRunCook = Utils.findRequiredViewAsType(source, 2131298934, "field 'tvRunCook'", TextView.class);
    view = Utils.findRequiredView(source, 2131297556, "field 'llRunCook' and method 'onViewClicked'");
    target.llRunCook = Utils.castView(view, 2131297556, "field 'llRunCook'", LinearLayout.class);
    llRunCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomPowerCook = Utils.findRequiredViewAsType(source, 2131297441, "field 'llBottomPowerCook'", LinearLayout.class);
    target.tvDelayHood = Utils.findRequiredViewAsType(source, 2131298509, "field 'tvDelayHood'", TextView.class);
    target.cvHood = Utils.findRequiredViewAsType(source, 2131296706, "field 'cvHood'", CardView.class);
    target.llStem = Utils.findRequiredViewAsType(source, 2131297575, "field 'llStem'", LinearLayout.class);
    target.ivCookAssist = Utils.findRequiredViewAsType(source, 2131297114, "field 'ivCookAssist'", ImageView.class);
    target.tvCookAssist = Utils.findRequiredViewAsType(source, 2131298466, "field 'tvCookAssist'", TextView.class);
    target.tvCookAssistHint = Utils.findRequiredViewAsType(source, 2131298467, "field 'tvCookAssistHint'", TextView.class);
    target.ivArrowRightCookAssist = Utils.findRequiredViewAsType(source, 2131297043, "field 'ivArrowRightCookAssist'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296683, "field 'cvCookAssist' and method 'onViewClicked'");
    target.cvCookAssist = Utils.castView(view, 2131296683, "field 'cvCookAssist'", CardView.class);
    cvCookAssistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottomCookFinish is clickable, while the other llBottom* containers bound above are not.
    view = Utils.findRequiredView(source, 2131297437, "field 'llBottomCookFinish' and method 'onViewClicked'");
    target.llBottomCookFinish = Utils.castView(view, 2131297437, "field 'llBottomCookFinish'", LinearLayout.class);
    llBottomCookFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmpty2 = Utils.findRequiredViewAsType(source, 2131297475, "field 'llEmpty2'", LinearLayout.class);
    target.ivHoodSmartWind = Utils.findRequiredViewAsType(source, 2131297192, "field 'ivHoodSmartWind'", ImageView.class);
    target.tvHoodSmartWind = Utils.findRequiredViewAsType(source, 2131298683, "field 'tvHoodSmartWind'", TextView.class);
    view = Utils.findRequiredView(source, 2131297493, "field 'llHoodSmartWind' and method 'onViewClicked'");
    target.llHoodSmartWind = Utils.castView(view, 2131297493, "field 'llHoodSmartWind'", LinearLayout.class);
    llHoodSmartWindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any clearing starts. If a
    // second call arrives, it finds null and throws before touching any view.
    DeviceInfoSteamedMachine_PY12Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulls match the bindings one for one. A field added to the constructor must also be
    // cleared here, or the activity keeps a reference to a view from a torn-down layout.
    target.bg1 = null;
    target.bg2 = null;
    target.bg = null;
    target.viewTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.ivDeviceInfoH5 = null;
    target.spvIsOnline = null;
    target.tvRight = null;
    target.clTop = null;
    target.imageView2 = null;
    target.ivCloseWarning = null;
    target.clWarning = null;
    target.ivGif = null;
    target.steamingMachineView = null;
    target.banner = null;
    target.magicIndicator = null;
    target.ivWaterLevel = null;
    target.tvWaterLevel = null;
    target.llWaterLevel = null;
    target.tvDeviceStatus = null;
    target.tvDeviceStatusHint = null;
    target.tvStemLeft = null;
    target.tvStemRight = null;
    target.tvDeviceTopText = null;
    target.tvDeviceCenterText = null;
    target.tvDeviceBottomText = null;
    target.clTvShowNormal = null;
    target.view1 = null;
    target.tvCurPreheatTemp = null;
    target.tvTargetPreheatTemp = null;
    target.clPreHeatNow = null;
    target.tvPreheatCenterText = null;
    target.tvPreheatPercent = null;
    target.clTvShowPreheat = null;
    target.ivOpenWater = null;
    target.tvConstantWisdom = null;
    target.svConstantWisdom = null;
    target.cvConstantWisdom = null;
    target.ivCookMode = null;
    target.tvCookMode = null;
    target.tvCookModeHint = null;
    target.ivArrowRightCookMode = null;
    target.cvCookMode = null;
    target.ivCookModeConfig = null;
    target.tvCookModeConfig = null;
    target.tvCookModeConfigHint = null;
    target.ivArrowRightCookModeConfig = null;
    target.cvCookModeConfig = null;
    target.ivSmartRecipe = null;
    target.tvSmartRecipe = null;
    target.tvSmartRecipeHint = null;
    target.ivArrowRightSmartRecipe = null;
    target.cvSmartRecipe = null;
    target.ivCustomRecipe = null;
    target.tvCustomRecipe = null;
    target.tvCustomRecipeHint = null;
    target.ivArrowRightCustomRecipe = null;
    target.cvCustomRecipe = null;
    target.ivCookHelper = null;
    target.tvCookHelper = null;
    target.tvCookHelperHint = null;
    target.ivArrowRightCookHelper = null;
    target.cvCookHelper = null;
    target.ivDelayCook = null;
    target.tvDelayCook = null;
    target.tvDelayCookHint = null;
    target.ivArrowRightDelayCook = null;
    target.cvDelayCook = null;
    target.ivCollection = null;
    target.tvCollection = null;
    target.tvCollectionHint = null;
    target.ivArrowRightCollection = null;
    target.cvCollection = null;
    target.clWorking = null;
    target.tvErrorHint = null;
    target.cvPowerOn = null;
    target.imageView2Off = null;
    target.ivCloseWarningOff = null;
    target.clWarningOff = null;
    target.steamingMachineViewOff = null;
    target.tvDeviceCenterTextOff = null;
    target.clTvShowNormalOff = null;
    target.clPowerOff = null;
    target.sv = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.ivRun = null;
    target.tvRun = null;
    target.llEmpty = null;
    target.llRun = null;
    target.llBottomPower = null;
    target.llOrderStart = null;
    target.llOrderCancel = null;
    target.llBottomOrder = null;
    target.llBottom = null;
    target.iv1 = null;
    target.clProbeMode = null;
    target.llMain = null;
    target.llPowerOn = null;
    target.tvHoodGearTitle = null;
    target.sbGear = null;
    target.view = null;
    target.tvOrderStr = null;
    target.ivHoodLight = null;
    target.llHoodLight = null;
    target.ivWarmFood = null;
    target.llWarmFood = null;
    target.ivLock = null;
    target.llLock = null;
    target.ll1 = null;
    target.ivHoodClean = null;
    target.llHoodClean = null;
    target.tvHoodLight = null;
    target.tvWarmFood = null;
    target.tvLock = null;
    target.tvHoodClean = null;
    target.ivPoweCookr = null;
    target.tvPowerCook = null;
    target.llPowerCook = null;
    target.ivRunCook = null;
    target.tvRunCook = null;
    target.llRunCook = null;
    target.llBottomPowerCook = null;
    target.tvDelayHood = null;
    target.cvHood = null;
    target.llStem = null;
    target.ivCookAssist = null;
    target.tvCookAssist = null;
    target.tvCookAssistHint = null;
    target.ivArrowRightCookAssist = null;
    target.cvCookAssist = null;
    target.llBottomCookFinish = null;
    target.llEmpty2 = null;
    target.ivHoodSmartWind = null;
    target.tvHoodSmartWind = null;
    target.llHoodSmartWind = null;

    // The listeners are removed through the saved raw views, because the target's fields are
    // already null at this point. Each anonymous listener captures the activity, so leaving one
    // attached would keep the activity reachable for as long as the view is. Every *View field
    // must be non-null here, or this step throws NullPointerException. That holds only when the
    // constructor finished normally.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivCloseWarningView.setOnClickListener(null);
    ivCloseWarningView = null;
    tvStemLeftView.setOnClickListener(null);
    tvStemLeftView = null;
    tvStemRightView.setOnClickListener(null);
    tvStemRightView = null;
    cvCookModeView.setOnClickListener(null);
    cvCookModeView = null;
    cvCookModeConfigView.setOnClickListener(null);
    cvCookModeConfigView = null;
    cvSmartRecipeView.setOnClickListener(null);
    cvSmartRecipeView = null;
    cvCustomRecipeView.setOnClickListener(null);
    cvCustomRecipeView = null;
    cvCookHelperView.setOnClickListener(null);
    cvCookHelperView = null;
    cvDelayCookView.setOnClickListener(null);
    cvDelayCookView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    llRunView.setOnClickListener(null);
    llRunView = null;
    llHoodLightView.setOnClickListener(null);
    llHoodLightView = null;
    llWarmFoodView.setOnClickListener(null);
    llWarmFoodView = null;
    llLockView.setOnClickListener(null);
    llLockView = null;
    llHoodCleanView.setOnClickListener(null);
    llHoodCleanView = null;
    llPowerCookView.setOnClickListener(null);
    llPowerCookView = null;
    llRunCookView.setOnClickListener(null);
    llRunCookView = null;
    cvCookAssistView.setOnClickListener(null);
    cvCookAssistView = null;
    llBottomCookFinishView.setOnClickListener(null);
    llBottomCookFinishView = null;
    llHoodSmartWindView.setOnClickListener(null);
    llHoodSmartWindView = null;
  }
}
