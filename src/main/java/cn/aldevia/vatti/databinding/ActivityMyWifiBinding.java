/*
 * Wraps the activity_my_wifi layout, whose only bound child is a RecyclerView. inflate creates the
 * ConstraintLayout root, and bind looks the RecyclerView up by id and stores both views.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityMyWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWifi;

  private ActivityMyWifiBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvWifi) {
    this.rootView = rootView;
    this.rvWifi = rvWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, any NullPointerException thrown here names rv_wifi. On success, the root
   * is cast to ConstraintLayout, and that cast fails for a root of any other type.
   */
  @NonNull
  public static ActivityMyWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_wifi;
      RecyclerView rvWifi = ViewBindings.findChildViewById(rootView, id);
      if (rvWifi == null) {
        break missingId;
      }

      return new ActivityMyWifiBinding((ConstraintLayout) rootView, rvWifi);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
