/*
 * Binds the live_new_product_item2 layout, whose root is a ShadowLayout, to one ImageView, six
 * TextViews and the plain View vCenter. inflate builds the tree and passes it to bind. bind checks
 * the eight children in a fixed order and stops at the first one absent, so the thrown message
 * names only that id. Fields are final and set once in the private constructor, so a binding keeps
 * the views of the tree it was built from.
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

public final class LiveNewProductItem2Binding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already null-checked every child passed
   * in.
   */
  private LiveNewProductItem2Binding(@NonNull ShadowLayout rootView, @NonNull ImageView ivProduct,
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
  public static LiveNewProductItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNewProductItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the ShadowLayout root take layout params
    // from parent. Callers that pass true must also pass a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.live_new_product_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNewProductItem2Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order here decides which id is reported when several are missing: if both tvTitle
    // and vCenter are absent, the message names tvTitle because the block is left at that check.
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

      // The ShadowLayout cast comes last, after every child was found, so a missing view is
      // reported ahead of a wrong root type.
      return new LiveNewProductItem2Binding((ShadowLayout) rootView, ivProduct, tvRemain, tvTitle,
          tvTry, tvTryCount, tvViesCount, tvViews, vCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
