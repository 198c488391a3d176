/*
 * Holds typed references to the views of the activity_login_for_password_to_vcoo layout, so
 * callers reach them without their own lookups. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from bind directly on a root the caller already has. bind
 * finds sixteen required child views by id in a fixed order. It either hands all of them to the
 * private constructor or throws on the first one it cannot find. The root stays private behind
 * getRoot, while each child is a public final field.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityLoginForPasswordToVcooBinding implements ViewBinding {
  /**
   * Set only by bind, which casts the view it was given to ConstraintLayout; getRoot is the only
   * way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClosePassword;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPasswordStr;

  @NonNull
  public final TextView tvPhoneStr;

  @NonNull
  public final TextView tvRegisterAccount;

  @NonNull
  public final TextView tvTitleStr;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Private, so every instance comes through bind, which has already rejected any null lookup; the
   * constructor only stores what it is given.
   */
  private ActivityLoginForPasswordToVcooBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull CheckBox cbAgree, @NonNull EditText etPassword,
                                                @NonNull EditText etPhone, @NonNull ImageView ivClose,
                                                @NonNull ImageView ivClosePassword,
                                                @NonNull LinearLayout llUserAgreement,
                                                @NonNull RelativeLayout rlPassword,
                                                @NonNull RelativeLayout rlPhone,
                                                @NonNull TextView tvForgetPassword,
                                                @NonNull TextView tvLogin,
                                                @NonNull TextView tvPasswordStr,
                                                @NonNull TextView tvPhoneStr,
                                                @NonNull TextView tvRegisterAccount,
                                                @NonNull TextView tvTitleStr,
                                                @NonNull TextView tvUserAgreement,
                                                @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivClosePassword = ivClosePassword;
    this.llUserAgreement = llUserAgreement;
    this.rlPassword = rlPassword;
    this.rlPhone = rlPhone;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvPasswordStr = tvPasswordStr;
    this.tvPhoneStr = tvPhoneStr;
    this.tvRegisterAccount = tvRegisterAccount;
    this.tvTitleStr = tvTitleStr;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserPolicy = tvUserPolicy;
  }

  /**
   * Returns the root exactly as bind received it, already typed as ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it.
   */
  @NonNull
  public static ActivityLoginForPasswordToVcooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ActivityLoginForPasswordToVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that match the parent
    // without attaching; the optional attach below then adds the root at most once.
    View root = inflater.inflate(R.layout.activity_login_for_password_to_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one made by inflate, but rootView must
   * itself be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginForPasswordToVcooBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If both et_password and
      // tv_login are absent, id still holds R.id.et_password when the block is left, so only that
      // name is reported.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_password;
      ImageView ivClosePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePassword == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_password_str;
      TextView tvPasswordStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordStr == null) {
        break missingId;
      }

      id = R.id.tv_phone_str;
      TextView tvPhoneStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStr == null) {
        break missingId;
      }

      id = R.id.tv_register_account;
      TextView tvRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAccount == null) {
        break missingId;
      }

      id = R.id.tv_title_str;
      TextView tvTitleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStr == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the root's type is checked by
      // nothing but this cast.
      return new ActivityLoginForPasswordToVcooBinding((ConstraintLayout) rootView, cbAgree,
          etPassword, etPhone, ivClose, ivClosePassword, llUserAgreement, rlPassword, rlPhone,
          tvForgetPassword, tvLogin, tvPasswordStr, tvPhoneStr, tvRegisterAccount, tvTitleStr,
          tvUserAgreement, tvUserPolicy);
    }
    // getResourceName turns the numeric id back into its package:type/entry form so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to handle a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
