/*
 * Binds the fragment_reset_set_code layout, rooted at a ScrollView, to one LoginEditText and three
 * TextView fields. inflate inflates the layout and passes its root to bind, which can also be
 * called on an existing view. bind checks the four ids in a fixed order. It constructs the holder
 * only when every view is present, and otherwise throws with the first missing id's resource name.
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

public final class FragmentResetSetCodeBinding implements ViewBinding {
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

  private FragmentResetSetCodeBinding(@NonNull ScrollView rootView,
      @NonNull LoginEditText editInput, @NonNull TextView tvSendPhone, @NonNull TextView tvSendSMS,
      @NonNull TextView tvSubmit) {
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
  public static FragmentResetSetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetSetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater only derives layout params from parent.
    // Attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.fragment_reset_set_code, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetSetCodeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Because id is set before each lookup, a break leaves the id of the view that failed. For
    // example, a layout lacking tv_send_SMS but having the earlier two views throws naming
    // tv_send_SMS, and tv_submit is not checked.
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

      // The layout root must be a ScrollView for this cast to succeed.
      return new FragmentResetSetCodeBinding((ScrollView) rootView, editInput, tvSendPhone,
          tvSendSMS, tvSubmit);
    }
    // Converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
