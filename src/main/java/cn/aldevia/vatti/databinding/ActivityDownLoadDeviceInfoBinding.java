/*
 * Gives typed access to the views of the device-info download layout: an icon, a hint, a submit
 * text, a tab row with two tab texts and a RecyclerView. inflate creates the layout from
 * R.layout.activity_down_load_device_info and delegates to bind, which checks seven child IDs
 * before it builds the object. After construction, each field refers to a live view inside the
 * tree returned by getRoot, and no field is reassigned.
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

public final class ActivityDownLoadDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final RecyclerView rvOtaList;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTabMcu;

  @NonNull
  public final TextView tvTabWifi;

  private ActivityDownLoadDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llTabContainer,
      @NonNull RecyclerView rvOtaList, @NonNull TextView tvHint, @NonNull TextView tvSubmit,
      @NonNull TextView tvTabMcu, @NonNull TextView tvTabWifi) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTabContainer = llTabContainer;
    this.rvOtaList = rvOtaList;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
    this.tvTabMcu = tvTabMcu;
    this.tvTabWifi = tvTabWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownLoadDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownLoadDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; when attachToParent is true the view is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_down_load_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownLoadDeviceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order, and the first null ends the block with id still holding that
    // ID; with ll_tab_container missing, only iv_icon is confirmed and the error names
    // id/ll_tab_container.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.rv_ota_list;
      RecyclerView rvOtaList = ViewBindings.findChildViewById(rootView, id);
      if (rvOtaList == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tab_mcu;
      TextView tvTabMcu = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMcu == null) {
        break missingId;
      }

      id = R.id.tv_tab_wifi;
      TextView tvTabWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWifi == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups returned non-null, which is why the
      // constructor can take them as NonNull.
      return new ActivityDownLoadDeviceInfoBinding((LinearLayout) rootView, ivIcon, llTabContainer,
          rvOtaList, tvHint, tvSubmit, tvTabMcu, tvTabWifi);
    }
    // The ID is turned back into its package:type/entry name only on failure, so a successful bind
    // does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
