/*
 * Binds the live_skills_item layout, a ShadowLayout root containing an ImageFilterView and two
 * text views. inflate produces the root and passes it to bind. bind collects the three children in
 * order and, if any is absent, throws naming the first missing id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class LiveSkillsItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageFilterView ivProduct;

  @NonNull
  public final ShadowLayout lyParent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  private LiveSkillsItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageFilterView ivProduct, @NonNull ShadowLayout lyParent,
      @NonNull TextView tvTitle, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.lyParent = lyParent;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSkillsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSkillsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. The root is attached only below,
    // and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.live_skills_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSkillsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_product;
      // The search covers the root's descendants, not the root itself, so iv_product must sit
      // inside the ShadowLayout.
      ImageFilterView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // lyParent is another name for the root. This cast runs only after iv_product is found.
      ShadowLayout lyParent = (ShadowLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      return new LiveSkillsItemBinding((ShadowLayout) rootView, ivProduct, lyParent, tvTitle,
          tvWatch);
    }
    // Example: iv_product and tv_title are found but tv_watch is missing, so id still equals
    // R.id.tv_watch and getResourceName returns its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
