/*
 * Binds the four child views of the recycler_recipe_create_food layout, two LoginEditText fields
 * and two ImageViews, to typed fields. The inflate methods produce the tree and hand its root to
 * bind. bind checks the ids edit_gram, edit_name, iv_delete and iv_drag in that order and builds
 * an instance only when all are found.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

public final class RecyclerRecipeCreateFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginEditText editGram;

  @NonNull
  public final LoginEditText editName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrag;

  /**
   * Only bind calls this, so every field it sets is non-null for the life of the instance.
   */
  private RecyclerRecipeCreateFoodBinding(@NonNull LinearLayout rootView,
      @NonNull LoginEditText editGram, @NonNull LoginEditText editName, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDrag) {
    this.rootView = rootView;
    this.editGram = editGram;
    this.editName = editName;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRecipeCreateFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRecipeCreateFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own LinearLayout; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.recycler_recipe_create_food, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRecipeCreateFoodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On failure, id holds the first absent view in check order: if edit_name alone is missing,
    // edit_gram passes and the break leaves id at edit_name.
    missingId: {
      id = R.id.edit_gram;
      LoginEditText editGram = ViewBindings.findChildViewById(rootView, id);
      if (editGram == null) {
        break missingId;
      }

      id = R.id.edit_name;
      LoginEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      return new RecyclerRecipeCreateFoodBinding((LinearLayout) rootView, editGram, editName,
          ivDelete, ivDrag);
    }
    // Any break lands here and throws; a root that is not a LinearLayout fails earlier, at the
    // cast in the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
