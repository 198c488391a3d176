/*
 * Binds the text views tvShutdownDelay and tvShutdownNow of the device_toggle_switch_dialog
 * layout, under a ConstraintLayout root. inflate builds the layout and passes its root to bind,
 * which looks both views up and throws a NullPointerException naming the first missing id.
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

public final class DeviceToggleSwitchDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShutdownDelay;

  @NonNull
  public final TextView tvShutdownNow;

  private DeviceToggleSwitchDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvShutdownDelay, @NonNull TextView tvShutdownNow) {
    this.rootView = rootView;
    this.tvShutdownDelay = tvShutdownDelay;
    this.tvShutdownNow = tvShutdownNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceToggleSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceToggleSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it; attaching is done by
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_toggle_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceToggleSwitchDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // tvShutdownDelay is checked first, so when both views are missing, the error names
      // tvShutdownDelay only.
      id = R.id.tvShutdownDelay;
      TextView tvShutdownDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvShutdownDelay == null) {
        break missingId;
      }

      id = R.id.tvShutdownNow;
      TextView tvShutdownNow = ViewBindings.findChildViewById(rootView, id);
      if (tvShutdownNow == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DeviceToggleSwitchDialogBinding((ConstraintLayout) rootView, tvShutdownDelay,
          tvShutdownNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
