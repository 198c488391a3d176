/*
 * Binds the kitchen_item_vmenu_menu_detail_tip layout and holds two TextViews and a plain View,
 * v_name. inflate creates the view tree and bind looks up tv_content, tv_name and v_name in turn.
 * bind returns a complete binding or throws naming the first id it could not find.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class KitchenItemVmenuMenuDetailTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so the binding makes no assumption about what kind of view v_name is.
   */
  @NonNull
  public final View vName;

  private KitchenItemVmenuMenuDetailTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull View vName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.vName = vName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemVmenuMenuDetailTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuMenuDetailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns this layout's root, not the parent.
    // Attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_menu_detail_tip, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_content is checked first and v_name last, which fixes which id a failure reports.
   */
  @NonNull
  public static KitchenItemVmenuMenuDetailTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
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

      id = R.id.v_name;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new KitchenItemVmenuMenuDetailTipBinding((ConstraintLayout) rootView, tvContent,
          tvName, vName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
