/*
 * Binds the activity_sms_auth layout, a ScrollView root holding the LoginEditText editInput, three
 * ImageViews (ivQq, ivSina and ivWechat), a View named line and three TextViews. bind looks up the
 * eight views in that order, with each failure breaking out to a single throw that names the id.
 * It builds the binding only when all eight are present. The inflate overloads create the root and
 * hand it to bind, and the resulting fields are final and non-null.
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

public final class ActivitySmsAuthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoginEditText editInput;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvSendSMS;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters follow the same order as the locals in bind. ivQq, ivSina and ivWechat share a
   * type, so swapping them would compile yet bind the wrong images.
   */
  private ActivitySmsAuthBinding(@NonNull ScrollView rootView, @NonNull LoginEditText editInput,
      @NonNull ImageView ivQq, @NonNull ImageView ivSina, @NonNull ImageView ivWechat,
      @NonNull View line, @NonNull TextView tvSendPhone, @NonNull TextView tvSendSMS,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.ivQq = ivQq;
    this.ivSina = ivSina;
    this.ivWechat = ivWechat;
    this.line = line;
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
  public static ActivitySmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the root. parent still supplies layout
    // params, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_sms_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsAuthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing required view.
    int id;
    missingId: {
      id = R.id.edit_input;
      // The generic lookup types this as LoginEditText, so a view of a different class under
      // edit_input fails with ClassCastException on this assignment.
      LoginEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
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

      id = R.id.tv_send_phone;
      TextView tvSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhone == null) {
        break missingId;
      }

      // The id keeps its mixed-case name tv_send_SMS, which becomes the field tvSendSMS.
      id = R.id.tv_send_SMS;
      TextView tvSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSMS == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView.
      return new ActivitySmsAuthBinding((ScrollView) rootView, editInput, ivQq, ivSina, ivWechat,
          line, tvSendPhone, tvSendSMS, tvSubmit);
    }
    // Example: if the layout lacks line, the lookups from edit_input through iv_wechat pass, id is
    // R.id.line at the break, and the message ends with id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
