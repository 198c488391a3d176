/*
 * Binds the six required views of the activity_custom_recipe_list_i23019 layout, a top container,
 * a RecyclerView and four TextViews, to final fields on one object. inflate builds the layout and
 * passes its root to bind. bind finds each view beneath that root in order and throws for the
 * first one missing, naming it by resource name. On success it builds the binding through the
 * private constructor, and getRoot then returns the root.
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

public final class ActivityCustomRecipeListI23019Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind creates instances, and only after all six views were found, so every field is
   * non-null and fixed.
   */
  private ActivityCustomRecipeListI23019Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull RecyclerView rv, @NonNull TextView tvBack,
      @NonNull TextView tvCreate, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.rv = rv;
    this.tvBack = tvBack;
    this.tvCreate = tvCreate;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomRecipeListI23019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach; when attachToParent is true the root is added by hand, so a
   * null parent is only valid with attachToParent false.
   */
  @NonNull
  public static ActivityCustomRecipeListI23019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_recipe_list_i23019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the last id tried, from cl_top through tv_title, so if tv_create is missing the
   * error names tv_create and tv_more and tv_title are not looked up.
   */
  @NonNull
  public static ActivityCustomRecipeListI23019Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws a ClassCastException after
      // all lookups have passed.
      return new ActivityCustomRecipeListI23019Binding((ConstraintLayout) rootView, clTop, rv,
          tvBack, tvCreate, tvMore, tvTitle);
    }
    // Builds a message such as one ending in ":id/rv" from the package:type/entry resource name
    // and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
