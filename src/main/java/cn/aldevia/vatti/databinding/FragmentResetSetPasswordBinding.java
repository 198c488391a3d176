/*
 * Binds the fragment_reset_set_password layout, rooted at a ScrollView, to a LoginEditText field
 * and a TextView field. inflate inflates the layout without attaching through the inflater,
 * optionally adds it to the parent, then calls bind. bind requires both views and throws naming
 * the first id it cannot find.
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

public final class FragmentResetSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoginEditText editInput;

  @NonNull
  public final TextView tvSubmit;

  private FragmentResetSetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull LoginEditText editInput, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_reset_set_password, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetSetPasswordBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // edit_input is checked before tv_submit. If both are absent, the exception names edit_input.
    missingId: {
      id = R.id.edit_input;
      LoginEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Needs the layout root to be a ScrollView, or the cast throws.
      return new FragmentResetSetPasswordBinding((ScrollView) rootView, editInput, tvSubmit);
    }
    // The resource name gives the failing id in package:type/name form rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
