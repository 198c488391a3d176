/*
 * Binds the activity's layout to its view fields and sends taps on thirteen views to one handler.
 * The constructor looks up each view by resource id in the given root and stores it on the
 * activity. For each tappable view, it also keeps the view here and attaches a debouncing listener
 * that calls the activity's onViewClicked with the tapped view. unbind reverses this by clearing
 * the activity's view fields, detaching every listener and nulling this object's own view fields,
 * and it may run only once. Bound fields on the activity stay null until the constructor has run.
 */
package cn.aldevia.vatti.ui.device.info.cook_bf8601bz;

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

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.StoveViewBF8601BZ;

import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ButterKnife's Unbinder so the owner can release every binding through one unbind
 * call. After that call each bound field on the activity is null again.
 */
public class DeviceInfoCookerBF8601BZActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private DeviceInfoCookerBF8601BZActivity activity;

  /**
   * Kept only so unbind can detach the listener from this exact view. The twelve other
   * ...ClickView fields below do the same for their views.
   */
  private View tvRightClickView;

  private View cvSmartRecipeClickView;

  private View cvCookHelperClickView;

  private View cvOrderClickView;

  private View llPowerClickView;

  private View llCancelOrderClickView;

  private View tvLeftStoveClickView;

  private View tvRightStoveClickView;

  private View llCancelCookHelperClickView;

  private View llPowerVerClickView;

  private View llCancelOrderVerClickView;

  private View llCancelCookHelperVerClickView;

  private View llViewClickView;

  /**
   * Must run on the main thread because it touches views and sets listeners. Every lookup is
   * required. A missing id makes ButterKnife's Utils throw with a message naming the field, and a
   * view of the wrong class makes the cast step throw. So the layout under source must contain
   * every id listed here, including both the horizontal and the Ver button rows.
   */
  @UiThread
  public DeviceInfoCookerBF8601BZActivity_ViewBinding(DeviceInfoCookerBF8601BZActivity target,
      View source) {
    // Stored before any lookup so unbind can later reach the same activity. If a lookup throws
    // partway, the fields already assigned stay set on the activity.
    this.activity = target;

    // Plain findRequiredView results are assigned as View with no class check. The AsType lookups
    // below also cast to the named class and fail if the view is of another type.
    target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
    target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ConstraintLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spvIsOnline, "field 'spvIsOnline'", ShapeView.class);
    // Clickable views take two steps. First the view is fetched as a plain View, with a
    // description naming both the field and onViewClicked for the error message. Then it is cast
    // for the typed field, and the uncast reference is kept here for unbind.
    View view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    // Each listener is a new anonymous instance that captures target, so it keeps the activity
    // reachable for as long as the view holds it. That is why unbind removes it.
    // DebouncingOnClickListener drops a tap that arrives while a previous one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All thirteen listeners call this same method, and the tapped view is the only argument.
        // A tap on the smart-recipe card, for example, arrives as view1, so onViewClicked has to
        // branch on which view it received.
        target.onViewClicked(view);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.clTop, "field 'clTop'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivCloseWarning = Utils.findRequiredViewAsType(source, R.id.ivCloseWarning, "field 'ivCloseWarning'", ImageView.class);
    target.clWarning = Utils.findRequiredViewAsType(source, R.id.clWarning, "field 'clWarning'", ConstraintLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", CircleImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.stoveView = Utils.findRequiredViewAsType(source, R.id.stoveView, "field 'stoveView'", StoveViewBF8601BZ.class);
    target.ivSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_smart_recipe, "field 'ivSmartRecipe'", ImageView.class);
    target.tvSmartRecipe = Utils.findRequiredViewAsType(source, R.id.tv_smart_recipe, "field 'tvSmartRecipe'", TextView.class);
    target.tvSmartRecipeHint = Utils.findRequiredViewAsType(source, R.id.tv_smart_recipe_hint, "field 'tvSmartRecipeHint'", TextView.class);
    target.ivArrowRightSmartRecipe = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_smart_recipe, "field 'ivArrowRightSmartRecipe'", ImageView.class);
    // The four smart-recipe children bound just above get no listener; only this card does.
    View view1 = Utils.findRequiredView(source, R.id.cv_smart_recipe, "field 'cvSmartRecipe' and method 'onViewClicked'");
    target.cvSmartRecipe = Utils.castView(view1, R.id.cv_smart_recipe, "field 'cvSmartRecipe'", CardView.class);
    cvSmartRecipeClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivCookHelper = Utils.findRequiredViewAsType(source, R.id.iv_cook_helper, "field 'ivCookHelper'", ImageView.class);
    target.tvCookHelper = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper, "field 'tvCookHelper'", TextView.class);
    target.tvCookHelperHint = Utils.findRequiredViewAsType(source, R.id.tv_cook_helper_hint, "field 'tvCookHelperHint'", TextView.class);
    target.ivArrowRightCookHelper = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_cook_helper, "field 'ivArrowRightCookHelper'", ImageView.class);
    // The cook-helper and order cards follow the same shape as the smart-recipe card: four
    // children bound without listeners, then the card wired to the handler.
    View view2 = Utils.findRequiredView(source, R.id.cv_cook_helper, "field 'cvCookHelper' and method 'onViewClicked'");
    target.cvCookHelper = Utils.castView(view2, R.id.cv_cook_helper, "field 'cvCookHelper'", CardView.class);
    cvCookHelperClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvOrderHint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tvOrderHint'", TextView.class);
    target.ivArrowRightOrder = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_order, "field 'ivArrowRightOrder'", ImageView.class);
    View view3 = Utils.findRequiredView(source, R.id.cv_order, "field 'cvOrder' and method 'onViewClicked'");
    target.cvOrder = Utils.castView(view3, R.id.cv_order, "field 'cvOrder'", CardView.class);
    cvOrderClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The class passed here, not the field name, sets the check. The view with id clWorking must
    // be a LinearLayout or a subclass, or the binding throws.
    target.clWorking = Utils.findRequiredViewAsType(source, R.id.clWorking, "field 'clWorking'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tvErrorHint, "field 'tvErrorHint'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.ivPower = Utils.findRequiredViewAsType(source, R.id.ivPower, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tvPower, "field 'tvPower'", TextView.class);
    View view4 = Utils.findRequiredView(source, R.id.llPower, "field 'llPower' and method 'onViewClicked'");
    target.llPower = Utils.castView(view4, R.id.llPower, "field 'llPower'", LinearLayout.class);
    llPowerClickView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.llCancelOrder, "field 'llCancelOrder' and method 'onViewClicked'");
    target.llCancelOrder = Utils.castView(view5, R.id.llCancelOrder, "field 'llCancelOrder'", LinearLayout.class);
    llCancelOrderClickView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", ConstraintLayout.class);
    // The left and right stove selectors share the handler. The activity receives view6 or view7
    // and tells the two stoves apart by that view.
    View view6 = Utils.findRequiredView(source, R.id.tvLeftStove, "field 'tvLeftStove' and method 'onViewClicked'");
    target.tvLeftStove = Utils.castView(view6, R.id.tvLeftStove, "field 'tvLeftStove'", TextView.class);
    tvLeftStoveClickView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.tvRightStove, "field 'tvRightStove' and method 'onViewClicked'");
    target.tvRightStove = Utils.castView(view7, R.id.tvRightStove, "field 'tvRightStove'", TextView.class);
    tvRightStoveClickView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llStoveSelect = Utils.findRequiredViewAsType(source, R.id.llStoveSelect, "field 'llStoveSelect'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tvDeviceStatus, "field 'tvDeviceStatus'", TextView.class);
    target.clCircle = Utils.findRequiredViewAsType(source, R.id.clCircle, "field 'clCircle'", ConstraintLayout.class);
    View view8 = Utils.findRequiredView(source, R.id.llCancelCookHelper, "field 'llCancelCookHelper' and method 'onViewClicked'");
    target.llCancelCookHelper = Utils.castView(view8, R.id.llCancelCookHelper, "field 'llCancelCookHelper'", LinearLayout.class);
    llCancelCookHelperClickView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llBottomHor = Utils.findRequiredViewAsType(source, R.id.llBottomHor, "field 'llBottomHor'", LinearLayout.class);
    target.tvPowerVer = Utils.findRequiredViewAsType(source, R.id.tvPowerVer, "field 'tvPowerVer'", TextView.class);
    // The Ver rows mirror llPower, llCancelOrder and llCancelCookHelper. Both copies of each are
    // required and both get listeners, so each copy delivers its own view to onViewClicked.
    View view9 = Utils.findRequiredView(source, R.id.llPowerVer, "field 'llPowerVer' and method 'onViewClicked'");
    target.llPowerVer = Utils.castView(view9, R.id.llPowerVer, "field 'llPowerVer'", LinearLayout.class);
    llPowerVerClickView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view10 = Utils.findRequiredView(source, R.id.llCancelOrderVer, "field 'llCancelOrderVer' and method 'onViewClicked'");
    target.llCancelOrderVer = Utils.castView(view10, R.id.llCancelOrderVer, "field 'llCancelOrderVer'", LinearLayout.class);
    llCancelOrderVerClickView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view11 = Utils.findRequiredView(source, R.id.llCancelCookHelperVer, "field 'llCancelCookHelperVer' and method 'onViewClicked'");
    target.llCancelCookHelperVer = Utils.castView(view11, R.id.llCancelCookHelperVer, "field 'llCancelCookHelperVer'", LinearLayout.class);
    llCancelCookHelperVerClickView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.llBottomVer = Utils.findRequiredViewAsType(source, R.id.llBottomVer, "field 'llBottomVer'", LinearLayout.class);
    target.tvTemp1 = Utils.findRequiredViewAsType(source, R.id.tvTemp1, "field 'tvTemp1'", TextView.class);
    target.tvTemp2 = Utils.findRequiredViewAsType(source, R.id.tvTemp2, "field 'tvTemp2'", TextView.class);
    target.tvSMessage = Utils.findRequiredViewAsType(source, R.id.tvSMessage, "field 'tvSMessage'", TextView.class);
    target.tvActionType = Utils.findRequiredViewAsType(source, R.id.tv_actionType, "field 'tvActionType'", TextView.class);
    // The last click target. Its view is kept in llViewClickView, the final field that unbind
    // detaches.
    View view12 = Utils.findRequiredView(source, R.id.llView, "field 'llView' and method 'onViewClicked'");
    target.llView = Utils.castView(view12, R.id.llView, "field 'llView'", LinearLayout.class);
    llViewClickView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The last lookup. ivDeviceInfoH5 is bound without a listener, so taps on it do not reach
    // onViewClicked through this class.
    target.ivDeviceInfoH5 = Utils.findRequiredViewAsType(source, R.id.iv_device_info_h5, "field 'ivDeviceInfoH5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the activity into a local before the field is cleared, so the nulling below still has
    // a target after this.activity is gone.
    DeviceInfoCookerBF8601BZActivity target = this.activity;
    // A null activity means unbind already ran. A second call throws IllegalStateException instead
    // of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared before anything else, so any later call fails at the check above.
    this.activity = null;

    // Nulling the activity's fields drops its references to the view tree. Code that reads a view
    // field after unbind gets null and must allow for it.
    target.bg1 = null;
    target.bg2 = null;
    target.bg = null;
    target.viewTop = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.spvIsOnline = null;
    target.tvRight = null;
    target.clTop = null;
    target.imageView2 = null;
    target.ivCloseWarning = null;
    target.clWarning = null;
    target.ivGif = null;
    target.banner = null;
    target.magicIndicator = null;
    target.stoveView = null;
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
    target.ivOrder = null;
    target.tvOrder = null;
    target.tvOrderHint = null;
    target.ivArrowRightOrder = null;
    target.cvOrder = null;
    target.clWorking = null;
    target.tvErrorHint = null;
    target.sv = null;
    target.ivPower = null;
    target.tvPower = null;
    target.llPower = null;
    target.llCancelOrder = null;
    target.llBottom = null;
    target.llMain = null;
    target.tvLeftStove = null;
    target.tvRightStove = null;
    target.llStoveSelect = null;
    target.tvContent = null;
    target.tvDeviceStatus = null;
    target.clCircle = null;
    target.llCancelCookHelper = null;
    target.llBottomHor = null;
    target.tvPowerVer = null;
    target.llPowerVer = null;
    target.llCancelOrderVer = null;
    target.llCancelCookHelperVer = null;
    target.llBottomVer = null;
    target.tvTemp1 = null;
    target.tvTemp2 = null;
    target.tvSMessage = null;
    target.tvActionType = null;
    target.llView = null;
    target.ivDeviceInfoH5 = null;

    // Detaching each listener breaks the chain from view to listener to activity. The views used
    // are the ones captured in the constructor, so this works even though the activity's own
    // fields are already null.
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    cvSmartRecipeClickView.setOnClickListener(null);
    cvSmartRecipeClickView = null;
    cvCookHelperClickView.setOnClickListener(null);
    cvCookHelperClickView = null;
    cvOrderClickView.setOnClickListener(null);
    cvOrderClickView = null;
    llPowerClickView.setOnClickListener(null);
    llPowerClickView = null;
    llCancelOrderClickView.setOnClickListener(null);
    llCancelOrderClickView = null;
    tvLeftStoveClickView.setOnClickListener(null);
    tvLeftStoveClickView = null;
    tvRightStoveClickView.setOnClickListener(null);
    tvRightStoveClickView = null;
    llCancelCookHelperClickView.setOnClickListener(null);
    llCancelCookHelperClickView = null;
    llPowerVerClickView.setOnClickListener(null);
    llPowerVerClickView = null;
    llCancelOrderVerClickView.setOnClickListener(null);
    llCancelOrderVerClickView = null;
    llCancelCookHelperVerClickView.setOnClickListener(null);
    llCancelCookHelperVerClickView = null;
    // The last of the thirteen. Each ...ClickView field set in the constructor is paired with one
    // detach-and-null step here. Adding a click target therefore means adding a field, a
    // constructor block and a step here, or that view keeps its listener after unbind.
    llViewClickView.setOnClickListener(null);
    llViewClickView = null;
  }
}
