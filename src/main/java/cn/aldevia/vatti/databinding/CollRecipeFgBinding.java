/*
 * Binds the coll_recipe_fg layout, a LinearLayout root holding two BetterGesturesRecyclerView
 * lists and a SwipeRefreshLayout. Callers either inflate, which creates the view tree and passes
 * it to bind, or call bind on a tree inflated elsewhere. bind resolves rv_category, rv_list and
 * sw_refresh in that order. It returns a holder only when all three exist; otherwise it throws
 * with the name of the first id it could not find.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.widget.BetterGesturesRecyclerView;

public final class CollRecipeFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BetterGesturesRecyclerView rvCategory;

  @NonNull
  public final BetterGesturesRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  private CollRecipeFgBinding(@NonNull LinearLayout rootView,
      @NonNull BetterGesturesRecyclerView rvCategory,
      @NonNull BetterGesturesRecyclerView rvList, @NonNull SwipeRefreshLayout swRefresh) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.swRefresh = swRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollRecipeFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollRecipeFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the new root instead of the parent, which bind
    // needs; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.coll_recipe_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollRecipeFgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id the error reports: if both lists are absent, rv_category is
      // named because it is checked first and the block is left at once.
      id = R.id.rv_category;
      BetterGesturesRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_list;
      BetterGesturesRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sw_refresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root element in the layout; only reached after all
      // three lookups returned non-null views.
      return new CollRecipeFgBinding((LinearLayout) rootView, rvCategory, rvList, swRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
