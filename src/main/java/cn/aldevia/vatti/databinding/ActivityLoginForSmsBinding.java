/*
 * Binds the activity_login_for_sms layout, rooted in a ScrollView, to eight typed child views.
 * inflate builds the layout and hands its root to bind. bind looks up each child by id in order
 * and either builds the instance or throws, naming the first id it could not find.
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

public final class ActivityLoginForSmsBinding implements ViewBinding {
  /**
   * Always the ScrollView that bind cast from its argument; it is reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the app's LoginEditText, so a view of another class under edit_phone makes bind throw
   * ClassCastException at the assignment rather than report a missing view.
   */
  @NonNull
  public final LoginEditText editPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Held as a plain View, so a view of any type with the id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityLoginForSmsBinding(@NonNull ScrollView rootView, @NonNull LoginEditText editPhone,
      @NonNull ImageView ivDelete, @NonNull ImageView ivQq, @NonNull ImageView ivSina,
      @NonNull ImageView ivWechat, @NonNull View line, @NonNull TextView tvSubmit,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.ivDelete = ivDelete;
    this.ivQq = ivQq;
    this.ivSina = ivSina;
    this.ivWechat = ivWechat;
    this.line = line;
    this.tvSubmit = tvSubmit;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginForSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is inflated against parent for its
   * layout params and then added once by addView.
   */
  @NonNull
  public static ActivityLoginForSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_for_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView for the final cast to succeed; the lookups themselves search
   * only below it.
   */
  @NonNull
  public static ActivityLoginForSmsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.edit_phone;
      LoginEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      ImageView ivSina = ViewBindings.findChildViewById(rootView, id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This id is spelled tvUserAgreement in camel case, and the layout's id must match that
      // spelling exactly.
      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new ActivityLoginForSmsBinding((ScrollView) rootView, editPhone, ivDelete, ivQq,
          ivSina, ivWechat, line, tvSubmit, tvUserAgreement);
    }
    // id still holds the first lookup that returned null. For example, a layout without iv_sina
    // fails here with that name even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
