/*
 * Gives typed access to a layout holding a background image and a tip text under a LinearLayout
 * root. The inflate overloads build the tree and call bind, which finds both children and wraps
 * them with the root returned by getRoot.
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

/**
 * Binds the views of R.layout.layout_v_menu_empty_recipe_content.
 */
public final class LayoutVMenuEmptyRecipeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTip;

  private LayoutVMenuEmptyRecipeContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVMenuEmptyRecipeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVMenuEmptyRecipeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root for bind; attachToParent true then calls
    // addView, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_v_menu_empty_recipe_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVMenuEmptyRecipeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_bg is checked before tv_tip, so when both are missing only iv_bg is reported.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root has no public field here; it is cast to LinearLayout, which throws
      // ClassCastException for another root type.
      return new LayoutVMenuEmptyRecipeContentBinding((LinearLayout) rootView, ivBg, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
