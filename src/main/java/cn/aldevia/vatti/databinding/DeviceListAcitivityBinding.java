/*
 * Binds the screen layout device_list_acitivity: a LinearLayout root with a RecyclerView, rvList,
 * and an included toolbar. The toolbar is wrapped in its own LyToolbarBinding rather than exposed
 * as a raw view. bind finds the list first, then the toolbar, hands the toolbar view to
 * LyToolbarBinding.bind and stores the nested binding. A missing id ends in a NullPointerException
 * naming that id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceListAcitivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LyToolbarBinding vTitle;

  private DeviceListAcitivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull LyToolbarBinding vTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below attaches when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.device_list_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListAcitivityBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_title;
      // Looked up as a plain View because its child views are resolved by LyToolbarBinding.bind,
      // not here.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Anything thrown inside this nested bind propagates directly from this method and is not
      // turned into the missing-id message below.
      LyToolbarBinding binding_vTitle = LyToolbarBinding.bind(vTitle);

      return new DeviceListAcitivityBinding((LinearLayout) rootView, rvList, binding_vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
