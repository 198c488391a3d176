/*
 * Gives typed access to eight views of a ConstraintLayout-rooted layout: an edit text, an image
 * view, a nested ConstraintLayout, four text views and a plain View. inflate creates the view tree
 * detached, optionally adds it to a parent, and hands it to bind. bind searches the root's
 * descendants in a fixed order and stops at the first absent id, throwing instead of returning a
 * partial binding. Callers reach the tree through getRoot.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityCancelAccountVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCloseCode;

  @NonNull
  public final ConstraintLayout rlCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitleStr;

  @NonNull
  public final View viewCode;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCancelAccountVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull ImageView ivCloseCode, @NonNull ConstraintLayout rlCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvHint, @NonNull TextView tvNext,
      @NonNull TextView tvTitleStr, @NonNull View viewCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivCloseCode = ivCloseCode;
    this.rlCode = rlCode;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvTitleStr = tvTitleStr;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params; use the three-argument
    // form when the root will live in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancel_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountVerificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_close_code;
      ImageView ivCloseCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCode == null) {
        break missingId;
      }

      id = R.id.rl_code;
      // The lookup searches the whole tree below the root, so this container and any views nested
      // inside it are found the same way.
      ConstraintLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title_str;
      TextView tvTitleStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStr == null) {
        break missingId;
      }

      // Kept as a plain View, so the layout may use any View subclass for this id without a cast
      // failure.
      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      return new ActivityCancelAccountVerificationBinding((ConstraintLayout) rootView, etCode,
          ivCloseCode, rlCode, tvGetCode, tvHint, tvNext, tvTitleStr, viewCode);
    }
    // Example: with et_code, iv_close_code and rl_code present but tv_get_code absent, the block
    // breaks with id equal to R.id.tv_get_code. getResourceName yields that id's full name for the
    // message, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
