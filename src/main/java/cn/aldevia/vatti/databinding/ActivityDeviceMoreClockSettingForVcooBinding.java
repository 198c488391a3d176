/*
 * Wraps the activity_device_more_clock_setting_for_vcoo layout in a typed holder: either inflate
 * overload inflates the layout and hands the root to bind, which looks up the single required
 * FrameLayout and builds the object through the private constructor. Both fields are final and set
 * once, so a binding mirrors one view tree for its lifetime.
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

public final class ActivityDeviceMoreClockSettingForVcooBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmenFragment;

  private ActivityDeviceMoreClockSettingForVcooBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmenFragment) {
    this.rootView = rootView;
    this.fragmenFragment = fragmenFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoreClockSettingForVcooBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoreClockSettingForVcooBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the next step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_more_clock_setting_for_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoreClockSettingForVcooBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.fragmen_fragment;
      FrameLayout fragmenFragment = ViewBindings.findChildViewById(rootView, R.id.fragmen_fragment);
      if (fragmenFragment == null) {
        break missingId;
      }

      return new ActivityDeviceMoreClockSettingForVcooBinding((LinearLayout) rootView,
          fragmenFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
