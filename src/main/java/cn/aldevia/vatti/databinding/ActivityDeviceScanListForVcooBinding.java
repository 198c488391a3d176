/*
 * Binds the activity_device_scan_list_for_vcoo layout. It uses the same four child ids and field
 * types as the plain scan-list binding but inflates a different layout resource, so that layout
 * must declare iv_loading, rv, tv_scan_state and tv_submit itself. inflate creates the tree and
 * calls bind, which finds each child, hands them to the private constructor, and throws
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityDeviceScanListForVcooBinding implements ViewBinding {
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
   * Reachable only from bind, so every stored view is non-null.
   */
  private ActivityDeviceScanListForVcooBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoading, @NonNull RecyclerView rv, @NonNull TextView tvScanState,
      @NonNull TextView tvSubmit) {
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
  public static ActivityDeviceScanListForVcooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceScanListForVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent. A supplied parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_device_scan_list_for_vcoo, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceScanListForVcooBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // The first null lookup breaks out of this block, leaving id at that view's id. Later ids are
    // not checked, so only one missing view is ever reported.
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

      // Reached only when all four lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityDeviceScanListForVcooBinding((LinearLayout) rootView, ivLoading, rv,
          tvScanState, tvSubmit);
    }
    // The message joins the fixed prefix with the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
