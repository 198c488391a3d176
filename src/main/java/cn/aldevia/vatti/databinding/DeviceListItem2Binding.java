/*
 * Binds device_list_item2, a product card whose root is a ShadowLayout containing an image and two
 * text views. inflate creates the view detached, adds it to the parent when asked, and passes it
 * to bind. bind resolves ivProduct, tvDesc and tvDisplay in that order, then either builds the
 * holder or throws, naming the first missing id. DeviceListItemBinding binds the same three ids
 * and differs only in its FrameLayout root.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class DeviceListItem2Binding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisplay;

  private DeviceListItem2Binding(@NonNull ShadowLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvDesc, @NonNull TextView tvDisplay) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvDesc = tvDesc;
    this.tvDisplay = tvDisplay;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. Since addView is called on parent, it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.device_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListItem2Binding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      // If both iv_product and tv_display are missing, the error names iv_product, because lookups
      // stop at the first failure.
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_display;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      // A root that is not a ShadowLayout fails here with ClassCastException, and only after all
      // three children were found.
      return new DeviceListItem2Binding((ShadowLayout) rootView, ivProduct, tvDesc, tvDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
