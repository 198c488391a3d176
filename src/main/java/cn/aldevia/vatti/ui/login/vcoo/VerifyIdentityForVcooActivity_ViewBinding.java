/*
 * Wires views under source into fields of VerifyIdentityForVcooActivity and routes clicks from
 * three of them to its onViewClicked method. The constructor looks each view up by id and assigns
 * it, failing fast if one is missing or has the wrong type. unbind later nulls every field and
 * detaches the three listeners. The constructor must run on the UI thread before the activity uses
 * any bound field, and unbind may run only once.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerifyIdentityForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private VerifyIdentityForVcooActivity target;

  /**
   * The three views that get click listeners are kept only so unbind can remove those listeners.
   */
  private View getCodeView;

  private View nextView;

  private View closeCodeView;

  @UiThread
  public VerifyIdentityForVcooActivity_ViewBinding(VerifyIdentityForVcooActivity target,
      View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One local is reused for each clickable view: it is looked up untyped so the same object can
    // be cast into its field and also given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    // ButterKnife's debouncing listener drops further clicks until a re-enable posted to the main
    // thread runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvTitleStr = Utils.findRequiredViewAsType(source, R.id.tv_title_str, "field 'tvTitleStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_code, "field 'ivCloseCode' and method 'onViewClicked'");
    target.ivCloseCode = Utils.castView(view, R.id.iv_close_code, "field 'ivCloseCode'", ImageView.class);
    closeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewCode is bound as a plain View, so no cast or type check is done for it.
    target.viewCode = Utils.findRequiredView(source, R.id.view_code, "field 'viewCode'");
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyIdentityForVcooActivity target = this.target;
    // A second unbind call throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvNext = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvTitleStr = null;
    target.ivCloseCode = null;
    target.viewCode = null;
    target.rlCode = null;

    // Removing the listeners stops the views from referencing the anonymous listeners, which
    // capture the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    closeCodeView.setOnClickListener(null);
    closeCodeView = null;
  }
}
