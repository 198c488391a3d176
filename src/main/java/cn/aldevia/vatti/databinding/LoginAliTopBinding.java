/*
 * Turns the login_ali_top layout into typed view references. inflate builds the view tree and
 * always ends in bind, which finds one ImageView and two TextViews below the ConstraintLayout root
 * and either returns the filled binding or throws naming the first id it could not find. Nothing
 * changes after construction.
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

public final class LoginAliTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvWelcome;

  private LoginAliTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvOther, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvOther = tvOther;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAliTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams from the root's own layout_
    // attributes, so the caller must supply them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAliTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than parent, while parent still
    // lets the inflater build matching LayoutParams; the root is then added by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.login_ali_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAliTopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it still holds the id that returned null, and only
    // that first missing view is reported.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails here with ClassCastException, not with
      // the missing-view error below.
      return new LoginAliTopBinding((ConstraintLayout) rootView, ivTop, tvOther, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
