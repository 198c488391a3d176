/*
 * Connects the device_ctr_switch layout, a LinearLayout root holding a check box and a name label,
 * to typed fields. The inflate overloads build the tree and then call bind. bind finds both
 * children by id and either returns a binding with non-null fields or throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceCtrSwitchBinding implements ViewBinding {
  /**
   * The top-level view of the layout, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final TextView tvName;

  private DeviceCtrSwitchBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSwitch,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCtrSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCtrSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only provides layout parameters, and
    // addView attaches the root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.device_ctr_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCtrSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when both views are missing the exception names
      // cb_switch, not tv_name.
      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise ClassCastException
      // is thrown.
      return new DeviceCtrSwitchBinding((LinearLayout) rootView, cbSwitch, tvName);
    }
    // id holds whichever lookup failed, so its resource name, for example one ending in
    // id/tv_name, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
