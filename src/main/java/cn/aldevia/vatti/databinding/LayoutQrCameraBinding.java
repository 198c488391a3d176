/*
 * Wraps the QR camera layout, which exposes no child views, only its ConstraintLayout root.
 * inflate creates the view from the layout resource, optionally adds it to a parent, and hands it
 * to bind, which only checks for null and casts.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.aldevia.vatti.R;

public final class LayoutQrCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutQrCameraBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_qr_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrCameraBinding bind(@NonNull View rootView) {
    // Null is rejected with a message naming the parameter; a non-null root of another type fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutQrCameraBinding((ConstraintLayout) rootView);
  }
}
