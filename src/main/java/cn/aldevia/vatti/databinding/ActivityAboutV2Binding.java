/*
 * Gives typed, non-null access to the views of the R.layout.activity_about_v2 tree, whose root is
 * a LinearLayout. Control enters through either inflate overload, which inflates the layout,
 * attaches it to a parent only when asked, and hands the root to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind looks up each required id beneath the root in a
 * fixed order, stops at the first one that is absent and throws with that id's resource name, and
 * otherwise passes every view to the private constructor. An instance only holds references to
 * views that already exist, so its state follows that view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * Instances come only from bind, through the private constructor, so every public field of an
 * existing binding has passed a null check and points into the same tree as getRoot(). The fields
 * are final and set once; the views they point to stay mutable, and a newly inflated tree needs a
 * new binding.
 */
public final class ActivityAboutV2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); its LinearLayout type is guaranteed by the cast in
   * bind, which throws ClassCastException for any other root before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.cl_after_sale; like every field here it is a direct reference, so reading
   * it costs nothing and no id lookup repeats after bind.
   */
  @NonNull
  public final ConstraintLayout clAfterSale;

  /**
   * The numbered families do not share one contiguous range: this one has no 9 suffix and the
   * unsuffixed name stands for the first entry, so code that walks a family by building names or
   * indexes must list each field explicitly.
   */
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowRight10;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final ImageView ivArrowRight3;

  @NonNull
  public final ImageView ivArrowRight4;

  @NonNull
  public final ImageView ivArrowRight5;

  @NonNull
  public final ImageView ivArrowRight6;

  @NonNull
  public final ImageView ivArrowRight7;

  @NonNull
  public final ImageView ivArrowRight8;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon10;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final ImageView ivIcon7;

  @NonNull
  public final ImageView ivIcon8;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as ImageView, which has no checked state of its own, so an on/off value is not held
   * by this view type.
   */
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivSwitch10;

  @NonNull
  public final ImageView ivSwitch2;

  @NonNull
  public final ImageView ivSwitch3;

  @NonNull
  public final ImageView ivSwitch4;

  @NonNull
  public final ImageView ivSwitch5;

  @NonNull
  public final ImageView ivSwitch6;

  @NonNull
  public final ImageView ivSwitch7;

  @NonNull
  public final ImageView ivSwitch8;

  /**
   * Typed as plain View, so any widget under R.id.line passes; for the line fields only presence
   * is checked, never class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line10;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  /**
   * A TextView with its own id, separate from the ConstraintLayout clAfterSale and the plain View
   * viewAfterSale; each of the three is looked up and required independently.
   */
  @NonNull
  public final TextView tvAfterSale;

  /**
   * Despite the tv prefix this is a ConstraintLayout, as are several other tv-prefixed fields such
   * as tvTel and tvPrivacyClause; TextView methods are not available on them, so go by the
   * declared type rather than the prefix.
   */
  @NonNull
  public final ConstraintLayout tvCamera;

  /**
   * Suffixes present in this family are none, 10, 2, 3, 4, 7 and 9, while tvItemStatus has none,
   * 10 and 2 through 6; the binding does not pair entries of the two families by suffix.
   */
  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItem10;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem9;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemStatus10;

  @NonNull
  public final TextView tvItemStatus2;

  @NonNull
  public final TextView tvItemStatus3;

  @NonNull
  public final TextView tvItemStatus4;

  @NonNull
  public final TextView tvItemStatus5;

  @NonNull
  public final TextView tvItemStatus6;

  @NonNull
  public final ConstraintLayout tvPrivacyClause;

  /**
   * Same suffix set as ivArrowRight, ivIcon, ivSwitch and line: none, 10 and 2 through 8.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight10;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvRight5;

  @NonNull
  public final TextView tvRight6;

  @NonNull
  public final TextView tvRight7;

  @NonNull
  public final TextView tvRight8;

  /**
   * A ConstraintLayout, distinct from the TextView tvTelStr below; both are looked up by their own
   * ids and both must be present.
   */
  @NonNull
  public final ConstraintLayout tvTel;

  @NonNull
  public final TextView tvTelStr;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ConstraintLayout tvUserAgreement;

  @NonNull
  public final ConstraintLayout tvVcooSmartKitchen;

  /**
   * A TextView, whereas tvVersionUpdate further down is a ConstraintLayout; the shared prefix does
   * not imply a shared type.
   */
  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionStatus;

  @NonNull
  public final ConstraintLayout tvVersionUpdate;

  @NonNull
  public final ConstraintLayout tvWechat;

  @NonNull
  public final TextView tvWechatStr;

  @NonNull
  public final ConstraintLayout tvWeibo;

  /**
   * Typed as plain View like the line fields, so only its presence under R.id.view_after_sale is
   * required.
   */
  @NonNull
  public final View viewAfterSale;

  private ActivityAboutV2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAfterSale, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivArrowRight10, @NonNull ImageView ivArrowRight2,
      @NonNull ImageView ivArrowRight3, @NonNull ImageView ivArrowRight4,
      @NonNull ImageView ivArrowRight5, @NonNull ImageView ivArrowRight6,
      @NonNull ImageView ivArrowRight7, @NonNull ImageView ivArrowRight8,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIcon10, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull ImageView ivIcon6, @NonNull ImageView ivIcon7, @NonNull ImageView ivIcon8,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSwitch, @NonNull ImageView ivSwitch10,
      @NonNull ImageView ivSwitch2, @NonNull ImageView ivSwitch3, @NonNull ImageView ivSwitch4,
      @NonNull ImageView ivSwitch5, @NonNull ImageView ivSwitch6, @NonNull ImageView ivSwitch7,
      @NonNull ImageView ivSwitch8, @NonNull View line, @NonNull View line10, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull TextView tvAfterSale,
      @NonNull ConstraintLayout tvCamera, @NonNull TextView tvItem, @NonNull TextView tvItem10,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4,
      @NonNull TextView tvItem7, @NonNull TextView tvItem9, @NonNull TextView tvItemStatus,
      @NonNull TextView tvItemStatus10, @NonNull TextView tvItemStatus2,
      @NonNull TextView tvItemStatus3, @NonNull TextView tvItemStatus4,
      @NonNull TextView tvItemStatus5, @NonNull TextView tvItemStatus6,
      @NonNull ConstraintLayout tvPrivacyClause, @NonNull TextView tvRight,
      @NonNull TextView tvRight10, @NonNull TextView tvRight2, @NonNull TextView tvRight3,
      @NonNull TextView tvRight4, @NonNull TextView tvRight5, @NonNull TextView tvRight6,
      @NonNull TextView tvRight7, @NonNull TextView tvRight8, @NonNull ConstraintLayout tvTel,
      @NonNull TextView tvTelStr, @NonNull TextView tvUpdate,
      @NonNull ConstraintLayout tvUserAgreement, @NonNull ConstraintLayout tvVcooSmartKitchen,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionStatus,
      @NonNull ConstraintLayout tvVersionUpdate, @NonNull ConstraintLayout tvWechat,
      @NonNull TextView tvWechatStr, @NonNull ConstraintLayout tvWeibo,
      @NonNull View viewAfterSale) {
    // Each assignment copies one reference; the order of these lines is free, but the parameter
    // order above must match the argument order in bind.
    this.rootView = rootView;
    this.clAfterSale = clAfterSale;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRight10 = ivArrowRight10;
    this.ivArrowRight2 = ivArrowRight2;
    this.ivArrowRight3 = ivArrowRight3;
    this.ivArrowRight4 = ivArrowRight4;
    this.ivArrowRight5 = ivArrowRight5;
    this.ivArrowRight6 = ivArrowRight6;
    this.ivArrowRight7 = ivArrowRight7;
    this.ivArrowRight8 = ivArrowRight8;
    this.ivIcon = ivIcon;
    this.ivIcon10 = ivIcon10;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivIcon8 = ivIcon8;
    this.ivLogo = ivLogo;
    this.ivSwitch = ivSwitch;
    this.ivSwitch10 = ivSwitch10;
    this.ivSwitch2 = ivSwitch2;
    this.ivSwitch3 = ivSwitch3;
    this.ivSwitch4 = ivSwitch4;
    this.ivSwitch5 = ivSwitch5;
    this.ivSwitch6 = ivSwitch6;
    this.ivSwitch7 = ivSwitch7;
    this.ivSwitch8 = ivSwitch8;
    this.line = line;
    this.line10 = line10;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.tvAfterSale = tvAfterSale;
    this.tvCamera = tvCamera;
    this.tvItem = tvItem;
    this.tvItem10 = tvItem10;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem7 = tvItem7;
    this.tvItem9 = tvItem9;
    this.tvItemStatus = tvItemStatus;
    this.tvItemStatus10 = tvItemStatus10;
    this.tvItemStatus2 = tvItemStatus2;
    this.tvItemStatus3 = tvItemStatus3;
    this.tvItemStatus4 = tvItemStatus4;
    this.tvItemStatus5 = tvItemStatus5;
    this.tvItemStatus6 = tvItemStatus6;
    this.tvPrivacyClause = tvPrivacyClause;
    this.tvRight = tvRight;
    this.tvRight10 = tvRight10;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvRight5 = tvRight5;
    this.tvRight6 = tvRight6;
    this.tvRight7 = tvRight7;
    this.tvRight8 = tvRight8;
    this.tvTel = tvTel;
    this.tvTelStr = tvTelStr;
    this.tvUpdate = tvUpdate;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVcooSmartKitchen = tvVcooSmartKitchen;
    this.tvVersion = tvVersion;
    this.tvVersionStatus = tvVersionStatus;
    this.tvVersionUpdate = tvVersionUpdate;
    this.tvWechat = tvWechat;
    this.tvWechatStr = tvWechatStr;
    this.tvWeibo = tvWeibo;
    this.viewAfterSale = viewAfterSale;
  }

  /**
   * Covariant override of ViewBinding.getRoot() that returns the LinearLayout so callers need no
   * cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, LayoutInflater does not resolve
   * the root's layout params against a container, and the root is left detached for the caller to
   * place.
   */
  @NonNull
  public static ActivityAboutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always returns a binding whose root was inflated from R.layout.activity_about_v2;
   * attachToParent true requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityAboutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so inflate returns the layout's own root
    // rather than parent; a non-null parent still supplies the LayoutParams type used for the
    // root.
    View root = inflater.inflate(R.layout.activity_about_v2, parent, false);
    if (attachToParent) {
      // Attaching here instead of during inflation keeps root, not parent, as the view handed to
      // bind below.
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as any tree passed to bind directly, so a layout
    // lacking a required id fails at this call.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; it needs every id looked up below to exist beneath that
   * root with a compatible class, and the root itself to be a LinearLayout.
   */
  @NonNull
  public static ActivityAboutV2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out with id still set to its
    // own value, and only a run through to the end returns, so the code after the block runs only
    // on failure.
    missingId: {
      // id is assigned before each lookup, never after, so at any break it names the view that was
      // just not found.
      id = R.id.cl_after_sale;
      // findChildViewById is generic and its result is cast to the local's declared type at this
      // assignment; a view that exists under this id but is not a ConstraintLayout throws
      // ClassCastException here instead of reaching the null check.
      ConstraintLayout clAfterSale = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView; the break skips all
      // later lookups, so only the first missing id is ever reported.
      if (clAfterSale == null) {
        break missingId;
      }

      // Check order decides the report: if both R.id.iv_arrow_right and R.id.tv_item were absent,
      // this second lookup breaks first and tv_item is never searched, so the message names
      // iv_arrow_right.
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right10;
      ImageView ivArrowRight10 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight10 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right2;
      ImageView ivArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right3;
      ImageView ivArrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right4;
      ImageView ivArrowRight4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right5;
      ImageView ivArrowRight5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right6;
      ImageView ivArrowRight6 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight6 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right7;
      ImageView ivArrowRight7 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight7 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right8;
      ImageView ivArrowRight8 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight8 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon10;
      ImageView ivIcon10 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon10 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_icon6;
      ImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.iv_icon7;
      ImageView ivIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon7 == null) {
        break missingId;
      }

      id = R.id.iv_icon8;
      ImageView ivIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon8 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      // The cast only needs the found view to be an ImageView or a subclass of it, so a subclass
      // under this id binds without error.
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_switch10;
      ImageView ivSwitch10 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch10 == null) {
        break missingId;
      }

      id = R.id.iv_switch2;
      ImageView ivSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch2 == null) {
        break missingId;
      }

      id = R.id.iv_switch3;
      ImageView ivSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch3 == null) {
        break missingId;
      }

      id = R.id.iv_switch4;
      ImageView ivSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch4 == null) {
        break missingId;
      }

      id = R.id.iv_switch5;
      ImageView ivSwitch5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch5 == null) {
        break missingId;
      }

      id = R.id.iv_switch6;
      ImageView ivSwitch6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch6 == null) {
        break missingId;
      }

      id = R.id.iv_switch7;
      ImageView ivSwitch7 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch7 == null) {
        break missingId;
      }

      id = R.id.iv_switch8;
      ImageView ivSwitch8 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch8 == null) {
        break missingId;
      }

      // The line lookups cast only to View, so they can fail only by absence, never by type.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      // tv_camera must resolve to a ConstraintLayout or a subclass; a TextView under this id would
      // throw ClassCastException despite the prefix.
      id = R.id.tv_camera;
      ConstraintLayout tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item10;
      TextView tvItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem10 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item7;
      TextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item9;
      TextView tvItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem9 == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_status10;
      TextView tvItemStatus10 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus10 == null) {
        break missingId;
      }

      id = R.id.tv_item_status2;
      TextView tvItemStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_item_status3;
      TextView tvItemStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_item_status4;
      TextView tvItemStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus4 == null) {
        break missingId;
      }

      id = R.id.tv_item_status5;
      TextView tvItemStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus5 == null) {
        break missingId;
      }

      id = R.id.tv_item_status6;
      TextView tvItemStatus6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus6 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_clause;
      ConstraintLayout tvPrivacyClause = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyClause == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right10;
      TextView tvRight10 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight10 == null) {
        break missingId;
      }

      id = R.id.tv_right2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_right3;
      TextView tvRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight3 == null) {
        break missingId;
      }

      id = R.id.tv_right4;
      TextView tvRight4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight4 == null) {
        break missingId;
      }

      id = R.id.tv_right5;
      TextView tvRight5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight5 == null) {
        break missingId;
      }

      id = R.id.tv_right6;
      TextView tvRight6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight6 == null) {
        break missingId;
      }

      id = R.id.tv_right7;
      TextView tvRight7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight7 == null) {
        break missingId;
      }

      id = R.id.tv_right8;
      TextView tvRight8 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight8 == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      ConstraintLayout tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // Looked up after tvTel and required on its own; finding tvTel does not satisfy this check.
      id = R.id.tv_tel_str;
      TextView tvTelStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTelStr == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      ConstraintLayout tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vcoo_smart_kitchen;
      ConstraintLayout tvVcooSmartKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvVcooSmartKitchen == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_status;
      TextView tvVersionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionStatus == null) {
        break missingId;
      }

      id = R.id.tv_version_update;
      ConstraintLayout tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      ConstraintLayout tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_str;
      TextView tvWechatStr = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatStr == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      ConstraintLayout tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      // The final lookup; getting past its check means every required view was found, and the
      // return below is the only successful exit.
      id = R.id.view_after_sale;
      View viewAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (viewAfterSale == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-view message; the
      // argument order must match the constructor's parameter order exactly.
      return new ActivityAboutV2Binding((LinearLayout) rootView, clAfterSale, ivArrowRight,
          ivArrowRight10, ivArrowRight2, ivArrowRight3, ivArrowRight4, ivArrowRight5, ivArrowRight6,
          ivArrowRight7, ivArrowRight8, ivIcon, ivIcon10, ivIcon2, ivIcon3, ivIcon4, ivIcon5, ivIcon6,
          ivIcon7, ivIcon8, ivLogo, ivSwitch, ivSwitch10, ivSwitch2, ivSwitch3, ivSwitch4, ivSwitch5,
          ivSwitch6, ivSwitch7, ivSwitch8, line, line10, line2, line3, line4, line5, line6, line7,
          line8, tvAfterSale, tvCamera, tvItem, tvItem10, tvItem2, tvItem3, tvItem4, tvItem7, tvItem9,
          tvItemStatus, tvItemStatus10, tvItemStatus2, tvItemStatus3, tvItemStatus4, tvItemStatus5,
          tvItemStatus6, tvPrivacyClause, tvRight, tvRight10, tvRight2, tvRight3, tvRight4, tvRight5,
          tvRight6, tvRight7, tvRight8, tvTel, tvTelStr, tvUpdate, tvUserAgreement,
          tvVcooSmartKitchen, tvVersion, tvVersionStatus, tvVersionUpdate, tvWechat, tvWechatStr,
          tvWeibo, viewAfterSale);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so in the example above the name ends in id/iv_arrow_right.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
