/*
 * Binds the views of the fragment_reset_phone_success layout, rooted at a ScrollView, to three
 * typed TextView fields. The inflate overloads inflate the layout and always hand the result to
 * bind. bind can also be called on a view inflated elsewhere. bind resolves each id in turn and
 * builds the holder only when every one is present; otherwise it throws with the name of the first
 * id that failed.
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

public final class FragmentResetPhoneSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNewPhone;

  @NonNull
  public final TextView tvSubmit;

  private FragmentResetPhoneSuccessBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvNewPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvNewPhone = tvNewPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent only supplies layout params, and the addView
    // below performs any attaching.
    View root = inflater.inflate(R.layout.fragment_reset_phone_success, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPhoneSuccessBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // id is updated before each search, so breaking out of the block leaves the failing id behind.
    // For example, if tv_message resolves but tv_newPhone does not, the message names tv_newPhone
    // and tv_submit is never looked up.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_newPhone;
      TextView tvNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new FragmentResetPhoneSuccessBinding((ScrollView) rootView, tvMessage, tvNewPhone,
          tvSubmit);
    }
    // Resolves the failing id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
