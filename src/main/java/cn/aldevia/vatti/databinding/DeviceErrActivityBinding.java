/*
 * Connects the device_err_activity layout to typed fields: a back image, a product list, a toolbar
 * title and a status view. Both inflate overloads end in bind. bind finds the four children in a
 * fixed order and returns a binding with non-null fields. If any child is missing, it throws a
 * NullPointerException naming the first absent id instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceErrActivityBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as plain View, so any view class placed under id v_status is accepted without a cast.
   */
  @NonNull
  public final View vStatus;

  private DeviceErrActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvToolbarTitle, @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvProduct = rvProduct;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceErrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceErrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with attach false so that the layout root, not the parent, is returned and bound.
    // addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_err_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceErrActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, otherwise ClassCastException occurs.
      return new DeviceErrActivityBinding((ConstraintLayout) rootView, ivBack, rvProduct,
          tvToolbarTitle, vStatus);
    }
    // Example: with iv_back and rv_product found but tv_toolbar_title missing, id still holds
    // R.id.tv_toolbar_title and the message ends in id/tv_toolbar_title. v_status is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
