/*
 * Gives typed references to the views of the rec filter dialog layout: a list, the set, skip and
 * title texts, and the root. inflate turns the layout into views and hands the root to bind. bind
 * looks up rv_list, tv_set, tv_skip and tv_title in turn and stops at the first missing one. The
 * root ConstraintLayout is stored as both rootView and clRoot.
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

/**
 * Binds the views of R.layout.kitchen_dialog_rec_filter_layout.
 */
public final class KitchenDialogRecFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance, and it runs only after all four child
   * lookups succeed.
   */
  private KitchenDialogRecFilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull RecyclerView rvList, @NonNull TextView tvSet, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rvList = rvList;
    this.tvSet = tvSet;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenDialogRecFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenDialogRecFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false at the inflater. The parent only shapes layout
    // parameters, and the manual addView below does the attaching, which throws if parent is null.
    View root = inflater.inflate(R.layout.kitchen_dialog_rec_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenDialogRecFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Any null lookup jumps past the return to the
    // throw, with id still naming that view.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No search is made for clRoot. It is the root itself, and the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      return new KitchenDialogRecFilterLayoutBinding((ConstraintLayout) rootView, clRoot, rvList, tvSet, tvSkip, tvTitle);
    }
    // getResourceName turns the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
