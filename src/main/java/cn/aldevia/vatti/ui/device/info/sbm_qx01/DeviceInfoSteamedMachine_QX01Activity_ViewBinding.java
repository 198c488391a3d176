package cn.aldevia.vatti.ui.device.info.sbm_qx01;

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

import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewQX01;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import binding.ViewClickListener;
import binding.ViewFinder;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views under a given root to the fields of one DeviceInfoSteamedMachine_QX01Activity
 * and sends the clicks of sixteen of them to its onViewClicked. One instance serves one target.
 * unbind() undoes both the field assignments and the click wiring, and it can run only once.
 */
public class DeviceInfoSteamedMachine_QX01Activity_ViewBinding implements Unbinder {
  private DeviceInfoSteamedMachine_QX01Activity target;

  /**
   * Each field ending in "View" holds the same object that was assigned to the matching target
   * field. It is kept here so unbind() can still remove the click listener after the target's own
   * field has been set to null. Every view that gets a listener in the constructor must have a
   * field here and a matching pair of lines in unbind().
   */
  private View tvRightView;

  private View ivCloseWarningView;

  private View tvStemLeftView;

  private View tvStemRightView;

  private View cvCookModeView;

  private View cvCookModeConfigView;

  private View cvSmartRecipeView;

  private View cvCookHelperView;

  private View cvDelayCookView;

  private View llPowerCookView;

  private View llRunCookView;

  private View llBottomCookFinishView;

  private View llPowerView;

  private View cvSmallVCookHelpView;

  private View cvCookAssistView;

  private View tvCookView;

