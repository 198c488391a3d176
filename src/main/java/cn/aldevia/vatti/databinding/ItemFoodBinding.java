/*
 * Binds the item_food tree: a ConstraintLayout root containing a NestedScrollView, a ShadowLayout
 * card, a shaped image, a nutrient RecyclerView and five text views for name, description, section
 * titles and an empty state. inflate builds the tree and calls bind. bind resolves all nine ids in
 * declaration order and constructs the binding only after the last succeeds, so no binding is ever
 * returned with a view left unset.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

import cn.aldevia.vatti.R;

public final class ItemFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the prefix this is a NestedScrollView found by id cl_root, not the root; the root is
   * reachable only through getRoot.
   */
  @NonNull
  public final NestedScrollView clRoot;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final RecyclerView rvNur;

  /**
   * ShadowLayout comes from the com.lihang library; a view of another type carrying id sl_root
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShadowLayout slRoot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesTitle;

  /**
   * The empty-state text is bound unconditionally like the rest, so the layout must always contain
   * it even when it is not shown.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNurTitle;

  private ItemFoodBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView clRoot,
      @NonNull ShapeableImageView ivImage, @NonNull RecyclerView rvNur,
      @NonNull ShadowLayout slRoot, @NonNull TextView tvDes, @NonNull TextView tvDesTitle,
      @NonNull TextView tvEmpty, @NonNull TextView tvName, @NonNull TextView tvNurTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.rvNur = rvNur;
    this.slRoot = slRoot;
    this.tvDes = tvDes;
    this.tvDesTitle = tvDesTitle;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvNurTitle = tvNurTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is left to addView, which runs only on
    // request and throws if the parent is null.
    View root = inflater.inflate(R.layout.item_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // Nine lookups run in this order and the first null wins: if rv_nur and tv_empty are both
    // absent, the exception names rv_nur.
    missingId: {
      NestedScrollView clRoot = ViewBindings.findChildViewById(rootView, R.id.cl_root);
      if (clRoot == null) {
        id = R.id.cl_root;
        break missingId;
      }

      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }

      RecyclerView rvNur = ViewBindings.findChildViewById(rootView, R.id.rv_nur);
      if (rvNur == null) {
        id = R.id.rv_nur;
        break missingId;
      }

      ShadowLayout slRoot = ViewBindings.findChildViewById(rootView, R.id.sl_root);
      if (slRoot == null) {
        id = R.id.sl_root;
        break missingId;
      }

      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }

      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, R.id.tv_des_title);
      if (tvDesTitle == null) {
        id = R.id.tv_des_title;
        break missingId;
      }

      TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_empty);
      if (tvEmpty == null) {
        id = R.id.tv_empty;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvNurTitle = ViewBindings.findChildViewById(rootView, R.id.tv_nur_title);
      if (tvNurTitle == null) {
        id = R.id.tv_nur_title;
        break missingId;
      }

      return new ItemFoodBinding((ConstraintLayout) rootView, clRoot, ivImage, rvNur, slRoot,
          tvDes, tvDesTitle, tvEmpty, tvName, tvNurTitle);
    }
    // The id set just before the break becomes a resource name, such as one ending in
    // id/tv_nur_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
