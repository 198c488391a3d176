/*
 * Binds the recycler_auto_scene_v3 layout, a CardView root with eight required children: three
 * ImageViews, a LinearLayout, two TextViews and two plain Views. An instance is created by inflate
 * followed by bind, or by bind alone for a tree that already exists. bind is the single place that
 * resolves ids and calls the private constructor. The instance caches view references and holds no
 * other state.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerAutoSceneV3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv90circle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSceneIcon;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup, and callers get no
   * subclass methods from it.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewTvBackGround;

  private RecyclerAutoSceneV3Binding(@NonNull CardView rootView, @NonNull ImageView iv90circle,
      @NonNull ImageView ivBg, @NonNull ImageView ivSceneIcon, @NonNull LinearLayout linearLayout4,
      @NonNull TextView tvSceneName, @NonNull TextView tvStatus, @NonNull View viewStatus,
      @NonNull View viewTvBackGround) {
    this.rootView = rootView;
    this.iv90circle = iv90circle;
    this.ivBg = ivBg;
    this.ivSceneIcon = ivSceneIcon;
    this.linearLayout4 = linearLayout4;
    this.tvSceneName = tvSceneName;
    this.tvStatus = tvStatus;
    this.viewStatus = viewStatus;
    this.viewTvBackGround = viewTvBackGround;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAutoSceneV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAutoSceneV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_auto_scene_v3, parent, false);
    // When attachToParent is true, the root is added with addView after inflation, so parent must
    // not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAutoSceneV3Binding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in declaration order and stop at the first null. id is reassigned before
    // each one, so after a break it names exactly the view that was missing. For example, if both
    // iv_bg and tv_status are absent, only iv_bg is reported.
    missingId: {
      id = R.id.iv_90circle;
      ImageView iv90circle = ViewBindings.findChildViewById(rootView, id);
      if (iv90circle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_scene_icon;
      ImageView ivSceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.view_tv_back_ground;
      View viewTvBackGround = ViewBindings.findChildViewById(rootView, id);
      if (viewTvBackGround == null) {
        break missingId;
      }

      // All eight references are non-null at this point. The cast to CardView still throws
      // ClassCastException if bind was handed a root of another type.
      return new RecyclerAutoSceneV3Binding((CardView) rootView, iv90circle, ivBg, ivSceneIcon,
          linearLayout4, tvSceneName, tvStatus, viewStatus, viewTvBackGround);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
