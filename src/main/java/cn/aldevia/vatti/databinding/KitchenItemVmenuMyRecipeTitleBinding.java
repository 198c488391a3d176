/*
 * Binds the kitchen_item_vmenu_my_recipe_title layout, which has a single tracked child, tv_name,
 * under a ConstraintLayout root. inflate builds the view tree and bind resolves that one id,
 * returning a binding or throwing when it is missing.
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

public final class KitchenItemVmenuMyRecipeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private KitchenItemVmenuMyRecipeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemVmenuMyRecipeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuMyRecipeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return this layout's root. Attaching, when requested,
    // is done just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_my_recipe_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child to find, this throws directly instead of breaking out to a shared error
   * path.
   */
  @NonNull
  public static KitchenItemVmenuMyRecipeTitleBinding bind(@NonNull View rootView) {
    int id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or this cast throws.
    return new KitchenItemVmenuMyRecipeTitleBinding((ConstraintLayout) rootView, tvName);
  }
}
