/*
 * Gives typed, final access to the single RecyclerView of the family message layout, under a
 * ConstraintLayout root. inflate hands the new root to bind, which returns a binding only when
 * rv_family is found; otherwise it throws naming that id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityFamilyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFamily;

  private ActivityFamilyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFamily) {
    this.rootView = rootView;
    this.rvFamily = rvFamily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching is done by addView when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_family;
      RecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityFamilyMessageBinding((ConstraintLayout) rootView, rvFamily);
    }
    // With only one lookup, this path is reached only when rv_family is missing, and that id is
    // what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
