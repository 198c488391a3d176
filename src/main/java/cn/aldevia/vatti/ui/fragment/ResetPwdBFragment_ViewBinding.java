/*
 * Binds ResetPwdBFragment to its layout: the constructor sets the required input field and
 * forwards debounced submit clicks to onViewClicked, and unbind drops those references.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class ResetPwdBFragment_ViewBinding implements Unbinder {
  private ResetPwdBFragment target;

  private View submitView;

  @UiThread
  public ResetPwdBFragment_ViewBinding(final ResetPwdBFragment target, View source) {
    this.target = target;

    View view;
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.mEditInput, "field 'mEditInput'", EditText.class);
    // The submit button is kept in submitView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    submitView = view;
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
    ResetPwdBFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditInput = null;

    // Detaching the listener stops clicks from reaching a fragment whose bindings were cleared.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
