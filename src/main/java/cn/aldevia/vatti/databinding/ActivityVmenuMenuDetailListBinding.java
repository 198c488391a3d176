/*
 * Binds the activity_vmenu_menu_detail_list layout. bind finds its six ID'd children under the
 * root and keeps four of them as views. It wraps the other two, sv_content and v_title, in their
 * own nested bindings, then returns a fully set instance, or throws naming the first ID it could
 * not find.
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

public final class ActivityVmenuMenuDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvRecipe;

  /**
   * A nested binding, not a view: the sv_content view goes through
   * LayoutVmenuRecipeDetailContentBinding.bind, and that layout's content is reached through this
   * object.
   */
  @NonNull
  public final LayoutVmenuRecipeDetailContentBinding svContent;

  @NonNull
  public final TextView tvRecipe;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final LayoutSimpleTitleBarBinding vTitle;

  private ActivityVmenuMenuDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvRecipe,
      @NonNull LayoutVmenuRecipeDetailContentBinding svContent, @NonNull TextView tvRecipe,
      @NonNull TextView tvStart, @NonNull LayoutSimpleTitleBarBinding vTitle) {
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
  public static ActivityVmenuMenuDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmenuMenuDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; passing attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_vmenu_menu_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmenuMenuDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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
      View svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }
      // The content binding is built as soon as its view is found, before tv_recipe, tv_start and
      // v_title are checked, so it is created even when a later lookup fails and bind then throws.
      LayoutVmenuRecipeDetailContentBinding binding_svContent = LayoutVmenuRecipeDetailContentBinding.bind(svContent);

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

      // The cast needs the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityVmenuMenuDetailListBinding((ConstraintLayout) rootView, llBottom,
          rvRecipe, binding_svContent, tvRecipe, tvStart, binding_vTitle);
    }
    // id still holds the last ID tried. For example, if only tv_start is absent, the message reads
    // "Missing required view with ID: " followed by the package-qualified name ending in
    // ":id/tv_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
