/*
 * Gives typed references to the rec filter item layout: a close ImageView, an item RecyclerView,
 * close, description and title TextViews, and the ConstraintLayout root. Either inflate overload
 * inflates the layout and passes the root to bind. bind finds the five children in a fixed order
 * and builds the binding only if all exist, otherwise it throws naming the first one missing. The
 * root is exposed only through getRoot.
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

/**
 * Binds the views of R.layout.kitchen_item_dialog_rec_filter_layout.
 */
public final class KitchenItemDialogRecFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed all five lookups in bind.
   */
  private KitchenItemDialogRecFilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvItemList, @NonNull TextView tvClose, @NonNull TextView tvDec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvItemList = rvItemList;
    this.tvClose = tvClose;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemDialogRecFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemDialogRecFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The manual addView keeps the returned root as the
    // inflated view, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.kitchen_item_dialog_rec_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemDialogRecFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: with iv_close and tv_title both absent, iv_close is reported
    // because it is checked first and the break stops any further lookups.
    missingId: {
      id = R.id.iv_close;
      // The generic lookup is assigned to ImageView, so a view of another class with this ID
      // throws ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_item_list;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new KitchenItemDialogRecFilterLayoutBinding((ConstraintLayout) rootView, ivClose, rvItemList, tvClose, tvDec, tvTitle);
    }
    // The leftover id names the failed lookup, and getResourceName makes it readable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
