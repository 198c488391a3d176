/*
 * Keeps typed references to three views of a layout whose top view is a ScrollView: a
 * LoginEditText, an ImageView and a TextView. Both inflate overloads end in bind. bind looks up
 * each id under the root and either builds the holder or throws, naming the first id it could not
 * find.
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

public final class ActivityRegisterSetPhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LoginEditText editPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvSubmit;

  private ActivityRegisterSetPhoneBinding(@NonNull ScrollView rootView,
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
  public static ActivityRegisterSetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the inflater uses parent only to work out layout
   * params. The root is then added here only when asked. If attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityRegisterSetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_set_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSetPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      // The cast assumes the layout's top view is a ScrollView. Any other root type throws
      // ClassCastException here, not a missing-view error.
      return new ActivityRegisterSetPhoneBinding((ScrollView) rootView, editPhone, ivDelete,
          tvSubmit);
    }
    // Example: if edit_phone is found but iv_delete is not, id still holds R.id.iv_delete at the
    // break. The message then names iv_delete, and tv_submit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
