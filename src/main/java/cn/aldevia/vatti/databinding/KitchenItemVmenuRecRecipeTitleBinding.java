/*
 * Binds the kitchen_item_vmenu_rec_recipe_title layout, whose ConstraintLayout root doubles as
 * lyParent and holds a single required text child. inflate hands the new root to bind, which casts
 * the root, finds tv_name below it and throws if it is absent.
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

public final class KitchenItemVmenuRecRecipeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lyParent;

  @NonNull
  public final TextView tvName;

  private KitchenItemVmenuRecRecipeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lyParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lyParent = lyParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemVmenuRecRecipeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuRecRecipeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root even when a parent is given.
    // addView then attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_rec_recipe_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemVmenuRecRecipeTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // lyParent is the same object as rootView and getRoot; the cast fails with
      // ClassCastException for any other root type.
      ConstraintLayout lyParent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new KitchenItemVmenuRecRecipeTitleBinding((ConstraintLayout) rootView, lyParent,
          tvName);
    }
    // Only the tv_name lookup can reach here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
