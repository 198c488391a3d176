/*
 * Maps the login_code_fg layout onto fourteen typed fields under a ConstraintLayout root: an
 * AppCompatCheckBox, a phone EditText, a SplitEditTextView, three ImageViews, seven TextViews and
 * a Space. inflate creates the view tree from that layout and always finishes in bind; bind is
 * also usable on its own for a root inflated elsewhere, such as a fragment's view. bind checks the
 * ids one after another and stops at the first absent one, so the object is either complete or
 * never created. Fields are final and set only by the private constructor.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.widget.SplitEditTextView;

public final class LoginCodeFgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SplitEditTextView etVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView titleMobile;

  @NonNull
  public final TextView titleVerify;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitleStr;

  @NonNull
  public final Space vToolbar;

  /**
   * Receives views bind has already found; it performs no checks, which is why it stays private
   * and is reached only from bind.
   */
  private LoginCodeFgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbPrivacy, @NonNull EditText etPhone,
      @NonNull SplitEditTextView etVerify, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearPhone, @NonNull ImageView ivWechat, @NonNull TextView titleMobile,
      @NonNull TextView titleVerify, @NonNull TextView tvArea, @NonNull TextView tvLogin,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSendCode, @NonNull TextView tvTitleStr,
      @NonNull Space vToolbar) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.ivBack = ivBack;
    this.ivClearPhone = ivClearPhone;
    this.ivWechat = ivWechat;
    this.titleMobile = titleMobile;
    this.titleVerify = titleVerify;
    this.tvArea = tvArea;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvSendCode = tvSendCode;
    this.tvTitleStr = tvTitleStr;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeFgBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back unattached, and its own layout_ attributes
    // produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCodeFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's root view; the manual
    // addView keeps that true for both attach settings and requires parent to be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.login_code_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCodeFgBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single failure exit: every lookup sets id first, so after a break
    // id names the first view not found, checked in the order cb_privacy, et_phone, et_verify and
    // so on down to v_toolbar.
    missingId: {
      id = R.id.cb_privacy;
      // Typed as AppCompatCheckBox; a plain CheckBox or any other class under cb_privacy throws
      // ClassCastException here rather than yielding null.
      AppCompatCheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify;
      // Same rule for the SplitEditTextView: the view under et_verify must be that class or a
      // subclass of it.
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

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.title_mobile;
      TextView titleMobile = ViewBindings.findChildViewById(rootView, id);
      if (titleMobile == null) {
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

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title_str;
      TextView tvTitleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStr == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      // Last lookup; passing it means all fourteen ids were found below rootView.
      Space vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here after every lookup has succeeded.
      return new LoginCodeFgBinding((ConstraintLayout) rootView, cbPrivacy, etPhone, etVerify,
          ivBack, ivClearPhone, ivWechat, titleMobile, titleVerify, tvArea, tvLogin, tvPrivacy,
          tvSendCode, tvTitleStr, vToolbar);
    }
    // Reached only by a break, with id still holding the id that returned null; converting it to
    // its resource name puts a readable id into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
