/*
 * Binds device_bind_sn_dialog, a ConstraintLayout holding a RecyclerView and two TextViews. The
 * one-argument inflate delegates with a null parent and no attaching; the three-argument form
 * inflates, optionally attaches, then calls bind. bind checks rv_device, tv_ok and tv_select in
 * order and throws on the first one missing, naming it, so a returned holder has every field set.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceBindSnDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelect;

  private DeviceBindSnDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvOk, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.rvDevice = rvDevice;
    this.tvOk = tvOk;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceBindSnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceBindSnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_bind_sn_dialog, parent, false);
    // Attaching after inflation, rather than through inflate, keeps root pointing at the dialog
    // layout itself; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceBindSnDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The ConstraintLayout cast ties this class to the layout's root element; changing that root
      // type in the layout resource breaks binding here.
      return new DeviceBindSnDialogBinding((ConstraintLayout) rootView, rvDevice, tvOk, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
