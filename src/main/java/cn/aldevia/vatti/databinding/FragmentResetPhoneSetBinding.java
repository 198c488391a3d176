/*
 * Binds the views of the fragment_reset_phone_set layout, whose root is a ScrollView, to typed
 * final fields so callers don't search for them by id. Both inflate overloads end in bind. A
 * caller that already has an inflated view can call bind directly instead. bind resolves every
 * child id in a fixed order and builds the holder through the private constructor only when all of
 * them are found; otherwise it throws. getRoot returns the ScrollView for the caller to display.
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

public final class FragmentResetPhoneSetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoginEditText editInput;

  @NonNull
  public final LoginEditText editPassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvSendSMS;

  @NonNull
  public final TextView tvSubmit;

  private FragmentResetPhoneSetBinding(@NonNull ScrollView rootView,
      @NonNull LoginEditText editInput, @NonNull LoginEditText editPassword,
      @NonNull ImageView ivEye, @NonNull TextView tvSendPhone, @NonNull TextView tvSendSMS,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.editPassword = editPassword;
    this.ivEye = ivEye;
    this.tvSendPhone = tvSendPhone;
    this.tvSendSMS = tvSendSMS;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPhoneSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot is always false here, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_reset_phone_set, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPhoneSetBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each step writes its id into id before searching. A break out of this labelled block
    // therefore leaves id naming the view that was not found. For example, if edit_input and
    // edit_password resolve but iv_eye does not, id holds R.id.iv_eye at the throw.
    missingId: {
      id = R.id.edit_input;
      LoginEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.edit_password;
      LoginEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_SMS;
      TextView tvSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSMS == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // ScrollView, or a ClassCastException is thrown here.
      return new FragmentResetPhoneSetBinding((ScrollView) rootView, editInput, editPassword, ivEye,
          tvSendPhone, tvSendSMS, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
