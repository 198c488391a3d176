/*
 * Binds layout_add_device to ten typed child views, among them two CardViews, two LinearLayouts
 * and a RecyclerView, all under a ConstraintLayout root. Callers can use either inflate overload
 * or pass an inflated view to bind. Every path creates the holder only in bind, which checks each
 * id in a fixed order and throws on the first one not found. The holder keeps the views and no
 * other state, so adapters and listeners are set by whoever uses it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddDevice;

  @NonNull
  public final CardView cvAddDevice;

  @NonNull
  public final CardView cvGoToVirtual;

  /**
   * Declared as ConstraintLayout, so the view with id iv_to_virtual must be that class in the
   * layout, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ConstraintLayout ivToVirtual;

  @NonNull
  public final LinearLayout llNormalDevice;

  @NonNull
  public final LinearLayout llSmartDevice;

  /**
   * Only looked up here. No adapter or layout manager is attached in this class, so it shows
   * nothing until the caller sets them.
   */
  @NonNull
  public final RecyclerView rvNormalDevice;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Typed ImageView, so the view with id tv_home_add must be an ImageView or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final ImageView tvHomeAdd;

  private LayoutAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddDevice, @NonNull CardView cvAddDevice,
      @NonNull CardView cvGoToVirtual, @NonNull ConstraintLayout ivToVirtual,
      @NonNull LinearLayout llNormalDevice, @NonNull LinearLayout llSmartDevice,
      @NonNull RecyclerView rvNormalDevice, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull ImageView tvHomeAdd) {
    this.rootView = rootView;
    this.clAddDevice = clAddDevice;
    this.cvAddDevice = cvAddDevice;
    this.cvGoToVirtual = cvGoToVirtual;
    this.ivToVirtual = ivToVirtual;
    this.llNormalDevice = llNormalDevice;
    this.llSmartDevice = llSmartDevice;
    this.rvNormalDevice = rvNormalDevice;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvHomeAdd = tvHomeAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater only borrows the parent for LayoutParams. The
    // explicit addView below attaches the root, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups first stores its id in id. For example, if the first six are found
    // but rv_normal_device is absent, the block exits with id equal to R.id.rv_normal_device, and
    // textView14, textView15 and tv_home_add are never checked.
    missingId: {
      id = R.id.cl_add_device;
      ConstraintLayout clAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (clAddDevice == null) {
        break missingId;
      }

      id = R.id.cv_add_device;
      CardView cvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvAddDevice == null) {
        break missingId;
      }

      id = R.id.cv_go_to_virtual;
      CardView cvGoToVirtual = ViewBindings.findChildViewById(rootView, id);
      if (cvGoToVirtual == null) {
        break missingId;
      }

      id = R.id.iv_to_virtual;
      ConstraintLayout ivToVirtual = ViewBindings.findChildViewById(rootView, id);
      if (ivToVirtual == null) {
        break missingId;
      }

      id = R.id.ll_normal_device;
      LinearLayout llNormalDevice = ViewBindings.findChildViewById(rootView, id);
      if (llNormalDevice == null) {
        break missingId;
      }

      id = R.id.ll_smart_device;
      LinearLayout llSmartDevice = ViewBindings.findChildViewById(rootView, id);
      if (llSmartDevice == null) {
        break missingId;
      }

      id = R.id.rv_normal_device;
      // As with every lookup here, a match of the wrong class throws ClassCastException at the
      // assignment instead of reaching the NullPointerException below.
      RecyclerView rvNormalDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvNormalDevice == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_home_add;
      ImageView tvHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdd == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast still assumes a
      // ConstraintLayout root.
      return new LayoutAddDeviceBinding((ConstraintLayout) rootView, clAddDevice, cvAddDevice,
          cvGoToVirtual, ivToVirtual, llNormalDevice, llSmartDevice, rvNormalDevice, textView14,
          textView15, tvHomeAdd);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
