/*
 * Gives typed, non-null references to the views of the activity_smart_recipes_details layout, so
 * callers can reach each widget as a field instead of looking it up by id. Both inflate overloads
 * end in the same path: the layout is inflated, optionally added to a parent, then handed to bind.
 * bind looks up every required id under the root in a fixed order and stops at the first that is
 * missing, throwing a NullPointerException that names it. Only when all lookups succeed does it
 * pass the views to the private constructor, which stores them in final fields. After that the
 * binding holds no other state, and getRoot returns the root to whatever will display it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import cn.aldevia.vatti.widget.PlayerView;
import cn.aldevia.vatti.widget.RoundImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 菜谱详情
 */
public final class ActivitySmartRecipesDetailsBinding implements ViewBinding {
    /**
     * The inflated layout's root, cast to ConstraintLayout in bind; kept private so callers reach
     * it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the id appbar_layout; bind throws instead of leaving this null if the layout
     * lacks that id, and the same holds for every public field below.
     */
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final CardView cvTipsHead;

    @NonNull
    public final ImageView ivAccessoriesFoodList;

    @NonNull
    public final ImageView ivCollection;

    /**
     * RoundImageView is this app's widget class, so bind's lookup for iv_comment_user_head
     * succeeds only if the layout declares that class, or a subclass, for the id.
     */
    @NonNull
    public final RoundImageView ivCommentUserHead;

    @NonNull
    public final ImageView ivCookPlay;

    @NonNull
    public final ImageView ivDrop;

    @NonNull
    public final ImageView ivFavoriteIcon;

    @NonNull
    public final ImageView ivFoodList;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivTipsHead;

    @NonNull
    public final RoundImageView ivUserHead;

    /**
     * The line fields are typed as plain View, so any widget class carrying these ids fits, and a
     * change of tag in the layout needs no change here.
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

    /**
     * The binding only finds the RatingBar; it sets no rating, step or listener, so the bar shows
     * whatever the layout XML gives it until the caller changes it.
     */
    @NonNull
    public final RatingBar ratingBar;

    /**
     * The binding sets no adapter or layout manager on this or any other RecyclerView field. A
     * RecyclerView lays out no items without both, so the caller must attach them after binding.
     */
    @NonNull
    public final RecyclerView rvCommentPhoto;

    @NonNull
    public final RecyclerView rvFoot;

    @NonNull
    public final RecyclerView rvFootAccessories;

    @NonNull
    public final RecyclerView rvReady;

    @NonNull
    public final RecyclerView rvRecipeMore;

    /**
     * 步骤
     */
    @NonNull
    public final RecyclerView rvStep;

    /**
     * Like ivCommentUserHead, this must be a RoundImageView in the layout or bind fails with a
     * ClassCastException at the lookup.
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

    /**
     * Typed as the androidx appcompat Toolbar; a platform android.widget.Toolbar with the id
     * toolbar would not match this type and would make bind throw.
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
    public final TextView tvFoodListAccessories;

    @NonNull
    public final TextView tvFoodListMain;

    @NonNull
    public final TextView tvPrepare;

    @NonNull
    public final TextView tvReady;

    @NonNull
    public final TextView tvRecipeMore;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvRecipeName;

    /**
     * 烹饪时长
     */
    @NonNull
    public final TextView tvRecipeTime;

    /**
     * 工具
     */
    @NonNull
    public final TextView tvRecipeTool;

    /**
     * 做法
     */
    @NonNull
    public final TextView tvRecipeWay;

    @NonNull
    public final TextView tvShareRecipe;

    @NonNull
    public final TextView tvStep;

    /**
     * 概述
     */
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

    /**
     * PlayerView comes from this app's widget package; the binding holds the reference only and
     * calls no playback method on it.
     */
    @NonNull
    public final PlayerView videoReady;

    /**
     * StandardGSYVideoPlayer comes from the GSY video player library; the binding does not start,
     * release or configure it, so that lifecycle belongs to the caller.
     */
    @NonNull
    public final StandardGSYVideoPlayer videoTips;

