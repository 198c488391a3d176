/*
 * Holds typed references to the views of the fragment_help_center_page layout, so callers reach
 * them through final fields instead of repeated lookups. Callers either inflate the layout, which
 * passes the new tree to bind, or call bind on a tree they already have. bind resolves each
 * required child once, and the private constructor only stores what it found. A missing child
 * makes bind throw a NullPointerException that names it, so any binding object that exists holds
 * all of its views.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class FragmentHelpCenterPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  private FragmentHelpCenterPageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFeedback, @NonNull ImageView imageView3,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView rv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clFeedback = clFeedback;
    this.imageView3 = imageView3;
    this.llAdd = llAdd;
    this.rv = rv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpCenterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is false, so the root gets layout params from the parent
    // without being added to it. Adding happens below, and only when asked, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_help_center_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpCenterPageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // There is no lookup here because llAdd is the root itself. It can never be the missing
      // view, and it is the same object as rootView.
      LinearLayout llAdd = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentHelpCenterPageBinding((LinearLayout) rootView, clFeedback, imageView3,
          llAdd, rv, tvName);
    }
    // This is reached only through a break, with id still holding the first id not found in the
    // order above. For example, if cl_feedback and imageView3 were found but rv was not, the
    // message names R.id.rv, and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
