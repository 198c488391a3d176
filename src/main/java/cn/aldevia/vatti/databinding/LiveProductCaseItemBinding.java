/*
 * Binds the live_product_case_item layout, whose root is a ShadowLayout, to ivPic, four TextViews
 * and lyParent. inflate builds the tree and passes it to bind. bind collects the children in a
 * fixed order and throws, naming the first id it cannot find. lyParent and getRoot return the same
 * object, so code may use either to reach the root.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class LiveProductCaseItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ShadowLayout lyParent;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  private LiveProductCaseItemBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivPic,
      @NonNull ShadowLayout lyParent, @NonNull TextView tvCollect, @NonNull TextView tvLike,
      @NonNull TextView tvTitle, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.lyParent = lyParent;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveProductCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProductCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the root joins parent only through the
    // addView call that follows.
    View root = inflater.inflate(R.layout.live_product_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProductCaseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, since findChildViewById never inspects
      // rootView itself. Placed here, the cast fails with ClassCastException for a root that is
      // not a ShadowLayout, before tvCollect and the later views are searched.
      ShadowLayout lyParent = (ShadowLayout) rootView;

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as lyParent, and both references are
      // already known to be a ShadowLayout.
      return new LiveProductCaseItemBinding((ShadowLayout) rootView, ivPic, lyParent, tvCollect,
          tvLike, tvTitle, tvWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
