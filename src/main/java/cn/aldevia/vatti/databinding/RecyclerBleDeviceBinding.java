/*
 * Binds the recycler_ble_device layout, a LinearLayout root with a ConstraintLayout, two
 * ImageViews and four TextViews as required children. inflate creates the view tree from the
 * layout and hands it to bind. bind finds each child by id and throws on the first one absent;
 * otherwise it builds the instance through the private constructor. Callers reach the children
 * through the public final fields and the root through getRoot.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerBleDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRssi;

  private RecyclerBleDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMode, @NonNull ImageView ivIcon, @NonNull ImageView ivLevel,
      @NonNull TextView tvAdd, @NonNull TextView tvMac, @NonNull TextView tvName,
      @NonNull TextView tvRssi) {
    this.rootView = rootView;
    this.clMode = clMode;
    this.ivIcon = ivIcon;
    this.ivLevel = ivLevel;
    this.tvAdd = tvAdd;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvRssi = tvRssi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params computed from
    // the parent without adding it. It also makes inflate return the root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.recycler_ble_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBleDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are checked in order, cl_mode first and tv_rssi last. A break jumps past the
    // constructor call to the error path with id still naming the absent view. For example, a tree
    // missing only tv_mac fails after four successful lookups.
    missingId: {
      id = R.id.cl_mode;
      ConstraintLayout clMode = ViewBindings.findChildViewById(rootView, id);
      if (clMode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      return new RecyclerBleDeviceBinding((LinearLayout) rootView, clMode, ivIcon, ivLevel, tvAdd,
          tvMac, tvName, tvRssi);
    }
    // The message carries the resource name rather than the raw int, so a failure names the layout
    // entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
