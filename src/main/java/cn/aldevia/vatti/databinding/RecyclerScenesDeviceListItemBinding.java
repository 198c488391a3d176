/*
 * Gives typed access to the views of the recycler_scenes_device_list_item layout: a nested
 * ConstraintLayout, two ImageViews and two TextViews under a ConstraintLayout root. inflate always
 * finishes in bind. bind looks up five ids in order and throws on the first one it cannot find,
 * naming that id. Both tvDeviceName and tvNoDevice are required, so the layout must hold both
 * views whichever one a caller shows.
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

public final class RecyclerScenesDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inner ConstraintLayout found by R.id.cl_device_pic; it is a child distinct from the root, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clDevicePic;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNoDevice;

  private RecyclerScenesDeviceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDevicePic, @NonNull ImageView ivCheck, @NonNull ImageView ivIcon,
      @NonNull TextView tvDeviceName, @NonNull TextView tvNoDevice) {
    this.rootView = rootView;
    this.clDevicePic = clDevicePic;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvDeviceName = tvDeviceName;
    this.tvNoDevice = tvNoDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScenesDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerScenesDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, which bind needs; parent, if
    // non-null, only provides LayoutParams until the optional addView.
    View root = inflater.inflate(R.layout.recycler_scenes_device_list_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScenesDeviceListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The first null lookup ends the block; for example, if both iv_check and tv_no_device were
    // absent, id would be R.id.iv_check.
    missingId: {
      id = R.id.cl_device_pic;
      ConstraintLayout clDevicePic = ViewBindings.findChildViewById(rootView, id);
      if (clDevicePic == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Required like the rest, so the layout needs this view present even if it is hidden at run
      // time.
      id = R.id.tv_no_device;
      TextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout, after all
      // five lookups have already passed.
      return new RecyclerScenesDeviceListItemBinding((ConstraintLayout) rootView, clDevicePic,
          ivCheck, ivIcon, tvDeviceName, tvNoDevice);
    }
    // getResourceName converts the failed id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
