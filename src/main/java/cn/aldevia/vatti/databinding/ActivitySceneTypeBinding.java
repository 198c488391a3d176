/*
 * Binds the views of the activity_scene_type layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up a list, two text views and an
 * included title bar by id and stores them. The title bar is found as a plain View and wrapped by
 * LayoutSimpleTitleBarBinding.bind, so callers reach its children through vTopBar. The constructor
 * is private, so every instance comes from bind and all fields hold views from one tree.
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

public final class ActivitySceneTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvSelTip;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A nested binding for the included title bar rather than a raw view.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  private ActivitySceneTypeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvType,
      @NonNull TextView tvSelTip, @NonNull TextView tvSubmit,
      @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.tvSelTip = tvSelTip;
    this.tvSubmit = tvSubmit;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added
    // afterwards with addView, so bind always receives the inflated root itself and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_scene_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If rvType is found but tvSelTip is
    // not, id still holds R.id.tvSelTip at the break, and tvSubmit and vTopBar are never searched.
    missingId: {
      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvSelTip;
      TextView tvSelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelTip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vTopBar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // raises ClassCastException here.
      return new ActivitySceneTypeBinding((ConstraintLayout) rootView, rvType, tvSelTip, tvSubmit,
          binding_vTopBar);
    }
    // Reached only through a break, this turns the remembered numeric id into its full resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