    /**
     * Private, so bind is the only way to get an instance, and every argument it receives has
     * already been checked for null. Many parameters share the type TextView or ImageView, so the
     * call in bind must follow this exact order. Swapping two arguments of the same type would
     * still compile and would quietly put the wrong view in a field.
     */
    private ActivitySmartRecipesDetailsBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull AppBarLayout appbarLayout,
                                               @NonNull ConstraintLayout clHeader,
                                               @NonNull ConstraintLayout clShare,
                                               @NonNull CardView cvTipsHead,
                                               @NonNull ImageView ivAccessoriesFoodList,
                                               @NonNull ImageView ivCollection,
                                               @NonNull RoundImageView ivCommentUserHead,
                                               @NonNull ImageView ivCookPlay,
                                               @NonNull ImageView ivDrop,
                                               @NonNull ImageView ivFavoriteIcon,
                                               @NonNull ImageView ivFoodList,
                                               @NonNull RoundImageView ivHead,
                                               @NonNull ImageView ivShare,
                                               @NonNull ImageView ivTipsHead,
                                               @NonNull RoundImageView ivUserHead,
                                               @NonNull View line0,
                                               @NonNull View line1,
                                               @NonNull View line2,
                                               @NonNull View line3,
                                               @NonNull View lineComment,
                                               @NonNull View lineRecipeMore,
                                               @NonNull LinearLayout llBottom,
                                               @NonNull RatingBar ratingBar,
                                               @NonNull RecyclerView rvCommentPhoto,
                                               @NonNull RecyclerView rvFoot,
                                               @NonNull RecyclerView rvFootAccessories,
                                               @NonNull RecyclerView rvReady,
                                               @NonNull RecyclerView rvRecipeMore,
                                               @NonNull RecyclerView rvStep,
                                               @NonNull RoundImageView shareIvHead,
                                               @NonNull ImageView shareIvQrcode,
                                               @NonNull View shareLine,
                                               @NonNull TextView shareTv1,
                                               @NonNull TextView shareTv2,
                                               @NonNull TextView shareTvName,
                                               @NonNull TextView shareTvTime,
                                               @NonNull Toolbar toolbar,
                                               @NonNull TextView tvAddShopCar,
                                               @NonNull TextView tvComment,
                                               @NonNull TextView tvCommentMore,
                                               @NonNull TextView tvCommentSize,
                                               @NonNull TextView tvCommentUserMessage,
                                               @NonNull TextView tvCreateTime,
                                               @NonNull TextView tvDown,
                                               @NonNull TextView tvFavorite,
                                               @NonNull TextView tvFoodList,
                                               @NonNull TextView tvFoodListAccessories,
                                               @NonNull TextView tvFoodListMain,
                                               @NonNull TextView tvPrepare,
                                               @NonNull TextView tvReady,
                                               @NonNull TextView tvRecipeMore,
                                               @NonNull TextView tvRecipeName,
                                               @NonNull TextView tvRecipeTime,
                                               @NonNull TextView tvRecipeTool,
                                               @NonNull TextView tvRecipeWay,
                                               @NonNull TextView tvShareRecipe,
                                               @NonNull TextView tvStep,
                                               @NonNull TextView tvSummary,
                                               @NonNull TextView tvTips,
                                               @NonNull TextView tvTipsData,
                                               @NonNull TextView tvTitleName,
                                               @NonNull TextView tvToCooking,
                                               @NonNull TextView tvUserName,
                                               @NonNull TextView tvUserType,
                                               @NonNull PlayerView videoReady,
                                               @NonNull StandardGSYVideoPlayer videoTips) {
        // Plain assignments with no checks or copies: each field refers to the same view object
        // that bind found in the hierarchy.
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.clHeader = clHeader;
        this.clShare = clShare;
        this.cvTipsHead = cvTipsHead;
        this.ivAccessoriesFoodList = ivAccessoriesFoodList;
        this.ivCollection = ivCollection;
        this.ivCommentUserHead = ivCommentUserHead;
        this.ivCookPlay = ivCookPlay;
        this.ivDrop = ivDrop;
        this.ivFavoriteIcon = ivFavoriteIcon;
        this.ivFoodList = ivFoodList;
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
        this.rvFootAccessories = rvFootAccessories;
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
        this.tvFoodListAccessories = tvFoodListAccessories;
        this.tvFoodListMain = tvFoodListMain;
        this.tvPrepare = tvPrepare;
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

    /**
     * Returns the root narrowed to ConstraintLayout, which the ViewBinding contract allows since
     * it widens to View. Each call yields the same instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout_ attributes that need a
     * parent to build LayoutParams are therefore not applied until the view is added somewhere.
     */
    @NonNull
    public static ActivitySmartRecipesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is called on it
     * directly. When a parent is given but attachToParent is false, the parent is used only to
     * build layout params, and the returned root stays detached.
     */
    @NonNull
    public static ActivitySmartRecipesDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach. With true,
        // LayoutInflater would return the parent rather than the inflated root, and bind would
        // then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_smart_recipes_details, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflation keeps the LayoutParams that inflate
            // generated from parent, giving the same result as attaching during inflation while
            // still keeping a reference to the layout's own root.
            parent.addView(root);
        }
        // Both inflate overloads finish here, so any missing id in the inflated layout surfaces as
        // bind's NullPointerException from inflate.
        return bind(root);
    }

    /**
     * Accepts a view built elsewhere, such as one inflated by other code. rootView must be a
     * ConstraintLayout, or the cast at the final return throws ClassCastException after all
     * lookups have passed. The view must also contain all 68 required ids beneath it.
     */
    @NonNull
    public static ActivitySmartRecipesDetailsBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still holds the id that failed. The
        // error path below depends on that to name the missing view.
        int id;
        // The labeled block is the only exit besides the return inside it. Any break skips the
        // constructor call and falls through to the exception, so a partly filled binding is never
        // created.
        missingId: {
            // Lookups run in this fixed order, so when several ids are missing only the first one
            // tried here is reported. For example, if both cl_share and toolbar were absent, the
            // message would name cl_share.
            id = R.id.appbar_layout;
            // findChildViewById returns a generic type that is checked only at this assignment. A
            // view that has the id but is of an unrelated class throws ClassCastException here
            // instead of being reported as missing.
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

            id = R.id.cv_tips_head;
            CardView cvTipsHead = ViewBindings.findChildViewById(rootView, id);
            if (cvTipsHead == null) {
                break missingId;
            }

            id = R.id.iv_accessories_food_list;
            ImageView ivAccessoriesFoodList = ViewBindings.findChildViewById(rootView, id);
            if (ivAccessoriesFoodList == null) {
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

            id = R.id.iv_food_list;
            ImageView ivFoodList = ViewBindings.findChildViewById(rootView, id);
            if (ivFoodList == null) {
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

            // Because the target type is plain View, this lookup fails only when no view with id
            // line0 exists, never because of its class.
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

            id = R.id.lineComment;
            View lineComment = ViewBindings.findChildViewById(rootView, id);
            if (lineComment == null) {
                break missingId;
            }

            id = R.id.lineRecipeMore;
            View lineRecipeMore = ViewBindings.findChildViewById(rootView, id);
            if (lineRecipeMore == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // Each block repeats the same three steps: set id, look it up, and break on null. A
            // new required view needs all three, plus a field, a constructor parameter and an
            // argument in the same position.
            id = R.id.ratingBar;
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

            id = R.id.rv_foot_accessories;
            RecyclerView rvFootAccessories = ViewBindings.findChildViewById(rootView, id);
            if (rvFootAccessories == null) {
                break missingId;
            }

            id = R.id.rv_ready;
            RecyclerView rvReady = ViewBindings.findChildViewById(rootView, id);
            if (rvReady == null) {
                break missingId;
            }

            // Resource ids are referenced exactly as the layout declares them, so renaming
            // rvRecipeMore or any other id in the XML without changing it here breaks the build at
            // this line.
            id = R.id.rvRecipeMore;
            RecyclerView rvRecipeMore = ViewBindings.findChildViewById(rootView, id);
            if (rvRecipeMore == null) {
                break missingId;
            }

            id = R.id.rv_step;
            RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
            if (rvStep == null) {
                break missingId;
            }

            id = R.id.shareIvHead;
            RoundImageView shareIvHead = ViewBindings.findChildViewById(rootView, id);
            if (shareIvHead == null) {
                break missingId;
            }

            id = R.id.shareIvQrcode;
            ImageView shareIvQrcode = ViewBindings.findChildViewById(rootView, id);
            if (shareIvQrcode == null) {
                break missingId;
            }

            id = R.id.shareLine;
            View shareLine = ViewBindings.findChildViewById(rootView, id);
            if (shareLine == null) {
                break missingId;
            }

            id = R.id.shareTv1;
            TextView shareTv1 = ViewBindings.findChildViewById(rootView, id);
            if (shareTv1 == null) {
                break missingId;
            }

            id = R.id.shareTv2;
            TextView shareTv2 = ViewBindings.findChildViewById(rootView, id);
            if (shareTv2 == null) {
                break missingId;
            }

            id = R.id.shareTvName;
            TextView shareTvName = ViewBindings.findChildViewById(rootView, id);
            if (shareTvName == null) {
                break missingId;
            }

            id = R.id.shareTvTime;
            TextView shareTvTime = ViewBindings.findChildViewById(rootView, id);
            if (shareTvTime == null) {
                break missingId;
            }

            // Matches by id first, then by the cast to the androidx Toolbar type, as described at
            // the field.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAddShopCar;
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

            id = R.id.tvCreateTime;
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

            id = R.id.tv_food_list_accessories;
            TextView tvFoodListAccessories = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodListAccessories == null) {
                break missingId;
            }

            id = R.id.tv_food_list_main;
            TextView tvFoodListMain = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodListMain == null) {
                break missingId;
            }

            id = R.id.tv_prepare;
            TextView tvPrepare = ViewBindings.findChildViewById(rootView, id);
            if (tvPrepare == null) {
                break missingId;
            }

            id = R.id.tv_ready;
            TextView tvReady = ViewBindings.findChildViewById(rootView, id);
            if (tvReady == null) {
                break missingId;
            }

            id = R.id.tvRecipeMore;
            TextView tvRecipeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeMore == null) {
                break missingId;
            }

            // tvRecipeName through tvRecipeWay are looked up the same way as the unannotated
            // TextViews; their Javadoc on the fields adds no extra checks here.
            id = R.id.tvRecipeName;
            TextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeName == null) {
                break missingId;
            }

            id = R.id.tvRecipeTime;
            TextView tvRecipeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeTime == null) {
                break missingId;
            }

            id = R.id.tvRecipeTool;
            TextView tvRecipeTool = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeTool == null) {
                break missingId;
            }

            id = R.id.tvRecipeWay;
            TextView tvRecipeWay = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeWay == null) {
                break missingId;
            }

            id = R.id.tv_share_recipe;
            TextView tvShareRecipe = ViewBindings.findChildViewById(rootView, id);
            if (tvShareRecipe == null) {
                break missingId;
            }

            id = R.id.tv_step;
            TextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tvSummary;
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

            // videoReady must be an instance of this app's PlayerView, while video_tips below must
            // be the library's StandardGSYVideoPlayer; mixing the two tags in the layout makes the
            // matching lookup throw.
            id = R.id.videoReady;
            PlayerView videoReady = ViewBindings.findChildViewById(rootView, id);
            if (videoReady == null) {
                break missingId;
            }

            // Last required lookup. Reaching the return below means every id from appbar_layout to
            // video_tips was found with a compatible type.
            id = R.id.video_tips;
            StandardGSYVideoPlayer videoTips = ViewBindings.findChildViewById(rootView, id);
            if (videoTips == null) {
                break missingId;
            }

            // The cast of rootView is unchecked until run time. A root of another class passes
            // every lookup above and then fails here with ClassCastException, not with the
            // missing-id error.
            return new ActivitySmartRecipesDetailsBinding((ConstraintLayout) rootView, appbarLayout,
                    clHeader, clShare, cvTipsHead, ivAccessoriesFoodList, ivCollection,
                    ivCommentUserHead, ivCookPlay, ivDrop, ivFavoriteIcon, ivFoodList, ivHead,
                    ivShare, ivTipsHead, ivUserHead, line0, line1, line2, line3, lineComment,
                    lineRecipeMore, llBottom, ratingBar, rvCommentPhoto, rvFoot, rvFootAccessories,
                    rvReady, rvRecipeMore, rvStep, shareIvHead, shareIvQrcode, shareLine, shareTv1,
                    shareTv2, shareTvName, shareTvTime, toolbar, tvAddShopCar, tvComment,
                    tvCommentMore, tvCommentSize, tvCommentUserMessage, tvCreateTime, tvDown, tvFavorite,
                    tvFoodList, tvFoodListAccessories, tvFoodListMain, tvPrepare, tvReady,
                    tvRecipeMore, tvRecipeName, tvRecipeTime, tvRecipeTool, tvRecipeWay,
                    tvShareRecipe, tvStep, tvSummary, tvTips, tvTipsData, tvTitleName, tvToCooking,
                    tvUserName, tvUserType, videoReady, videoTips);
        }
        // Reached only through a break, with id still holding the lookup that returned null.
        // getResourceName turns that int into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers catching a general RuntimeException during
        // inflation will also catch it. The message ends with the resource name of the first
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
