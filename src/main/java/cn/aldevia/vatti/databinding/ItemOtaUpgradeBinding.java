/*
 * Binds a LinearLayout item that shows a version name and a description, and also exposes the root
 * under a second field. Both inflate overloads end in bind. bind finds tv_version_name and
 * tv_description by id and reuses the root as llRoot, so only those two children can trigger the
 * missing-id NullPointerException.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * Binding for R.layout.item_ota_upgrade.
 */
public final class ItemOtaUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind passes the root in rather than finding it by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvDescription;

  private ItemOtaUpgradeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot, @NonNull TextView tvVersionName, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvVersionName = tvVersionName;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtaUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params during inflation. The root is added to parent only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ota_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtaUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // tv_version_name is checked first. If it is missing, tv_description is never searched for,
    // and the message names tv_version_name even when both are absent.
    missingId: {
      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root fills both rootView and llRoot, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemOtaUpgradeBinding((LinearLayout) rootView, (LinearLayout) rootView, tvVersionName, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
