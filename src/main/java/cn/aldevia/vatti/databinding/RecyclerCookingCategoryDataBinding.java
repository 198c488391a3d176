/*
 * Inflates or binds the recycler_cooking_category_data layout, whose root is a LinearLayout with
 * an image and a text child. Both inflate overloads end in bind, which finds each child by id in
 * order and throws a NullPointerException naming the first missing id. bind can also wrap a root
 * the caller already holds, provided it is a LinearLayout containing both ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerCookingCategoryDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so an instance exists only once bind has found both children.
   */
  private RecyclerCookingCategoryDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCookingCategoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCookingCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.recycler_cooking_category_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCookingCategoryDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Example: if iv_icon is found but tv_name is not, id holds tv_name when the block is left,
      // so the message names tv_name.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RecyclerCookingCategoryDataBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
