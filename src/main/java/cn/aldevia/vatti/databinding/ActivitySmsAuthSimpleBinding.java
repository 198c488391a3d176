/*
 * Wraps the activity_sms_auth_simple layout, a ScrollView root holding one LoginEditText and three
 * TextViews, so callers reach those views through typed fields instead of id lookups. Both inflate
 * overloads funnel into bind. bind looks each view up once, checks that all four exist, and only
 * then builds the immutable instance. getRoot hands back the ScrollView for use as the content
 * view.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

public final class ActivitySmsAuthSimpleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoginEditText editInput;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvSendSMS;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySmsAuthSimpleBinding(@NonNull ScrollView rootView, @NonNull LoginEditText editInput,
      @NonNull TextView tvSendPhone, @NonNull TextView tvSendSMS, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editInput = editInput;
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
  public static ActivitySmsAuthSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsAuthSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root itself rather than
    // parent, while parent still supplies layout params. Attaching afterwards with addView keeps
    // that behaviour, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms_auth_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsAuthSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_input;
      LoginEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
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

      // The cast assumes the layout root is a ScrollView; a different root type would throw
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivitySmsAuthSimpleBinding((ScrollView) rootView, editInput, tvSendPhone,
          tvSendSMS, tvSubmit);
    }
    // For example, if only tv_send_SMS is absent, id still holds R.id.tv_send_SMS, getResourceName
    // yields a package:id/tv_send_SMS style name, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
