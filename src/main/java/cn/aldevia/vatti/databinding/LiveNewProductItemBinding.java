/*
 * Wraps the live_new_product_item layout, rooted at a ShadowLayout, in a holder of final view
 * references set once by a private constructor. Callers either inflate, which builds the tree and
 * forwards its root to bind, or call bind on a tree they already have. bind looks up eight
 * required children in turn and throws at the first one missing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class LiveNewProductItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvTryCount;

  @NonNull
  public final TextView tvViesCount;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View vCenter;

  /**
   * Reachable only through bind, so every child reference passed in has already been null-checked.
   */
  private LiveNewProductItemBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvRemain, @NonNull TextView tvTitle, @NonNull TextView tvTry,
      @NonNull TextView tvTryCount, @NonNull TextView tvViesCount, @NonNull TextView tvViews,
      @NonNull View vCenter) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvRemain = tvRemain;
    this.tvTitle = tvTitle;
    this.tvTry = tvTry;
    this.tvTryCount = tvTryCount;
    this.tvViesCount = tvViesCount;
    this.tvViews = tvViews;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveNewProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater generate the root's layout params
    // from parent before any attachment.
    View root = inflater.inflate(R.layout.live_new_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNewProductItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the failed one. With only
    // tvTryCount absent, the lookups of ivProduct through tvTry succeed and the exception names
    // tvTryCount.
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTry;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.tvTryCount;
      TextView tvTryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTryCount == null) {
        break missingId;
      }

      id = R.id.tvViesCount;
      TextView tvViesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViesCount == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ShadowLayout; any other root type
      // raises ClassCastException here, and only once all children are found.
      return new LiveNewProductItemBinding((ShadowLayout) rootView, ivProduct, tvRemain, tvTitle,
          tvTry, tvTryCount, tvViesCount, tvViews, vCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
