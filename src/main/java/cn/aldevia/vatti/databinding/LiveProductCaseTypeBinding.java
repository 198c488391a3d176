/*
 * Binds the live_product_case_type layout. The inflate overloads inflate it and hand the root to
 * bind, which finds the tvName TextView and returns an object holding typed references. The
 * private constructor leaves inflate and bind as the only ways to build one.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.lihang.ShadowLayout;

public final class LiveProductCaseTypeBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout lyParent;

  @NonNull
  public final TextView tvName;

  private LiveProductCaseTypeBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout lyParent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lyParent = lyParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveProductCaseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProductCaseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_product_case_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProductCaseTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lyParent is the root itself, so lyParent and getRoot return the same ShadowLayout.
      ShadowLayout lyParent = (ShadowLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LiveProductCaseTypeBinding((ShadowLayout) rootView, lyParent, tvName);
    }
    // id still holds the lookup that failed, so the message names that view, for example tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
