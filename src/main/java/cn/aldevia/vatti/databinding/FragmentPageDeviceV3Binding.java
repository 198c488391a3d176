/*
 * Keeps typed references to the views of the fragment_page_device_v3 layout so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * can also wrap a tree inflated elsewhere. bind finds five required children in a fixed order and
 * only then calls the private constructor, so every public field of an existing instance is
 * non-null.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belreren.base.wedget.ui.FixedRecyclerView;
import cn.aldevia.vatti.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPageDeviceV3Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives, so the layout root must be a
   * LinearLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FixedRecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentPageDeviceV3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView banner, @NonNull ImageView ivCloseBanner,
      @NonNull MagicIndicator magicIndicator, @NonNull FixedRecyclerView rv,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivCloseBanner = ivCloseBanner;
    this.magicIndicator = magicIndicator;
    this.rv = rv;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageDeviceV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageDeviceV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only lends layout
    // parameters and the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_page_device_v3, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageDeviceV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if banner and swipe are both absent the exception names
    // banner.
    missingId: {
      id = R.id.banner;
      RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_close_banner;
      ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      return new FragmentPageDeviceV3Binding((LinearLayout) rootView, banner, ivCloseBanner,
          magicIndicator, rv, swipe);
    }
    // getResourceName returns the package:type/entry form, so a missing close button yields a
    // message ending in :id/iv_close_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
