/*
 * Binds the views of AfterSaleBleScanActivity's layout into the activity's fields and sends taps
 * on the retry and quit text views to its onViewClicked(View). The constructor looks up every view
 * under the given root, so it must run before the activity reads any of those fields. unbind()
 * later clears the same fields and detaches both listeners. The two clickable views are also held
 * here because unbind() still needs them after the activity's own references are set to null.
 */
package cn.aldevia.vatti.ui.aftersale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class AfterSaleBleScanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here means the bindings were already cleared.
   */
  private AfterSaleBleScanActivity target;

  /**
   * Held only so unbind() can remove the click listener; it is the same object as
   * target.tvTryAgin.
   */
  private View tryAgainView;

  private View quitView;

  @UiThread
  public AfterSaleBleScanActivity_ViewBinding(AfterSaleBleScanActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the quoted field name goes into the message, so a layout change fails at bind time
    // instead of leaving a null field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvMyTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_title, "field 'tvMyTitle'", TextView.class);
    target.tvConfigTime = Utils.findRequiredViewAsType(source, R.id.tv_config_time, "field 'tvConfigTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_try_agin, "field 'tvTryAgin' and method 'onViewClicked'");
    target.tvTryAgin = Utils.castView(view, R.id.tv_try_agin, "field 'tvTryAgin'", TextView.class);
    tryAgainView = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind() removes the listener. The debouncing base ignores a tap that arrives before the
    // previous click has been handled, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Retry and quit share one handler; the activity tells them apart by the View it is given.
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.clConfig = Utils.findRequiredViewAsType(source, R.id.cl_config, "field 'clConfig'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.clDevice = Utils.findRequiredViewAsType(source, R.id.cl_device, "field 'clDevice'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleBleScanActivity target = this.target;
    // target is cleared before anything else, so a second call always fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.ivHead = null;
    target.tvMyTitle = null;
    target.tvConfigTime = null;
    target.tvTryAgin = null;
    target.tvQuit = null;
    target.clConfig = null;
    target.rv = null;
    target.clDevice = null;

    // Listeners are removed through the binding's own references, because the activity's fields
    // were just set to null.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    quitView.setOnClickListener(null);
    quitView = null;
  }
}
