/*
 * Connects the next button of ResetPasswordHintFragment to its no-argument onViewClicked handler,
 * and disconnects it on unbind. Only the button's view is kept, because no fragment fields are
 * bound. unbind throws if it is called a second time.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class ResetPasswordHintFragment_ViewBinding implements Unbinder {
  private ResetPasswordHintFragment target;

  private View clickView;

  @UiThread
  public ResetPasswordHintFragment_ViewBinding(final ResetPasswordHintFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    clickView = view;
    // The handler takes no view argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordHintFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
