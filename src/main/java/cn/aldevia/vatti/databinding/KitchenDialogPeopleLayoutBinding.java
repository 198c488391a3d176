/*
 * Gives typed references to the views of the people dialog layout. bind checks rv_list, tv_dec and
 * tv_title in that order and throws for the first one that is absent. The inflate overloads create
 * the tree with the layout inflater and then delegate to bind. The root ConstraintLayout is
 * exposed both through getRoot and as clRoot.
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
 * Binds the views of R.layout.kitchen_dialog_people_layout.
 */
public final class KitchenDialogPeopleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callable only from bind, so every field holds a view that was found.
   */
  private KitchenDialogPeopleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull RecyclerView rvList, @NonNull TextView tvDec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rvList = rvList;
    this.tvDec = tvDec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenDialogPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenDialogPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Adding the view manually keeps the return
    // value as the inflated root, and parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.kitchen_dialog_people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenDialogPeopleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the last value tried, which is the ID that lookup failed on.
    // The code after the block uses it for the error.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // clRoot is only the root view cast again, so it is identical to getRoot() and needs no
      // lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      return new KitchenDialogPeopleLayoutBinding((ConstraintLayout) rootView, clRoot, rvList, tvDec, tvTitle);
    }
    // For example, a missing tv_dec produces "Missing required view with ID: " followed by its
    // qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
