/*
 * Gives typed access to the views of the activity_recipe_advance layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * four children by id, in the order rv, tv_start, tv_step_add, tv_step_change. It builds the
 * binding only if every one is found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityRecipeAdvanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStepAdd;

  @NonNull
  public final TextView tvStepChange;

  private ActivityRecipeAdvanceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvStart, @NonNull TextView tvStepAdd, @NonNull TextView tvStepChange) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvStart = tvStart;
    this.tvStepAdd = tvStepAdd;
    this.tvStepChange = tvStepChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; a true flag then adds it to the parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.activity_recipe_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeAdvanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return with id set to the lookup that failed. Example: if tv_start
    // and tv_step_add are both absent, the message names tv_start.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_step_add;
      TextView tvStepAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvStepAdd == null) {
        break missingId;
      }

      id = R.id.tv_step_change;
      TextView tvStepChange = ViewBindings.findChildViewById(rootView, id);
      if (tvStepChange == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRecipeAdvanceBinding((LinearLayout) rootView, rv, tvStart, tvStepAdd,
          tvStepChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
