/*
 * Binds the single ShapeView spv_name inside the recycler_recipe_create_tips layout, together with
 * the layout's LinearLayout root. The inflate methods create the tree and pass its root to bind,
 * which builds an instance only when spv_name is found.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.ShapeView;

public final class RecyclerRecipeCreateTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeView spvName;

  /**
   * bind, its only caller, passes a non-null spvName.
   */
  private RecyclerRecipeCreateTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeView spvName) {
    this.rootView = rootView;
    this.spvName = spvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRecipeCreateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRecipeCreateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not parent, is returned and bound;
    // attaching follows only if asked.
    View root = inflater.inflate(R.layout.recycler_recipe_create_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRecipeCreateTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, any failure reports spv_name.
    missingId: {
      id = R.id.spv_name;
      ShapeView spvName = ViewBindings.findChildViewById(rootView, id);
      if (spvName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new RecyclerRecipeCreateTipsBinding((LinearLayout) rootView, spvName);
    }
    // getResourceName makes the id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
