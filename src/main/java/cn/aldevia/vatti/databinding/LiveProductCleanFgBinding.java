/*
 * Binds the live_product_clean_fg layout, a LinearLayout root holding two lists: rvCategory and
 * rvList. inflate inflates the layout and calls bind. bind looks up both lists in order and either
 * returns them with the root or throws naming the first one not found.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.widget.BetterGesturesRecyclerView;
import cn.aldevia.vatti.base.ui.widget.RecyclerViewAtViewPager2;

public final class LiveProductCleanFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvCategory;

  @NonNull
  public final BetterGesturesRecyclerView rvList;

  private LiveProductCleanFgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewAtViewPager2 rvCategory, @NonNull BetterGesturesRecyclerView rvList) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveProductCleanFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProductCleanFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params without adding the root
    // to it. The addView below then attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_product_clean_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProductCleanFgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view. If rvCategory is found but rvList is not, the exception reports rvList.
    missingId: {
      id = R.id.rvCategory;
      RecyclerViewAtViewPager2 rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvList;
      BetterGesturesRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new LiveProductCleanFgBinding((LinearLayout) rootView, rvCategory, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
