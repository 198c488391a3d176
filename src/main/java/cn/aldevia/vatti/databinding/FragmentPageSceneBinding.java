/*
 * Keeps typed references to the views of the fragment_page_scene layout, whose root is itself a
 * SwipeRefreshLayout. inflate builds the tree and hands its root to bind, which finds five
 * required children in order, takes srlMain from the root, and only then constructs the binding. A
 * missing child ends in a NullPointerException naming the first absent id.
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

import cn.aldevia.vatti.R;

public final class FragmentPageSceneBinding implements ViewBinding {
  /**
   * Same object as srlMain, since bind casts one root view into both fields.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivAddScene;

  @NonNull
  public final LinearLayout llAutoExcute;

  @NonNull
  public final LinearLayout llOnekeyExcute;

  @NonNull
  public final RecyclerView rvAuto;

  @NonNull
  public final RecyclerView rvOnekey;

  @NonNull
  public final SwipeRefreshLayout srlMain;

  private FragmentPageSceneBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivAddScene, @NonNull LinearLayout llAutoExcute,
      @NonNull LinearLayout llOnekeyExcute, @NonNull RecyclerView rvAuto,
      @NonNull RecyclerView rvOnekey, @NonNull SwipeRefreshLayout srlMain) {
    this.rootView = rootView;
    this.ivAddScene = ivAddScene;
    this.llAutoExcute = llAutoExcute;
    this.llOnekeyExcute = llOnekeyExcute;
    this.rvAuto = rvAuto;
    this.rvOnekey = rvOnekey;
    this.srlMain = srlMain;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so parent only lends layout parameters; attaching
    // happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageSceneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; with rv_auto and rv_onekey both absent, the message names
    // rv_auto.
    missingId: {
      id = R.id.iv_add_scene;
      ImageView ivAddScene = ViewBindings.findChildViewById(rootView, id);
      if (ivAddScene == null) {
        break missingId;
      }

      id = R.id.ll_auto_excute;
      LinearLayout llAutoExcute = ViewBindings.findChildViewById(rootView, id);
      if (llAutoExcute == null) {
        break missingId;
      }

      id = R.id.ll_onekey_excute;
      LinearLayout llOnekeyExcute = ViewBindings.findChildViewById(rootView, id);
      if (llOnekeyExcute == null) {
        break missingId;
      }

      id = R.id.rv_auto;
      RecyclerView rvAuto = ViewBindings.findChildViewById(rootView, id);
      if (rvAuto == null) {
        break missingId;
      }

      id = R.id.rv_onekey;
      RecyclerView rvOnekey = ViewBindings.findChildViewById(rootView, id);
      if (rvOnekey == null) {
        break missingId;
      }

      // srlMain is not found by id because ViewBindings.findChildViewById searches only below
      // rootView; the root is taken by cast instead, which throws ClassCastException if the layout
      // root is another type.
      SwipeRefreshLayout srlMain = (SwipeRefreshLayout) rootView;

      return new FragmentPageSceneBinding((SwipeRefreshLayout) rootView, ivAddScene, llAutoExcute,
          llOnekeyExcute, rvAuto, rvOnekey, srlMain);
    }
    // The full resource name, in package:id/entry form, goes into the message so the absent view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
