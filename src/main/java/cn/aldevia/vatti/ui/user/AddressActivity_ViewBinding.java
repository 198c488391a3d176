/*
 * Binds AddressActivity's right title-bar text, empty-state layout, list and address container to
 * its fields by id. Clicks on the title-bar text are routed to the activity's no-argument onClick.
 * unbind nulls those fields and detaches the listener, and a second call throws.
 */
package cn.aldevia.vatti.ui.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View tvRightView;

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Kept only so unbind can later remove the listener set on this view.
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.rlNoAddress = Utils.findRequiredViewAsType(source, R.id.rl_no_address, "field 'rlNoAddress'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.rlNoAddress = null;
    target.rv = null;
    target.rlAddress = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
