/*
 * Holds references to the views of the item_user_device_scene layout: a start group and an end
 * group, each with a container, an image, a name and two tip texts, plus a title and a
 * VcooSwitchView. The inflate overloads build the tree and pass its root to bind. bind checks each
 * required child by ID in declaration order and returns an instance only when all are present;
 * otherwise it throws, naming the first one missing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.VcooSwitchView;

public final class ItemUserDeviceSceneBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; bind fails with ClassCastException if the
   * root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnd;

  /**
   * Not a looked-up child but the root itself, so clScene and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clScene;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final VcooSwitchView svScenes;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvEndTip;

  @NonNull
  public final TextView tvEndTip2;

  @NonNull
  public final TextView tvScenesTitle;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvStartTip;

  @NonNull
  public final TextView tvStartTip2;

  /**
   * Private; bind passes rootView twice, once as rootView and once as clScene.
   */
  private ItemUserDeviceSceneBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEnd,
      @NonNull ConstraintLayout clScene, @NonNull ConstraintLayout clStart, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull VcooSwitchView svScenes, @NonNull TextView tvEndName,
      @NonNull TextView tvEndTip, @NonNull TextView tvEndTip2, @NonNull TextView tvScenesTitle,
      @NonNull TextView tvStartName, @NonNull TextView tvStartTip, @NonNull TextView tvStartTip2) {
    this.rootView = rootView;
    this.clEnd = clEnd;
    this.clScene = clScene;
    this.clStart = clStart;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.svScenes = svScenes;
    this.tvEndName = tvEndName;
    this.tvEndTip = tvEndTip;
    this.tvEndTip2 = tvEndTip2;
    this.tvScenesTitle = tvScenesTitle;
    this.tvStartName = tvStartName;
    this.tvStartTip = tvStartTip;
    this.tvStartTip2 = tvStartTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDeviceSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the inflater and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDeviceSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root rather than the parent; the parent still
    // decides which layout params the root receives.
    View root = inflater.inflate(R.layout.item_user_device_scene, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDeviceSceneBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the exception below; because id is set before each lookup,
    // it names the child whose lookup just failed.
    missingId: {
      id = R.id.clEnd;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      // The root view itself is the scene container
      ConstraintLayout clScene = (ConstraintLayout) rootView;

      // The clScene step above changes no id and cannot break, so a missing clStart still reports
      // R.id.clStart; findChildViewById searches only below the root, which is why the root is
      // taken directly instead.
      id = R.id.clStart;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.svScenes;
      VcooSwitchView svScenes = ViewBindings.findChildViewById(rootView, id);
      if (svScenes == null) {
        break missingId;
      }

      id = R.id.tvEndName;
      TextView tvEndName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.tvEndTip;
      TextView tvEndTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTip == null) {
        break missingId;
      }

      id = R.id.tvEndTip2;
      TextView tvEndTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTip2 == null) {
        break missingId;
      }

      id = R.id.tvScenesTitle;
      TextView tvScenesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScenesTitle == null) {
        break missingId;
      }

      id = R.id.tvStartName;
      TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tvStartTip;
      TextView tvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTip == null) {
        break missingId;
      }

      id = R.id.tvStartTip2;
      TextView tvStartTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTip2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many parameters share type
      // TextView, so a swap would still compile but put views in the wrong fields.
      return new ItemUserDeviceSceneBinding((ConstraintLayout) rootView, clEnd, clScene, clStart,
          ivEnd, ivStart, svScenes, tvEndName, tvEndTip, tvEndTip2, tvScenesTitle, tvStartName,
          tvStartTip, tvStartTip2);
    }
    // The message carries the full resource name, in the form package:type/entry. For example, a
    // missing tvEndTip2 gives "cn.aldevia.vatti:id/tvEndTip2".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
