/*
 * Binds the views of the activity_recipe_details layout to typed, final fields so callers can
 * reach them without their own findViewById calls. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each required id in a fixed order and calls the private
 * constructor, which copies the views into the fields, only when every lookup succeeds. The root
 * must be a CoordinatorLayout, and a missing id ends binding with a NullPointerException naming
 * that id. Nothing is shared between instances; each binding holds references into one inflated
 * view tree.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import cn.aldevia.vatti.widget.PlayerView;
import cn.aldevia.vatti.widget.RoundImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Holds one reference per id of the layout plus the root. The constructor is private, so a binding
 * exists only after bind has checked that all of these views were found.
 */
public final class ActivityRecipeDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot as a CoordinatorLayout;
   * bind gets it by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final CardView cvVideoReady;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references in the
   * layout, so one call can show or hide a whole section. The same holds for groupReady,
   * groupRecipeMore and groupStep below.
   */
  @NonNull
  public final Group groupComment;

  @NonNull
  public final Group groupReady;

  @NonNull
  public final Group groupRecipeMore;

  @NonNull
  public final Group groupStep;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final RoundImageView ivCommentUserHead;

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

  @NonNull
  public final RoundImageView ivUserHead;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * line1 to line3, lineComment, lineRecipeMore and shareLine.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineComment;

  @NonNull
  public final View lineRecipeMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The RecyclerView fields are only found and stored here. No adapter or layout manager is set in
   * this class, so the code that owns the binding must supply them before any items can be shown.
   */
  @NonNull
  public final RecyclerView rvCommentPhoto;

  @NonNull
  public final RecyclerView rvFoot;

  @NonNull
  public final RecyclerView rvReady;

  @NonNull
  public final RecyclerView rvRecipeMore;

  @NonNull
  public final RecyclerView rvStep;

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

  /**
   * The appcompat Toolbar type, which is the type AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddShopCar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvCommentSize;

  @NonNull
  public final TextView tvCommentUserMessage;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvFoodList;

  @NonNull
  public final TextView tvReady;

  @NonNull
  public final TextView tvRecipeMore;

  @NonNull
  public final TextView tvRecipeName;

  @NonNull
  public final TextView tvRecipeTime;

  @NonNull
  public final TextView tvRecipeTool;

  @NonNull
  public final TextView tvRecipeWay;

  @NonNull
  public final TextView tvShareRecipe;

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

  @NonNull
  public final TextView tvToCooking;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final PlayerView videoReady;

  /**
   * Declared as the GSYVideoPlayer library's StandardGSYVideoPlayer, while videoReady uses the
   * app's own PlayerView type. bind's lookup takes each target type from the variable it is
   * assigned to.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoTips;

  /**
   * Takes the root and each looked-up view in the same order as the fields and stores them without
   * checks. Nullness was already settled in bind, its only caller in this class.
   */
  private ActivityRecipeDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clShare, @NonNull CardView cvVideoReady, @NonNull Group groupComment,
      @NonNull Group groupReady, @NonNull Group groupRecipeMore, @NonNull Group groupStep,
      @NonNull ImageView ivCollection, @NonNull RoundImageView ivCommentUserHead,
      @NonNull ImageView ivCookPlay, @NonNull ImageView ivDrop, @NonNull ImageView ivFavoriteIcon,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivShare, @NonNull ImageView ivTipsHead,
      @NonNull RoundImageView ivUserHead, @NonNull View line0, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View lineComment,
      @NonNull View lineRecipeMore, @NonNull LinearLayout llBottom, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rvCommentPhoto, @NonNull RecyclerView rvFoot,
      @NonNull RecyclerView rvReady, @NonNull RecyclerView rvRecipeMore,
      @NonNull RecyclerView rvStep, @NonNull RoundImageView shareIvHead,
      @NonNull ImageView shareIvQrcode, @NonNull View shareLine, @NonNull TextView shareTv1,
      @NonNull TextView shareTv2, @NonNull TextView shareTvName, @NonNull TextView shareTvTime,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddShopCar, @NonNull TextView tvComment,
      @NonNull TextView tvCommentMore, @NonNull TextView tvCommentSize,
      @NonNull TextView tvCommentUserMessage, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDown, @NonNull TextView tvFavorite, @NonNull TextView tvFoodList,
      @NonNull TextView tvReady, @NonNull TextView tvRecipeMore, @NonNull TextView tvRecipeName,
      @NonNull TextView tvRecipeTime, @NonNull TextView tvRecipeTool, @NonNull TextView tvRecipeWay,
      @NonNull TextView tvShareRecipe, @NonNull TextView tvStep, @NonNull TextView tvSummary,
      @NonNull TextView tvTips, @NonNull TextView tvTipsData, @NonNull TextView tvTitleName,
      @NonNull TextView tvToCooking, @NonNull TextView tvUserName, @NonNull TextView tvUserType,
      @NonNull PlayerView videoReady, @NonNull StandardGSYVideoPlayer videoTips) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clHeader = clHeader;
    this.clShare = clShare;
    this.cvVideoReady = cvVideoReady;
    this.groupComment = groupComment;
    this.groupReady = groupReady;
    this.groupRecipeMore = groupRecipeMore;
    this.groupStep = groupStep;
    this.ivCollection = ivCollection;
    this.ivCommentUserHead = ivCommentUserHead;
    this.ivCookPlay = ivCookPlay;
    this.ivDrop = ivDrop;
    this.ivFavoriteIcon = ivFavoriteIcon;
    this.ivHead = ivHead;
    this.ivShare = ivShare;
    this.ivTipsHead = ivTipsHead;
    this.ivUserHead = ivUserHead;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineComment = lineComment;
    this.lineRecipeMore = lineRecipeMore;
    this.llBottom = llBottom;
    this.ratingBar = ratingBar;
    this.rvCommentPhoto = rvCommentPhoto;
    this.rvFoot = rvFoot;
    this.rvReady = rvReady;
    this.rvRecipeMore = rvRecipeMore;
    this.rvStep = rvStep;
    this.shareIvHead = shareIvHead;
    this.shareIvQrcode = shareIvQrcode;
    this.shareLine = shareLine;
    this.shareTv1 = shareTv1;
    this.shareTv2 = shareTv2;
    this.shareTvName = shareTvName;
    this.shareTvTime = shareTvTime;
    this.toolbar = toolbar;
    this.tvAddShopCar = tvAddShopCar;
    this.tvComment = tvComment;
    this.tvCommentMore = tvCommentMore;
    this.tvCommentSize = tvCommentSize;
    this.tvCommentUserMessage = tvCommentUserMessage;
    this.tvCreateTime = tvCreateTime;
    this.tvDown = tvDown;
    this.tvFavorite = tvFavorite;
    this.tvFoodList = tvFoodList;
    this.tvReady = tvReady;
    this.tvRecipeMore = tvRecipeMore;
    this.tvRecipeName = tvRecipeName;
    this.tvRecipeTime = tvRecipeTime;
    this.tvRecipeTool = tvRecipeTool;
    this.tvRecipeWay = tvRecipeWay;
    this.tvShareRecipe = tvShareRecipe;
    this.tvStep = tvStep;
    this.tvSummary = tvSummary;
    this.tvTips = tvTips;
    this.tvTipsData = tvTipsData;
    this.tvTitleName = tvTitleName;
    this.tvToCooking = tvToCooking;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
    this.videoReady = videoReady;
    this.videoTips = videoTips;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, even when attaching is asked for. Passing parent
    // still lets the inflater build LayoutParams for the root from the parent's type. Inflating
    // with attachToRoot true would make LayoutInflater return the parent instead of the inflated
    // root, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.activity_recipe_details, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, keeps root pointing at the inflated
      // CoordinatorLayout whichever way the flag is set.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return at its end and
    // falling through to the throw below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup, not after, so that when a lookup returns null and the block
      // is left, id names exactly that view for the message.
      id = R.id.appbar_layout;
      // findChildViewById is generic and returns whatever type the variable asks for. If the
      // layout holds a different widget class under this id, the assignment fails with a
      // ClassCastException, not the NullPointerException used for missing views.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cv_video_ready;
      CardView cvVideoReady = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoReady == null) {
        break missingId;
      }

      id = R.id.group_comment;
      Group groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.group_ready;
      Group groupReady = ViewBindings.findChildViewById(rootView, id);
      if (groupReady == null) {
        break missingId;
      }

      id = R.id.group_recipe_more;
      Group groupRecipeMore = ViewBindings.findChildViewById(rootView, id);
      if (groupRecipeMore == null) {
        break missingId;
      }

      id = R.id.group_step;
      Group groupStep = ViewBindings.findChildViewById(rootView, id);
      if (groupStep == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_comment_user_head;
      RoundImageView ivCommentUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUserHead == null) {
        break missingId;
      }

      id = R.id.iv_cook_play;
      ImageView ivCookPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCookPlay == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.iv_favorite_icon;
      ImageView ivFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_tips_head;
      ImageView ivTipsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsHead == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RoundImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      // line0 to line3 are looked up as plain View, so any widget class under these ids passes;
      // only a missing id stops binding here.
      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_comment;
      View lineComment = ViewBindings.findChildViewById(rootView, id);
      if (lineComment == null) {
        break missingId;
      }

      id = R.id.line_recipe_more;
      View lineRecipeMore = ViewBindings.findChildViewById(rootView, id);
      if (lineRecipeMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_comment_photo;
      RecyclerView rvCommentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentPhoto == null) {
        break missingId;
      }

      id = R.id.rv_foot;
      RecyclerView rvFoot = ViewBindings.findChildViewById(rootView, id);
      if (rvFoot == null) {
        break missingId;
      }

      id = R.id.rv_ready;
      RecyclerView rvReady = ViewBindings.findChildViewById(rootView, id);
      if (rvReady == null) {
        break missingId;
      }

      id = R.id.rv_recipe_more;
      RecyclerView rvRecipeMore = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipeMore == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.share_iv_head;
      RoundImageView shareIvHead = ViewBindings.findChildViewById(rootView, id);
      if (shareIvHead == null) {
        break missingId;
      }

      id = R.id.share_iv_qrcode;
      ImageView shareIvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (shareIvQrcode == null) {
        break missingId;
      }

      id = R.id.share_line;
      View shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      id = R.id.share_tv1;
      TextView shareTv1 = ViewBindings.findChildViewById(rootView, id);
      if (shareTv1 == null) {
        break missingId;
      }

      id = R.id.share_tv2;
      TextView shareTv2 = ViewBindings.findChildViewById(rootView, id);
      if (shareTv2 == null) {
        break missingId;
      }

      id = R.id.share_tv_name;
      TextView shareTvName = ViewBindings.findChildViewById(rootView, id);
      if (shareTvName == null) {
        break missingId;
      }

      id = R.id.share_tv_time;
      TextView shareTvTime = ViewBindings.findChildViewById(rootView, id);
      if (shareTvTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_shop_car;
      TextView tvAddShopCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShopCar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_more;
      TextView tvCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_comment_size;
      TextView tvCommentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSize == null) {
        break missingId;
      }

      id = R.id.tv_comment_user_message;
      TextView tvCommentUserMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUserMessage == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_food_list;
      TextView tvFoodList = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodList == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      TextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.tv_recipe_more;
      TextView tvRecipeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeMore == null) {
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

      id = R.id.tv_recipe_tool;
      TextView tvRecipeTool = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTool == null) {
        break missingId;
      }

      id = R.id.tv_recipe_way;
      TextView tvRecipeWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeWay == null) {
        break missingId;
      }

      id = R.id.tv_share_recipe;
      TextView tvShareRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRecipe == null) {
        break missingId;
      }

      // Worked case: suppose the layout lacks tv_step but has every view before it. Each lookup
      // from appbar_layout through tv_share_recipe succeeds, this one returns null with id equal
      // to R.id.tv_step, and the break leads to a NullPointerException whose message ends in a
      // name of the form package:id/tv_step. tv_summary and every later id are never checked.
      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_data;
      TextView tvTipsData = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsData == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_to_cooking;
      TextView tvToCooking = ViewBindings.findChildViewById(rootView, id);
      if (tvToCooking == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // videoReady is looked up as the app's PlayerView and videoTips as StandardGSYVideoPlayer.
      // Both are required like every other view, so a layout variant without either player cannot
      // be bound by this class.
      id = R.id.video_ready;
      PlayerView videoReady = ViewBindings.findChildViewById(rootView, id);
      if (videoReady == null) {
        break missingId;
      }

      id = R.id.video_tips;
      StandardGSYVideoPlayer videoTips = ViewBindings.findChildViewById(rootView, id);
      if (videoTips == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null. The cast of rootView to
      // CoordinatorLayout is not checked beforehand, so a root of another type passes the lookups
      // and then fails here with a ClassCastException. Argument order must match the constructor's
      // parameter order exactly, because neighbouring views of the same type, such as the many
      // TextViews, would otherwise be swapped silently.
      return new ActivityRecipeDetailsBinding((CoordinatorLayout) rootView, appbarLayout, clHeader,
          clShare, cvVideoReady, groupComment, groupReady, groupRecipeMore, groupStep, ivCollection,
          ivCommentUserHead, ivCookPlay, ivDrop, ivFavoriteIcon, ivHead, ivShare, ivTipsHead,
          ivUserHead, line0, line1, line2, line3, lineComment, lineRecipeMore, llBottom, ratingBar,
          rvCommentPhoto, rvFoot, rvReady, rvRecipeMore, rvStep, shareIvHead, shareIvQrcode,
          shareLine, shareTv1, shareTv2, shareTvName, shareTvTime, toolbar, tvAddShopCar, tvComment,
          tvCommentMore, tvCommentSize, tvCommentUserMessage, tvCreateTime, tvDown, tvFavorite,
          tvFoodList, tvReady, tvRecipeMore, tvRecipeName, tvRecipeTime, tvRecipeTool, tvRecipeWay,
          tvShareRecipe, tvStep, tvSummary, tvTips, tvTipsData, tvTitleName, tvToCooking, tvUserName,
          tvUserType, videoReady, videoTips);
    }
    // Only reachable through a break, so id is the first id whose lookup came back null.
    // getResourceName turns the integer into a name of the form package:type/entry, so the failure
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a binding is either complete or not
    // created, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
