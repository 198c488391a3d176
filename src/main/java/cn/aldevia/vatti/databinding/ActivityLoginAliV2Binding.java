/*
 * Binds the activity_login_ali_v2 layout, whose root is a RelativeLayout, to an image field and
 * two text fields. inflate builds the tree and passes its root to bind. bind resolves ivBg, then
 * tvLoginAli, then tvLoginOther by id, and builds the binding only when all three exist. If any
 * lookup fails, the first missing id is named in the thrown NullPointerException.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityLoginAliV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvLoginAli;

  @NonNull
  public final TextView tvLoginOther;

  /**
   * Only bind calls this, after confirming that each child view is non-null.
   */
  private ActivityLoginAliV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvLoginAli, @NonNull TextView tvLoginOther) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvLoginAli = tvLoginAli;
    this.tvLoginOther = tvLoginOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAliV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAliV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params and
    // returns the root itself; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_ali_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAliV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvLoginAli;
      TextView tvLoginAli = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAli == null) {
        break missingId;
      }

      id = R.id.tvLoginOther;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other root type throws ClassCastException
      // here, after all the children were found.
      return new ActivityLoginAliV2Binding((RelativeLayout) rootView, ivBg, tvLoginAli,
          tvLoginOther);
    }
    // id still holds the failed lookup. For example, when ivBg and tvLoginAli are found but
    // tvLoginOther is missing, the message names R.id.tvLoginOther.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
