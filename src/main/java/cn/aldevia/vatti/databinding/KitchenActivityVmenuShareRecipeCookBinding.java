/*
 * Holds non-null references to every id-bearing view a recipe share screen needs. It covers three
 * numbered content groups, each with containers, lists, nutrition lists and text, plus unnumbered
 * change, finish and share text. The inflate overloads create the tree and pass it to bind. bind
 * performs 36 lookups in a fixed order and hands the results, with the root, to the single
 * 37-argument constructor. If any lookup returns null, bind leaves its labelled block and throws,
 * naming that id, so no binding with a missing view is ever returned. All fields are final and set
 * once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.aldevia.vatti.R;

/**
 * Binds the views of R.layout.kitchen_activity_vmenu_share_recipe_cook.
 */
public final class KitchenActivityVmenuShareRecipeCookBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is never looked up by id, only cast from the inflated view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One container per numbered group, found by the ids cl_content1 to cl_content3.
   */
  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ConstraintLayout clContent3;

  /**
   * Image fields exist only for some groups: a background for 2, a content background for 3,
   * change, finish and share images for 2 and 3, and top images for 1 and 2.
   */
  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBgContent3;

  @NonNull
  public final ImageView ivChange2;

  @NonNull
  public final ImageView ivChange3;

  @NonNull
  public final ImageView ivFinish2;

  @NonNull
  public final ImageView ivFinish3;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final ImageView ivShare3;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTop2;

  /**
   * Two sets of three lists, rv_list1 to 3 and rv_nutrition1 to 3, one per group.
   */
  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final RecyclerView rvNutrition1;

  @NonNull
  public final RecyclerView rvNutrition2;

  @NonNull
  public final RecyclerView rvNutrition3;

  /**
   * These two are typed as plain View, so bind accepts any view class under the ids
   * rv_nutrition_bg2 and rv_nutrition_bg3.
   */
  @NonNull
  public final View rvNutritionBg2;

  @NonNull
  public final View rvNutritionBg3;

  /**
   * tvChange, tvFinish and tvShare carry no group number; the other text fields come in threes,
   * for groups 1 to 3.
   */
  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHot1;

  @NonNull
  public final TextView tvHot2;

  @NonNull
  public final TextView tvHot3;

  @NonNull
  public final TextView tvHotTip1;

  @NonNull
  public final TextView tvHotTip2;

  @NonNull
  public final TextView tvHotTip3;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTimeTip1;

  @NonNull
  public final TextView tvTimeTip2;

  @NonNull
  public final TextView tvTimeTip3;

  /**
   * Only bind calls this constructor, and the argument order must match the parameter order
   * exactly. Several parameters share a type, such as 8 ImageViews and 15 TextViews, so swapped
   * arguments still compile and bind the wrong views.
   */
  private KitchenActivityVmenuShareRecipeCookBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent1, @NonNull ConstraintLayout clContent2, @NonNull ConstraintLayout clContent3, @NonNull ImageView ivBg2, @NonNull ImageView ivBgContent3, @NonNull ImageView ivChange2, @NonNull ImageView ivChange3, @NonNull ImageView ivFinish2, @NonNull ImageView ivFinish3, @NonNull ImageView ivShare2, @NonNull ImageView ivShare3, @NonNull ImageView ivTop1, @NonNull ImageView ivTop2, @NonNull RecyclerView rvList1, @NonNull RecyclerView rvList2, @NonNull RecyclerView rvList3, @NonNull RecyclerView rvNutrition1, @NonNull RecyclerView rvNutrition2, @NonNull RecyclerView rvNutrition3, @NonNull View rvNutritionBg2, @NonNull View rvNutritionBg3, @NonNull TextView tvChange, @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvFinish, @NonNull TextView tvHot1, @NonNull TextView tvHot2, @NonNull TextView tvHot3, @NonNull TextView tvHotTip1, @NonNull TextView tvHotTip2, @NonNull TextView tvHotTip3, @NonNull TextView tvShare, @NonNull TextView tvTimeTip1, @NonNull TextView tvTimeTip2, @NonNull TextView tvTimeTip3) {
    this.rootView = rootView;
    this.clContent1 = clContent1;
    this.clContent2 = clContent2;
    this.clContent3 = clContent3;
    this.ivBg2 = ivBg2;
    this.ivBgContent3 = ivBgContent3;
    this.ivChange2 = ivChange2;
    this.ivChange3 = ivChange3;
    this.ivFinish2 = ivFinish2;
    this.ivFinish3 = ivFinish3;
    this.ivShare2 = ivShare2;
    this.ivShare3 = ivShare3;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.rvNutrition1 = rvNutrition1;
    this.rvNutrition2 = rvNutrition2;
    this.rvNutrition3 = rvNutrition3;
    this.rvNutritionBg2 = rvNutritionBg2;
    this.rvNutritionBg3 = rvNutritionBg3;
    this.tvChange = tvChange;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvFinish = tvFinish;
    this.tvHot1 = tvHot1;
    this.tvHot2 = tvHot2;
    this.tvHot3 = tvHot3;
    this.tvHotTip1 = tvHotTip1;
    this.tvHotTip2 = tvHotTip2;
    this.tvHotTip3 = tvHotTip3;
    this.tvShare = tvShare;
    this.tvTimeTip1 = tvTimeTip1;
    this.tvTimeTip2 = tvTimeTip2;
    this.tvTimeTip3 = tvTimeTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenActivityVmenuShareRecipeCookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenActivityVmenuShareRecipeCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent even when the flag is false. The root joins parent only
    // through the addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kitchen_activity_vmenu_share_recipe_cook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenActivityVmenuShareRecipeCookBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first and breaks on null. For example, if tv_hot2 and tv_share
    // are both absent, the exception names tv_hot2, the earlier of the two in this order.
    missingId: {
      id = R.id.cl_content1;
      // findChildViewById searches below the root, and its result is cast to the declared type at
      // this assignment; a cl_content1 view that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.cl_content2;
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.cl_content3;
      ConstraintLayout clContent3 = ViewBindings.findChildViewById(rootView, id);
      if (clContent3 == null) {
        break missingId;
      }

      // The image lookups run from iv_bg2 through iv_top2. A group-3 layout without iv_bg2 still
      // fails here, since every field is required.
      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_content3;
      ImageView ivBgContent3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgContent3 == null) {
        break missingId;
      }

      id = R.id.iv_change2;
      ImageView ivChange2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChange2 == null) {
        break missingId;
      }

      id = R.id.iv_change3;
      ImageView ivChange3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChange3 == null) {
        break missingId;
      }

      id = R.id.iv_finish2;
      ImageView ivFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish2 == null) {
        break missingId;
      }

      id = R.id.iv_finish3;
      ImageView ivFinish3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish3 == null) {
        break missingId;
      }

      id = R.id.iv_share2;
      ImageView ivShare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare2 == null) {
        break missingId;
      }

      id = R.id.iv_share3;
      ImageView ivShare3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare3 == null) {
        break missingId;
      }

      id = R.id.iv_top1;
      ImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = R.id.iv_top2;
      ImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2 == null) {
        break missingId;
      }

      // The six RecyclerView lookups follow, lists before nutrition lists.
      id = R.id.rv_list1;
      RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.rv_list2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.rv_list3;
      RecyclerView rvList3 = ViewBindings.findChildViewById(rootView, id);
      if (rvList3 == null) {
        break missingId;
      }

      id = R.id.rv_nutrition1;
      RecyclerView rvNutrition1 = ViewBindings.findChildViewById(rootView, id);
      if (rvNutrition1 == null) {
        break missingId;
      }

      id = R.id.rv_nutrition2;
      RecyclerView rvNutrition2 = ViewBindings.findChildViewById(rootView, id);
      if (rvNutrition2 == null) {
        break missingId;
      }

      id = R.id.rv_nutrition3;
      RecyclerView rvNutrition3 = ViewBindings.findChildViewById(rootView, id);
      if (rvNutrition3 == null) {
        break missingId;
      }

      // These two lookups check only that the ids exist, because the targets are plain Views.
      id = R.id.rv_nutrition_bg2;
      View rvNutritionBg2 = ViewBindings.findChildViewById(rootView, id);
      if (rvNutritionBg2 == null) {
        break missingId;
      }

      id = R.id.rv_nutrition_bg3;
      View rvNutritionBg3 = ViewBindings.findChildViewById(rootView, id);
      if (rvNutritionBg3 == null) {
        break missingId;
      }

      // The 15 TextView lookups follow. Adding or removing a text field means changing the field,
      // the constructor parameter, this lookup and the constructor call together.
      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_hot1;
      TextView tvHot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot1 == null) {
        break missingId;
      }

      id = R.id.tv_hot2;
      TextView tvHot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot2 == null) {
        break missingId;
      }

      id = R.id.tv_hot3;
      TextView tvHot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot3 == null) {
        break missingId;
      }

      id = R.id.tv_hot_tip1;
      TextView tvHotTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTip1 == null) {
        break missingId;
      }

      id = R.id.tv_hot_tip2;
      TextView tvHotTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTip2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_tip3;
      TextView tvHotTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTip3 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The time tip lookups are the last checks; passing tv_time_tip3 means all 36 children were
      // found.
      id = R.id.tv_time_tip1;
      TextView tvTimeTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip1 == null) {
        break missingId;
      }

      id = R.id.tv_time_tip2;
      TextView tvTimeTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip2 == null) {
        break missingId;
      }

      id = R.id.tv_time_tip3;
      TextView tvTimeTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip3 == null) {
        break missingId;
      }

      // Only this return exits the block normally. A root of any type other than ConstraintLayout
      // throws ClassCastException here, after all lookups have succeeded.
      return new KitchenActivityVmenuShareRecipeCookBinding((ConstraintLayout) rootView, clContent1, clContent2, clContent3, ivBg2, ivBgContent3, ivChange2, ivChange3, ivFinish2, ivFinish3, ivShare2, ivShare3, ivTop1, ivTop2, rvList1, rvList2, rvList3, rvNutrition1, rvNutrition2, rvNutrition3, rvNutritionBg2, rvNutritionBg3, tvChange, tvContent1, tvContent2, tvContent3, tvFinish, tvHot1, tvHot2, tvHot3, tvHotTip1, tvHotTip2, tvHotTip3, tvShare, tvTimeTip1, tvTimeTip2, tvTimeTip3);
    }
    // This is reached only by a break. id holds the failing lookup's id, and getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
