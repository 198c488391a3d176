/*
 * Wraps a ConstraintLayout-rooted layout holding an ImageView, a LinearLayout and two TextViews as
 * final fields. bind looks the four children up in the order ivHead, llSelectWay, tvCamera,
 * tvSelectPhoto and throws at the first missing one. Both inflate overloads funnel into it after
 * inflating the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityHeadModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llSelectWay;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvSelectPhoto;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivityHeadModifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llSelectWay, @NonNull TextView tvCamera,
      @NonNull TextView tvSelectPhoto) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llSelectWay = llSelectWay;
    this.tvCamera = tvCamera;
    this.tvSelectPhoto = tvSelectPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attachment is handled by the check below, which
    // calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_head_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadModifyBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the break leaves the failing id behind. A layout
    // with ivHead and llSelectWay but no tvCamera reports tvCamera.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llSelectWay;
      LinearLayout llSelectWay = ViewBindings.findChildViewById(rootView, id);
      if (llSelectWay == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvSelectPhoto;
      TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      return new ActivityHeadModifyBinding((ConstraintLayout) rootView, ivHead, llSelectWay,
          tvCamera, tvSelectPhoto);
    }
    // getResourceName converts the numeric id into its package:type/entry form. An id unknown to
    // the resources would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
