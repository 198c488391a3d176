/*
 * Holds typed references to seventeen views of a ConstraintLayout-rooted form, plus a nested
 * binding for an included layout. The views are a button, a check box, two containers, two edit
 * texts with two image views, a LinearLayout, six text views and two plain views. inflate builds
 * the tree without attaching it, optionally adds it to a parent, and calls bind. bind finds each
 * id under the root in a fixed order and wraps the included view in LayoutSimpleTitleBarBinding.
 * It constructs the object only when all lookups succeed and otherwise throws with the first
 * missing id's name. Fields are final and set once, so a binding always reflects one inflated
 * tree.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityChangePasswordForVcooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clRepeatPassword;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  /**
   * The included layout is exposed as its own binding rather than a bare view, so callers reach
   * its children through this field's members.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding include;

  @NonNull
  public final ImageView ivPassword1;

  @NonNull
  public final ImageView ivPassword2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserPolicy;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so a
   * swap would still compile yet bind the wrong views.
   */
  private ActivityChangePasswordForVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGet, @NonNull CheckBox cbAgree, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clRepeatPassword, @NonNull EditText etPassword1,
      @NonNull EditText etPassword2, @NonNull LayoutSimpleTitleBarBinding include,
      @NonNull ImageView ivPassword1, @NonNull ImageView ivPassword2, @NonNull LinearLayout llBottom,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView tvHint,
      @NonNull TextView tvTop, @NonNull TextView tvUserAgreement, @NonNull TextView tvUserPolicy,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.cbAgree = cbAgree;
    this.clPassword = clPassword;
    this.clRepeatPassword = clRepeatPassword;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.include = include;
    this.ivPassword1 = ivPassword1;
    this.ivPassword2 = ivPassword2;
    this.llBottom = llBottom;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvHint = tvHint;
    this.tvTop = tvTop;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserPolicy = tvUserPolicy;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordForVcooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordForVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens through addView below when
    // attachToParent is true, which therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password_for_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordForVcooBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_repeat_password;
      ConstraintLayout clRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (clRepeatPassword == null) {
        break missingId;
      }

      id = R.id.et_password1;
      EditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched first as a plain View, so a missing include is reported under R.id.include like
      // any other view; only a found view reaches the nested bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. If a later id such as tv_top
      // is missing, this binding is built and then discarded with the rest.
      LayoutSimpleTitleBarBinding binding_include = LayoutSimpleTitleBarBinding.bind(include);

      id = R.id.iv_password1;
      ImageView ivPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword1 == null) {
        break missingId;
      }

      id = R.id.iv_password2;
      ImageView ivPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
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

      // view1 and view2 are typed as View, so the layout may use any View subclass for them.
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

      // The root must itself be a ConstraintLayout or this cast throws. The nested
      // binding_include, not the raw included view, is what the include field receives.
      return new ActivityChangePasswordForVcooBinding((ConstraintLayout) rootView, btnGet, cbAgree,
          clPassword, clRepeatPassword, etPassword1, etPassword2, binding_include, ivPassword1,
          ivPassword2, llBottom, textView1, textView2, tvHint, tvTop, tvUserAgreement, tvUserPolicy,
          view1, view2);
    }
    // Example: if et_password1 exists but et_password2 does not, id is R.id.et_password2 at the
    // break. The message names that id, and nothing after it, including include, has been looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
