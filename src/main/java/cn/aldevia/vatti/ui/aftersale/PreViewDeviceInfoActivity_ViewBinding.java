/*
 * Binds the icon of PreViewDeviceInfoActivity into its field and sends taps on the submit view to
 * the activity's onViewClicked(View). unbind() clears the icon field and removes that listener,
 * and it throws if called a second time.
 */
package cn.aldevia.vatti.ui.aftersale;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class PreViewDeviceInfoActivity_ViewBinding implements Unbinder {
  private PreViewDeviceInfoActivity target;

  private View submitView;

  @UiThread
  public PreViewDeviceInfoActivity_ViewBinding(PreViewDeviceInfoActivity target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    View view;
    // The submit view is looked up only for its click handler, so the activity has no field for it
    // and submitView is the only reference.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    // The listener keeps target reachable from the view until unbind() replaces it with null;
    // repeat taps are debounced.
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
    PreViewDeviceInfoActivity target = this.target;
    // this.target is nulled next, so this check catches any repeated unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
