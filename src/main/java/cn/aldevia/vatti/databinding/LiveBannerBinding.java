/*
 * Binds the banner layout, whose root is a FrameLayout, to typed fields for a Banner widget and
 * two plain views. Both inflate overloads parse the layout and pass its root to bind. bind looks
 * up banner, bottom and v_status in that order and builds the instance only if all three exist. A
 * missing id makes bind throw NullPointerException naming it.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import com.youth.banner.Banner;

public final class LiveBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View bottom;

  @NonNull
  public final View vStatus;

  private LiveBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull View bottom, @NonNull View vStatus) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottom = bottom;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own view. Attaching happens just below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBannerBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error below names whichever view was absent
    // first.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Fails with ClassCastException when the bound root is not a FrameLayout.
      return new LiveBannerBinding((FrameLayout) rootView, banner, bottom, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
