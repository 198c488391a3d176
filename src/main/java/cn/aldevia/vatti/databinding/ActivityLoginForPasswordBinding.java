/*
 * Binds the activity_login_for_password layout, whose root is a ScrollView, to 12 child fields:
 * two LoginEditText inputs, image views, a plain divider View and text views. inflate builds the
 * tree and hands its root to bind. bind resolves each id in declaration order and constructs the
 * binding only once all 12 lookups succeed. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

public final class ActivityLoginForPasswordBinding implements ViewBinding {
  /**
   * A ScrollView takes at most one direct child, so all 12 bound views live inside that one
   * child's subtree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as LoginEditText, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final LoginEditText editPassword;

  @NonNull
  public final LoginEditText editPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToForgot;

  @NonNull
  public final TextView tvToRegister;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private so that only bind, after its null checks, can supply these positional arguments.
   */
  private ActivityLoginForPasswordBinding(@NonNull ScrollView rootView,
      @NonNull LoginEditText editPassword, @NonNull LoginEditText editPhone,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEye, @NonNull ImageView ivQq,
      @NonNull ImageView ivSina, @NonNull ImageView ivWechat, @NonNull View line,
      @NonNull TextView tvSubmit, @NonNull TextView tvToForgot, @NonNull TextView tvToRegister,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.ivDelete = ivDelete;
    this.ivEye = ivEye;
    this.ivQq = ivQq;
    this.ivSina = ivSina;
    this.ivWechat = ivWechat;
    this.line = line;
    this.tvSubmit = tvSubmit;
    this.tvToForgot = tvToForgot;
    this.tvToRegister = tvToRegister;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginForPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attaching is done by hand so bind
    // gets the ScrollView rather than the parent. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_login_for_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.editPassword;
      // The generic lookup casts at this assignment, so a plain EditText under this id throws
      // ClassCastException instead of breaking out with a missing-id message.
      LoginEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPhone;
      LoginEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivQq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.ivSina;
      ImageView ivSina = ViewBindings.findChildViewById(rootView, id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // line is a plain View, so whatever class the layout uses for it passes, as long as the id
      // exists.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvToForgot;
      TextView tvToForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvToForgot == null) {
        break missingId;
      }

      id = R.id.tvToRegister;
      TextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Each argument was checked non-null above. The cast needs the layout root to be a
      // ScrollView, and the arguments follow the constructor's parameter order.
      return new ActivityLoginForPasswordBinding((ScrollView) rootView, editPassword, editPhone,
          ivDelete, ivEye, ivQq, ivSina, ivWechat, line, tvSubmit, tvToForgot, tvToRegister,
          tvUserAgreement);
    }
    // Reached only when a lookup returned null, with id left at that lookup. For example, a layout
    // missing tvToForgot but holding everything before it produces a message naming
    // R.id.tvToForgot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
