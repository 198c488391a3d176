/*
 * Holds typed references to the views of the activity_search_device layout so callers avoid
 * repeated lookups. Both inflate overloads end in bind, and bind can also be given a root that was
 * inflated elsewhere. bind creates an instance only after all eight required children are found,
 * so every public field is non-null once an object exists.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivitySearchDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etParms;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLocalSearch;

  @NonNull
  public final TextView tvScanState;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYunzhiyiSearch;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a view.
   */
  private ActivitySearchDeviceBinding(@NonNull LinearLayout rootView, @NonNull EditText etParms,
      @NonNull ImageView ivLoading, @NonNull RecyclerView rv, @NonNull TextView tvLocalSearch,
      @NonNull TextView tvScanState, @NonNull TextView tvSearch, @NonNull TextView tvSubmit,
      @NonNull TextView tvYunzhiyiSearch) {
    this.rootView = rootView;
    this.etParms = etParms;
    this.ivLoading = ivLoading;
    this.rv = rv;
    this.tvLocalSearch = tvLocalSearch;
    this.tvScanState = tvScanState;
    this.tvSearch = tvSearch;
    this.tvSubmit = tvSubmit;
    this.tvYunzhiyiSearch = tvYunzhiyiSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML take no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is used only
    // to build layout params, so bind receives the layout root rather than the parent. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first absent
    // view in this order. For example, if both tv_scan_state and tv_submit are absent, only
    // tv_scan_state is reported.
    missingId: {
      id = R.id.et_parms;
      EditText etParms = ViewBindings.findChildViewById(rootView, id);
      if (etParms == null) {
        break missingId;
      }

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

      id = R.id.tv_local_search;
      TextView tvLocalSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalSearch == null) {
        break missingId;
      }

      id = R.id.tv_scan_state;
      TextView tvScanState = ViewBindings.findChildViewById(rootView, id);
      if (tvScanState == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_yunzhiyi_search;
      TextView tvYunzhiyiSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvYunzhiyiSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root class fails here
      // with a ClassCastException instead of the message below.
      return new ActivitySearchDeviceBinding((LinearLayout) rootView, etParms, ivLoading, rv,
          tvLocalSearch, tvScanState, tvSearch, tvSubmit, tvYunzhiyiSearch);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
