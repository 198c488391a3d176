/*
 * Binds the family_env_dev_list_activity layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind finds four required children by id, wraps the toolbar child in a
 * nested LyToolbarBinding and constructs one holder of final fields. A missing child stops
 * construction with a NullPointerException naming the first absent id, so a returned holder has no
 * null fields.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/** A view binding class for the layout R.layout.family_env_dev_list_activity */
public final class FamilyEnvDevListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTip;

  /**
   * Holds a nested binding rather than a raw view, and the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final LyToolbarBinding vTopBar;

  private FamilyEnvDevListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSupport, @NonNull RecyclerView rvList, @NonNull TextView tvTip,
      @NonNull LyToolbarBinding vTopBar) {
    this.rootView = rootView;
    this.llSupport = llSupport;
    this.rvList = rvList;
    this.tvTip = tvTip;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyEnvDevListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyEnvDevListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so it only supplies layout params, and the next step does
    // the attaching. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.family_env_dev_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyEnvDevListActivityBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      LyToolbarBinding binding_vTopBar = LyToolbarBinding.bind(vTopBar);

      return new FamilyEnvDevListActivityBinding((ConstraintLayout) rootView, llSupport, rvList,
          tvTip, binding_vTopBar);
    }
    // Only a break reaches here, so id holds the lookup that failed. For example, a missing tv_tip
    // gives a message ending in its package:id/tv_tip resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
