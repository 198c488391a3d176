/*
 * Binds the activity_device_scan_list layout. inflate builds the tree with a LinearLayout root and
 * passes it to bind, which finds four required children by id: a loading ImageView, a RecyclerView
 * and two TextViews. bind stores them in public final fields through the private constructor and
 * throws NullPointerException naming the first missing id. getRoot hands back the root
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceScanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvScanState;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so only bind calls it, after every lookup has returned non-null.
   */
  private ActivityDeviceScanListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull RecyclerView rv, @NonNull TextView tvScanState, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.rv = rv;
    this.tvScanState = tvScanState;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceScanListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. Attaching is done just below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceScanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Ids are checked in the order iv_loading, rv, tv_scan_state, tv_submit. The first null exits
    // the block with id pointing at that view, so a layout missing both rv and tv_submit reports
    // rv.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_scan_state;
      TextView tvScanState = ViewBindings.findChildViewById(rootView, id);
      if (tvScanState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children exist.
      return new ActivityDeviceScanListBinding((LinearLayout) rootView, ivLoading, rv, tvScanState,
          tvSubmit);
    }
    // Turns the failing int id into its resource name so the message can say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
