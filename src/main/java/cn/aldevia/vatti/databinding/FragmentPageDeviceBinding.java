/*
 * Binds the fragment_page_device layout, whose root is a LinearLayout, to typed fields for a
 * constraint layout, two image views, a list and a refresh layout. The inflate overloads build the
 * tree and call bind. bind finds each view by id in a fixed order and, on the first absent one,
 * throws a NullPointerException whose message names that id. Construction is private, so each
 * instance reaches its caller with all five views present.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belreren.base.wedget.ui.FixedRecyclerView;
import cn.aldevia.vatti.R;

public final class FragmentPageDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddDevice;

  @NonNull
  public final ImageView ivToVirtual;

  @NonNull
  public final FixedRecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final ImageView tvHomeAdd;

  /**
   * Both ImageView parameters sit next to each other, so ivToVirtual and tvHomeAdd must stay in
   * this order at the call in bind.
   */
  private FragmentPageDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddDevice, @NonNull ImageView ivToVirtual,
      @NonNull FixedRecyclerView rv, @NonNull SwipeRefreshLayout swipe,
      @NonNull ImageView tvHomeAdd) {
    this.rootView = rootView;
    this.clAddDevice = clAddDevice;
    this.ivToVirtual = ivToVirtual;
    this.rv = rv;
    this.swipe = swipe;
    this.tvHomeAdd = tvHomeAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with a null parent and no attaching, so the root is left without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attaching is false. The root is added by
    // the branch below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_page_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageDeviceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A view of the wrong class under one of these ids throws ClassCastException, because each
    // result's type is inferred from its variable.
    missingId: {
      id = R.id.cl_add_device;
      ConstraintLayout clAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (clAddDevice == null) {
        break missingId;
      }

      id = R.id.ivToVirtual;
      ImageView ivToVirtual = ViewBindings.findChildViewById(rootView, id);
      if (ivToVirtual == null) {
        break missingId;
      }

      id = R.id.rv;
      FixedRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvHomeAdd;
      ImageView tvHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdd == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new FragmentPageDeviceBinding((LinearLayout) rootView, clAddDevice, ivToVirtual, rv,
          swipe, tvHomeAdd);
    }
    // For example, if cl_add_device and ivToVirtual are found but rv is not, id here is R.id.rv,
    // and swipe and tvHomeAdd were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
