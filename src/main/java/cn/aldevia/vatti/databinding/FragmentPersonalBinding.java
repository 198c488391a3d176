/*
 * Keeps typed references to the six required views of the fragment_personal layout under a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind, which is also
 * usable on a tree inflated elsewhere. bind resolves each id in order and constructs the binding
 * only after all succeed, so no field of a live instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.R;

import com.dorrodor.widget.ShapeView;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so any other root type fails
   * with ClassCastException.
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
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToUserInfo, @NonNull ShapedImageView ivHead,
      @NonNull RecyclerView rv, @NonNull ShapeView spvToLogin, @NonNull TextView tvNikeName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clToUserInfo = clToUserInfo;
    this.ivHead = ivHead;
    this.rv = rv;
    this.spvToLogin = spvToLogin;
    this.tvNikeName = tvNikeName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // the next step attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If cl_toUserInfo and tv_phone are both absent, the message names cl_toUserInfo, the first
    // one checked.
    missingId: {
      id = R.id.cl_toUserInfo;
      ConstraintLayout clToUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clToUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The lookup result is cast to ShapedImageView on assignment, so a view with this id of
      // another class fails with ClassCastException rather than the missing-view message.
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

      id = R.id.tv_nikeName;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new FragmentPersonalBinding((LinearLayout) rootView, clToUserInfo, ivHead, rv,
          spvToLogin, tvNikeName, tvPhone);
    }
    // getResourceName gives the package:type/entry form, so a missing phone text yields a message
    // ending in :id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
