/*
 * Gives typed access to the views of the popup_auto_weight layout: an image, six text views and
 * one plain view under a ConstraintLayout root. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after all eight lookups succeed. If any lookup fails, bind throws instead of
 * returning a partly filled binding, so a returned instance never holds a null field.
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

/**
 * Holds no state beyond the view references captured once in bind; the views themselves stay in
 * the inflated hierarchy.
 */
public final class PopupAutoWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStartCook;

  @NonNull
  public final TextView tvStartWeight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, after every argument has been checked against the
   * tree.
   */
  private PopupAutoWeightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWeight,
      @NonNull TextView tvCancel, @NonNull TextView tvHint, @NonNull TextView tvStartCook,
      @NonNull TextView tvStartWeight, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivWeight = ivWeight;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvStartCook = tvStartCook;
    this.tvStartWeight = tvStartWeight;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAutoWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's layout_ attributes, so
    // the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive LayoutParams from it; attachment is
    // done by hand below, so the returned root is always the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.popup_auto_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAutoWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block with id still holding the failed lookup; for example, if
    // iv_weight and tv_cancel are found but tv_hint is not, id is R.id.tv_hint and the later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_weight;
      ImageView ivWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeight == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_start_cook;
      TextView tvStartCook = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCook == null) {
        break missingId;
      }

      id = R.id.tv_start_weight;
      TextView tvStartWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWeight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new PopupAutoWeightBinding((ConstraintLayout) rootView, ivWeight, tvCancel, tvHint,
          tvStartCook, tvStartWeight, tvStatus, tvTitle, view1);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
