/*
 * Binds the menu screen's ConstraintLayout root together with its filter controls, help views, two
 * lists, a SmartRefreshLayout, a divider view and three included sub-layouts. inflate builds the
 * tree and forwards it to bind. bind performs a fixed sequence of id lookups, and for included
 * layouts it passes the found view to that layout's own binding. The result therefore exposes
 * plain views and child bindings side by side. The first absent id ends the sequence with a
 * NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belreren.base.wedget.ui.FixedRecyclerView;
import cn.aldevia.vatti.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVmenuBinding implements ViewBinding {
  /**
   * rootView and clRoot hold the same ConstraintLayout, because bind uses the root itself for
   * clRoot instead of looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivHelpWare;

  @NonNull
  public final ImageView ivHideHelp;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final FixedRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout swLayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * These nested bindings stand for included layouts, and the views inside them are reached
   * through their fields, for example vTitle's, rather than through this class.
   */
  @NonNull
  public final LayoutVmenuFilterContentBinding vFilter;

  @NonNull
  public final View vLine;

  @NonNull
  public final LayoutVmenuCookRecipeBinding vMenu;

  @NonNull
  public final LayoutSimpleTitleBarBinding vTitle;

  private ActivityVmenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivFilter,
      @NonNull ImageView ivHelpWare, @NonNull ImageView ivHideHelp,
      @NonNull LinearLayout llFilter, @NonNull RelativeLayout rlHelp,
      @NonNull RecyclerView rvFilter, @NonNull FixedRecyclerView rvList,
      @NonNull SmartRefreshLayout swLayout, @NonNull TextView tvFilter,
      @NonNull LayoutVmenuFilterContentBinding vFilter, @NonNull View vLine,
      @NonNull LayoutVmenuCookRecipeBinding vMenu,
      @NonNull LayoutSimpleTitleBarBinding vTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivFilter = ivFilter;
    this.ivHelpWare = ivHelpWare;
    this.ivHideHelp = ivHideHelp;
    this.llFilter = llFilter;
    this.rlHelp = rlHelp;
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
  public static ActivityVmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView, so callers that attach must
   * pass a parent.
   */
  @NonNull
  public static ActivityVmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the inflated root, and attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_vmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This step needs no lookup and cannot hit the missing-view path, but a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_help_ware;
      ImageView ivHelpWare = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpWare == null) {
        break missingId;
      }

      id = R.id.iv_hide_help;
      ImageView ivHideHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHideHelp == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // FixedRecyclerView comes from the shared base module, so the view under rv_list must be of
      // that class. Any other type fails with ClassCastException at this assignment, not with the
      // missing-view error.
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
      // The include's root is found and null-checked first, so a missing v_filter reports this id.
      // Only then does the nested bind run, and it may throw its own missing-view error for ids
      // inside the included layout.
      View vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }
      LayoutVmenuFilterContentBinding binding_vFilter = LayoutVmenuFilterContentBinding.bind(vFilter);

      id = R.id.v_line;
      // vLine is stored as a plain View, so any view class under v_line is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_menu;
      View vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }
      // vMenu follows the same two steps as vFilter: the presence of v_menu is checked here, and
      // its contents are checked by the nested bind.
      LayoutVmenuCookRecipeBinding binding_vMenu = LayoutVmenuCookRecipeBinding.bind(vMenu);

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      LayoutSimpleTitleBarBinding binding_vTitle = LayoutSimpleTitleBarBinding.bind(vTitle);

      // All fourteen lookups and three nested binds have succeeded at this point. The argument
      // order must match the constructor exactly, since several parameters share a type and a swap
      // would still compile.
      return new ActivityVmenuBinding((ConstraintLayout) rootView, clRoot, ivFilter, ivHelpWare,
          ivHideHelp, llFilter, rlHelp, rvFilter, rvList, swLayout, tvFilter, binding_vFilter,
          vLine, binding_vMenu, binding_vTitle);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
