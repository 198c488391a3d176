/*
 * Gives typed access to a search recipe item, which holds one name text inside a ConstraintLayout
 * root. The inflate overloads build the tree and call bind, which finds the name view and wraps it
 * with the root; the root is returned by getRoot and also exposed as clRoot.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.aldevia.vatti.R;

/**
 * Binds the views of R.layout.kitchen_item_vmenu_search_recipe.
 */
public final class KitchenItemVmenuSearchRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvName;

  private KitchenItemVmenuSearchRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemVmenuSearchRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuSearchRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the item's own root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_search_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemVmenuSearchRecipeBinding bind(@NonNull View rootView) {
    int id;
    // Only tv_name is looked up, so any failure reported below names it.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is not searched for by id but cast, and must be a ConstraintLayout or the cast
      // throws.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      return new KitchenItemVmenuSearchRecipeBinding((ConstraintLayout) rootView, clRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
