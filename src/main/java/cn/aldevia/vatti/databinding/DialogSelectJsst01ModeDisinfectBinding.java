/*
 * Binds the views of the dialog_select_jsst01_mode_disinfect layout to typed fields. inflate
 * parses the layout, optionally adds it to a parent, then passes the root to bind, which finds
 * each required child by ID and hands them all to the private constructor. Three parallel sets of
 * container, icon, selection image, title and description views are exposed with suffixes 0, 1 and
 * 2, alongside cancel and confirm texts. Instances are immutable, and bind is the only place that
 * creates them.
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

public final class DialogSelectJsst01ModeDisinfectBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the very object stored in rlRoot, because bind casts the same
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMode0;

  @NonNull
  public final ConstraintLayout clMode1;

  @NonNull
  public final ConstraintLayout clMode2;

  @NonNull
  public final ImageView ivMode0;

  @NonNull
  public final ImageView ivMode1;

  @NonNull
  public final ImageView ivMode2;

  @NonNull
  public final ImageView ivSelectMode0;

  @NonNull
  public final ImageView ivSelectMode1;

  @NonNull
  public final ImageView ivSelectMode2;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final TextView pleaseSelectModeStr;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescMode0;

  @NonNull
  public final TextView tvDescMode1;

  @NonNull
  public final TextView tvDescMode2;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitleStr0;

  @NonNull
  public final TextView tvTitleStr1;

  @NonNull
  public final TextView tvTitleStr2;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null; the
   * argument order must match the call in bind exactly.
   */
  private DialogSelectJsst01ModeDisinfectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMode0, @NonNull ConstraintLayout clMode1,
      @NonNull ConstraintLayout clMode2, @NonNull ImageView ivMode0, @NonNull ImageView ivMode1,
      @NonNull ImageView ivMode2, @NonNull ImageView ivSelectMode0, @NonNull ImageView ivSelectMode1,
      @NonNull ImageView ivSelectMode2, @NonNull LinearLayout llMode,
      @NonNull TextView pleaseSelectModeStr, @NonNull ConstraintLayout rlRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvDescMode0, @NonNull TextView tvDescMode1,
      @NonNull TextView tvDescMode2, @NonNull TextView tvSure, @NonNull TextView tvTitleStr0,
      @NonNull TextView tvTitleStr1, @NonNull TextView tvTitleStr2, @NonNull View view) {
    this.rootView = rootView;
    this.clMode0 = clMode0;
    this.clMode1 = clMode1;
    this.clMode2 = clMode2;
    this.ivMode0 = ivMode0;
    this.ivMode1 = ivMode1;
    this.ivMode2 = ivMode2;
    this.ivSelectMode0 = ivSelectMode0;
    this.ivSelectMode1 = ivSelectMode1;
    this.ivSelectMode2 = ivSelectMode2;
    this.llMode = llMode;
    this.pleaseSelectModeStr = pleaseSelectModeStr;
    this.rlRoot = rlRoot;
    this.tvCancel = tvCancel;
    this.tvDescMode0 = tvDescMode0;
    this.tvDescMode1 = tvDescMode1;
    this.tvDescMode2 = tvDescMode2;
    this.tvSure = tvSure;
    this.tvTitleStr0 = tvTitleStr0;
    this.tvTitleStr1 = tvTitleStr1;
    this.tvTitleStr2 = tvTitleStr2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout rather than View, so callers can use layout-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogSelectJsst01ModeDisinfectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the other
    // overload supplies them when a parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectJsst01ModeDisinfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root instead of
    // the parent; passing the parent still lets the root receive layout params generated by it.
    View root = inflater.inflate(R.layout.dialog_select_jsst01_mode_disinfect, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogSelectJsst01ModeDisinfectBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the labeled block
    // the error can name the view that was not found.
    int id;
    // Each break jumps past the return to the throw below; lookups run in this order and the first
    // missing view stops the rest. Example: if cl_mode_0 is found and cl_mode_1 is not, id is left
    // at R.id.cl_mode_1 and the exception names it.
    missingId: {
      id = R.id.cl_mode_0;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // ID.
      ConstraintLayout clMode0 = ViewBindings.findChildViewById(rootView, id);
      if (clMode0 == null) {
        break missingId;
      }

      id = R.id.cl_mode_1;
      ConstraintLayout clMode1 = ViewBindings.findChildViewById(rootView, id);
      if (clMode1 == null) {
        break missingId;
      }

      id = R.id.cl_mode_2;
      ConstraintLayout clMode2 = ViewBindings.findChildViewById(rootView, id);
      if (clMode2 == null) {
        break missingId;
      }

      id = R.id.iv_mode_0;
      ImageView ivMode0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode0 == null) {
        break missingId;
      }

      id = R.id.iv_mode_1;
      ImageView ivMode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode1 == null) {
        break missingId;
      }

      id = R.id.iv_mode_2;
      ImageView ivMode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode2 == null) {
        break missingId;
      }

      id = R.id.iv_select_mode_0;
      ImageView ivSelectMode0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMode0 == null) {
        break missingId;
      }

      id = R.id.iv_select_mode_1;
      ImageView ivSelectMode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMode1 == null) {
        break missingId;
      }

      id = R.id.iv_select_mode_2;
      ImageView ivSelectMode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMode2 == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.pleaseSelectModeStr;
      TextView pleaseSelectModeStr = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectModeStr == null) {
        break missingId;
      }

      // rlRoot needs no lookup because it is the root itself; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout, and id keeps its previous value.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc_mode_0;
      TextView tvDescMode0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMode0 == null) {
        break missingId;
      }

      id = R.id.tv_desc_mode_1;
      TextView tvDescMode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMode1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_mode_2;
      TextView tvDescMode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMode2 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title_str_0;
      TextView tvTitleStr0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStr0 == null) {
        break missingId;
      }

      id = R.id.tv_title_str_1;
      TextView tvTitleStr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStr1 == null) {
        break missingId;
      }

      id = R.id.tv_title_str_2;
      TextView tvTitleStr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStr2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new DialogSelectJsst01ModeDisinfectBinding((ConstraintLayout) rootView, clMode0,
          clMode1, clMode2, ivMode0, ivMode1, ivMode2, ivSelectMode0, ivSelectMode1, ivSelectMode2,
          llMode, pleaseSelectModeStr, rlRoot, tvCancel, tvDescMode0, tvDescMode1, tvDescMode2,
          tvSure, tvTitleStr0, tvTitleStr1, tvTitleStr2, view);
    }
    // getResourceName yields the full package:type/entry name of the last ID tried, which is
    // appended to the message; the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
