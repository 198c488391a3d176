/*
 * Binds the fragment_page_scene_v2 layout, whose root is a SwipeRefreshLayout, to sixteen public
 * view fields. inflate builds the tree and passes its root to bind. bind looks up fifteen children
 * by id in a fixed order and stops at the first one absent, throwing a NullPointerException that
 * names it. srlMain is not looked up: it is the root itself, so srlMain and getRoot() return the
 * same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class FragmentPageSceneV2Binding implements ViewBinding {
  /**
   * Holds the same object as srlMain. getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView cvSetNfc;

  @NonNull
  public final ImageView iv90circle;

  @NonNull
  public final ImageView ivNfcPhone;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout llAutoExcute;

  @NonNull
  public final ConstraintLayout llNfc;

  @NonNull
  public final ConstraintLayout llOnekeyExcute;

  @NonNull
  public final RecyclerView rvAuto;

  @NonNull
  public final RecyclerView rvOnekey;

  /**
   * Not a child view: bind assigns the root itself here, so this field has no id lookup and cannot
   * trigger the missing-view exception.
   */
  @NonNull
  public final SwipeRefreshLayout srlMain;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetNfc;

  @NonNull
  public final TextView tvStatus;

  private FragmentPageSceneV2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView cvSetNfc, @NonNull ImageView iv90circle, @NonNull ImageView ivNfcPhone,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout llAutoExcute,
      @NonNull ConstraintLayout llNfc, @NonNull ConstraintLayout llOnekeyExcute,
      @NonNull RecyclerView rvAuto, @NonNull RecyclerView rvOnekey,
      @NonNull SwipeRefreshLayout srlMain, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView tvName,
      @NonNull TextView tvSetNfc, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cvSetNfc = cvSetNfc;
    this.iv90circle = iv90circle;
    this.ivNfcPhone = ivNfcPhone;
    this.linearLayout4 = linearLayout4;
    this.llAutoExcute = llAutoExcute;
    this.llNfc = llNfc;
    this.llOnekeyExcute = llOnekeyExcute;
    this.rvAuto = rvAuto;
    this.rvOnekey = rvOnekey;
    this.srlMain = srlMain;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tvName = tvName;
    this.tvSetNfc = tvSetNfc;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageSceneV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageSceneV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the SwipeRefreshLayout root itself, not parent.
    // Casting parent to SwipeRefreshLayout in bind would fail.
    View root = inflater.inflate(R.layout.fragment_page_scene_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageSceneV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_set_nfc;
      // findChildViewById is generic, so this assignment casts the found view to CardView. A view
      // with this id but another class throws ClassCastException here, not the missing-view
      // exception. The same holds for every lookup below.
      CardView cvSetNfc = ViewBindings.findChildViewById(rootView, id);
      if (cvSetNfc == null) {
        break missingId;
      }

      id = R.id.iv_90circle;
      ImageView iv90circle = ViewBindings.findChildViewById(rootView, id);
      if (iv90circle == null) {
        break missingId;
      }

      id = R.id.iv_nfc_phone;
      ImageView ivNfcPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcPhone == null) {
        break missingId;
      }

      // Lookups run top to bottom and the first null breaks out. For example, a layout lacking
      // both ll_nfc and tv_status reports ll_nfc, which is checked sixth, and tv_status is never
      // tried.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_auto_excute;
      ConstraintLayout llAutoExcute = ViewBindings.findChildViewById(rootView, id);
      if (llAutoExcute == null) {
        break missingId;
      }

      id = R.id.ll_nfc;
      ConstraintLayout llNfc = ViewBindings.findChildViewById(rootView, id);
      if (llNfc == null) {
        break missingId;
      }

      id = R.id.ll_onekey_excute;
      ConstraintLayout llOnekeyExcute = ViewBindings.findChildViewById(rootView, id);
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

      // This cast runs before the textView16 lookup. A root that is not a SwipeRefreshLayout fails
      // here with ClassCastException even when every child exists.
      SwipeRefreshLayout srlMain = (SwipeRefreshLayout) rootView;

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set_nfc;
      TextView tvSetNfc = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNfc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Both casts yield the same reference, so
      // srlMain and getRoot() are identical.
      return new FragmentPageSceneV2Binding((SwipeRefreshLayout) rootView, cvSetNfc, iv90circle,
          ivNfcPhone, linearLayout4, llAutoExcute, llNfc, llOnekeyExcute, rvAuto, rvOnekey,
          srlMain, textView16, textView17, textView18, tvName, tvSetNfc, tvStatus);
    }
    // getResourceName gives a name ending in the entry of the failed id, for example id/rv_onekey
    // if that lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
