/*
 * Binds the user_wechat_fg layout, whose LinearLayout root carries the same three IDs as
 * user_phone_fg: tv_modify, tv_phone and v_status. inflate produces the views, and bind pulls out
 * each child by ID, giving callers typed references in final fields. A root lacking any of the
 * three children is rejected with an exception that names the missing resource.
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

public final class UserWechatFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vStatus;

  private UserWechatFgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModify,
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
  public static UserWechatFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWechatFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and no parent, as the one-argument overload does,
    // returns a detached tree that the caller must add somewhere itself.
    View root = inflater.inflate(R.layout.user_wechat_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWechatFgBinding bind(@NonNull View rootView) {
    int id;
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

      return new UserWechatFgBinding((LinearLayout) rootView, tvModify, tvPhone, vStatus);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
