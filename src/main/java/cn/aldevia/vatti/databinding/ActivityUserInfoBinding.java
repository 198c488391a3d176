/*
 * Exposes the activity_user_info layout as typed final fields: a LinearLayout root with a
 * ShapedImageView from the shapedimageview library, four nested LinearLayouts and three TextViews.
 * Both inflate overloads create the root unattached, attach it only if asked, and hand it to bind.
 * bind verifies the eight ids in order and throws NullPointerException naming the first one
 * absent. Because the constructor is private and bind is its only caller, bind is the only way to
 * obtain an instance.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapedImageView ivHead;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTel;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ShapedImageView ivHead,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llTel, @NonNull TextView tvNikeName,
      @NonNull TextView tvPhone, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llAddress = llAddress;
    this.llHead = llHead;
    this.llNickName = llNickName;
    this.llTel = llTel;
    this.tvNikeName = tvNikeName;
    this.tvPhone = tvPhone;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the LinearLayout itself, which the cast in bind
    // relies on; a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      // iv_head must resolve to a ShapedImageView or subclass; another class under that id throws
      // ClassCastException on this assignment instead of reaching the missing-view path.
      ShapedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_tel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. findChildViewById looks only below
      // the root, so the root itself is never one of the eight checked views.
      return new ActivityUserInfoBinding((LinearLayout) rootView, ivHead, llAddress, llHead,
          llNickName, llTel, tvNikeName, tvPhone, tvTel);
    }
    // Example: with iv_head and ll_address present but ll_head missing, the break leaves id as
    // R.id.ll_head. The message names ll_head, and ll_nick_name onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
