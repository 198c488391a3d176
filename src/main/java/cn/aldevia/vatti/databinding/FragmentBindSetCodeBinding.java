/*
 * Gives typed access to the fragment_bind_set_code layout: a ScrollView root holding a
 * LoginEditText input and three TextViews. Views are created through either inflate overload,
 * which delegates to bind, and bind can also wrap a view tree built elsewhere. The lookups run in
 * field order, and the first one that returns null ends the search, so an instance exists only
 * when all four views are present.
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

public final class FragmentBindSetCodeBinding implements ViewBinding {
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

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentBindSetCodeBinding(@NonNull ScrollView rootView,
      @NonNull LoginEditText editInput, @NonNull TextView tvSendPhone,
      @NonNull TextView tvSendSMS, @NonNull TextView tvSubmit) {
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
  public static FragmentBindSetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindSetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_set_code, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of through inflate's own attach flag, keeps the inflated
      // root as the view handed to bind. With attachToParent true, the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindSetCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, tv_send_SMS is absent, the break happens with id equal to that ID, tv_submit is
    // never searched, and the exception below names tv_send_SMS.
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

      return new FragmentBindSetCodeBinding((ScrollView) rootView, editInput, tvSendPhone,
          tvSendSMS, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
