/*
 * Binds the device_scan_empty layout, rooted at a FrameLayout, to a MarqueeTextView and a
 * TextView. The inflate overloads pass the new root to bind. Bind finds tvSearch and then tvTips,
 * and throws a NullPointerException naming the first one that is absent.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.widget.MarqueeTextView;

public final class DeviceScanEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under this ID must be a MarqueeTextView or subclass; a plain TextView there makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvSearch;

  @NonNull
  public final TextView tvTips;

  private DeviceScanEmptyBinding(@NonNull FrameLayout rootView, @NonNull MarqueeTextView tvSearch,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvSearch = tvSearch;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceScanEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceScanEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; when attachToParent is true it must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.device_scan_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceScanEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Both lookups search only descendants of the root, so the root's own ID never satisfies them.
    missingId: {
      id = R.id.tvSearch;
      MarqueeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DeviceScanEmptyBinding((FrameLayout) rootView, tvSearch, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
