/*
 * Holds the views of one device message row so callers can fill them without repeated lookups.
 * Both inflate overloads create the tree and call bind, which resolves the eight children in a
 * fixed order and passes them to the private constructor; any missing child ends in a
 * NullPointerException naming it. The root is a FrameLayout returned by getRoot and, unlike the
 * content area clContent, has no public field of its own.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * View binding of a device message row: the device picture and name, the message title and text, its time, the unread mark and the arrow.
 */
public final class LayoutDevMessageItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final ImageView ivDev;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutDevMessageItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContent, @NonNull ImageView ivArr, @NonNull ImageView ivDev, @NonNull ImageView ivNew, @NonNull TextView tvContentTitle, @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivArr = ivArr;
    this.ivDev = ivDev;
    this.ivNew = ivNew;
    this.tvContentTitle = tvContentTitle;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, and the row stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root rather than the parent, so bind searches the
    // right tree; if attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_dev_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevMessageItemBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Because the checks run in this order, a layout missing both cl_content and tv_title
      // reports cl_content.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.iv_dev;
      ImageView ivDev = ViewBindings.findChildViewById(rootView, id);
      if (ivDev == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another root type throws
      // ClassCastException here after all children were found.
      return new LayoutDevMessageItemBinding((FrameLayout) rootView, clContent, ivArr, ivDev, ivNew, tvContentTitle, tvDesc, tvTime, tvTitle);
    }
    // getResourceName maps the saved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
