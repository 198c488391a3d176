/*
 * Connects ChangePasswordForVcooActivity to its layout. The constructor looks up each required
 * view in source and stores it into the activity's field. For the five clickable views it also
 * attaches a debouncing click listener that forwards to onViewClicked. Those clickable views are
 * kept in private fields so unbind can detach their listeners. unbind may run once: it clears the
 * activity's view fields and all five listeners, and a second call throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already cleared.
   */
  private ChangePasswordForVcooActivity target;

  private View ivPassword1View;

  private View ivPassword2View;

  private View btnGetView;

  /**
   * The two hint links are bound only for clicks, so they have no activity field and are
   * referenced only here.
   */
  private View webLinkView1;

  private View webLinkView2;

  @UiThread
  public ChangePasswordForVcooActivity_ViewBinding(final ChangePasswordForVcooActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the expected type; the quoted text names the field or method in that error message.
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password1, "field 'ivPassword1' and method 'onViewClicked'");
    target.ivPassword1 = Utils.castView(view, R.id.iv_password1, "field 'ivPassword1'", ImageView.class);
    ivPassword1View = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a rapid double tap on btn_get does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password2, "field 'ivPassword2' and method 'onViewClicked'");
    target.ivPassword2 = Utils.castView(view, R.id.iv_password2, "field 'ivPassword2'", ImageView.class);
    ivPassword2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get, "field 'btnGet' and method 'onViewClicked'");
    target.btnGet = Utils.castView(view, R.id.btn_get, "field 'btnGet'", Button.class);
    btnGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views have no click handler, so only their fields are set.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint_xieyi, "method 'onViewClicked'");
    webLinkView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hint_yinsi, "method 'onViewClicked'");
    webLinkView2 = view;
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
    ChangePasswordForVcooActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the already
    // cleared view references.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etPassword1 = null;
    target.ivPassword1 = null;
    target.etPassword2 = null;
    target.ivPassword2 = null;
    target.btnGet = null;
    target.llBottom = null;
    target.tvTop = null;
    target.tvHint = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // activity.
    ivPassword1View.setOnClickListener(null);
    ivPassword1View = null;
    ivPassword2View.setOnClickListener(null);
    ivPassword2View = null;
    btnGetView.setOnClickListener(null);
    btnGetView = null;
    webLinkView1.setOnClickListener(null);
    webLinkView1 = null;
    webLinkView2.setOnClickListener(null);
    webLinkView2 = null;
  }
}
