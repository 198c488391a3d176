/*
 * Wraps the device_guide_activity layout: a ConstraintLayout root plus eight child views held as
 * final public fields, so callers reach them without repeated findViewById calls. Instances come
 * only from the static methods. inflate builds the view tree and hands it to bind. bind looks up
 * every child by id and calls the private constructor only when all eight were found, so an
 * instance never has a missing view. The fields are set once, so a binding stays tied to the
 * single view tree it was built from.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceGuideActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etProduct;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vStatus;

  private DeviceGuideActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etProduct, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvSearch, @NonNull TextView tvSubtitle,
      @NonNull TextView tvToolbarTitle, @NonNull View vStatus) {
    this.rootView = rootView;
    this.etProduct = etProduct;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.rvProduct = rvProduct;
    this.tvSearch = tvSearch;
    this.tvSubtitle = tvSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent while keeping the inflater's attach flag false still lets the parent
    // supply layout params. Attaching is done by addView below, so the returned root is always the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.device_guide_activity, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceGuideActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so when a lookup
    // returns null and break leaves the block, id still holds the id that failed. Example: if
    // et_product is found but iv_back is not, the block exits with id equal to R.id.iv_back and
    // the exception names that view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so only that one is
      // reported even if later ones are also absent.
      id = R.id.et_product;
      EditText etProduct = ViewBindings.findChildViewById(rootView, id);
      if (etProduct == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; another root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new DeviceGuideActivityBinding((ConstraintLayout) rootView, etProduct, ivBack,
          ivDelete, rvProduct, tvSearch, tvSubtitle, tvToolbarTitle, vStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
