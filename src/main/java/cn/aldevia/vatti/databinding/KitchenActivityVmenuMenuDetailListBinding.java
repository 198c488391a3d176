/*
 * Holds typed references for the kitchen_activity_vmenu_menu_detail_list layout: a bottom bar, a
 * recipe list, two text views, and two nested bindings for the sv_content and v_title children.
 * Both inflate overloads end in bind, which checks each required child in turn and wraps the two
 * nested children in their own binding classes. The instance is built only when all children are
 * present; otherwise bind throws with the name of the first absent ID, and the root must be a
 * ConstraintLayout for the final cast to pass.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class KitchenActivityVmenuMenuDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvRecipe;

  /**
   * A nested binding rather than a view; the content area's inner views are reached through it.
   */
  @NonNull
  public final LayoutVmenuRecipeDetailListContentBinding svContent;

  @NonNull
  public final TextView tvRecipe;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final LayoutSimpleTitleBarBinding vTitle;

  private KitchenActivityVmenuMenuDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvRecipe,
      @NonNull LayoutVmenuRecipeDetailListContentBinding svContent,
      @NonNull TextView tvRecipe, @NonNull TextView tvStart,
      @NonNull LayoutSimpleTitleBarBinding vTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvRecipe = rvRecipe;
    this.svContent = svContent;
    this.tvRecipe = tvRecipe;
    this.tvStart = tvStart;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenActivityVmenuMenuDetailListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenActivityVmenuMenuDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the returned view, while the parent, when given, still
    // supplies its layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.kitchen_activity_vmenu_menu_detail_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenActivityVmenuMenuDetailListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_recipe;
      RecyclerView rvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipe == null) {
        break missingId;
      }

      id = R.id.sv_content;
      // sv_content is bound right after its own lookup, before tv_recipe and the later views are
      // checked, so its nested bind runs even when a later view turns out to be missing.
      View svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }
      LayoutVmenuRecipeDetailListContentBinding binding_svContent = LayoutVmenuRecipeDetailListContentBinding.bind(svContent);

      id = R.id.tv_recipe;
      TextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipe == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      LayoutSimpleTitleBarBinding binding_vTitle = LayoutSimpleTitleBarBinding.bind(vTitle);

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, even
      // though every child was found.
      return new KitchenActivityVmenuMenuDetailListBinding((ConstraintLayout) rootView, llBottom,
          rvRecipe, binding_svContent, tvRecipe, tvStart, binding_vTitle);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names the first
    // missing view, for example tv_start when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
