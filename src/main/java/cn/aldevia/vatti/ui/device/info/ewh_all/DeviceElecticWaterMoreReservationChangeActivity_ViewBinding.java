/*
 * Binds the reservation add/edit screen of a DeviceElecticWaterMoreReservationChangeActivity with
 * ButterKnife. The screen has start and end time pickers, seven week-day labels, a temperature
 * picker, and add and edit button rows. The constructor finds each view by id and stores it in the
 * activity. The right-hand title text and the seven week labels, eight views in all, get debounced
 * listeners that call the activity's one onViewClicked(View), and each is also kept here. Unbind,
 * allowed once, nulls every field and then detaches those eight listeners through the kept copies.
 */
package cn.aldevia.vatti.ui.device.info.ewh_all;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceElecticWaterMoreReservationChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Its null state is what makes a second unbind
   * throw.
   */
  private DeviceElecticWaterMoreReservationChangeActivity target;

  /**
   * Private copies of the eight clickable views, kept because unbind removes their listeners only
   * after nulling the activity's fields.
   */
  private View tvRightView;

  private View tvWeek1View;

  private View tvWeek2View;

  private View tvWeek3View;

  private View tvWeek4View;

  private View tvWeek5View;

  private View tvWeek6View;

  private View tvWeek7View;

  /**
   * Must run on the UI thread with an inflated source. Any absent id, or a view of the wrong
   * class, throws IllegalStateException with the quoted field description, so the layout has to
   * contain every id below.
   */
  @UiThread
  public DeviceElecticWaterMoreReservationChangeActivity_ViewBinding(
      final DeviceElecticWaterMoreReservationChangeActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Here tvRight is clickable, so it is found untyped, cast, saved and given a listener. Title
    // views that only need a field use findRequiredViewAsType directly.
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All eight listeners call this same method with the tapped view, so the activity must
        // switch on the view's id. For example, tv_week5 arrives as that TextView.
        target.onViewClicked(view);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // The four time pickers and the temperature picker are bound as PickerView. Selection changes
    // are not wired here, so the activity must read or listen to them itself.
    target.pvPackerStartHour = Utils.findRequiredViewAsType(source, R.id.pv_packer_start_hour, "field 'pvPackerStartHour'", PickerView.class);
    target.pvPackerStartMin = Utils.findRequiredViewAsType(source, R.id.pv_packer_start_min, "field 'pvPackerStartMin'", PickerView.class);
    target.llOrderStart = Utils.findRequiredViewAsType(source, R.id.ll_order_start, "field 'llOrderStart'", LinearLayout.class);
    target.clOrderStart = Utils.findRequiredViewAsType(source, R.id.cl_order_start, "field 'clOrderStart'", ConstraintLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.pvPackerEndHour = Utils.findRequiredViewAsType(source, R.id.pv_packer_end_hour, "field 'pvPackerEndHour'", PickerView.class);
    target.pvPackerEndMin = Utils.findRequiredViewAsType(source, R.id.pv_packer_end_min, "field 'pvPackerEndMin'", PickerView.class);
    target.clOrderEnd = Utils.findRequiredViewAsType(source, R.id.cl_order_end, "field 'clOrderEnd'", ConstraintLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    // The local view from the tvRight lookup is reused, which is safe because tvRightView already
    // holds the earlier view.
    view = Utils.findRequiredView(source, R.id.tv_week1, "field 'tvWeek1' and method 'onViewClicked'");
    target.tvWeek1 = Utils.castView(view, R.id.tv_week1, "field 'tvWeek1'", TextView.class);
    tvWeek1View = view;
    // The debouncing state is shared by all such listeners. A tap on one week label and another in
    // the same main-loop pass delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week2, "field 'tvWeek2' and method 'onViewClicked'");
    target.tvWeek2 = Utils.castView(view, R.id.tv_week2, "field 'tvWeek2'", TextView.class);
    tvWeek2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week3, "field 'tvWeek3' and method 'onViewClicked'");
    target.tvWeek3 = Utils.castView(view, R.id.tv_week3, "field 'tvWeek3'", TextView.class);
    tvWeek3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week4, "field 'tvWeek4' and method 'onViewClicked'");
    target.tvWeek4 = Utils.castView(view, R.id.tv_week4, "field 'tvWeek4'", TextView.class);
    tvWeek4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week5, "field 'tvWeek5' and method 'onViewClicked'");
    target.tvWeek5 = Utils.castView(view, R.id.tv_week5, "field 'tvWeek5'", TextView.class);
    tvWeek5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week6, "field 'tvWeek6' and method 'onViewClicked'");
    target.tvWeek6 = Utils.castView(view, R.id.tv_week6, "field 'tvWeek6'", TextView.class);
    tvWeek6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week7, "field 'tvWeek7' and method 'onViewClicked'");
    target.tvWeek7 = Utils.castView(view, R.id.tv_week7, "field 'tvWeek7'", TextView.class);
    tvWeek7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The week labels are bound before their container clOrderWeek. Lookups go through source by
    // id, so this order does not depend on nesting.
    target.clOrderWeek = Utils.findRequiredViewAsType(source, R.id.cl_order_week, "field 'clOrderWeek'", ConstraintLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.pvPackerSetTemp = Utils.findRequiredViewAsType(source, R.id.pv_packer_set_temp, "field 'pvPackerSetTemp'", PickerView.class);
    target.llSetTemp = Utils.findRequiredViewAsType(source, R.id.ll_set_temp, "field 'llSetTemp'", LinearLayout.class);
    target.clOrderSetTemp = Utils.findRequiredViewAsType(source, R.id.cl_order_set_temp, "field 'clOrderSetTemp'", ConstraintLayout.class);
    // tvAddSave, tvEditClose and tvEditSave are bound only as fields. This binding gives them no
    // click listener.
    target.tvAddSave = Utils.findRequiredViewAsType(source, R.id.tv_add_save, "field 'tvAddSave'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvEditClose = Utils.findRequiredViewAsType(source, R.id.tv_edit_close, "field 'tvEditClose'", TextView.class);
    target.tvEditSave = Utils.findRequiredViewAsType(source, R.id.tv_edit_save, "field 'tvEditSave'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    // llBottom is the last lookup, and if it fails every field above has already been assigned.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceElecticWaterMoreReservationChangeActivity target = this.target;
    // The guard makes double unbinding throw instead of running the listener removals on
    // already-null copies.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 33 bound fields are cleared, the clickable ones included, so the activity holds no view
    // references afterwards.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tv1 = null;
    target.pvPackerStartHour = null;
    target.pvPackerStartMin = null;
    target.llOrderStart = null;
    target.clOrderStart = null;
    target.tv2 = null;
    target.pvPackerEndHour = null;
    target.pvPackerEndMin = null;
    target.clOrderEnd = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvWeek1 = null;
    target.tvWeek2 = null;
    target.tvWeek3 = null;
    target.tvWeek4 = null;
    target.tvWeek5 = null;
    target.tvWeek6 = null;
    target.tvWeek7 = null;
    target.clOrderWeek = null;
    target.tv5 = null;
    target.pvPackerSetTemp = null;
    target.llSetTemp = null;
    target.clOrderSetTemp = null;
    target.tvAddSave = null;
    target.llAdd = null;
    target.tvEditClose = null;
    target.tvEditSave = null;
    target.llEdit = null;
    target.llBottom = null;

    // Removing each listener breaks the listener's captured reference to the activity. Dropping
    // the private copy then releases the binding's hold on the view.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvWeek1View.setOnClickListener(null);
    tvWeek1View = null;
    tvWeek2View.setOnClickListener(null);
    tvWeek2View = null;
    tvWeek3View.setOnClickListener(null);
    tvWeek3View = null;
    tvWeek4View.setOnClickListener(null);
    tvWeek4View = null;
    tvWeek5View.setOnClickListener(null);
    tvWeek5View = null;
    tvWeek6View.setOnClickListener(null);
    tvWeek6View = null;
    tvWeek7View.setOnClickListener(null);
    tvWeek7View = null;
  }
}
