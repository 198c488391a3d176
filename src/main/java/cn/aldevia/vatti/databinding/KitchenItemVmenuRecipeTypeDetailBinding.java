/*
 * Gives typed access to the views of one recipe-type detail item: a collect icon, an image, and
 * hot-count, name, time and type texts. Both inflate overloads build the view tree and hand it to
 * bind, which finds each child by id and passes them to the private constructor; bind also works
 * on a tree inflated elsewhere. The root ConstraintLayout is held twice, returned by getRoot and
 * also exposed as clRoot.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.aldevia.vatti.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the views of R.layout.kitchen_item_vmenu_recipe_type_detail.
 */
public final class KitchenItemVmenuRecipeTypeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private KitchenItemVmenuRecipeTypeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCollect, @NonNull ShapeableImageView ivImage, @NonNull TextView tvHotCount, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCollect = ivCollect;
    this.ivImage = ivImage;
    this.tvHotCount = tvHotCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemVmenuRecipeTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuRecipeTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent, which bind needs; when
    // attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_recipe_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemVmenuRecipeTypeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break leaves id at the first missing view
    // in the order below; later views are not checked.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_hot_count;
      TextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // findChildViewById searches below rootView only, so the root's own view comes from a cast,
      // which throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      return new KitchenItemVmenuRecipeTypeDetailBinding((ConstraintLayout) rootView, clRoot, ivCollect, ivImage, tvHotCount, tvName, tvTime, tvType);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
