/*
 * Wires the views of a dishwasher device-info screen into DeviceInfoDishWasherV7ForVcooActivity
 * and forwards clicks to its single handler, then tears that wiring down. The constructor looks up
 * each view by id under the supplied root, casts it into the activity's fields, and keeps the four
 * clickable views in its own fields. unbind nulls the activity's view fields and detaches those
 * listeners. Use it once per bind on the UI thread, and call unbind no more than once.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd8v7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.DishWasherView;

import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceInfoDishWasherV7ForVcooActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as cleared; unbind relies on it to reject a second call.
   */
  private DeviceInfoDishWasherV7ForVcooActivity target;

  /**
   * Kept so unbind can detach listeners; clickView is the only reference to the power icon, which
   * the activity does not store.
   */
  private View tvRightView;
  private View tvOrderView;
  private View tvWashTypeView;
  private View clickView;

  @UiThread
  public DeviceInfoDishWasherV7ForVcooActivity_ViewBinding(
      DeviceInfoDishWasherV7ForVcooActivity target, View source) {
    this.target = target;

    View view;
    // A layout without this id makes findRequiredView throw IllegalStateException with this
    // description, so layout changes surface at bind time.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The four listeners share onViewClicked, so the activity distinguishes them by v's id; the
    // debouncing base class skips a click that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
    target.mDishWasherView = Utils.findRequiredViewAsType(source, R.id.dish_washer_view, "field 'mDishWasherView'", DishWasherView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wash_type, "field 'mTvWashType' and method 'onViewClicked'");
    target.mTvWashType = Utils.castView(view, R.id.tv_wash_type, "field 'mTvWashType'", TextView.class);
    tvWashTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'mIvDrop'", ImageView.class);
    target.mTvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'mTvWater'", TextView.class);
    target.mTvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'mTvElectricity'", TextView.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    // The power icon is bound for clicks only, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_power, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoDishWasherV7ForVcooActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first means any further unbind call throws at the check above instead of clearing
    // fields again.
    this.target = null;

    target.mTvRight = null;
    target.mSpvIsOnline = null;
    target.mDishWasherView = null;
    target.mTvOrder = null;
    target.mTvWashType = null;
    target.mIvDrop = null;
    target.mTvWater = null;
    target.mTvElectricity = null;
    target.mTvTemp = null;
    target.mClContent = null;

    // Because the listeners captured the constructor's target parameter rather than this field,
    // removing them is needed to release the activity from these views.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvWashTypeView.setOnClickListener(null);
    tvWashTypeView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
