/*
 * Binds the live_recommend_fg layout, a ConstraintLayout root with the lists rvCategory and
 * rvList. Both inflate overloads inflate the layout and pass the root to bind. bind finds each
 * list and returns them with the root, or throws for the first missing one.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.widget.BetterGesturesRecyclerView;
import cn.aldevia.vatti.base.ui.widget.RecyclerViewAtViewPager2;

public final class LiveRecommendFgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvCategory;

  @NonNull
  public final BetterGesturesRecyclerView rvList;

  private LiveRecommendFgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager2 rvCategory, @NonNull BetterGesturesRecyclerView rvList) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRecommendFgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecommendFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.live_recommend_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecommendFgBinding bind(@NonNull View rootView) {
    int id;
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

      // The root is cast to ConstraintLayout only after both lookups succeed. A different root
      // type throws ClassCastException here.
      return new LiveRecommendFgBinding((ConstraintLayout) rootView, rvCategory, rvList);
    }
    // id names whichever lookup broke out, for example rvCategory when the first search fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
