/*
 * Binds the live_recommend_item layout: a ShadowLayout root with an ImageFilterView, a nested
 * RecyclerView for labels and two text views. The inflate overloads hand the inflated root to
 * bind, which resolves the children one by one. The result exposes them plus lyParent, which is
 * the root under a second name.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class LiveRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageFilterView ivPic;

  @NonNull
  public final ShadowLayout lyParent;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private LiveRecommendItemBinding(@NonNull ShadowLayout rootView, @NonNull ImageFilterView ivPic,
      @NonNull ShadowLayout lyParent, @NonNull RecyclerView rvLabel, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.lyParent = lyParent;
    this.rvLabel = rvLabel;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching waits until the flag is
    // checked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.live_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one exit: a failed search breaks out of this block, skipping construction
    // and reaching the exception with id unchanged.
    missingId: {
      id = R.id.iv_pic;
      ImageFilterView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // lyParent is the same object as the root. The cast comes after the iv_pic lookup, so a
      // missing iv_pic is reported first.
      ShadowLayout lyParent = (ShadowLayout) rootView;

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LiveRecommendItemBinding((ShadowLayout) rootView, ivPic, lyParent, rvLabel, tvDesc,
          tvName);
    }
    // If iv_pic and rv_label are found but tvDesc is absent, id equals R.id.tvDesc and the message
    // names tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