  /**
   * Runs on the UI thread because it reads the view tree and sets listeners on it. After it
   * returns, every field listed here has been assigned from source. Reading a view before this
   * call, or after unbind(), gives null.
   */
  @UiThread
  public DeviceInfoSteamedMachine_QX01Activity_ViewBinding(
      DeviceInfoSteamedMachine_QX01Activity target, View source) {
    // Stored only so unbind() can detect a second call and clear the fields. The click listeners
    // below capture the constructor parameter, not this field. Setting this field to null later
    // therefore does not stop them; only removing the listeners does.
    this.target = target;

    // The integer passed with each lookup is a resource id. It must match the id of the intended
    // view in the layout that source was inflated from. If a layout id changes, the number here
    // must change with it, or the field will point at the wrong view.
    target.bg = ViewFinder.findViewAsType(source, 2131296406, "field 'bg'", ConstraintLayout.class);
    // Assigned as a plain View, with no type check, so the target field must be declared as View
    // or a supertype of it.
    target.viewTop = ViewFinder.findView(source, 2131299274, "field 'viewTop'");
    target.tvBack = ViewFinder.findViewAsType(source, 2131298383, "field 'tvBack'", TextView.class);
    target.tvTitle = ViewFinder.findViewAsType(source, 2131299080, "field 'tvTitle'", TextView.class);
    target.ivDeviceInfoH5 = ViewFinder.findViewAsType(source, 2131297137, "field 'ivDeviceInfoH5'", ImageView.class);
    target.spvIsOnline = ViewFinder.findViewAsType(source, 2131298126, "field 'spvIsOnline'", ShapeView.class);
    View view;
    // Views that both fill a field and receive clicks are looked up once as a plain View and then
    // cast. The same id appears in findView and castView, and the two must stay equal. The plain
    // reference is kept in tvRightView for unbind().
    view = ViewFinder.findView(source, 2131298916, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = ViewFinder.castView(view, 2131298916, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // All clickable views share one handler. target.onViewClicked(v) receives the clicked view, so
    // that method has to tell the callers apart by the view's identity or id.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTop = ViewFinder.findViewAsType(source, 2131296612, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = ViewFinder.findViewAsType(source, 2131296970, "field 'imageView2'", ImageView.class);
    // Wired like tvRight. Clicks go to the same onViewClicked as every other clickable view here.
    view = ViewFinder.findView(source, 2131297104, "field 'ivCloseWarning' and method 'onViewClicked'");
    target.ivCloseWarning = ViewFinder.castView(view, 2131297104, "field 'ivCloseWarning'", ImageView.class);
    ivCloseWarningView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clWarning = ViewFinder.findViewAsType(source, 2131296622, "field 'clWarning'", ConstraintLayout.class);
    target.bg1 = ViewFinder.findView(source, 2131296407, "field 'bg1'");
    target.bg2 = ViewFinder.findView(source, 2131296408, "field 'bg2'");
    target.ivGif = ViewFinder.findViewAsType(source, 2131297180, "field 'ivGif'", CircleImageView.class);
    target.steamingMachineView = ViewFinder.findViewAsType(source, 2131298173, "field 'steamingMachineView'", SteamingMachineViewQX01.class);
    target.banner = ViewFinder.findViewAsType(source, 2131296396, "field 'banner'", Banner.class);
    target.magicIndicator = ViewFinder.findViewAsType(source, 2131297616, "field 'magicIndicator'", MagicIndicator.class);
    target.ivWaterLevel = ViewFinder.findViewAsType(source, 2131297377, "field 'ivWaterLevel'", ImageView.class);
    target.tvWaterLevel = ViewFinder.findViewAsType(source, 2131299150, "field 'tvWaterLevel'", TextView.class);
    target.llWaterLevel = ViewFinder.findViewAsType(source, 2131297599, "field 'llWaterLevel'", LinearLayout.class);
    target.tvDeviceStatus = ViewFinder.findViewAsType(source, 2131298531, "field 'tvDeviceStatus'", TextView.class);
    target.tvDeviceStatusHint = ViewFinder.findViewAsType(source, 2131298532, "field 'tvDeviceStatusHint'", TextView.class);
    // tvStemLeft and tvStemRight are bound as a pair and both send clicks to onViewClicked. Their
    // ids differ by one, and they must stay distinct, or one view would be bound to both fields.
    view = ViewFinder.findView(source, 2131299002, "field 'tvStemLeft' and method 'onViewClicked'");
    target.tvStemLeft = ViewFinder.castView(view, 2131299002, "field 'tvStemLeft'", TextView.class);
    tvStemLeftView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, 2131299003, "field 'tvStemRight' and method 'onViewClicked'");
    target.tvStemRight = ViewFinder.castView(view, 2131299003, "field 'tvStemRight'", TextView.class);
    tvStemRightView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStem = ViewFinder.findViewAsType(source, 2131297575, "field 'llStem'", LinearLayout.class);
    target.tvDeviceCenterText = ViewFinder.findViewAsType(source, 2131298521, "field 'tvDeviceCenterText'", TextView.class);
    target.tvDeviceTopText = ViewFinder.findViewAsType(source, 2131298535, "field 'tvDeviceTopText'", TextView.class);
    target.tvDeviceBottomText = ViewFinder.findViewAsType(source, 2131298520, "field 'tvDeviceBottomText'", TextView.class);
    target.clTvShowNormal = ViewFinder.findViewAsType(source, 2131296615, "field 'clTvShowNormal'", ConstraintLayout.class);
    target.view1 = ViewFinder.findView(source, 2131299234, "field 'view1'");
    target.tvCurPreheatTemp = ViewFinder.findViewAsType(source, 2131298494, "field 'tvCurPreheatTemp'", TextView.class);
    target.tvTargetPreheatTemp = ViewFinder.findViewAsType(source, 2131299036, "field 'tvTargetPreheatTemp'", TextView.class);
    target.clPreHeatNow = ViewFinder.findViewAsType(source, 2131296580, "field 'clPreHeatNow'", ConstraintLayout.class);
    target.tvPreheatCenterText = ViewFinder.findViewAsType(source, 2131298863, "field 'tvPreheatCenterText'", TextView.class);
    target.tvPreheatPercent = ViewFinder.findViewAsType(source, 2131298864, "field 'tvPreheatPercent'", TextView.class);
    target.clTvShowPreheat = ViewFinder.findViewAsType(source, 2131296617, "field 'clTvShowPreheat'", ConstraintLayout.class);
    target.ivCookMode = ViewFinder.findViewAsType(source, 2131297117, "field 'ivCookMode'", ImageView.class);
    target.tvCookMode = ViewFinder.findViewAsType(source, 2131298470, "field 'tvCookMode'", TextView.class);
    target.tvCookModeHint = ViewFinder.findViewAsType(source, 2131298473, "field 'tvCookModeHint'", TextView.class);
    target.ivArrowRightCookMode = ViewFinder.findViewAsType(source, 2131297045, "field 'ivArrowRightCookMode'", ImageView.class);
    // Each card row, such as cvCookMode, is registered for clicks at the CardView level. A tap on
    // its inner icon, text, hint or arrow reaches the card, unless that inner view handles the
    // click itself.
    view = ViewFinder.findView(source, 2131296685, "field 'cvCookMode' and method 'onViewClicked'");
    target.cvCookMode = ViewFinder.castView(view, 2131296685, "field 'cvCookMode'", CardView.class);
    cvCookModeView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCookModeConfig = ViewFinder.findViewAsType(source, 2131297118, "field 'ivCookModeConfig'", ImageView.class);
    target.tvCookModeConfig = ViewFinder.findViewAsType(source, 2131298471, "field 'tvCookModeConfig'", TextView.class);
    target.tvCookModeConfigHint = ViewFinder.findViewAsType(source, 2131298472, "field 'tvCookModeConfigHint'", TextView.class);
    target.ivArrowRightCookModeConfig = ViewFinder.findViewAsType(source, 2131297046, "field 'ivArrowRightCookModeConfig'", ImageView.class);
    view = ViewFinder.findView(source, 2131296686, "field 'cvCookModeConfig' and method 'onViewClicked'");
    target.cvCookModeConfig = ViewFinder.castView(view, 2131296686, "field 'cvCookModeConfig'", CardView.class);
    cvCookModeConfigView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSmartRecipe = ViewFinder.findViewAsType(source, 2131297325, "field 'ivSmartRecipe'", ImageView.class);
    target.tvSmartRecipe = ViewFinder.findViewAsType(source, 2131298983, "field 'tvSmartRecipe'", TextView.class);
    target.tvSmartRecipeHint = ViewFinder.findViewAsType(source, 2131298984, "field 'tvSmartRecipeHint'", TextView.class);
    target.ivArrowRightSmartRecipe = ViewFinder.findViewAsType(source, 2131297054, "field 'ivArrowRightSmartRecipe'", ImageView.class);
    view = ViewFinder.findView(source, 2131296730, "field 'cvSmartRecipe' and method 'onViewClicked'");
    target.cvSmartRecipe = ViewFinder.castView(view, 2131296730, "field 'cvSmartRecipe'", CardView.class);
    cvSmartRecipeView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCookHelper = ViewFinder.findViewAsType(source, 2131297115, "field 'ivCookHelper'", ImageView.class);
    target.tvCookHelper = ViewFinder.findViewAsType(source, 2131298468, "field 'tvCookHelper'", TextView.class);
    target.tvCookHelperHint = ViewFinder.findViewAsType(source, 2131298469, "field 'tvCookHelperHint'", TextView.class);
    target.ivArrowRightCookHelper = ViewFinder.findViewAsType(source, 2131297044, "field 'ivArrowRightCookHelper'", ImageView.class);
    view = ViewFinder.findView(source, 2131296684, "field 'cvCookHelper' and method 'onViewClicked'");
    target.cvCookHelper = ViewFinder.castView(view, 2131296684, "field 'cvCookHelper'", CardView.class);
    cvCookHelperView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDelayCook = ViewFinder.findViewAsType(source, 2131297131, "field 'ivDelayCook'", ImageView.class);
    target.tvDelayCook = ViewFinder.findViewAsType(source, 2131298507, "field 'tvDelayCook'", TextView.class);
    target.tvDelayCookHint = ViewFinder.findViewAsType(source, 2131298508, "field 'tvDelayCookHint'", TextView.class);
    target.ivArrowRightDelayCook = ViewFinder.findViewAsType(source, 2131297048, "field 'ivArrowRightDelayCook'", ImageView.class);
    view = ViewFinder.findView(source, 2131296691, "field 'cvDelayCook' and method 'onViewClicked'");
    target.cvDelayCook = ViewFinder.castView(view, 2131296691, "field 'cvDelayCook'", CardView.class);
    cvDelayCookView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCollection = ViewFinder.findViewAsType(source, 2131297107, "field 'ivCollection'", ImageView.class);
    target.tvCollection = ViewFinder.findViewAsType(source, 2131298446, "field 'tvCollection'", TextView.class);
    target.tvCollectionHint = ViewFinder.findViewAsType(source, 2131298447, "field 'tvCollectionHint'", TextView.class);
    target.ivArrowRightCollection = ViewFinder.findViewAsType(source, 2131297042, "field 'ivArrowRightCollection'", ImageView.class);
    // cvCollection is bound as a field only. Unlike the sibling cards, it gets no listener here,
    // so taps on it never reach onViewClicked through this class.
    target.cvCollection = ViewFinder.findViewAsType(source, 2131296681, "field 'cvCollection'", CardView.class);
    // The field name ivPoweCookr is used exactly as the activity declares it. Renaming it on one
    // side only breaks the assignment here and in unbind().
    target.ivPoweCookr = ViewFinder.findViewAsType(source, 2131297271, "field 'ivPoweCookr'", ImageView.class);
    target.tvPowerCook = ViewFinder.findViewAsType(source, 2131298856, "field 'tvPowerCook'", TextView.class);
    view = ViewFinder.findView(source, 2131297543, "field 'llPowerCook' and method 'onViewClicked'");
    target.llPowerCook = ViewFinder.castView(view, 2131297543, "field 'llPowerCook'", LinearLayout.class);
    llPowerCookView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRunCook = ViewFinder.findViewAsType(source, 2131297297, "field 'ivRunCook'", ImageView.class);
    target.tvRunCook = ViewFinder.findViewAsType(source, 2131298934, "field 'tvRunCook'", TextView.class);
    view = ViewFinder.findView(source, 2131297556, "field 'llRunCook' and method 'onViewClicked'");
    target.llRunCook = ViewFinder.castView(view, 2131297556, "field 'llRunCook'", LinearLayout.class);
    llRunCookView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSteamControl = ViewFinder.findViewAsType(source, 2131297573, "field 'llSteamControl'", LinearLayout.class);
    target.llBottomPowerCook = ViewFinder.findViewAsType(source, 2131297441, "field 'llBottomPowerCook'", LinearLayout.class);
    // clWorking is looked up as a LinearLayout, even though the "cl" prefix elsewhere in this
    // class goes with ConstraintLayout. The class given here must match the view type in the
    // layout and the field's declared type.
    target.clWorking = ViewFinder.findViewAsType(source, 2131296626, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = ViewFinder.findViewAsType(source, 2131298589, "field 'tvErrorHint'", TextView.class);
    target.llPowerOn = ViewFinder.findViewAsType(source, 2131297544, "field 'llPowerOn'", LinearLayout.class);
    target.sv = ViewFinder.findViewAsType(source, 2131298185, "field 'sv'", NestedScrollView.class);
    view = ViewFinder.findView(source, 2131297437, "field 'llBottomCookFinish' and method 'onViewClicked'");
    target.llBottomCookFinish = ViewFinder.castView(view, 2131297437, "field 'llBottomCookFinish'", LinearLayout.class);
    llBottomCookFinishView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPower = ViewFinder.findViewAsType(source, 2131297272, "field 'ivPower'", ImageView.class);
    target.tvPower = ViewFinder.findViewAsType(source, 2131298855, "field 'tvPower'", TextView.class);
    view = ViewFinder.findView(source, 2131297542, "field 'llPower' and method 'onViewClicked'");
    target.llPower = ViewFinder.castView(view, 2131297542, "field 'llPower'", LinearLayout.class);
    llPowerView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomPower = ViewFinder.findViewAsType(source, 2131297440, "field 'llBottomPower'", LinearLayout.class);
    target.llOrderStart = ViewFinder.findViewAsType(source, 2131297533, "field 'llOrderStart'", LinearLayout.class);
    target.llOrderCancel = ViewFinder.findViewAsType(source, 2131297532, "field 'llOrderCancel'", LinearLayout.class);
    target.llBottomOrder = ViewFinder.findViewAsType(source, 2131297439, "field 'llBottomOrder'", LinearLayout.class);
    target.llBottom = ViewFinder.findViewAsType(source, 2131297436, "field 'llBottom'", LinearLayout.class);
    // llMain is bound as a ConstraintLayout, despite its "ll" prefix. The type must follow the
    // layout, not the name.
    target.llMain = ViewFinder.findViewAsType(source, 2131297510, "field 'llMain'", ConstraintLayout.class);
    target.ivSmallVCookHelp = ViewFinder.findViewAsType(source, 2131297323, "field 'ivSmallVCookHelp'", ImageView.class);
    target.tvSmallVCookHelp = ViewFinder.findViewAsType(source, 2131298978, "field 'tvSmallVCookHelp'", TextView.class);
    target.tvSmallVCookHelpHint = ViewFinder.findViewAsType(source, 2131298979, "field 'tvSmallVCookHelpHint'", TextView.class);
    target.ivArrowRightSmallVCookHelp = ViewFinder.findViewAsType(source, 2131297053, "field 'ivArrowRightSmallVCookHelp'", ImageView.class);
    view = ViewFinder.findView(source, 2131296729, "field 'cvSmallVCookHelp' and method 'onViewClicked'");
    target.cvSmallVCookHelp = ViewFinder.castView(view, 2131296729, "field 'cvSmallVCookHelp'", CardView.class);
    cvSmallVCookHelpView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCookAssist = ViewFinder.findViewAsType(source, 2131297114, "field 'ivCookAssist'", ImageView.class);
    target.tvCookAssist = ViewFinder.findViewAsType(source, 2131298466, "field 'tvCookAssist'", TextView.class);
    target.tvCookAssistHint = ViewFinder.findViewAsType(source, 2131298467, "field 'tvCookAssistHint'", TextView.class);
    target.ivArrowRightCookAssist = ViewFinder.findViewAsType(source, 2131297043, "field 'ivArrowRightCookAssist'", ImageView.class);
    view = ViewFinder.findView(source, 2131296683, "field 'cvCookAssist' and method 'onViewClicked'");
    target.cvCookAssist = ViewFinder.castView(view, 2131296683, "field 'cvCookAssist'", CardView.class);
    cvCookAssistView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCook is the last view given a click listener. Any new clickable view needs its own View
    // field, a block like this one and a pair of removal lines at the end of unbind().
    view = ViewFinder.findView(source, 2131298465, "field 'tvCook' and method 'onViewClicked'");
    target.tvCook = ViewFinder.castView(view, 2131298465, "field 'tvCook'", TextView.class);
    tvCookView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clCook = ViewFinder.findViewAsType(source, 2131296522, "field 'clCook'", ConstraintLayout.class);
    target.ivCookLeft = ViewFinder.findViewAsType(source, 2131297116, "field 'ivCookLeft'", ImageView.class);
    target.tvCookTitleLeft = ViewFinder.findViewAsType(source, 2131298476, "field 'tvCookTitleLeft'", TextView.class);
    target.tvCookStateLeft = ViewFinder.findViewAsType(source, 2131298474, "field 'tvCookStateLeft'", TextView.class);
    target.ivCookRight = ViewFinder.findViewAsType(source, 2131297119, "field 'ivCookRight'", ImageView.class);
    target.tvCookTitleRight = ViewFinder.findViewAsType(source, 2131298477, "field 'tvCookTitleRight'", TextView.class);
    target.tvCookStateRight = ViewFinder.findViewAsType(source, 2131298475, "field 'tvCookStateRight'", TextView.class);
    target.ivCloseFireLeft = ViewFinder.findViewAsType(source, 2131297100, "field 'ivCloseFireLeft'", ImageView.class);
    target.ivCloseFireRight = ViewFinder.findViewAsType(source, 2131297101, "field 'ivCloseFireRight'", ImageView.class);
    target.tvCloseFireHint = ViewFinder.findViewAsType(source, 2131298444, "field 'tvCloseFireHint'", TextView.class);
    target.llMenu = ViewFinder.findViewAsType(source, 2131297511, "field 'llMenu'", LinearLayout.class);
    target.tvMenu = ViewFinder.findViewAsType(source, 2131298760, "field 'tvMenu'", TextView.class);
    target.tvMenuCount = ViewFinder.findViewAsType(source, 2131298761, "field 'tvMenuCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy, so this.target can be cleared first. This order makes a second call,
    // including one made while this call is still running, find null and fail.
    DeviceInfoSteamedMachine_QX01Activity target = this.target;
    // Calling unbind() twice is an error, not a no-op. Callers must make sure it runs once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null before touching any field means a repeat call fails at the check
    // above. It does not operate on fields that are already cleared.
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the activity no longer holds
    // references into the view tree. Code that runs after unbind() must check these fields for
    // null before using them.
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
    target.bg1 = null;
    target.bg2 = null;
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
    target.llStem = null;
    target.tvDeviceCenterText = null;
    target.tvDeviceTopText = null;
    target.tvDeviceBottomText = null;
    target.clTvShowNormal = null;
    target.view1 = null;
    target.tvCurPreheatTemp = null;
    target.tvTargetPreheatTemp = null;
    target.clPreHeatNow = null;
    target.tvPreheatCenterText = null;
    target.tvPreheatPercent = null;
    target.clTvShowPreheat = null;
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
    target.ivPoweCookr = null;
    target.tvPowerCook = null;
    target.llPowerCook = null;
    target.ivRunCook = null;
    target.tvRunCook = null;
    target.llRunCook = null;
    target.llSteamControl = null;
    target.llBottomPowerCook = null;
    target.clWorking = null;
    target.tvErrorHint = null;
    target.llPowerOn = null;
    target.sv = null;
    target.llBottomCookFinish = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.llBottomPower = null;
    target.llOrderStart = null;
    target.llOrderCancel = null;
    target.llBottomOrder = null;
    target.llBottom = null;
    target.llMain = null;
    target.ivSmallVCookHelp = null;
    target.tvSmallVCookHelp = null;
    target.tvSmallVCookHelpHint = null;
    target.ivArrowRightSmallVCookHelp = null;
    target.cvSmallVCookHelp = null;
    target.ivCookAssist = null;
    target.tvCookAssist = null;
    target.tvCookAssistHint = null;
    target.ivArrowRightCookAssist = null;
    target.cvCookAssist = null;
    target.tvCook = null;
    target.clCook = null;
    target.ivCookLeft = null;
    target.tvCookTitleLeft = null;
    target.tvCookStateLeft = null;
    target.ivCookRight = null;
    target.tvCookTitleRight = null;
    target.tvCookStateRight = null;
    target.ivCloseFireLeft = null;
    target.ivCloseFireRight = null;
    target.tvCloseFireHint = null;
    target.llMenu = null;
    target.tvMenu = null;
    target.tvMenuCount = null;

    // The listeners are removed after the target's fields are cleared, using the references kept
    // in this class. Each listener holds the activity through its captured parameter, so a view
    // that outlives the activity would otherwise keep the activity reachable. These fields are
    // non-null here whenever the constructor completed.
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
    cvCookHelperView.setOnClickListener(null);
    cvCookHelperView = null;
    cvDelayCookView.setOnClickListener(null);
    cvDelayCookView = null;
    llPowerCookView.setOnClickListener(null);
    llPowerCookView = null;
    llRunCookView.setOnClickListener(null);
    llRunCookView = null;
    llBottomCookFinishView.setOnClickListener(null);
    llBottomCookFinishView = null;
    llPowerView.setOnClickListener(null);
    llPowerView = null;
    cvSmallVCookHelpView.setOnClickListener(null);
    cvSmallVCookHelpView = null;
    cvCookAssistView.setOnClickListener(null);
    cvCookAssistView = null;
    tvCookView.setOnClickListener(null);
    // This is the last step. After it, this object holds no references to views or to the target.
    tvCookView = null;
  }
}
