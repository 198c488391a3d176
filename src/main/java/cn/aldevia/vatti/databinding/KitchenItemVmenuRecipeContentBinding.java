/*
 * Binds the kitchen_item_vmenu_recipe_content layout, a ConstraintLayout root holding a
 * RecyclerView, a title text and a plain spacer view. bind looks up the three children in order
 * and builds the instance only when all exist. inflate merely produces the view tree and hands it
 * to bind.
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

public final class KitchenItemVmenuRecipeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSpace;

  private KitchenItemVmenuRecipeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemVmenuRecipeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuRecipeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached so bind sees the layout root; the optional addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_recipe_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemVmenuRecipeContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vSpace is typed as a plain View, so any widget under v_space satisfies this lookup; only
      // its absence fails.
      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The root cast is last, so a wrong root type surfaces only after all three children were
      // found.
      return new KitchenItemVmenuRecipeContentBinding((ConstraintLayout) rootView, rvList, tvTitle,
          vSpace);
    }
    // getResourceName turns the failing id into a name such as package:id/tv_title for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
