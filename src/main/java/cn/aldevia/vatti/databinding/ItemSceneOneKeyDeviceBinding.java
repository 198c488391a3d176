/*
 * Binds the item_scene_one_key_device layout to four typed fields, with the same names, ids and
 * view classes that ItemSceneDeviceBinding expects. inflate always delegates to bind, which either
 * returns a holder with all four views or throws.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ItemSceneOneKeyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoDevice;

  private ItemSceneOneKeyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivIcon, @NonNull TextView tvName,
      @NonNull TextView tvNoDevice) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvNoDevice = tvNoDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneOneKeyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without LayoutParams from a container, and its
    // layout_ attributes are lost until it is added somewhere with new params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneOneKeyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scene_one_key_device, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null despite its
      // @Nullable mark, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneOneKeyDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      // Lookups run in field order and stop at the first absent view. A layout lacking both
      // check_box and tv_name therefore reports only check_box.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root class raises
      // ClassCastException here, even when all four children were found.
      return new ItemSceneOneKeyDeviceBinding((ConstraintLayout) rootView, checkBox, ivIcon, tvName,
          tvNoDevice);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message. It throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
