/*
 * Binds device_overview_env, a LinearLayout row holding three text views: device name, name and
 * value. inflate builds the view detached, adds it to the parent on request, and calls bind. bind
 * casts the root first, then resolves tv_dev_name, tv_name and tv_value in that order, throwing a
 * NullPointerException that names the first id not found. lyParent is the root itself, the same
 * object getRoot() returns.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceOverviewEnvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private DeviceOverviewEnvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyParent,
      @NonNull TextView tvDevName, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.lyParent = lyParent;
    this.tvDevName = tvDevName;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceOverviewEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceOverviewEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.device_overview_env, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceOverviewEnvBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      // Unlike the lookups below, this cast runs first. A root that is not a LinearLayout fails
      // with ClassCastException before any missing id can be reported.
      LinearLayout lyParent = (LinearLayout) rootView;

      id = R.id.tv_dev_name;
      TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after both earlier text views were found. If tv_value alone is missing, the
      // error names tv_value.
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new DeviceOverviewEnvBinding((LinearLayout) rootView, lyParent, tvDevName, tvName,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
