/*
 * Gives typed access to the recycler_cscenes_add_device layout: a ConstraintLayout root with two
 * ImageViews, ivDevice and ivType, and two TextViews, tvName and tvType. Either inflate overload
 * ends in bind, which looks up the four views in field order. It constructs the binding only when
 * all four are found; otherwise it reports the first missing id in a NullPointerException.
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

/**
 * A view binding class for the layout: recycler_cscenes_add_device.xml.
 */
public final class RecyclerCscenesAddDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view the inflater produced, not the parent passed to inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final ImageView ivDevice;
  
  @NonNull
  public final ImageView ivType;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvType;
  
  /**
   * Stores references only and does no null checks, because bind has already made them.
   */
  private RecyclerCscenesAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDevice, @NonNull ImageView ivType, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivType = ivType;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCscenesAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCscenesAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value and uses parent, when not
    // null, only for layout params.
    View root = inflater.inflate(R.layout.recycler_cscenes_add_device, parent, false);
    if (attachToParent) {
      // Attaching here needs parent to be non-null; a null parent with a true flag throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCscenesAddDeviceBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // A miss at any step jumps past the constructor call to the throw after the block.
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means ivDevice, ivType, tvName and tvType were all
      // found.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new RecyclerCscenesAddDeviceBinding((ConstraintLayout) rootView, ivDevice, ivType,
          tvName, tvType);
    }
    // Example: a root missing only tv_type gets through three lookups and throws with tv_type's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
