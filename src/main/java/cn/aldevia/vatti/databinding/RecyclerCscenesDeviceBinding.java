/*
 * Wraps the recycler_cscenes_device layout and publishes its six children, two ImageViews and four
 * TextViews, as final fields beside the ConstraintLayout root. Callers inflate through one of the
 * two static inflate methods or hand an existing root to bind, and both routes end in bind. bind
 * resolves ivDevice, ivHaveDevice, tvAction, tvName, tvOr and tvType in that order. If any lookup
 * returns null, it throws a NullPointerException naming the first missing id instead of returning
 * a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * A view binding class for the layout: recycler_cscenes_device.xml.
 */
public final class RecyclerCscenesDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final ImageView ivDevice;
  
  @NonNull
  public final ImageView ivHaveDevice;
  
  @NonNull
  public final TextView tvAction;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvOr;
  
  @NonNull
  public final TextView tvType;
  
  /**
   * Private and reached only through bind, so the six views it stores have all been found
   * beforehand.
   */
  private RecyclerCscenesDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDevice, @NonNull ImageView ivHaveDevice, @NonNull TextView tvAction,
      @NonNull TextView tvName, @NonNull TextView tvOr, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivHaveDevice = ivHaveDevice;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvOr = tvOr;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCscenesDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCscenesDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.recycler_cscenes_device, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCscenesDeviceBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Six lookups run in sequence; the first null breaks out, so the lookups after it never run.
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_have_device;
      ImageView ivHaveDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveDevice == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if tv_action is found but tv_or is not, id is R.id.tv_or when the break fires,
      // and that name goes into the message.
      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws a
      // ClassCastException here.
      return new RecyclerCscenesDeviceBinding((ConstraintLayout) rootView, ivDevice, ivHaveDevice,
          tvAction, tvName, tvOr, tvType);
    }
    // getResourceName resolves the id through the root's resources into a package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
