/*
 * Holds direct references to the views of the live_fragment layout, so callers read rvList,
 * swRefresh and vStatus without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child and wraps them in one instance whose
 * getRoot returns the FrameLayout root.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.widget.BetterGesturesRecyclerView;

public final class LiveFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BetterGesturesRecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final View vStatus;

  private LiveFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull BetterGesturesRecyclerView rvList, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swRefresh = swRefresh;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the next step, so a null parent with attachToParent false still inflates.
    View root = inflater.inflate(R.layout.live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first required view that was not found. ViewBindings.findChildViewById searches
    // only beneath rootView, never rootView itself.
    missingId: {
      id = R.id.rvList;
      BetterGesturesRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a root that is not a FrameLayout can raise ClassCastException.
      return new LiveFragmentBinding((FrameLayout) rootView, rvList, swRefresh, vStatus);
    }
    // The error names the resource, such as "cn.aldevia.vatti:id/swRefresh", rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
