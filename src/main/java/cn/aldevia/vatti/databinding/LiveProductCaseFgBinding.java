/*
 * Binds the live_product_case_fg layout, giving typed access to two children of app-specific
 * widget types, rvCategory and rvList, under a LinearLayout root. inflate creates the tree and
 * hands it to bind. bind requires both children and returns a holder whose final fields stay fixed
 * afterward.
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

public final class LiveProductCaseFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvCategory;

  @NonNull
  public final BetterGesturesRecyclerView rvList;

  private LiveProductCaseFgBinding(@NonNull LinearLayout rootView,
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
  public static LiveProductCaseFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProductCaseFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_product_case_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProductCaseFgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCategory;
      // findChildViewById is generic, so its result is cast to RecyclerViewAtViewPager2 at this
      // assignment. A view with this id but another type raises ClassCastException rather than
      // being treated as missing.
      RecyclerViewAtViewPager2 rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvList;
      BetterGesturesRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reaching this line means rvCategory and rvList were both found; a layout missing both
      // reports rvCategory, the one checked first.
      return new LiveProductCaseFgBinding((LinearLayout) rootView, rvCategory, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
