/*
 * Connects the device_empty_layout layout, a LinearLayout root, to its single required child found
 * under tv_add. inflate builds the tree and hands it to bind. bind either returns a binding
 * holding that child or throws a NullPointerException naming the id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceEmptyLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view bound from id tv_add. Its type is LinearLayout, not a text view.
   */
  @NonNull
  public final LinearLayout tvAdd;

  private DeviceEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceEmptyLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, a plain null check replaces the labelled block used for several
    // lookups.
    int id = R.id.tv_add;
    LinearLayout tvAdd = ViewBindings.findChildViewById(rootView, id);
    if (tvAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the layout root to be a LinearLayout, otherwise ClassCastException is thrown.
    return new DeviceEmptyLayoutBinding((LinearLayout) rootView, tvAdd);
  }
}
