/*
 * Binds BindThirdWayActivity's icon and prompt text to its fields by id. Clicks on the bt button
 * are routed to the activity's onClick. unbind nulls both fields and detaches the listener, and a
 * second call throws.
 */
package cn.aldevia.vatti.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class BindThirdWayActivity_ViewBinding implements Unbinder {
  private BindThirdWayActivity target;

  private View btView;

  @UiThread
  public BindThirdWayActivity_ViewBinding(final BindThirdWayActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // bt has a method binding but no field, so this reference is the only handle on the view and
    // unbind needs it.
    view = Utils.findRequiredView(source, R.id.bt, "method 'onClick'");
    btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindThirdWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvContent = null;

    // Removing the listener drops its reference to the activity.
    btView.setOnClickListener(null);
    btView = null;
  }
}
