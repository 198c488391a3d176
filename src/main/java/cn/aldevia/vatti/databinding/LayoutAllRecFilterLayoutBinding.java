/*
 * Gives typed access to a filter panel with a content area, a RecyclerView list, and OK and reset
 * texts under a ConstraintLayout root. The inflate overloads create the tree and pass it to bind,
 * which resolves each child by id and constructs the instance; bind may also be given a tree
 * inflated elsewhere. The root is returned by getRoot and also exposed as clRoot.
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
 * Binds the views of R.layout.layout_all_rec_filter_layout.
 */
public final class LayoutAllRecFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  private LayoutAllRecFilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFilterContent, @NonNull ConstraintLayout clRoot, @NonNull RecyclerView rvList, @NonNull TextView tvOk, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.clFilterContent = clFilterContent;
    this.clRoot = clRoot;
    this.rvList = rvList;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllRecFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllRecFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout's root, which bind requires;
    // a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_all_rec_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllRecFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_filter_content, rv_list, tv_ok, tv_reset; the first null breaks
    // out with id still holding that view's id.
    missingId: {
      id = R.id.cl_filter_content;
      ConstraintLayout clFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (clFilterContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root view has no lookup of its own; it is cast, and must be a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      return new LayoutAllRecFilterLayoutBinding((ConstraintLayout) rootView, clFilterContent, clRoot, rvList, tvOk, tvReset);
    }
    // The numeric id becomes its resource name, so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
