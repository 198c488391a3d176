/*
 * Wires OrderEdit60Y9ActivityV2 to its layout. The constructor resolves each id under source into
 * the activity's fields. Ten views get a debounced click listener that forwards to onViewClicked:
 * tv_right, the seven tv_week views, iv_reduce and iv_add. The picker views, the seek bar and
 * tv_save are only stored, with no listener attached here. unbind nulls the activity fields,
 * detaches the ten listeners using the binder's own view copies, and throws if called again.
 */
package cn.aldevia.vatti.ui.device.info.ewh_60y9;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;
import com.warkiz.widget.IndicatorSeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderEdit60Y9ActivityV2_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind's check on it rejects a second call.
   */
  private OrderEdit60Y9ActivityV2 target;

  /**
   * One copy per clickable view, kept so unbind can clear its listener after the activity fields
   * are null.
   */
  private View tvRightView;
  /**
   * tv_week_1 to tv_week_7 each get a copy here, and all seven of their listeners call the same
   * onViewClicked.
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

  @UiThread
  public OrderEdit60Y9ActivityV2_ViewBinding(final OrderEdit60Y9ActivityV2 target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Each debounced listener passes one click, then blocks clicks on every debounced view until a
    // task posted to the main thread re-enables them. So tapping two week views in the same
    // instant delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view. All ten listeners share this handler, so v is the only thing that
        // distinguishes them.
        target.onViewClicked(v);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // The four picker views are bound by type only and get no listener here.
    target.pvPackerStartHour = Utils.findRequiredViewAsType(source, R.id.pv_packerStartHour, "field 'pvPackerStartHour'", PickerView.class);
    target.pvPackerStartMin = Utils.findRequiredViewAsType(source, R.id.pv_packerStartMin, "field 'pvPackerStartMin'", PickerView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.pvPackerEndHour = Utils.findRequiredViewAsType(source, R.id.pv_packerEndHour, "field 'pvPackerEndHour'", PickerView.class);
    target.pvPackerEndMin = Utils.findRequiredViewAsType(source, R.id.pv_packerEndMin, "field 'pvPackerEndMin'", PickerView.class);
    target.constraintLayout7 = Utils.findRequiredViewAsType(source, R.id.constraintLayout7, "field 'constraintLayout7'", ConstraintLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // Uses findRequiredView plus castView rather than findRequiredViewAsType, so the raw View
    // stays available for setOnClickListener and the stored copy. castView still throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_week_1, "field 'tvWeek1' and method 'onViewClicked'");
    target.tvWeek1 = Utils.castView(view, R.id.tv_week_1, "field 'tvWeek1'", TextView.class);
    tvWeek1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_2, "field 'tvWeek2' and method 'onViewClicked'");
    target.tvWeek2 = Utils.castView(view, R.id.tv_week_2, "field 'tvWeek2'", TextView.class);
    tvWeek2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_3, "field 'tvWeek3' and method 'onViewClicked'");
    target.tvWeek3 = Utils.castView(view, R.id.tv_week_3, "field 'tvWeek3'", TextView.class);
    tvWeek3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_4, "field 'tvWeek4' and method 'onViewClicked'");
    target.tvWeek4 = Utils.castView(view, R.id.tv_week_4, "field 'tvWeek4'", TextView.class);
    tvWeek4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_5, "field 'tvWeek5' and method 'onViewClicked'");
    target.tvWeek5 = Utils.castView(view, R.id.tv_week_5, "field 'tvWeek5'", TextView.class);
    tvWeek5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_6, "field 'tvWeek6' and method 'onViewClicked'");
    target.tvWeek6 = Utils.castView(view, R.id.tv_week_6, "field 'tvWeek6'", TextView.class);
    tvWeek6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_7, "field 'tvWeek7' and method 'onViewClicked'");
    target.tvWeek7 = Utils.castView(view, R.id.tv_week_7, "field 'tvWeek7'", TextView.class);
    tvWeek7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers such as constraintLayout8 are fetched only to be stored on the activity.
    target.constraintLayout8 = Utils.findRequiredViewAsType(source, R.id.constraintLayout8, "field 'constraintLayout8'", ConstraintLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // iv_reduce and iv_add are wired the same way as the week views, and both land in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar is bound with no listener attached in this binder.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", ConstraintLayout.class);
    // Unlike tv_right, tv_save is stored with no click listener from this binder.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEdit60Y9ActivityV2 target = this.target;
    // Throws on a second unbind because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirty fields the constructor set, so the activity stops holding these views.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tv1 = null;
    target.pvPackerStartHour = null;
    target.pvPackerStartMin = null;
    target.cl1 = null;
    target.tv2 = null;
    target.pvPackerEndHour = null;
    target.pvPackerEndMin = null;
    target.constraintLayout7 = null;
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

    // Detaching here also frees the activity captured by each anonymous listener. The order of
    // these ten pairs does not matter, but each setOnClickListener(null) must come before its copy
    // is nulled.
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
