/*
 * Gives typed, final access to seven views of the forget-password layout under a ConstraintLayout
 * root: an EditText, an ImageView, a RelativeLayout, three TextViews and a plain View. inflate
 * creates the view tree and passes its root to bind. bind resolves the views one by one in a fixed
 * order and constructs the binding only after all seven are found. The first missing one ends the
 * search and is reported by resource name in a NullPointerException.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityForgetPasswordToVcooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvGetCodeLong;

  @NonNull
  public final TextView tvPhoneStr;

  @NonNull
  public final TextView tvTitleStr;

  @NonNull
  public final View view1;

  private ActivityForgetPasswordToVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhone, @NonNull ImageView ivClose, @NonNull RelativeLayout rlPhone,
      @NonNull TextView tvGetCodeLong, @NonNull TextView tvPhoneStr, @NonNull TextView tvTitleStr,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.rlPhone = rlPhone;
    this.tvGetCodeLong = tvGetCodeLong;
    this.tvPhoneStr = tvPhoneStr;
    this.tvTitleStr = tvTitleStr;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordToVcooBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordToVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the return value is the layout root. addView
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password_to_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordToVcooBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_code_long;
      TextView tvGetCodeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCodeLong == null) {
        break missingId;
      }

      id = R.id.tv_phone_str;
      TextView tvPhoneStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStr == null) {
        break missingId;
      }

      id = R.id.tv_title_str;
      TextView tvTitleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStr == null) {
        break missingId;
      }

      id = R.id.view1;
      // Even the plain View is required, so a layout without view1 fails to bind.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityForgetPasswordToVcooBinding((ConstraintLayout) rootView, etPhone, ivClose,
          rlPhone, tvGetCodeLong, tvPhoneStr, tvTitleStr, view1);
    }
    // id holds the failed lookup: if et_phone through tv_phone_str are found but tv_title_str is
    // not, the message names tv_title_str and view1 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
