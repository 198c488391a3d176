/*
 * Binds the activity_login_ali layout to typed, final fields. inflate builds the view tree from
 * the layout and passes its root to bind. bind looks up each required child by id in a fixed order
 * and constructs the binding only when all four lookups succeed; otherwise it throws a
 * NullPointerException naming the first id it could not find. All fields are set once in the
 * private constructor, so a binding keeps the views found at bind time.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityLoginAliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final RelativeLayout rlIsError;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoginOther;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null and cast the root.
   */
  private ActivityLoginAliBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull RelativeLayout rlIsError, @NonNull TextView tvInfo, @NonNull TextView tvLoginOther) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.rlIsError = rlIsError;
    this.tvInfo = tvInfo;
    this.tvLoginOther = tvLoginOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent here, so the root's layout_ attributes are not turned into layout params;
   * use the three-argument form when the root's sizing matters.
   */
  @NonNull
  public static ActivityLoginAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here. The parent still builds the root's
    // layout params, and inflate returns the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_login_ali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAliBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.rlIsError;
      RelativeLayout rlIsError = ViewBindings.findChildViewById(rootView, id);
      if (rlIsError == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLoginOther;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityLoginAliBinding((ConstraintLayout) rootView, cbAgree, rlIsError, tvInfo,
          tvLoginOther);
    }
    // Reached only through a break, when id holds the first lookup that failed. For example, if
    // cbAgree is found but rlIsError is not, the message ends with the resource name of
    // R.id.rlIsError, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
