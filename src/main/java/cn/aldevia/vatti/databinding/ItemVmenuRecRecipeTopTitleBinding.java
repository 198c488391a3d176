/*
 * Wraps the item_vmenu_rec_recipe_top_title layout: a ConstraintLayout root holding one required
 * text view, tvName. inflate creates the view tree and hands it to bind. bind looks up tvName and
 * throws rather than return a binding when it is absent.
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

public final class ItemVmenuRecRecipeTopTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemVmenuRecRecipeTopTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ItemVmenuRecRecipeTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVmenuRecRecipeTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vmenu_rec_recipe_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVmenuRecRecipeTopTitleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only id that can reach the exception below is R.id.tvName.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVmenuRecRecipeTopTitleBinding((ConstraintLayout) rootView, tvName);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
