/*
 * Binds the web_view_activity layout to typed fields for its back and right icons, toolbar title,
 * status view, content container and fullscreen video container. inflate creates the tree and
 * delegates to bind. bind looks up each required id under the root and throws at the first one
 * that is absent; otherwise it builds the binding through the private constructor. The root is a
 * RelativeLayout and is also exposed as rlRoot.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fullscreenVideoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lyContainer;

  /**
   * The same object as rootView: bind casts the root instead of searching for it, so this public
   * field mirrors what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final FrameLayout tlCustom;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as a plain View because the lookup in bind asks for no narrower class.
   */
  @NonNull
  public final View vStatus;

  private WebViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fullscreenVideoContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout lyContainer, @NonNull RelativeLayout rlRoot,
      @NonNull FrameLayout tlCustom, @NonNull TextView tvToolbarTitle, @NonNull View vStatus) {
    this.rootView = rootView;
    this.fullscreenVideoContainer = fullscreenVideoContainer;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.lyContainer = lyContainer;
    this.rlRoot = rlRoot;
    this.tlCustom = tlCustom;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other binding, the parent only shapes the root's layout params during inflation; it
   * must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, and the first missing id is the one named. A root that is not a
   * RelativeLayout fails at the rlRoot cast with ClassCastException before tlCustom is looked up.
   */
  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fullscreenVideoContainer;
      FrameLayout fullscreenVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideoContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lyContainer;
      LinearLayout lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      // rlRoot is the root itself, cast rather than looked up, so it has no null check and no id
      // is recorded for it.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tlCustom;
      FrameLayout tlCustom = ViewBindings.findChildViewById(rootView, id);
      if (tlCustom == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new WebViewActivityBinding((RelativeLayout) rootView, fullscreenVideoContainer, ivBack,
          ivRight, lyContainer, rlRoot, tlCustom, tvToolbarTitle, vStatus);
    }
    // Reached only through a break, with id still set to the lookup that returned null;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
