/*
 * Wraps the device_guide_empty layout, whose only bound view is its LinearLayout root. inflate
 * builds the tree and passes it to bind, which casts the root and stores it. With no child ids to
 * look up, bind fails only on a null root or a root of another type.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.aldevia.vatti.R;

public final class DeviceGuideEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DeviceGuideEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceGuideEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceGuideEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching happens separately so getRoot()
    // stays the inflated LinearLayout.
    View root = inflater.inflate(R.layout.device_guide_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceGuideEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceGuideEmptyBinding((LinearLayout) rootView);
  }
}
