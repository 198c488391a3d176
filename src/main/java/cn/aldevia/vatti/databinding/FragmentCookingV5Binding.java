/*
 * Binds the fragment_cooking_v5 layout, whose root is a NestedScrollView, to typed fields for two
 * image views and two recycler views. inflate creates the tree and hands it to bind. bind finds
 * each child by id and either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class FragmentCookingV5Binding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout root, this root is a NestedScrollView, and bind casts to that class,
   * so a tree topped by any other view fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivXiaov;

  @NonNull
  public final RecyclerView rvNew;

  @NonNull
  public final RecyclerView rvRecommend;

  private FragmentCookingV5Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivSearchIcon, @NonNull ImageView ivXiaov, @NonNull RecyclerView rvNew,
      @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
    this.ivXiaov = ivXiaov;
    this.rvNew = rvNew;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookingV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookingV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is false so that the returned view is the NestedScrollView root
    // itself, even when a parent provides layout params.
    View root = inflater.inflate(R.layout.fragment_cooking_v5, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookingV5Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported.
    int id;
    // Only four lookups happen here. If rv_new is absent, iv_search_icon and iv_xiaov are found
    // first, and the break leaves id equal to R.id.rv_new for the message below.
    missingId: {
      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_xiaov;
      ImageView ivXiaov = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaov == null) {
        break missingId;
      }

      id = R.id.rv_new;
      RecyclerView rvNew = ViewBindings.findChildViewById(rootView, id);
      if (rvNew == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // Reached only with all four views found.
      return new FragmentCookingV5Binding((NestedScrollView) rootView, ivSearchIcon, ivXiaov, rvNew,
          rvRecommend);
    }
    // Yields a name like "cn.aldevia.vatti:id/iv_search_icon" rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
