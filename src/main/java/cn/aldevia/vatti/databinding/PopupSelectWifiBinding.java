/*
 * Gives typed access to a popup holding a RecyclerView list and a change-Wi-Fi text under a
 * LinearLayout root. The inflate overloads create the tree and call bind, which finds both
 * children and builds the instance returned to the caller.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * View binding of popup_select_wifi: the list of saved Wi-Fi entries and the change button.
 */
public final class PopupSelectWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvChangeWifi;

  private PopupSelectWifiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvChangeWifi) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvChangeWifi = tvChangeWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the popup's root for bind; if attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.popup_select_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv is checked before tv_change_wifi, so with both absent the error names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_change_wifi;
      TextView tvChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWifi == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a LinearLayout.
      return new PopupSelectWifiBinding((LinearLayout) rootView, rv, tvChangeWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
