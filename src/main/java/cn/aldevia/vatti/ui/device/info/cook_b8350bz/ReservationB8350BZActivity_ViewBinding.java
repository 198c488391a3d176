/*
 * Binds six views of ReservationB8350BZActivity into its fields, among them a PickerView, and
 * nulls the same six on unbind. No click listeners are attached, so tv_right is bound only as a
 * field. Every lookup is required and typed, so a missing id or a wrong class throws
 * IllegalStateException during construction.
 */
package cn.aldevia.vatti.ui.device.info.cook_b8350bz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import com.dorrodor.widget.PickerView;

import butterknife.internal.Utils;

public class ReservationB8350BZActivity_ViewBinding implements Unbinder {
  private ReservationB8350BZActivity activity;

  @UiThread
  public ReservationB8350BZActivity_ViewBinding(ReservationB8350BZActivity activity, View source) {
    this.activity = activity;

    activity.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    activity.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    activity.tvTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_time_str, "field 'tvTimeStr'", TextView.class);
    // The view is cast to the PickerView from the imported widget library, so pv_hour must be that
    // class in the layout.
    activity.pvHour = Utils.findRequiredViewAsType(source, R.id.pv_hour, "field 'pvHour'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationB8350BZActivity activity = this.activity;
    if (activity == null) {
      // The activity reference is cleared right after this check, which makes any second unbind
      // throw here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvBack = null;
    activity.tvTitle = null;
    activity.tvRight = null;
    activity.clTitlebar = null;
    activity.tvTimeStr = null;
    activity.pvHour = null;
  }
}
