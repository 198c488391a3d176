/*
 * Connects the activity_vmenu_recipe_detail layout to typed final fields, so callers can reach its
 * header, toolbar, bottom bar and text views without further lookups. Both inflate variants
 * inflate the layout and pass its root to bind. bind finds each required child by id in a fixed
 * order, wraps the sv_content view in its own nested binding, and only then calls the private
 * constructor. A child that cannot be found ends binding with a NullPointerException naming its
 * resource id, so none of the looked-up views in a returned binding is null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundImageView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * All view fields are public and final, set once by the constructor and never reassigned.
 */
public final class ActivityVmenuRecipeDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with the narrower ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCookPlay;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the nested binding for the sv_content view instead of the view itself; views inside that
   * layout are reached through this object.
   */
  @NonNull
  public final LayoutVmenuRecipeDetailContentBinding svContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddRecipe;

  @NonNull
  public final TextView tvCook;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvRecipeName;

  @NonNull
  public final TextView tvRecipeTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so instances come only from bind after each looked-up view has been checked for null.
   */
  private ActivityVmenuRecipeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCookPlay, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout llBottom,
      @NonNull LayoutVmenuRecipeDetailContentBinding svContent, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvAddRecipe, @NonNull TextView tvCook,
      @NonNull TextView tvDown, @NonNull TextView tvRecipeName, @NonNull TextView tvRecipeTime,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clHeader = clHeader;
    this.ivCollection = ivCollection;
    this.ivCookPlay = ivCookPlay;
    this.ivHead = ivHead;
    this.llBottom = llBottom;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAddRecipe = tvAddRecipe;
    this.tvCook = tvCook;
    this.tvDown = tvDown;
    this.tvRecipeName = tvRecipeName;
    this.tvRecipeTime = tvRecipeTime;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmenuRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmenuRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the layout's own root is returned
    // and handed to bind; the parent, if given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_vmenu_recipe_detail, parent, false);
    // Attaching is done by hand here and requires parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmenuRecipeDetailBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in this order and stop at the first miss, so if both tv_add and tv_down are
    // absent the exception names tv_add and the later views are never searched.
    missingId: {
      id = R.id.appbar_layout;
      // ViewBindings.findChildViewById searches the views under rootView and returns null, not an
      // exception, when no view has the id; the result type comes from the local variable.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_cook_play;
      ImageView ivCookPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCookPlay == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.sv_content;
      View svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }
      // The nested bind runs only after sv_content was found, and before the toolbar and text
      // views are searched.
      LayoutVmenuRecipeDetailContentBinding binding_svContent = LayoutVmenuRecipeDetailContentBinding.bind(svContent);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_recipe;
      TextView tvAddRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecipe == null) {
        break missingId;
      }

      id = R.id.tv_cook;
      TextView tvCook = ViewBindings.findChildViewById(rootView, id);
      if (tvCook == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_recipe_name;
      TextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_recipe_time;
      TextView tvRecipeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // a ClassCastException even when every child was found.
      return new ActivityVmenuRecipeDetailBinding((ConstraintLayout) rootView, appbarLayout,
          clHeader, ivCollection, ivCookPlay, ivHead, llBottom, binding_svContent, toolbar, tvAdd,
          tvAddRecipe, tvCook, tvDown, tvRecipeName, tvRecipeTime, tvTitleName);
    }
    // Reached only through a break; getResourceName converts the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
