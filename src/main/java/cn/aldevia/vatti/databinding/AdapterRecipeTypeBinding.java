/*
 * Binds the adapter_recipe_type layout: its ConstraintLayout root and one required TextView. bind
 * needs only a single lookup, so it checks tv_name directly instead of using a labeled block, and
 * throws a NullPointerException naming that id when it is absent.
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

public final class AdapterRecipeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child, so lyParent and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout lyParent;

  @NonNull
  public final TextView tvName;

  private AdapterRecipeTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterRecipeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecipeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives the layout root; attachToParent true needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_recipe_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecipeTypeBinding bind(@NonNull View rootView) {
    // Taken from the root rather than looked up, since findChildViewById searches only below the
    // root; the cast fails with ClassCastException for a root of another type.
    ConstraintLayout lyParent = (ConstraintLayout) rootView;

    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
      // Resolving tv_name to its resource name makes the failure message readable.
      String missingId = rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterRecipeTypeBinding((ConstraintLayout) rootView, lyParent, tvName);
  }
}
