/*
 * Binds the fragment_home layout, whose root is a LinearLayout, to typed fields for the image
 * views, list, refresh layout and name text. Either inflate overload builds the tree and hands it
 * to bind. bind looks up each child once, in a fixed order, and stops at the first one missing
 * with a NullPointerException that names it. The constructor is private, so every instance comes
 * from bind with all five views present.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToVirtual;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final ImageView tvHomeAdd;

  @NonNull
  public final TextView tvHomeName;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToVirtual,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipe, @NonNull ImageView tvHomeAdd,
      @NonNull TextView tvHomeName) {
    this.rootView = rootView;
    this.ivToVirtual = ivToVirtual;
    this.rv = rv;
    this.swipe = swipe;
    this.tvHomeAdd = tvHomeAdd;
    this.tvHomeName = tvHomeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout params. When
    // attachToParent is true, addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivToVirtual;
      ImageView ivToVirtual = ViewBindings.findChildViewById(rootView, id);
      if (ivToVirtual == null) {
        break missingId;
      }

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

      id = R.id.tvHomeAdd;
      ImageView tvHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdd == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type throws
      // ClassCastException instead of the NullPointerException below.
      return new FragmentHomeBinding((LinearLayout) rootView, ivToVirtual, rv, swipe, tvHomeAdd,
          tvHomeName);
    }
    // For example, if ivToVirtual, rv and swipe are found but tvHomeAdd is not, id equals
    // R.id.tvHomeAdd here and tvHomeName was never searched. getResourceName gives the full name,
    // in the form package:id/tvHomeAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
