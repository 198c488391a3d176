/*
 * Binds the title bar, model label, serial-number input and next button of
 * CheckNFCNormalActivity's layout into the activity's fields. A tap on the next button calls the
 * activity's onViewClicked(), which takes no argument because this is the only clickable view.
 * unbind() clears every bound field and detaches that listener, and it may be called only once.
 */
package cn.aldevia.vatti.ui.aftersale;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class CheckNFCNormalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() is detected.
   */
  private CheckNFCNormalActivity target;

  private View nextView;

  @UiThread
  public CheckNFCNormalActivity_ViewBinding(CheckNFCNormalActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.etSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'etSn'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    // The listener holds target, so the activity stays reachable from this view until unbind()
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The view is not passed on, unlike the other bindings here, because the handler declares
        // no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckNFCNormalActivity target = this.target;
    // Throws on a second call, after this.target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvModel = null;
    target.etSn = null;
    target.tvNext = null;

    // nextView is the same object as the former tvNext, and it is kept separately so its listener
    // can still be removed.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
