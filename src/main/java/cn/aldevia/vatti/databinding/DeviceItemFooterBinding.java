/*
 * Wraps the device_item_footer layout, whose root is a ShadowLayout from com.lihang and which
 * binds no child views. inflate creates the tree and optionally adds it to the parent, then bind
 * casts and stores the root.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class DeviceItemFooterBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  private DeviceItemFooterBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemFooterBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a NullPointerException naming rootView
    // instead of being stored. A non-null root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceItemFooterBinding((ShadowLayout) rootView);
  }
}
