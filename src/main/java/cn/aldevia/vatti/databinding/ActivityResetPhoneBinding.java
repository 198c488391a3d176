/*
 * Binds a layout with a LinearLayout root whose one required child is the FrameLayout
 * frameResetPhone. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind returns the holder only if frame_resetPhone is found under that root.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityResetPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameResetPhone;

  private ActivityResetPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameResetPhone) {
    this.rootView = rootView;
    this.frameResetPhone = frameResetPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.frame_resetPhone;
      // Only one view is required, so a null here is the sole path to the throw below.
      FrameLayout frameResetPhone = ViewBindings.findChildViewById(rootView, id);
      if (frameResetPhone == null) {
        break missingId;
      }

      return new ActivityResetPhoneBinding((LinearLayout) rootView, frameResetPhone);
    }
    // For this layout, the only message this can build is the one for R.id.frame_resetPhone's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
