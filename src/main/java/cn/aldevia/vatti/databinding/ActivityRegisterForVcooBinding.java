/*
 * Binds the activity_register_for_vcoo layout. inflate creates the view tree and passes its root
 * to bind, which looks up 14 views by id in a fixed order. It returns an instance holding typed
 * references to those views and to the ConstraintLayout root. If any id is not found, the lookups
 * stop and a NullPointerException names that id, so an instance exists only when every view is
 * present. The fields are final and filled once by the private constructor.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.aldevia.vatti.R;

public final class ActivityRegisterForVcooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clVerificationCode;

  /**
   * etPhone and etVerificationCode are EditText. The binding reads no text and adds no listeners,
   * so all input handling sits with the caller.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGetCode;

  /**
   * view, view2 and view4 are plain View fields. Their ids are looked up like any other, and a
   * missing one makes bind fail.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  /**
   * Only bind calls this, after checking each argument. The fourteen views arrive in the same
   * order as the lookups, and several share a type, so a misordered argument would compile but
   * bind the wrong view.
   */
  private ActivityRegisterForVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGet, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clVerificationCode, @NonNull EditText etPhone,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivClearCode,
      @NonNull ImageView ivClearPhone, @NonNull TextView textView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvGetCode, @NonNull View view, @NonNull View view2,
      @NonNull View view4) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.clPhone = clPhone;
    this.clVerificationCode = clVerificationCode;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivClearCode = ivClearCode;
    this.ivClearPhone = ivClearPhone;
    this.textView = textView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGetCode = tvGetCode;
    this.view = view;
    this.view2 = view2;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterForVcooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterForVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can build LayoutParams for the root. Attaching
    // is left false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_register_for_vcoo, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterForVcooBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order. The first null breaks out of the block with id still set
    // to that view's id, which skips the return.
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_verificationCode;
      ConstraintLayout clVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_code;
      ImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found. A root of
      // another type throws ClassCastException here.
      return new ActivityRegisterForVcooBinding((ConstraintLayout) rootView, btnGet, clPhone,
          clVerificationCode, etPhone, etVerificationCode, ivClearCode, ivClearPhone, textView,
          tv1, tv2, tvGetCode, view, view2, view4);
    }
    // For example, if tv_get_code is missing, id holds R.id.tv_get_code and the message ends with
    // its resource name, of the form package:id/tv_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
