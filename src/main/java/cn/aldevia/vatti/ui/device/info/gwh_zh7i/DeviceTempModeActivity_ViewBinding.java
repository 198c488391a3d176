/*
 * Binds the temperature-mode screen's views from the layout root `source` onto fields of
 * DeviceTempModeActivity, and sends clicks on the reduce, add and save views to its single
 * onViewClicked(View) handler. The constructor does every lookup at once, so `source` must already
 * contain each listed id, or ButterKnife's Utils throws with the quoted field description.
 * unbind() undoes this: it nulls those fields and detaches the three listeners kept here.
 * Construction and unbind form a one-shot pair, because a second unbind() throws.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.warkiz.widget.IndicatorSeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceTempModeActivity_ViewBinding implements Unbinder {
  private DeviceTempModeActivity target;

  /**
   * Kept so unbind() can still detach the listener after it has nulled the activity's ivReduce
   * field.
   */
  private View viewReduce;

  private View viewAdd;

  private View viewSave;

  @UiThread
  public DeviceTempModeActivity_ViewBinding(final DeviceTempModeActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // Uses the untyped lookup with no cast, so any view class with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvSetTemp = Utils.findRequiredViewAsType(source, R.id.tv_set_temp, "field 'tvSetTemp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    viewReduce = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one. The clicked view is passed on, so the activity must tell reduce, add and save apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTempModeActivity target = this.target;
    // A second call finds target already null and throws, because the next line clears it on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.tv1 = null;
    target.view = null;
    target.tvSetTemp = null;
    target.ivReduce = null;
    target.ivAdd = null;
    target.seekbar = null;
    target.tvSave = null;
    target.clRoot = null;
    target.etName = null;

    // Each anonymous listener captures the final target, so removing the listeners stops these
    // views from keeping the activity reachable after unbind.
    viewReduce.setOnClickListener(null);
    viewReduce = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
