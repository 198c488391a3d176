/*
 * Binds the device_property_status_activity layout, whose root must be a LinearLayout, to two
 * typed fields. Both inflate overloads end in bind, which looks up rvProduct and then swRefresh
 * and builds the instance only when both exist.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DevicePropertyStatusActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Here swRefresh is a SwitchCompat, while the same ID name in the overview layout is a
   * SwipeRefreshLayout; each binding casts to its own layout's type.
   */
  @NonNull
  public final SwitchCompat swRefresh;

  private DevicePropertyStatusActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull SwitchCompat swRefresh) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.swRefresh = swRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePropertyStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePropertyStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching happens
    // below when requested, and parent must then not be null.
    View root = inflater.inflate(R.layout.device_property_status_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePropertyStatusActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A miss on rvProduct exits before swRefresh is searched, so only the first absent ID is ever
    // reported.
    missingId: {
      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwitchCompat swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after both lookups
      // succeeded.
      return new DevicePropertyStatusActivityBinding((LinearLayout) rootView, rvProduct, swRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
