/*
 * Inflates or binds the recycler_auto_scene_v2 layout, whose root is a CardView, and holds seven
 * child views found under it by id. The short inflate overload passes a null parent to the longer
 * one, which inflates without attaching, optionally adds the root to the parent, then calls bind.
 * bind checks the children in a fixed order and stops at the first missing one. A binding exists
 * only when all seven were found, so every public field is non-null for the holder's whole life.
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

public final class RecyclerAutoSceneV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv90circle;

  @NonNull
  public final ImageView ivSceneIcon;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewTvBackGround;

  /**
   * Private, so the only path to an instance is bind with every lookup having succeeded.
   */
  private RecyclerAutoSceneV2Binding(@NonNull CardView rootView, @NonNull ImageView iv90circle,
      @NonNull ImageView ivSceneIcon, @NonNull LinearLayout linearLayout4,
      @NonNull TextView tvSceneName, @NonNull TextView tvStatus, @NonNull View viewStatus,
      @NonNull View viewTvBackGround) {
    this.rootView = rootView;
    this.iv90circle = iv90circle;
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
  public static RecyclerAutoSceneV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params apply, so the caller must place the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAutoSceneV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only decides which layout params type the root receives. When
    // attachToParent is true it must not be null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.recycler_auto_scene_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAutoSceneV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that at a break it still holds the failing id. For
      // example, if iv_90circle and iv_scene_icon are found but linearLayout4 is absent, control
      // leaves at the third check and the message names linearLayout4, not any later id.
      id = R.id.iv_90circle;
      ImageView iv90circle = ViewBindings.findChildViewById(rootView, id);
      if (iv90circle == null) {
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

      // Reached only when all seven lookups returned views. The cast throws ClassCastException if
      // the root is not a CardView.
      return new RecyclerAutoSceneV2Binding((CardView) rootView, iv90circle, ivSceneIcon,
          linearLayout4, tvSceneName, tvStatus, viewStatus, viewTvBackGround);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources, in place of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
