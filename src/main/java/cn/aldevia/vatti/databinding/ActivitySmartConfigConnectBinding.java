/*
 * Binds the activity_smartconfigconnect layout: a LinearLayout root with two ConstraintLayout
 * sections, an image, several text views and other children, plus a nested title-bar binding. The
 * inflate overloads create the view tree and pass its root to bind. bind resolves each child by id
 * in declaration order and builds the instance only when all of them exist, so every public field
 * is non-null after construction. The title bar is found as a plain view and converted to
 * LayoutSimpleTitleBarBinding before construction. No state is kept beyond the final view
 * references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivitySmartConfigConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clConfig;

  @NonNull
  public final ConstraintLayout clSearchDeivce;

  @NonNull
  public final Guideline gl1;

  /**
   * An ImageView in this layout, though the send-config layout binds the same iv_head id as a
   * ConstraintLayout; each lookup's assigned type must match its own layout.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConfigHint;

  @NonNull
  public final TextView tvConfigTime;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvMyTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearchTime;

  /**
   * A nested binding rather than a view; the title bar's children are reached through it.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  /**
   * Private; bind is the only caller, and it passes only non-null references.
   */
  private ActivitySmartConfigConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clConfig, @NonNull ConstraintLayout clSearchDeivce,
      @NonNull Guideline gl1, @NonNull ImageView ivHead, @NonNull RecyclerView rv,
      @NonNull TextView tv2, @NonNull TextView tvConfigHint, @NonNull TextView tvConfigTime,
      @NonNull TextView tvHand, @NonNull TextView tvMyTitle, @NonNull TextView tvReset,
      @NonNull TextView tvSearchTime, @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.clConfig = clConfig;
    this.clSearchDeivce = clSearchDeivce;
    this.gl1 = gl1;
    this.ivHead = ivHead;
    this.rv = rv;
    this.tv2 = tv2;
    this.tvConfigHint = tvConfigHint;
    this.tvConfigTime = tvConfigTime;
    this.tvHand = tvHand;
    this.tvMyTitle = tvMyTitle;
    this.tvReset = tvReset;
    this.tvSearchTime = tvSearchTime;
    this.vTopBar = vTopBar;
  }

  /**
   * Returns the root as LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach.
   */
  @NonNull
  public static ActivitySmartConfigConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartConfigConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_smartconfigconnect, parent, false);
    // Manual attach, which requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartConfigConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was not found.
    missingId: {
      // The order here decides which missing view is reported: if both clConfig and tvReset are
      // absent, the message names clConfig.
      id = R.id.clConfig;
      ConstraintLayout clConfig = ViewBindings.findChildViewById(rootView, id);
      if (clConfig == null) {
        break missingId;
      }

      id = R.id.cl_search_deivce;
      ConstraintLayout clSearchDeivce = ViewBindings.findChildViewById(rootView, id);
      if (clSearchDeivce == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvConfigHint;
      TextView tvConfigHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigHint == null) {
        break missingId;
      }

      id = R.id.tvConfigTime;
      TextView tvConfigTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigTime == null) {
        break missingId;
      }

      id = R.id.tv_hand;
      TextView tvHand = ViewBindings.findChildViewById(rootView, id);
      if (tvHand == null) {
        break missingId;
      }

      id = R.id.tv_myTitle;
      TextView tvMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTitle == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_searchTime;
      TextView tvSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTime == null) {
        break missingId;
      }

      id = R.id.vTopBar;
      // Found as a plain View, since only the nested binding's bind needs it.
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      // Builds the title-bar binding before the outer one, so a failure inside it propagates and
      // leaves no outer binding.
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // The cast to LinearLayout must match the layout root or it throws ClassCastException.
      return new ActivitySmartConfigConnectBinding((LinearLayout) rootView, clConfig,
          clSearchDeivce, gl1, ivHead, rv, tv2, tvConfigHint, tvConfigTime, tvHand, tvMyTitle,
          tvReset, tvSearchTime, binding_vTopBar);
    }
    // getResourceName gives a package:type/name string; with tv_hand absent the message ends in
    // id/tv_hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
