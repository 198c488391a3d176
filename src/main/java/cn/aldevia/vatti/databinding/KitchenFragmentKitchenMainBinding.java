/*
 * Gives typed references to the kitchen main fragment layout: a RecyclerView, a SmartRefreshLayout
 * and the root FrameLayout. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up rv_list, then sw_layout, and throws if either is missing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.aldevia.vatti.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of R.layout.kitchen_fragment_kitchen_main.
 */
public final class KitchenFragmentKitchenMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout swLayout;

  /**
   * Private, so every instance comes through bind with both children found.
   */
  private KitchenFragmentKitchenMainBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout swLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swLayout = swLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenFragmentKitchenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenFragmentKitchenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation. Attaching happens after, by hand, so the returned binding's
    // root is the inflated view, and a true flag with a null parent fails.
    View root = inflater.inflate(R.layout.kitchen_fragment_kitchen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenFragmentKitchenMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the report: if both views are absent, rv_list is named because it is
    // checked first.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SmartRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new KitchenFragmentKitchenMainBinding((FrameLayout) rootView, rvList, swLayout);
    }
    // The failed ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
