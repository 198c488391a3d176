/*
 * Binds the kitchen_item_kitchen_rec_season_item_list layout and exposes its RecyclerView and
 * ShadowLayout children next to the root. inflate builds the view tree and passes it to bind. bind
 * looks up both ids and returns a binding only when each one is present.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class KitchenItemKitchenRecSeasonItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShadowLayout slRoot;

  private KitchenItemKitchenRecSeasonItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull ShadowLayout slRoot) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.slRoot = slRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemKitchenRecSeasonItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemKitchenRecSeasonItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns this layout's own root. The parent,
    // if any, only supplies layout parameters, and attaching happens just after, when requested.
    View root = inflater.inflate(R.layout.kitchen_item_kitchen_rec_season_item_list, parent, false);
    // Passing true with a null parent throws from addView, so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rv_list is checked before sl_root, so when both are absent the message names rv_list.
   */
  @NonNull
  public static KitchenItemKitchenRecSeasonItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sl_root;
      ShadowLayout slRoot = ViewBindings.findChildViewById(rootView, id);
      if (slRoot == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after both
      // lookups succeed.
      return new KitchenItemKitchenRecSeasonItemListBinding((ConstraintLayout) rootView, rvList,
          slRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
