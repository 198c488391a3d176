/*
 * Wraps the activity_recipe_smart_preview layout in an object that holds a typed, non-null
 * reference to each of its listed views and to the CoordinatorLayout root. Callers either use
 * inflate, which builds the view tree and passes its root to bind, or call bind directly on a tree
 * they already have. bind looks up every view by id in a fixed order and builds the instance only
 * when all 37 are found. The first missing view ends the search and raises a NullPointerException
 * that names its id. The fields are final and set once in the private constructor, so the object
 * keeps the lookups made at bind time.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import cn.aldevia.vatti.widget.RoundImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrodor.widget.ShapeView;

public final class ActivityRecipeSmartPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the view it
   * receives to CoordinatorLayout, so a layout whose root has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching id. bind never
   * passes null to the constructor, so every field is non-null for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivCookPlay;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivFavoriteIcon;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTipsHead;

  /**
   * line0 to line3, like shareLine, are typed as plain View, so callers get only base View methods
   * on them unless they cast.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The three RecyclerViews are handed over exactly as found. This class attaches no adapter or
   * layout manager, so the caller must set those up before any items can show.
   */
  @NonNull
  public final RecyclerView rvFoot;

  @NonNull
  public final RecyclerView rvReady;

  @NonNull
  public final RecyclerView rvStep;

  /**
   * shareIvHead and ivHead are both RoundImageView. The lookup result is cast to that type on
   * assignment in bind, so if a layout puts another widget type under either id, bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView shareIvHead;

  @NonNull
  public final ImageView shareIvQrcode;

  @NonNull
  public final View shareLine;

  @NonNull
  public final TextView shareTv1;

  @NonNull
  public final TextView shareTv2;

  @NonNull
  public final TextView shareTvName;

  @NonNull
  public final TextView shareTvTime;

  @NonNull
  public final ShapeView spvTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvFoodList;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvRecipeName;

  @NonNull
  public final TextView tvRecipeTime;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsData;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The argument order must match the call at the end of bind exactly: many neighbouring
   * parameters share a type, so a swap would still compile but would bind the wrong view.
   */
  private ActivityRecipeSmartPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivCookPlay, @NonNull ImageView ivDrop,
      @NonNull ImageView ivFavoriteIcon, @NonNull RoundImageView ivHead, @NonNull ImageView ivShare,
      @NonNull ImageView ivTipsHead, @NonNull View line0, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull RecyclerView rvFoot, @NonNull RecyclerView rvReady,
      @NonNull RecyclerView rvStep, @NonNull RoundImageView shareIvHead,
      @NonNull ImageView shareIvQrcode, @NonNull View shareLine, @NonNull TextView shareTv1,
      @NonNull TextView shareTv2, @NonNull TextView shareTvName, @NonNull TextView shareTvTime,
      @NonNull ShapeView spvTab, @NonNull Toolbar toolbar, @NonNull TextView tvBack,
      @NonNull TextView tvFavorite, @NonNull TextView tvFoodList, @NonNull TextView tvReady,
      @NonNull TextView tvRecipeName, @NonNull TextView tvRecipeTime, @NonNull TextView tvRelease,
      @NonNull TextView tvStep, @NonNull TextView tvSummary, @NonNull TextView tvTips,
      @NonNull TextView tvTipsData, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clHeader = clHeader;
    this.clShare = clShare;
    this.ivCookPlay = ivCookPlay;
    this.ivDrop = ivDrop;
    this.ivFavoriteIcon = ivFavoriteIcon;
    this.ivHead = ivHead;
    this.ivShare = ivShare;
    this.ivTipsHead = ivTipsHead;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rvFoot = rvFoot;
    this.rvReady = rvReady;
    this.rvStep = rvStep;
    this.shareIvHead = shareIvHead;
    this.shareIvQrcode = shareIvQrcode;
    this.shareLine = shareLine;
    this.shareTv1 = shareTv1;
    this.shareTv2 = shareTv2;
    this.shareTvName = shareTvName;
    this.shareTvTime = shareTvTime;
    this.spvTab = spvTab;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvFavorite = tvFavorite;
    this.tvFoodList = tvFoodList;
    this.tvReady = tvReady;
    this.tvRecipeName = tvRecipeName;
    this.tvRecipeTime = tvRecipeTime;
    this.tvRelease = tvRelease;
    this.tvStep = tvStep;
    this.tvSummary = tvSummary;
    this.tvTips = tvTips;
    this.tvTipsData = tvTipsData;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind. This is the view the caller
   * attaches or sets as content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the root gets no LayoutParams from a parent and is attached nowhere, so
   * placing it is left to the caller.
   */
  @NonNull
  public static ActivityRecipeSmartPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeSmartPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left false so that inflate returns the layout's own root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(cn.aldevia.vatti.R.layout.activity_recipe_smart_preview, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is attached before bind runs, so if an id is missing, the throw comes
    // after the root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id beneath rootView and hands all of them to the constructor. It does
   * no inflating, so it also works on a tree inflated elsewhere, as long as rootView is a
   * CoordinatorLayout that holds every id.
   */
  @NonNull
  public static ActivityRecipeSmartPreviewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed, and the error message below reports that id.
    int id;
    // Each failed lookup breaks out of this block. A full match returns from inside it, so falling
    // out of the block is the only way to reach the throw.
    missingId: {
      id = cn.aldevia.vatti.R.id.appbar_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent. A non-null result is cast to the declared type on assignment.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.iv_cook_play;
      ImageView ivCookPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCookPlay == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.iv_drop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.iv_favorite_icon;
      ImageView ivFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteIcon == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.iv_tips_head;
      ImageView ivTipsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsHead == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      // R here is the imported cn.aldevia.vatti.R, so these ids come from the same class as the
      // fully qualified ones around them.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.rv_foot;
      RecyclerView rvFoot = ViewBindings.findChildViewById(rootView, id);
      if (rvFoot == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.rv_ready;
      RecyclerView rvReady = ViewBindings.findChildViewById(rootView, id);
      if (rvReady == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      // These ids use camelCase while most others use underscores. Each lookup needs the id name
      // exactly as the layout declares it.
      id = cn.aldevia.vatti.R.id.shareIvHead;
      RoundImageView shareIvHead = ViewBindings.findChildViewById(rootView, id);
      if (shareIvHead == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.shareIvQrcode;
      ImageView shareIvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (shareIvQrcode == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.shareLine;
      View shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.shareTv1;
      TextView shareTv1 = ViewBindings.findChildViewById(rootView, id);
      if (shareTv1 == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.shareTv2;
      TextView shareTv2 = ViewBindings.findChildViewById(rootView, id);
      if (shareTv2 == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.shareTvName;
      TextView shareTvName = ViewBindings.findChildViewById(rootView, id);
      if (shareTvName == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.shareTvTime;
      TextView shareTvTime = ViewBindings.findChildViewById(rootView, id);
      if (shareTvTime == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.spv_tab;
      ShapeView spvTab = ViewBindings.findChildViewById(rootView, id);
      if (spvTab == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.tv_food_list;
      TextView tvFoodList = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodList == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.tv_ready;
      TextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.tv_recipe_name;
      TextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.tv_recipe_time;
      TextView tvRecipeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTime == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = cn.aldevia.vatti.R.id.tv_tips_data;
      TextView tvTipsData = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsData == null) {
        break missingId;
      }

      // This is the last lookup. The lookup order only decides which id gets reported when several
      // are missing.
      id = cn.aldevia.vatti.R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null. rootView is cast here, after the
      // children are found, so a root of the wrong type fails only once every id has been found.
      return new ActivityRecipeSmartPreviewBinding((CoordinatorLayout) rootView, appbarLayout,
          clHeader, clShare, ivCookPlay, ivDrop, ivFavoriteIcon, ivHead, ivShare, ivTipsHead, line0,
          line1, line2, line3, rvFoot, rvReady, rvStep, shareIvHead, shareIvQrcode, shareLine,
          shareTv1, shareTv2, shareTvName, shareTvTime, spvTab, toolbar, tvBack, tvFavorite,
          tvFoodList, tvReady, tvRecipeName, tvRecipeTime, tvRelease, tvStep, tvSummary, tvTips,
          tvTipsData, tvTitleName);
    }
    // Example: if iv_drop and tv_tips are both missing, the search stops at iv_drop and id keeps
    // its value. getResourceName then turns that id into a name of the form package:id/iv_drop for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
