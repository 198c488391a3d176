/*
 * Binds device_category_item, a FrameLayout root with a name TextView and a plain View under the
 * id v_check. The root is exposed twice, through getRoot() and through the public lyParent field,
 * and both are the same object. bind resolves the two children by id and throws, naming the first
 * one absent. inflate creates the tree and routes it through bind.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DeviceCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lyParent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vCheck;

  private DeviceCategoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lyParent, @NonNull TextView tvName, @NonNull View vCheck) {
    this.rootView = rootView;
    this.lyParent = lyParent;
    this.tvName = tvName;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCategoryItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // lyParent is the root cast to FrameLayout, not a child lookup, so no id is checked for it.
      // A non-FrameLayout root throws ClassCastException here, before either lookup runs.
      FrameLayout lyParent = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_check;
      // vCheck is held as a plain View, so a view of any widget type under v_check binds.
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      return new DeviceCategoryItemBinding((FrameLayout) rootView, lyParent, tvName, vCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
