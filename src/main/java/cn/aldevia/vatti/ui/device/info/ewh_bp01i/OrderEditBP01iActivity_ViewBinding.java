/*
 * Wires the order-edit screen's layout into its activity. The constructor looks up each required
 * view by id in the source view and stores it in the matching field of the target. It also
 * attaches a debounced click listener that forwards to the target's onViewClicked for the
 * title-bar right button, the seven week views and the reduce and add images. unbind reverses this
 * once: it nulls the target's view fields and detaches those listeners so the views no longer
 * reference the activity. The constructor runs on the UI thread before the fields are used, and a
 * second unbind throws.
 */
package cn.aldevia.vatti.ui.device.info.ewh_bp01i;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;
import com.warkiz.widget.IndicatorSeekBar;

public class OrderEditBP01iActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields get filled. unbind sets it to null, and that null is how a repeated unbind
   * call is detected.
   */
  private OrderEditBP01iActivity activity;

  /**
   * Clickable views are also kept here because unbind clears the target's fields before it
   * detaches listeners, so it needs its own references to reach them.
   */
  private View tvRightView;

  /**
   * One field per week view, tvWeek1 through tvWeek7, each wired with the same listener pattern as
   * tvRight.
   */
  private View tvWeek1View;

  private View tvWeek2View;

  private View tvWeek3View;

  private View tvWeek4View;

  private View tvWeek5View;

  private View tvWeek6View;

  private View tvWeek7View;

  private View ivReduceView;

  private View ivAddView;

  /**
   * Lookups run in field order. If an id is absent from source or has an incompatible class, the
   * ButterKnife helper throws with the quoted description, and the fields assigned before that
   * step stay set.
   */
  @UiThread
  public OrderEditBP01iActivity_ViewBinding(OrderEditBP01iActivity target, View source) {
    this.activity = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Clickable views are fetched untyped first so the same reference can be cast into the field,
    // saved for unbind and given a listener. The description names both the field and the method,
    // so an error for a missing id points at both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debounced listener ignores further clicks on any debounced view until a re-enable posted
    // to the main thread runs, so a quick double tap reaches onViewClicked once. The anonymous
    // class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same handler, so the View argument is the only thing
        // that tells them apart.
        target.onViewClicked(v);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The start hour and minute pickers are only stored; no listener is set on them in this
    // binding.
    target.pvPackerStartHour = Utils.findRequiredViewAsType(source, R.id.pvPackerStartHour, "field 'pvPackerStartHour'", PickerView.class);
    target.pvPackerStartMin = Utils.findRequiredViewAsType(source, R.id.pvPackerStartMin, "field 'pvPackerStartMin'", PickerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // view1 is kept as a plain View with no cast, so any widget class under that id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.tvWeek1, "field 'tvWeek1' and method 'onViewClicked'");
    target.tvWeek1 = Utils.castView(view, R.id.tvWeek1, "field 'tvWeek1'", TextView.class);
    tvWeek1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeek2, "field 'tvWeek2' and method 'onViewClicked'");
    target.tvWeek2 = Utils.castView(view, R.id.tvWeek2, "field 'tvWeek2'", TextView.class);
    tvWeek2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeek3, "field 'tvWeek3' and method 'onViewClicked'");
    target.tvWeek3 = Utils.castView(view, R.id.tvWeek3, "field 'tvWeek3'", TextView.class);
    tvWeek3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeek4, "field 'tvWeek4' and method 'onViewClicked'");
    target.tvWeek4 = Utils.castView(view, R.id.tvWeek4, "field 'tvWeek4'", TextView.class);
    tvWeek4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeek5, "field 'tvWeek5' and method 'onViewClicked'");
    target.tvWeek5 = Utils.castView(view, R.id.tvWeek5, "field 'tvWeek5'", TextView.class);
    tvWeek5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeek6, "field 'tvWeek6' and method 'onViewClicked'");
    target.tvWeek6 = Utils.castView(view, R.id.tvWeek6, "field 'tvWeek6'", TextView.class);
    tvWeek6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeek7, "field 'tvWeek7' and method 'onViewClicked'");
    target.tvWeek7 = Utils.castView(view, R.id.tvWeek7, "field 'tvWeek7'", TextView.class);
    tvWeek7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.constraintLayout8 = Utils.findRequiredViewAsType(source, R.id.constraintLayout8, "field 'constraintLayout8'", ConstraintLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // Reduce and add images follow the same find, cast, save and listen sequence. The seekbar
    // bound below gets no listener here.
    view = Utils.findRequiredView(source, R.id.ivReduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.ivReduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", ConstraintLayout.class);
    // tvSave is stored without a click binding, unlike tvRight, so this binding adds no handler
    // for it.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEditBP01iActivity target = this.activity;
    // A second call finds activity already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound even if a later step throws.
    this.activity = null;

    // Nulls every field the constructor assigned, non-clickable ones included, so the activity
    // stops holding these views.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tv1 = null;
    target.pvPackerStartHour = null;
    target.pvPackerStartMin = null;
    target.ll = null;
    target.tv2 = null;
    target.cl1 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.view1 = null;
    target.tvWeek1 = null;
    target.tvWeek2 = null;
    target.tvWeek3 = null;
    target.tvWeek4 = null;
    target.tvWeek5 = null;
    target.tvWeek6 = null;
    target.tvWeek7 = null;
    target.constraintLayout8 = null;
    target.tv5 = null;
    target.view2 = null;
    target.ivReduce = null;
    target.ivAdd = null;
    target.seekbar = null;
    target.constraintLayout9 = null;
    target.tvSave = null;

    // Detaching each listener breaks the link from the view to the activity that the anonymous
    // listener holds. Each saved field is then nulled so the binding itself retains no views.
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
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
