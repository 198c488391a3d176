/*
 * Binds the activity_recipe_device_select layout, exposing an ImageView and a ShapeView under its
 * LinearLayout root. Callers reach bind either directly with an inflated root or through inflate.
 * bind resolves the two children in order and returns a binding only when both exist. When one is
 * missing, the value left in id names it in the thrown exception; if both are missing, the
 * ImageView's id is reported because it is looked up first.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.ShapeView;

public final class ActivityRecipeDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStartSmall;

  @NonNull
  public final ShapeView spvSelect;

  private ActivityRecipeDeviceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStartSmall, @NonNull ShapeView spvSelect) {
    this.rootView = rootView;
    this.ivStartSmall = ivStartSmall;
    this.spvSelect = spvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately, so bind receives the
    // inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_recipe_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDeviceSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_start_small;
      ImageView ivStartSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivStartSmall == null) {
        break missingId;
      }

      id = R.id.spv_select;
      // The lookup casts to ShapeView, so a view of another type under this id throws
      // ClassCastException instead of reaching the missing-id path.
      ShapeView spvSelect = ViewBindings.findChildViewById(rootView, id);
      if (spvSelect == null) {
        break missingId;
      }

      return new ActivityRecipeDeviceSelectBinding((LinearLayout) rootView, ivStartSmall,
          spvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
