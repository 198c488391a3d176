/*
 * Binds device_list_item, a FrameLayout root holding a product image and two text views. Both
 * inflate overloads create the view detached, optionally add it to the parent, and end in bind.
 * bind finds ivProduct, tvDesc and tvDisplay by id in that order and throws a NullPointerException
 * naming the first missing one. Its fields match DeviceListItem2Binding, but the root type
 * differs, so the two cannot bind the same view.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisplay;

  private DeviceListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvDesc, @NonNull TextView tvDisplay) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvDesc = tvDesc;
    this.tvDisplay = tvDisplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below, where parent must be
    // non-null.
    View root = inflater.inflate(R.layout.device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // Reached only when iv_product was found. id now holds tv_desc, so a failure from here names
      // tv_desc.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_display;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type surfaces only when every child exists.
      return new DeviceListItemBinding((FrameLayout) rootView, ivProduct, tvDesc, tvDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
