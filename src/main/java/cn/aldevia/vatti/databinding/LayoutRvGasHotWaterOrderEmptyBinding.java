/*
 * Binds the three children of layout_rv_gas_hot_water_order_empty, an ImageView and two TextViews,
 * to typed fields. Both inflate overloads build the view tree and pass its root to bind. bind
 * either returns an instance with all three fields non-null or throws.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutRvGasHotWaterOrderEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvAddWifi;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private LayoutRvGasHotWaterOrderEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView textView13, @NonNull TextView tvAddWifi) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.textView13 = textView13;
    this.tvAddWifi = tvAddWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvGasHotWaterOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvGasHotWaterOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root that bind expects;
    // attaching to parent is done manually, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_rv_gas_hot_water_order_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, checked in the order imageView4,
   * textView13, tvAddWifi. A root that is not a ConstraintLayout throws ClassCastException at the
   * cast.
   */
  @NonNull
  public static LayoutRvGasHotWaterOrderEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the child that was not
      // found; if textView13 and tvAddWifi are both missing, textView13 is reported.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvAddWifi;
      TextView tvAddWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWifi == null) {
        break missingId;
      }

      return new LayoutRvGasHotWaterOrderEmptyBinding((ConstraintLayout) rootView, imageView4,
          textView13, tvAddWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name from getResourceName, for
    // example ending in id/tvAddWifi.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
