/*
 * Binds the activity_custom_camera layout, including a camera PreviewView and the capture, close,
 * flash and gallery controls, to typed final fields. Both inflate methods create the tree and pass
 * it to bind, which finds all eight children before building the object. If any child is missing,
 * bind throws instead of returning a binding.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityCustomCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCapture;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final LinearLayout btnGallery;

  @NonNull
  public final ImageView ivPhotoTop;

  /**
   * A CameraX PreviewView; the binding only holds the reference and leaves connecting a camera to
   * it to the caller.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCapture, @NonNull ImageView btnClose, @NonNull ImageView btnFlash,
      @NonNull LinearLayout btnGallery, @NonNull ImageView ivPhotoTop,
      @NonNull PreviewView previewView, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.ivPhotoTop = ivPhotoTop;
    this.previewView = previewView;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind expects; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_custom_camera, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, since it is added to by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCameraBinding bind(@NonNull View rootView) {
    // Tracks the id under test, so a failed lookup leaves the missing view's id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.btnCapture;
      LinearLayout btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      LinearLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.ivPhotoTop;
      ImageView ivPhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoTop == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight children exist; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityCustomCameraBinding((ConstraintLayout) rootView, btnCapture, btnClose,
          btnFlash, btnGallery, ivPhotoTop, previewView, tvTip, tvTitle);
    }
    // Example: if btnFlash is absent, the lookups stop there and the message ends with its name,
    // of the form package:id/btnFlash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
