/*
 * Gives typed access to the views of the popup_ble_device layout: a list with its swipe-refresh
 * container, a mode row, a prompt, an image and a plain view under a LinearLayout root. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up six children by id
 * and exposes the root twice, once through getRoot and once as rlRoot. It throws on the first
 * child it cannot find.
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

public final class PopupBleDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final TextView pleaseSelectModeStr;

  /**
   * The same object as rootView, set from the root in bind rather than found by a lookup.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Declared as an ImageView, so callers get image methods here, not text ones.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final View view;

  private PopupBleDeviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMode,
      @NonNull TextView pleaseSelectModeStr, @NonNull LinearLayout rlRoot, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipe, @NonNull ImageView tvCancel, @NonNull View view) {
    this.rootView = rootView;
    this.llMode = llMode;
    this.pleaseSelectModeStr = pleaseSelectModeStr;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.swipe = swipe;
    this.tvCancel = tvCancel;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no LayoutParams until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams only; attachment happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_ble_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBleDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break carries the id of the first child not found; for example, if ll_mode and
    // please_select_mode_str exist but rv does not, id is R.id.rv and swipe, tv_cancel and view
    // are never looked up.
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

      // No lookup is needed because this is the root itself, so id is left unchanged; the cast
      // requires the layout's root element to be a LinearLayout.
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and rlRoot are passed as the same instance.
      return new PopupBleDeviceBinding((LinearLayout) rootView, llMode, pleaseSelectModeStr, rlRoot,
          rv, swipe, tvCancel, view);
    }
    // Turns the stored id into its resource name so the exception says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
