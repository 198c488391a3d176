/*
 * Binds the activity_device_more_for_vcoo layout, whose LinearLayout root must contain a
 * RecyclerView at rv and a TextView at tv_delete_device. Both inflate overloads end in bind, which
 * checks rv first and then tv_delete_device, throwing for the first absent one, and otherwise
 * returns a binding whose final fields point at those views.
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

public final class ActivityDeviceMoreForVcooBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDeleteDevice;

  private ActivityDeviceMoreForVcooBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvDeleteDevice) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvDeleteDevice = tvDeleteDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreForVcooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreForVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attachment is done by addView below so that
    // bind receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_device_more_for_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreForVcooBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block falls through to the throw with id set to the view that was missing.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, R.id.tv_delete_device);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      return new ActivityDeviceMoreForVcooBinding((LinearLayout) rootView, rv, tvDeleteDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
