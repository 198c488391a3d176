/*
 * Wires an activity's layout into its fields and click handling, in the ButterKnife view-binding
 * style. The constructor looks up each view by id in the given root view, stores it in a field of
 * the activity, and gives three of the views a debouncing click listener that forwards to the
 * activity's onViewClicked. unbind reverses this: it nulls those fields and removes the listeners.
 * It can run only once per binding.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IntelligentCookingi23019Activity_ViewBinding implements Unbinder {
  private IntelligentCookingi23019Activity target;

  /**
   * Each clickable view is also kept in this binding, as here and in startView and autoWeightView,
   * so that unbind can detach its listener after the activity's fields are already null.
   */
  private View reservationView;

  private View startView;

  private View autoWeightView;

  @UiThread
  public IntelligentCookingi23019Activity_ViewBinding(IntelligentCookingi23019Activity target,
      View source) {
    this.target = target;

    // The required lookups throw when the id is missing from the layout or the view has another
    // type. The exception message names the field, so the layout ids and these field types must
    // stay in step.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    View view;
    // Clickable views are first found as plain Views and then cast. The uncast reference is what
    // gets stored for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation' and method 'onViewClicked'");
    target.tvReservation = Utils.castView(view, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    reservationView = view;
    // The reservation, start and auto-weight views all call the same target.onViewClicked. That
    // method has to tell them apart by the view it receives, for example by its id. The debouncing
    // listener drops clicks that come too quickly after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_auto_weight, "field 'tvAutoWeight' and method 'onViewClicked'");
    target.tvAutoWeight = Utils.castView(view, R.id.tv_auto_weight, "field 'tvAutoWeight'", TextView.class);
    autoWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentCookingi23019Activity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.rv = null;
    target.linearLayout = null;
    target.tvReservation = null;
    target.tvStart = null;
    target.linearLayout2 = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.tvAutoWeight = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding the
    // activity after unbinding.
    reservationView.setOnClickListener(null);
    reservationView = null;
    startView.setOnClickListener(null);
    startView = null;
    autoWeightView.setOnClickListener(null);
    autoWeightView = null;
  }
}
