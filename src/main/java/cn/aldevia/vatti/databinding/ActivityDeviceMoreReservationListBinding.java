/*
 * Binds the reservation list layout, a LinearLayout root with an ImageView ivReservationAdd and a
 * RecyclerView rv. inflate creates the tree and delegates to bind, which finds both views before
 * constructing, so both fields are non-null. The binding sets up neither an adapter nor a layout
 * manager for rv.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceMoreReservationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReservationAdd;

  @NonNull
  public final RecyclerView rv;

  private ActivityDeviceMoreReservationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReservationAdd, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivReservationAdd = ivReservationAdd;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the optional attach happens just below.
    View root = inflater.inflate(R.layout.activity_device_more_reservation_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreReservationListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its ID.
    int id;
    // ivReservationAdd is looked up before rv, so if both are absent the error names
    // iv_reservation_add.
    missingId: {
      id = R.id.iv_reservation_add;
      ImageView ivReservationAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivReservationAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityDeviceMoreReservationListBinding((LinearLayout) rootView, ivReservationAdd,
          rv);
    }
    // getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
