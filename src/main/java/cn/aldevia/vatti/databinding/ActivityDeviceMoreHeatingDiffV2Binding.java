/*
 * Binds a ConstraintLayout-rooted layout with one nested ConstraintLayout, clHeatDiff, and three
 * TextViews, tv1, tv2 and tvHeatDiff. inflate produces the view tree and delegates to bind. bind
 * finds the four ids in sequence and calls the private constructor only after all are present;
 * otherwise it throws with the name of the first missing id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceMoreHeatingDiffV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeatDiff;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvHeatDiff;

  private ActivityDeviceMoreHeatingDiffV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeatDiff, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvHeatDiff) {
    this.rootView = rootView;
    this.clHeatDiff = clHeatDiff;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvHeatDiff = tvHeatDiff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreHeatingDiffV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container, and the caller
    // is responsible for adding getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreHeatingDiffV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the only place the root
    // joins the parent. An attachToParent of true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_device_more_heating_diff_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreHeatingDiffV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clHeatDiff;
      ConstraintLayout clHeatDiff = ViewBindings.findChildViewById(rootView, id);
      if (clHeatDiff == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvHeatDiff;
      TextView tvHeatDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatDiff == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout and throws ClassCastException if
      // bind is given any other view.
      return new ActivityDeviceMoreHeatingDiffV2Binding((ConstraintLayout) rootView, clHeatDiff, tv1,
          tv2, tvHeatDiff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
