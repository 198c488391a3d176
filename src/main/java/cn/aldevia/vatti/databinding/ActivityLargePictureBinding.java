/*
 * Wraps a ConstraintLayout-rooted layout holding an ImageView, two TextViews and a BannerRecycler
 * from the app's widget package as final fields. bind finds them in the order ivFinish, tvName,
 * tvTime, vp. It either returns a complete binding or throws for the first missing id, and both
 * inflate overloads lead into it.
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
import cn.aldevia.vatti.widget.BannerRecycler;

public final class ActivityLargePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as the app's BannerRecycler widget. The result of the lookup is cast to it at
   * assignment, so a view of another type with this id throws ClassCastException.
   */
  @NonNull
  public final BannerRecycler vp;

  private ActivityLargePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFinish, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull BannerRecycler vp) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the attachToParent flag alone decides, through the addView
    // below, whether parent gains the root.
    View root = inflater.inflate(R.layout.activity_large_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargePictureBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the throw, with id holding the value for that lookup. A
    // layout with ivFinish and tvName but no tvTime reports tvTime and never searches vp.
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp;
      BannerRecycler vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityLargePictureBinding((ConstraintLayout) rootView, ivFinish, tvName, tvTime,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
