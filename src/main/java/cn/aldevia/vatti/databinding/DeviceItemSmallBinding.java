/*
 * Wraps the device_item_small layout: a ShadowLayout root with eleven children. Among them are a
 * CheckBox cbPower, an ImageFilterView ivStatus, an inner ConstraintLayout lyParent, and several
 * text and image views. inflate builds the view tree and passes it to bind, which resolves each id
 * in a fixed order and builds the binding only when all eleven exist. The first absent id ends the
 * search and is reported in a NullPointerException. All fields are final, so a binding is fixed to
 * one inflated tree.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class DeviceItemSmallBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CheckBox cbPower;

  /**
   * clickView and vPower are declared as plain View, so any widget type with those ids satisfies
   * bind.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView ivNfc;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivResize;

  /**
   * ivStatus uses the constraintlayout library's ImageFilterView type, so the view with id
   * iv_status must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivStatus;

  @NonNull
  public final ConstraintLayout lyParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOta;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vPower;

  private DeviceItemSmallBinding(@NonNull ShadowLayout rootView, @NonNull CheckBox cbPower,
      @NonNull View clickView, @NonNull ImageView ivNfc, @NonNull ImageView ivPic,
      @NonNull ImageView ivResize, @NonNull ImageFilterView ivStatus,
      @NonNull ConstraintLayout lyParent, @NonNull TextView tvName, @NonNull TextView tvOta,
      @NonNull TextView tvStatus, @NonNull View vPower) {
    this.rootView = rootView;
    this.cbPower = cbPower;
    this.clickView = clickView;
    this.ivNfc = ivNfc;
    this.ivPic = ivPic;
    this.ivResize = ivResize;
    this.ivStatus = ivStatus;
    this.lyParent = lyParent;
    this.tvName = tvName;
    this.tvOta = tvOta;
    this.tvStatus = tvStatus;
    this.vPower = vPower;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater, which keeps the
    // returned view the ShadowLayout root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.device_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemSmallBinding bind(@NonNull View rootView) {
    // Example: with cbPower, clickView and iv_nfc present but iv_pic absent, break exits with id
    // equal to R.id.iv_pic. getResourceName then gives its full name, and the remaining seven ids
    // are never looked up.
    int id;
    missingId: {
      id = R.id.cbPower;
      CheckBox cbPower = ViewBindings.findChildViewById(rootView, id);
      if (cbPower == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.iv_nfc;
      ImageView ivNfc = ViewBindings.findChildViewById(rootView, id);
      if (ivNfc == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_resize;
      ImageView ivResize = ViewBindings.findChildViewById(rootView, id);
      if (ivResize == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageFilterView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ly_parent;
      ConstraintLayout lyParent = ViewBindings.findChildViewById(rootView, id);
      if (lyParent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ota;
      TextView tvOta = ViewBindings.findChildViewById(rootView, id);
      if (tvOta == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vPower;
      View vPower = ViewBindings.findChildViewById(rootView, id);
      if (vPower == null) {
        break missingId;
      }

      // Only the root needs a cast, to ShadowLayout; the children already got their types from the
      // typed lookups above.
      return new DeviceItemSmallBinding((ShadowLayout) rootView, cbPower, clickView, ivNfc, ivPic,
          ivResize, ivStatus, lyParent, tvName, tvOta, tvStatus, vPower);
    }
    // id here is the first id in lookup order whose view was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
