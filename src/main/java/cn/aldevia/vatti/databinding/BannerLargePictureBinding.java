/*
 * Binds a banner layout holding a single zoomable PhotoView under a ConstraintLayout root. inflate
 * creates the tree and bind checks for the one required id, throwing with its resource name if it
 * is absent.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class BannerLargePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PhotoView, so a view of another class under this id fails at the assignment in bind.
   */
  @NonNull
  public final PhotoView ivHead;

  private BannerLargePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLargePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLargePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.banner_large_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLargePictureBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means iv_head was not found.
    missingId: {
      id = R.id.iv_head;
      PhotoView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BannerLargePictureBinding((ConstraintLayout) rootView, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
