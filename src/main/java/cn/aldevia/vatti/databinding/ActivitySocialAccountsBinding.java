/*
 * Binds the activity_social_accounts layout, a LinearLayout root with a single required TextView,
 * tv_check, exposed as tvCheck. Either inflate overload produces the root and hands it to bind.
 * bind throws a NullPointerException naming the id when tv_check is absent, so a returned binding
 * always has both references set.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivitySocialAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheck;

  private ActivitySocialAccountsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout rather than parent, which bind needs for its
    // cast; parent only contributes layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_social_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialAccountsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      return new ActivitySocialAccountsBinding((LinearLayout) rootView, tvCheck);
    }
    // With only one required view, the id carried out of the block can only be R.id.tv_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
