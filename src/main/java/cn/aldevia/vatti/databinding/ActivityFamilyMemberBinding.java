/*
 * Gives typed, final access to a RecyclerView and two TextViews of the family member layout,
 * rooted in a LinearLayout. inflate passes the fresh root to bind, which must find all three views
 * by id before it constructs the binding; otherwise it throws with the first missing id's resource
 * name.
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

public final class ActivityFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvIsCreator;

  private ActivityFamilyMemberBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvCreator, @NonNull TextView tvIsCreator) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCreator = tvCreator;
    this.tvIsCreator = tvIsCreator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when requested, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_is_creator;
      TextView tvIsCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCreator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ActivityFamilyMemberBinding((LinearLayout) rootView, rv, tvCreator, tvIsCreator);
    }
    // id names the lookup that failed; if tv_creator is absent, tv_is_creator is never looked up
    // and the message names tv_creator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
