/*
 * Binds the live detail screen layout, rooted in a ConstraintLayout, to typed fields for its ten
 * child views. Either inflate overload parses the layout and passes the root to bind. bind looks
 * up the children by id one after another and constructs the binding only after all ten are found.
 * If any is absent, bind throws NullPointerException with that id's resource name, and no binding
 * is created.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import com.lihang.ShadowLayout;

public final class LiveDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lyBottom;

  /**
   * A FrameLayout that the binding only exposes. Anything placed inside it is added by callers,
   * not here.
   */
  @NonNull
  public final FrameLayout lyContainer;

  @NonNull
  public final ShadowLayout slBottom;

  /**
   * Also typed as FrameLayout, so the layout must declare tl_custom as a FrameLayout or subclass,
   * or bind fails on the cast.
   */
  @NonNull
  public final FrameLayout tlCustom;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * A plain View, so bind accepts any widget type under v_status.
   */
  @NonNull
  public final View vStatus;

  private LiveDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout lyBottom, @NonNull FrameLayout lyContainer,
      @NonNull ShadowLayout slBottom, @NonNull FrameLayout tlCustom, @NonNull TextView tvCollect,
      @NonNull TextView tvLike, @NonNull TextView tvToolbarTitle, @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.lyBottom = lyBottom;
    this.lyContainer = lyContainer;
    this.slBottom = slBottom;
    this.tlCustom = tlCustom;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout attributes are ignored and the view stays
   * unattached.
   */
  @NonNull
  public static LiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Attaching happens
    // below, where a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.live_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first absent id ends the search. When several views are
   * missing, each later run reports the next one in this order.
   */
  @NonNull
  public static LiveDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_container;
      FrameLayout lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.tl_custom;
      FrameLayout tlCustom = ViewBindings.findChildViewById(rootView, id);
      if (tlCustom == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. Any other root type throws ClassCastException instead
      // of the missing-id error.
      return new LiveDetailActivityBinding((ConstraintLayout) rootView, ivBack, ivRight, lyBottom,
          lyContainer, slBottom, tlCustom, tvCollect, tvLike, tvToolbarTitle, vStatus);
    }
    // id still holds the failed lookup, for example R.id.sl_bottom if the ShadowLayout was absent,
    // and getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
