/*
 * Wraps the layout_pager_cooking layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout and two TextViews, each resolved by id. Callers go through inflate or call bind on
 * an existing view. bind resolves the four children in order, and the constructor only stores the
 * references bind found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutPagerCookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTips;

  private LayoutPagerCookingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llTips, @NonNull TextView tvStep, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llTips = llTips;
    this.tvStep = tvStep;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerCookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerCookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, then appended as the last
    // child of parent by addView.
    View root = inflater.inflate(R.layout.layout_pager_cooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerCookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When no child is missing, control leaves through the return inside this block, so the code
    // after it runs only on a break. For example, a missing tv_step leaves id equal to
    // R.id.tv_step, and the message names that resource.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a LinearLayout, which is checked only
      // after all four lookups succeed.
      return new LayoutPagerCookingBinding((LinearLayout) rootView, ivHead, llTips, tvStep,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
