/*
 * Binds DeviceWaterModeActivity's views by id: the title bar, four RoundCheckBox views, and the
 * rows and containers around them. The four rows cl1 to cl4 are made clickable, each through its
 * own debounced listener that calls the activity's onViewClicked. unbind nulls all sixteen bound
 * fields on the activity and then detaches the four listeners. It throws if run twice.
 */
package cn.aldevia.vatti.ui.device.info.water_v18;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceWaterModeActivity_ViewBinding implements Unbinder {
  private DeviceWaterModeActivity target;

  /**
   * The four rows are stored here in bind order cl2, cl1, cl3, cl4, and unbind clears them in that
   * same order.
   */
  private View viewCl2;

  private View viewCl1;

  private View viewCl3;

  private View viewCl4;

  @UiThread
  public DeviceWaterModeActivity_ViewBinding(final DeviceWaterModeActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The check boxes get no listener in this binding. The clickable targets are the cl rows, so
    // onViewClicked receives the row, not the checkbox.
    target.cbCheck1 = Utils.findRequiredViewAsType(source, R.id.cb_check1, "field 'cbCheck1'", RoundCheckBox.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.cbCheck2 = Utils.findRequiredViewAsType(source, R.id.cb_check2, "field 'cbCheck2'", RoundCheckBox.class);
    view = Utils.findRequiredView(source, R.id.cl2, "field 'cl2' and method 'onViewClicked'");
    target.cl2 = Utils.castView(view, R.id.cl2, "field 'cl2'", ConstraintLayout.class);
    viewCl2 = view;
    // DebouncingOnClickListener ignores a tap that lands before it re-enables on the next
    // main-thread pass. Rapid taps on one row, or across rows, therefore trigger onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    // cl_root is checked against LinearLayout here; declaring it as any other class in the layout
    // makes this call throw.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl1, "field 'cl1' and method 'onViewClicked'");
    target.cl1 = Utils.castView(view, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    viewCl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbCheck3 = Utils.findRequiredViewAsType(source, R.id.cb_check3, "field 'cbCheck3'", RoundCheckBox.class);
    view = Utils.findRequiredView(source, R.id.cl3, "field 'cl3' and method 'onViewClicked'");
    target.cl3 = Utils.castView(view, R.id.cl3, "field 'cl3'", ConstraintLayout.class);
    viewCl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbCheck4 = Utils.findRequiredViewAsType(source, R.id.cb_check4, "field 'cbCheck4'", RoundCheckBox.class);
    view = Utils.findRequiredView(source, R.id.cl4, "field 'cl4' and method 'onViewClicked'");
    target.cl4 = Utils.castView(view, R.id.cl4, "field 'cl4'", ConstraintLayout.class);
    viewCl4 = view;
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
    DeviceWaterModeActivity target = this.target;
    // A second unbind finds target null and throws, because this.target is cleared before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.ll1 = null;
    target.tv1 = null;
    target.cbCheck1 = null;
    target.tv2 = null;
    target.cbCheck2 = null;
    target.cl2 = null;
    target.ll2 = null;
    target.clRoot = null;
    target.cl1 = null;
    target.cbCheck3 = null;
    target.cl3 = null;
    target.cbCheck4 = null;
    target.cl4 = null;

    // Detaching each row's listener releases the reference that the anonymous listener holds to
    // the activity.
    viewCl2.setOnClickListener(null);
    viewCl2 = null;
    viewCl1.setOnClickListener(null);
    viewCl1 = null;
    viewCl3.setOnClickListener(null);
    viewCl3 = null;
    viewCl4.setOnClickListener(null);
    viewCl4 = null;
  }
}
