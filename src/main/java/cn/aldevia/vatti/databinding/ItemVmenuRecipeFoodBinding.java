/*
 * Wraps the item_vmenu_recipe_food layout: a ConstraintLayout root containing two nested
 * containers and two text views. The containers are llContent, itself a ConstraintLayout, and
 * llTop, a LinearLayout. bind resolves those four children by ID in declaration order and
 * constructs the holder only once all are found, so any holder in use has non-null fields. inflate
 * just supplies the view tree to bind.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ItemVmenuRecipeFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView even though both are ConstraintLayouts; this one is a child found by
   * R.id.llContent.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemVmenuRecipeFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llTop,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTop = llTop;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVmenuRecipeFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVmenuRecipeFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the root keep its XML layout params without being
    // added yet.
    View root = inflater.inflate(R.layout.item_vmenu_recipe_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVmenuRecipeFoodBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order matters only for the error. If both llTop and tvName are absent, llTop is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast is separate from the child lookups and throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemVmenuRecipeFoodBinding((ConstraintLayout) rootView, llContent, llTop, tvContent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
