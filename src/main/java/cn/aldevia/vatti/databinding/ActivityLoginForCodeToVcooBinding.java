/*
 * Binds the activity_login_for_code_to_vcoo layout, whose root is a ConstraintLayout, to 25 typed
 * child fields: check boxes, edit texts, images, layouts, text views and plain views. inflate
 * builds the tree and passes its root to bind. bind resolves the 25 ids one after another in
 * declaration order, and any missing one stops the sequence with a NullPointerException naming
 * that id. The private constructor takes the views positionally and stores each in its final
 * field, so a binding always holds exactly the views found at bind time.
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

public final class ActivityLoginForCodeToVcooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cbAgree and cbAgree2 are bound from separate ids, so the layout must contain both check boxes
   * even if only one is shown at a time.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbAgree2;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseCode;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Typed as plain View, so the layout may use any widget class for this id, but callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llUserAgreement2;

  /**
   * Although its name starts with rl, this is bound as a ConstraintLayout; the layout element with
   * this id must be that class or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlCode;

  /**
   * Bound as a RelativeLayout, unlike rlCode, so the two containers are different view classes.
   */
  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetCodeLong;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneStr;

  @NonNull
  public final TextView tvTitleStr;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserAgreement2;

  @NonNull
  public final TextView tvUserPolicy;

  @NonNull
  public final TextView tvUserPolicy2;

  /**
   * view1, view2 and viewCode, like line, are plain View fields, so any view class with these ids
   * satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewCode;

  /**
   * The 26 parameters are positional and many share a type; swapping two TextView arguments in the
   * call in bind would still compile but would bind the wrong views.
   */
  private ActivityLoginForCodeToVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull CheckBox cbAgree2, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivClose, @NonNull ImageView ivCloseCode,
      @NonNull ImageView ivQq, @NonNull ImageView ivWechat, @NonNull View line,
      @NonNull LinearLayout llUserAgreement, @NonNull LinearLayout llUserAgreement2,
      @NonNull ConstraintLayout rlCode, @NonNull RelativeLayout rlPhone,
      @NonNull TextView tvGetCode, @NonNull TextView tvGetCodeLong, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneStr, @NonNull TextView tvTitleStr, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvUserAgreement2, @NonNull TextView tvUserPolicy,
      @NonNull TextView tvUserPolicy2, @NonNull View view1, @NonNull View view2,
      @NonNull View viewCode) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.cbAgree2 = cbAgree2;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivCloseCode = ivCloseCode;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.line = line;
    this.llUserAgreement = llUserAgreement;
    this.llUserAgreement2 = llUserAgreement2;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.tvGetCode = tvGetCode;
    this.tvGetCodeLong = tvGetCodeLong;
    this.tvLogin = tvLogin;
    this.tvPhoneStr = tvPhoneStr;
    this.tvTitleStr = tvTitleStr;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserAgreement2 = tvUserAgreement2;
    this.tvUserPolicy = tvUserPolicy;
    this.tvUserPolicy2 = tvUserPolicy2;
    this.view1 = view1;
    this.view2 = view2;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginForCodeToVcooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForCodeToVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching here lets the root get layout params from the
    // parent. It also makes inflate return the layout root itself, which bind then needs.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_for_code_to_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForCodeToVcooBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups search the subtree below the root, so a view nested inside rlCode or rlPhone is
      // still found. If two views share an id, the first match in child order wins.
      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cbAgree2;
      CheckBox cbAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree2 == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseCode;
      ImageView ivCloseCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCode == null) {
        break missingId;
      }

      id = R.id.ivQq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // The layout must contain a view with the id line; as a plain View any class matches, so
      // only its absence fails here.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llUserAgreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.llUserAgreement2;
      LinearLayout llUserAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement2 == null) {
        break missingId;
      }

      // A non-null rlCode of the wrong class fails at this assignment with ClassCastException, not
      // through the missing-id path.
      id = R.id.rlCode;
      ConstraintLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvGetCodeLong;
      TextView tvGetCodeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCodeLong == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneStr;
      TextView tvPhoneStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStr == null) {
        break missingId;
      }

      id = R.id.tvTitleStr;
      TextView tvTitleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStr == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement2;
      TextView tvUserAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement2 == null) {
        break missingId;
      }

      id = R.id.tvUserPolicy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      id = R.id.tvUserPolicy2;
      TextView tvUserPolicy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewCode;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // Every local here is non-null because each lookup above broke out on null. The root cast
      // requires a ConstraintLayout root, and the argument order must match the constructor's
      // parameter order exactly.
      return new ActivityLoginForCodeToVcooBinding((ConstraintLayout) rootView, cbAgree, cbAgree2,
          etCode, etPhone, ivClose, ivCloseCode, ivQq, ivWechat, line, llUserAgreement,
          llUserAgreement2, rlCode, rlPhone, tvGetCode, tvGetCodeLong, tvLogin, tvPhoneStr,
          tvTitleStr, tvUserAgreement, tvUserAgreement2, tvUserPolicy, tvUserPolicy2, view1, view2,
          viewCode);
    }
    // id holds the failed lookup. For example, if the first 24 views are found but viewCode is
    // missing, the message ends with the resource name of R.id.viewCode, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
