/*
 * Binds dialog_select_jsst_01_mode to twenty-two typed view fields, built around five parallel
 * groups numbered 0 to 4, each with an ImageView, a LinearLayout and a TextView. It also holds the
 * containers llMode and llModeFather, a prompt text, cancel and sure texts, a plain view, and
 * rlRoot, which is the root itself. bind performs twenty-one id lookups in a fixed order and
 * throws on the first missing one; rlRoot takes no lookup. Both inflate overloads funnel into
 * bind, so every binding returned has all fields non-null.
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

public final class DialogSelectJsst01ModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ivMode, llMode and tvMode fields share suffixes 0 to 4; bind fills each from the id with
   * the matching suffix, for example ivMode2 from iv_mode2.
   */
  @NonNull
  public final ImageView ivMode0;

  @NonNull
  public final ImageView ivMode1;

  @NonNull
  public final ImageView ivMode2;

  @NonNull
  public final ImageView ivMode3;

  @NonNull
  public final ImageView ivMode4;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llMode0;

  @NonNull
  public final LinearLayout llMode1;

  @NonNull
  public final LinearLayout llMode2;

  @NonNull
  public final LinearLayout llMode3;

  @NonNull
  public final LinearLayout llMode4;

  @NonNull
  public final LinearLayout llModeFather;

  @NonNull
  public final TextView pleaseSelectModeStr;

  /**
   * The same object as rootView, not a child; getRoot() and rlRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMode0;

  @NonNull
  public final TextView tvMode1;

  @NonNull
  public final TextView tvMode2;

  @NonNull
  public final TextView tvMode3;

  @NonNull
  public final TextView tvMode4;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view;

  /**
   * Twenty-three parameters, many of the same type, so a reordering here or in the call in bind
   * would still compile but bind views to the wrong fields.
   */
  private DialogSelectJsst01ModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMode0, @NonNull ImageView ivMode1, @NonNull ImageView ivMode2,
      @NonNull ImageView ivMode3, @NonNull ImageView ivMode4, @NonNull LinearLayout llMode,
      @NonNull LinearLayout llMode0, @NonNull LinearLayout llMode1, @NonNull LinearLayout llMode2,
      @NonNull LinearLayout llMode3, @NonNull LinearLayout llMode4,
      @NonNull LinearLayout llModeFather, @NonNull TextView pleaseSelectModeStr,
      @NonNull ConstraintLayout rlRoot, @NonNull TextView tvCancel, @NonNull TextView tvMode0,
      @NonNull TextView tvMode1, @NonNull TextView tvMode2, @NonNull TextView tvMode3,
      @NonNull TextView tvMode4, @NonNull TextView tvSure, @NonNull View view) {
    this.rootView = rootView;
    this.ivMode0 = ivMode0;
    this.ivMode1 = ivMode1;
    this.ivMode2 = ivMode2;
    this.ivMode3 = ivMode3;
    this.ivMode4 = ivMode4;
    this.llMode = llMode;
    this.llMode0 = llMode0;
    this.llMode1 = llMode1;
    this.llMode2 = llMode2;
    this.llMode3 = llMode3;
    this.llMode4 = llMode4;
    this.llModeFather = llModeFather;
    this.pleaseSelectModeStr = pleaseSelectModeStr;
    this.rlRoot = rlRoot;
    this.tvCancel = tvCancel;
    this.tvMode0 = tvMode0;
    this.tvMode1 = tvMode1;
    this.tvMode2 = tvMode2;
    this.tvMode3 = tvMode3;
    this.tvMode4 = tvMode4;
    this.tvSure = tvSure;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectJsst01ModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectJsst01ModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_jsst_01_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectJsst01ModeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping the rest and reaching the exception code.
    missingId: {
      // The image views are checked first, so if iv_mode0 and a later view are both absent, only
      // iv_mode0 is reported.
      id = R.id.iv_mode0;
      ImageView ivMode0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode0 == null) {
        break missingId;
      }

      id = R.id.iv_mode1;
      ImageView ivMode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode1 == null) {
        break missingId;
      }

      id = R.id.iv_mode2;
      ImageView ivMode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode2 == null) {
        break missingId;
      }

      id = R.id.iv_mode3;
      ImageView ivMode3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode3 == null) {
        break missingId;
      }

      id = R.id.iv_mode4;
      ImageView ivMode4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode4 == null) {
        break missingId;
      }

      // llMode has no numeric suffix and is looked up separately from the five numbered
      // LinearLayouts that follow.
      id = R.id.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_mode0;
      LinearLayout llMode0 = ViewBindings.findChildViewById(rootView, id);
      if (llMode0 == null) {
        break missingId;
      }

      id = R.id.ll_mode1;
      LinearLayout llMode1 = ViewBindings.findChildViewById(rootView, id);
      if (llMode1 == null) {
        break missingId;
      }

      id = R.id.ll_mode2;
      LinearLayout llMode2 = ViewBindings.findChildViewById(rootView, id);
      if (llMode2 == null) {
        break missingId;
      }

      id = R.id.ll_mode3;
      LinearLayout llMode3 = ViewBindings.findChildViewById(rootView, id);
      if (llMode3 == null) {
        break missingId;
      }

      id = R.id.ll_mode4;
      LinearLayout llMode4 = ViewBindings.findChildViewById(rootView, id);
      if (llMode4 == null) {
        break missingId;
      }

      // llModeFather is another LinearLayout, so the binding holds seven LinearLayout fields in
      // total.
      id = R.id.ll_mode_father;
      LinearLayout llModeFather = ViewBindings.findChildViewById(rootView, id);
      if (llModeFather == null) {
        break missingId;
      }

      id = R.id.please_select_mode_str;
      TextView pleaseSelectModeStr = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectModeStr == null) {
        break missingId;
      }

      // Unlike its neighbours, rlRoot is not looked up: it is the root cast directly, so it cannot
      // trigger the missing-id error, and a non-ConstraintLayout root throws ClassCastException
      // here.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The five TextViews follow the same suffix pattern, tv_mode0 to tv_mode4.
      id = R.id.tv_mode0;
      TextView tvMode0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode0 == null) {
        break missingId;
      }

      id = R.id.tv_mode1;
      TextView tvMode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode1 == null) {
        break missingId;
      }

      id = R.id.tv_mode2;
      TextView tvMode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode2 == null) {
        break missingId;
      }

      id = R.id.tv_mode3;
      TextView tvMode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode3 == null) {
        break missingId;
      }

      id = R.id.tv_mode4;
      TextView tvMode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode4 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Typed as plain View with no cast, so any view class with this id passes the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; rootView and rlRoot end up holding the
      // same instance.
      return new DialogSelectJsst01ModeBinding((ConstraintLayout) rootView, ivMode0, ivMode1,
          ivMode2, ivMode3, ivMode4, llMode, llMode0, llMode1, llMode2, llMode3, llMode4,
          llModeFather, pleaseSelectModeStr, rlRoot, tvCancel, tvMode0, tvMode1, tvMode2, tvMode3,
          tvMode4, tvSure, view);
    }
    // getResourceName turns the int id of the failed lookup into its package:type/entry name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
