/*
 * Gives typed access to the views of the popup_ble_device_v2 layout, which has the same children
 * as the first device popup plus a tv_sure text view. Both inflate overloads build the tree and
 * pass its root to bind. bind checks seven children in a fixed order and reuses the root as
 * rlRoot. It returns a binding only when every child is present and otherwise throws, naming the
 * first one that is absent.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class PopupBleDeviceV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final TextView pleaseSelectModeStr;

  /**
   * The root view itself, not a child; getRoot and this field return the same object.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Holds an ImageView despite its name, while tvSure is a TextView.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view;

  private PopupBleDeviceV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMode,
      @NonNull TextView pleaseSelectModeStr, @NonNull LinearLayout rlRoot, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipe, @NonNull ImageView tvCancel, @NonNull TextView tvSure,
      @NonNull View view) {
    this.rootView = rootView;
    this.llMode = llMode;
    this.pleaseSelectModeStr = pleaseSelectModeStr;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.swipe = swipe;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBleDeviceV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are derived from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBleDeviceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned root is the layout's own root; the explicit
    // addView below decides attachment.
    View root = inflater.inflate(R.layout.popup_ble_device_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBleDeviceV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookup order fixes which view is reported: if both rv and tv_sure are absent, the break
    // happens at rv, so the message names rv and tv_sure is never checked.
    missingId: {
      id = R.id.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.please_select_mode_str;
      TextView pleaseSelectModeStr = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectModeStr == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot fail and leaves id as set by the
      // previous check.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed; rootView and rlRoot are passed as the
      // same instance.
      return new PopupBleDeviceV2Binding((LinearLayout) rootView, llMode, pleaseSelectModeStr,
          rlRoot, rv, swipe, tvCancel, tvSure, view);
    }
    // Converts the failed id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
