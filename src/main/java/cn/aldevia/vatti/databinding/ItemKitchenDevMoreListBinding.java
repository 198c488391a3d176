/*
 * Binds the item_kitchen_dev_more_list tree: a ConstraintLayout root holding a title bar with hot
 * and new labels, a plain view for each label, and a RecyclerView list. inflate builds the tree
 * and defers to bind, which takes the root itself as clRoot. It then resolves six child ids in
 * order and throws on the first absent one.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ItemKitchenDevMoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so the public field and getRoot always agree.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  /**
   * Typed as plain View, so any view class with id v_hot satisfies the binding.
   */
  @NonNull
  public final View vHot;

  @NonNull
  public final View vNew;

  private ItemKitchenDevMoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitle,
      @NonNull RecyclerView rvList, @NonNull TextView tvHot, @NonNull TextView tvNew,
      @NonNull View vHot, @NonNull View vNew) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.rvList = rvList;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.vHot = vHot;
    this.vNew = vNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKitchenDevMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKitchenDevMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches on request and throws if the
    // parent is null.
    View root = inflater.inflate(R.layout.item_kitchen_dev_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitchenDevMoreListBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // The root cast runs first, so a wrong root type fails with ClassCastException before any
    // lookup; after it, absent tv_new and v_new report tv_new.
    missingId: {
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, R.id.cl_title);
      if (clTitle == null) {
        id = R.id.cl_title;
        break missingId;
      }

      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }

      TextView tvHot = ViewBindings.findChildViewById(rootView, R.id.tv_hot);
      if (tvHot == null) {
        id = R.id.tv_hot;
        break missingId;
      }

      TextView tvNew = ViewBindings.findChildViewById(rootView, R.id.tv_new);
      if (tvNew == null) {
        id = R.id.tv_new;
        break missingId;
      }

      View vHot = ViewBindings.findChildViewById(rootView, R.id.v_hot);
      if (vHot == null) {
        id = R.id.v_hot;
        break missingId;
      }

      View vNew = ViewBindings.findChildViewById(rootView, R.id.v_new);
      if (vNew == null) {
        id = R.id.v_new;
        break missingId;
      }

      return new ItemKitchenDevMoreListBinding((ConstraintLayout) rootView, clRoot, clTitle, rvList,
          tvHot, tvNew, vHot, vNew);
    }
    // Converts the id captured at the break into a resource name, such as one ending in id/v_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
