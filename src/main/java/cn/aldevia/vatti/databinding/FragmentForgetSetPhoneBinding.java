/*
 * Binds the fragment_forget_set_phone layout, rooted in a ScrollView, to its LoginEditText,
 * ImageView and TextView children. inflate produces the tree and calls bind. bind resolves the
 * three ids in order and returns a binding only when all are present, otherwise it throws naming
 * the first missing one.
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

public final class FragmentForgetSetPhoneBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so the layout's top view must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoginEditText editPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvSubmit;

  private FragmentForgetSetPhoneBinding(@NonNull ScrollView rootView,
      @NonNull LoginEditText editPhone, @NonNull ImageView ivDelete, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.ivDelete = ivDelete;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetSetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the result still goes through bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetSetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is false so that the ScrollView root comes back for bind, with the
    // parent used only for layout params.
    View root = inflater.inflate(R.layout.fragment_forget_set_phone, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetSetPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported.
    int id;
    // If only tv_submit is absent, edit_phone and iv_delete are found, and the block is left with
    // id equal to R.id.tv_submit.
    missingId: {
      id = R.id.edit_phone;
      // Assigned to LoginEditText, so a view of another class under edit_phone causes a
      // ClassCastException rather than this break.
      LoginEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentForgetSetPhoneBinding((ScrollView) rootView, editPhone, ivDelete,
          tvSubmit);
    }
    // Runs only after a break. It turns the failed id into its full resource name so the message
    // identifies the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
