/*
 * Binds fragment_recipe_mode, a LinearLayout root with one RecyclerView, rv_recipe. inflate builds
 * the tree and hands the root to bind. Because only one id is checked, the exception, when thrown,
 * always names rv_recipe.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class FragmentRecipeModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up among the root's children by id rather than taken from the root itself.
   */
  @NonNull
  public final RecyclerView rvRecipe;

  private FragmentRecipeModeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecipe) {
    this.rootView = rootView;
    this.rvRecipe = rvRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static FragmentRecipeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recipe_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_recipe;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment,
      // not the missing-view exception.
      RecyclerView rvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipe == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentRecipeModeBinding((LinearLayout) rootView, rvRecipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
