/*
 * Binds the activity_topic_details layout, whose CoordinatorLayout root hosts an AppBarLayout, a
 * Toolbar, a header ConstraintLayout, a RecyclerView, three image views including a
 * RoundImageView, and four TextViews. inflate builds the tree without attaching it, attaches it
 * only on request, and passes it to bind. bind checks eleven ids one after another and stops at
 * the first missing one, so a binding exists only when all eleven views were found. getRoot
 * returns the CoordinatorLayout.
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

public final class ActivityTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivFavoriteIcon;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvRecipeName;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitleName;

  private ActivityTopicDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivFavoriteIcon, @NonNull RoundImageView ivHead, @NonNull ImageView ivShare,
      @NonNull RecyclerView rvTopic, @NonNull Toolbar toolbar, @NonNull TextView tvFavorite,
      @NonNull TextView tvRecipeName, @NonNull TextView tvSummary, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clHeader = clHeader;
    this.ivFavoriteIcon = ivFavoriteIcon;
    this.ivHead = ivHead;
    this.ivShare = ivShare;
    this.rvTopic = rvTopic;
    this.toolbar = toolbar;
    this.tvFavorite = tvFavorite;
    this.tvRecipeName = tvRecipeName;
    this.tvSummary = tvSummary;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated root gets no parent layout
    // params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is fixed to false here, inflate returns the CoordinatorLayout itself;
    // with true it would return parent, and bind's cast would then target the wrong view.
    View root = inflater.inflate(R.layout.activity_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // Lookup order follows the declared fields, which decides which id is reported when several
      // views are missing.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_favorite_icon;
      ImageView ivFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // RoundImageView comes from this app's own widget package; a view with id iv_head of an
      // unrelated class would fail this assignment with ClassCastException.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type here is the androidx.appcompat one, so the layout must use that class, or
      // a subclass, under this id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_recipe_name;
      TextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Every argument has passed a null check, which is what backs the @NonNull annotations on
      // the constructor and fields.
      return new ActivityTopicDetailsBinding((CoordinatorLayout) rootView, appbarLayout, clHeader,
          ivFavoriteIcon, ivHead, ivShare, rvTopic, toolbar, tvFavorite, tvRecipeName, tvSummary,
          tvTitleName);
    }
    // Example: if appbar_layout through rv_topic exist but toolbar does not, id is R.id.toolbar
    // when the block is left. The message reports the toolbar entry even if later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
