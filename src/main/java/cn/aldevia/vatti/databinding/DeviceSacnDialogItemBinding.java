/*
 * Binds the device_sacn_dialog_item layout, rooted at a ShadowLayout from the com.lihang library,
 * to six typed child views: two images and four text views. Both inflate overloads funnel into
 * bind, which looks the children up in declaration order. Only when all are non-null does it call
 * the private constructor. The first missing ID stops the lookups and is reported by resource name
 * in a NullPointerException.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import cn.aldevia.vatti.R;

public final class DeviceSacnDialogItemBinding implements ViewBinding {
  /**
   * getRoot returns this exact ShadowLayout type, so callers can use it without casting.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRssi;

  /**
   * Called only from bind, once all six lookups have succeeded.
   */
  private DeviceSacnDialogItemBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivProduct, @NonNull TextView tvAdd, @NonNull TextView tvMac,
      @NonNull TextView tvName, @NonNull TextView tvRssi) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivProduct = ivProduct;
    this.tvAdd = tvAdd;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvRssi = tvRssi;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSacnDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container-derived layout
    // parameters until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSacnDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; attaching is done separately so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.device_sacn_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSacnDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if tvMac is absent, ivLevel, ivProduct and tvAdd are found first. id is left at
    // R.id.tvMac, and tvName and tvRssi are never searched.
    missingId: {
      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvMac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ShadowLayout.
      return new DeviceSacnDialogItemBinding((ShadowLayout) rootView, ivLevel, ivProduct, tvAdd,
          tvMac, tvName, tvRssi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
