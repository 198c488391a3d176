/*
 * Binds the brightening agent settings screen's title bar and text views to its activity and
 * routes five gear views to the activity's onViewClicked handler. The constructor must run on the
 * UI thread before the activity uses its fields. unbind() may run only once and clears both the
 * activity's fields and the five click listeners.
 */
package cn.aldevia.vatti.ui.device.info.diswasher_all;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreBrighteningAgentActivity_ViewBinding implements Unbinder {
  private DeviceMoreBrighteningAgentActivity target;

  /**
   * Saved only so unbind() can detach the listener; the other four gear views follow the same
   * pattern.
   */
  private View tvGear1View;

  private View tvGear2View;

  private View tvGear3View;

  private View tvGear4View;

  private View tvGear5View;

  @UiThread
  public DeviceMoreBrighteningAgentActivity_ViewBinding(final DeviceMoreBrighteningAgentActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRight is bound here without a click listener, unlike in the dish washer info binding, so a
    // tap on it reaches no handler from this class.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gear1, "field 'tvGear1' and method 'onViewClicked'");
    target.tvGear1 = Utils.castView(view, R.id.tv_gear1, "field 'tvGear1'", TextView.class);
    this.tvGear1View = view;
    // The anonymous listener holds the final target, so tapping any gear dispatches
    // target.onViewClicked with that view. The activity must branch on the view id to learn which
    // of the five gears was chosen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gear2, "field 'tvGear2' and method 'onViewClicked'");
    target.tvGear2 = Utils.castView(view, R.id.tv_gear2, "field 'tvGear2'", TextView.class);
    this.tvGear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gear3, "field 'tvGear3' and method 'onViewClicked'");
    target.tvGear3 = Utils.castView(view, R.id.tv_gear3, "field 'tvGear3'", TextView.class);
    this.tvGear3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gear4, "field 'tvGear4' and method 'onViewClicked'");
    target.tvGear4 = Utils.castView(view, R.id.tv_gear4, "field 'tvGear4'", TextView.class);
    this.tvGear4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gear5, "field 'tvGear5' and method 'onViewClicked'");
    target.tvGear5 = Utils.castView(view, R.id.tv_gear5, "field 'tvGear5'", TextView.class);
    this.tvGear5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1 is looked up last and has no listener. A missing tv1, or one that is not a TextView,
    // still throws from this constructor, after all five gear listeners are already attached.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreBrighteningAgentActivity target = this.target;
    // Guards against a double unbind: target is nulled right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvGear1 = null;
    target.tvGear2 = null;
    target.tvGear3 = null;
    target.tvGear4 = null;
    target.tvGear5 = null;
    target.tv1 = null;

    // Detaching through the saved views is needed because the activity's tvGear fields were
    // already nulled above. Clearing each listener also releases the view's captured reference to
    // the activity.
    tvGear1View.setOnClickListener(null);
    tvGear1View = null;
    tvGear2View.setOnClickListener(null);
    tvGear2View = null;
    tvGear3View.setOnClickListener(null);
    tvGear3View = null;
    tvGear4View.setOnClickListener(null);
    tvGear4View = null;
    tvGear5View.setOnClickListener(null);
    tvGear5View = null;
  }
}
