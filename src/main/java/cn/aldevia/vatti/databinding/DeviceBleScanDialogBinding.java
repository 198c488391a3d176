/*
 * Binds device_ble_scan_dialog, a ConstraintLayout root with a close ImageView, a device
 * RecyclerView and a TextView with the id tv_found. inflate produces the view tree and bind maps
 * it to fields. bind checks iv_close, rv_device and tv_found in that order and throws on the first
 * absent one, so no holder exists with a null field. The holder keeps references only and sets no
 * content on the views.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceBleScanDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvFound;

  private DeviceBleScanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvDevice, @NonNull TextView tvFound) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDevice = rvDevice;
    this.tvFound = tvFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceBleScanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceBleScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as passed by the single-argument overload, is allowed as long as
    // attachToParent is false.
    View root = inflater.inflate(R.layout.device_ble_scan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceBleScanDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If iv_close is absent, the break happens before rv_device is searched, so the exception
      // reports iv_close even when later views are missing too.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_found;
      TextView tvFound = ViewBindings.findChildViewById(rootView, id);
      if (tvFound == null) {
        break missingId;
      }

      return new DeviceBleScanDialogBinding((ConstraintLayout) rootView, ivClose, rvDevice,
          tvFound);
    }
    // For example, a missing tv_found gives the message Missing required view with ID: followed by
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
