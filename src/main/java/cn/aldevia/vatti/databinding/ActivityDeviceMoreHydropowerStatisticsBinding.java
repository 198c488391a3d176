/*
 * Binds the hydropower statistics layout, whose root is a ConstraintLayout, to its one required
 * child, an ImageView stored as tvRight1. inflate creates the tree and calls bind, which rejects a
 * tree lacking tv_right_1.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceMoreHydropowerStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed ImageView, and bind assigns the lookup result to this type. The view with
   * ID tv_right_1 must therefore be an ImageView or a subclass, or ClassCastException follows.
   */
  @NonNull
  public final ImageView tvRight1;

  private ActivityDeviceMoreHydropowerStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvRight1) {
    this.rootView = rootView;
    this.tvRight1 = tvRight1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreHydropowerStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreHydropowerStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand only when attachToParent is true, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_more_hydropower_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreHydropowerStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_right_1;
      ImageView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, the root here is cast to ConstraintLayout,
      // matching the type getRoot returns.
      return new ActivityDeviceMoreHydropowerStatisticsBinding((ConstraintLayout) rootView,
          tvRight1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
