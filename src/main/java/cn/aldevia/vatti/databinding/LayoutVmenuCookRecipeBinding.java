/*
 * Binds R.layout.layout_vmenu_cook_recipe, whose root LinearLayout is exposed both through getRoot
 * and as llMenu. bind looks up iv_menu, tv_menu and tv_menu_count by id, in that order, and throws
 * for the first one that is absent.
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

public final class LayoutVmenuCookRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Same object as the root; bind assigns it from rootView instead of looking it up, so it can
   * never be the reported missing view.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMenuCount;

  private LayoutVmenuCookRecipeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llMenu, @NonNull TextView tvMenu, @NonNull TextView tvMenuCount) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.llMenu = llMenu;
    this.tvMenu = tvMenu;
    this.tvMenuCount = tvMenuCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVmenuCookRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVmenuCookRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true, so the result stays the
    // layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_vmenu_cook_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVmenuCookRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // The root itself serves as llMenu, so a cast replaces a search and no null check is needed.
      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llMenu = (LinearLayout) rootView;

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_count;
      TextView tvMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCount == null) {
        break missingId;
      }

      return new LayoutVmenuCookRecipeBinding((LinearLayout) rootView, ivMenu, llMenu, tvMenu,
          tvMenuCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
