/*
 * Gives typed access to a filter panel: a content area, a RecyclerView list, and OK and reset
 * texts, under a LinearLayout root. The inflate overloads build the view tree and call bind, which
 * checks the four children in order and stops at the first absent one. The root is returned by
 * getRoot and also exposed as llRoot.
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

/**
 * Binds the views of R.layout.kitchen_layout_all_rec_filter_layout.
 */
public final class KitchenLayoutAllRecFilterLayoutBinding implements ViewBinding {
  /**
   * The same LinearLayout as llRoot; kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  private KitchenLayoutAllRecFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clFilterContent, @NonNull LinearLayout llRoot, @NonNull RecyclerView rvFilterList, @NonNull TextView tvOk, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.clFilterContent = clFilterContent;
    this.llRoot = llRoot;
    this.rvFilterList = rvFilterList;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenLayoutAllRecFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenLayoutAllRecFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns this layout's root, not the parent; the parent
    // still supplies layout params, and is required non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kitchen_layout_all_rec_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenLayoutAllRecFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view; for
    // example, with rv_filter_list absent the message names rv_filter_list even if tv_ok is absent
    // too.
    missingId: {
      id = R.id.cl_filter_content;
      ConstraintLayout clFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (clFilterContent == null) {
        break missingId;
      }

      id = R.id.rv_filter_list;
      RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterList == null) {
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

      // The root is reached by cast, as the child search does not match rootView itself; a root of
      // another type throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new KitchenLayoutAllRecFilterLayoutBinding((LinearLayout) rootView, clFilterContent, llRoot, rvFilterList, tvOk, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
