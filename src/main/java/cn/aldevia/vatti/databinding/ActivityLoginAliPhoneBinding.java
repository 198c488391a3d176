/*
 * Binds the activity_login_ali_phone layout, which exposes only its root and no child fields.
 * inflate builds the view tree and forwards its root to bind, which checks the root and casts it.
 * getRoot then returns that same view.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.aldevia.vatti.R;

public final class ActivityLoginAliPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLoginAliPhoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAliPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAliPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login_ali_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAliPhoneBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no id to report, so a null root is rejected here with the
    // bare message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root element is a ConstraintLayout.
    return new ActivityLoginAliPhoneBinding((ConstraintLayout) rootView);
  }
}
