/*
 * Connects the device_err_info_activity layout to typed fields: an arrow image, a list, a days
 * spinner, a refresh label and a title bar. The title bar is a nested binding rather than a bare
 * view. inflate builds the tree and calls bind, which checks each child by id in a fixed order.
 * The title view is wrapped with LyToolbarBinding.bind, and the whole binding is built only when
 * every lookup succeeds. The first missing id ends binding with a NullPointerException.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceErrInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spDays;

  @NonNull
  public final TextView tvRefresh;

  /**
   * A child binding wrapped around the view found under v_title, so the title bar's own views are
   * reached through this field.
   */
  @NonNull
  public final LyToolbarBinding vTitle;

  private DeviceErrInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArr,
      @NonNull RecyclerView rvList, @NonNull Spinner spDays, @NonNull TextView tvRefresh,
      @NonNull LyToolbarBinding vTitle) {
    this.rootView = rootView;
    this.ivArr = ivArr;
    this.rvList = rvList;
    this.spDays = spDays;
    this.tvRefresh = tvRefresh;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceErrInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceErrInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which keeps the returned view as the layout root.
    // Attaching by addView needs a non-null parent.
    View root = inflater.inflate(R.layout.device_err_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceErrInfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sp_days;
      Spinner spDays = ViewBindings.findChildViewById(rootView, id);
      if (spDays == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // This step only checks that a view with id v_title exists. Its inner views are looked up
      // afterwards by LyToolbarBinding.bind.
      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Runs only after all five lookups above succeeded, so a missing v_title is reported here
      // before the nested bind is tried.
      LyToolbarBinding binding_vTitle = LyToolbarBinding.bind(vTitle);

      // The cast expects a LinearLayout root, otherwise ClassCastException is thrown.
      return new DeviceErrInfoActivityBinding((LinearLayout) rootView, ivArr, rvList, spDays,
          tvRefresh, binding_vTitle);
    }
    // id holds the first missing id in the order iv_arr, rv_list, sp_days, tv_refresh, v_title. If
    // only sp_days is absent, the message ends in id/sp_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
