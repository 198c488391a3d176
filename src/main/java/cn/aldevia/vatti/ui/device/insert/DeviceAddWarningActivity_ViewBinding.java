/*
 * Connects DeviceAddWarningActivity's two TextView fields to views in its content and sends clicks
 * on both views to onViewClicked through debouncing listeners. unbind undoes this once by clearing
 * the fields and listeners. A second call throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.device.insert;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceAddWarningActivity_ViewBinding implements Unbinder {
  private DeviceAddWarningActivity target;

  private View view2131231197;

  private View view2131231254;

  @UiThread
  public DeviceAddWarningActivity_ViewBinding(DeviceAddWarningActivity target) {
    // Looks up ids under the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAddWarningActivity_ViewBinding(final DeviceAddWarningActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description string names the field and
    // method to report in that failure.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'mTvMessage' and method 'onViewClicked'");
    target.mTvMessage = Utils.castView(view, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // The view reference is kept so unbind can still remove the listener after the target's field
    // has been nulled.
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131231254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddWarningActivity target = this.target;
    // A null target means unbind has already run, so a repeated call is rejected instead of being
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMessage = null;
    target.mTvSubmit = null;

    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
  }
}
