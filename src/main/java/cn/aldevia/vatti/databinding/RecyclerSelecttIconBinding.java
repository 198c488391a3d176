/*
 * Wraps the recycler_selectt_icon layout, exposing its RelativeLayout root twice, as getRoot() and
 * as rlRoot, plus the iv_icon ImageView. Only iv_icon is looked up; rlRoot is the root view
 * itself, cast rather than searched.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerSelecttIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the same object as rootView, so changes made through rlRoot and through getRoot() affect
   * one view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private RecyclerSelecttIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSelecttIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSelecttIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_selectt_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSelecttIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_icon is the only lookup, so it is the only id that can appear in the exception message.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root directly, with no id lookup. A root that is not a RelativeLayout
      // throws ClassCastException here, before the constructor runs.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new RecyclerSelecttIconBinding((RelativeLayout) rootView, ivIcon, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
