/*
 * Wraps the device_item_large layout: a ShadowLayout root holding ten children. These are two
 * plain Views, three ImageViews, an inner ConstraintLayout lyParent, two RecyclerViews and two
 * TextViews. inflate builds the tree and hands it to bind, which looks the ten up by id in
 * declaration order. It calls the private constructor only once every one is found. The fields are
 * final and public, so callers read the views directly and each binding stays tied to one inflated
 * tree.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class DeviceItemLargeBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * clickView and clickView2 are typed only as View, so bind accepts any widget class that carries
   * those ids.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final View clickView2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivResize;

  /**
   * lyParent is a child ConstraintLayout, distinct from the ShadowLayout returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout lyParent;

  @NonNull
  public final RecyclerView rvControl;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOta;

  private DeviceItemLargeBinding(@NonNull ShadowLayout rootView, @NonNull View clickView,
      @NonNull View clickView2, @NonNull ImageView ivArrow, @NonNull ImageView ivPic,
      @NonNull ImageView ivResize, @NonNull ConstraintLayout lyParent,
      @NonNull RecyclerView rvControl, @NonNull RecyclerView rvStatus, @NonNull TextView tvName,
      @NonNull TextView tvOta) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.clickView2 = clickView2;
    this.ivArrow = ivArrow;
    this.ivPic = ivPic;
    this.ivResize = ivResize;
    this.lyParent = lyParent;
    this.rvControl = rvControl;
    this.rvStatus = rvStatus;
    this.tvName = tvName;
    this.tvOta = tvOta;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() into a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the ShadowLayout root; addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_item_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemLargeBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup. Example: if clickView, clickView2 and iv_arrow
    // are found but iv_pic is not, break exits with id equal to R.id.iv_pic and the exception
    // message names it. iv_resize and the later ids are not searched.
    int id;
    missingId: {
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.clickView2;
      View clickView2 = ViewBindings.findChildViewById(rootView, id);
      if (clickView2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_resize;
      ImageView ivResize = ViewBindings.findChildViewById(rootView, id);
      if (ivResize == null) {
        break missingId;
      }

      id = R.id.ly_parent;
      ConstraintLayout lyParent = ViewBindings.findChildViewById(rootView, id);
      if (lyParent == null) {
        break missingId;
      }

      id = R.id.rv_control;
      RecyclerView rvControl = ViewBindings.findChildViewById(rootView, id);
      if (rvControl == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ota;
      TextView tvOta = ViewBindings.findChildViewById(rootView, id);
      if (tvOta == null) {
        break missingId;
      }

      // The root cast needs a ShadowLayout; a different root type throws ClassCastException even
      // after all ten lookups have succeeded.
      return new DeviceItemLargeBinding((ShadowLayout) rootView, clickView, clickView2, ivArrow,
          ivPic, ivResize, lyParent, rvControl, rvStatus, tvName, tvOta);
    }
    // Reached only through a break, so id is the first id in lookup order whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
