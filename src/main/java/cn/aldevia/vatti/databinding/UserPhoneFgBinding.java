/*
 * Binds the user_phone_fg layout, a LinearLayout root with a modify TextView, a phone TextView and
 * a status View. inflate builds the views, and bind locates each of the three children by ID, so
 * holders of the binding reach them through final fields without repeated lookups. bind either
 * returns a complete object or throws; it never returns one with a null field.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class UserPhoneFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vStatus;

  private UserPhoneFgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModify,
      @NonNull TextView tvPhone, @NonNull View vStatus) {
    this.rootView = rootView;
    this.tvModify = tvModify;
    this.tvPhone = tvPhone;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhoneFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhoneFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_phone_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhoneFgBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the lookups tv_modify, tv_phone, v_status in that order; on a miss id keeps
    // the failing ID, which the code after the block reports.
    missingId: {
      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new UserPhoneFgBinding((LinearLayout) rootView, tvModify, tvPhone, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing child, so
    // callers catching that type also catch layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
