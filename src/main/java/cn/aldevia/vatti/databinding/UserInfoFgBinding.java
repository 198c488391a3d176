/*
 * Binds the user_info_fg layout, a LinearLayout root with a RecyclerView list and a plain View for
 * status. inflate hands the inflated root to bind, which finds both children beneath it by ID and
 * wraps them with the root in one object whose fields are final.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class UserInfoFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vStatus;

  private UserInfoFgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoFgBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the break skips the constructor and falls to the code after the
    // block, which turns the int in id into its resource name for the error message.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_status;
      // vStatus is typed as View, so any widget carrying this ID satisfies the lookup.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new UserInfoFgBinding((LinearLayout) rootView, rvList, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
