/*
 * Binds the kitchen_item_vmenu_filter_layout layout, with the same three child ids and types as
 * the rec filter binding but inflated from its own resource. Both inflate overloads end in bind.
 * bind resolves iv_arr, ll_item and tv_name and returns a binding only when all three exist under
 * the given root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class KitchenItemVmenuFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  private KitchenItemVmenuFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArr, @NonNull LinearLayout llItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArr = ivArr;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  /**
   * Returns the outer ConstraintLayout that bind received, not any of the looked-up children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemVmenuFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is this layout's root whether or not a parent is given.
    // The parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_filter_layout, parent, false);
    // addView runs only on request, and it needs a non-null parent; a null one throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ll_item and tv_name are absent, ll_item is reported, because it is checked first.
   */
  @NonNull
  public static KitchenItemVmenuFilterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Succeeds only when the outer view is a ConstraintLayout; otherwise the cast throws.
      return new KitchenItemVmenuFilterLayoutBinding((ConstraintLayout) rootView, ivArr, llItem,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
