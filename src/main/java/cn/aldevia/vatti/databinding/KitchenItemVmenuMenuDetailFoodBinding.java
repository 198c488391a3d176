/*
 * Binds the kitchen_item_vmenu_menu_detail_food layout, whose outer view is a RelativeLayout
 * rather than a ConstraintLayout. It holds iv_sel, ll_sel and two TextViews. inflate builds the
 * tree and bind resolves the four ids in a fixed order. bind returns a binding only when every id
 * is found, so no field is ever null.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class KitchenItemVmenuMenuDetailFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final LinearLayout llSel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private KitchenItemVmenuMenuDetailFoodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSel, @NonNull LinearLayout llSel, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.llSel = llSel;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * The return type is RelativeLayout, which matches the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemVmenuMenuDetailFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no parent-derived layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuMenuDetailFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is deferred so the inflater returns
    // this layout's root for bind.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_menu_detail_food, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is iv_sel, ll_sel, tv_content, tv_name. For example, with tv_content and tv_name
   * both absent, tv_content is the id reported.
   */
  @NonNull
  public static KitchenItemVmenuMenuDetailFoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ll_sel;
      LinearLayout llSel = ViewBindings.findChildViewById(rootView, id);
      if (llSel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. A ConstraintLayout or any other root fails this cast.
      return new KitchenItemVmenuMenuDetailFoodBinding((RelativeLayout) rootView, ivSel, llSel,
          tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
