/*
 * Binds layout_login_ali_phone to a CheckBox, cb_agree, and two TextViews, tv_info and
 * tv_login_other, under a ConstraintLayout root. inflate and bind share one path: the inflated
 * root goes to bind, which looks up the three ids in order and builds the holder only if all
 * exist. The holder sets no checked state, text or listeners; it only keeps the views.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutLoginAliPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoginOther;

  private LayoutLoginAliPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull TextView tvInfo, @NonNull TextView tvLoginOther) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.tvInfo = tvInfo;
    this.tvLoginOther = tvLoginOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginAliPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container, so the root's layout_ attributes are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginAliPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the parent is used for LayoutParams only. The addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.layout_login_ali_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginAliPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error only. If cb_agree and tv_login_other are both absent, the
      // exception names cb_agree because the block exits at its check.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout for this
      // cast.
      return new LayoutLoginAliPhoneBinding((ConstraintLayout) rootView, cbAgree, tvInfo,
          tvLoginOther);
    }
    // getResourceName builds the package:id/entry name for the message and throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
