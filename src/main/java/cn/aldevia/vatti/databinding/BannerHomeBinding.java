/*
 * Binds the banner_home layout, a LinearLayout root holding one required CircleImageView. inflate
 * creates the tree and passes it to bind. bind either finds iv_banner and returns the binding or
 * throws a NullPointerException naming that id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.CircleImageView;

public final class BannerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root by bind; it is never null in a constructed instance.
   */
  @NonNull
  public final CircleImageView ivBanner;

  private BannerHomeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind gets the layout root; attaching to parent follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHomeBinding bind(@NonNull View rootView) {
    CircleImageView ivBanner = ViewBindings.findChildViewById(rootView, R.id.iv_banner);
    if (ivBanner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
    return new BannerHomeBinding((LinearLayout) rootView, ivBanner);
  }
}
