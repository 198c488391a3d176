/*
 * Keeps typed references to the eight required views of the fragment_personal_v2 layout under a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind; bind resolves
 * each id in a fixed order and reaches the private constructor only when all eight are found. A
 * missing view stops the chain at once with a NullPointerException naming its id, so later lookups
 * are skipped.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.R;

import com.dorrodor.widget.ShapeView;

public final class FragmentPersonalV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a layout root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToUserInfo;

  @NonNull
  public final ShapedImageView ivHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeView spvToLogin;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvMumber;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvPersonalInfo;

  /**
   * The arguments are positional and three of them share the TextView type, so bind must pass
   * tvMumber, tvNikeName and tvPersonalInfo in this parameter order or the fields get swapped
   * without any compile error.
   */
  private FragmentPersonalV2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToUserInfo, @NonNull ShapedImageView ivHead,
      @NonNull RecyclerView rv, @NonNull ShapeView spvToLogin,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvMumber, @NonNull TextView tvNikeName,
      @NonNull TextView tvPersonalInfo) {
    this.rootView = rootView;
    this.clToUserInfo = clToUserInfo;
    this.ivHead = ivHead;
    this.rv = rv;
    this.spvToLogin = spvToLogin;
    this.swipe = swipe;
    this.tvMumber = tvMumber;
    this.tvNikeName = tvNikeName;
    this.tvPersonalInfo = tvPersonalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only lends layout parameters; attaching happens
    // next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; with swipe and tv_personalInfo both absent, the message names
    // swipe.
    missingId: {
      id = R.id.cl_toUserInfo;
      ConstraintLayout clToUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clToUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.spv_toLogin;
      ShapeView spvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (spvToLogin == null) {
        break missingId;
      }

      id = R.id.swipe;
      // Here the SwipeRefreshLayout sits below the LinearLayout root, so it is found by id rather
      // than taken from the root.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_mumber;
      TextView tvMumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMumber == null) {
        break missingId;
      }

      id = R.id.tv_nikeName;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_personalInfo;
      TextView tvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, which is what lets every field be declared
      // non-null.
      return new FragmentPersonalV2Binding((LinearLayout) rootView, clToUserInfo, ivHead, rv,
          spvToLogin, swipe, tvMumber, tvNikeName, tvPersonalInfo);
    }
    // getResourceName gives the package:type/entry form, for example ending in :id/tv_mumber when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
