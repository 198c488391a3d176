/*
 * Maps the user_delete_fg layout onto a LinearLayout root with a TextView tvOk and a Space
 * vStatus. Both inflate overloads go through bind, which looks up tv_ok and then v_status. It
 * throws a NullPointerException naming whichever is missing first, and casts the root to
 * LinearLayout only once both are found.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class UserDeleteFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as Space, so the view with id v_status must be a Space; otherwise the implicit cast in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Space vStatus;

  private UserDeleteFgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
      @NonNull Space vStatus) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDeleteFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDeleteFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_delete_fg, parent, false);
    // parent is dereferenced only when attachToParent is true, so the one-argument overload can
    // pass null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDeleteFgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.v_status;
      Space vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new UserDeleteFgBinding((LinearLayout) rootView, tvOk, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
