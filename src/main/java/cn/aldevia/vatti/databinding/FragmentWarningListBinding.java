/*
 * Binds the fragment_warning_list layout, whose root is a LinearLayout, to a RecyclerView field
 * and a SwipeRefreshLayout field. inflate inflates the layout and delegates to bind, which also
 * accepts a view inflated elsewhere. bind checks rv and then swipe, builds the holder when both
 * exist, and otherwise throws naming the first missing id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class FragmentWarningListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentWarningListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.rv = rv;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; attaching happens through the explicit addView.
    View root = inflater.inflate(R.layout.fragment_warning_list, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      // rv is checked before swipe, so when both are missing the message names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentWarningListBinding((LinearLayout) rootView, rv, swipe);
    }
    // Resolves the failing id to package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
