/*
 * Holds typed references to the root LinearLayout of activity_no_wifi_connect, its two TextViews,
 * and a nested binding for the included title bar. inflate builds the tree and passes it to bind.
 * bind checks each required ID in order and throws with the first missing one's resource name. The
 * included bar is first found as a plain View and then handed to its own binding class.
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

/**
 * View binding of activity_no_wifi_connect: the title bar, the hint text and the connect button.
 */
public final class ActivityNoWifiConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvConnectWifi;

  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  private ActivityNoWifiConnectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView13, @NonNull TextView tvConnectWifi,
      @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.textView13 = textView13;
    this.tvConnectWifi = tvConnectWifi;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand so that the root, not the parent, goes to bind. With
    // attachToParent set to true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_no_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoWifiConnectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order textView13, tvConnectWifi, v_top_bar. The first one missing stops
    // the block with id pointing at it.
    missingId: {
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvConnectWifi;
      TextView tvConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWifi == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the bar's children and throws for any of them that
      // is missing.
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityNoWifiConnectBinding((LinearLayout) rootView, textView13, tvConnectWifi,
          binding_vTopBar);
    }
    // The resource name is used in the exception message so the missing view is easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
