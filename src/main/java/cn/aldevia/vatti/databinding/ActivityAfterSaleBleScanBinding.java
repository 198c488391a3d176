/*
 * Binds the activity_after_sale_ble_scan layout, whose LinearLayout root holds two constraint
 * containers, a head image, a list, several texts and an included title bar. Both inflate
 * overloads inflate without attaching, add the root to the parent only when asked, and then call
 * bind. bind resolves the nine ids in order, and a missing one makes it throw. The included title
 * bar is bound separately through LayoutSimpleTitleBarBinding, and that nested binding is stored
 * in place of the raw view. Every field is final and non-null once an instance exists, and getRoot
 * returns the same LinearLayout passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityAfterSaleBleScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clConfig;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfigTime;

  @NonNull
  public final TextView tvMyTitle;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvTryAgin;

  /**
   * Holds the binding of the included title bar, so callers reach its children through vTopBar and
   * not directly.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  /**
   * Private so that only bind, after confirming every view exists, can create an instance;
   * parameter order matches the call at the end of bind.
   */
  private ActivityAfterSaleBleScanBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clConfig, @NonNull ConstraintLayout clDevice,
      @NonNull ImageView ivHead, @NonNull RecyclerView rv, @NonNull TextView tvConfigTime,
      @NonNull TextView tvMyTitle, @NonNull TextView tvQuit, @NonNull TextView tvTryAgin,
      @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.clConfig = clConfig;
    this.clDevice = clDevice;
    this.ivHead = ivHead;
    this.rv = rv;
    this.tvConfigTime = tvConfigTime;
    this.tvMyTitle = tvMyTitle;
    this.tvQuit = tvQuit;
    this.tvTryAgin = tvTryAgin;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleBleScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result stays the layout's LinearLayout root, which is what bind
    // expects to cast.
    View root = inflater.inflate(R.layout.activity_after_sale_ble_scan, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleBleScanBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id left at the missing view's id. A
    // complete set of views returns from inside, so the throw below runs only on failure.
    missingId: {
      id = R.id.cl_config;
      ConstraintLayout clConfig = ViewBindings.findChildViewById(rootView, id);
      if (clConfig == null) {
        break missingId;
      }

      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv;
      // The list is looked up by the short id rv and assigned as RecyclerView; a view with that id
      // of another class causes a ClassCastException.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_config_time;
      TextView tvConfigTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigTime == null) {
        break missingId;
      }

      id = R.id.tv_my_title;
      TextView tvMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTitle == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_try_agin;
      TextView tvTryAgin = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgin == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      // The include root is first found as a plain View, so a missing title bar gives the same
      // missing-id message as any other view.
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      // Binding the nested layout checks its children before the outer binding is built.
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // The cast requires the root element of the layout to be a LinearLayout.
      return new ActivityAfterSaleBleScanBinding((LinearLayout) rootView, clConfig, clDevice, ivHead,
          rv, tvConfigTime, tvMyTitle, tvQuit, tvTryAgin, binding_vTopBar);
    }
    // The id left by the break is turned into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
