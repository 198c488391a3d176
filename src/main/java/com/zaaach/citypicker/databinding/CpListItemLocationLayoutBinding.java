/*
 * Binds the location row layout: inflate builds the tree from
 * R.layout.cp_list_item_location_layout and passes the root to bind, which finds three required
 * children by id and uses the LinearLayout root itself as the layout field. The result holds those
 * views plus the root, or bind throws for the first id it cannot find.
 */
package com.zaaach.citypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaaach.citypicker.R;

public final class CpListItemLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpListItemLocation;

  @NonNull
  public final LinearLayout cpListItemLocationLayout;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLocateTips;

  /**
   * bind gives rootView and cpListItemLocationLayout the same LinearLayout.
   */
  private CpListItemLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cpListItemLocation, @NonNull LinearLayout cpListItemLocationLayout,
      @NonNull ImageView ivLoading, @NonNull TextView tvLocateTips) {
    this.rootView = rootView;
    this.cpListItemLocation = cpListItemLocation;
    this.cpListItemLocationLayout = cpListItemLocationLayout;
    this.ivLoading = ivLoading;
    this.tvLocateTips = tvLocateTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpListItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpListItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cp_list_item_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpListItemLocationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Checks run location text, loading image, then tips text; if both iv_loading and
    // tv_locate_tips are absent, id still holds iv_loading at the break, so only that one is
    // named.
    missingId: {
      id = R.id.cp_list_item_location;
      TextView cpListItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (cpListItemLocation == null) {
        break missingId;
      }

      // The root is the layout itself, so this step needs no lookup and leaves id unchanged; a
      // root that is not a LinearLayout throws ClassCastException before the remaining lookups
      // run.
      LinearLayout cpListItemLocationLayout = (LinearLayout) rootView;

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_locate_tips;
      TextView tvLocateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateTips == null) {
        break missingId;
      }

      return new CpListItemLocationLayoutBinding((LinearLayout) rootView, cpListItemLocation,
          cpListItemLocationLayout, ivLoading, tvLocateTips);
    }
    // id holds whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
