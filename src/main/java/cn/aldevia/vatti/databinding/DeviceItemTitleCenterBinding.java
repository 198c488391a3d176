/*
 * Binds device_item_title_center, a LinearLayout root with one required TextView,
 * tvRecommendCount. inflate creates the view without attaching, optionally adds it to the parent,
 * and passes it to bind. bind looks the text view up by id and throws a NullPointerException
 * naming the id if it is absent.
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

public final class DeviceItemTitleCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecommendCount;

  private DeviceItemTitleCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecommendCount) {
    this.rootView = rootView;
    this.tvRecommendCount = tvRecommendCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemTitleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemTitleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.device_item_title_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemTitleCenterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      // With only one required child, the id named by the error is always tv_recommendCount.
      id = R.id.tv_recommendCount;
      TextView tvRecommendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCount == null) {
        break missingId;
      }

      // The root's type is not checked until here. A root that is not a LinearLayout passes the
      // lookup and then fails with ClassCastException.
      return new DeviceItemTitleCenterBinding((LinearLayout) rootView, tvRecommendCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
