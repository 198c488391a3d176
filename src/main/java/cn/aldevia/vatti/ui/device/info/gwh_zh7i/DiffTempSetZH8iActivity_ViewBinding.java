/*
 * Binds the title bar, four PickerView wheels and a submit text view of DiffTempSetZH8iActivity
 * from the layout root. Only the submit view is wired to the activity's onViewClicked(View). All
 * lookups happen in the constructor and fail with ButterKnife's error naming the field if an id is
 * absent. unbind() reverses them once, nulling each field and removing the submit listener.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiffTempSetZH8iActivity_ViewBinding implements Unbinder {
  private DiffTempSetZH8iActivity target;

  /**
   * The one clickable view is remembered here so unbind() can detach its listener.
   */
  private View viewSubmit;

  @UiThread
  public DiffTempSetZH8iActivity_ViewBinding(final DiffTempSetZH8iActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRight is only stored, with no click handler, unlike tvSubmit below.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.pvBabyTemp = Utils.findRequiredViewAsType(source, R.id.pv_baby_temp, "field 'pvBabyTemp'", PickerView.class);
    target.pvWomenTemp = Utils.findRequiredViewAsType(source, R.id.pv_women_temp, "field 'pvWomenTemp'", PickerView.class);
    target.pvManTemp = Utils.findRequiredViewAsType(source, R.id.pv_man_temp, "field 'pvManTemp'", PickerView.class);
    target.pvOldManTemp = Utils.findRequiredViewAsType(source, R.id.pv_old_man_temp, "field 'pvOldManTemp'", PickerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // In this binding, the only view that reaches onViewClicked is tv_submit.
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
    DiffTempSetZH8iActivity target = this.target;
    // Throws on a repeat call, since the next line clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.pvBabyTemp = null;
    target.pvWomenTemp = null;
    target.pvManTemp = null;
    target.pvOldManTemp = null;
    target.tvSubmit = null;

    // The anonymous listener captures target, so it is cleared to let the activity be released.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
