/*
 * Gives typed access to the views of a login screen: two buttons, two text fields and an included
 * title bar wrapped in its own binding. bind looks up each id in order, converting the title-bar
 * view into a LayoutSimpleTitleBarBinding as soon as it is found, and throws naming the first id
 * not present. The root is cast to LinearLayout.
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

public final class ActivityYunzhiyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInitYunzhiyi;

  @NonNull
  public final Button btnLogin;

  /**
   * A nested binding rather than a raw view, so the title bar's children are reached through it.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding clTitlebar;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  private ActivityYunzhiyiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInitYunzhiyi, @NonNull Button btnLogin,
      @NonNull LayoutSimpleTitleBarBinding clTitlebar, @NonNull EditText etPassword,
      @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btnInitYunzhiyi = btnInitYunzhiyi;
    this.btnLogin = btnLogin;
    this.clTitlebar = clTitlebar;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYunzhiyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunzhiyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yunzhiyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYunzhiyiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the lookup that failed.
    missingId: {
      id = R.id.btn_init_yunzhiyi;
      Button btnInitYunzhiyi = ViewBindings.findChildViewById(rootView, id);
      if (btnInitYunzhiyi == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_titlebar;
      // Looked up as a plain View because the typed wrapper is built from it on the next step.
      View clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a present view.
      LayoutSimpleTitleBarBinding binding_clTitlebar = LayoutSimpleTitleBarBinding.bind(clTitlebar);

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw title-bar view.
      return new ActivityYunzhiyiBinding((LinearLayout) rootView, btnInitYunzhiyi, btnLogin,
          binding_clTitlebar, etPassword, etPhone);
    }
    // Resource name of the first missing id, placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
