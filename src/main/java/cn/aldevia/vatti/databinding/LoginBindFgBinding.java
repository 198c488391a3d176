/*
 * Gives typed access to the login_bind_fg screen: a phone EditText, a SplitEditTextView, two
 * ImageViews, seven TextViews and two Space views under a ConstraintLayout root. inflate creates
 * the tree and hands its root to bind, which resolves the thirteen ids in a fixed order and
 * returns a binding only when every one is found. The constructor is private and all references
 * are final, so instances come only from inflate or bind and never change.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.widget.SplitEditTextView;

public final class LoginBindFgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SplitEditTextView etVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final TextView subtitleTop;

  @NonNull
  public final TextView titleMobile;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final TextView titleVerify;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final Space vStatus;

  @NonNull
  public final Space vToolbar;

  /**
   * Stores views that are already resolved and checks none of them; the non-null promise on each
   * field holds only because bind refuses to get here after a null lookup.
   */
  private LoginBindFgBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull SplitEditTextView etVerify, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearPhone, @NonNull TextView subtitleTop,
      @NonNull TextView titleMobile, @NonNull TextView titleTop, @NonNull TextView titleVerify,
      @NonNull TextView tvArea, @NonNull TextView tvLogin, @NonNull TextView tvSendCode,
      @NonNull Space vStatus, @NonNull Space vToolbar) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.ivBack = ivBack;
    this.ivClearPhone = ivClearPhone;
    this.subtitleTop = subtitleTop;
    this.titleMobile = titleMobile;
    this.titleTop = titleTop;
    this.titleVerify = titleVerify;
    this.tvArea = tvArea;
    this.tvLogin = tvLogin;
    this.tvSendCode = tvSendCode;
    this.vStatus = vStatus;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBindFgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // LayoutParams taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBindFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root itself; attaching is done
    // afterwards, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_bind_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBindFgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out leaves id naming the view that was
    // missing; for example, with et_phone and et_verify found but iv_back absent, the message ends
    // in the package:id/iv_back resource name.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify;
      // The result is typed as SplitEditTextView, so a view of another class under this id throws
      // ClassCastException at this assignment instead of producing null.
      SplitEditTextView etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.subtitle_top;
      TextView subtitleTop = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTop == null) {
        break missingId;
      }

      id = R.id.title_mobile;
      TextView titleMobile = ViewBindings.findChildViewById(rootView, id);
      if (titleMobile == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.title_verify;
      TextView titleVerify = ViewBindings.findChildViewById(rootView, id);
      if (titleVerify == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.v_status;
      // The two Space views are required like every other view; a layout without v_status or
      // v_toolbar cannot be bound even though they draw nothing.
      Space vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      Space vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list, which groups views by type.
      return new LoginBindFgBinding((ConstraintLayout) rootView, etPhone, etVerify, ivBack,
          ivClearPhone, subtitleTop, titleMobile, titleTop, titleVerify, tvArea, tvLogin,
          tvSendCode, vStatus, vToolbar);
    }
    // Only reached by a break, when id holds the missing view's id; the resource name gives a
    // readable message in place of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
