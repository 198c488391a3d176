/*
 * Binds the activity_register_set_password layout, whose root is a ScrollView, to four typed view
 * references. inflate builds the tree and passes its root to bind. bind finds edit_input,
 * tv_register_hint, tv_submit and tvUserAgreement in that order, and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ActivityRegisterSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * LoginEditText is a project widget. bind casts the view found under edit_input to it, so a
   * plain EditText under that id would fail with a ClassCastException.
   */
  @NonNull
  public final LoginEditText editInput;

  @NonNull
  public final TextView tvRegisterHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserAgreement;

  private ActivityRegisterSetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull LoginEditText editInput, @NonNull TextView tvRegisterHint, @NonNull TextView tvSubmit,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.tvRegisterHint = tvRegisterHint;
    this.tvSubmit = tvSubmit;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root. attachToRoot is false so
    // the returned view stays the layout root. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_register_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_input;
      LoginEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.tv_register_hint;
      TextView tvRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The ScrollView cast comes only after all four lookups have succeeded, so a root of the
      // wrong type fails here rather than earlier.
      return new ActivityRegisterSetPasswordBinding((ScrollView) rootView, editInput,
          tvRegisterHint, tvSubmit, tvUserAgreement);
    }
    // id still holds the id of the failed lookup, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
