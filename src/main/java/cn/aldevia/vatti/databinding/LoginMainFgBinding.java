/*
 * Binds the login_main_fg layout: two TextViews named for login choices, a welcome TextView and a
 * Space, under a ConstraintLayout root. inflate creates the tree and passes its root to bind,
 * which resolves the four ids in order and throws naming the first one missing. All references are
 * fixed at construction.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LoginMainFgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoginAli;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final Space vTool;

  private LoginMainFgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLoginAli,
      @NonNull TextView tvLoginOther, @NonNull TextView tvWelcome, @NonNull Space vTool) {
    this.rootView = rootView;
    this.tvLoginAli = tvLoginAli;
    this.tvLoginOther = tvLoginOther;
    this.tvWelcome = tvWelcome;
    this.vTool = vTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMainFgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is detached and its root carries no container-built
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMainFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false, so root is always the layout's
    // own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.login_main_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMainFgBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the missing view; with tv_login_ali
    // and tv_login_other found but tv_welcome absent, the error names tv_welcome and v_tool is
    // never searched.
    missingId: {
      id = R.id.tv_login_ali;
      TextView tvLoginAli = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAli == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The Space is required as well; its absence fails binding just like a missing TextView.
      id = R.id.v_tool;
      Space vTool = ViewBindings.findChildViewById(rootView, id);
      if (vTool == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new LoginMainFgBinding((ConstraintLayout) rootView, tvLoginAli, tvLoginOther,
          tvWelcome, vTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
