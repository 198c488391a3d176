/*
 * Binds the simple_home_pager_title_layout layout, a RelativeLayout holding a page icon and a name
 * text. The inflate overloads inflate it and hand the root to bind, which finds iv_page_icon and
 * then tv_name by id. If one is absent, bind throws naming the first absent id; otherwise the
 * private constructor stores both views and the root in final fields.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class SimpleHomePagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPageIcon;

  @NonNull
  public final TextView tvName;

  private SimpleHomePagerTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPageIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPageIcon = ivPageIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleHomePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleHomePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only, and attaching is done by hand so bind
    // receives the RelativeLayout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_home_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleHomePagerTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are absent, iv_page_icon is the one reported because it is searched first.
    missingId: {
      id = R.id.iv_page_icon;
      ImageView ivPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPageIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new SimpleHomePagerTitleLayoutBinding((RelativeLayout) rootView, ivPageIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
