/*
 * Binds the cooker detail screen of DeviceInfoCookerB8351BZActivity, including a custom
 * Furnace8351BZView, and forwards taps on seven views to the activity's onViewClicked. Every
 * clickable view is bound the same way: it is looked up as a plain View, cast into its activity
 * field, kept in a matching private field here and given a debouncing listener that passes the
 * tapped view on. Non-clickable views are looked up and cast in one step. unbind nulls seventeen
 * activity fields and then detaches all seven listeners through the kept views. Because the
 * activity reference is cleared first, a second call throws.
 */
package cn.aldevia.vatti.ui.device.info.cook_b8350bz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.Furnace8351BZView;

import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceInfoCookerB8351BZActivity_ViewBinding implements Unbinder {
  private DeviceInfoCookerB8351BZActivity activity;

  /**
   * This is the first of seven kept views, one per clickable id. Each exists only so unbind can
   * remove its listener, since the activity fields pointing to the same views are nulled before
   * that happens.
   */
  private View tvRightView;

  private View tvOrderView;

  private View tvComtempView;

  private View tvCookbookView;

  private View ivPowerView;

  private View tvPotView;

  private View clCookWareView;

  /**
   * The binder must be built on the main thread. The activity parameter is final because all seven
   * listeners capture it, so an attached listener keeps the activity reachable from its view.
   */
  @UiThread
  public DeviceInfoCookerB8351BZActivity_ViewBinding(final DeviceInfoCookerB8351BZActivity activity,
      View source) {
    this.activity = activity;

    // This is the app's own widget class. If furnace_view resolves to any other class, the typed
    // lookup throws IllegalStateException.
    activity.mFurnaceView = Utils.findRequiredViewAsType(source, R.id.furnace_view, "field 'mFurnaceView'", Furnace8351BZView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    activity.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // Like the other six click targets, this one calls the single onViewClicked with the tapped
    // view. The activity must branch on that view to tell the targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    activity.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);

    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    activity.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    // This resource id is written in camel case, mTvComtemp, unlike the snake-case ids around it.
    // Renaming it in the layout requires the same change here.
    view = Utils.findRequiredView(source, R.id.mTvComtemp, "field 'mTvComtemp' and method 'onViewClicked'");
    activity.mTvComtemp = Utils.castView(view, R.id.mTvComtemp, "field 'mTvComtemp'", TextView.class);
    tvComtempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_cookbook, "field 'mTvCookbook' and method 'onViewClicked'");
    activity.mTvCookbook = Utils.castView(view, R.id.tv_cookbook, "field 'mTvCookbook'", TextView.class);
    tvCookbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    // The view is cast to ImageView, so if the layout changes iv_power to any other kind of view,
    // binding fails with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_power, "field 'mIvPower' and method 'onViewClicked'");
    activity.mIvPower = Utils.castView(view, R.id.iv_power, "field 'mIvPower'", ImageView.class);
    ivPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    activity.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // constraintLayout2 and constraintLayout are distinct ids bound to separate fields. Swapping
    // them in the layout would not fail the bind but would swap what the fields hold.
    activity.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);

    view = Utils.findRequiredView(source, R.id.tv_pot, "field 'tvPot' and method 'onViewClicked'");
    activity.tvPot = Utils.castView(view, R.id.tv_pot, "field 'tvPot'", TextView.class);
    tvPotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    activity.ivMode = Utils.findRequiredViewAsType(source, R.id.iv_mode, "field 'ivMode'", ImageView.class);

    // A ConstraintLayout container is made clickable here, so taps on the container itself reach
    // onViewClicked, just as taps on the TextView and ImageView targets do.
    view = Utils.findRequiredView(source, R.id.cl_cook_ware, "field 'clCookWare' and method 'onViewClicked'");
    activity.clCookWare = Utils.castView(view, R.id.cl_cook_ware, "field 'clCookWare'", ConstraintLayout.class);
    clCookWareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });

    // The four fields from here to the end of the constructor are display-only and get no
    // listener.
    activity.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    activity.ivModeMore = Utils.findRequiredViewAsType(source, R.id.iv_mode_more, "field 'ivModeMore'", ImageView.class);
    activity.tvCookWare = Utils.findRequiredViewAsType(source, R.id.tv_cook_ware, "field 'tvCookWare'", TextView.class);
    activity.tvManualMode = Utils.findRequiredViewAsType(source, R.id.tv_manual_mode, "field 'tvManualMode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the reference to a local before nulling the field lets the rest of unbind clear the
    // activity's fields while the binder already reads as unbound.
    DeviceInfoCookerB8351BZActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mFurnaceView = null;
    activity.mTvRight = null;
    activity.mSpvIsOnline = null;
    activity.mTvOrder = null;
    activity.mTvComtemp = null;
    activity.mTvCookbook = null;
    activity.mIvPower = null;
    activity.tvBack = null;
    activity.tvTitle = null;
    activity.constraintLayout2 = null;
    activity.tvPot = null;
    activity.ivMode = null;
    activity.clCookWare = null;
    activity.constraintLayout = null;
    activity.ivModeMore = null;
    activity.tvCookWare = null;
    activity.tvManualMode = null;

    // The listeners are detached through the kept views, not the activity fields, which are
    // already null at this point. This removes each listener's hold on the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvComtempView.setOnClickListener(null);
    tvComtempView = null;
    tvCookbookView.setOnClickListener(null);
    tvCookbookView = null;
    ivPowerView.setOnClickListener(null);
    ivPowerView = null;
    tvPotView.setOnClickListener(null);
    tvPotView = null;
    clCookWareView.setOnClickListener(null);
    clCookWareView = null;
  }
}
