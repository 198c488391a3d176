/*
 * Connects the device_delete_dialog layout to typed fields: a select-all check box, a device list
 * and three text actions. inflate creates the view tree and then calls bind. bind looks up each
 * child by id and returns a binding whose fields are all non-null. When a child is missing, bind
 * instead throws a NullPointerException naming it. Only view lookup is done here; no listeners,
 * adapters or text are set on the found views.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceDeleteDialogBinding implements ViewBinding {
  /**
   * The dialog's top-level ConstraintLayout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSelect;

  /**
   * The constructor is reached only from bind, after all five lookups have returned non-null
   * views.
   */
  private DeviceDeleteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAll,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvDelete, @NonNull TextView tvFinish,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.rvDevice = rvDevice;
    this.tvDelete = tvDelete;
    this.tvFinish = tvFinish;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so the returned view is the layout root and
    // not the parent. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.device_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDeleteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      // The RecyclerView is only located here. It comes back without an adapter or layout manager
      // set by this class.
      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, otherwise ClassCastException is raised.
      return new DeviceDeleteDialogBinding((ConstraintLayout) rootView, cbAll, rvDevice, tvDelete,
          tvFinish, tvSelect);
    }
    // id names the first missing view in the order cb_all, rv_device, tv_delete, tv_finish,
    // tv_select. If cb_all is found but rv_device is not, the message ends in id/rv_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
