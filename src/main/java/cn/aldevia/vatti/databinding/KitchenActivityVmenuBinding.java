/*
 * Binds the inflated kitchen_activity_vmenu layout to typed view fields so callers can reach its
 * views without repeated lookups. Callers create an instance through inflate, which inflates the
 * layout and hands the root to bind, or call bind directly on a view they already have. bind looks
 * up each required child by ID in a fixed order and fails on the first one it cannot find. Three
 * of the children are included layouts, and their own binding classes wrap them. An instance is
 * immutable after construction, and getRoot returns the layout's root view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belreren.base.wedget.ui.FixedRecyclerView;
import cn.aldevia.vatti.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class KitchenActivityVmenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind passes the one root view cast to ConstraintLayout for
   * both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final FixedRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout swLayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * This is a nested binding built by KitchenLayoutAllRecFilterLayoutBinding.bind from the
   * v_filter view, not the raw view; vMenu and vTitle follow the same pattern.
   */
  @NonNull
  public final KitchenLayoutAllRecFilterLayoutBinding vFilter;

  @NonNull
  public final View vLine;

  @NonNull
  public final LayoutVmenuCookRecipeBinding vMenu;

  @NonNull
  public final LayoutSimpleTitleBarBinding vTitle;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling it.
   */
  private KitchenActivityVmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView rvFilter,
      @NonNull FixedRecyclerView rvList, @NonNull SmartRefreshLayout swLayout,
      @NonNull TextView tvFilter, @NonNull KitchenLayoutAllRecFilterLayoutBinding vFilter,
      @NonNull View vLine, @NonNull LayoutVmenuCookRecipeBinding vMenu,
      @NonNull LayoutSimpleTitleBarBinding vTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.rvFilter = rvFilter;
    this.rvList = rvList;
    this.swLayout = swLayout;
    this.tvFilter = tvFilter;
    this.vFilter = vFilter;
    this.vLine = vLine;
    this.vMenu = vMenu;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenActivityVmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's layout
    // attributes are not turned into layout params until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenActivityVmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can build layout params for the root, but attachment happens
    // separately below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.kitchen_activity_vmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenActivityVmenuBinding bind(@NonNull View rootView) {
    // The layout's root view must be a ConstraintLayout, or this cast throws ClassCastException
    // before any child is looked up.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;
    int id;
    // Each step assigns id before its lookup, so a break out of this labeled block leaves id
    // naming the first missing view; the return inside the block is reached only when every lookup
    // succeeds.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_list;
      FixedRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SmartRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.v_filter;
      View vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }
      // The included layout is bound as soon as its container view is found, before the lookups
      // that follow.
      KitchenLayoutAllRecFilterLayoutBinding binding_vFilter = KitchenLayoutAllRecFilterLayoutBinding.bind(vFilter);

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_menu;
      View vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }
      LayoutVmenuCookRecipeBinding binding_vMenu = LayoutVmenuCookRecipeBinding.bind(vMenu);

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      LayoutSimpleTitleBarBinding binding_vTitle = LayoutSimpleTitleBarBinding.bind(vTitle);

      return new KitchenActivityVmenuBinding((ConstraintLayout) rootView, clRoot, ivFilter,
          llFilter, rvFilter, rvList, swLayout, tvFilter, binding_vFilter, vLine, binding_vMenu,
          binding_vTitle);
    }
    // For example, if iv_filter, ll_filter and rv_filter are found but rv_list is not, id still
    // holds R.id.rv_list, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
