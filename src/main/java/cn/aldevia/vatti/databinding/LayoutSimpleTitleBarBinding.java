/*
 * Binds the title bar layout layout_simple_title_bar to typed fields: the root ConstraintLayout,
 * two ImageViews and four TextViews. Both inflate overloads create the tree and then call bind,
 * which can also be used on an existing root. Unlike the children, the root needs no lookup: bind
 * reuses it as clTitlebar, so both rootView and clTitlebar refer to the same object. bind checks
 * the six children in order and throws on the first one missing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutSimpleTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the root to it rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the root twice, as rootView and clTitlebar, along with views it has
   * already checked for null.
   */
  private LayoutSimpleTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitlebar, @NonNull ImageView ivRight, @NonNull ImageView ivRight2,
      @NonNull TextView tvBack, @NonNull TextView tvRight, @NonNull TextView tvSearchTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitlebar = clTitlebar;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvSearchTitle = tvSearchTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; attaching happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_simple_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all six children are found; otherwise it throws NullPointerException
   * naming the first one absent.
   */
  @NonNull
  public static LayoutSimpleTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // This cast is the first thing bind does, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup; clTitlebar can never trigger the break.
      ConstraintLayout clTitlebar = (ConstraintLayout) rootView;

      // Lookups run in order ivRight, ivRight2, tvBack, tvRight, tvSearchTitle, tvTitle, with id
      // updated each time; if tvBack and tvTitle are both missing, tvBack is reported.
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRight2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; rootView and clTitlebar here are the same
      // reference.
      return new LayoutSimpleTitleBarBinding((ConstraintLayout) rootView, clTitlebar, ivRight,
          ivRight2, tvBack, tvRight, tvSearchTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message pairs the fixed prefix with the resource name from getResourceName, so a missing
    // title view is reported by a name ending in id/tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
