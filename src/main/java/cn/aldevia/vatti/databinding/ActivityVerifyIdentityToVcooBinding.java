/*
 * Holds typed references to the eight views of the identity-verification layout so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, which searches the tree
 * for each required id in a fixed order and either builds the holder or throws naming the first id
 * it could not find. The root must be a ConstraintLayout because bind casts it.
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

public final class ActivityVerifyIdentityToVcooBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its ConstraintLayout type.
   */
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

  private ActivityVerifyIdentityToVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull ImageView ivCloseCode,
      @NonNull ConstraintLayout rlCode, @NonNull TextView tvGetCode, @NonNull TextView tvHint,
      @NonNull TextView tvNext, @NonNull TextView tvTitleStr, @NonNull View viewCode) {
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
  public static ActivityVerifyIdentityToVcooBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyIdentityToVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets a given parent still supply layout params
    // during inflation while attaching stays under attachToParent; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_verify_identity_to_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyIdentityToVcooBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the id that
    // failed: if et_code and iv_close_code are found but rl_code is not, the exception names
    // rl_code and no later ids are tried.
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

      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityVerifyIdentityToVcooBinding((ConstraintLayout) rootView, etCode,
          ivCloseCode, rlCode, tvGetCode, tvHint, tvNext, tvTitleStr, viewCode);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
