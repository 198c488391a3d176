/*
 * Gives typed access to the fragment_bind_set_phone layout: a ScrollView root with a
 * LoginEditText, an ImageView and a TextView. inflate builds the tree from that layout and passes
 * its root to bind. bind finds edit_phone, iv_delete and tv_submit in that order and returns a
 * binding that holds them alongside the root. getRoot returns the same ScrollView on every call,
 * since the fields are final.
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

public final class FragmentBindSetPhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoginEditText editPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvSubmit;

  private FragmentBindSetPhoneBinding(@NonNull ScrollView rootView,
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
  public static FragmentBindSetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindSetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_set_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindSetPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, when a lookup returns null and the block is left,
    // it still holds the ID of the view that was missing.
    missingId: {
      id = R.id.edit_phone;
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

      // rootView must itself be the layout's ScrollView; the cast fails with ClassCastException
      // for any other view type, even when all three children were found.
      return new FragmentBindSetPhoneBinding((ScrollView) rootView, editPhone, ivDelete, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
