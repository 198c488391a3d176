/*
 * Wraps a LinearLayout-rooted layout holding four buttons, an EditText and an included title bar,
 * which is exposed as its own nested binding rather than a raw view. bind checks btn_go_jd,
 * btn_go_tb, btn_new, btn_old, cl_titlebar and et_url in that order. It binds the title bar as
 * soon as it is found and throws at the first absent id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityJdTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoJd;

  @NonNull
  public final Button btnGoTb;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final Button btnOld;

  /**
   * A nested binding, so the title bar's own children are reached through it rather than through
   * this class.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding clTitlebar;

  @NonNull
  public final EditText etUrl;

  private ActivityJdTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoJd,
      @NonNull Button btnGoTb, @NonNull Button btnNew, @NonNull Button btnOld,
      @NonNull LayoutSimpleTitleBarBinding clTitlebar, @NonNull EditText etUrl) {
    this.rootView = rootView;
    this.btnGoJd = btnGoJd;
    this.btnGoTb = btnGoTb;
    this.btnNew = btnNew;
    this.btnOld = btnOld;
    this.clTitlebar = clTitlebar;
    this.etUrl = etUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for the check below. A true flag with a
    // null parent throws.
    View root = inflater.inflate(R.layout.activity_jd_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdTestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the throw names whichever view failed first. With all
    // buttons present but no cl_titlebar, the message names cl_titlebar.
    missingId: {
      id = R.id.btn_go_jd;
      Button btnGoJd = ViewBindings.findChildViewById(rootView, id);
      if (btnGoJd == null) {
        break missingId;
      }

      id = R.id.btn_go_tb;
      Button btnGoTb = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTb == null) {
        break missingId;
      }

      id = R.id.btn_new;
      Button btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_old;
      Button btnOld = ViewBindings.findChildViewById(rootView, id);
      if (btnOld == null) {
        break missingId;
      }

      id = R.id.cl_titlebar;
      // Found as a plain View because it is handed to another binding's bind.
      View clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }
      // The include is bound before et_url is searched, so a failure raised by
      // LayoutSimpleTitleBarBinding.bind propagates first even when et_url is also missing.
      // Nothing here catches it.
      LayoutSimpleTitleBarBinding binding_clTitlebar = LayoutSimpleTitleBarBinding.bind(clTitlebar);

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      return new ActivityJdTestBinding((LinearLayout) rootView, btnGoJd, btnGoTb, btnNew, btnOld,
          binding_clTitlebar, etUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
