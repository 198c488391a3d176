/*
 * Wraps the layout_message_item layout: a LinearLayout root with a ConstraintLayout, two
 * ImageViews and three TextViews found below it by id. Both inflate overloads funnel into bind,
 * which looks the six children up in a fixed order. It builds the holder only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivEndArr;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private LayoutMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivEndArr, @NonNull ImageView ivImage,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivEndArr = ivEndArr;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params and attachment is left to the addView step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first null. If both iv_image and tv_name were
    // absent, the message would name only iv_image, since id still holds that value when the break
    // happens.
    missingId: {
      id = R.id.cl_content;
      // The generic return is cast to ConstraintLayout on assignment, so a view with this id but
      // another class throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_end_arr;
      ImageView ivEndArr = ViewBindings.findChildViewById(rootView, id);
      if (ivEndArr == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-LinearLayout root with a
      // missing child reports the missing id first.
      return new LayoutMessageItemBinding((LinearLayout) rootView, clContent, ivEndArr, ivImage,
          tvContent, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
