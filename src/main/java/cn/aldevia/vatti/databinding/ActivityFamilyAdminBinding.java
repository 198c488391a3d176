/*
 * Gives typed, final access to the views of the family admin layout. Either inflate overload
 * creates the layout and passes its root to bind. bind looks up both required children by id and
 * builds the instance only when both are found; otherwise it throws with the missing id's resource
 * name.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityFamilyAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFamily;

  @NonNull
  public final SwipeRefreshLayout srlFamily;

  private ActivityFamilyAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFamily, @NonNull SwipeRefreshLayout srlFamily) {
    this.rootView = rootView;
    this.rvFamily = rvFamily;
    this.srlFamily = srlFamily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout root rather than the
    // parent. Attaching happens by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_family_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_family;
      RecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.srl_family;
      SwipeRefreshLayout srlFamily = ViewBindings.findChildViewById(rootView, id);
      if (srlFamily == null) {
        break missingId;
      }

      return new ActivityFamilyAdminBinding((ConstraintLayout) rootView, rvFamily, srlFamily);
    }
    // Reached only through a break, so id is the first lookup that failed; with rv_family found
    // but srl_family absent, the message names srl_family.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
